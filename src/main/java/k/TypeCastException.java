/*
 * Being a subclass, it is caught by existing ClassCastException handlers as well.
 */
package k;

/**
 * A ClassCastException subtype that always takes a message.
 */
public class TypeCastException extends ClassCastException {
    public TypeCastException(String message) {
        super(message);
    }
}
