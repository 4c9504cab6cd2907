/*
 * Exercises the splash screen from the launcher intent through its one-time steps: the disclosure
 * dialog, the permission request, topic subscription, the first sync of reference data, the
 * version check, the offline branch and a sync error reply. Each test sets preferences first to
 * choose a branch. launch() builds the splash and advances the looper, and nextScreen() answers
 * any permission request before reading which screen the splash started. ready() marks the
 * one-time steps as done, so those tests go straight to the branch under test.
 */
package syroro.dehleez.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonParser;
import com.orm.SugarRecord;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import app.util.AppPreference;
import syroro.dehleez.app.activity.LoginActivity;
import syroro.dehleez.app.activity.SlidingHomeActivity;
import syroro.dehleez.app.activity.SplashActivity;
import syroro.dehleez.app.api.response.ServerResponse;
import syroro.dehleez.app.api.response.sync.PublicTypes;
import syroro.dehleez.app.api.response.syroro.complaints.AfterPicture;
import syroro.dehleez.app.api.response.syroro.complaints.Assignments;
import syroro.dehleez.app.api.response.syroro.complaints.Complaint;
import syroro.dehleez.app.api.response.syroro.complaints.ComplaintsPicture;
import syroro.dehleez.app.api.response.syroro.sync.District;

/** J2: the splash from the launcher, its one-time steps, sync, version check and offline branch. */
public class SplashJobTest extends JobTestBase {

    /**
     * The splash must request exactly these four permissions in this order, since
     * assertArrayEquals compares them element by element.
     */
    private static final String[] PERMS = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void noTopics() {
        // The subscribed topics live on the messaging instance for the whole run, so they are
        // cleared to let each test see only its own subscriptions.
        FirebaseMessaging.getInstance().subscribedTopics.clear();
    }

    private SplashActivity launch() {
        // The launcher intent resolved from the manifest must point at the splash, proving it is
        // the entry screen.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Advances the main looper two seconds of fake time so the splash's delayed start-up work
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return splash;
    }

