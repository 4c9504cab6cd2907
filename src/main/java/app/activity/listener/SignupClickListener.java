/*
 * Implements View.OnClickListener for a SignupActivity; the constructor keeps no reference and
 * onClick takes no action.
 */
package app.activity.listener;

import android.view.View;

import syroro.dehleez.app.activity.SignupActivity;

public class SignupClickListener implements View.OnClickListener {

    public SignupClickListener(SignupActivity signupActivity) {

    }

    @Override
    public void onClick(View v) {
    }
}
