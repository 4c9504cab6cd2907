/*
 * Tests the tree screens against the test server: the dashboard list, the add-tree form and the
 * detail screen. home registers a new user, grants permissions and sets a last known location. It
 * then passes the splash disclosure and logs in, either on LoginActivity or directly over the API
 * with no push token. Trees come either from the add form (fill, takePhoto, tap submit) or from
 * posting add_tree_activity JSON as another device would. The tests then compare screen text with
 * the server's trees for userId() and with the local TreeModel and TreePicture rows. Every test
 * calls home first, because it sets mobile, which userId() reads.
 */
package syroro.dehleez.app;

import static org.junit.Assert.assertEquals;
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
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.orm.SugarRecord;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import app.databinding2.LoginBinding;
import app.util.AppPreference;
import app.util.AppUtil;
import syroro.dehleez.app.activity.LoginActivity;
import syroro.dehleez.app.activity.SlidingHomeActivity;
import syroro.dehleez.app.activity.SplashActivity;
import syroro.dehleez.app.activity.TreeDashboardActivity;
import syroro.dehleez.app.activity.TreeDetailActivity;
import syroro.dehleez.app.activity.TreeSubmitActivity;
import syroro.dehleez.app.api.response.sync.CampaignTypes;
import syroro.dehleez.app.api.response.syroro.loginResponse.LoginResponse;
import syroro.dehleez.app.api.response.syroro.loginResponse.User;
import syroro.dehleez.app.api.response.tree.listing.TreeModel;
import syroro.dehleez.app.api.response.tree.listing.TreePicture;

/** J11 tree dashboard, J12 add a tree, J13 tree detail. */
public class TreeJobsTest extends JobTestBase {

    /**
     * Used both to register and to log in, so the two always match.
     */
    private static final String PASSWORD = "plant1234";
    /**
     * Set by home; each call derives a new number from the clock.
     */
    private String mobile;

