/*
 * Handles the resend text on the OTP sheet. It posts a resend_otp request for the phone number
 * captured when the listener was built. The reply goes to SignupPresenter under request code 1005,
 * where the OTP loader is hidden and the server message is shown in a toast.
 */
package app.complaint.form;

import android.app.Activity;
import android.view.View;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.util.AppUtil;

import java.util.HashMap;

public class ResendOtpListener implements View.OnClickListener{

    public final SignupPresenter presenter;
    public final String phone;

    public ResendOtpListener(SignupPresenter presenter, String phone) {
        this.presenter = presenter;
        this.phone = phone;
    }

    @Override
    public void onClick(View v) {
        HashMap<String, String> requestParams = new HashMap<>();
        requestParams.put("method", "resend_otp");
        requestParams.put("phone_no", phone);

        // The loader is shown before the asynchronous call. Both onResponse for 1005 and onError
        // hide it again, so it covers the sheet only while the request is in flight.
        AppUtil.hideKeyboardFromFocus((Activity) presenter.context);
        presenter.otpBinding.loader.loaderContainer.setVisibility(View.VISIBLE);
        new ApiClient(presenter.context).apiService
                .resendOtp(AppUtil.getBasicHeaders(presenter.context), requestParams)
                .enqueue(new ApiCallback<>(presenter, 1005, presenter.context));
    }
}
