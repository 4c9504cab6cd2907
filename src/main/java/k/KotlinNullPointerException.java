/*
 * Being a subclass, it is still caught by any handler for NullPointerException while also being
 * catchable on its own.
 */
package k;

/**
 * A NullPointerException subtype, with or without a message.
 */
public class KotlinNullPointerException extends NullPointerException {
    public KotlinNullPointerException() {
    }

    public KotlinNullPointerException(String message) {
        super(message);
    }
}
