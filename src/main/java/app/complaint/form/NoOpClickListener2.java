package app.complaint.form;

import android.view.View;

/**
 * Takes a presenter but keeps nothing, and clicks have no effect.
 */
public class NoOpClickListener2 implements View.OnClickListener {
    public NoOpClickListener2(ForgotPasswordHandler presenter) {
    }
    @Override
    public void onClick(View v) {

    }
}
