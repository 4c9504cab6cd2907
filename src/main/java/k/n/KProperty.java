package k.n;

/**
 * Narrows KCallable to result type V and declares no members of its own.
 */
public interface KProperty<V> extends KCallable<V> {}
