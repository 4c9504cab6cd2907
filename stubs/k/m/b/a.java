// Stand-in for the Kotlin standard library's Function0 under the name the k/ files use (k.m.b.a); not served under this name.
package k.m.b;

public interface a<R> {

    R invoke();
}
