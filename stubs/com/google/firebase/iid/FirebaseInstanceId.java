// Stand-in for Firebase's FirebaseInstanceId (not served; real tokens come from Google's servers): a locally generated token, kept in the app's preferences.
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId instance = new FirebaseInstanceId();

    private String token;

    public static FirebaseInstanceId getInstance() {
        return instance;
    }

    public synchronized String getToken() {
        if (token == null) {
            SharedPreferences prefs = null;
            try {
                Context context = (Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                prefs = context.getSharedPreferences("com.google.firebase.iid", Context.MODE_PRIVATE);
                token = prefs.getString("token", null);
            } catch (Exception e) {
                prefs = null;
            }
            if (token == null) {
                // Unlike Firebase, which gets tokens from its servers, the token is made locally;
                // without an application context it is not saved and lasts only this process.
                token = UUID.randomUUID().toString().replace("-", "") + ":local";
                if (prefs != null) {
                    prefs.edit().putString("token", token).apply();
                }
            }
        }
        return token;
    }

    public Task<InstanceIdResult> getInstanceId() {
        final String current = getToken();
        TaskCompletionSource<InstanceIdResult> source = new TaskCompletionSource<>();
        source.setResult(new InstanceIdResult() {
            @Override
            public String getToken() {
                return current;
            }
        });
        return source.getTask();
    }
}
