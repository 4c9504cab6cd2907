package app.callback;

/**
 * Empty interface with no methods.
 */
public interface Marker {
}
