package k;

/**
 * A NullPointerException subtype, with or without a message.
 */
public class a extends NullPointerException {
    public a() {
    }

    public a(String message) {
        super(message);
    }
}
