/*
 * Requests a new password-reset OTP for the stored phone number. It hides the keyboard, shows the
 * handler's loader and posts the resend call with basic headers, and the reply returns to the
 * handler under request code 1005.
 */
package app.complaint.form;

import android.app.Activity;
import android.view.View;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.util.AppUtil;

import java.util.HashMap;
import java.util.Map;

import syroro.dehleez.app.network.ApiService;

public class ResendOtpClickListener implements View.OnClickListener {
  public final ForgotPasswordHandler owner;
  public final String phone;

  public ResendOtpClickListener(ForgotPasswordHandler owner, String phone) {
    this.owner = owner;
    this.phone = phone;
  }

  @Override public void onClick(View view) {
    ForgotPasswordHandler handler = owner;
    String phone = ResendOtpClickListener.this.phone;
    // The method field selects the resend action, and phone_no carries the number the code is sent
    // to.
    Map<String, String> map = new HashMap<>();
    map.put("method", "resend_otp_password");
    map.put("phone_no", phone);
    AppUtil.hideKeyboardFromFocus((Activity) handler.context);
    handler.otpBinding.loader.loaderContainer.setVisibility(View.VISIBLE);
    ApiService api = new ApiClient(handler.context).apiService;
    api.resendOtpForgot(AppUtil.getBasicHeaders(handler.context), map).enqueue(new ApiCallback<>(handler, 1005, handler.context));
  }
}
