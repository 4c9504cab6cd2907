/*
 * call accepts any Object array, so implementers must check the argument count and types
 * themselves.
 */
package k.n;

/**
 * Generic callable that takes any number of untyped arguments and returns R.
 */
public interface KCallable<R> {

  public R call(Object... arguments);
}
