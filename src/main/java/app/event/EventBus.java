/*
 * Process-wide eager singleton that passes each posted event to the listeners of its type's
 * channel.
 */
package app.event;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventBus {
    private static final EventBus instance = new EventBus();

    /**
     * Indexed by EventType.ordinal(), so the array needs one Channel per EventType constant, three
     * at present. A constant without a Channel makes post throw ArrayIndexOutOfBoundsException.
     */
    public final Channel[] channels = {new Channel(), new Channel(), new Channel()};

    public static EventBus getInstance() {
        return instance;
    }

    public void post(EventType type, EventAction action) {
        for (EventListener listener : channels[type.ordinal()].listeners) {
            listener.onEvent(type, action, null);
        }
    }

    public static class Channel {
        /**
         * Copy-on-write lets a listener register or unregister during post without a
         * ConcurrentModificationException.
         */
        public final List<EventListener> listeners = new CopyOnWriteArrayList<>();
    }
}
