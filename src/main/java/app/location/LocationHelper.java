package app.location;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentSender;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;

import g.f.a.b.d.l.h_2;
import g.f.a.b.d.l.l.b0;
import g.f.a.b.d.l.l.c0;
import g.f.a.b.d.l.l.h0;
import g.f.a.b.d.l.l.l_2;
import g.f.a.b.d.l.l.m_2;
import g.f.a.b.d.l.l.p;
import g.f.a.b.d.l.l.q;
import g.f.a.b.d.l.l.r0;
import g.f.a.b.g.g.t;
import g.f.a.b.h.a;
import g.f.a.b.h.b;
import g.f.a.b.h.j_2;
import g.f.a.b.h.m0;
import g.f.a.b.m.f0;
import g.f.a.b.m.f_2;
import g.f.a.b.m.i_2;
import g.f.a.b.m.k_2;

import java.util.ArrayList;
import java.util.Random;

/**
 * Wraps the fused location client. It can read the last known location when constructed, and
 * fetchLocation checks the device settings before starting updates.
 */
public class LocationHelper {
    /**
     * Request code for the settings resolution dialog. The hosting activity gets it back in
     * onActivityResult, so it must not clash with that activity's other request codes.
     */
    private static final int REQUEST_CHECK_SETTINGS = 5;
    public a client;
    public Context context;
    public LocationCallback callback;
    public boolean fetchOnStart;
    public b listener;
    public LocationRequest request;

    public LocationHelper(Context context, LocationRequest request, boolean fetchOnStart, Boolean enableInLocation, LocationCallback locationCallback) {
        this.context = context;
        this.callback = locationCallback;
        // The value is unboxed and then discarded. A null argument throws NullPointerException
        // here.
        enableInLocation.booleanValue();
        client = g.f.a.b.h.c.a(context);
        this.request = request;
        this.fetchOnStart = fetchOnStart;
        if (fetchOnStart) {
            // Ask for the last known location first
            p.a lastLocationCall = p.a();
            lastLocationCall.a_5 = new m0(client);
            lastLocationCall.d = 2414;
            i_2 lastLocationTask = client.c(0, lastLocationCall.a());
            ((f0) lastLocationTask).f(k_2.a, new LocationSuccessListener(this));
        }
    }

    // Checks the location settings; once they are satisfied, location updates start
    public final void fetchLocation() {
        ArrayList<LocationRequest> arrayList = new ArrayList<>();
        if (request != null) {
            arrayList.add(request);
        }
        g.f.a.b.d.l.c settingsClient = g.f.a.b.h.c.b(context);
        g.f.a.b.h.d_2 settingsRequest = new g.f.a.b.h.d_2(arrayList, true, false, null);
        p.a settingsCall = p.a();
        settingsCall.a_5 = new g.f.a.b.h.h0(settingsRequest);
        settingsCall.d = 2426;
        i_2 settingsTask = settingsClient.c(0, settingsCall.a());
        // With fetchOnStart, updates are started and then stopped at once. stopUpdates removes the
        // listener that startUpdates just stored, so the two calls must stay in this order.
        f_2<g.f.a.b.h.e_2> onSettingsSatisfied = locationSettingsResult -> {
            boolean fetchedOnStart = fetchOnStart;
            startUpdates();
            if (fetchedOnStart) {
                stopUpdates();
            }
        };
        ((f0) settingsTask).f(k_2.a, onSettingsSatisfied);
        g.f.a.b.m.e_2 onSettingsFailed = this::handleResolvableError;
        ((f0) settingsTask).d(k_2.a, onSettingsFailed);
    }

