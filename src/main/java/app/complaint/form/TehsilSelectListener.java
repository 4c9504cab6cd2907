/*
 * Saves the tehsil chosen on the complaint form into form.tehsil.
 */
package app.complaint.form;

import android.view.View;
import android.widget.AdapterView;

import syroro.dehleez.app.api.response.syroro.sync.Tehsil;

public class TehsilSelectListener implements android.widget.AdapterView.OnItemSelectedListener {

    public final ComplaintPresenter form;

    public TehsilSelectListener(ComplaintPresenter complaintPresenter) {
        this.form = complaintPresenter;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Position 0 sets form.tehsil back to null, so reselecting the placeholder clears the
        // earlier choice instead of keeping it.
        if(i > 0) {
            form.tehsil = (Tehsil) adapterView.getSelectedItem();
        } else form.tehsil = null;
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
