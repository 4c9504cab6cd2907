package k.o;

import java.util.Iterator;

/**
 * iterator() returns the same stored instance every time, so it can be walked only once.
 */
public final class c<T> implements b<T> {
  public final Iterator<T> a;

  public c(final Iterator<T> iterator) {
    super();
    this.a = iterator;
  }

  @Override
  public Iterator<T> iterator() {
    return a;
  }
}
