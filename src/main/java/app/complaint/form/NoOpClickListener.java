/*
 * A click listener whose onClick does nothing; the SignupPresenter passed in is not kept.
 */
package app.complaint.form;

import android.view.View;

public class NoOpClickListener implements View.OnClickListener {
    public NoOpClickListener(SignupPresenter presenter) {

    }

    @Override
    public void onClick(View view) {

    }
}