    public void handleResolvableError(Exception exception) {
        if (exception instanceof h_2) {
            try {
                g.f.a.b.d.l.b apiException = (h_2) exception;
                // The context must be an Activity. Otherwise a ClassCastException escapes, because
                // only SendIntentException is caught.
                Activity activity = (Activity) context;
                Status status = apiException.f;
                // Let the user resolve the settings problem when a resolution is available
                if (status.e()) {
                    PendingIntent resolution = status.i;
                    g.f.a.b.b.a.a.a.j(resolution);
                    activity.startIntentSenderForResult(resolution.getIntentSender(), REQUEST_CHECK_SETTINGS, null, 0, 0, 0);
                }
            } catch (IntentSender.SendIntentException sendIntentException) {
                sendIntentException.printStackTrace();
            }
        }
    }

    // Registers a new listener for location updates on the main looper
    @SuppressLint("MissingPermission")
    public final void startUpdates() {
        // Every call creates a new listener and overwrites the stored one. After repeated calls,
        // stopUpdates can only remove the most recent listener.
        b locationListener = new b() {};
        listener = locationListener;
        a locationClient = client;
        LocationRequest locationRequest = request;
        Looper looper = Looper.getMainLooper();
        t requestWrapper = new t(locationRequest, t.q, null, false, false, false, null, false, false, null, Long.MAX_VALUE);
        // Falls back to the calling thread's looper. If that thread has none, the check below
        // throws.
        if (looper == null) {
            g.f.a.b.b.a.a.a.m(Looper.myLooper() != null,
                    "Can't create handler inside thread that has not called Looper.prepare()");
            looper = Looper.myLooper();
        }
        String listenerType = b.class.getSimpleName();
        g.f.a.b.b.a.a.a.k(locationListener, "Listener must not be null");
        g.f.a.b.b.a.a.a.k(looper, "Looper must not be null");
        g.f.a.b.b.a.a.a.k(listenerType, "Listener type must not be null");
        g.f.a.b.d.l.l.i_2 listenerHolder = new g.f.a.b.d.l.l.i_2<>(looper, locationListener, listenerType);
        j_2 unregisterCall = new j_2(locationClient, listenerHolder);
        g.f.a.b.h.i_2 registerCall = new g.f.a.b.h.i_2(locationClient, unregisterCall, locationListener, null, requestWrapper, listenerHolder);
        m_2 registration = new m_2<>(null);
        registration.a = registerCall;
        registration.b = unregisterCall;
        registration.d = listenerHolder;
        registration.f = 2436;
        g.f.a.b.b.a.a.a.c(true, "Must set register function");
        g.f.a.b.b.a.a.a.c(registration.b != null, "Must set unregister function");
        g.f.a.b.b.a.a.a.c(registration.d != null, "Must set holder");
        g.f.a.b.d.l.l.i_2.a listenerKey = registration.d.c;
        g.f.a.b.b.a.a.a.k(listenerKey, "Key must not be null");
        l_2 registerMethod = new g.f.a.b.d.l.l.f0(registration, registration.d, null, registration.e, registration.f);
        q unregisterMethod = new h0(registration, listenerKey);
        Runnable registrationRunnable = registration.c;
        g.f.a.b.b.a.a.a.k(registerMethod.a.c, "Listener has already been released.");
        g.f.a.b.b.a.a.a.k(unregisterMethod.a, "Listener has already been released.");
        g.f.a.b.d.l.l.e_2 apiManager = locationClient.h;
        g.f.a.b.m.j_2<Void> taskSource = new g.f.a.b.m.j_2<>();
        apiManager.b(taskSource, registerMethod.d, locationClient);
        r0 registerTask = new r0(new c0(registerMethod, unregisterMethod, registrationRunnable), taskSource);
        Handler handler = apiManager.p_2;
        // Registration runs later on the manager's handler, not before this method returns.
        handler.sendMessage(handler.obtainMessage(8, new b0(registerTask, apiManager.k.get(), locationClient)));
    }

    @SuppressLint("MissingPermission")
    public void stopUpdates() {
        b currentListener = listener;
        // Does nothing if startUpdates has never run.
        if (currentListener != null) {
            client.d(currentListener);
        }
    }

    static {
        new Random();
        Math.sqrt(2.0);
    }
}
