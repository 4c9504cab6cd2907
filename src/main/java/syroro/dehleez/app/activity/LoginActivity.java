/*
 * Shows the login form, hands its events to a LoginPresenter, and shows the presenter's feedback
 * as snackbars on the form's container.
 */
package syroro.dehleez.app.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding2.RegisterFormBinding;
import app.complaint.form.LoginPresenter;
import app.util.AppUtil;

import syroro.dehleez.app.R;
import syroro.dehleez.app.api.response.ServerResponse;
import syroro.dehleez.app.base.BaseActivity;

public class LoginActivity extends BaseActivity implements LoginPresenter.LoginView, View.OnClickListener {

    public RegisterFormBinding binding;
    public LoginPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.init(savedInstanceState, this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        // The presenter gets both this view and the binding before it is set as the layout's
        // handler, so it can read the form and report back through showMessage.
        presenter = new LoginPresenter(this);
        presenter.view = this;
        presenter.loginBinding = binding;
        binding.setHandler(presenter);
        // Giving the loader overlay a listener makes it clickable, so while it is shown, taps stop
        // there instead of reaching the form beneath.
        binding.loader.container.setOnClickListener(this);
    }


    public void showMessage(String message) {
        AppUtil.showSnackbar(binding.container, message);
    }

    public void showResponseMessage(ServerResponse serverResponse) {
        showMessage(serverResponse.getMessage());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }
}
