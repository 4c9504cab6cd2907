/*
 * Declares an empty public interface with no methods or constants.
 */
package k.n;

public interface KClassifier {}
