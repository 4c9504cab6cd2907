/*
 * Receives the last known location requested by LocationHelper's constructor. A non-null result is
 * stored on the callback, which must be a BaseActivityLocation, and is forwarded to its listener
 * if one is set; a null result triggers a settings check and an update request.
 */
package app.location;

import android.location.Location;

import com.google.android.gms.tasks.OnSuccessListener;

import syroro.dehleez.app.base.BaseActivityLocation;

public class LocationSuccessListener implements OnSuccessListener<Location> {

    public final LocationHelper helper;

    public LocationSuccessListener(LocationHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onSuccess(Location loc) {
        if (loc != null) {
            BaseActivityLocation baseLocationActivity = (BaseActivityLocation) helper.callback;

            baseLocationActivity.location = loc;
            if (baseLocationActivity.locationListener != null) {
                baseLocationActivity.locationListener.onLocationUpdate(loc);
            }
        } else {
            // No last known location: request fresh updates
            helper.fetchLocation();
            helper.startUpdates();
            helper.stopUpdates();
        }
    }
}
