package k;

import java.io.Serializable;

/**
 * Lazily computes a value once, keeping h_2.a in g until then.
 */
public final class f_2<T> implements c<T>, Serializable {
    public k.m.b.a<? extends T> f;
    public volatile Object g;
    public final Object h;

    public f_2(k.m.b.a initializer, Object lock, int mask) {
        int defaultMask = mask & 2;
        this.f = initializer;
        this.g = h_2.a;
        // h is the given lock; with the default requested (mask bit 2) or no lock, getValue locks on
        // the holder itself.
        this.h = defaultMask != 0 || lock == null ? this : lock;
    }

    @Override
    public String toString() {
        // Reading g directly means toString never triggers the initializer.
        return g != h_2.a ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    @Override
    public T getValue() {
        Object value = this.g;
        if (value != h_2.a) {
            return (T) value;
        }
        Object result;
        // Re-check under the lock so the initializer runs only once
        synchronized (h) {
            result = this.g;
            if (result == h_2.a) {
                k.m.b.a<? extends T> initializer = f;
                result = initializer.invoke();
                this.g = result;
                // Dropping the initializer after its single run lets it be garbage collected.
                f = null;
            }
        }
        return (T) result;
    }
}
