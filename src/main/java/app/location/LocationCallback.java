/*
 * Empty interface; LocationHelper keeps an implementor as its callback.
 */
package app.location;

public interface LocationCallback {
}
