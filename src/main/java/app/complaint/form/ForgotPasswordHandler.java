/*
 * Runs the forgot-password flow. onSubmitClick validates the phone number and fills requestParams,
 * then sendOtp posts them with request code 1008. A 200 reply opens an OTP bottom sheet whose
 * listeners call buildVerifyParams and verifyOtp, which replies under code 1006. A verified reply
 * stores the session id, user id and typed phone, replaces the saved User and opens
 * ChangePasswordActivity. The dialog, its binding and the text watcher persist across resends.
 */
package app.complaint.form;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.iid.FirebaseInstanceId;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.activity.listener.ForgotPasswordDialogListener;
import app.databinding2.MobileLoginBinding;
import app.databinding2.OtpVerifyBinding;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.api.ResponseCallback;
import app.util.AppPreference;
import app.util.AppUtil;

import java.util.HashMap;
import java.util.Map;

import syroro.dehleez.app.activity.ChangePasswordActivity;
import syroro.dehleez.app.activity.ForgotPasswordActivity;
import syroro.dehleez.app.api.response.ServerResponse;
import syroro.dehleez.app.api.response.syroro.loginResponse.LoginResponse;
import syroro.dehleez.app.api.response.syroro.loginResponse.User;

import common.ui.helper.UiHelper;

public class ForgotPasswordHandler implements ResponseCallback {

    public MobileLoginBinding binding;
    public Context context;
    /**
     * Reused on every submit. The same keys are overwritten each time, so values from an earlier
     * attempt do not build up.
     */
    public Map<String, String> requestParams = new HashMap<>();
    public ForgotPasswordHost host;
    public BottomSheetDialog otpDialog;
    public OtpVerifyBinding otpBinding;
    /**
     * Kept so the old watcher can be removed before a new one is added, which stops one keystroke
     * firing several watchers.
     */
    public ForgotPasswordOtpTextWatcher otpWatcher;
    public String phoneNumber;

    public ForgotPasswordHandler(MobileLoginBinding binding) {
        this.binding = binding;
        this.context = binding.getRoot().getContext();
    }

    public void onSubmitClick(View view) {
        if (prepareForgotRequest()) {
            sendOtp();
        }
    }

