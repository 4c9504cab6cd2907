/*
 * Stores the chosen sub type on the shared ComplaintFormPresenter. Row 0 is the "Please Select sub
 * type" placeholder that TypeSelectedListener puts first, so choosing it clears the choice.
 */
package app.complaint.form;

import android.view.View;
import android.widget.AdapterView;

import syroro.dehleez.app.api.response.syroro.sync.Subtype;

public class SubtypeSelectedListener implements AdapterView.OnItemSelectedListener {

    public final ComplaintFormPresenter form;

    public SubtypeSelectedListener(ComplaintFormPresenter form) {
        this.form = form;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Positions above 0 are real Subtype rows. Position 0 maps to null, so the placeholder
        // never counts as a choice.
        if(position>0)
            form.subtype = (Subtype) parent.getSelectedItem();
        else if(position == 0){
            form.subtype = null;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
