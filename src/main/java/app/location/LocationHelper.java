/*
 * Wraps a fused location client to check the device's location settings, ask the user to fix them
 * when a fix is available, and register or remove a location update listener. The constructor
 * stores the context, request and callback. When fetchOnStart is set, it also asks for the last
 * known location, whose result goes to LocationSuccessListener, which may call back into
 * fetchLocation, startUpdates and stopUpdates. fetchLocation checks the settings and calls
 * startUpdates on success or handleResolvableError on failure. The listener field is the state
 * shared by startUpdates and stopUpdates.
 */
package app.location;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.os.Looper;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.ArrayList;

public class LocationHelper {
    /**
     * Request code passed with the settings resolution, so the Activity result for that dialog can
     * be told apart from other results.
     */
    private static final int REQUEST_CHECK_SETTINGS = 5;
    public FusedLocationProviderClient client;
    public Context context;
    public LocationCallback callback;
    public boolean fetchOnStart;
    /**
     * Most recently registered update listener; null until startUpdates first runs, and
     * stopUpdates leaves it set after removing it.
     */
    public com.google.android.gms.location.LocationCallback listener;
    public LocationRequest request;

    public LocationHelper(Context context, LocationRequest request, boolean fetchOnStart, Boolean enableInLocation, LocationCallback locationCallback) {
        this.context = context;
        this.callback = locationCallback;
        enableInLocation.booleanValue();
        client = LocationServices.getFusedLocationProviderClient(context);
        this.request = request;
        this.fetchOnStart = fetchOnStart;
        if (fetchOnStart) {
            // Ask for the last known location first
            client.getLastLocation().addOnSuccessListener(TaskExecutors.MAIN_THREAD, new LocationSuccessListener(this));
        }
    }

    // Checks the location settings; once they are satisfied, location updates start
    public final void fetchLocation() {
        // A null request yields an empty list, so the settings check then runs with no location
        // requests in it.
        ArrayList<LocationRequest> arrayList = new ArrayList<>();
        if (request != null) {
            arrayList.add(request);
        }
        LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder().addAllLocationRequests(arrayList).setAlwaysShow(true).build();
        Task<LocationSettingsResponse> settingsTask = LocationServices.getSettingsClient(context).checkLocationSettings(settingsRequest);
        // When fetchOnStart is true, the listener just registered is removed again straight away,
        // so updates stay on only when fetchOnStart is false.
        OnSuccessListener<LocationSettingsResponse> onSettingsSatisfied = locationSettingsResult -> {
            boolean fetchedOnStart = fetchOnStart;
            startUpdates();
            if (fetchedOnStart) {
                stopUpdates();
            }
        };
        // Both the success and the failure outcome are delivered on the main thread.
        settingsTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, onSettingsSatisfied);
        OnFailureListener onSettingsFailed = this::handleResolvableError;
        settingsTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, onSettingsFailed);
    }

    /**
     * Exceptions other than ResolvableApiException are ignored. If the helper was built with a
     * non-Activity context, the cast of context to Activity throws ClassCastException, which is
     * not caught here.
     */
    public void handleResolvableError(Exception exception) {
        if (exception instanceof ResolvableApiException) {
            try {
                ResolvableApiException apiException = (ResolvableApiException) exception;
                Activity activity = (Activity) context;
                // Let the user resolve the settings problem when a resolution is available
                apiException.startResolutionForResult(activity, REQUEST_CHECK_SETTINGS);
            } catch (IntentSender.SendIntentException sendIntentException) {
                sendIntentException.printStackTrace();
            }
        }
    }

    // Registers a new listener for location updates on the main looper
    @SuppressLint("MissingPermission")
    public final void startUpdates() {
        // Every call creates a new listener and overwrites the stored one, so the earlier listener
        // is removed first.
        stopUpdates();
        com.google.android.gms.location.LocationCallback locationListener = new com.google.android.gms.location.LocationCallback() {};
        listener = locationListener;
        client.requestLocationUpdates(request, locationListener, Looper.getMainLooper());
    }

    @SuppressLint("MissingPermission")
    public void stopUpdates() {
        // The field is read into a local once and is not cleared after removal.
        com.google.android.gms.location.LocationCallback currentListener = listener;
        if (currentListener != null) {
            client.removeLocationUpdates(currentListener);
        }
    }
}
