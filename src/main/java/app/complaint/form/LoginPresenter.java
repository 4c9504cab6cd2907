/*
 * Handles the login screen. onLoginClick checks that both fields are non-empty, buildLoginParams
 * assembles the users_login request, and performLogin shows the loader and posts it under request
 * code 10000. A successful reply stores the session in preferences, replaces the stored User and
 * opens the home screen. A 200 reply for code 10001 logs in again with the current form values.
 * view must be a LoginActivity, since every reply path casts it.
 */
package app.complaint.form;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.firebase.iid.FirebaseInstanceId;
import com.orm.SugarRecord;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.api.ResponseCallback;
import app.util.AppPreference;
import app.util.AppUtil;
import app.databinding2.RegisterFormBinding;
import common.ui.helper.UiHelper;

import java.util.HashMap;
import java.util.Map;

import syroro.dehleez.app.activity.ForgotPasswordActivity;
import syroro.dehleez.app.activity.LoginActivity;
import syroro.dehleez.app.activity.SignupActivity;
import syroro.dehleez.app.activity.SlidingHomeActivity;
import syroro.dehleez.app.api.response.ServerResponse;
import syroro.dehleez.app.api.response.syroro.loginResponse.LoginResponse;
import syroro.dehleez.app.api.response.syroro.loginResponse.User;
import syroro.dehleez.app.network.ApiService;

public class LoginPresenter implements ResponseCallback {
    public boolean passwordVisible = false;
    public RegisterFormBinding loginBinding;
    public LoginView view;
    public Context context;
    /**
     * The loader stays visible until a reply handler hides it or the home screen opens.
     */
    public void performLogin(Map<String, String> params){
        AppUtil.hideKeyboardFromFocus(((Activity) context));
        loginBinding.loader.container.setVisibility(View.VISIBLE);
        loginBinding.loader.messageText.setText("Logging in...");
        ApiService service = new ApiClient(context).apiService;
        Map<String, String> headers = AppUtil.getBasicHeaders(context);
        service.signIn(headers, params).enqueue(new ApiCallback<>(this, 10000, context));
    }
    public LoginPresenter(Context context){
        this.context = context;
    }

    @Override
    public void onResponse(ServerResponse response) {
        if(response.getRequestCode() == 10000){
            if (response.getStatus() == 200) {
                LoginResponse loginResponse = (LoginResponse) response;
                LoginActivity activity = (LoginActivity) view;
                if (loginResponse.getStatus() == 200) {
                    // A login is stored only when the reply carries a user with both an admin id
                    // and a session id. Otherwise the message is shown in an alert and nothing is
                    // saved.
                    if (loginResponse.getData() != null && loginResponse.getData().getUser() != null
                            && loginResponse.getData().getUser().getAdminId() != null
                            && loginResponse.getData().getUser().getSessionId() != null) {
                        AppPreference.putBoolean(activity, true, "user_login");
                        // The session id becomes user_access_token and the admin id becomes
                        // user_id, the two values AddTreePresenter checks before submitting.
                        AppPreference.putString(activity, loginResponse.getData().getUser().getSessionId(), "user_access_token");
                        AppPreference.putString(activity, "" + loginResponse.getData().getUser().getAdminId(), "user_id");
                        AppPreference.putString(activity, activity.binding.emailInput.getText().toString(), "name");
                        // Only the result of AppUtil.passwordHash is kept, not the typed password.
                        AppPreference.putString(activity, AppUtil.passwordHash(activity.binding.passwordInput.getText().toString()), "user_password");
                        // Clearing the table first leaves exactly one User row, which is what
                        // SugarRecord.last returns when a tree request is built.
                        SugarRecord.deleteAll(User.class);
                        loginResponse.getData().getUser().save();
                        UiHelper.startActivity(activity, SlidingHomeActivity.class, true);
                    } else {
                        activity.binding.loader.container.setVisibility(View.GONE);
                        UiHelper.showAlertDialog(activity, "ALERT!", loginResponse.getMessage(), "Ok", null, null);
                    }
                } else {
                    activity.binding.loader.container.setVisibility(View.GONE);
                    activity.showMessage(loginResponse.getMessage());
                }
            }
            else{
                loginBinding.loader.container.setVisibility(View.GONE);
                ((LoginActivity) view).showResponseMessage(response);
            }
        }
        // No 10001 call is made in this presenter. On success, it reuses the form's email and
        // password to log in.
        if(response.getRequestCode() == 10001){
            if(response.getStatus() == 200) {
                performLogin(buildLoginParams(loginBinding.emailInput.getText().toString(),
                        loginBinding.passwordInput.getText().toString()));
            }else {
                loginBinding.loader.container.setVisibility(View.GONE);
                ((LoginActivity) view).showResponseMessage(response);
            }
        }
    }

    @Override
    public void onError(ServerResponse response) {
        // The loader is hidden for every failed call, but a message is shown only for codes 10000
        // and 10001.
        loginBinding.loader.container.setVisibility(View.GONE);
        if(response.getRequestCode() == 10000) {
            ((LoginActivity) view).showResponseMessage(response);
        }
        if(response.getRequestCode() == 10001){
            ((LoginActivity) view).showResponseMessage(response);
        }
    }

    /**
     * The username is trimmed but the password is sent as typed. The FCM token comes from
     * AppUtil.deviceToken if set, else from FirebaseInstanceId; when both are empty, a fetch is
     * requested and an empty token is sent.
     */
    public Map<String, String> buildLoginParams(String email, String password){
        HashMap<String, String> params = new HashMap<>();
        params.put("method", "users_login");
        params.put("username", email.trim());
        params.put("password", password);
        if(AppUtil.deviceToken != null && !AppUtil.deviceToken.equalsIgnoreCase("")){
            params.put("fcm_token", AppUtil.deviceToken);
        }else {
            if (FirebaseInstanceId.getInstance().getToken() == null || FirebaseInstanceId.getInstance().getToken().equalsIgnoreCase("")) {
                AppUtil.fetchFcmToken();
                params.put("fcm_token", "");
            } else {
                String token = FirebaseInstanceId.getInstance().getToken();
                params.put("fcm_token", token);
            }
        }
        return params;
    }

    public void onForgotPasswordClick(View view) {
        UiHelper.startActivity(loginBinding.getRoot().getContext(), ForgotPasswordActivity.class, false);
    }

    public void onLoginClick(View view) {
        // The username is checked before the password. Both checks compare against the empty
        // string without trimming, so input of only spaces passes them.
        if(!loginBinding.emailInput.getText().toString().equalsIgnoreCase("")) {
            if(!loginBinding.passwordInput.getText().toString().equalsIgnoreCase("")) {
                performLogin(buildLoginParams(loginBinding.emailInput.getText().toString(),
                                                loginBinding.passwordInput.getText().toString()));
            }else {
                ((LoginActivity) this.view).showMessage("Please enter password.");
            }
        }
        else{
            ((LoginActivity) this.view).showMessage("Please enter username");
        }
    }

    public interface LoginView {
    }

    public void onSignupClick(View view) {
        UiHelper.startActivity(loginBinding.getRoot().getContext(), SignupActivity.class, false);
    }
}
