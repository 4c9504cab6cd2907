package k;

/**
 * Provides a value on request; f_2 computes it on the first call.
 */
public interface c<T> {
    T getValue();
}
