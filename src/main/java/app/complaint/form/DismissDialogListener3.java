/*
 * Handles a dialog button by only dismissing that dialog; it keeps no state, so the single
 * INSTANCE is shared.
 */
package app.complaint.form;

import android.content.DialogInterface;

public final class DismissDialogListener3 implements DialogInterface.OnClickListener {
    public static final DismissDialogListener3 INSTANCE = new DismissDialogListener3();

    private DismissDialogListener3() {
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
