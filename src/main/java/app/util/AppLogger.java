/*
 * Writes error-level log lines under the given tag, prefixing every message with "MyAppointment =
 * "; logged exceptions also print their stack trace.
 */
package app.util;

import android.util.Log;

public class AppLogger {

    public static void logException(String tag, Exception exception) {
        logError(tag, "Exception = " + exception.toString());
        exception.printStackTrace();
    }

    public static void logError(String tag, String msg) {
        Log.e(tag = tag + "", "MyAppointment = " + msg);
    }
}
