/*
 * Submits the OTP automatically once the pin field holds four characters. The number to verify
 * comes from the phoneNumber given at construction.
 */
package app.complaint.form;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.util.AppUtil;

public class OtpTextWatcher implements TextWatcher {
    public final SignupPresenter presenter;
    public final String phoneNumber;

    public OtpTextWatcher(SignupPresenter presenter, String phoneNumber) {
        this.presenter = presenter;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

        // This fires each time the length becomes exactly 4, including when a fifth character is
        // deleted. It hides the keyboard and shows the loader before calling verifyOtp with the
        // params built by buildOtpParams.
        if (editable.toString().length() == 4) {
            AppUtil.hideKeyboard(presenter.context, presenter.otpBinding.pinView);
            presenter.otpBinding.loader.loaderContainer.setVisibility(View.VISIBLE);
            presenter.verifyOtp(presenter.buildOtpParams(phoneNumber, presenter.otpBinding.pinView.getText().toString()));
        }
    }
}
