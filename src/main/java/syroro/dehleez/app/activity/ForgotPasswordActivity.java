/*
 * Drives password recovery through a ForgotPasswordHandler bound to the layout, with this screen
 * as its host. Creation starts the application's SMS retriever. While the screen is resumed it
 * listens on the UPDATE_CODE event channel. When a code arrives, it is written into the open
 * one-time-code dialog and verified straight away.
 */
package syroro.dehleez.app.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding2.MobileLoginBinding;
import app.event.EventAction;
import app.event.EventBus;
import app.event.EventListener;
import app.event.EventType;
import app.activity.listener.ForgotPasswordClickListener;
import app.util.AppUtil;
import app.complaint.form.ForgotPasswordHandler;

import syroro.dehleez.app.R;
import syroro.dehleez.app.base.BaseActivity;
import syroro.dehleez.app.base.BaseApplication;

public class ForgotPasswordActivity extends BaseActivity implements ForgotPasswordHandler.ForgotPasswordHost, EventListener {

    public MobileLoginBinding binding;
    public ForgotPasswordHandler presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);
        presenter = new ForgotPasswordHandler(binding);
        binding.setHandler(presenter);
        presenter.host = this;
        // Runs on each creation, through the application's shared instance.
        BaseApplication.instance.startSmsRetriever();
        // Taps on the loader overlay go to a ForgotPasswordClickListener that holds this activity.
        binding.loader.container.setOnClickListener(new ForgotPasswordClickListener(this));
    }


    @Override
    public void onResume() {
        super.onResume();
        // Removed again in onStop, so a code posted after the screen stops is not delivered here.
        EventBus.getInstance().channels[EventType.UPDATE_CODE.ordinal()].listeners.add(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getInstance().channels[EventType.UPDATE_CODE.ordinal()].listeners.remove(this);
    }

    @Override
    public void onEvent(EventType event, EventAction action, Bundle data) {
        // Both the event and the action must be UPDATE_CODE, and the bundle must hold a non-null
        // "code".
        if (event == EventType.UPDATE_CODE && action == EventAction.UPDATE_CODE) {
            if (data != null) {
                final String code = data.getString("code");
                if (code != null) {
                    // Posted to the UI thread because the handler below touches views.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Fill in the received code and verify it while the code dialog is showing
                            ForgotPasswordHandler handler = presenter;
                            // The code is dropped unless the code binding exists and its dialog is
                            // showing; nothing is queued for later.
                            if (handler.otpBinding != null) {
                                Dialog codeDialog = handler.otpDialog;
                                if (codeDialog != null && codeDialog.isShowing()) {
                                    handler.otpBinding.pinView.setText(code);
                                    AppUtil.hideKeyboard(handler.context, handler.otpBinding.pinView);
                                    handler.otpBinding.loader.loaderContainer.setVisibility(View.VISIBLE);
                                    // Verification uses the stored phone number and the text read
                                    // back from the pin view, which now equals the received code.
                                    handler.verifyOtp(handler.buildVerifyParams(handler.phoneNumber, handler.otpBinding.pinView.getText().toString()));
                                }
                            }
                        }
                    });
                }
            }
        }
    }

}
