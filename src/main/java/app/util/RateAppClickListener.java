package app.util;

import android.content.Context;

/**
 * Opens the app's store page when the dialog's positive action is chosen.
 */
public final class RateAppClickListener extends g.a.a.c.d_2 {
    public final Context context;

    /**
     * The context is kept only to launch the store intent when the action fires.
     */
    public RateAppClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void b(g.a.a.c materialDialog) {
        AppUtil.openAppInStore(context);
    }
}
