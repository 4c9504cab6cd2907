/*
 * Drives the Home, complaints dashboard, detail and notification screens end to end under
 * Robolectric. Each test logs in a freshly registered user through the real login screen and seeds
 * complaints on the shared server over HTTP. login() records the mobile number and admin id that
 * complaint() and complaintJson() use afterwards, so it must run first in any test that creates
 * complaints. Pushes are simulated by starting the messaging service with a data intent and idling
 * the main looper. Results are then read from the Sugar store, the notification manager shadow,
 * preferences and manually laid-out RecyclerView rows.
 */
package syroro.dehleez.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orm.SugarRecord;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import app.adapter.ActionsAdapter;
import app.databinding2.LoginBinding;
import app.event.EventBus;
import app.event.EventType;
import app.util.AppPreference;
import syroro.dehleez.app.activity.ChangePasswordActivity;
import syroro.dehleez.app.activity.DetailActivity;
import syroro.dehleez.app.activity.LoginActivity;
import syroro.dehleez.app.activity.NotificationActivity;
import syroro.dehleez.app.activity.SlidingHomeActivity;
import syroro.dehleez.app.activity.SplashActivity;
import syroro.dehleez.app.activity.SubmitActivity;
import syroro.dehleez.app.activity.SyroroDashboardActivity;
import syroro.dehleez.app.activity.TreeDashboardActivity;
import syroro.dehleez.app.api.response.syroro.complaints.AfterPicture;
import syroro.dehleez.app.api.response.syroro.complaints.Assignments;
import syroro.dehleez.app.api.response.syroro.complaints.ComplaintsPicture;
import syroro.dehleez.app.api.response.syroro.complaints.Complaint;
import syroro.dehleez.app.firebase.MyFirebaseMessagingService;
import syroro.dehleez.app.model.PushNotification;

/** J7 Home, J8 complaints dashboard, J9 detail, J16 notifications, J17 push messages. */
public class ComplaintJobsTest extends JobTestBase {

    /**
     * Base64 image text that complaint() sends as the single evidence item; tests also decode it
     * to raw bytes for the after-pictures attached to officer actions.
     */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";
    /**
     * Static counter seeded from the clock and bumped on every login, so each test in the JVM
     * registers a different mobile number on the one server that lives for the whole run.
     */
    private static int users = (int) (System.nanoTime() % 1_000_000);
    private final Context app = RuntimeEnvironment.getApplication();
    private String mobile, adminId;

    /** A new user logs in on the login screen; returns the Home screen the login opens. */
    private SlidingHomeActivity login() {
        // Builds "0377" plus seven digits; the modulo keeps the suffix within seven digits, e.g.
        // users = 42 gives "03770000042", and the post-increment moves the next login to 43.
        mobile = String.format("0377%07d", users++ % 10_000_000);
        registerUser(mobile, "secret123");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.emailInput.setText(mobile);
        login.binding.passwordInput.setText("secret123");
        ((LoginBinding) login.binding).signInButton.performClick();
        // Sign-in replies asynchronously; the login screen finishes only after its API callback
        // runs on the main looper, which waitUntil keeps idling.
        waitUntil(login::isFinishing);
        // The user id the login stored in preferences becomes adminId, which every later server
        // call and complaint lookup in the test uses.
        adminId = AppPreference.getString(login, "user_id");
        // next() both asserts that Home was the screen login started and hands back that intent,
        // so Home is built with exactly the extras login passed.
        return Robolectric.buildActivity(SlidingHomeActivity.class, next(login, SlidingHomeActivity.class)).setup().get();
    }

