/*
 * Captures a camera photo into a temp file owned by the app. takePicture checks the camera
 * permission, creates the file and launches the capture intent. handleActivityResult later gives
 * that file to the ImagePickListener. The file field carries state between these two calls, so the
 * result must reach the same instance that started the capture.
 */
package app.util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class PermissionHelper {

    public interface ImagePickListener {
        void onImagePicked(String filePath, int requestCode, Uri fileUri);
    }

    public static final int CAMERA_PERMISSION_REQUEST = 11;

    public final Activity activity;
    public final ImagePickListener listener;
    public final int requestCode;
    public File file;

    public PermissionHelper(Activity activity, Object fragment, ImagePickListener listener, int requestCode, boolean unused) {
        this.activity = activity;
        this.listener = listener;
        this.requestCode = requestCode;
    }

    /**
     * EasyPermissions calls this annotated method again once CAMERA_PERMISSION_REQUEST is granted,
     * provided the permission result is forwarded with this object among the receivers.
     */
    @AfterPermissionGranted(CAMERA_PERMISSION_REQUEST)
    public void takePicture() {
        if (!EasyPermissions.hasPermissions(activity, Manifest.permission.CAMERA)) {
            EasyPermissions.requestPermissions(activity, "Camera permission is required to take a picture",
                    CAMERA_PERMISSION_REQUEST, Manifest.permission.CAMERA);
            return;
        }
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            // App-specific external storage can be unavailable, so internal storage is used
            // instead.
            dir = activity.getFilesDir();
        }
        try {
            file = File.createTempFile("IMG_" + System.currentTimeMillis(), ".jpg", dir);
        } catch (IOException e) {
            AppLogger.logException("PermissionHelper", e);
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The authority must match a FileProvider declared in the manifest, and its path
        // configuration must cover dir. Otherwise getUriForFile throws IllegalArgumentException.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, "syroro.dehleez.app.fileprovider", file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }

    public void handleActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Only this helper's request code together with RESULT_OK reaches the listener; a
        // cancelled capture reports nothing.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK && file != null) {
            listener.onImagePicked(file.getAbsolutePath(), requestCode, Uri.fromFile(file));
        }
    }
}
