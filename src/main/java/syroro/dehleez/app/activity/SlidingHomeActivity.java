/*
 * Serves as the home screen with a navigation drawer: a DashboardNavigator bound to the layout
 * owns the loader and is the target of the logout request. Drawer taps either launch another
 * activity or open a logout confirmation, while Home stays the highlighted entry; checkedMenuItem
 * remembers the highlight so cancelled or non-home taps can restore it. The drawer header shows
 * the last stored User, and a launch flagged as coming from a push stacks the notification screen
 * on top.
 */
package syroro.dehleez.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;

import com.orm.SugarRecord;

import com.afollestad.materialdialogs.MaterialDialog;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.databinding2.NavDrawerBinding;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import app.complaint.form.DashboardNavigator;
import app.util.AppPreference;
import app.util.AppUtil;
import app.util.ExtraKey;

import java.util.HashMap;

import syroro.dehleez.app.R;
import syroro.dehleez.app.api.response.syroro.loginResponse.User;
import syroro.dehleez.app.base.BaseActivity;
import syroro.dehleez.app.base.BaseApplication;

import common.ui.helper.UiHelper;

public class SlidingHomeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The item last accepted as selected; onCreate sets it to the home entry, and only a tap on
     * Home replaces it.
     */
    public MenuItem checkedMenuItem = null;
    public View headerView;
    public TextView nameText, numberText;
    public DrawerArrowDrawable tintDrawable;
    public NavDrawerBinding binding;
    public Resources resources;
    public DashboardNavigator presenter;

    public SlidingHomeActivity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(SlidingHomeActivity.this, R.layout.activity_sliding_home);
        presenter = new DashboardNavigator(this);
        binding.setNavViewModel(presenter);
        presenter.binding = binding;
        resources = BaseApplication.getAppResources();

        tintDrawable = new DrawerArrowDrawable(this);
        tintDrawable.setColor(resources.getColor(R.color.white));
        tintDrawable.invalidateSelf();

        // Home is checked before checkedMenuItem is read, so the field starts as the home item
        // rather than null.
        binding.navigationView.setCheckedItem(R.id.nav_home);
        checkedMenuItem = binding.navigationView.getCheckedItem();

        binding.navigationView.setNavigationItemSelectedListener(menuItem -> {

            // Every tapped item is checked first; the branches below then move the highlight back
            // to the remembered item or to Home when the tap opens something else.
            menuItem.setChecked(true);

            if (menuItem.getItemId() == R.id.nav_home) {
                checkedMenuItem = menuItem;
            }

            // Sync only restores the previous highlight and starts nothing here.
            if (menuItem.getItemId() == R.id.nav_sync) {
                if (checkedMenuItem != null) {
                    checkedMenuItem.setChecked(true);
                }
            }

            if (menuItem.getItemId() == R.id.nav_notification) {
                if (checkedMenuItem != null) {
                    checkedMenuItem.setChecked(true);
                }
                // Launching branches reset the check to Home, so Home is shown as checked when the
                // user comes back to this screen.
                binding.navigationView.setCheckedItem(R.id.nav_home);
                UiHelper.startActivity(SlidingHomeActivity.this, NotificationActivity.class, false);
                binding.drawerLayout.closeDrawers();
            }

            if (menuItem.getItemId() == R.id.nav_awaz) {
                binding.navigationView.setCheckedItem(R.id.nav_home);
                // This branch does not close the drawer itself; the shared closeDrawers call below
                // does.
                UiHelper.startActivity(SlidingHomeActivity.this, AwazDashboardActivity.class, false);
            }

            if (menuItem.getItemId() == R.id.nav_change_password) {
                if (checkedMenuItem != null) {
                    checkedMenuItem.setChecked(true);
                }
                binding.navigationView.setCheckedItem(R.id.nav_home);
                binding.drawerLayout.closeDrawers();

                // Launch ChangePasswordActivity.
                Intent intent = new Intent(SlidingHomeActivity.this, ChangePasswordActivity.class);
                intent.putExtra("from_forgot", false);
                startActivity(intent);
            }

            if (menuItem.getItemId() == R.id.nav_log_out) {
                if (checkedMenuItem != null) {
                    checkedMenuItem.setChecked(true);
                }
                // Nothing is sent to the server until the dialog's positive button is pressed.
                showLogoutDialog("Are you sure you want to logout?");
            }

            //Closing drawer on item click
            binding.drawerLayout.closeDrawers();
            // Returning true tells NavigationView to keep the tapped item shown as selected, which
            // only Home is.
            return menuItem.getItemId() == R.id.nav_home;
        });

        // navigationView Header.
        headerView = binding.navigationView.getHeaderView(0);
        nameText = (TextView) headerView.findViewById(R.id.tv_name);
        numberText = (TextView) headerView.findViewById(R.id.tv_number);

        // The header uses the last User record; with no stored user, both header texts are hidden
        // rather than left blank.
        User user = SugarRecord.last(User.class);

        if (user != null) {
            nameText.setText(user.getAdminName());
            numberText.setText(user.getAdminUsername());
        } else {
            nameText.setVisibility(View.GONE);
            numberText.setVisibility(View.GONE);
        }

        binding.versionLabel.setText("Version: 2.0.0");
        binding.menuIcon.setOnClickListener(this);
        binding.loaderInclude.container.setOnClickListener(this);

        // A push launch opens the notification screen on top, and home stays underneath it. A
        // recreated home (saved state) has opened it already.
        boolean fromPush = getIntent().getBooleanExtra(ExtraKey.FROM_PUSH.key, false);
        if (fromPush && savedInstanceState == null) {
            startActivity(new Intent(SlidingHomeActivity.this, NotificationActivity.class));
        }
    }

    @Override
    public void onBackPressed() {
        // Back finishes this activity directly, without first closing an open drawer.
        finish();
    }

    public void showLogoutDialog(String message) {

        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.content = message;
        // Not cancelable, so back or an outside tap cannot dismiss it and the user must answer
        // with a button.
        builder.cancelable = false;
        builder.positiveText = builder.context.getString(R.string.btn_ok);
        builder.negativeText = builder.context.getString(R.string.btn_cancel);
        builder.negativeColor = getResources().getColor(R.color.app_header_bg);
        builder.positiveColor = getResources().getColor(R.color.app_header_bg);
        builder.callback = new MaterialDialog.ButtonCallback() {
            @Override
            public void onNegative(MaterialDialog dialog) {
                // Cancelling checks the remembered item again before closing the dialog.
                if (checkedMenuItem != null) {
                    checkedMenuItem.setChecked(true);
                }
                dialog.dismiss();
            }

            @Override
            public void onPositive(MaterialDialog dialog) {
                // The navigator supplies the context and binding and is the ApiCallback target, so
                // the signOut response goes to it with the tag 10001.
                DashboardNavigator navigator = presenter;
                AppUtil.hideKeyboardFromFocus((Activity) navigator.context);
                HashMap<String, String> params = new HashMap<>();
                params.put("method", "user_logout");
                params.put("admin_id", AppPreference.getString(navigator.context, "user_id"));
                navigator.binding.loaderInclude.container.setVisibility(View.VISIBLE);
                navigator.binding.loaderInclude.messageText.setText("Signing out...");
                new ApiClient(navigator.context).apiService.signOut(AppUtil.getAuthHeaders(navigator.context), params)
                        .enqueue(new ApiCallback<>(navigator, 10001, navigator.context));
            }
        };

        MaterialDialog alertDialog = new MaterialDialog(builder);
        alertDialog.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar home button and the iv_menu icon both open the drawer from the start
                // edge.
                binding.drawerLayout.openDrawer(GravityCompat.START);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        // The loader container also routes here; no case matches its id, so its taps are absorbed
        // and kept off the screen behind it.
        switch (v.getId()) {
            case R.id.iv_menu:
                binding.drawerLayout.openDrawer(GravityCompat.START);
                break;
        }
    }
}
