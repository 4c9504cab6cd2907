/*
 * Reads and writes string and boolean values in one private preferences file, "Sample", through a
 * single static SharedPreferences that each method opens lazily from the Context it is given. Once
 * it is open, later calls reuse it and ignore their Context argument. Every failure is logged and
 * swallowed rather than thrown.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreference {

    /**
     * Shared by all methods, and null until a call with a usable Context reaches initPrefs.
     */
    public static SharedPreferences prefs = null;

    public static String getString(Context context, String key) {
        try {
            if (prefs == null) {
                initPrefs(context);
            }
            // A missing key reads as "". If opening failed, for example with a null Context on the
            // first call, prefs stays null, this line throws, and the catch returns null, so
            // callers must handle both "" and null.
            return prefs.getString(key, "");
        } catch (Exception e) {
            AppLogger.logException("AppPreference", e);
            return null;
        }
    }

    public static void initPrefs(Context context) {
        try {
            prefs = context.getSharedPreferences("Sample", Context.MODE_PRIVATE);
        } catch (Exception e) {
            AppLogger.logException("AppPreference", e);
        }
    }

    public static void putString(Context context, String value, String key) {
        try {
            if (prefs == null) {
                initPrefs(context);
            }
            if (prefs != null) {
                SharedPreferences.Editor editor = prefs.edit();
                try {
                    // The removal and the put go through the same editor before one commit, and
                    // the put still takes effect; commit writes synchronously.
                    editor.remove(key);
                } catch (Exception e) {
                    AppLogger.logException("AppPreference", e);
                }
                editor.putString(key, value);
                editor.commit();
            }
        } catch (Exception e) {
            AppLogger.logException("AppPreference", e);
        }
    }

    public static boolean getBoolean(Context context, String key) {
        try {
            if (prefs == null) {
                initPrefs(context);
            }
            if (prefs != null) {
                // Missing keys and any failure both read as false.
                return prefs.getBoolean(key, false);
            }
        } catch (Exception e) {
            AppLogger.logException("AppPreference", e);
        }
        return false;
    }

    public static void putBoolean(Context context, boolean value, String key) {
        try {
            if (prefs == null) {
                initPrefs(context);
            }
            if (prefs != null) {
                SharedPreferences.Editor editor = prefs.edit();
                try {
                    editor.remove(key);
                } catch (Exception e) {
                    AppLogger.logException("AppPreference", e);
                }
                editor.putBoolean(key, value);
                editor.commit();
            }
        } catch (Exception e) {
            AppLogger.logException("AppPreference", e);
        }
    }

}
