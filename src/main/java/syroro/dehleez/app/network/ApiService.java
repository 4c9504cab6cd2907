/*
 * Declares the app's HTTP endpoints as a Retrofit interface; Retrofit builds the implementation
 * and resolves each path against its base URL. Every method is a POST that takes a header map for
 * per-call headers and returns a Call, which sends nothing until it is executed or enqueued. Most
 * methods send form-encoded fields from a string map, two send a request object as the body, and
 * one sends multipart data; the response class named in each Call is what the converter parses the
 * reply into.
 */
package syroro.dehleez.app.network;

import java.util.Map;

import syroro.dehleez.app.api.request.AddComplaintRequest;
import syroro.dehleez.app.api.request.AddTreeRequest;
import syroro.dehleez.app.api.response.ServerResponse;
import syroro.dehleez.app.api.response.awazcomplaint.AwazComplaintResponse;
import syroro.dehleez.app.api.response.syroro.addComplaint.AddComplaintResponse;
import syroro.dehleez.app.api.response.syroro.complaints.ComplaintsResponse;
import syroro.dehleez.app.api.response.syroro.loginResponse.LoginResponse;
import syroro.dehleez.app.api.response.syroro.sync.SyncResponse;
import syroro.dehleez.app.api.response.policestation.PoliceStationResponse;
import syroro.dehleez.app.api.response.signup.SignupOtpResponse;
import syroro.dehleez.app.api.response.tree.add.AddTreeResponse;
import syroro.dehleez.app.api.response.tree.listing.TreeResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface ApiService {

    @FormUrlEncoded
    @POST("api/user_signup")
    Call<SignupOtpResponse> signUp(@HeaderMap Map<String, String> header, @FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("api/resend_otp")
    Call<SignupOtpResponse> resendOtp(@HeaderMap Map<String, String> header, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/resend_otp_password")
    Call<SignupOtpResponse> resendOtpForgot(@HeaderMap Map<String, String> header, @FieldMap Map<String, String> map);


    /**
     * OTP verification answers with the same LoginResponse type as signIn, while signUp, both
     * resend calls and forgotPassword share SignupOtpResponse.
     */
    @FormUrlEncoded
    @POST("api/user_otp_verification")
    Call<LoginResponse> verifyOtp(@HeaderMap Map<String, String> header, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/users_login")
    Call<LoginResponse> signIn(@HeaderMap Map<String, String> header, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/user_logout")
    Call<ServerResponse> signOut(@HeaderMap Map<String, String> header, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/user_change_password")
    Call<ServerResponse> updatePassword(@HeaderMap Map<String, String> header, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/user_forgot_password")
    Call<SignupOtpResponse> forgotPassword(@HeaderMap Map<String, String> header, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/complaint_feedback")
    Call<ServerResponse> feedback(@HeaderMap Map<String, String> header, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/sync_data_all")
    Call<SyncResponse> syncData(@HeaderMap Map<String,String> header, @FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("api/complaints_list")
    Call<ComplaintsResponse> getComplaints(@HeaderMap Map<String, String> header, @FieldMap Map<String, String> map);

    @POST("api/add_complaint")
    Call<AddComplaintResponse> addComplaint(@HeaderMap Map<String, String> header, @Body AddComplaintRequest request);

    @POST("api/add_tree_activity")
    Call<AddTreeResponse> addTree(@HeaderMap Map<String, String> header, @Body AddTreeRequest request);

    @FormUrlEncoded
    @POST("api/update_fcm_token")
    Call<ServerResponse> updateFCMToken(@HeaderMap Map<String, String> header, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api_v1/Awaz/police_stations")
    Call<PoliceStationResponse> getAwazPolice(@HeaderMap Map<String, String> header, @FieldMap Map<String, String> map);

    @Multipart
    @POST("api_v1/Awaz/register_complaint")
    Call<ServerResponse> addComplaintAwaz(@HeaderMap Map<String, String> header, @PartMap Map<String, RequestBody> map,
                                          @Part MultipartBody.Part audio, @Part MultipartBody.Part video,
                                          @Part MultipartBody.Part images);

    @FormUrlEncoded
    @POST("api_v1/Awaz/user_complaints")
    Call<AwazComplaintResponse> getComplaintAwaz(@HeaderMap Map<String, String> header,
                                                 @FieldMap Map<String, String> map);

    /**
     * Posts to the same complaints_list path as getComplaints but parses the reply as
     * TreeResponse, so the two differ only in the fields sent and the reply type expected.
     */
    @FormUrlEncoded
    @POST("api/complaints_list")
    Call<TreeResponse> getTree(@HeaderMap Map<String, String> header,
                               @FieldMap Map<String, String> map);
}
