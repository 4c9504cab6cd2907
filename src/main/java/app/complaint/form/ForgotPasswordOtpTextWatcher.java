/*
 * Watches the forgot-password code input. When it holds exactly four characters, it hides the
 * keyboard, shows the loader and asks the presenter to verify the code for the stored phone
 * number. Only afterTextChanged does any work; the other two callbacks are empty.
 */
package app.complaint.form;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.util.AppUtil;

/**
 * Starts OTP verification as soon as the input reaches exactly four characters.
 */
public class ForgotPasswordOtpTextWatcher implements TextWatcher {

    /**
     * Supplies the context, the bindings of the code sheet and the verification calls.
     */
    public final ForgotPasswordHandler presenter;
    /**
     * Set at construction; every verification this watcher sends uses this number.
     */
    public final String phone;

    public ForgotPasswordOtpTextWatcher(ForgotPasswordHandler presenter, String phone) {
        this.presenter = presenter;
        this.phone = phone;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Deleting a character and typing it again brings the length back to four, which sends
        // another verification.
        if(s.toString().length() == 4){
            AppUtil.hideKeyboard(presenter.context, presenter.otpBinding.pinView);
            presenter.otpBinding.loader.loaderContainer.setVisibility(View.VISIBLE);
            // The current text is read from the input field, not from s.
            presenter.verifyOtp(presenter.buildVerifyParams(phone,presenter.otpBinding.pinView.getText().toString()));
        }
    }

    public void beforeTextChanged(CharSequence s, int start,
                                  int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start,
                              int before, int count) {
    }
}
