/*
 * Thread-safe lazy value using double-checked locking. A volatile read answers most calls without
 * locking. Only callers that still see the sentinel enter the lock, and the first of them runs the
 * initializer and publishes the result.
 */
package k;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

/**
 * Lazily computes a value once, keeping UninitializedValue.INSTANCE in value until then.
 */
public final class SynchronizedLazyImpl<T> implements Lazy<T>, Serializable {
    public Function0<? extends T> initializer;
    /**
     * Volatile so that a value written under the lock is seen by threads that read it without
     * taking the lock.
     */
    public volatile Object value;
    public final Object lock;

    public SynchronizedLazyImpl(Function0 initializer, Object lock, int mask) {
        int defaultMask = mask & 2;
        this.initializer = initializer;
        this.value = UninitializedValue.INSTANCE;
        // lock is the given lock; with the default requested (mask bit 2) or no lock, getValue locks on
        // the holder itself.
        this.lock = defaultMask != 0 || lock == null ? this : lock;
    }

    @Override
    public String toString() {
        // Reading value directly means toString never triggers the initializer.
        return value != UninitializedValue.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    @Override
    public T getValue() {
        Object current = this.value;
        if (current != UninitializedValue.INSTANCE) {
            // Fast path: once the value is set, calls need no lock, including when the computed
            // value is null.
            return (T) current;
        }
        Object result;
        // Re-check under the lock so the initializer runs only once
        synchronized (lock) {
            result = this.value;
            if (result == UninitializedValue.INSTANCE) {
                // If the initializer throws, value stays the sentinel and the initializer is kept,
                // so the next call tries again.
                result = initializer.invoke();
                this.value = result;
                // Dropping the initializer after its single run lets it be garbage collected.
                initializer = null;
            }
        }
        return (T) result;
    }
}
