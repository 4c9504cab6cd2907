/*
 * Builds one Retrofit ApiService per instance, and every instance shares one static OkHttpClient
 * and its connection pool. Callbacks are posted to the main looper, so ApiCallback methods run on
 * the UI thread. ApiConfig.baseUrl must be set before construction.
 */
package app.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.util.ApiConfig;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import syroro.dehleez.app.network.ApiService;

public class ApiClient {
    private static final OkHttpClient httpClient = new OkHttpClient();
    public ApiService apiService;

    public ApiClient(Context context) {
        Handler handler = new Handler(Looper.getMainLooper());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiConfig.baseUrl)
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(handler::post)
                .build();
        apiService = retrofit.create(ApiService.class);
    }
}
