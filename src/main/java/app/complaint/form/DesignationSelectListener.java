/*
 * Saves the designation chosen in a complaint-form spinner into the designation field of
 * ComplaintPresenter, which holds the form's choices.
 */
package app.complaint.form;

import android.view.View;
import android.widget.AdapterView;

import syroro.dehleez.app.api.response.syroro.sync.AwazDesignation;

public class DesignationSelectListener implements android.widget.AdapterView.OnItemSelectedListener {

    public final ComplaintPresenter form;

    public DesignationSelectListener(ComplaintPresenter complaintPresenter) {
        this.form = complaintPresenter;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Position 0 is ignored, so selecting it keeps whatever designation was stored before
        // instead of clearing it.
        if(i > 0) {
            form.designation = (AwazDesignation) adapterView.getSelectedItem();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
