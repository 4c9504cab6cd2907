/*
 * Runs the launch sequence. On first run it clears the stored login, then plays a fade-in
 * animation. A data-disclosure dialog is shown until consent is stored. Next come a request for
 * four runtime permissions, a push-topic subscription while register_firebase is not set, and
 * otherwise a sync request sent through SplashSyncPresenter. When offline it either moves on to
 * the version check, using data from an earlier sync, or stops with an alert.
 * checkVersionAndProceed opens the home or login screen or shows an update dialog, and a
 * permission denial leads to a settings prompt whose return re-enters the disclosure step or
 * closes the activity.
 */
package syroro.dehleez.app.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.MaterialDialog;

import com.google.firebase.messaging.FirebaseMessaging;

import app.activity.listener.FirebaseFailureListener;
import app.activity.listener.FirebaseRegistrationListener;
import app.activity.listener.SplashAnimationListener;
import app.callback.Marker;
import app.complaint.form.SplashSyncPresenter;
import app.databinding2.LoaderBaseBinding;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.util.AppPreference;
import app.util.AppUtil;
import app.util.DismissingClickListener;
import app.util.NetworkChecker;
import app.util.RateAppClickListener;
import app.util.SplashNavigationListener;

import java.util.List;
import java.util.Map;

import syroro.dehleez.app.R;
import syroro.dehleez.app.base.BaseApplication;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import common.ui.helper.UiHelper;

public class SplashActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks, Marker, SplashSyncPresenter.SplashView {

    public LoaderBaseBinding binding;
    public SplashSyncPresenter splashSyncPresenter;
    /**
     * All four permissions are checked and requested as one set, so the flow past
     * methodRequiresPermission needs every one granted; the same array decides whether
     * onActivityResult closes the activity.
     */
    public String[] permissions = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Static entry points that let code holding a SplashActivity start the disclosure step or
     * reach the private permission step.
     */
    public static void showAppDisclosureFor(SplashActivity splashActivity) {
        splashActivity.showAppDisclosure();

    }

    public static void requestPermissionsFor(SplashActivity splashActivity) {
        splashActivity.methodRequiresPermission();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView; Android rejects window features requested after content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        splashSyncPresenter = new SplashSyncPresenter(this, binding);
        // Set straight after construction so the presenter has its SplashView before
        // checkNetworkAndSync sends the first request through it.
        splashSyncPresenter.view = this;
        // Whenever auto_logout reads false, the stored login and user data are cleared and the
        // flag is set true, so later launches skip this block until preferences are wiped.
        if (!AppPreference.getBoolean(SplashActivity.this, "auto_logout")) {
            AppPreference.putBoolean(SplashActivity.this, false, "user_login");
            AppPreference.putBoolean(SplashActivity.this, true, "auto_logout");
            AppUtil.clearUserData(SplashActivity.this);
        }
        Animation startAnimation = AnimationUtils.loadAnimation(this, R.anim.custom_fadein_translation);
        // 1000 ms here overrides any duration given in the animation resource.
        startAnimation.setDuration(1000);
        binding.rlAppBar.startAnimation(startAnimation);
        startAnimation.setAnimationListener(new SplashAnimationListener(this));
        AppUtil.fetchFcmToken();
    }

    public final void showAppDisclosure() {
        // Consent already stored skips the dialog and goes straight to the permission step in the
        // else branch.
        if (!AppPreference.getBoolean(SplashActivity.this, "is_consent_shown")) {
            // Runs only from the agree control: consent is saved first and then permissions are
            // requested, so any later call takes the else branch.
            final View.OnClickListener continueClickListener = new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    AppPreference.putBoolean(SplashActivity.this, true, "is_consent_shown");
                    SplashActivity.requestPermissionsFor(SplashActivity.this);
                }
            };

