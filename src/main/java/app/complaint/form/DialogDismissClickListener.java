/*
 * A view click listener that dismisses the owning ForgotPasswordHandler's OTP dialog when one
 * exists, and otherwise does nothing.
 */
package app.complaint.form;

import android.view.View;

public class DialogDismissClickListener implements View.OnClickListener {
  public final ForgotPasswordHandler owner;

  public DialogDismissClickListener(ForgotPasswordHandler owner) {
    this.owner = owner;
  }

  @Override public void onClick(View view) {
    if (owner.otpDialog != null) {
      owner.otpDialog.dismiss();
    }
  }
}
