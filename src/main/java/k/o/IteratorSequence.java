/*
 * Adapts an existing Iterator into a Sequence; whoever consumes it first exhausts it for every
 * later caller.
 */
package k.o;

import java.util.Iterator;

/**
 * iterator() returns the same stored instance every time, so it can be walked only once.
 */
public final class IteratorSequence<T> implements Sequence<T> {
  public final Iterator<T> iterator;

  public IteratorSequence(final Iterator<T> iterator) {
    super();
    this.iterator = iterator;
  }

  @Override
  public Iterator<T> iterator() {
    return iterator;
  }
}
