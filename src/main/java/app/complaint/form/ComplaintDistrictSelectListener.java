/*
 * Reacts to the district spinner by rebuilding the tehsil spinner from the locally stored Tehsil
 * records of the chosen district. Position 0 is the prompt row, so choosing it clears the
 * presenter's district and tehsil instead.
 */
package app.complaint.form;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.ArrayList;

import syroro.dehleez.app.R;
import syroro.dehleez.app.api.response.syroro.sync.District;
import syroro.dehleez.app.api.response.syroro.sync.Tehsil;

public class ComplaintDistrictSelectListener implements AdapterView.OnItemSelectedListener {
    public final ComplaintFormPresenter presenter;

    public ComplaintDistrictSelectListener(ComplaintFormPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // Positions above zero are real districts; the cast relies on the adapter holding District
        // objects there.
        if (position > 0) {

            presenter.district = (District) parent.getSelectedItem();
            presenter.tehsils = new ArrayList<>();

            // A placeholder Tehsil goes first so that tehsil position 0 acts as the prompt, the
            // same as in the district spinner.
            Tehsil tehsil = new Tehsil();
            tehsil.setTehsilName("Please Select tehsil");
            presenter.tehsils.add(0, tehsil);

            // Sugar ORM query on the M_DISTRICT_ID column; when nothing matches, the list holds
            // only the placeholder.
            presenter.tehsils.addAll(com.orm.SugarRecord.find(Tehsil.class, "M_DISTRICT_ID =?", presenter.district.getDistrictId()));

            Spinner spinner = presenter.binding.spTehsil;
            ArrayAdapter<Tehsil> adapter = new ArrayAdapter<Tehsil>(presenter.context, R.layout.simple_spinner_item, presenter.tehsils);
            adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            spinner.setAdapter(adapter);
            // A new TehsilSelectedListener is attached each time a new adapter replaces the old
            // one.
            spinner.setOnItemSelectedListener(new TehsilSelectedListener(presenter));
        } else if (position == 0) {

            presenter.district = null;
            presenter.tehsil = null;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
