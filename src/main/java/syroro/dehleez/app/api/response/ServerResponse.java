/*
 * Common envelope for API replies: Gson fills the code, status, success, message and error fields
 * from the JSON body. Subclasses add their own data field, which Gson reads from that same object.
 */
package syroro.dehleez.app.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import core.api.common.error.ApiException;

import java.io.Serializable;

/**
 * Class responsible to get server response
 */
public class ServerResponse implements Serializable {
    /**
     * Primitive int, so a reply without this key leaves 0, which cannot be told apart from a sent
     * 0; status below behaves the same way.
     */
    @SerializedName("server_code")
    public int serverCode;
    @SerializedName("status")
    public int status;
    @Expose
    @SerializedName("success")
    public Boolean success;
    @SerializedName("message")
    public String message;
    /**
     * Primitive, so it falls back to false when the key is missing.
     */
    @Expose
    @SerializedName("error")
    public boolean error;
    public Throwable throwable;
    public ApiException Exception;
    public int requestCode;
    public int getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    /**
     * @return server status
     */
    public int getServerCode() {
        return serverCode;
    }

    public void setServerCode(int serverCode) {
        this.serverCode = serverCode;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    /**
     * @return response message
     */
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }


    /**
     * @return throwable error
     */
    public Throwable getThrowable() {
        return throwable;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }

    public ApiException getException() {
        return null;
    }

    public void setException(ApiException exception) {
        this.Exception = exception;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
