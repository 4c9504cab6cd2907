/*
 * Verifies the OTP on a button click only when exactly four characters are entered, showing the
 * loader first. Any other length, such as "123" or "12345", shows a toast instead.
 */
package app.complaint.form;

import android.view.View;
import android.widget.Toast;

public class OtpVerifyClickListener implements View.OnClickListener {
  public final ForgotPasswordHandler owner;
  public final String phone;

  public OtpVerifyClickListener(ForgotPasswordHandler owner, String phone) {
    this.owner = owner;
    this.phone = phone;
  }

  @Override public void onClick(View view) {
    if (owner.otpBinding.pinView.getText().length() == 4) {
      owner.otpBinding.loader.loaderContainer.setVisibility(View.VISIBLE);
      owner.verifyOtp(owner.buildVerifyParams(phone, owner.otpBinding.pinView.getText().toString()));
    }
    else {
      Toast.makeText(owner.context, "Please enter verification code", Toast.LENGTH_SHORT).show();
    }
  }
}
