/*
 * Runs the sign-up screen and its OTP bottom sheet. validateForm checks the inputs in a fixed
 * order and fills requestParams, submitSignup posts them, and onResponse routes replies by request
 * code: 1001 for sign-up, 1005 for resend, 1006 for OTP verification. A successful sign-up opens
 * the OTP sheet, whose listeners call verifyOtp; a successful verification saves the session and
 * opens the home screen. The listeners in this package write district, tehsil and the visibility
 * flags straight into public fields here, which validateForm then reads.
 */
package app.complaint.form;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.firebase.iid.FirebaseInstanceId;
import com.orm.SugarRecord;

import app.activity.listener.SignupDialogListener;
import app.activity.listener.SignupSyncHandler;
import app.task.LoadTask;
import app.databinding2.OtpVerifyBinding;
import app.databinding2.RegisterBaseBinding;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.api.ResponseCallback;
import app.util.AppUtil;
import app.util.AppLogger;
import app.util.AppPreference;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import syroro.dehleez.app.R;
import syroro.dehleez.app.activity.LoginActivity;
import syroro.dehleez.app.activity.SignupActivity;
import syroro.dehleez.app.activity.SlidingHomeActivity;
import syroro.dehleez.app.api.response.ServerResponse;
import syroro.dehleez.app.api.response.syroro.loginResponse.LoginResponse;
import syroro.dehleez.app.api.response.syroro.loginResponse.User;
import syroro.dehleez.app.api.response.syroro.sync.District;
import syroro.dehleez.app.api.response.syroro.sync.Tehsil;
import syroro.dehleez.app.api.response.sync.PublicTypes;
import syroro.dehleez.app.base.BaseApplication;

import common.ui.helper.UiHelper;

public class SignupPresenter implements ResponseCallback {

    /**
     * Finishes whatever activity BaseApplication holds as current, which may not be the sign-up
     * screen. The View parameter exists only to fit a click-handler signature.
     */
    public static void closeActivity(View view) {
        BaseApplication.instance.currentActivity.finish();
    }

    /**
     * Toggled by PasswordVisibilityListener; false means the password field is masked.
     */
    public boolean passwordVisible = false;
    /**
     * Toggled by ConfirmPasswordVisibilityListener; false means the confirm field is masked.
     */
    public boolean confirmPasswordVisible = false;
    public RegisterBaseBinding binding;
    /**
     * Cleared and refilled by validateForm and sent unchanged by submitSignup, so submitSignup is
     * only meaningful after validateForm returns true.
     */
    public Map<String, String> requestParams = new HashMap<>();
    public OtpVerifyBinding otpBinding;
    public SignupView activity;
    /**
     * Created on the first successful sign-up and reused for later ones. Its content view and
     * otpBinding are inflated only that once.
     */
    public com.google.android.material.bottomsheet.BottomSheetDialog otpDialog;
    /**
     * The watcher currently attached to the pin view, kept so it can be removed before a new one
     * is added.
     */
    public OtpTextWatcher otpWatcher;

    public District district;
    public Tehsil tehsil;
    public PublicTypes publicType;

    public Context context;
    public String mobileNumber;
    public List<Tehsil> tehsils;

    /**
     * The context comes from the binding's root view and is later cast to Activity, so the binding
     * must be inflated with an activity context.
     */
    public SignupPresenter(RegisterBaseBinding registerBinding) {
        this.binding = registerBinding;
        this.context = registerBinding.getRoot().getContext();
    }

