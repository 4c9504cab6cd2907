/*
 * Submits the signup code when the keyboard's Done action fires, using the pin text and the phone
 * number given at construction.
 */
package app.complaint.form;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.util.AppUtil;

public class SignupOtpEditorActionListener implements TextView.OnEditorActionListener {
    public final SignupPresenter presenter;
    public final String phoneNumber;

    public SignupOtpEditorActionListener(SignupPresenter presenter, String phoneNumber) {

        this.presenter = presenter;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {

        // Other editor actions, such as Next or Go, are ignored here.
        if (i == EditorInfo.IME_ACTION_DONE) {

            AppUtil.hideKeyboard(presenter.context, presenter.otpBinding.pinView);
            presenter.otpBinding.loader.loaderContainer.setVisibility(View.VISIBLE);
            presenter.verifyOtp(presenter.buildOtpParams(phoneNumber, presenter.otpBinding.pinView.getText().toString()));
        }
        // Returning false leaves the action unconsumed, so the framework's default handling for
        // Done still runs.
        return false;
    }
}
