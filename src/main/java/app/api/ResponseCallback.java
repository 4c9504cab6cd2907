/*
 * Receives the outcome of an API call: either a successful body or a ServerResponse marked as an
 * error.
 */
package app.api;

import syroro.dehleez.app.api.response.ServerResponse;

public interface ResponseCallback {
    void onResponse(ServerResponse response);

    void onError(ServerResponse response);
}