    @Override
    public void onResponse(final ServerResponse response) {
        if (response.getRequestCode() == 1008) {
            binding.loader.container.setVisibility(View.GONE);
            if (response.getStatus() == 200) {
                // The number is read from the field when the reply arrives, with dashes stripped,
                // and not from requestParams.
                phoneNumber = binding.mobileInput.getText().toString().replaceAll("-", "");
                // A resend dismisses the open sheet before it is shown again.
                if (otpDialog != null) {
                    otpDialog.dismiss();
                }
                // The dialog and its binding are built only on the first successful send. Later
                // sends reuse them and set the listeners again; the text watcher replaces the earlier one.
                if (otpDialog == null) {
                    otpDialog = new BottomSheetDialog(
                            context,
                            0);
                    otpBinding = OtpVerifyBinding.inflate(LayoutInflater.from(context));
                    otpDialog.setContentView(otpBinding.getRoot());
                    otpDialog.setCancelable(false);
                }
                // Mask all but the first two digits and the last digit
                String maskedPhone = phoneNumber.replaceAll("-", "").replaceAll("\\b(\\d{2})\\d+(\\d)", "$1*******$2");
                // For 03001234567 the mask gives 03*******7. The seven stars are fixed, whatever
                // the number's length.
                otpBinding.numberText.setText(maskedPhone);
                otpBinding.pinView.setText("");
                otpBinding.loader.loaderContainer.setOnClickListener(new ForgotPasswordNoOpClickListener(this));
                otpBinding.pinView.removeTextChangedListener(otpWatcher);
                otpWatcher = new ForgotPasswordOtpTextWatcher(this, phoneNumber);
                otpBinding.pinView.addTextChangedListener(otpWatcher);
                // Each listener is rebuilt with the current phone number, so a resend after
                // editing the field verifies against the new one.
                otpBinding.pinView.setOnEditorActionListener(new OtpEditorActionListener(this, phoneNumber));
                otpBinding.verifyButton.setOnClickListener(new OtpVerifyClickListener(this, phoneNumber));
                otpBinding.resendText.setOnClickListener(new ResendOtpClickListener(this, phoneNumber));
                otpBinding.backIcon.setOnClickListener(new DialogDismissClickListener(this));
                // The sheet is shown only while the activity is not finishing. The cast means
                // context must be an Activity.
                if (context != null && !((Activity) context).isFinishing()) {
                    if (otpDialog != null)
                        otpDialog.show();
                }
            } else {
                // A non-200 send shows an alert whose button action comes from
                // ForgotPasswordDialogListener.
                ForgotPasswordActivity activity = (ForgotPasswordActivity) host;
                UiHelper.showAlertDialog(activity, "ALERT!", response.getMessage(), "Ok", null, new ForgotPasswordDialogListener(activity));
            }
        }
        // A 1005 reply only hides the OTP loader and shows its message as a toast, whatever the
        // status.
        if (response.getRequestCode() == 1005) {
            otpBinding.loader.loaderContainer.setVisibility(View.GONE);
            Toast.makeText(context, response.getMessage(), Toast.LENGTH_SHORT).show();
        }
        if (response.getRequestCode() == 1006) {
            otpBinding.loader.loaderContainer.setVisibility(View.GONE);
            if (response.getStatus() == 200) {
                if (otpDialog != null) {
                    otpDialog.dismiss();
                }
                ForgotPasswordActivity activity = (ForgotPasswordActivity) host;
                if (response.getRequestCode() == 1006) {
                    activity.binding.loader.container.setVisibility(View.GONE);
                    if (response.getStatus() == 200) {
                        LoginResponse loginResponse = (LoginResponse) response;
                        // All four values must be present. Otherwise control falls through to the
                        // alert with the server message.
                        if (loginResponse.getData() != null && loginResponse.getData().getUser() != null
                                && loginResponse.getData().getUser().getAdminId() != null
                                && loginResponse.getData().getUser().getSessionId() != null) {
                            // The session id is stored as user_access_token, the admin id as the
                            // string user_id, and the typed phone text as name.
                            AppPreference.putString(activity, loginResponse.getData().getUser().getSessionId(), "user_access_token");
                            AppPreference.putString(activity, "" + loginResponse.getData().getUser().getAdminId(), "user_id");
                            AppPreference.putString(activity, activity.binding.mobileInput.getText().toString(), "name");
                            // Deleting before saving leaves exactly one stored User.
                            com.orm.SugarRecord.deleteAll(User.class);
                            loginResponse.getData().getUser().save();
                            Intent intent = new Intent(activity, ChangePasswordActivity.class);
                            intent.putExtra("from_forgot", true);
                            activity.startActivity(intent);
                            // Returning here skips the alert below.
                            return;
                        }
                    }
                    UiHelper.showAlertDialog(activity, "ALERT!", response.getMessage(), "Ok", null, null);
                }
            } else {
                Toast.makeText(context, response.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onError(ServerResponse response) {
        // otpBinding is null until the first successful send, so it is checked before its loader
        // is hidden.
        if (otpBinding != null) {
            otpBinding.loader.loaderContainer.setVisibility(View.GONE);
        }
        binding.loader.container.setVisibility(View.GONE);
        ForgotPasswordActivity activity = (ForgotPasswordActivity) host;
        UiHelper.showAlertDialog(activity, "ALERT!", response.getMessage(), "Ok", null, new ForgotPasswordDialogListener(activity));
    }

    public final boolean prepareForgotRequest() {
        // Validation uses the trimmed text, while phone_no below carries the field text as typed.
        if (!AppUtil.isValidMobile(binding.mobileInput.getText().toString().trim())) {
            AppUtil.showToast(context,
                    "Please enter valid mobile number");
            return false;
        }
        requestParams.put("method", "user_forgot_password");
        requestParams.put(
                "phone_no",
                binding.mobileInput.getText().toString());
        // The FCM token comes from the cached AppUtil.deviceToken, then from FirebaseInstanceId.
        // If neither has one, a fetch is started and an empty token is sent, and the request still
        // goes ahead.
        if (AppUtil.deviceToken != null && !AppUtil.deviceToken.equalsIgnoreCase("")) {
            requestParams.put("fcm_token", AppUtil.deviceToken);
        } else if (FirebaseInstanceId.getInstance().getToken() != null && !FirebaseInstanceId.getInstance().getToken().equalsIgnoreCase("")) {
            requestParams.put("fcm_token", FirebaseInstanceId.getInstance().getToken());
        } else {
            AppUtil.fetchFcmToken();
            requestParams.put("fcm_token", "");
        }
        return true;
    }

    public void sendOtp() {
        AppUtil.hideKeyboardFromFocus((Activity) context);
        binding.loader.container.setVisibility(View.VISIBLE);
        binding.loader.messageText.setText("Sending otp...");
        // A new ApiClient is built per call. The reply comes back to onResponse under request code
        // 1008.
        ApiClient client = new ApiClient(context);
        client.apiService.forgotPassword(
                AppUtil.getBasicHeaders(context),
                requestParams).enqueue(new ApiCallback<>(
                this,
                1008,
                context
        ));
    }

    /**
     * Builds a fresh map, leaving requestParams untouched.
     */
    public Map<String, String> buildVerifyParams(String phoneText, String verifyText) {
        Map<String, String> param = new HashMap<>();
        param.put("method", "user_otp_verification");
        param.put("phone_no", phoneText);
        param.put("otp", verifyText);
        return param;
    }


    /**
     * Shows the sheet's loader. The reply returns under request code 1006, and onResponse or
     * onError hides the loader.
     */
    public void verifyOtp(Map<String, String> param) {
        AppUtil.hideKeyboardFromFocus((Activity) context);
        otpBinding.loader.loaderContainer.setVisibility(View.VISIBLE);
        ApiClient client = new ApiClient(context);
        client.apiService.verifyOtp(AppUtil.getBasicHeaders(context), param).enqueue(new ApiCallback<>(
                this,
                1006,
                context
        ));
    }

    /**
     * A marker interface with no members. The handler casts host to ForgotPasswordActivity.
     */
    public interface ForgotPasswordHost {
    }
}
