/*
 * Static helpers for common UI work: permission checks and requests through EasyPermissions, alert
 * dialogs, starting activities, JPEG-to-Base64 encoding, image loading and plain-text request
 * bodies. They keep no state, so any screen can call them. The navigation helpers cast their
 * context to Activity, and the dialog helpers need a context that can show a window.
 */
package common.ui.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Base64;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.ByteArrayOutputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.EasyPermissions;

public class UiHelper {

    public static boolean hasPermissions(Context context, String... perms) {
        return EasyPermissions.hasPermissions(context, perms);
    }

    public static void requestPermissions(Activity activity, String rationale, int requestCode, String... perms) {
        EasyPermissions.requestPermissions(activity, rationale, requestCode, perms);
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Object... receivers) {
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, receivers);
    }

    public static void showAlert(Context context, String title, String message) {
        // The OK button has no listener, so tapping it only dismisses the dialog.
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton("OK", null).show();
    }

    public static void showAlertDialog(Context context, String title, String message, String positiveText,
                                       String negativeText, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(positiveText, listener);
        // A null or empty negativeText gives a dialog with only the positive button; when present,
        // the negative button only dismisses.
        if (negativeText != null && !negativeText.isEmpty()) {
            builder.setNegativeButton(negativeText, null);
        }
        builder.show();
    }

    /**
     * Works like showAlertDialog but takes an explicit theme, and the listener comes before the
     * two button texts.
     */
    public static void showDialog(int theme, Context context, String title, String message,
                                  DialogInterface.OnClickListener listener, String positiveText, String negativeText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, theme).setTitle(title).setMessage(message)
                .setPositiveButton(positiveText, listener);
        if (negativeText != null && !negativeText.isEmpty()) {
            builder.setNegativeButton(negativeText, null);
        }
        builder.show();
    }

    public static void startActivity(Context context, Class<?> activityClass, boolean finish) {
        context.startActivity(new Intent(context, activityClass));
        // The cast to Activity happens only when finish is true; an application context with
        // finish true throws ClassCastException.
        if (finish) {
            ((Activity) context).finish();
        }
    }

    /**
     * Casts context to Activity even when finish is false, because startActivityForResult belongs
     * to Activity. The result returns to that activity's onActivityResult with requestCode.
     */
    public static void openActivity(Context context, Class<?> activityClass, boolean finish, Bundle extras, int requestCode) {
        Intent intent = new Intent(context, activityClass);
        if (extras != null) {
            intent.putExtras(extras);
        }
        ((Activity) context).startActivityForResult(intent, requestCode);
        if (finish) {
            ((Activity) context).finish();
        }
    }

    public static String encodeToBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 100 is the highest JPEG setting. NO_WRAP leaves no line breaks, so the result is
        // one unbroken string.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    public static void loadImage(ImageView imageView, String url) {
        // Universal Image Loader throws IllegalStateException here unless ImageLoader was
        // initialised with a configuration beforehand.
        ImageLoader.getInstance().displayImage(url, imageView);
    }

    public static RequestBody toRequestBody(String value) {
        // Wraps a string as a text/plain body, suitable for a non-file part of a multipart
        // request.
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }
}
