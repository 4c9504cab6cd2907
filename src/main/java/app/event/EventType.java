/*
 * Chooses the EventBus channel: each constant's ordinal is its index into EventBus.channels.
 */
package app.event;

public enum EventType {
    UPDATE_COMPLAINT, UPDATE_NOTIFICATION, UPDATE_CODE
}
