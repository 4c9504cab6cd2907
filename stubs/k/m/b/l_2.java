// Stand-in for the Kotlin standard library's Function1 under the name the k/ files use (k.m.b.l_2); not served under this name.
package k.m.b;

public interface l_2<P, R> {

    R invoke(P p);
}
