/*
 * Implements DialogInterface.OnClickListener for a SignupActivity; the constructor stores no
 * reference and onClick does not use the dialog or the button index.
 */
package app.activity.listener;

import android.content.DialogInterface;

import syroro.dehleez.app.activity.SignupActivity;

public class SignupDialogListener implements DialogInterface.OnClickListener {

    public SignupDialogListener(SignupActivity signupActivity) {

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
