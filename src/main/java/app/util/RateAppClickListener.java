package app.util;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Opens the app's store page when the dialog's positive action is chosen.
 */
public final class RateAppClickListener extends MaterialDialog.ButtonCallback {
    public final Context context;

    /**
     * The context is kept only to launch the store intent when the action fires.
     */
    public RateAppClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onPositive(MaterialDialog materialDialog) {
        AppUtil.openAppInStore(context);
    }
}
