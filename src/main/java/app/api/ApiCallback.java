/*
 * Turns a Retrofit Callback into the app's two-method ResponseCallback. The caller gets either the
 * parsed body tagged with a request code, or a ServerResponse marked as an error. Success needs
 * both a 2xx status and a non-null body. Every other outcome, including transport failures, goes
 * through deliverError, which sets the error flag and the same request code. One ResponseCallback
 * can therefore serve several requests and tell them apart by requestCode.
 */
package app.api;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import core.api.common.error.ApiException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import syroro.dehleez.app.api.response.ServerResponse;

public class ApiCallback<T extends ServerResponse> implements Callback<T> {
    private final ResponseCallback callback;
    /**
     * Copied onto every delivered response, success or error, so a shared callback can route it.
     */
    private final int requestCode;

    public ApiCallback(ResponseCallback callback, int requestCode, Context context) {
        this.callback = callback;
        this.requestCode = requestCode;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        T body = response.body();
        if (response.isSuccessful() && body != null) {
            body.setRequestCode(requestCode);
            callback.onResponse(body);
            return;
        }
        // A 2xx reply whose body parsed to null still counts as an error, and its status is that
        // 2xx code.
        String message = response.isSuccessful() ? "Empty response from server" : errorMessage(response);
        ServerResponse error = new ServerResponse();
        error.setStatus(response.code());
        error.setMessage(message);
        error.setException(new ApiException(message));
        deliverError(error);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        ServerResponse error = new ServerResponse();
        // A throwable without a message gets a fixed fallback text; no status is set because no
        // HTTP reply exists.
        error.setMessage(t.getMessage() != null ? t.getMessage() : "Unable to reach the server");
        error.setThrowable(t);
        deliverError(error);
    }

    private void deliverError(ServerResponse error) {
        error.setError(true);
        error.setRequestCode(requestCode);
        callback.onError(error);
    }

    /**
     * Uses the "message" field of a JSON error body. A missing body, JSON that is not an object,
     * an absent or null message, or any parse failure falls back to text such as "Server error
     * (HTTP 500)". An OkHttp body can be read only once, so the body is consumed here.
     */
    private String errorMessage(Response<T> response) {
        try {
            String text = response.errorBody() != null ? response.errorBody().string() : null;
            if (text != null) {
                JsonObject json = JsonParser.parseString(text).getAsJsonObject();
                if (json.has("message") && !json.get("message").isJsonNull()) {
                    return json.get("message").getAsString();
                }
            }
        } catch (Exception ignored) {
        }
        return "Server error (HTTP " + response.code() + ")";
    }
}
