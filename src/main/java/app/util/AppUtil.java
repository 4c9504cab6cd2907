/*
 * Static helpers shared across screens: image files are downsampled and EXIF-rotated, server date
 * and time strings are reformatted, relative-time labels are built, passwords are hashed, mobile
 * numbers are checked, and request header maps are assembled. Login state lives in AppPreference:
 * the header builders read the stored access token and user id, and clearUserData empties those
 * same keys and deletes the local Sugar tables. The session-expired dialog calls clearUserData
 * before opening the login screen. The FCM token is cached in the static deviceToken field, which
 * fetchFcmToken fills asynchronously.
 */
package app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import syroro.dehleez.app.R;
import syroro.dehleez.app.activity.LoginActivity;
import syroro.dehleez.app.api.response.syroro.complaints.AfterPicture;
import syroro.dehleez.app.api.response.syroro.complaints.Assignments;
import syroro.dehleez.app.api.response.syroro.complaints.Complaint;
import syroro.dehleez.app.api.response.syroro.complaints.ComplaintsPicture;
import syroro.dehleez.app.base.BaseActivityLocation;
import syroro.dehleez.app.base.BaseApplication;
import syroro.dehleez.app.model.PushNotification;

import common.ui.helper.UiHelper;

public class AppUtil {

    /**
     * Decodes in two passes: the first reads only the image size, and the second decodes with a
     * power-of-two sample size. EXIF orientation 6 then becomes a 90 degree rotation. A null path,
     * an unreadable file or running out of memory gives null. The result is the bitmap built in
     * the EXIF step, so when reading EXIF throws IOException, null is returned even if decoding
     * worked.
     */
    public static Bitmap loadScaledBitmap(String imagePath) {
        Bitmap bitmap = null;
        Bitmap scaledBitmap = null;
        if (imagePath != null) {
            File f = new File(imagePath);
            try {
                BitmapFactory.Options o = new BitmapFactory.Options();
                o.inJustDecodeBounds = true;
                // A bounds-only decode allocates no pixels; it just fills outWidth and outHeight,
                // which are -1 for an undecodable file, and the loop below then stops at scale 1.
                try (FileInputStream in = new FileInputStream(f)) {
                    BitmapFactory.decodeStream(in, null, o);
                }

                // Find the correct scale value. It should be the power of 2.
                final int REQUIRED_SIZE = 400;
                int width_tmp = o.outWidth, height_tmp = o.outHeight;
                int scale = 1;
                // Halves while both halved sides stay at least 400. For example, 3264x2448 becomes
                // 1632x1224 (scale 2) and then 816x612 (scale 4). The next halving would give 306,
                // which is under 400, so scale is 4. An image whose smaller side is under 800
                // keeps scale 1.
                while (true) {
                    if (width_tmp / 2 < REQUIRED_SIZE
                            || height_tmp / 2 < REQUIRED_SIZE) {
                        break;
                    }
                    width_tmp /= 2;
                    height_tmp /= 2;
                    scale *= 2;
                }

                // Decode with inSampleSize
                BitmapFactory.Options o2 = new BitmapFactory.Options();
                o2.inSampleSize = scale;
                try (FileInputStream in = new FileInputStream(f)) {
                    bitmap = BitmapFactory.decodeStream(in, null, o2);
                }

            } catch (IOException e) {
                AppLogger.logException("AppUtil", e);
            } catch (OutOfMemoryError e) {
                AppLogger.logError("DebugHelper", "Error = " + e.toString());
                e.printStackTrace();
                scaledBitmap = null;
            }

            URI uri = f.toURI();
            try {
                ExifInterface exif = new ExifInterface(uri.getPath());
                // The tag defaults to 1 when absent. Only value 6 rotates; every other value keeps
                // the identity matrix, so createBitmap returns an unrotated copy.
                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
                Matrix matrix = new Matrix();
                switch (orientation) {
                    case 6:
                        matrix.postRotate(90);
                }
                if (bitmap != null) {
                    scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                }
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
        return scaledBitmap;
    }

    /**
     * Uses the model alone when it already starts with the manufacturer, ignoring case, so the
     * maker is not repeated. With manufacturer "abc", model "ABC X1" gives "ABC X1", while model
     * "X1" gives "Abc X1".
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return AppUtil.capitalize(model);
        } else {
            return AppUtil.capitalize(manufacturer) + " " + model;
        }
    }


    /**
     * Upper-cases only the first character and keeps the rest unchanged; an empty string throws
     * StringIndexOutOfBoundsException.
     */
    public static String
    capitalize(String s) {
        return s.substring(0, 1).toUpperCase() + s.substring(1);
    }

    /**
     * A title-less dialog with a transparent window background leaves only the preview layout
     * visible, and the back key can dismiss it.
     */
    public static void showImagePreview(Context context, String imageUrl) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.preview_dialog);
        ImageView ivPreview = dialog.findViewById(R.id.iv_preview);
        UiHelper.loadImage(ivPreview, imageUrl);
        dialog.show();
    }