    /**
     * getNextStartedActivity removes the intent from the shadow's queue, so successive calls walk
     * the started screens in order; if nothing was started, the null intent makes the test fail at
     * getComponent.
     */
    private static Intent next(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The user's complaint as the server stores it (JSON body, one picture); an officer action sets another status. */
    private String complaint(String status) {
        // The user's token is set on the server before the complaint is created.
        post("api/update_fcm_token", Map.of("method", "update_fcm_token", "admin_id", adminId, "fcm_token", "push-token"));
        // The JSON is built by hand in the same shape the app posts, with one evidence entry
        // holding the PNG text.
        String body = "{\"method\":\"add_complaint\",\"admin_id\":\"" + adminId + "\",\"complaint_is_suggestion\":\"0\","
                + "\"complaint_district_id\":\"1\",\"complaint_tehsil_id\":\"1\",\"complaint_address\":\"12 Canal Road\","
                + "\"complaint_category_id\":\"1\",\"complaint_subcategory_id\":\"1\",\"complaint_question\":\"Garbage piles up\","
                + "\"complaint_evidence\":[{\"image\":\"" + PNG + "\"}]}";
        JsonObject reply = JsonParser.parseString(postJson("api/add_complaint", body)).getAsJsonObject();
        // The server's reply carries the new complaint's number under data.complaint_no;
        // everything else in the test refers to the complaint by this number.
        String no = reply.getAsJsonObject("data").get("complaint_no").getAsString();
        // A new complaint starts as Pending, so only other statuses need an officer action, e.g.
        // complaint("Resolved") adds a "Resolved" action with the comment "Officer visited".
        if (!status.equals("Pending")) server.addAction(no, status, "Officer visited");
        return no;
    }

    /** The push host's part: a data message handed to the app's messaging service. */
    private static void push(String... keyValues) {
        // create() followed by startCommand delivers the intent the way the system would. The idle
        // then runs whatever the service posted to the main thread, such as notifications and
        // store updates, before the caller asserts.
        Robolectric.buildService(MyFirebaseMessagingService.class, pushIntent(keyValues)).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Arguments are alternating key and value strings placed as intent extras; an odd count throws
     * ArrayIndexOutOfBoundsException on the last key.
     */
    private static Intent pushIntent(String... keyValues) {
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT");
        for (int i = 0; i < keyValues.length; i += 2) intent.putExtra(keyValues[i], keyValues[i + 1]);
        return intent;
    }

    private static List<String> notificationTitles() {
        List<String> titles = new ArrayList<>();
        // Reads each posted notification's title extra, letting tests wait for a particular push
        // without relying on how many came before.
        for (Notification n : notifications()) titles.add(n.extras.getString(Notification.EXTRA_TITLE));
        return titles;
    }

    private String complaintJson(String no) {
        // Picks this user's complaint with the given number from the server and serialises it with
        // Gson. Tests use the result as a push's complaint payload or save it straight into the
        // local store; get() throws if the number is unknown.
        return new Gson().toJson(server.complaints(adminId).stream().filter(c -> no.equals(c.get("complaint_no"))).findFirst().get());
    }

    private static List<Notification> notifications() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private static Notification lastNotification() {
        List<Notification> all = notifications();
        // Takes the last element of the manager shadow's list; with no notifications posted this
        // throws IndexOutOfBoundsException.
        return all.get(all.size() - 1);
    }

    private static String text(View root, int id) {
        // Casts to TextView, so the id must name a TextView (or subclass) inside root.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView list, int position) {
        // Robolectric does not lay views out on its own, so the list is measured and laid out at a
        // fixed 1080 by 5000 size. That makes the layout manager create child views; a position
        // whose row falls outside that area returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    private SyroroDashboardActivity dashboard() {
        SyroroDashboardActivity dash = Robolectric.buildActivity(SyroroDashboardActivity.class).setup().get();
        // The dashboard fetches complaints asynchronously; it is ready once its loader is hidden
        // and its adapter has been created.
        waitUntil(() -> dash.binding.loader.container.getVisibility() == View.GONE && dash.complaintAdapter != null);
        return dash;
    }

    @Test
    public void j7HomeShowsUserOpensScreensAndLogsOut() {
        SlidingHomeActivity home = login();
        // "Test User" is the name registerUser signs every user up with.
        assertEquals("Test User", home.nameText.getText().toString());
        assertEquals(mobile, home.numberText.getText().toString());
        Menu menu = home.binding.navigationView.getMenu();
        // Each menu action starts one screen; the following next() call consumes it, so the
        // asserted classes must follow the order of the clicks.
        menu.performIdentifierAction(R.id.nav_notification, 0);
        next(home, NotificationActivity.class);
        menu.performIdentifierAction(R.id.nav_change_password, 0);
        next(home, ChangePasswordActivity.class);
        home.binding.complaintsTile.performClick();
        next(home, SyroroDashboardActivity.class);
        home.binding.treePlantationTile.performClick();
        next(home, TreeDashboardActivity.class);

        menu.performIdentifierAction(R.id.nav_log_out, 0);
        // Log out only asks for confirmation; nothing is cleared until the positive button is
        // pressed.
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to logout?", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(home::isFinishing);
        next(home, LoginActivity.class);
        // After confirming, the server session is gone and the login flag and user id are reset in
        // preferences.
        assertNull(server.user(mobile).get("session_id"));
        assertFalse(AppPreference.getBoolean(home, "user_login"));
        assertEquals("", AppPreference.getString(home, "user_id"));
    }

    @Test
    public void j8DashboardLoadsServerThenStoreAddsAndReloadsOnPush() {
        login();
        // One Pending and one Resolved complaint give total 2, resolved 1 and others 1, because
        // Pending is counted under the others tile.
        String first = complaint("Pending");
        complaint("Resolved");
        SyroroDashboardActivity dash = dashboard();
        // The dashboard copied the server's complaints into the local Sugar store as well as
        // showing them.
        assertEquals(2, SugarRecord.count(Complaint.class));
        assertEquals(2, dash.complaintAdapter.getItemCount());
        View root = dash.binding.getRoot();
        assertEquals("2", text(root, R.id.tv_total));
        assertEquals("1", text(root, R.id.tv_resolved));
        assertEquals("1", text(root, R.id.tv_others));

        dash.binding.fab.performClick();
        Intent submit = next(dash, SubmitActivity.class);
        // The server now shows the first complaint as In Progress, but the reload after RESULT_OK
        // must not reflect it. The in-progress counter stays "0" with three complaints, because
        // that reload reads the local store, where it is still Pending.
        server.addAction(first, "In Progress", "Team sent");
        // SubmitActivity's part: the saved complaint is in the store, then RESULT_OK.
        String third = complaint("Pending");
        // The complaint is saved locally the way the submit screen would before returning; the
        // dashboard is expected to pick it up from the store.
        new Gson().fromJson(complaintJson(third), Complaint.class).save();
        shadowOf(dash).receiveResult(submit, Activity.RESULT_OK, null);
        waitUntil(() -> dash.complaintAdapter.getItemCount() == 3);
        assertEquals("3", text(root, R.id.tv_total));
        assertEquals("0", text(root, R.id.tv_inprogress));

        // A type 1 push carries the server copy of the first complaint, now In Progress. The open
        // dashboard replaces its stored copy and reloads, so in-progress becomes 1 while the total
        // stays 3.
        push("notification_type", "1", "title", "Complaint updated", "message", first + " is in progress",
                "complaint_id", "1", "compliant_object", complaintJson(first));
        waitUntil(() -> "1".equals(text(root, R.id.tv_inprogress)));
        assertEquals("3", text(root, R.id.tv_total));
    }

    /** The dashboard's first row opens its detail screen. */
    private static DetailActivity firstDetail(SyroroDashboardActivity dash) {
        // Only the detail button inside row 0 is clicked; the started intent then builds the
        // detail screen with the dashboard's extras.
        row(dash.binding.recyclerView, 0).findViewById(R.id.tv_details).performClick();
        return Robolectric.buildActivity(DetailActivity.class, next(dash, DetailActivity.class)).setup().get();
    }

    @Test
    public void j9DetailShowsComplaintPicturesActionsAndTakesFeedback() {
        login();
        String no = complaint("Pending");
        // The officer action carries one uploaded after-picture made from the decoded PNG bytes.
        server.addAction(no, "Resolved", "Drain cleared", server.storeUpload(Base64.getDecoder().decode(PNG)));
        DetailActivity detail = firstDetail(dashboard());
        View root = detail.binding.getRoot();
        assertEquals(no, text(root, R.id.complaint_id));
        // Category, subcategory, district and tehsil ids of 1 sent by complaint() are shown as
        // names resolved from the server's reference data.
        assertEquals("Sanitation", text(root, R.id.complaint_type));
        assertEquals("Garbage not collected", text(root, R.id.complaint_sub_type));
        assertEquals("Riverton", text(root, R.id.complaint_district));
        assertEquals("Riverton City", text(root, R.id.complaint_tehsil));
        assertEquals("12 Canal Road", text(root, R.id.tv_address));
        assertEquals("Garbage piles up", text(root, R.id.tv_comments));
        TextView status = root.findViewById(R.id.complaint_status);
        assertEquals("Resolved", status.getText().toString());
        // The status text is coloured per status; Resolved uses st_resolved.
        assertEquals(detail.getColor(R.color.st_resolved), status.getCurrentTextColor());
        View picture = root.findViewById(R.id.img_1);
        assertEquals(View.VISIBLE, picture.getVisibility());
        ((View) picture.getParent()).performClick();
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        assertNotNull(preview.findViewById(R.id.iv_preview));

        // The actions list is laid out by row() like the dashboard, and its first row is the
        // single officer action.
        View action = row(root.findViewById(R.id.recyclerViewComplaints), 0);
        assertEquals("Resolved", text(action, R.id.tv_comment_new));
        assertEquals("Drain cleared", text(action, R.id.tv_comment));
        assertEquals(View.VISIBLE, action.findViewById(R.id.img_1_after).getVisibility());
        action.findViewById(R.id.iv_thumbs_up).performClick();
        // Feedback goes to the server asynchronously; the thumb is disabled only after the reply,
        // which is also when the thank-you alert appears.
        waitUntil(() -> !action.findViewById(R.id.iv_thumbs_up).isEnabled());
        assertEquals("Thank you for your feedback.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // Giving one kind of feedback disables both thumbs.
        assertFalse(action.findViewById(R.id.iv_thumbs_down).isEnabled());
        // A thumbs-up is recorded as "1", both in the local Assignments row and on the server's
        // assignment.
        assertEquals("1", SugarRecord.first(Assignments.class).getKcaFeedback());
        assertEquals("1", ((List<Map<String, Object>>) server.complaints(adminId).get(0).get("assignments")).get(0).get("kca_feedback"));
    }

    /** A row holder that showed three after-pictures and a given feedback is bound to another action. */
    @Test
    public void recycledActionRowShowsOnlyItsOwnPicturesAndFeedback() {
        login();
        String no = complaint("Pending");
        byte[] png = Base64.getDecoder().decode(PNG);
        // The first action has three after-pictures; its id is kept so the test can find its row
        // regardless of the adapter's order.
        String kcaId = server.addAction(no, "In Progress", "Team sent", server.storeUpload(png), server.storeUpload(png), server.storeUpload(png));
        // Feedback "0" is posted directly to the server, so this action arrives with feedback
        // already given and its thumbs disabled.
        post("api/complaint_feedback", Map.of("method", "complaint_feedback", "admin_id", adminId, "kca_id", kcaId, "feedback", "0",
                "complaint_id", "" + server.complaints(adminId).get(0).get("complaint_id")));
        // The second action has one picture and no feedback, the opposite state on every point the
        // test checks.
        server.addAction(no, "Resolved", "Drain cleared", server.storeUpload(png));
        DetailActivity detail = firstDetail(dashboard());
        RecyclerView actions = detail.findViewById(R.id.recyclerViewComplaints);
        ActionsAdapter adapter = (ActionsAdapter) actions.getAdapter();
        // The adapter's order is not assumed: three is the index of the three-picture action, and
        // 1 - three is the other.
        int three = kcaId.equals(adapter.items.get(0).getKcaId()) ? 0 : 1;
        // A single holder created by hand is bound twice, as a recycled row would be.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(actions, 0);
        adapter.onBindViewHolder(holder, three);
        View view = holder.itemView;
        assertEquals(View.VISIBLE, view.findViewById(R.id.img_3_after).getVisibility());
        assertFalse(view.findViewById(R.id.iv_thumbs_down).isEnabled());
        // Rebinding the same holder to the one-picture action must undo everything the first bind
        // set.
        adapter.onBindViewHolder(holder, 1 - three);
        assertEquals("Drain cleared", text(view, R.id.tv_comment));
        assertEquals(View.VISIBLE, view.findViewById(R.id.img_1_after).getVisibility());
        // For slots two and three, the picture must be hidden while its container stays visible.
        for (int[] slot : new int[][]{{R.id.img_2_after, R.id.ll_image_2_after}, {R.id.img_3_after, R.id.ll_image_3_after}}) {
            assertEquals(View.GONE, view.findViewById(slot[0]).getVisibility());
            assertEquals(View.VISIBLE, view.findViewById(slot[1]).getVisibility());
        }
        for (int id : new int[]{R.id.iv_thumbs_up, R.id.iv_thumbs_down}) {
            ImageView thumb = view.findViewById(id);
            // Both thumbs must be enabled again with no colour filter left from the previous
            // action's feedback.
            assertTrue(thumb.isEnabled());
            assertNull(thumb.getColorFilter());
        }
    }

    @Test
    public void j16NotificationsListNewestFirstAndReloadOnPush() {
        // Type 2 pushes need no logged-in user; each is stored as a notification record the list
        // screen reads.
        push("notification_type", "2", "title", "First notice", "message", "Water off tomorrow");
        push("notification_type", "2", "title", "Second notice", "message", "Roads closed");
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        // Runs main-looper tasks due within the next 250 ms before waiting for the adapter.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        waitUntil(() -> screen.adapter != null);
        assertEquals(View.VISIBLE, screen.binding.getRoot().getVisibility());
        assertEquals(View.VISIBLE, screen.binding.dataLayout.getVisibility());
        assertEquals(View.GONE, screen.binding.noDataLabel.getVisibility());
        RecyclerView list = screen.binding.recyclerView;
        // Newest first: the second push is row 0 and the first push is row 1.
        assertEquals("Second notice", text(row(list, 0), R.id.tv_title));
        assertEquals("Water off tomorrow", text(row(list, 1), R.id.tv_task_name));
        // Dates are shown relative to now, and these pushes are seconds or minutes old.
        assertTrue(text(row(list, 1), R.id.tv_date).matches("\\d+ (sec|min) ago"));

        push("notification_type", "2", "title", "Third notice", "message", "Park reopened");
        // A push arriving while the list is open makes it reload, with the new entry on top.
        waitUntil(() -> screen.adapter.getItemCount() == 3);
        assertEquals("Third notice", text(row(list, 0), R.id.tv_title));
    }

    @Test
    public void j17PushesStoreShowAndOpenTheirScreens() {
        login();
        String no = complaint("Pending");
        dashboard();
        server.addAction(no, "In Progress", "Team sent");
        List<String> events = new ArrayList<>();
        // The listener is registered straight on the UPDATE_COMPLAINT channel and records each
        // event type name. The base class clears listeners before every test, so only this push
        // can add to the list.
        EventBus.getInstance().channels[EventType.UPDATE_COMPLAINT.ordinal()].listeners.add((type, action, extras) -> events.add(type.name()));
        push("notification_type", "1", "title", "Complaint updated", "message", no + " is in progress",
                "complaint_id", "7", "compliant_object", complaintJson(no));
        waitUntil(() -> events.contains("UPDATE_COMPLAINT"));
        // The push payload replaced the stored complaint, its assignment and added a notification
        // record, all before the event fired.
        assertEquals("In Progress", SugarRecord.first(Complaint.class).getComplaintStatus());
        assertEquals("Team sent", SugarRecord.first(Assignments.class).getKcaActionTaken());
        assertEquals("Complaint updated", SugarRecord.first(PushNotification.class).getTitle());
        Notification shown = lastNotification();
        assertEquals("Complaint updated", shown.extras.getString(Notification.EXTRA_TITLE));
        // The notification's PendingIntent wraps a DetailActivity intent. Building the screen from
        // it shows the updated status read from the store.
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, shadowOf(shown.contentIntent).getSavedIntent()).setup().get();
        assertEquals("In Progress", text(detail.binding.getRoot(), R.id.complaint_status));

        push("notification_type", "2", "title", "Notice", "message", "Water off tomorrow");
        assertEquals(2, SugarRecord.count(PushNotification.class));
        shown = lastNotification();
        assertEquals("Water off tomorrow", shown.extras.getString(Notification.EXTRA_TEXT));
        // A type 2 notification opens Home, which immediately starts the notification list.
        SlidingHomeActivity home = Robolectric.buildActivity(SlidingHomeActivity.class, shadowOf(shown.contentIntent).getSavedIntent()).setup().get();
        next(home, NotificationActivity.class);
    }

    @Test
    public void statusCountersAndFilterTiles() {
        login();
        // Seven complaints, one per status with In Progress twice, exercise every tile.
        for (String s : new String[]{"Pending", "In Progress", "In Progress", "Resolved", "Re-Opened", "Noted with Thanks", "On-Hold"}) {
            complaint(s);
        }
        SyroroDashboardActivity dash = dashboard();
        ViewGroup stats = dash.findViewById(R.id.ll_stats);
        // Each row is label, expected count and the sorted statuses shown after tapping that tile.
        // Others holds Noted with Thanks, On-Hold and Pending, and Total holds all seven.
        String[][] tiles = {{"In Progress", "2", "In Progress,In Progress"}, {"Resolved", "1", "Resolved"},
                {"Re-Opened", "1", "Re-Opened"}, {"Others", "3", "Noted with Thanks,On-Hold,Pending"},
                {"Total", "7", "In Progress,In Progress,Noted with Thanks,On-Hold,Pending,Re-Opened,Resolved"}};
        for (String[] expected : tiles) {
            ViewGroup tile = null;
            // A tile's child 1 is its label and child 0 its count; a label not present leaves tile
            // null and fails the test.
            for (int i = 0; i < stats.getChildCount(); i++) {
                ViewGroup t = (ViewGroup) stats.getChildAt(i);
                if (((TextView) t.getChildAt(1)).getText().toString().equals(expected[0])) tile = t;
            }
            assertEquals(expected[1], ((TextView) tile.getChildAt(0)).getText().toString());
            tile.performClick();
            waitUntil(tile::isSelected);
            // Exactly one tile is selected, the one just clicked.
            for (int i = 0; i < stats.getChildCount(); i++) assertEquals(stats.getChildAt(i) == tile, stats.getChildAt(i).isSelected());
            List<String> shown = new ArrayList<>();
            for (Complaint c : dash.complaintAdapter.items) shown.add(c.getComplaintStatus());
            // Sorting makes the comparison independent of the adapter's order.
            shown.sort(null);
            assertEquals(expected[2], String.join(",", shown));
        }
    }

    @Test
    public void pushType1ReplacesStoredComplaintInsertsNewOneAndWaitsWhenLoggedOut() {
        login();
        String stored = complaint("Pending");
        dashboard();
        // Two actions, the second with one after-picture, are added on the server after the
        // dashboard stored the complaint without them.
        server.addAction(stored, "In Progress", "Team sent");
        server.addAction(stored, "Resolved", "Drain cleared", server.storeUpload(Base64.getDecoder().decode(PNG)));
        // The complaint is already stored, so its push replaces it and its children: one
        // complaint, two assignments, one after-picture and one push record.
        push("notification_type", "1", "title", "Updated", "message", "m", "complaint_id", "1", "compliant_object", complaintJson(stored));
        waitUntil(() -> notificationTitles().contains("Updated"));
        assertEquals(1, SugarRecord.count(PushNotification.class));
        assertEquals(2, SugarRecord.count(Assignments.class));
        assertEquals(1, SugarRecord.count(AfterPicture.class));
        assertEquals(1, SugarRecord.count(Complaint.class));
        assertEquals("Resolved", SugarRecord.first(Complaint.class).getComplaintStatus());

        // This complaint was never loaded into the store, so its push must insert it with its
        // picture and action.
        String fresh = complaint("Pending");
        server.addAction(fresh, "In Progress", "Team sent", server.storeUpload(Base64.getDecoder().decode(PNG)));
        push("notification_type", "1", "title", "New", "message", "m", "complaint_id", "2", "compliant_object", complaintJson(fresh));
        waitUntil(() -> notificationTitles().contains("New"));
        assertEquals(1, SugarRecord.find(Complaint.class, "complaint_no=?", fresh).size());
        // Counts now cover both complaints: one picture each, three assignments (two plus one) and
        // two after-pictures.
        assertEquals(2, SugarRecord.count(ComplaintsPicture.class));
        assertEquals(3, SugarRecord.count(Assignments.class));
        assertEquals(2, SugarRecord.count(AfterPicture.class));

        // Two messages reach one service before the first one's store task ends.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onStartCommand(pushIntent("notification_type", "1", "title", "Again", "message", "m", "complaint_id", "2",
                "compliant_object", complaintJson(fresh)), 0, 1);
        service.onStartCommand(pushIntent("notification_type", "2", "title", "Notice", "message", "Water off"), 0, 2);
        waitUntil(() -> notificationTitles().contains("Again"));

        // With the login flag off, the push leaves update_complaints_server set so the complaints
        // can be fetched later.
        AppPreference.putBoolean(app, false, "user_login");
        push("notification_type", "1", "title", "Later", "message", "m", "complaint_id", "3", "compliant_object", complaintJson(fresh));
        assertTrue(AppPreference.getBoolean(app, "update_complaints_server"));
        assertEquals(4, SugarRecord.count(PushNotification.class));
    }

