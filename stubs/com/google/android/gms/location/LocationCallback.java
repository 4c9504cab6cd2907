// Stand-in for play-services-location's LocationCallback (not usable without the Google Play services app): receives the updates of requestLocationUpdates.
package com.google.android.gms.location;

public abstract class LocationCallback {

    public void onLocationResult(LocationResult result) {
    }
}
