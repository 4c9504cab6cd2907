/*
 * Singleton value returned by calls that produce nothing of interest, compared by identity.
 */
package k;

/**
 * Has a single shared instance whose text form is kotlin.Unit.
 */
public final class Unit {
    public static final Unit INSTANCE = new Unit();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
