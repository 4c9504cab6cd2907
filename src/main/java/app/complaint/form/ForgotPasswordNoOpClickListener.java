/*
 * Click listener type for the forgot-password flow, usable anywhere a View.OnClickListener is
 * expected.
 */
package app.complaint.form;

import android.view.View;

/**
 * Takes a presenter but keeps nothing, and clicks have no effect.
 */
public class ForgotPasswordNoOpClickListener implements View.OnClickListener {
    public ForgotPasswordNoOpClickListener(ForgotPasswordHandler presenter) {
    }
    @Override
    public void onClick(View v) {

    }
}
