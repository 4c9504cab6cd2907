/*
 * Stores the chosen tehsil on the shared ComplaintFormPresenter. Selecting row 0 is treated as
 * having no tehsil and sets the field back to null.
 */
package app.complaint.form;

import android.view.View;
import android.widget.AdapterView;

import syroro.dehleez.app.api.response.syroro.sync.Tehsil;

public class TehsilSelectedListener implements AdapterView.OnItemSelectedListener {

    public final ComplaintFormPresenter form;

    public TehsilSelectedListener(ComplaintFormPresenter form) {
        this.form = form;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Only rows after the first are cast to Tehsil, so row 0 may hold a placeholder of another
        // kind.
        if(position>0) {
            form.tehsil = (Tehsil) parent.getSelectedItem();
        }else if(position == 0){
            form.tehsil = null;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
