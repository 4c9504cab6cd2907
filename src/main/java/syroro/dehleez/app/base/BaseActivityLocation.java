/*
 * Adds lifecycle-driven location updates to the same init and home-button handling. onResume
 * builds a LocationHelper once, when fine or coarse location permission is granted, and starts its
 * updates. onPause stops them, and onResume also stops them if it finds both permissions missing.
 * The helper gets this activity as its callback. getLatLng turns the location field into a LatLng,
 * and onActivityResult handles request code 5.
 */
package syroro.dehleez.app.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.LatLng;

import app.callback.LocationUpdateListener;

import app.location.LocationHelper;

import java.util.ArrayList;

public class BaseActivityLocation extends AppCompatActivity implements app.location.LocationCallback {
    public Activity activity;
    public Location location = null;
    public LocationHelper locationHelper = null;
    private ArrayList<LocationUpdateListener> locationCallbacks = new ArrayList<>();
    private ArrayList<LocationUpdateListener> progressCallbacks = new ArrayList<>();
    public LocationUpdateListener locationListener;
    public BaseActivityLocation() {
        String TAG = getClass().getName();

    }


    /**
     * Same contract as BaseActivity.init: the framework onCreate runs here, and activity must be
     * set before any menu item is selected.
     */
    public void init(Bundle savedInstanceState, Activity activity) {
        super.onCreate(savedInstanceState);
        this.activity = activity;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if(item.getItemId()==android.R.id.home)
        {
            activity.finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Either permission is enough, and the helper is only built after one is granted, so a
        // launch without permission creates none.
        if(ContextCompat.checkSelfPermission(this,"android.permission.ACCESS_FINE_LOCATION")==PackageManager.PERMISSION_GRANTED||ContextCompat.checkSelfPermission(this,"android.permission.ACCESS_COARSE_LOCATION")==PackageManager.PERMISSION_GRANTED) {

            if (locationHelper == null) {
                // Updates every 5000 ms (5 * 1000) at balanced power accuracy. Later resumes reuse
                // the helper, because locationHelper stays non-null once set.
                LocationRequest locationRequest = new LocationRequest();
                locationRequest.setInterval(5 * 1000);
                locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

                // The last argument passes this activity as the LocationCallback that receives the
                // results.
                locationHelper = new LocationHelper(this, locationRequest, true, false, this);
            }
            if (locationHelper != null) {
                locationHelper.startUpdates();
            }
        }
        else {
            // This stopUpdates call matches onPause: once the checks fail, an existing helper gets the
            // same call as when paused.
            if(locationHelper!=null)
            locationHelper.stopUpdates();
        }
    }

    /**
     * Returns LatLng(0, 0) while location is null, so a caller gets the same value for no fix and
     * for a real point at 0, 0.
     */
    public LatLng getLatLng() {
        if (location != null) {
            return new LatLng(location.getLatitude(), location.getLongitude());
        } else {
            return new LatLng(0, 0);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The helper is null when no permission was granted on any resume, hence the check.
        if (locationHelper != null) {
            locationHelper.stopUpdates();
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {

            // Only code 5 is handled: RESULT_OK fetches a location and RESULT_CANCELED shows a
            // toast. Other codes or results, or a null helper, do nothing.
            case 5:
                if (locationHelper != null) {
                    if (resultCode == RESULT_OK) {
                        locationHelper.fetchLocation();
                    } else if (resultCode == RESULT_CANCELED) {
                        // The cast requires the helper's callback to hold a BaseActivityLocation;
                        // any other type throws ClassCastException.
                        Toast.makeText((BaseActivityLocation) locationHelper.callback, "Location Cancelled", Toast.LENGTH_SHORT).show();
                    }
                }
        }
    }

}
