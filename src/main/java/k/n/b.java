package k.n;

/**
 * Marker that extends c; no member uses its type parameter T.
 */
public interface b<T> extends c {}
