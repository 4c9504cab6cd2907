/*
 * Loads every department and district from the local Sugar ORM tables and binds them to the
 * complaint form's department and district spinners. loadInBackground fills form.departments and
 * form.districts, and onFinish reads those lists, so onFinish must run after loading. onStart and
 * onFinish open and close the progress display around the work.
 */
package app.complaint.form;

import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.orm.SugarRecord;

import app.callback.TaskCallback;

import syroro.dehleez.app.R;
import syroro.dehleez.app.api.response.syroro.sync.Department;
import syroro.dehleez.app.api.response.syroro.sync.District;

public class FormDataCallbackImpl implements TaskCallback {

    public final ComplaintPresenter form;

    public FormDataCallbackImpl(ComplaintPresenter complaintPresenter) {
        this.form = complaintPresenter;
    }

    @Override
    public void onStart() {
        form.showProgress("Loading...", 100);
    }

    @Override
    public void onFinish() {
        form.hideProgress();

        Spinner spinner = form.binding.spDepartment;
        // The department list is shown exactly as loaded, with no placeholder row added here.
        // Choosing a department is handled by DepartmentSelectedListener.
        ArrayAdapter<Department> departmentAdapter = new ArrayAdapter<>(form.context, R.layout.simple_spinner_item, form.departments);
        departmentAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(departmentAdapter);
        spinner.setOnItemSelectedListener(new DepartmentSelectedListener(form));

        spinner = form.binding.spDistrict;
        ArrayAdapter<District> districtAdapter = new ArrayAdapter<>(form.context, R.layout.simple_spinner_item, form.districts);
        districtAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(districtAdapter);
        // The district spinner is also passed to its listener, so that listener can reset it to
        // position 0 when no department has been chosen yet.
        spinner.setOnItemSelectedListener(new DistrictSelectListener(form, spinner));
    }

    @Override
    public void loadInBackground() {
        form.departments = SugarRecord.listAll(Department.class);
        form.districts = SugarRecord.listAll(District.class);
    }
}
