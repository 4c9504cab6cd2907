package k;

/**
 * Has a single shared instance whose text form is kotlin.Unit.
 */
public final class i_2 {
    public static final i_2 a = new i_2();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