            // Showing a dialog on a finishing activity fails for lack of a valid window, so
            // nothing is shown then and the flow stops here.
            if (!isFinishing()) {
                ViewGroup viewGroup = findViewById(android.R.id.content);
                View dialogView = LayoutInflater.from(SplashActivity.this).inflate(
                        R.layout.dialog_app_disclosure, viewGroup, false);
                AlertDialog.Builder builder = new AlertDialog.Builder(SplashActivity.this, R.style.CustomAlertDialog);
                builder.setView(dialogView);
                AlertDialog alertDialog = builder.create();
                // Cancelling by back or an outside touch stores no consent, so the dialog appears
                // again the next time this method runs.
                alertDialog.setCancelable(true);
                alertDialog.show();
                try {
                    TextView tvPrivacyLink = dialogView.findViewById(R.id.tvPrivacyLink);
                    CheckBox cbAgree = dialogView.findViewById(R.id.cbAgreement);
                    TextView tvAgree = dialogView.findViewById(R.id.tvAgree);
                    // The flag-taking fromHtml exists only from API 24; older versions use the
                    // single-argument form on the same text.
                    Spanned linkText = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                            Html.fromHtml("It is important that you note that, No information you share will be used for commercial purposes.Your <b>privacy</b> is important so we've developed a <a href=\"https://appmaker.example/privacy_policy\">Privacy Policy</a> that covers how we collect, use and store your personal information.", Html.FROM_HTML_MODE_LEGACY) :
                            Html.fromHtml("It is important that you note that, No information you share will be used for commercial purposes.Your <b>privacy</b> is important so we've developed a <a href=\"https://appmaker.example/privacy_policy\">Privacy Policy</a> that covers how we collect, use and store your personal information.");
                    tvPrivacyLink.setText(linkText);
                    tvPrivacyLink.setClickable(true);
                    // LinkMovementMethod is what lets the anchor in the text respond to taps;
                    // setText alone leaves the link inert.
                    tvPrivacyLink.setMovementMethod(LinkMovementMethod.getInstance());
                    // Only tvAgree leads on; it receives both the dialog and the continue
                    // listener.
                    tvAgree.setOnClickListener(new DismissingClickListener(alertDialog, continueClickListener));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } else {
            methodRequiresPermission();
        }
    }

    /**
     * The 10 here matches the request code passed to requestPermissions below and the settings
     * dialog in onPermissionsDenied; they must stay equal.
     */
    @AfterPermissionGranted(10)
    private void methodRequiresPermission() {
        // hasPermissions is checked against the whole array, so a single missing permission sends
        // the user to the request branch.
        if (UiHelper.hasPermissions(this, permissions)) {
            boolean isRegistered = AppPreference.getBoolean(SplashActivity.this, "register_firebase");
            // Until register_firebase is set, the push topic is subscribed when online and the
            // outcome goes to the two listeners given this activity; offline, it skips the
            // subscription and goes to sync, whose offline branch decides what happens next.
            if (!isRegistered) {
                binding.llContent.setVisibility(View.VISIBLE);
                if (NetworkChecker.getInstance().isNetworkAvailable(this)) {
                    FirebaseMessaging.getInstance().subscribeToTopic(getResources().getString(R.string.push_topic))
                            .addOnFailureListener(new FirebaseFailureListener(this))
                            .addOnCompleteListener(new FirebaseRegistrationListener(this));
                } else {
                    checkNetworkAndSync();
                }
            } else {
                checkNetworkAndSync();
            }
        } else {
            // Request code 10 ties the result back to this annotated method and to
            // onActivityResult.
            UiHelper.requestPermissions(
                    this,
                    "Application requires following permissions to work properly",
                    10,
                    permissions);
        }
    }

