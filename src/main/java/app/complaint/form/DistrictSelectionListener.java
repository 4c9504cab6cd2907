/*
 * Reacts to district spinner choices for an AddTreePresenter. Picking a real district loads that
 * district's stored tehsils into the tehsil spinner behind a placeholder entry. Picking the
 * placeholder district clears both the district and tehsil selections.
 */
package app.complaint.form;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.orm.SugarRecord;

import java.util.ArrayList;

import syroro.dehleez.app.R;
import syroro.dehleez.app.api.response.syroro.sync.District;
import syroro.dehleez.app.api.response.syroro.sync.Tehsil;

public class DistrictSelectionListener implements AdapterView.OnItemSelectedListener {
  public final AddTreePresenter owner;

  public DistrictSelectionListener(AddTreePresenter owner) {
    this.owner = owner;
  }

  @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    // Index 0 is the placeholder, so only later positions are real districts.
    if (position > 0) {
      owner.selectedDistrict = (District) parent.getSelectedItem();
      owner.tehsils = new ArrayList<Tehsil>();
      Tehsil select = new Tehsil();
      select.setTehsilName("Please Select tehsil");
      // The placeholder sits at index 0, followed by the stored rows whose M_DISTRICT_ID matches
      // the chosen district.
      owner.tehsils.add(0, select);
      owner.tehsils.addAll(SugarRecord.find(Tehsil.class, "M_DISTRICT_ID =?", owner.selectedDistrict.getDistrictId()));
      Spinner spTehsil = owner.binding.tehsilSpinner;
      ArrayAdapter adapter = new ArrayAdapter(owner.context, R.layout.simple_spinner_item, owner.tehsils);
      adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
      spTehsil.setAdapter(adapter);
      // A new adapter and listener are set on every district change, replacing the previous tehsil
      // list.
      spTehsil.setOnItemSelectedListener(new TehsilSelectionListener(owner));
    } else if (position == 0) {
      owner.selectedDistrict = null;
      owner.selectedTehsil = null;
    }
  }

  @Override public void onNothingSelected(AdapterView<?> parent) {
    }
}
