/*
 * Declares an empty public class at the root of a three-level subclass chain.
 */
package k.p;

public class a {
}
