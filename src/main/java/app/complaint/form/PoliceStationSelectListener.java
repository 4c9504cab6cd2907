/*
 * Saves the police station chosen on the complaint form into form.policeStation, which holds it as
 * a PoliceStations item.
 */
package app.complaint.form;

import android.view.View;
import android.widget.AdapterView;

import syroro.dehleez.app.api.response.policestation.PoliceStations;

public class PoliceStationSelectListener implements android.widget.AdapterView.OnItemSelectedListener {

    public final ComplaintPresenter form;

    public PoliceStationSelectListener(ComplaintPresenter complaintPresenter) {
        this.form = complaintPresenter;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Position 0 is ignored, so selecting it keeps the station stored before instead of
        // setting it to null.
        if(i > 0) {
            form.policeStation = (PoliceStations) adapterView.getSelectedItem();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