    @Test
    public void j11_dashboardLoadsFromServerIntoStoreThenFromStore() throws Exception {
        SlidingHomeActivity home = home(true);
        // The tree is posted before the dashboard opens, so the first list has to come from the
        // server.
        treeFromAnotherDevice(1);
        TreeDashboardActivity first = dashboard(home);
        View row = row(first, 0);
        Map<String, Object> tree = server.trees(userId()).get(0);
        // The start time is "date time"; the row shows the date as "EEE MMM dd yyyy" and the time
        // on a 12-hour clock, so "14:07:00" becomes "02:07 PM".
        String[] start = ((String) tree.get("activity_start_date_time")).split(" ");
        assertEquals("Mango", text(row, R.id.tv_name));
        assertEquals("Pending", text(row, R.id.tv_status));
        // The row joins tehsil and district with " - "; the posted ids, tehsil 3 and district 2,
        // name "Hillcrest City" and "Hillcrest".
        assertEquals("Hillcrest City - Hillcrest", text(row, R.id.tv_tehsil_district));
        assertEquals("Hill park", text(row, R.id.tv_address));
        assertEquals(new SimpleDateFormat("EEE MMM dd yyyy").format(new SimpleDateFormat("yyyy-MM-dd").parse(start[0])),
                text(row, R.id.tv_origin_date));
        assertEquals(new SimpleDateFormat("hh:mm a").format(new SimpleDateFormat("HH:mm:ss").parse(start[1])),
                text(row, R.id.tv_time));
        // The first load saved one tree and its one picture locally.
        assertEquals(1, SugarRecord.count(TreeModel.class));
        assertEquals(1, SugarRecord.count(TreePicture.class));

        // A second tree now exists on the server, yet the reopened dashboard still shows one row,
        // so this load comes from the local store, not from the server.
        treeFromAnotherDevice(1);
        TreeDashboardActivity later = dashboard(home);
        row(later, 0);
        assertEquals(1, later.binding.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void j12_addTreeWithPhotoIsListedAndShownInDetail() throws Exception {
        TreeDashboardActivity dashboard = dashboard(home(true));
        // A new user has no trees, so the empty text is shown.
        assertEquals(View.VISIBLE, dashboard.binding.emptyText.getVisibility());
        // openForResult leaves the fab's intent queued, so it can be taken again on receiveResult
        // below.
        TreeSubmitActivity submit = (TreeSubmitActivity) openForResult(dashboard, dashboard.binding.fab::performClick);
        // District 1, tehsil 1 and tree type 4, which needs typed text, so "Jamun" is stored as
        // the tree type name and the tehsil as "Riverton City".
        fill(submit, 1, 1, 4, "Jamun", "Canal road", "Planted near the gate");
        takePhoto(submit, submit.binding.cardPicture1);
        submit.binding.submitText.performClick();
        // The wait matches on the title, which ends in a period, while the message does not.
        AlertDialog done = dialogTitled("Tree added successfully.");
        assertEquals("Tree added successfully", shadowOf(done).getMessage().toString());
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(submit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(submit).getResultCode());

        Map<String, Object> tree = server.trees(userId()).get(0);
        assertEquals("Jamun", tree.get("tree_type_name_eng"));
        assertEquals("Riverton City", tree.get("tehsil_name"));
        // The start location is the fix set in home, joined as "31.5,74.3".
        assertEquals("31.5,74.3", tree.get("activity_start_lat_long"));
        String picture = (String) pictures(tree).get(0).get("picture_name");
        // The uploaded file's first byte is 0xFF, the byte every JPEG file starts with.
        assertEquals((byte) 0xFF, server.upload(picture)[0]);
        assertEquals(1, SugarRecord.count(TreeModel.class));
        assertEquals(picture, SugarRecord.first(TreePicture.class).getPictureName());

        // Passing RESULT_OK for the add form's intent back to the dashboard is what makes the new
        // tree appear as row 0.
        shadowOf(dashboard).receiveResult(shadowOf(dashboard).getNextStartedActivity(), Activity.RESULT_OK, null);
        View row = row(dashboard, 0);
        assertEquals("Jamun", text(row, R.id.tv_name));
        // Tapping a row's ll_top opens the detail for that tree, again for a result.
        TreeDetailActivity detail = (TreeDetailActivity) openForResult(dashboard, row.findViewById(R.id.ll_top)::performClick);
        assertEquals("Canal road", detail.binding.addressText.getText().toString());
        assertEquals(View.VISIBLE, detail.binding.imageOne.getVisibility());
    }

    @Test
    public void j13_detailShowsFieldsAndThreePicturesWithPreview() throws Exception {
        SlidingHomeActivity home = home(true);
        // Three pictures, so all three image slots on the detail are filled.
        treeFromAnotherDevice(3);
        TreeDashboardActivity dashboard = dashboard(home);
        View row = row(dashboard, 0);
        TreeDetailActivity detail = (TreeDetailActivity) openForResult(dashboard, row.findViewById(R.id.ll_top)::performClick);
        String start = (String) server.trees(userId()).get(0).get("activity_start_date_time");
        assertEquals("Mango", detail.binding.treeTypeText.getText().toString());
        assertEquals("Hillcrest", detail.binding.districtText.getText().toString());
        assertEquals("Hillcrest City", detail.binding.tehsilText.getText().toString());
        assertEquals("Hill park", detail.binding.addressText.getText().toString());
        assertEquals("From the web", detail.binding.commentsText.getText().toString());
        // The detail shows the start time exactly as stored, unlike the reformatted dashboard row.
        assertEquals(start, detail.binding.originDateText.getText().toString());
        for (ImageView image : new ImageView[]{detail.binding.imageOne, detail.binding.imageTwo, detail.binding.imageThree}) {
            assertEquals(View.VISIBLE, image.getVisibility());
            // Pictures load later than the screen, so each image is waited on until it has a
            // drawable.
            waitUntil(() -> image.getDrawable() != null);
        }
        // With a picture present, slot 3's placeholder is hidden; tapping the card opens a dialog
        // whose iv_preview loads the picture.
        assertEquals(View.GONE, detail.binding.layoutImage3.getVisibility());
        detail.binding.cardPicture3.performClick();
        ImageView preview = ShadowDialog.getLatestDialog().findViewById(R.id.iv_preview);
        waitUntil(() -> preview.getDrawable() != null);
    }

    @Test
    public void addTreeChecksEachFieldInOrderAndPhotosCanBePreviewedOrRemoved() throws Exception {
        home(true);
        // Built directly rather than from the dashboard, so no result intent is involved.
        TreeSubmitActivity s = Robolectric.buildActivity(TreeSubmitActivity.class).setup().get();
        // The first unmet check is district; every later submitSays proves the fields before it
        // now pass.
        submitSays(s, "Please select district");
        s.binding.districtSpinner.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        // Choosing district 2 refills the tehsil list: the prompt first, then that district's two
        // tehsils.
        assertEquals("[Please Select tehsil, Hillcrest City, Pine Ridge]", items(s.binding.tehsilSpinner));
        submitSays(s, "Please select tehsil");
        s.binding.tehsilSpinner.setSelection(1);
        submitSays(s, "Please select campaign");
        s.binding.categorySpinner.setSelection(2);
        submitSays(s, "Please select tree type");
        // Tree type 4 asks for typed text; picking type 1 at the end hides that field again.
        s.binding.treeTypeSpinner.setSelection(4);
        submitSays(s, "Please enter other tree type");
        s.binding.otherTypeInput.setText("Jamun");
        submitSays(s, "Please enter your address");
        s.binding.addressInput.setText("Canal road");
        submitSays(s, "Please capture at least one picture");
        // One picture in slot 2 is enough; slot 1 may stay empty.
        takePhoto(s, s.binding.cardPicture2);
        assertEquals(View.VISIBLE, s.binding.image2.getVisibility());
        submitSays(s, "Please enter comment");

        // Tapping a filled slot offers preview or remove; preview shows the picture in iv_preview.
        s.binding.cardPicture2.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_file_preview).performClick();
        assertNotNull(((ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.iv_preview)).getDrawable());
        s.binding.cardPicture2.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_camera_remove).performClick();
        // Removing the picture brings back slot 2's placeholder, so with the comment filled the
        // picture check fails again, showing the picture is checked before the comment.
        assertEquals(View.VISIBLE, s.binding.imageLayout2.getVisibility());
        s.binding.commentInput.setText("Planted today");
        submitSays(s, "Please capture at least one picture");
        s.binding.treeTypeSpinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, s.binding.otherTypeLayout.getVisibility());
        // No submit reached the server during all these checks.
        assertTrue(server.trees(userId()).isEmpty());
    }

    @Test
    public void oneRealCampaignIsPreselectedAndHidden() {
        home(true);
        // With one campaign left, the form hides its campaign spinner and picks that campaign
        // itself, so the checks go straight from tehsil to tree type.
        SugarRecord.deleteAll(CampaignTypes.class, "campaign_type_id = ?", "2"); // as a sync with one campaign leaves it
        TreeSubmitActivity s = Robolectric.buildActivity(TreeSubmitActivity.class).setup().get();
        assertEquals(View.GONE, s.binding.categoryLayout.getVisibility());
        assertEquals(View.GONE, s.binding.categorySpinner.getVisibility());
        s.binding.districtSpinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        s.binding.tehsilSpinner.setSelection(2);
        submitSays(s, "Please select tree type");
        // presenter.campaignTypes holds the campaign that was picked without the user.
        assertEquals("Spring Plantation", s.presenter.campaignTypes.toString());
    }

    @Test
    public void submitNeedsNetworkThenAStoredSession() {
        home(true);
        TreeSubmitActivity s = Robolectric.buildActivity(TreeSubmitActivity.class).setup().get();
        ConnectivityManager network = (ConnectivityManager) s.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo connected = network.getActiveNetworkInfo();
        // Without a network, submit shows the "Alert" dialog before anything else.
        shadowOf(network).setActiveNetworkInfo(null);
        s.binding.submitText.performClick();
        assertEquals("Internet not available! \nPlease connect with internet.",
                shadowOf(dialogTitled("Alert")).getMessage().toString());
        shadowOf(network).setActiveNetworkInfo(connected);
        // With an empty session token, submit of an empty form reports an expired session, so the
        // session is checked before any field, and user_id is cleared.
        AppPreference.putString(s, "", "user_access_token");
        s.binding.submitText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Session has been expired.\nPlease login again.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals("", AppPreference.getString(s, "user_id"));
    }

    @Test
    public void status205SendsThePushTokenThenResends() throws Exception {
        // home(false) logs in with an empty token, so the server user has none yet.
        home(false);
        assertNull(server.user(mobile).get("fcm_token"));
        TreeSubmitActivity s = Robolectric.buildActivity(TreeSubmitActivity.class).setup().get();
        // District 3, tehsil 2 and tree type 2, which needs no typed text; the server names that
        // tehsil "Stone Bay".
        fill(s, 3, 2, 2, null, "Lake side", "Two saplings");
        takePhoto(s, s.binding.cardPicture3);
        s.binding.submitText.performClick();
        dialogTitled("Tree added successfully.");
        // After the token is sent and the tree resent, the server has the device token, one tree
        // with one picture, and the local row has the same activity_id.
        assertEquals(FirebaseInstanceId.getInstance().getToken(), server.user(mobile).get("fcm_token"));
        Map<String, Object> tree = server.trees(userId()).get(0);
        assertEquals("Stone Bay", tree.get("tehsil_name"));
        assertEquals(1, pictures(tree).size());
        assertEquals(tree.get("activity_id"), SugarRecord.first(TreeModel.class).getActivityId());
    }

    // --- helpers: the user's and the host's part ---

    /**
     * A registered user: the splash syncs the lookup data, then the user logs in on LoginActivity,
     * or (viaLoginScreen false) from a device that had no push token, stored as LoginPresenter does.
     */
    private SlidingHomeActivity home(boolean viaLoginScreen) {
        // Eight digits from the clock's microseconds; 123456789012345 ns gives 56789012 and the
        // number "03456789012".
        mobile = "034" + String.format("%08d", System.nanoTime() / 1000 % 100_000_000);
        registerUser(mobile, PASSWORD);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.5);
        fix.setLongitude(74.3);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Three seconds of main-looper time let the splash reach its disclosure dialog, which the
        // wait below then requires to be showing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tvAgree).performClick();
        if (!viaLoginScreen) {
            // The login is stored only after the splash has started its next activity, so the
            // splash cannot overwrite it.
            waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
            User user = new Gson().fromJson(post("api/users_login", Map.of("method", "users_login", "username", mobile,
                    "password", PASSWORD, "fcm_token", "")), LoginResponse.class).getData().getUser();
            AppPreference.putBoolean(app, true, "user_login");
            AppPreference.putString(app, user.getSessionId(), "user_access_token");
            AppPreference.putString(app, "" + user.getAdminId(), "user_id");
            AppPreference.putString(app, mobile, "name");
            AppPreference.putString(app, AppUtil.passwordHash(PASSWORD), "user_password");
            SugarRecord.deleteAll(User.class);
            user.save();
            return Robolectric.buildActivity(SlidingHomeActivity.class).setup().get();
        }
        // next waits for the splash's started intent, then builds that activity.
        LoginActivity login = (LoginActivity) next(splash);
        login.binding.emailInput.setText(mobile);
        login.binding.passwordInput.setText(PASSWORD);
        ((LoginBinding) login.binding).signInButton.performClick();
        return (SlidingHomeActivity) next(login);
    }

    /** The user's tree added from another device: a JSON add_tree_activity with the given pictures. */
    private void treeFromAnotherDevice(int pictures) throws Exception {
        // Each picture is a JPEG sent as Base64 under "image".
        JsonArray images = new JsonArray();
        for (int i = 0; i < pictures; i++) {
            JsonObject image = new JsonObject();
            image.addProperty("image", Base64.getEncoder().encodeToString(jpeg()));
            images.add(image);
        }
        JsonObject body = new JsonObject();
        // Fixed ids (district 2, tehsil 3, tree type 2) are what the dashboard and detail tests
        // expect to read as Hillcrest, Hillcrest City and Mango.
        for (String[] f : new String[][]{{"method", "add_tree_activity"}, {"admin_id", userId()}, {"activity_district_id", "2"},
                {"activity_tehsil_id", "3"}, {"activity_type_id", "2"}, {"activity_tree_type_id", "2"},
                {"activity_location", "Hill park"}, {"activity_detail", "From the web"}}) {
            body.addProperty(f[0], f[1]);
        }
        body.add("activity_before_pictures", images);
        // Fails unless the server's reply carries status 200.
        assertTrue(postJson("api/add_tree_activity", body.toString()).contains("\"status\":200"));
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> pictures(Map<String, Object> tree) {
        return (List<Map<String, Object>>) tree.get("activities_pictures");
    }

    private static void submitSays(TreeSubmitActivity submit, String message) {
        shadowOf(Looper.getMainLooper()).idle();
        submit.binding.submitText.performClick();
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Joins every item's text in order, such as "[Please Select tehsil, Hillcrest City, Pine
     * Ridge]", so a whole list can be compared in one assert.
     */
    private static String items(Spinner spinner) {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < spinner.getCount(); i++) items.add(String.valueOf(spinner.getItemAtPosition(i)));
        return items.toString();
    }

    private String userId() {
        // Reads admin_id from the server's record for mobile, so it works only after home.
        return (String) server.user(mobile).get("admin_id");
    }

    private static TreeDashboardActivity dashboard(SlidingHomeActivity home) {
        TreeDashboardActivity dashboard = (TreeDashboardActivity) openForResult(home, home.binding.treePlantationTile::performClick);
        // The dashboard's first load is over once its loader is GONE.
        waitUntil(() -> dashboard.binding.loader.container.getVisibility() == View.GONE);
        return dashboard;
    }

    private static Activity next(Activity from) {
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        // Unlike peek, getNextStartedActivity takes the intent off the queue.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return start(intent);
    }

    /** Clicks, then starts the activity the click asked for, leaving its intent for the result. */
    private static Activity openForResult(Activity from, Runnable click) {
        click.run();
        // peek leaves the intent queued, so the caller can later take it to deliver a result.
        return start(shadowOf(from).peekNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) {
        try {
            return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()),
                    intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A class named in an intent that cannot be loaded fails the test.
            throw new AssertionError(e);
        }
    }

    /** Chooses list positions on the add screen and types the texts (other is skipped when null). */
    private static void fill(TreeSubmitActivity submit, int district, int tehsil, int treeType, String other,
                             String address, String comment) {
        submit.binding.districtSpinner.setSelection(district);
        // Idling after the district lets the tehsil list be refilled before a tehsil is picked;
        // the idle after tree type lets the typed-type field appear before typing. The campaign is
        // always position 1.
        shadowOf(Looper.getMainLooper()).idle();
        submit.binding.tehsilSpinner.setSelection(tehsil);
        submit.binding.categorySpinner.setSelection(1);
        submit.binding.treeTypeSpinner.setSelection(treeType);
        shadowOf(Looper.getMainLooper()).idle();
        if (other != null) submit.binding.otherTypeInput.setText(other);
        submit.binding.addressInput.setText(address);
        submit.binding.commentInput.setText(comment);
    }

    /** The camera's part: writes a JPEG where the capture intent points and returns RESULT_OK. */
    private static void takePhoto(TreeSubmitActivity submit, View card) throws Exception {
        card.performClick();
        // Takes the capture intent off the queue, so it is not mistaken for a later started
        // activity.
        Intent capture = shadowOf(submit).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri out = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream stream = submit.getContentResolver().openOutputStream(out)) {
            stream.write(jpeg());
        }
        shadowOf(submit).receiveResult(capture, Activity.RESULT_OK, null);
        // Idled so the form can show the picture before the caller checks or submits.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static byte[] jpeg() throws Exception {
        // A 64x48 RGB image with a filled rectangle, written by ImageIO as "jpg", gives real JPEG
        // bytes without any Android code.
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        image.getGraphics().fillRect(8, 8, 30, 20);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", out);
        return out.toByteArray();
    }

    private static AlertDialog dialogTitled(String title) {
        // Matching the title waits for that exact dialog and skips any earlier alert still
        // recorded as the latest one.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && title.equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString()));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static View row(TreeDashboardActivity dashboard, int position) {
        RecyclerView list = dashboard.binding.recyclerView;
        waitUntil(() -> {
            // A RecyclerView creates child views only during layout, and nothing lays it out here,
            // so each check measures and lays it out at 1080x1920 before counting children.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() > position;
        });
        return list.getChildAt(position);
    }

    private static String text(View parent, int id) {
        // The id must name a TextView, or the cast fails.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
