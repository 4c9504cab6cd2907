/*
 * Drives the complaint screens end to end under Robolectric, using the server, registerUser and
 * waitUntil inherited from JobTestBase. loggedIn accepts the splash dialog, registers a fresh
 * mobile number on the test server and signs in, and each test then builds the submit form and
 * works its spinners, text fields and photo slots. Spinner adapters, server replies and dialogs
 * arrive later, so the helpers either advance the main looper or poll with waitUntil. The mobile
 * field is shared state: loggedIn sets it and userId reads it, so userId only works after
 * loggedIn. The server object both answers the app and lets tests read back what it stored.
 */
package syroro.dehleez.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.Random;


import com.orm.SugarRecord;

import syroro.dehleez.app.activity.AwazDashboardActivity;
import syroro.dehleez.app.activity.AwazSubmitActivity;
import syroro.dehleez.app.activity.LoginActivity;
import syroro.dehleez.app.activity.PreviewActivity;
import syroro.dehleez.app.activity.SlidingHomeActivity;
import syroro.dehleez.app.activity.SplashActivity;
import syroro.dehleez.app.api.response.awazcomplaint.AwazComplaint;
import syroro.dehleez.app.api.response.syroro.sync.District;

/** J14 Awaz dashboard, J15 Awaz complaint, J19 image preview. */
public class AwazTest extends JobTestBase {

    /** J14: Home's drawer opens the dashboard; a complaint filed from its add button is listed. */
    @Test
    public void dashboardFromHomeListsFiledComplaint() throws Exception {
        SlidingHomeActivity home = loggedIn();
        // performIdentifierAction runs the drawer menu item's handler without opening the drawer.
        home.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_awaz, 0);
        // next waits for Home to start an activity, then builds that activity from the same
        // intent.
        AwazDashboardActivity dashboard = (AwazDashboardActivity) next(home);
        waitUntil(() -> dashboard.binding.noDataText.getVisibility() == View.VISIBLE);
        assertEquals("No complaints yet", dashboard.binding.noDataText.getText().toString());

