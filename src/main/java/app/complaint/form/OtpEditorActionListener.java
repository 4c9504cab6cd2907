/*
 * Lets the keyboard's Done action submit the OTP: it hides the keyboard, shows the loader and asks
 * the handler to verify the entered code for the stored phone number.
 */
package app.complaint.form;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.util.AppUtil;

public class OtpEditorActionListener implements TextView.OnEditorActionListener {
  public final ForgotPasswordHandler handler;
  public final String phone;

  public OtpEditorActionListener(ForgotPasswordHandler handler, String phone) {
    this.handler = handler;
    this.phone = phone;
  }

  @Override public boolean onEditorAction(TextView view, int i, KeyEvent keyEvent) {
    if (i == EditorInfo.IME_ACTION_DONE) {
      AppUtil.hideKeyboard(handler.context, handler.otpBinding.pinView);
      handler.otpBinding.loader.loaderContainer.setVisibility(View.VISIBLE);
      handler.verifyOtp(handler.buildVerifyParams(phone, handler.otpBinding.pinView.getText().toString()));
    }
    // Returning false leaves the action unconsumed, so the editor's default handling still runs.
    return false;
  }
}
