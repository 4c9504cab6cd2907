/*
 * Callback interface that hands each new Location to whoever registered it.
 */
package app.callback;

import android.location.Location;

/**
 * Receives each new Location; the code here gives no threading rule.
 */
public interface LocationUpdateListener {
    void onLocationUpdate(Location location);
}