    /**
     * With a network this sends the sync request, adding admin_id only for a logged-in user with a
     * stored user_id. Otherwise it falls back to the last sync if one completed, or shows an error
     * and stops with no retry here.
     */
    public void checkNetworkAndSync() {
        if (NetworkChecker.getInstance().isNetworkAvailable(this)) {
            // The request is built from the presenter's context, which is cast to Activity below,
            // so the presenter must be created with an activity, as onCreate does.
            SplashSyncPresenter presenter = splashSyncPresenter;
            Map<String, String> params = AppUtil.getDeviceInfo(presenter.context);
            params.put("method", "sync_data_all");
            if (AppPreference.getBoolean(presenter.context, "user_login")
                    && AppPreference.getString(presenter.context, "user_id") != null) {
                params.put("admin_id", AppPreference.getString(presenter.context, "user_id"));
            }
            AppUtil.hideKeyboardFromFocus((Activity) presenter.context);
            presenter.binding.llContent.setVisibility(View.VISIBLE);
            // The response goes to the presenter through ApiCallback, tagged with code 1000;
            // llContent is made visible just before the call is enqueued.
            new ApiClient(presenter.context).apiService.syncData(AppUtil.getAuthHeaders(presenter.context), params)
                    .enqueue(new ApiCallback<>(presenter, 1000, presenter.context));
        } else {
            if (AppPreference.getBoolean(this, "app_sync")) {
                checkVersionAndProceed();
            } else {
                // Both the content and the loader are hidden, so only the alert remains on screen.
                binding.llContent.setVisibility(View.GONE);
                binding.loaderBinding.container.setVisibility(View.GONE);
                UiHelper.showAlert(SplashActivity.this, "Error", "No network available. Please make sure you are connected to internet and try again.");
            }
        }
    }

    public void checkVersionAndProceed() {
        boolean isCurrentVersion = false;
        boolean forceUpdate = AppPreference.getBoolean(this, "force_update");
        String appVersion = AppPreference.getString(this, "app_version");
        // An update is offered only when a stored version other than 2.0.0 exists
        if (appVersion == null ||
                appVersion.equalsIgnoreCase("") ||
                appVersion.equalsIgnoreCase("2.0.0")) {
            isCurrentVersion = true;
        }
        // Example: app_version 2.1.0 with force_update true gives a dialog with only Update; with
        // force_update false, Cancel is added; an empty or missing value or 2.0.0 navigates
        // straight on.
        if (isCurrentVersion) {
            boolean isLoggedIn = AppPreference.getBoolean(SplashActivity.this, "user_login");
            // user_login picks the next screen: true opens SlidingHomeActivity, anything else
            // opens LoginActivity.
            UiHelper.startActivity(this,
                    isLoggedIn ? SlidingHomeActivity.class : LoginActivity.class, true);
        } else {
            MaterialDialog dialog;
            // Both dialogs are non-cancelable, so the user must press a button; the forced one has
            // no negative button and leaves only the update action.
            if (forceUpdate) {
                MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
                builder.content = "New version of mobile application is available. Please update";
                builder.cancelable = false;
                builder.positiveText = "Update";
                builder.positiveColor = BaseApplication.getAppResources().getColor(R.color.app_header_bg);
                builder.callback = new RateAppClickListener(this);
                dialog = new MaterialDialog(builder);
            } else {
                MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
                builder.content = "New version of mobile application is available. Please update";
                builder.cancelable = false;
                builder.positiveText = "Update";
                builder.positiveColor = BaseApplication.getAppResources().getColor(R.color.app_header_bg);
                builder.negativeText = "Cancel";
                builder.negativeColor = BaseApplication.getAppResources().getColor(R.color.app_header_bg);
                builder.callback = new SplashNavigationListener(this, this);
                dialog = new MaterialDialog(builder);
            }
            dialog.show();
        }
    }

    /**
     * Every permission result, whatever its request code, is passed on to EasyPermissions.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        UiHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        String messsage = "";
        for (int i = 0; i < perms.size(); i++) {
            messsage += perms.get(i);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (perms != null) {
            String message = "";
            String permissionName = "";
            for (int i = 0; i < perms.size(); i++) {
                message += perms.get(i);
                permissionName += perms.get(i) + "\n";

            }
        }

        String rationale = getString(R.string.rationale_ask_again) + "\n" + "Location";
        String title = getString(R.string.title_settings_dialog);
        String settingbutton = getString(R.string.setting);
        String cancelButton = getString(R.string.btn_cancel);
        new AppSettingsDialog.Builder(this).setRationale(rationale).setTitle(title).setPositiveButton(settingbutton)
                .setNegativeButton(cancelButton).setRequestCode(10).build().show();
    }

    /**
     * A cancelled settings prompt (10) with permissions still missing closes this activity. Any
     * other return restarts the disclosure step; with consent already stored, this re-runs the
     * permission check.
     */
    @Override

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10 && resultCode == RESULT_CANCELED && !UiHelper.hasPermissions(this, permissions)) {
            finish();
            return;
        }
        showAppDisclosure();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
