/*
 * Stores the tehsil picked in a spinner on the AddTreePresenter, so the form always holds the
 * current choice or null.
 */
package app.complaint.form;

import android.view.View;
import android.widget.AdapterView;

import syroro.dehleez.app.api.response.syroro.sync.Tehsil;

public class TehsilSelectionListener implements AdapterView.OnItemSelectedListener {
    public final AddTreePresenter form;

    public TehsilSelectionListener(AddTreePresenter form) {
        this.form = form;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is treated as a placeholder and clears the choice. Later rows are cast to
        // Tehsil.
        if (position > 0) {
            form.selectedTehsil = (Tehsil) parent.getSelectedItem();
        } else if (position == 0) {
            form.selectedTehsil = null;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
