package di.provider;

import javax.inject.Provider;

public final class ScopedProvider implements Provider {
    /**
     * This sentinel is distinct from null, so a factory that returns null has that null cached and
     * is never asked again.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider factory;
    public volatile Object value = UNINITIALIZED;

    @SuppressWarnings("unchecked")
    public static <P extends Provider<T>, T> Provider<T> of(P provider) {
        // Wrapping an existing ScopedProvider again would add a second lock and cache for the same
        // value, so it is returned as is.
        if (provider instanceof ScopedProvider) return provider;
        return new ScopedProvider(provider);
    }

    public ScopedProvider(Provider factory) {
        this.factory = factory;
    }

    @Override
    public Object get() {
        // Double-checked locking on the sentinel "UNINITIALIZED"; a reentrant call that
        // produced a different result is rejected by checkReentrantResult.
        Object result = value;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                /*
                 * The below check is critical to ensuring that only a single instance of value is
                 * created.
                 */
                result = value;
                if (result == UNINITIALIZED) {
                    // If this throws, value stays UNINITIALIZED and factory is kept, so the next
                    // get() retries.
                    result = factory.get();
                    // value is re-read here because factory.get() may have called get() on this
                    // provider and already stored a result.
                    checkReentrantResult(value, result);
                    value = result;
                    /*
                     * Release our strong reference to the factory that is getting scoped.
                     * This allows it to be garbage collected if desired.
                     */
                    factory = null;
                }
            }
        }

        return result;
    }

    /**
     * During reentrant scenarios we cannot allow the second access to return a different
     * result than the first. If we do, then the instance reference could change over time
     * and later references to that instance would be wrong.
     */
    public static Object checkReentrantResult(Object originalValue, Object newValue) {
        if (originalValue != UNINITIALIZED && originalValue != newValue) {
            throw new IllegalStateException(
                    "Scoped provider was invoked recursively returning different results: "
                    + originalValue
                    + " & "
                    + newValue
                    + ". This is likely due to a circular dependency.");
        }
        return newValue;
    }

}
