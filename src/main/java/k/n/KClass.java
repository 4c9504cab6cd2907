package k.n;

/**
 * Marker that extends KClassifier; no member uses its type parameter T.
 */
public interface KClass<T> extends KClassifier {}
