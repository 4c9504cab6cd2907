/*
 * Lets the user set a new password through a ChangePasswordPresenter bound to the reset layout. A
 * boolean "from_forgot" intent extra switches the screen into forgot-password mode. In that mode
 * the current-password field and its label are hidden, the presenter is told, and Back opens
 * LoginActivity instead of simply closing.
 */
package syroro.dehleez.app.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding2.LoginBaseBinding;
import app.complaint.form.ChangePasswordPresenter;

import syroro.dehleez.app.R;
import syroro.dehleez.app.base.BaseActivity;

import common.ui.helper.UiHelper;

public class ChangePasswordActivity extends BaseActivity implements ChangePasswordPresenter.ChangePasswordListener, View.OnClickListener {
    public LoginBaseBinding binding;
    public ChangePasswordPresenter presenter;
    /**
     * Stays false unless the launching intent carries "from_forgot" set to true.
     */
    public boolean fromForgotPassword = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.init(savedInstanceState, this);
        binding = (LoginBaseBinding) DataBindingUtil.setContentView(this, R.layout.activity_reset_password);
        presenter = new ChangePasswordPresenter(this);
        presenter.activity = this;
        binding.setPresenter(presenter);
        if (getIntent() != null) {
            fromForgotPassword = ChangePasswordActivity.this.getIntent().getBooleanExtra("from_forgot", false);
        }
        presenter.binding = binding;
        // The presenter gets the same flag, so it can act on the mode as well as the layout.
        presenter.fromForgotPassword = fromForgotPassword;
        // Both the field and its label follow the flag: GONE in forgot mode, VISIBLE otherwise.
        binding.currentPasswordLayout.setVisibility(fromForgotPassword ? View.GONE : View.VISIBLE);
        binding.labelText.setVisibility(fromForgotPassword ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    @Override
    public void onBackPressed() {
        // When opened from forgot-password, back starts LoginActivity instead of just finishing.
        if (fromForgotPassword) {
            UiHelper.startActivity(this, LoginActivity.class, true);
        } else {
            finish();
        }
    }
}
