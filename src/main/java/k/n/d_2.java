package k.n;

import k.m.b.l_2;

/**
 * Joins e_2 over V with l_2 over T and V; get reads one receiver.
 */
public interface d_2<T, V> extends e_2<V>, l_2<T, V> {

  public a<T, V> c();

  public V get(T receiver);

  public static interface a<T, V> extends k.n.a, l_2 {}
}
