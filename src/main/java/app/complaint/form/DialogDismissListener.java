/*
 * A shared, stateless dialog button listener whose single instance closes the clicked dialog and
 * ignores which button was pressed.
 */
package app.complaint.form;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public static final DialogDismissListener INSTANCE = new DialogDismissListener();

    private DialogDismissListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        dialog.dismiss();
    }
}
