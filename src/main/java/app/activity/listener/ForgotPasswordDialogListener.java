/*
 * Implements DialogInterface.OnClickListener for a ForgotPasswordActivity; the constructor stores
 * no reference and onClick does not use the dialog or the button index.
 */
package app.activity.listener;

import android.content.DialogInterface;

import syroro.dehleez.app.activity.ForgotPasswordActivity;

public class ForgotPasswordDialogListener implements  DialogInterface.OnClickListener {

    public ForgotPasswordDialogListener(ForgotPasswordActivity forgotPasswordActivity) {

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
