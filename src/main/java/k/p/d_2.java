/*
 * Declares an empty subclass of c, the deepest class in that chain.
 */
package k.p;

public class d_2 extends c {
}
