/*
 * Robolectric tests for the account screens: login, signup with its code sheet, the SMS code
 * broadcast, forgot password and change password. Each test drives real activities through their
 * views as a user would, then checks both the stored session and the server's records. Helpers
 * find views by their visible text, tap the nearest clickable ancestor, and idle the main looper
 * so posted work runs before any assertion. Tests that use the signup spinners first run the
 * splash screen to fill the local lookup tables. State lives in AppPreference, SugarRecord tables
 * and the base class's server, and each test uses its own mobile number.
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
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.orm.SugarRecord;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import app.util.AppPreference;
import syroro.dehleez.app.activity.ChangePasswordActivity;
import syroro.dehleez.app.activity.ForgotPasswordActivity;
import syroro.dehleez.app.activity.LoginActivity;
import syroro.dehleez.app.activity.SignupActivity;
import syroro.dehleez.app.activity.SlidingHomeActivity;
import syroro.dehleez.app.activity.SplashActivity;
import syroro.dehleez.app.api.response.syroro.loginResponse.User;

/** J3 login, J4 signup with its code sheet, J18 the SMS code receiver, J5 forgot and J6 change password. */
public class AccountJobsTest extends JobTestBase {

    /**
     * Compared with the component of the next started intent to confirm navigation to the home
     * screen.
     */
    private static final String HOME = SlidingHomeActivity.class.getName();
    private final Application app = RuntimeEnvironment.getApplication();

    /** The splash as the app runs it (consent given, permissions granted), to fill the lookup tables. */
    private void synced() {
        AppPreference.putBoolean(app, true, "auto_logout");
        AppPreference.putBoolean(app, true, "is_consent_shown");
        // Granting on the application shadow before launch means checks for these permissions
        // report them granted, so no request dialog stops the splash.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SplashActivity splash = open(SplashActivity.class);
        // Advances the looper clock two seconds, so work the splash posts with a delay of up to
        // two seconds has run before next() looks for the started activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(LoginActivity.class.getName(), next(splash));
    }

    /**
     * Depth-first search for a TextView whose text equals the given string exactly. The view
     * itself is tested before its children, and children are visited last to first, so the
     * latest-added match wins. Returns null when nothing matches.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the text as a user would: the tap lands on the nearest clickable view holding it. */
    private static void tap(View root, String text) {
        View v = find(root, text);
        assertNotNull("no view shows " + text, v);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        // Idling runs whatever the click posted to the main thread before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(Activity a, String text) {
        // Searches from android.R.id.content, the root of the activity's own layout, so other
        // windows such as dialogs are not searched.
        tap(a.findViewById(android.R.id.content), text);
    }

