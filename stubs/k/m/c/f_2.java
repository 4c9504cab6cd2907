// Stand-in for the Kotlin standard library's Intrinsics.areEqual under the name the k/ files use (k.m.c.f_2.a); not served under this name.
package k.m.c;

public class f_2 {

    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
