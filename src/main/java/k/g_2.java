package k;

/**
 * A ClassCastException subtype that always takes a message.
 */
public class g_2 extends ClassCastException {
    public g_2(String message) {
        super(message);
    }
}
