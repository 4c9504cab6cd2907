/*
 * Implements View.OnClickListener for a ForgotPasswordActivity; neither the constructor nor
 * onClick keeps state or acts on the click.
 */
package app.activity.listener;

import android.view.View;

import syroro.dehleez.app.activity.ForgotPasswordActivity;

public class ForgotPasswordClickListener implements View.OnClickListener {

    public ForgotPasswordClickListener(ForgotPasswordActivity forgotPasswordActivity) {

    }

    @Override
    public void onClick(View v) {
    }
}
