package app.complaint.form;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public class PasswordVisibilityListener implements View.OnClickListener {

    public final SignupPresenter presenter;

    public PasswordVisibilityListener(SignupPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onClick(View v) {
        if(presenter.passwordVisible) {
            presenter.passwordVisible = false;
            presenter.binding.confirmInput.setTransformationMethod(new PasswordTransformationMethod());
        } else {
            presenter.passwordVisible = true;
            presenter.binding.confirmInput.setTransformationMethod(null);
        }
        // move cursor at end
        presenter.binding.confirmInput.setSelection(presenter.binding.confirmInput.getText().length());
    }
}
