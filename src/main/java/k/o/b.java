package k.o;

import java.util.Iterator;

/**
 * A single-method source of an Iterator, kept separate from java.lang.Iterable.
 */
public interface b<T> {
  public Iterator<T> iterator();
}
