/*
 * Declares an empty subclass of b, itself extended by d_2, adding nothing.
 */
package k.p;

public class c extends b {
}
