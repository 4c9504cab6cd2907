/*
 * Tests filing a complaint or a suggestion through SubmitActivity against the test server.
 * openForm gets past the splash disclosure and logs a fresh user in over the API. It then stores
 * that login in preferences and the User table, fixes the device location, and opens the form from
 * the dashboard's add button. fill picks spinner positions, types texts and supplies two camera
 * results; submit taps submit, answers the phone-number question and waits for the result dialog.
 * Assertions then compare the dialog text with the server's stored record and the local Sugar
 * tables. Every test calls openForm first, because it sets mobile, adminId and dash.
 */
package syroro.dehleez.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Spinner;


import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.orm.SugarRecord;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import app.util.AppPreference;
import app.util.AppUtil;
import syroro.dehleez.app.activity.SplashActivity;
import syroro.dehleez.app.activity.SubmitActivity;
import syroro.dehleez.app.activity.SyroroDashboardActivity;
import syroro.dehleez.app.api.response.syroro.complaints.Complaint;
import syroro.dehleez.app.api.response.syroro.complaints.ComplaintsPicture;
import syroro.dehleez.app.api.response.syroro.loginResponse.LoginResponse;
import syroro.dehleez.app.api.response.syroro.loginResponse.User;

/** J10: a new complaint or suggestion, from the complaints dashboard's add button. */
public class SubmitComplaintTest extends JobTestBase {

    /**
     * Seeded from the clock and advanced on each openForm so every test registers a new number; a
     * seed of 123456 gives "03660123456".
     */
    private static int users = (int) (System.nanoTime() % 1_000_000);
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Both set by openForm; adminId scopes the server queries to this user's complaints, so counts
     * are not disturbed by other tests.
     */
    private String mobile, adminId;
    private SyroroDashboardActivity dash;

    /**
     * The app's start syncs the lookup data (disclosure agreed, permissions granted by the host); then a
     * user is signed in as LoginPresenter stores a login: prefs and the User row. withToken: the login
     * carried the device's push token (else the server has none yet).
     */
    private SubmitActivity openForm(boolean withToken) {
        // Granted before the splash is built, so it runs as if the host had already allowed
        // location, camera and storage.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Two seconds of looper time let the splash show its disclosure dialog; the click below
        // assumes that dialog is the latest one and fails otherwise.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ShadowDialog.getLatestDialog().findViewById(R.id.tvAgree).performClick();
        // The splash starting its next activity marks the end of the start sequence; the login is
        // set up only after that.
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);

        mobile = String.format("0366%07d", users++ % 10_000_000);
        registerUser(mobile, "secret123");
        // Logs in over the API instead of through the login screen; an empty fcm_token leaves the
        // server with no push token, which the no-token test relies on.
        String reply = post("api/users_login", Map.of("method", "users_login", "username", mobile, "password", "secret123",
                "fcm_token", withToken ? FirebaseInstanceId.getInstance().getToken() : ""));
        User user = new Gson().fromJson(reply, LoginResponse.class).getData().getUser();
        // The dashboard and form read the session from these keys; the password is stored as
        // AppUtil.passwordHash of the text, not the text itself.
        AppPreference.putBoolean(app, true, "user_login");
        AppPreference.putString(app, user.getSessionId(), "user_access_token");
        AppPreference.putString(app, user.getAdminId(), "user_id");
        AppPreference.putString(app, mobile, "name");
        AppPreference.putString(app, AppUtil.passwordHash("secret123"), "user_password");
        // Clearing User rows first leaves exactly one saved user, so a row from an earlier test
        // cannot be read instead.
        SugarRecord.deleteAll(User.class);
        user.save();
        adminId = user.getAdminId();

