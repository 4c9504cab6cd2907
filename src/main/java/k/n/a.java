package k.n;

/**
 * Generic callable that takes any number of untyped arguments and returns R.
 */
public interface a<R> {

  public R a(Object... arguments);
}
