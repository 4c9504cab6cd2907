/*
 * Declares an empty subclass of a that adds no members; c extends it.
 */
package k.p;

public class b extends a {
}