    @Test
    public void pushType3StoresVersionFlagsTheSplashReads() {
        // A type 3 push without show_notification only stores the version flags and saves no
        // notification record.
        push("notification_type", "3", "title", "Update", "message", "m", "version", "2.2.0", "force_update", "false");
        assertEquals("2.2.0", AppPreference.getString(app, "app_version"));
        assertEquals(0, SugarRecord.count(PushNotification.class));
        // With show_notification set, the push is also saved and shown; force_update true makes
        // the splash hide the dialog's negative button.
        push("notification_type", "3", "title", "Update", "message", "Version 2.1.0 is out", "version", "2.1.0",
                "force_update", "true", "show_notification", "true");
        assertEquals("2.1.0", AppPreference.getString(app, "app_version"));
        assertTrue(AppPreference.getBoolean(app, "force_update"));
        assertEquals(1, SugarRecord.count(PushNotification.class));
        assertEquals("Version 2.1.0 is out", lastNotification().extras.getString(Notification.EXTRA_TEXT));
        // create() alone avoids the splash's normal start-up; calling checkVersionAndProceed
        // directly tests only the version decision.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        splash.checkVersionAndProceed();
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("New version of mobile application is available. Please update", shadowOf(update).getMessage().toString());
        assertEquals(View.GONE, update.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());

        // This push clears the stored version and force flags, so the same splash now proceeds
        // straight to login with no dialog.
        push("notification_type", "3", "version", "2.0.0", "force_update", "true", "show_notification", "true");
        assertEquals("", AppPreference.getString(app, "app_version"));
        assertFalse(AppPreference.getBoolean(app, "force_update"));
        splash.checkVersionAndProceed();
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
