package k;

/**
 * Its only instance works as a sentinel and is compared by identity.
 */
public final class h_2 {
    public static final h_2 a = new h_2();
}