    private static LoginActivity signIn(String mobile, String password) {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.et_email, mobile);
        type(login, R.id.et_password, password);
        tap(login, "Sign In");
        return login;
    }

    private static <T extends Activity> T open(Class<T> screen) {
        // setup() runs create, start, postCreate, resume and visible, so the screen is fully shown
        // and ready for input when returned.
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static Dialog shown() {
        // Waits until the newest dialog exists and is showing, such as the code sheet that appears
        // after a code request.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** Waits for the alert showing this message. */
    private static AlertDialog alert(String message) {
        // Matching on the message text makes the wait last until this particular alert is the
        // latest dialog, not some earlier one.
        waitUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            TextView text = d == null ? null : d.findViewById(android.R.id.message);
            return d != null && d.isShowing() && text != null && message.contentEquals(text.getText());
        });
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /**
     * Polls up to 20 times at 250 ms each, five seconds of looper time, for the text anywhere in
     * the decor view. It then advances five more seconds, letting timed work such as the snackbar
     * hiding again finish before the next step.
     */
    private static void snackbar(Activity a, String text) {
        for (int i = 0; i < 20 && find(a.getWindow().getDecorView(), text) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
        assertNotNull("no snackbar " + text, find(a.getWindow().getDecorView(), text));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    private static String next(Activity a) {
        // peek waits without consuming the intent; getNextStartedActivity then removes it, so each
        // call to next sees a newer start.
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Matches the stored session against the server's record for this number. The login flag must
     * be set, user_id must equal admin_id and the access token must equal session_id. Exactly one
     * local User row must exist, and it must hold the same admin_id.
     */
    private void assertSession(String mobile, String password) {
        Map<String, Object> user = server.user(mobile);
        assertTrue(AppPreference.getBoolean(app, "user_login"));
        assertEquals(user.get("admin_id"), AppPreference.getString(app, "user_id"));
        assertEquals(user.get("session_id"), AppPreference.getString(app, "user_access_token"));
        String kept = AppPreference.getString(app, "user_password");
        // The stored password must exist but must not contain the clear text typed at login.
        assertFalse(kept.isEmpty() || kept.contains(password));
        assertEquals(1, SugarRecord.count(User.class));
        assertEquals(user.get("admin_id"), SugarRecord.first(User.class).getAdminId());
    }

    @Test
    public void loginStoresSessionAndOpensHome() {
        // registerUser from the base class creates the account on the server before the login
        // attempt.
        registerUser("03004445566", "goodpass1");
        LoginActivity login = signIn("03004445566", "goodpass1");
        assertEquals(HOME, next(login));
        assertSession("03004445566", "goodpass1");
        // The mobile number used to sign in is expected under the name preference.
        assertEquals("03004445566", AppPreference.getString(app, "name"));
        // Login finishes itself after opening home, so going back does not return to it.
        assertTrue(login.isFinishing());
    }

    @Test
    public void loginMessagesAndLinks() {
        registerUser("03004445577", "goodpass1");
        LoginActivity login = open(LoginActivity.class);
        // An empty username is reported before the password is checked; the wrong-password case
        // below is the first one that reaches the server.
        tap(login, "Sign In");
        snackbar(login, "Please enter username");
        type(login, R.id.et_email, "03004445577");
        tap(login, "Sign In");
        snackbar(login, "Please enter password.");
        type(login, R.id.et_password, "wrongpass1");
        tap(login, "Sign In");
        // Waiting for the loader to hide makes sure the server reply was handled before its
        // snackbar is looked for.
        waitUntil(() -> login.binding.loader.container.getVisibility() == View.GONE);
        snackbar(login, "Invalid username or password.");
        assertFalse(AppPreference.getBoolean(app, "user_login"));
        tap(login, "Forgot password?");
        assertEquals(ForgotPasswordActivity.class.getName(), next(login));
        tap(login, "Sign Up");
        assertEquals(SignupActivity.class.getName(), next(login));
        // Both links open their screens but leave login running, unlike a successful sign-in.
        assertFalse(login.isFinishing());
    }

    /**
     * Fills a valid signup form. The splash sync runs first because the district, tehsil and type
     * spinners are built from locally stored lookup data.
     */
    private SignupActivity signupForm(String mobile) {
        synced();
        SignupActivity signup = open(SignupActivity.class);
        type(signup, R.id.et_full_name, "Ayesha Khan");
        ((Spinner) signup.findViewById(R.id.sp_district)).setSelection(2);
        // Idling lets the district listener rebuild the tehsil adapter before a tehsil is chosen;
        // position 0 of each spinner is the prompt row.
        shadowOf(Looper.getMainLooper()).idle();
        ((Spinner) signup.findViewById(R.id.sp_tehsil)).setSelection(2);
        ((Spinner) signup.findViewById(R.id.sp_user_type)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        type(signup, R.id.et_mobile_number, mobile);
        type(signup, R.id.et_password, "newuser12");
        type(signup, R.id.et_confirm_password, "newuser12");
        return signup;
    }

    @Test
    public void signupCodeTypedOpensHome() {
        SignupActivity signup = signupForm("03011234567");
        tap(signup, "Sign Up");
        Dialog sheet = shown();
        // The sheet masks the number: 03011234567 is shown as 03*******7.
        assertEquals("03*******7", ((TextView) sheet.findViewById(R.id.tv_number)).getText().toString());
        ((TextView) sheet.findViewById(R.id.pin_view)).setText(server.lastCode("03011234567"));
        // Setting the pin text fires the pin view's watcher, so a complete code starts
        // verification without a tap on Verify.
        assertEquals(HOME, next(signup));
        assertSession("03011234567", "newuser12");
        assertEquals("Ayesha Khan", server.user("03011234567").get("name"));
        // Tehsil position 2 must be saved as tehsil_id "4", which ties this test to the lookup
        // data the splash loads.
        assertEquals("4", server.user("03011234567").get("tehsil_id"));
    }

    /**
     * Idles first so pending work settles, then clears earlier toasts so the assertion sees only
     * the toast from this tap.
     */
    private static void refused(View form, String message) {
        shadowOf(Looper.getMainLooper()).idle();
        ShadowToast.reset();
        tap(form, "Sign Up");
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signupValidationMessagesInOrder() {
        registerUser("03019998887", "already12");
        synced();
        SignupActivity signup = open(SignupActivity.class);
        View root = signup.binding.getRoot();
        type(signup, R.id.et_mobile_number, "0301999");
        type(signup, R.id.et_password, "short");
        type(signup, R.id.et_email, "bilal@");
        refused(root, "Please enter first name");
        type(signup, R.id.et_full_name, "Bilal");
        refused(root, "Please select district");
        ((Spinner) signup.findViewById(R.id.sp_district)).setSelection(1);
        refused(root, "Please select tehsil");
        ((Spinner) signup.findViewById(R.id.sp_tehsil)).setSelection(1);
        refused(root, "Please select type");
        ((Spinner) signup.findViewById(R.id.sp_user_type)).setSelection(4);
        // Type position 4 requires the other-type text, and the assertion near the end expects its
        // row to be visible.
        refused(root, "Please enter other type");
        type(signup, R.id.et_other_type, "Shopkeeper");
        refused(root, "Please enter valid mobile number");
        type(signup, R.id.et_mobile_number, "03019998887");
        refused(root, "Please enter minimum 8 characters in password");
        type(signup, R.id.et_password, "pass1234");
        type(signup, R.id.et_confirm_password, "pass12");
        // A confirm password shorter than eight characters gets the same length message as the
        // main password.
        refused(root, "Please enter minimum 8 characters in password");
        type(signup, R.id.et_confirm_password, "pass9999");
        // Email is checked after both password lengths pass and before the two passwords are
        // compared.
        refused(root, "Please enter valid email");
        type(signup, R.id.et_email, "bilal@example.com");
        refused(root, "Password does not match");
        type(signup, R.id.et_confirm_password, "pass1234");
        assertEquals(View.VISIBLE, signup.findViewById(R.id.rl_other).getVisibility());
        tap(root, "Sign Up");
        // Only when every local check passes does the request reach the server, which refuses the
        // number registered at the start.
        alert("This mobile number is already registered.");
    }

    @Test
    public void codeSheetWrongCodeResendAndRetype() {
        SignupActivity signup = signupForm("03021234567");
        tap(signup, "Sign Up");
        Dialog sheet = shown();
        TextView pin = sheet.findViewById(R.id.pin_view);
        String first = server.lastCode("03021234567");
        // Two characters are too few to start verification by themselves, so Verify reports that
        // the code is missing.
        pin.setText("12");
        tap(sheet.getWindow().getDecorView(), "Verify");
        assertEquals("Please enter verification code", ShadowToast.getTextOfLatestToast());
        // Picks a four-digit code that is sure to differ from the real one, so the server must
        // reject it.
        pin.setText(first.equals("1234") ? "4321" : "1234");
        waitUntil(() -> "Invalid verification code.".equals(ShadowToast.getTextOfLatestToast()));
        tap(sheet.getWindow().getDecorView(), "Resend code");
        waitUntil(() -> "The verification code has been sent again.".equals(ShadowToast.getTextOfLatestToast()));
        // lastCode now returns the resent code; typing it completes signup, and exactly one user
        // row is stored.
        pin.setText(server.lastCode("03021234567"));
        assertEquals(HOME, next(signup));
        assertEquals(1, SugarRecord.count(User.class));
    }

    /** The host's part: Play services' SMS Retriever broadcasts the SMS it caught for the app. */
    private void sms(String code) {
        Intent sms = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION);
        sms.putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS));
        // The message carries the code inside its text; the test expects the receiver to place
        // exactly that code in the pin view.
        sms.putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> Your code is " + code + "\nFA+9qCX9VSu");
        app.sendBroadcast(sms);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void smsRetrieverBroadcastFillsAndVerifiesTheCode() {
        SignupActivity signup = signupForm("03031234567");
        tap(signup, "Sign Up");
        Dialog sheet = shown();
        String code = server.lastCode("03031234567");
        sms(code);
        // The receiver fills the pin view, and filling it alone completes verification.
        assertEquals(code, ((TextView) sheet.findViewById(R.id.pin_view)).getText().toString());
        assertEquals(HOME, next(signup));
        assertEquals(1, SugarRecord.count(User.class));
    }

    @Test
    public void forgotPasswordCodeThenNewPasswordLogsIn() {
        registerUser("03041234567", "oldpass12");
        ForgotPasswordActivity forgot = open(ForgotPasswordActivity.class);
        type(forgot, R.id.et_mobile_number, "03041234567");
        tap(forgot, "Send Code");
        Dialog sheet = shown();
        assertEquals("03*******7", ((TextView) sheet.findViewById(R.id.tv_number)).getText().toString());
        ((TextView) sheet.findViewById(R.id.pin_view)).setText(server.lastCode("03041234567"));
        // Waits for the code check to start the next screen, then builds the activity from that
        // exact intent so its from_forgot extra arrives.
        waitUntil(() -> shadowOf(forgot).peekNextStartedActivity() != null);
        Intent change = shadowOf(forgot).getNextStartedActivity();
        assertTrue(change.getBooleanExtra("from_forgot", false));
        ChangePasswordActivity reset = Robolectric.buildActivity(ChangePasswordActivity.class, change).setup().get();
        // Arriving from forgot password hides the old-password row.
        assertEquals(View.GONE, reset.findViewById(R.id.ll_old_password).getVisibility());
        type(reset, R.id.et_new_password, "fresh1234");
        type(reset, R.id.et_confirm_password, "fresh1234");
        tap(reset, "Update Password");
        alert("Password has been updated successfully.").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(HOME, next(reset));
        // The server record must hold the new password.
        assertEquals("fresh1234", server.user("03041234567").get("password"));

        // Signing in with the new password confirms the whole reset path.
        assertEquals(HOME, next(signIn("03041234567", "fresh1234")));
    }

    @Test
    public void forgotPasswordMessages() {
        ForgotPasswordActivity forgot = open(ForgotPasswordActivity.class);
        // A malformed number is refused locally with a toast, before any request is sent.
        type(forgot, R.id.et_mobile_number, "0304-12");
        tap(forgot, "Send Code");
        assertEquals("Please enter valid mobile number", ShadowToast.getTextOfLatestToast());
        type(forgot, R.id.et_mobile_number, "03047654321");
        tap(forgot, "Send Code");
        // Dismissing this alert lets the later shown() find the code sheet instead of it.
        alert("No account found for this mobile number.").dismiss();
        registerUser("03047654321", "oldpass12");
        tap(forgot, "Send Code");
        Dialog sheet = shown();
        String first = server.lastCode("03047654321");
        ((TextView) sheet.findViewById(R.id.pin_view)).setText(first.equals("1234") ? "4321" : "1234");
        waitUntil(() -> "Invalid verification code.".equals(ShadowToast.getTextOfLatestToast()));
        tap(sheet.getWindow().getDecorView(), "Resend code");
        waitUntil(() -> "The verification code has been sent again.".equals(ShadowToast.getTextOfLatestToast()));
        // After a resend, the SMS broadcast also completes verification on the forgot-password
        // sheet.
        sms(server.lastCode("03047654321"));
        assertEquals(ChangePasswordActivity.class.getName(), next(forgot));
    }

    private ChangePasswordActivity loggedInChangePassword(String mobile) {
        registerUser(mobile, "current12");
        next(signIn(mobile, "current12"));
        // Opened after signing in, so the screen has a stored user to change the password for.
        return open(ChangePasswordActivity.class);
    }

    @Test
    public void changePasswordFromTheDrawer() {
        ChangePasswordActivity change = loggedInChangePassword("03051234567");
        type(change, R.id.et_password, "current12");
        type(change, R.id.et_new_password, "another12");
        type(change, R.id.et_confirm_password, "another12");
        tap(change, "Update Password");
        alert("Password has been updated successfully.").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(change.isFinishing());
        assertEquals("another12", server.user("03051234567").get("password"));
        // The new password reaches the server, but the preference must not keep it as clear text.
        assertFalse(AppPreference.getString(app, "user_password").contains("another12"));
        ChangePasswordActivity again = open(ChangePasswordActivity.class);
        type(again, R.id.et_password, "another12");
        tap(again, "Update Password");
        // No error on the current-password field means the local check now compares against the
        // updated password.
        assertNull(((TextView) again.findViewById(R.id.et_password)).getError());
    }

    @Test
    public void changePasswordChecks() {
        ChangePasswordActivity change = loggedInChangePassword("03061234567");
        View root = change.binding.getRoot();
        TextView old = change.findViewById(R.id.et_password);
        TextView fresh = change.findViewById(R.id.et_new_password);
        TextView confirm = change.findViewById(R.id.et_confirm_password);
        old.setText("wrongpass");
        tap(root, "Update Password");
        assertEquals("Please enter correct password", old.getError().toString());
        old.setText("current12");
        fresh.setText("short");
        tap(root, "Update Password");
        assertEquals("Password must be at least 8 characters long", fresh.getError().toString());
        fresh.setText("another12");
        confirm.setText("short");
        tap(root, "Update Password");
        assertEquals("Password must be at least 8 characters long", confirm.getError().toString());
        confirm.setText("another13");
        tap(root, "Update Password");
        assertEquals("Password does not match.", confirm.getError().toString());
        // The error is cleared by hand, so the next assertion proves a new error was set rather
        // than the old one left in place.
        confirm.setError(null);
        // The comparison is case-sensitive, so an uppercase copy still does not match.
        confirm.setText("ANOTHER12");
        tap(root, "Update Password");
        assertEquals("Password does not match.", confirm.getError().toString());
        confirm.setText("another12");
        // Removing the stored user leaves the screen without a number, so the update stops with a
        // snackbar and the server password stays unchanged.
        SugarRecord.deleteAll(User.class);
        tap(root, "Update Password");
        snackbar(change, "No number found.");
        assertEquals("current12", server.user("03061234567").get("password"));
    }
}
