/*
 * Receives events posted to the channel it joined; EventBus.post passes null for extras.
 */
package app.event;

import android.os.Bundle;

public interface EventListener {
    void onEvent(EventType type, EventAction action, Bundle extras);
}
