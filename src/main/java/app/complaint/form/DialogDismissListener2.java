package app.complaint.form;

import android.view.View;

public class DialogDismissListener2 implements View.OnClickListener {

    public final SignupPresenter presenter;

    public DialogDismissListener2(SignupPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        if(presenter.otpDialog != null) {
            presenter.otpDialog.dismiss();
        }
    }
}
