package app.util;

import android.app.AlertDialog;
import android.view.View;

/**
 * cancels the alert <code>dialog</code> when clicked
 * and then passes the click on to the wrapped listener
 */
public final class DismissingClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public final View.OnClickListener listener;


    public DismissingClickListener(AlertDialog dialog, View.OnClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    /**
     * Cancels first, then delegates. A null listener throws only after the dialog is already
     * cancelled.
     */
    @Override
    public void onClick(View view) {
        dialog.cancel();
        listener.onClick(view);
    }
}
