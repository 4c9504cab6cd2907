/*
 * Reacts to a department choice on the complaint form. It loads that department's designations
 * from the local database behind a placeholder entry and binds them to the designation spinner
 * with a fresh DesignationSelectListener. It also resets the tehsil, police station and district
 * spinners to their placeholders and hides the tehsil and police rows.
 */
package app.complaint.form;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.orm.SugarRecord;

import java.util.ArrayList;

import syroro.dehleez.app.R;
import syroro.dehleez.app.api.response.syroro.sync.AwazDesignation;
import syroro.dehleez.app.api.response.syroro.sync.Department;

public class DepartmentSelectedListener implements AdapterView.OnItemSelectedListener {
    public final ComplaintPresenter presenter;
    public DepartmentSelectedListener(final ComplaintPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the placeholder, so picking it leaves the previous department,
        // designations and dependent spinners untouched.
        if (position > 0) {
            presenter.department = (Department) parent.getSelectedItem();
            presenter.designations = new ArrayList<>();
            AwazDesignation designation = new AwazDesignation();
            designation.setName("Select designation");
            // Index 0 holds the "Select designation" placeholder, so real designations start at
            // position 1.
            presenter.designations.add(0, designation);
            presenter.designations.addAll(
                    SugarRecord.find(AwazDesignation.class,
                            "department_id =?", new String[]{
                                    "" + presenter.department.getDepartmentId()
                            }));
            final Spinner designationSpinner;
            designationSpinner = presenter.binding.spDesignation;
            final ArrayAdapter<AwazDesignation> designationAdapter;
            designationAdapter = new ArrayAdapter(presenter.context,
                    R.layout.simple_spinner_item, presenter.designations);
            designationAdapter.setDropDownViewResource(
                    R.layout.simple_spinner_dropdown_item);
            designationSpinner.setAdapter(designationAdapter);
            designationSpinner.setOnItemSelectedListener(new DesignationSelectListener(presenter));
            // Resetting the location spinners forces them to be chosen again after each department
            // change.
            presenter.binding.spTehsil.setSelection(0);
            presenter.binding.spPoliceStation.setSelection(0);
            presenter.binding.spDistrict.setSelection(0);
            presenter.binding.llTehsil.setVisibility(View.GONE);
            presenter.binding.llPolice.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
