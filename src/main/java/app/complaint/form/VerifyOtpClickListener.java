/*
 * Verifies the OTP from a button. With exactly four characters, it shows the loader and calls
 * verifyOtp; otherwise it shows a toast asking for the code. Unlike OtpTextWatcher, it leaves the
 * keyboard open.
 */
package app.complaint.form;

import android.view.View;
import android.widget.Toast;

public class VerifyOtpClickListener implements View.OnClickListener {
    public final SignupPresenter presenter;
    public final String phoneNumber;

    public VerifyOtpClickListener(SignupPresenter presenter, String phoneNumber) {

        this.presenter = presenter;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onClick(View view) {

        if (presenter.otpBinding.pinView.getText().length() == 4) {
            presenter.otpBinding.loader.loaderContainer.setVisibility(View.VISIBLE);
            presenter.verifyOtp(presenter.buildOtpParams(phoneNumber, presenter.otpBinding.pinView.getText().toString()));
        } else Toast.makeText(presenter.context, "Please enter verification code", Toast.LENGTH_SHORT).show();
    }
}
