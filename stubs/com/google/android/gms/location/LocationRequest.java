// Stand-in for play-services-location's LocationRequest (not usable without the Google Play services app): the interval and priority of requested updates.
package com.google.android.gms.location;

public final class LocationRequest {

    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;

    private long interval = 3600000;
    private int priority = PRIORITY_BALANCED_POWER_ACCURACY;

    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    /**
     * Unlike the real class, priority is neither validated nor readable.
     */
    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }
}