    /**
     * Replies are matched by request code, not by type, so each code's branch must know which
     * bindings exist at that point.
     */
    @Override
    public void onResponse(ServerResponse response) {
        //region REGISTER API
        if (response.getRequestCode() == 1001) {
            // The sign-up loader is hidden whether the request succeeded or failed.
            binding.loaderInclude.container.setVisibility(View.GONE);
            if (response.getStatus() == 200) {
                // Dashes are removed, so "0300-1234567" becomes "03001234567". This cleaned number
                // is handed to every OTP listener below.
                mobileNumber = binding.mobileInput.getText().toString().replaceAll("-", "").trim();
                // A dialog kept from an earlier send is dismissed, then reconfigured and shown
                // again. Only the first send builds it, with setCancelable(false) so the back key
                // and outside touches can't close it.
                if (otpDialog != null) {
                    otpDialog.dismiss();
                }
                if (otpDialog == null) {
                    otpDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(context, 0);
                    otpBinding = OtpVerifyBinding.inflate(LayoutInflater.from(context));
                    otpDialog.setContentView(otpBinding.getRoot());
                    otpDialog.setCancelable(false);
                }
                // The regex keeps the first two digits and the last digit and puts seven stars
                // between them, however long the middle is. For example, "03001234567" becomes
                // "03*******7".
                String phoneNo = mobileNumber.replaceAll("-", "").
                        replaceAll("\\b(\\d{2})\\d+(\\d)", "$1*******$2");
                otpBinding.numberText.setText(phoneNo);
                otpBinding.pinView.setText("");
                otpBinding.loader.loaderContainer.setOnClickListener(new NoOpClickListener(this));
                // The watcher of an earlier send is replaced, so one code is verified once, for this number.
                otpBinding.pinView.removeTextChangedListener(otpWatcher);
                otpWatcher = new OtpTextWatcher(this, mobileNumber);
                otpBinding.pinView.addTextChangedListener(otpWatcher);
                otpBinding.pinView.setOnEditorActionListener(new SignupOtpEditorActionListener(this, mobileNumber));
                otpBinding.verifyButton.setOnClickListener(new VerifyOtpClickListener(this, mobileNumber));
                otpBinding.resendText.setOnClickListener(new ResendOtpListener(this, mobileNumber));
                otpBinding.backIcon.setOnClickListener(new SignupOtpBackClickListener(this));
                // The sheet is shown only if the activity is not finishing. Showing a dialog on a
                // finishing activity can fail with a window token error.
                if (context != null && !((Activity) context).isFinishing()) {
                    if (otpDialog != null) {
                        otpDialog.show();
                    }
                }
            } else {
                // On a failed sign-up, the server message appears in an alert whose button is
                // handled by SignupDialogListener.
                SignupActivity signupActivity = (SignupActivity) this.activity;
                UiHelper.showAlertDialog(signupActivity, "ALERT!", response.getMessage(), "Ok", null, new SignupDialogListener(signupActivity));
            }
        }
        //endregion

        //region RESEND OTP API
        if (response.getRequestCode() == 1005) {
            // For a resend reply, the OTP loader is hidden and the server message is shown in a
            // toast, whatever the status.
            otpBinding.loader.loaderContainer.setVisibility(View.GONE);
            Toast.makeText(context, response.getMessage(), Toast.LENGTH_SHORT).show();
        }
        //endregion

        //region Verify_OTP APi
        if (response.getRequestCode() == 1006) {
            otpBinding.loader.loaderContainer.setVisibility(View.GONE);
            if (response.getStatus() == 200) {
                if (otpDialog != null) {
                    otpDialog.dismiss();
                }
                SignupActivity signupActivity = (SignupActivity) this.activity;
                if (response.getRequestCode() == 1006) {
                    signupActivity.binding.loaderInclude.container.setVisibility(View.GONE);
                    if (response.getStatus() == 200) {
                        // The reply is cast to LoginResponse, so verification replies must be
                        // parsed as that type. The session is saved only when the data, user,
                        // admin id and session id are all present; otherwise control falls through
                        // to the alert below.
                        LoginResponse loginResponse = (LoginResponse) response;
                        if (loginResponse.getData() != null && loginResponse.getData().getUser() != null
                                && loginResponse.getData().getUser().getAdminId() != null
                                && loginResponse.getData().getUser().getSessionId() != null) {
                            // The stored "name" is the mobile input text. The password is not
                            // stored as typed but as the result of AppUtil.passwordHash.
                            AppPreference.putBoolean(signupActivity, true, "user_login");
                            AppPreference.putString(signupActivity, loginResponse.getData().getUser().getSessionId(), "user_access_token");
                            AppPreference.putString(signupActivity, "" + loginResponse.getData().getUser().getAdminId(), "user_id");
                            AppPreference.putString(signupActivity, signupActivity.binding.mobileInput.getText().toString(), "name");
                            AppPreference.putString(signupActivity, AppUtil.passwordHash(signupActivity.binding.passwordInput.getText().toString()), "user_password");
                            // Old users are deleted before this one is saved, so the local User
                            // table holds only the user who just verified.
                            SugarRecord.deleteAll(User.class);
                            loginResponse.getData().getUser().save();
                            // The true flag is passed to UiHelper.startActivity. The return skips
                            // the alert below, which is meant only for replies missing session
                            // data.
                            UiHelper.startActivity(signupActivity, SlidingHomeActivity.class, true);
                            return;
                        }
                    }
                    UiHelper.showAlertDialog(signupActivity, "ALERT!", response.getMessage(), "Ok", null, null);
                } else if (response.getRequestCode() == 1000) {
                    if (response.getStatus() == 200) {
                        new LoadTask(new SignupSyncHandler(signupActivity, response)).execute(new Void[0]);
                    } else {
                        signupActivity.binding.loaderInclude.container.setVisibility(View.GONE);
                        UiHelper.showAlert(signupActivity, "Alert!", "Something went wrong.!");
                    }
                }
            } else {
                // A failed verification keeps the sheet open and shows the server message in a
                // toast, so the user can try again.
                Toast.makeText(context, response.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
        //endregion

    }

    @Override
    public void onError(ServerResponse volleyError) {
        // otpBinding stays null until a sign-up succeeds, hence the check. Both loaders are hidden
        // because the error may come from either the sign-up call or an OTP call.
        if (otpBinding != null) {
            otpBinding.loader.loaderContainer.setVisibility(View.GONE);
        }
        binding.loaderInclude.container.setVisibility(View.GONE);
        SignupActivity signupActivity = (SignupActivity) this.activity;
        UiHelper.showAlertDialog(signupActivity, "ALERT!", volleyError.getMessage(), "Ok", null, new SignupDialogListener(signupActivity));
    }

    public void onLoginClick(View v) {
        UiHelper.startActivity(context, LoginActivity.class, true);
    }

    // region REGISTER USER

    public final boolean validateForm() {
        // msg ends up holding the first failing check, in this order: name, district, tehsil,
        // type, other type, mobile, password length, confirm length, email, match. Only that one
        // message is shown in a toast.
        String msg = "";
        // Clearing first stops optional keys from an earlier attempt, such as email or
        // admin_public_type_other, from being sent with this one.
        requestParams.clear();
        if (TextUtils.isEmpty(binding.fullNameInput.getText().toString().trim())) {
            msg = "Please enter first name";
        } else if (binding.districtSpinner.getSelectedItemPosition() > 0 && district != null) {
            // District, tehsil and type each need a position above 0 and a non-null field. The
            // fields are set only by the spinner listeners, so a spinner can show an item whose
            // field was never stored.
            if (binding.tehsilSpinner.getSelectedItemPosition() > 0 && tehsil != null) {
                if (binding.userTypeSpinner.getSelectedItemPosition() > 0 && publicType != null) {
                    if (binding.otherTypeLayout.getVisibility() == View.VISIBLE && TextUtils.isEmpty(binding.otherTypeInput.getText().toString().trim())) {
                        msg = "Please enter other type";
                    } else if (!AppUtil.isValidMobile(binding.mobileInput.getText().toString().trim())) {
                        msg = "Please enter valid mobile number";
                    } else if (!TextUtils.isEmpty(binding.passwordInput.getText().toString().trim())
                            && binding.passwordInput.getText().toString().trim().length() >= 8) {
                        // Both passwords are measured after trimming, so "  abc1234  " counts as 7
                        // characters and fails. The value sent later is the untrimmed text.
                        if (!TextUtils.isEmpty(binding.confirmPasswordInput.getText().toString().trim())
                                && binding.confirmPasswordInput.getText().toString().trim().length() >= 8) {
                            // An empty email skips the format check. Both branches then build the
                            // same parameters; the other branch does so only after the email regex
                            // passes.
                            if (TextUtils.isEmpty(binding.emailInput.getText().toString().trim())) {
                                if (binding.confirmPasswordInput.getText().toString().trim().equals(binding.passwordInput.getText().toString().trim())) {
                                    requestParams.put("method", "user_signup");
                                    requestParams.put("district_id", district.getDistrictId());
                                    requestParams.put("tehsil_id", tehsil.getTehsilId());
                                    if (!TextUtils.isEmpty(binding.emailInput.getText().toString()))
                                        requestParams.put("email", binding.emailInput.getText().toString());
                                    requestParams.put("name", binding.fullNameInput.getText().toString());
                                    // The type id comes from the spinner's selected item, not from
                                    // the publicType field.
                                    String id = String.valueOf(((PublicTypes) binding.userTypeSpinner.getSelectedItem()).getPublicTypeId());
                                    requestParams.put("admin_public_type_id", id + "");
                                    if (binding.otherTypeLayout.getVisibility() == View.VISIBLE) {
                                        requestParams.put("admin_public_type_other", binding.otherTypeInput.getText().toString().trim());
                                    }
                                    requestParams.put("mobile_number", binding.mobileInput.getText().toString());
                                    requestParams.put("password", binding.passwordInput.getText().toString());
                                    String device_token = AppUtil.deviceToken;

                                    // The token is taken from AppUtil.deviceToken, or failing that
                                    // from Firebase. If neither has one, fetchFcmToken is started
                                    // for later use and an empty value is sent this time.
                                    if (device_token == null || device_token.equalsIgnoreCase("")) {
                                        if (FirebaseInstanceId.getInstance().getToken() == null ||
                                                FirebaseInstanceId.getInstance().getToken().equalsIgnoreCase("")) {
                                            AppUtil.fetchFcmToken();
                                        } else {
                                            device_token = FirebaseInstanceId.getInstance().getToken();
                                        }
                                    }

                                    requestParams.put("fcm_token", (device_token != null ? device_token : ""));
                                    return true;

                                } else {
                                    msg = "Password does not match";
                                }
                            } else {
                                // The email is validated against the trimmed text.
                                String email = binding.emailInput.getText().toString().trim();
                                boolean validEmail;
                                try {
                                    validEmail = Pattern.compile("^[\\w!#$%&'*+/=?`{|}~^-]+(?:\\.[\\w!#$%&'*+/=?`{|}~^-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,6}$",
                                            Pattern.CASE_INSENSITIVE).matcher(email).matches();
                                } catch (Exception e) {
                                    // Any failure in building or matching the pattern is logged
                                    // and counts as an invalid email.
                                    Log.w("AppUtil", "isEmailValid Message = " + e.toString());
                                    AppLogger.logException("DebugHelper", e);
                                    validEmail = false;
                                }
                                if (validEmail) {
                                    if (binding.confirmPasswordInput.getText().toString().trim().equals(binding.passwordInput.getText().toString().trim())) {
                                        requestParams.put("method", "user_signup");
                                        requestParams.put("district_id", district.getDistrictId());
                                        requestParams.put("tehsil_id", tehsil.getTehsilId());
                                        if (!TextUtils.isEmpty(binding.emailInput.getText().toString()))
                                            requestParams.put("email", binding.emailInput.getText().toString());
                                        requestParams.put("name", binding.fullNameInput.getText().toString());
                                        String id = String.valueOf(((PublicTypes) binding.userTypeSpinner.getSelectedItem()).getPublicTypeId());
                                        requestParams.put("admin_public_type_id", id + "");
                                        if (binding.otherTypeLayout.getVisibility() == View.VISIBLE) {
                                            requestParams.put("admin_public_type_other", binding.otherTypeInput.getText().toString().trim());
                                        }
                                        requestParams.put("mobile_number", binding.mobileInput.getText().toString());
                                        requestParams.put("password", binding.passwordInput.getText().toString());
                                        String device_token = AppUtil.deviceToken;

                                        if (device_token == null || device_token.equalsIgnoreCase("")) {
                                            if (FirebaseInstanceId.getInstance().getToken() == null ||
                                                    FirebaseInstanceId.getInstance().getToken().equalsIgnoreCase("")) {
                                                AppUtil.fetchFcmToken();
                                            } else {
                                                device_token = FirebaseInstanceId.getInstance().getToken();
                                            }
                                        }

                                        requestParams.put("fcm_token", (device_token != null ? device_token : ""));
                                        return true;

                                    } else {
                                        msg = "Password does not match";
                                    }
                                } else {
                                    msg = "Please enter valid email";
                                }
                            }
                        } else {
                            msg = "Please enter minimum 8 characters in password";
                        }
                    } else {
                        msg = "Please enter minimum 8 characters in password";
                    }
                } else {
                    msg = "Please select type";
                }
            } else {
                msg = "Please select tehsil";
            }

        } else {
            msg = "Please select district";
        }

        // This is reached only after a check failed and set msg.
        AppUtil.showToast(context, msg);
        return false;
    }

    /**
     * Hides the keyboard, shows the sign-up loader with its message, and posts requestParams. The
     * reply arrives in onResponse under code 1001.
     */
    public void submitSignup() {
        AppUtil.hideKeyboardFromFocus((Activity) context);
        binding.loaderInclude.container.setVisibility(View.VISIBLE);
        binding.loaderInclude.messageText.setText("Signing up...");
        new ApiClient(context).apiService
                .signUp(AppUtil.getBasicHeaders(context), requestParams)
                .enqueue(new ApiCallback<>(this, 1001, context));
    }
    //endregion

    // region VERIFY OTPF

    public void verifyOtp(Map<String, String> params) {
        // The OTP loader covers the sheet until onResponse for 1006 or onError hides it.
        AppUtil.hideKeyboardFromFocus((Activity) context);
        otpBinding.loader.loaderContainer.setVisibility(View.VISIBLE);
        new ApiClient(context).apiService
                .verifyOtp(AppUtil.getBasicHeaders(context), params)
                .enqueue(new ApiCallback<>(this, 1006, context));
    }

    /**
     * Builds the body for verifyOtp from the phone number and the entered code, using the
     * user_otp_verification method.
     */
    public Map<String, String> buildOtpParams(String phone_no, String otp) {
        Map<String, String> params = new HashMap<>();
        params.put("method", "user_otp_verification");
        params.put("otp", otp);
        params.put("phone_no", phone_no);
        return params;
    }
    //endregion

    public void onSignupClick(View v) {
        // The request goes out only when validation passed and filled requestParams.
        if (validateForm()) {
            submitSignup();
        }
    }

    public void populateTehsilSpinner(Spinner spinner, List<Tehsil> tehsilList) {
        // The given list replaces the tehsils field, and the new listener stores a tehsil only for
        // positions above 0. Picking the placeholder keeps the tehsil stored before.
        this.tehsils = tehsilList;
        ArrayAdapter<Tehsil> tehsilAdapter = new ArrayAdapter<>(context, R.layout.simple_spinner_item, tehsils);
        tehsilAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(tehsilAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                if (position > 0) {
                    tehsil = (Tehsil) parentView.getSelectedItem();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });
    }


    /**
     * A marker with no methods; the activity field of this type is cast to SignupActivity wherever
     * it is used.
     */
    public interface SignupView {
    }
}
