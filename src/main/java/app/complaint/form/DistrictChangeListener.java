/*
 * On the sign-up form, choosing a district reloads the tehsil spinner with that district's tehsils
 * from the local Sugar ORM table. It passes them through SignupPresenter.populateTehsilSpinner,
 * which also attaches the listener that stores the chosen tehsil.
 */
package app.complaint.form;

import android.view.View;
import android.widget.AdapterView;

import com.orm.SugarRecord;

import java.util.ArrayList;

import syroro.dehleez.app.api.response.syroro.sync.District;
import syroro.dehleez.app.api.response.syroro.sync.Tehsil;

public class DistrictChangeListener implements android.widget.AdapterView.OnItemSelectedListener{

    public final SignupPresenter presenter;

    public DistrictChangeListener(SignupPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        if (i > 0) {
            presenter.district = (District) adapterView.getSelectedItem();


            // The list is rebuilt on every district change with a placeholder at index 0. The
            // position-0 checks in the tehsil listener and in validateForm therefore read that row
            // as no choice, and real tehsils start at position 1.
            presenter.tehsils = new ArrayList<>();
            Tehsil tehsil = new Tehsil();
            tehsil.setTehsilName("Please Select tehsil");
            presenter.tehsils.add(0, tehsil);
            presenter.tehsils.addAll(SugarRecord.find(Tehsil.class, "M_DISTRICT_ID =?", presenter.district.getDistrictId()));
            presenter.populateTehsilSpinner(presenter.binding.tehsilSpinner, presenter.tehsils);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