    /**
     * Turns "yyyy-MM-dd HH:mm:ss" text into a 12-hour form in which a time of 14:05:00 ends in
     * "02:05 PM". Day and month names and the AM/PM marker follow the default locale. Text that
     * does not parse is returned unchanged.
     */
    public static String formatDateTime(String dateStr) {
        String dateInString = dateStr;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = formatter.parse(dateInString);
            SimpleDateFormat formatterparse = new SimpleDateFormat("EEE MMM dd yyyy hh:mm a");
            return formatterparse.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateStr;
    }

    /**
     * Turns "yyyy-MM-dd" text into the date part of the formatDateTime form, "EEE MMM dd yyyy".
     * Unparseable input comes back unchanged.
     */
    public static String formatDate(String dateStr) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            // Parsing starts at the beginning of the text and may ignore what follows, so a full
            // "yyyy-MM-dd HH:mm:ss" string also parses here and its time is dropped.
            date = formatter.parse(dateStr);
            SimpleDateFormat formatterparse = new SimpleDateFormat("EEE MMM dd yyyy");
            return formatterparse.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateStr;
    }

    /**
     * "14:05:00" gives "02:05 PM", and "00:30:00" gives "12:30 AM".
     */
    public static String formatTime(String dateInString) {
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        Date date = null;
        try {
            date = formatter.parse(dateInString);
            SimpleDateFormat formatterparse = new SimpleDateFormat("hh:mm a");
            return formatterparse.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateInString;
    }

    public static String currentDateTime() {
        DateFormat df = new SimpleDateFormat("EEE MMM dd yyyy hh:mm a");
        Date date = new Date();
        String dateString = df.format(date);
        return dateString;
    }

    /**
     * previousDate is in epoch milliseconds, and dateStart is only the text returned for older
     * times. Both times are cut to whole seconds before subtracting, and the difference is turned
     * back into milliseconds for the range checks.
     */
    public static String timeAgo(String dateStart, long previousDate) {
        long seconds = previousDate / 1000;
        long currentTime = System.currentTimeMillis() / 1000;
        try {
            long difference = currentTime - seconds;
            difference = difference * 1000;
            // A time in the future reads as "1 min ago".
            if (difference < 0) {
                return "1 min ago";
            } else if (difference < (60 * 1000)) { // Seconds
                difference /= 1000;
                return String.format("%d" + ((difference == 1) ? " sec ago" : " sec ago"), difference);
            } else if (difference < (60 * 60 * 1000)) { // Minutes
                difference /= 60 * 1000;
                return String.format("%d" + ((difference == 1) ? " min ago" : " min ago"), difference);
            } else if (difference < (24 * 60 * 60 * 1000)) { // Hours
                // Integer division: 90 minutes is 5,400,000 ms, which divides to 1 and gives "1
                // hour ago". The singular form is used only for exactly 1.
                difference /= 60 * 60 * 1000;
                return String.format("%d" + ((difference > 1) ? " hours ago" : " hour ago"), difference);
            } else if (difference < (7 * 24 * 60 * 60 * 1000)) { // Day
                // From 24 up to 48 hours the day count is 1, which gives "Yesterday"; 2 to 6 days
                // and anything older fall back to dateStart.
                difference /= 24 * 60 * 60 * 1000;
                if (difference == 1) {
                    // Yesterday
                    return "Yesterday";
                }
                return dateStart;
            } else {
                return dateStart;
            }
        } catch (Exception exception) {

        }
        return "";
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Does nothing when no view in the activity has focus.
     */
    public static void hideKeyboardFromFocus(Activity activity) {
        if (activity.getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Needs 11 characters starting with "03"; the characters at index 2 and 3 are not checked. The
     * last seven are rejected only when all of them are the same character, because every copy of
     * the first one is removed and something must remain. So "03001111111" is false and
     * "03001234567" is true. Null input throws inside the try and gives false.
     */
    public static boolean isValidMobile(String mobile) {
        boolean isMobile = false;
        try {
            if (mobile.length() == 11) {
                String firstTwo = mobile.substring(0, 2);
                if (firstTwo.equals("03")) {
                    String lastSeven = mobile.substring(4, mobile.length());

                    lastSeven = lastSeven.replaceAll(lastSeven.charAt(0) + "", "");

                    if (lastSeven.length() >= 1) {
                        isMobile = true;
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return isMobile;
    }

    // Opens play store for the current app
    public static void openAppInStore(Context context) {
        // Tries the market: link first; if no installed app handles it, the
        // ActivityNotFoundException falls back to the web store page for the same package.
        String packageName = context.getPackageName();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException exc) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * The form kept under "user_password": the SHA-256 of the password in lowercase hex, so the
     * password itself is never stored. The old-password check hashes what is typed the same way.
     */
    public static String passwordHash(String password) {
        // Each of the 32 digest bytes becomes two hex digits, with negative bytes printed as
        // unsigned (-1 as "ff"), for 64 characters in all. SHA-256 is required on every Java
        // platform, so the checked exception is rethrown unchecked.
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * String keys are set to "" rather than removed. last_sync is given null, which the
     * preferences editor treats as removing the key. The three flags become false, so later reads
     * give "" or false. After that, every row of the five Sugar tables is deleted.
     */
    public static void clearUserData(Context ctx) {
        AppPreference.putString(ctx, "", "name");
        AppPreference.putString(ctx, "", "user_password");
        AppPreference.putString(ctx, "", "user_id");
        AppPreference.putString(ctx, "", "user_access_token");
        AppPreference.putString(ctx, null, "last_sync");
        AppPreference.putBoolean(ctx, false, "user_login");
        AppPreference.putBoolean(ctx, false, "update_complaints");
        AppPreference.putBoolean(ctx, false, "update_complaints_server");

        com.orm.SugarRecord.deleteAll(PushNotification.class);
        com.orm.SugarRecord.deleteAll(Complaint.class);
        com.orm.SugarRecord.deleteAll(ComplaintsPicture.class);
        com.orm.SugarRecord.deleteAll(Assignments.class);
        com.orm.SugarRecord.deleteAll(AfterPicture.class);
    }

    /**
     * Holds only strings: os_version is the SDK level, version_name and version_code are fixed at
     * "" and "-1", and android_id is "" if the lookup throws. Latitude and longitude are added
     * only when the context is a BaseActivityLocation, taken from its getLatLng.
     */
    public static Map<String, String> getDeviceInfo(Context context) {
        Map<String, String> map = new HashMap<>();
        map.put("os_version", Build.VERSION.SDK_INT + "");
        map.put("version_name", "");
        map.put("version_code", "-1");
        map.put("device_type", "android");

        String id = "";
        try {

            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        } catch (Exception e) {
            e.printStackTrace();
        }

        map.put("android_id", id);

        if (context instanceof BaseActivityLocation) {
            LatLng latLng = ((BaseActivityLocation) context).getLatLng();
            map.put("latitude", latLng.latitude + "");
            map.put("longitude", latLng.longitude + "");
        }
        return map;
    }

    /**
     * Static and shared: it stays "" until fetchFcmToken runs, and each successful instance-id
     * task replaces it later.
     */
    public static String deviceToken = "";

    /**
     * Sets deviceToken twice: at once from getToken, and later from the completed getInstanceId
     * task on the main thread, so a reader right after the call sees the first value. A failed
     * task only logs a warning and keeps the earlier value.
     */
    public static void fetchFcmToken() {

        deviceToken = FirebaseInstanceId.getInstance().getToken();

        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(TaskExecutors.MAIN_THREAD, new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(Task<InstanceIdResult> task) {
                        if (!task.isSuccessful()) {
                            Log.w("AppUtil", "getInstanceId failed", task.getException());
                            return;
                        }

                        // Get new Instance ID token
                        String token = task.getResult().getToken();
                        deviceToken = token;
                    }
                });

    }


    /**
     * Headers with the api and hash keys, plus the bearer token and the user id when they are stored.
     */
    public static Map<String, String> getAuthHeaders(Context context) {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("apikey", ApiConfig.apiKey);
        headers.put("hashkey", ApiConfig.hashKey);
        headers.put("Accept", "application/json");
        // Each check rereads the preferences. A missing value reads as "" and an unreadable one as
        // null; either way the header is left out, so a logged-out user sends only apikey, hashkey
        // and Accept.
        if (AppPreference.getString(context, "user_access_token") != null && !AppPreference.getString(context, "user_access_token").equalsIgnoreCase("")) {
            headers.put("Authorization", "Bearer " + AppPreference.getString(context, "user_access_token"));
        }
        if (AppPreference.getString(context, "user_id") != null && !AppPreference.getString(context, "user_id").equalsIgnoreCase("")) {
            headers.put("user_id", AppPreference.getString(context, "user_id"));
        }

        return headers;
    }

    /**
     * Headers with the api and hash keys only.
     */
    public static Map<String, String> getBasicHeaders(Context context) {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("apikey", ApiConfig.apiKey);
        headers.put("hashkey", ApiConfig.hashKey);

        return headers;
    }

    /**
     * Headers with the api and hash keys and the stored access token.
     */
    public static Map<String, String> getTokenHeaders(Context context) {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("apikey", ApiConfig.apiKey);
        headers.put("hashkey", ApiConfig.hashKey);

        // Unlike getAuthHeaders, token is always added and has no Bearer prefix: it is "" when
        // nothing is stored, or null if the preferences could not be read.
        headers.put("token", AppPreference.getString(context, "user_access_token"));

        return headers;
    }


    /**
     * shows session expired dialog
     */
    public static void showSessionExpiredDialog(final Context context) {
        // The context must be an Activity, because it is cast to one before showing. The dialog
        // cannot be cancelled and offers only Login, which clears the stored user data and then
        // starts LoginActivity.
        final MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.content = "Session has been expired.\nPlease login again.";
        builder.cancelable = false;
        builder.positiveText = "Login";
        builder.positiveColor = BaseApplication.getAppResources().getColor(R.color.app_header_bg);
        builder.callback = new MaterialDialog.ButtonCallback() {
            @Override
            public void onNegative(MaterialDialog dialog) {
            }

            @Override
            public void onPositive(MaterialDialog dialog) {
                clearUserData(context);
                UiHelper.startActivity(context, LoginActivity.class, true);
            }
        };
        final AlertDialog dialog = new MaterialDialog(builder);
        // Skips showing when the activity is already finishing, so no dialog is attached to a
        // closing window.
        if (!((Activity) context).isFinishing()) {
            dialog.show();
        }
    }

    public static void showSnackbar(View view, String msg) {
        Snackbar snackbar = Snackbar.make(view, msg, Snackbar.LENGTH_SHORT);

        // Let the message wrap onto two lines
        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setMaxLines(2);

        // Hand the snackbar to the snackbar manager so it gets shown or queued
        snackbar.show();
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

}