    /** The host grants the four permissions if the splash asks for them; returns the next screen's class name. */
    private static String nextScreen(SplashActivity splash) {
        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        if (asked != null) {
            // When asked, the request code must be 10 with the four permissions. The request also
            // shows up as a started ACTION_REQUEST_PERMISSIONS activity, which is consumed here so
            // the later read returns the real next screen.
            assertEquals(10, asked.requestCode);
            assertArrayEquals(PERMS, asked.requestedPermissions);
            assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(splash).getNextStartedActivity().getAction());
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMS);
            // An int array of zeros reports every permission as PERMISSION_GRANTED, which is 0.
            splash.onRequestPermissionsResult(10, PERMS, new int[PERMS.length]);
        }
        // The next screen may start only after async work, so the test waits until any activity
        // start is recorded before taking it.
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    private void ready() {
        // Marks the one-time auto-logout and disclosure steps as done and grants all permissions,
        // so the splash skips them.
        AppPreference.putBoolean(app, true, "auto_logout");
        AppPreference.putBoolean(app, true, "is_consent_shown");
        shadowOf(app).grantPermissions(PERMS);
    }

    @Test
    public void firstStartAgreesSyncsAndOpensLogin() {
        // A login left over in preferences must be cleared when the app starts for the first time.
        AppPreference.putBoolean(app, true, "user_login");
        AppPreference.putString(app, "7", "user_id");
        SplashActivity splash = launch();
        assertFalse(AppPreference.getBoolean(app, "user_login"));
        assertEquals("", AppPreference.getString(app, "user_id"));
        Dialog disclosure = ShadowDialog.getLatestDialog();
        assertTrue(disclosure.isShowing());
        // The disclosure dialog shows the privacy text; agreeing records consent and lets the
        // permission request follow.
        assertTrue(((TextView) disclosure.findViewById(R.id.tvPrivacyLink)).getText().toString().contains("so we've developed"));
        disclosure.findViewById(R.id.tvAgree).performClick();
        assertTrue(AppPreference.getBoolean(app, "is_consent_shown"));
        assertEquals(LoginActivity.class.getName(), nextScreen(splash));
        assertTrue(splash.isFinishing());
        // The first start subscribes to the "syroro" topic and marks both registration and sync as
        // done.
        assertTrue(FirebaseMessaging.getInstance().subscribedTopics.contains("syroro"));
        assertTrue(AppPreference.getBoolean(app, "register_firebase"));
        assertTrue(AppPreference.getBoolean(app, "app_sync"));
        List<District> districts = SugarRecord.listAll(District.class);
        // The synced district list begins with a placeholder prompt before the server's districts:
        // four entries in all, plus five public types.
        assertEquals("Please select district", districts.get(0).getDistrictName());
        assertEquals("Riverton", districts.get(1).getDistrictName());
        assertEquals(4, districts.size());
        assertEquals(5, SugarRecord.count(PublicTypes.class));
    }

    @Test
    public void disclosureUntilAgreedThenHomeWhenLoggedIn() {
        SplashActivity splash = launch();
        // Cancelling instead of agreeing saves no consent and asks for no permissions, so the next
        // launch shows the disclosure again.
        ShadowDialog.getLatestDialog().cancel();
        assertFalse(AppPreference.getBoolean(app, "is_consent_shown"));
        assertNull(shadowOf(splash).getLastRequestedPermission());
        splash = launch();
        Dialog disclosure = ShadowDialog.getLatestDialog();
        assertTrue(disclosure.isShowing());
        disclosure.findViewById(R.id.tvAgree).performClick();
        assertEquals(LoginActivity.class.getName(), nextScreen(splash));

        registerUser("03001112233", "secret123");
        String id = (String) server.user("03001112233").get("admin_id");
        post("api/update_fcm_token", Map.of("method", "update_fcm_token", "admin_id", id, "fcm_token", "t1"));
        // The complaint is created on the server directly, so the only way it can reach the device
        // is the splash's sync for a logged-in user.
        String no = JsonParser.parseString(postJson("api/add_complaint", "{method:'add_complaint',admin_id:'" + id + "',complaint_district_id:'1',"
                + "complaint_tehsil_id:'1',complaint_address:'Main Road',complaint_category_id:'1',complaint_subcategory_id:'1',"
                + "complaint_question:'Garbage',complaint_evidence:[{image:'R0lGODlhAQABAAAAACw='}]}"))
                .getAsJsonObject().getAsJsonObject("data").get("complaint_no").getAsString();
        server.addAction(no, "Resolved", "Cleaned", server.storeUpload(new byte[]{'G', 'I', 'F', '8'}));
        AppPreference.putBoolean(app, true, "user_login");
        AppPreference.putString(app, id, "user_id");
        Dialog last = ShadowDialog.getLatestDialog();
        splash = launch();
        // The latest dialog is still the old one, so a logged-in start with consent given shows no
        // new dialog.
        assertEquals(last, ShadowDialog.getLatestDialog());
        assertNull(shadowOf(splash).getLastRequestedPermission());
        assertEquals(SlidingHomeActivity.class.getName(), nextScreen(splash));
        // Syncing a logged-in user stores the complaint with its picture, its action and that
        // action's after-picture.
        assertEquals("Resolved", SugarRecord.first(Complaint.class).getComplaintStatus());
        assertEquals(1, SugarRecord.count(ComplaintsPicture.class));
        assertEquals("Cleaned", SugarRecord.first(Assignments.class).getKcaActionTaken());
        assertEquals(1, SugarRecord.count(AfterPicture.class));
    }

    @Test
    public void versionCheckOffersUpdate() {
        ready();
        // A stored newer version makes the splash offer an update dialog.
        AppPreference.putString(app, "2.1.0", "app_version");
        SplashActivity splash = launch();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
        // Without force_update, the negative button dismisses the offer and the splash continues
        // to login.
        update.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals(LoginActivity.class.getName(), nextScreen(splash));

        AppPreference.putBoolean(app, true, "force_update");
        SplashActivity forced = launch();
        // Waits for a dialog other than the first run's, since that one is still the latest until
        // the new dialog appears.
        waitUntil(() -> ShadowDialog.getLatestDialog() != update && ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        AlertDialog force = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(android.view.View.GONE, force.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        // Under force_update the negative button is hidden; the positive one opens the store page
        // for this package.
        force.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=syroro.dehleez.app", shadowOf(forced).getNextStartedActivity().getDataString());
    }

    @Test
    public void offlineGoesOnOnlyAfterAnEarlierSync() {
        ready();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // Reports a disconnected Wi-Fi network as the active one.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        SplashActivity splash = launch();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // Without an earlier sync, the splash stops with a no-network alert and starts no screen.
        assertEquals("No network available. Please make sure you are connected to internet and try again.", message.getText().toString());
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Once app_sync is set, the offline splash goes on to login without downloading any
        // districts.
        AppPreference.putBoolean(app, true, "app_sync");
        assertEquals(LoginActivity.class.getName(), nextScreen(launch()));
        assertEquals(0, SugarRecord.count(District.class));
    }

    @Test
    public void syncAnsweredWithAnErrorStatusStopsWithAnAlert() {
        ready();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ServerResponse refused = new ServerResponse();
        // A 500 status delivered straight to the presenter stands for a failed sync reply, without
        // touching the server.
        refused.setStatus(500);
        refused.setRequestCode(1000);
        splash.splashSyncPresenter.onResponse(refused);
        // The loader is hidden and an alert is shown; app_sync stays false, so the next start will
        // sync again.
        assertEquals(android.view.View.GONE, splash.binding.loaderBinding.container.getVisibility());
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Something went wrong!\nPlease try again later.", message.getText().toString());
        assertFalse(AppPreference.getBoolean(app, "app_sync"));
    }
}
