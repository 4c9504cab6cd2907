/*
 * Supplies its elements through an Iterator; each implementation decides whether it can be
 * iterated more than once.
 */
package k.o;

import java.util.Iterator;

/**
 * A single-method source of an Iterator, kept separate from java.lang.Iterable.
 */
public interface Sequence<T> {
  public Iterator<T> iterator();
}
