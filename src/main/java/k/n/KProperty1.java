/*
 * Property of one receiver type that can also be used as a Function1; getGetter returns the read
 * operation as a separate callable.
 */
package k.n;

import kotlin.jvm.functions.Function1;

/**
 * Joins KProperty over V with Function1 over T and V; get reads one receiver.
 */
public interface KProperty1<T, V> extends KProperty<V>, Function1<T, V> {

  public Getter<T, V> getGetter();

  public V get(T receiver);

  public static interface Getter<T, V> extends KCallable, Function1 {}
}
