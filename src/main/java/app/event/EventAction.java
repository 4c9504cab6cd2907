/*
 * Actions posted with an EventType; the three names are the same as those of EventType.
 */
package app.event;

public enum EventAction {
    UPDATE_COMPLAINT, UPDATE_NOTIFICATION, UPDATE_CODE
}