        // The device's last fix, read through the fused-location stand-in.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        // These two values come back joined as "31.5204,74.3587" in complaint_lat_long, which the
        // first test checks on the server and locally.
        fix.setLatitude(31.5204);
        fix.setLongitude(74.3587);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        dash = Robolectric.buildActivity(SyroroDashboardActivity.class).setup().get();
        // Waits for the dashboard's loader to hide before tapping its add button.
        waitUntil(() -> dash.binding.loader.container.getVisibility() == View.GONE);
        dash.binding.fab.performClick();
        // The form must be started for a result with request code 1001; it is then built from that
        // same intent so whatever the dashboard put in it reaches the form.
        ShadowActivity.IntentForResult open = shadowOf(dash).getNextStartedActivityForResult();
        assertEquals(SubmitActivity.class.getName(), open.intent.getComponent().getClassName());
        assertEquals(1001, open.requestCode);
        return Robolectric.buildActivity(SubmitActivity.class, open.intent).setup().get();
    }

    /**
     * Selection callbacks run through the main looper; idling after setSelection lets a dependent
     * spinner, such as tehsils after a district, be refilled before the next pick.
     */
    private static void select(Spinner spinner, int position) {
        spinner.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The camera's part: the picture is written where the capture intent asked, then RESULT_OK. */
    private void takePhoto(SubmitActivity form, View slot, int colour) throws Exception {
        // Tapping a slot makes the form start a capture for a result; the action is checked before
        // its EXTRA_OUTPUT uri is written to.
        slot.performClick();
        ShadowActivity.IntentForResult shot = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        Uri output = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // A solid 640x480 bitmap compressed to JPEG at quality 90 puts a real image file at the
        // uri the form chose.
        Bitmap picture = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        picture.eraseColor(colour);
        try (OutputStream out = app.getContentResolver().openOutputStream(output)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result carries no data intent, so the form has to read the picture from the uri it
        // passed.
        shadowOf(form).receiveResult(shot.intent, Activity.RESULT_OK, null);
    }

    /** District, tehsil, address, complaint (0) or suggestion (1), type, sub type, two photos, comment. */
    private void fill(SubmitActivity form, int kind) throws Exception {
        // Positions are indices into each spinner's list; district 2 then tehsil 1 is stored as
        // complaint_tehsil_id "3", and sub type 2 as complaint_subcategory_id "2", as the first
        // test asserts.
        select(form.binding.spDistrict, 2);
        select(form.binding.spTehsil, 1);
        form.binding.etAddress.setText("12 Canal Road");
        // The radio group's child at kind is clicked: 0 files a complaint and 1 a suggestion,
        // which shows in complaint_is_suggestion.
        form.binding.rgComplaints.getChildAt(kind).performClick();
        select(form.binding.spType, 1);
        select(form.binding.spSubType, 2);
        // Slots 1 and 2 get a picture each and slot 3 stays empty, which is why imgThird stays
        // GONE in the first test.
        takePhoto(form, form.binding.cardPicture1, Color.RED);
        takePhoto(form, form.binding.cardPicture2, Color.BLUE);
        form.binding.etComment.setText("Garbage has not been collected for a week");
    }

    /**
     * Submit first asks about showing the phone number; phoneButton picks tv_yes or tv_no, stored
     * as complaint_is_show_number "1" or "0". The wait also requires the presenter's progress
     * dialog to be hidden, so the alert returned is the result rather than an earlier one.
     */
    private static AlertDialog submit(SubmitActivity form, int phoneButton) {
        form.binding.tvSubmit.performClick();
        ShadowDialog.getLatestDialog().findViewById(phoneButton).performClick();
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && !form.presenter.progressDialog.isShowing());
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void press(AlertDialog dialog) {
        // A dialog button's click handling is posted to the main looper, so idling is what lets
        // its action, such as finishing the form, run before the asserts.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Map<String, Object> stored(String no) {
        // findFirst().get() throws when no complaint of this user carries that number, which fails
        // the test.
        return server.complaints(adminId).stream().filter(c -> no.equals(c.get("complaint_no"))).findFirst().get();
    }

    @Test
    public void complaintWithTwoPhotosAndLocationIsFiledAndStored() throws Exception {
        SubmitActivity form = openForm(true);
        fill(form, 0);
        // A taken picture swaps slot 1 from its placeholder layout to the image view.
        assertEquals(View.VISIBLE, form.binding.imgFirst.getVisibility());
        assertEquals(View.GONE, form.binding.llImage1.getVisibility());
        assertNotNull(form.binding.imgFirst.getDrawable());
        assertEquals(View.VISIBLE, form.binding.imgSecond.getVisibility());
        assertEquals(View.GONE, form.binding.imgThird.getVisibility());

        AlertDialog done = submit(form, R.id.tv_no);
        List<Map<String, Object>> mine = server.complaints(adminId);
        // Each openForm registers a new user, so exactly one complaint here shows that one submit
        // made one record.
        assertEquals(1, mine.size());
        String no = (String) mine.get(0).get("complaint_no");
        // The complaint number is assigned by the server, so the expected message is built from
        // the stored record.
        assertEquals("Your Complaint No. is :" + no, shadowOf(done).getMessage());
        Map<String, Object> c = mine.get(0);
        assertEquals("Pending", c.get("complaint_status"));
        assertEquals("0", c.get("complaint_is_suggestion"));
        assertEquals("0", c.get("complaint_is_show_number"));
        assertEquals("31.5204,74.3587", c.get("complaint_lat_long"));
        assertEquals("3", c.get("complaint_tehsil_id"));
        assertEquals("2", c.get("complaint_subcategory_id"));
        assertEquals("12 Canal Road", c.get("complaint_address"));
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> pictures = (List<Map<String, Object>>) c.get("complaints_pictures");
        assertEquals(2, pictures.size());
        for (Map<String, Object> p : pictures) {
            // Each stored picture_name is looked up among the server's uploads, and its bytes must
            // begin the way every JPEG file does.
            byte[] data = server.upload((String) p.get("picture_name"));
            // Masking with 0xff turns each signed byte into 0 to 255 before comparing.
            assertTrue(data.length > 2 && (data[0] & 0xff) == 0xff && (data[1] & 0xff) == 0xd8);
        }

        List<Complaint> local = SugarRecord.find(Complaint.class, "complaint_no=?", no);
        assertEquals(1, local.size());
        assertEquals("31.5204,74.3587", local.get(0).getComplaintLatLong());
        List<ComplaintsPicture> localPictures = SugarRecord.listAll(ComplaintsPicture.class);
        assertEquals(2, localPictures.size());
        // Compares the first local picture with the first server picture, so this relies on both
        // lists keeping the same order.
        assertEquals(pictures.get(0).get("picture_name"), localPictures.get(0).getPictureName());

        press(done);
        // The OK button finishes the form with RESULT_OK, which is what the dashboard that opened
        // it with 1001 receives.
        assertTrue(form.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
    }

    @Test
    public void submitChecksNetworkThenEachFieldInItsOrder() throws Exception {
        SubmitActivity form = openForm(true);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network info, submit shows the internet alert before any field is
        // checked; the saved info is put back so the later steps can pass.
        shadowOf(cm).setActiveNetworkInfo(null);
        form.binding.tvSubmit.performClick();
        assertEquals("Internet not available! \nPlease connect with internet.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        shadowOf(cm).setActiveNetworkInfo(online);

        // steps[i] satisfies exactly the check that messages[i] names. The loop taps submit,
        // expects that toast, then fills the field, so each message proves all earlier fields pass
        // and this one is checked next.
        Runnable[] steps = {
                () -> select(form.binding.spDistrict, 1),
                () -> select(form.binding.spTehsil, 2),
                () -> form.binding.etAddress.setText("12 Canal Road"),
                () -> form.binding.rgComplaints.getChildAt(1).performClick(),
                () -> select(form.binding.spType, 1),
                () -> select(form.binding.spSubType, 1),
                () -> {
                    try {
                        takePhoto(form, form.binding.cardPicture3, Color.GREEN);
                    } catch (Exception e) {
                        // Runnable cannot throw checked exceptions, so a failure while taking the
                        // photo is rethrown as AssertionError to fail the test.
                        throw new AssertionError(e);
                    }
                },
                () -> form.binding.etComment.setText("Please add a bin")};
        String[] messages = {"Please select district", "Please select tehsil", "Please enter your address",
                "Please check a button for type", "Please select type", "Please select sub type",
                "Please capture at least one picture", "Please enter comment"};
        for (int i = 0; i < steps.length; i++) {
            form.binding.tvSubmit.performClick();
            assertEquals(messages[i], ShadowToast.getTextOfLatestToast());
            steps[i].run();
        }
        // District Riverton offers its own two tehsils; type Sanitation its two sub types.
        assertEquals(3, form.binding.spTehsil.getCount());
        // After district 1, tehsil position 2 is "Old Mill", showing the tehsil list was replaced
        // to match the district.
        assertEquals("Old Mill", form.binding.spTehsil.getSelectedItem().toString());
        assertEquals(3, form.binding.spSubType.getCount());
        // Toasts are reset so a null latest toast proves the filled form passed every check; the
        // tv_yes view shows submit moved on to the phone-number dialog.
        ShadowToast.reset();
        form.binding.tvSubmit.performClick();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes));

        // The back key asks before leaving.
        ShadowDialog.getLatestDialog().dismiss();
        form.onBackPressed();
        AlertDialog leave = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("All entered data will be lost. Are you sure you want to exit?", shadowOf(leave).getMessage());
        // The back key alone does not finish the form; only the positive button of its question
        // does.
        assertFalse(form.isFinishing());
        press(leave);
        assertTrue(form.isFinishing());
    }

    @Test
    public void withoutPushTokenTheTokenIsSentAndTheComplaintResent() throws Exception {
        SubmitActivity form = openForm(false);
        // Logging in with an empty token leaves the server user without fcm_token.
        assertNull(server.user(mobile).get("fcm_token"));
        fill(form, 0);
        AlertDialog done = submit(form, R.id.tv_no);
        // One submit both stores the device's token on the server and leaves exactly one
        // complaint, on the server and in the local table, so the resend does not duplicate it.
        assertEquals(FirebaseInstanceId.getInstance().getToken(), server.user(mobile).get("fcm_token"));
        assertEquals(1, server.complaints(adminId).size());
        assertTrue(shadowOf(done).getMessage().toString().startsWith("Your Complaint No. is :CMP-"));
        assertEquals(1, SugarRecord.count(Complaint.class));
    }

    @Test
    public void suggestionWithSharedNumberIsFiledAsSuggestion() throws Exception {
        SubmitActivity form = openForm(true);
        fill(form, 1);
        // tv_yes shares the number, stored as complaint_is_show_number "1".
        AlertDialog done = submit(form, R.id.tv_yes);
        String no = (String) server.complaints(adminId).get(0).get("complaint_no");
        assertEquals("Your Suggestion No. is :" + no, shadowOf(done).getMessage());
        assertEquals("1", stored(no).get("complaint_is_suggestion"));
        assertEquals("1", stored(no).get("complaint_is_show_number"));
        // The local row keeps the suggestion flag too, as the string "1".
        assertEquals("1", SugarRecord.find(Complaint.class, "complaint_no=?", no).get(0).getComplaintIsSuggestion());
    }
}
