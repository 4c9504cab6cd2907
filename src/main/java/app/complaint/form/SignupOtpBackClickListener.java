/*
 * Closes the signup code dialog when the back control is tapped. While otpDialog is still null,
 * the click does nothing.
 */
package app.complaint.form;

import android.view.View;

public class SignupOtpBackClickListener implements View.OnClickListener {

    public final SignupPresenter presenter;

    public SignupOtpBackClickListener(SignupPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        if(presenter.otpDialog != null) {
            presenter.otpDialog.dismiss();
        }
    }
}