        dashboard.binding.addButton.performClick();
        // The form is started for a result; keeping this exact intent lets receiveResult below
        // match the request.
        Intent open = shadowOf(dashboard).getNextStartedActivityForResult().intent;
        AwazSubmitActivity form = form(open);
        // Department 2 is not 1, so fill chooses a place from the tehsil spinner rather than the
        // police-station one.
        fill(form, 2, 1, 1, 1, "A. Khan", "Garbage left for weeks");
        photo(form, R.id.img_1);
        submit(form);
        // Robolectric does not pass results between separately built activities, so the form's
        // result code is handed to the dashboard by hand; the wait below shows this makes it list
        // the new complaint.
        shadowOf(dashboard).receiveResult(open, shadowOf(form).getResultCode(), null);
        waitUntil(() -> dashboard.binding.recyclerView.getVisibility() == View.VISIBLE
                && dashboard.binding.recyclerView.getChildCount() == 1);
        View row = dashboard.binding.recyclerView.getChildAt(0);
        assertEquals("Municipal Services", text(row, R.id.tv_department));
        assertEquals("Pending", text(row, R.id.tv_complaint_status));
        // The row's shown id must equal the complaint_id the server stored for this user.
        Map<String, Object> saved = server.awazComplaints(userId()).get(0);
        assertEquals("" + saved.get("complaint_id"), text(row, R.id.complaint_id));
        assertEquals("Riverton City", saved.get("tehsil_name"));
        // The submitted complaint must also be kept locally, exactly once.
        assertEquals(1, SugarRecord.count(AwazComplaint.class));
    }

    /** J15: a police complaint with a photo goes to the server as the multipart form. */
    @Test
    public void policeComplaintIsSubmitted() throws Exception {
        loggedIn();
        // A null intent builds the form as if it were opened with no extras.
        AwazSubmitActivity form = form(null);
        // Department 1 makes place 2 a police station; the padded officer name must reach the
        // server trimmed.
        fill(form, 1, 2, 1, 2, "  S. Ahmed ", "Refused to file my report");
        byte[] image = photo(form, R.id.img_2);
        submit(form);
        assertEquals("Your Complaint has been added successfully", dialogMessage());
        assertTrue(form.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        Map<String, Object> saved = server.awazComplaints(userId()).get(0);
        assertEquals("Hillcrest Police Station", saved.get("police_station_name"));
        assertEquals("Sub Inspector", saved.get("designation_name"));
        assertEquals("S. Ahmed", saved.get("officer_name"));
        // A police complaint has no tehsil, and the server receives "0" for it.
        assertEquals("0", saved.get("tehsil_idfk"));
        List<?> files = (List<?>) saved.get("files");
        assertEquals(1, files.size());
        // The file name in the stored record must fetch back exactly the bytes written for the
        // camera.
        assertArrayEquals(image, server.upload((String) files.get(0)));
    }

    /** Police departments get the district's police stations from the server, others its tehsils. */
    @Test
    public void districtListsPoliceStationsOrTehsils() {
        loggedIn();
        AwazSubmitActivity form = form(null);
        // Choosing a district before a department is refused with a toast, and the spinner returns
        // to position 0.
        select(form.binding.spDistrict, 1);
        assertEquals("Please select department first.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, form.binding.spDistrict.getSelectedItemPosition());

        select(form.binding.spDepartment, 1);
        // Police designations appear as soon as the department is chosen, before any district is
        // picked.
        assertEquals("[Select designation, Station House Officer, Sub Inspector]", items(form.binding.spDesignation));
        select(form.binding.spDistrict, 1);
        // Police stations are fetched from the server, so the test waits for the adapter before
        // reading it.
        waitUntil(() -> form.binding.spPoliceStation.getAdapter() != null);
        assertEquals(View.VISIBLE, form.binding.llPolice.getVisibility());
        assertEquals(View.GONE, form.binding.llTehsil.getVisibility());
        assertEquals("[Select police station, Riverton City Police Station, Old Mill Police Station]",
                items(form.binding.spPoliceStation));

        // Changing to department 3 hides the police block at once; the district chosen next then
        // lists that district's tehsils.
        select(form.binding.spDepartment, 3);
        assertEquals(View.GONE, form.binding.llPolice.getVisibility());
        select(form.binding.spDistrict, 2);
        assertEquals(View.VISIBLE, form.binding.llTehsil.getVisibility());
        assertEquals("[Select tehsil, Hillcrest City, Pine Ridge]", items(form.binding.spTehsil));

        // A district kept from an earlier sync that the server no longer knows: it answers success false.
        District gone = new District();
        gone.setDistrictId("99");
        gone.setDistrictName("Lakeside");
        // Saved through SugarRecord so a newly built form lists it as the district spinner's last
        // item.
        gone.save();
        AwazSubmitActivity later = form(null);
        select(later.binding.spDepartment, 1);
        select(later.binding.spDistrict, later.binding.spDistrict.getCount() - 1);
        // ProgressDialog is itself an AlertDialog, so the wait skips it and stops at the error
        // dialog.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        assertEquals("Unknown district.", dialogMessage());
        // The failure path must also dismiss the progress dialog.
        assertFalse(later.presenter.progressDialog.isShowing());
    }

    /** Each missing field is named in order before anything is sent. */
    @Test
    public void validationOrder() throws Exception {
        loggedIn();
        AwazSubmitActivity form = form(null);
        // Every expect clicks submit and reads only the latest toast, so each message must be the
        // one this click produced.
        expect(form, "Please select department");
        select(form.binding.spDepartment, 1);
        expect(form, "Please select district");
        select(form.binding.spDistrict, 1);
        waitUntil(() -> form.binding.spPoliceStation.getAdapter() != null);
        expect(form, "Please select police station");
        select(form.binding.spPoliceStation, 1);
        expect(form, "Please select designation");
        select(form.binding.spDesignation, 1);
        expect(form, "Please write officer name");
        form.binding.etOfficerName.setText("Officer");
        expect(form, "Please write complaint");
        form.binding.etComment.setText("Complaint");
        expect(form, "Please capture at least one picture");
        // Moving to a non-police department makes the tehsil the missing field, after re-picking
        // the district.
        select(form.binding.spDepartment, 2);
        select(form.binding.spDistrict, 1);
        expect(form, "Please select tehsil");
        select(form.binding.spTehsil, 1);
        // Returning to position 0, the prompt row, counts as missing again.
        select(form.binding.spTehsil, 0);
        expect(form, "Please select tehsil");
        // No failed validation may reach the server.
        assertTrue(server.awazComplaints(userId()).isEmpty());
    }

    /** J19: the preview shows the served image at IMAGE_URL; its back icon closes it. */
    @Test
    public void previewShowsServedImage() throws Exception {
        // storeUpload places the bytes on the test server and returns the name they are served
        // under below uploads/.
        String name = server.storeUpload(png());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewActivity.class)
                .putExtra("IMAGE_URL", server.baseUrl() + "uploads/" + name);
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
        waitUntil(() -> preview.binding.previewImage.getDrawable() instanceof BitmapDrawable);
        Bitmap shown = ((BitmapDrawable) preview.binding.previewImage.getDrawable()).getBitmap();
        assertEquals(64, shown.getWidth());
        // Width 64 and the fill colour from png() show the served file was decoded, not some other
        // drawable.
        assertEquals(0xff3366cc, shown.getPixel(10, 10));
        preview.binding.backIcon.performClick();
        assertTrue(preview.isFinishing());
    }

    /**
     * Set by loggedIn and read by userId; holds the number registered for the current test.
     */
    private String mobile;

    @BeforeClass
    public static void realSpinners() {
        // Robolectric reads this property so that setSelection on a Spinner fires its
        // item-selected listener the way a device does.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @AfterClass
    public static void fakeSpinners() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    private SlidingHomeActivity loggedIn() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Two seconds of main-looper time let the splash's delayed work run so its dialog is
        // showing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ShadowDialog.getLatestDialog().findViewById(R.id.tvAgree).performClick();
        // nextInt(89999999) plus 10000000 always gives 8 digits, from 10000000 to 99999998, so
        // every number is 11 characters and each call registers a new user.
        mobile = "034" + (10000000 + new Random().nextInt(89999999));
        registerUser(mobile, "secret123");
        // The sign-in click goes to the parent of tv_sign_in, which holds the listener.
        LoginActivity login = (LoginActivity) next(splash);
        ((EditText) login.findViewById(R.id.et_email)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_password)).setText("secret123");
        ((View) login.findViewById(R.id.tv_sign_in).getParent()).performClick();
        return (SlidingHomeActivity) next(login);
    }

    private String userId() {
        // admin_id is looked up by the mobile from loggedIn; before that call the field is null.
        return (String) server.user(mobile).get("admin_id");
    }

    private static Activity next(Activity from) {
        // getNextStartedActivity takes the intent off the queue, so a later call waits for a newer
        // start.
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            // setup runs the full lifecycle up to resumed, and passing the intent keeps its extras
            // available to the new activity.
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            // An unknown class name fails the test as an assertion error rather than a checked
            // exception.
            throw new AssertionError(e);
        }
    }

    private static AwazSubmitActivity form(Intent intent) {
        AwazSubmitActivity form = Robolectric.buildActivity(AwazSubmitActivity.class, intent).setup().get();
        // The district adapter is attached after creation; selecting before that would act on an
        // empty spinner.
        waitUntil(() -> form.binding.spDistrict.getAdapter() != null);
        return form;
    }

    private static void select(Spinner spinner, int position) {
        spinner.setSelection(position);
        // 100 ms of looper time lets the selection listener and any work it posts finish before
        // the caller checks results.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static String items(Spinner spinner) {
        StringBuilder out = new StringBuilder();
        // Three items a, b, c give "[a, b, c]", the form the assertions compare with.
        for (int i = 0; i < spinner.getCount(); i++) out.append(i == 0 ? "" : ", ").append(spinner.getItemAtPosition(i));
        return "[" + out + "]";
    }

    private static void fill(AwazSubmitActivity form, int department, int district, int place, int designation,
                             String officer, String complaint) {
        select(form.binding.spDepartment, department);
        select(form.binding.spDistrict, district);
        // Only department 1 picks from police stations; any other value uses tehsils.
        Spinner places = department == 1 ? form.binding.spPoliceStation : form.binding.spTehsil;
        waitUntil(() -> places.getAdapter() != null);
        select(places, place);
        select(form.binding.spDesignation, designation);
        form.binding.etOfficerName.setText(officer);
        form.binding.etComment.setText(complaint);
    }

    /** The user taps a photo slot; the host's camera writes the picture where it was asked to. */
    private static byte[] photo(AwazSubmitActivity form, int slot) throws Exception {
        ((View) form.findViewById(slot).getParent()).performClick();
        // The slot's parent starts the capture for a result, and it must be an image-capture
        // intent.
        Intent capture = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        byte[] image = png();
        // The test plays the camera app's part by writing the PNG to the URI the form passed in
        // EXTRA_OUTPUT.
        try (OutputStream out = form.getContentResolver().openOutputStream(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            out.write(image);
        }
        shadowOf(form).receiveResult(capture, Activity.RESULT_OK, null);
        // After the OK result the slot must be visible, which shows the form accepted the picture.
        assertEquals(View.VISIBLE, form.findViewById(slot).getVisibility());
        return image;
    }

    private static void submit(AwazSubmitActivity form) {
        form.binding.tvSubmit.performClick();
        // Waits for a showing alert that is not the progress dialog, i.e. the server's reply.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog)
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Running the looper lets the positive button's work, such as finishing and setting the
        // result, happen before the caller checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String dialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Works on the latest alert of any kind, so callers wait for the right dialog first.
        return shadowOf(dialog).getMessage().toString();
    }

    private static void expect(AwazSubmitActivity form, String message) {
        form.binding.tvSubmit.performClick();
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static byte[] png() {
        Bitmap picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        // One opaque colour over 64 by 48 pixels, compressed as PNG, which is lossless, so decoded
        // pixels equal the fill exactly.
        picture.eraseColor(0xff3366cc);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
