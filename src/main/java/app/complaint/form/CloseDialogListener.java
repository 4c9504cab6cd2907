/*
 * A stateless click listener that dismisses the dialog it is attached to, whichever button was
 * pressed.
 */
package app.complaint.form;

import android.content.DialogInterface;

public final class CloseDialogListener implements DialogInterface.OnClickListener {
    /**
     * One shared instance; the private constructor stops others being made.
     */
    public static final CloseDialogListener INSTANCE = new CloseDialogListener();

    private CloseDialogListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
