/*
 * Shared base for the screen tests: it runs them under Robolectric against one BackendServer
 * started once per JVM and shared by every subclass. Before each test it gives the device an
 * ANDROID_ID and clears static state the app keeps across tests. It also provides helpers that
 * post form or JSON bodies straight to the server and that idle the main looper until a condition
 * holds.
 */
package syroro.dehleez.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import androidx.core.content.FileProvider;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.event.EventBus;
import app.util.AppPreference;
import backend.BackendServer;

/** Runs the app under Robolectric against one backend stand-in for the whole test JVM. */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestBase {

    /**
     * Static and protected, so all subclasses share the same server and its data. The tests keep
     * that data apart with unique mobile numbers rather than by resetting it.
     */
    protected static BackendServer server;

    @BeforeClass
    public static void startServer() {
        // Only the first test class to run starts the server; later classes reuse it.
        if (server == null) server = BackendServer.start(0);
        // The system property is set before any test in the class creates a screen, pointing it at
        // this server's URL.
        System.setProperty("syroro.baseurl", server.baseUrl());
    }

    /**
     * The device's part: a device has an ANDROID_ID, Robolectric's starts without one. Each test is
     * a new process, so statics still holding the previous test's preferences and FileProvider
     * roots, and listeners registered by its screens, are cleared.
     */
    @Before
    public void device() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "5f2b9c1e7a3d4e60");
        AppPreference.prefs = null;
        // FileProvider keeps its roots in a private static sCache map, reached by reflection; any
        // reflection failure makes the test fail in setup.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // Listeners added by screens from an earlier test would otherwise still receive this
        // test's events.
        for (EventBus.Channel channel : EventBus.getInstance().channels) channel.listeners.clear();
    }

    /** Runs the main looper (where the app's API callbacks arrive) until the condition holds. */
    protected static void waitUntil(BooleanSupplier condition) {
        // The deadline is wall-clock time because API replies come from real HTTP threads, not
        // from Robolectric's paused clock.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Idling first means a condition already true after posted work runs returns without
            // any sleep.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not reached in 10 s");
            try {
                // The short sleep gives network threads time to post their results to the main
                // looper before the next idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A user who signed up and verified the code the server sent, as the signup screen does. */
    protected static void registerUser(String mobile, String password) {
        // Signs the user up with district and tehsil 1, an empty token and the name "Test User".
        post("api/user_signup", Map.of("method", "user_signup", "district_id", "1", "tehsil_id", "1",
                "name", "Test User", "admin_public_type_id", "1", "mobile_number", mobile,
                "password", password, "fcm_token", ""));
        // The server keeps the last code it issued for each number, which verifies the signup
        // without a real SMS.
        post("api/user_otp_verification", Map.of("method", "user_otp_verification",
                "phone_no", mobile, "otp", server.lastCode(mobile)));
    }

    protected static String post(String path, Map<String, String> fields) {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> e : fields.entrySet()) {
            // Builds an application/x-www-form-urlencoded body, e.g. {"a": "b c"} becomes "a=b+c";
            // pairs follow the map's iteration order.
            if (body.length() > 0) body.append('&');
            body.append(URLEncoder.encode(e.getKey(), StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8));
        }
        return send(path, "application/x-www-form-urlencoded", body.toString());
    }

    /** A JSON body, as the app sends add_complaint and add_tree_activity. */
    protected static String postJson(String path, String json) {
        return send(path, "application/json", json);
    }

    private static String send(String path, String contentType, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            // Every request carries the apikey and hashkey headers the server expects.
            c.setRequestProperty("apikey", "local-api-key");
            c.setRequestProperty("hashkey", "local-hash-key");
            c.setRequestProperty("Content-Type", contentType);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            // Returns the reply body as UTF-8 text; for an HTTP error status getInputStream
            // throws, which becomes an AssertionError like any other failure.
            return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
