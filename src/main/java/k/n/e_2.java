package k.n;

/**
 * Narrows a to result type V and declares no members of its own.
 */
public interface e_2<V> extends a<V> {}
