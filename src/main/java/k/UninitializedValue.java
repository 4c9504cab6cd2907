/*
 * Sentinel type: SynchronizedLazyImpl compares against INSTANCE to tell a value not yet computed
 * from a computed null.
 */
package k;

/**
 * Its only instance works as a sentinel and is compared by identity.
 */
public final class UninitializedValue {
    public static final UninitializedValue INSTANCE = new UninitializedValue();
}
