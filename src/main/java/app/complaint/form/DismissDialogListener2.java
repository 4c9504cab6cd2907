/*
 * A shared dialog button listener that only dismisses the dialog; the private constructor leaves
 * INSTANCE as its one instance.
 */
package app.complaint.form;

import android.content.DialogInterface;

final public class DismissDialogListener2 implements DialogInterface.OnClickListener {
    public static final DismissDialogListener2 INSTANCE = new DismissDialogListener2();
    @Override
    final public void onClick(DialogInterface dialog, int which){
        dialog.dismiss();
    }

    private DismissDialogListener2(){}
}
