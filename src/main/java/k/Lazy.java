/*
 * Read-only holder whose value is obtained through getValue, possibly computed on demand.
 */
package k;

/**
 * Provides a value on request; SynchronizedLazyImpl computes it on the first call.
 */
public interface Lazy<T> {
    T getValue();
}
