/*
 * Checks that the application Robolectric builds from the manifest is the same object as
 * BaseApplication.instance, and that ApiConfig's static fields hold the base URL and API key given
 * as system properties before the class runs, along with fixed hash-key and API-URL values.
 */
package syroro.dehleez.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.ApiConfig;
import syroro.dehleez.app.base.BaseApplication;

/** J1: the Application named by the manifest starts and takes its settings from native-lib. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationStartTest {

    @BeforeClass
    public static void settings() {
        // These must be in place before the application is created, which Robolectric does before
        // each test method, so @BeforeClass is early enough and an assignment inside the test
        // would not be.
        System.setProperty("syroro.baseurl", "http://127.0.0.1:9999/");
        System.setProperty("syroro.apikey", "key-from-setting");
    }

    @AfterClass
    public static void clear() {
        // Cleared after the class so later test classes in the same JVM do not see these values.
        System.clearProperty("syroro.baseurl");
        System.clearProperty("syroro.apikey");
    }

    @Test
    public void applicationStartsWithNativeSettings() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        assertSame(app, BaseApplication.instance);
        assertEquals("http://127.0.0.1:9999/", ApiConfig.baseUrl);
        assertEquals("key-from-setting", ApiConfig.apiKey);
        // The hash key and API URL are not fed by the properties above; the test pins the values
        // the startup code gives them on its own.
        assertEquals("local-hash-key", ApiConfig.hashKey);
        assertEquals("http://127.0.0.1:8089/api/", ApiConfig.apiUrl);
    }
}
