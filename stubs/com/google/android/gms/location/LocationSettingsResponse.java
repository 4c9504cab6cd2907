// Stand-in for play-services-location's LocationSettingsResponse (not usable without the Google Play services app): the result of a settings check that passed.
package com.google.android.gms.location;

public class LocationSettingsResponse {

    LocationSettingsResponse() {
    }
}
