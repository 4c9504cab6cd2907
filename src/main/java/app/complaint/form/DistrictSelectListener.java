/*
 * Handles a district choice on the complaint form, which needs a department chosen first. For two
 * police department names it requests the district's police stations from the server, and the
 * reply returns to ComplaintPresenter under request code 10011. For other departments it fills the
 * tehsil spinner at once from the local Sugar ORM table. The district spinner is kept in a field
 * so the selection can be reset.
 */
package app.complaint.form;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import com.orm.SugarRecord;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.util.AppUtil;

import java.util.ArrayList;
import java.util.HashMap;

import syroro.dehleez.app.R;
import syroro.dehleez.app.api.response.syroro.sync.District;
import syroro.dehleez.app.api.response.syroro.sync.Tehsil;

public class DistrictSelectListener implements android.widget.AdapterView.OnItemSelectedListener {

    public final ComplaintPresenter form;
    public final Spinner spinner;

    public DistrictSelectListener(ComplaintPresenter complaintPresenter, Spinner spinner) {
        this.form = complaintPresenter;
        this.spinner = spinner;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        if(i > 0) {
            // With no department chosen, the district is not stored. The spinner is set back to
            // position 0 and a toast asks for the department.
            if (form.department != null) {
                form.district = (District) adapterView.getSelectedItem();
                form.binding.llDesignation.setVisibility(View.VISIBLE);
                // The department name is compared, ignoring case, with two fixed names. A match
                // swaps the tehsil row for the police-station row, because those departments route
                // by station instead of tehsil.
                if (form.department.getDepartmentName().equalsIgnoreCase("Punjab Police") || form.department.getDepartmentName().equalsIgnoreCase("Police (Board of revenue)")) {
                    form.binding.llTehsil.setVisibility(View.GONE);
                    form.binding.llPolice.setVisibility(View.VISIBLE);

                    // Concatenating the id with an empty string turns it into text, since the
                    // request parameters are a map of strings.
                    String id = form.district.getDistrictId() + "";
                    AppUtil.hideKeyboardFromFocus((Activity) form.context);
                    // The keyboard is hidden and progress shown before the request is queued. The
                    // call runs asynchronously, and its result reaches form through ApiCallback
                    // with code 10011.
                    form.showProgress("Getting police stations...", 100);
                    HashMap<String, String> params = new HashMap<>();
                    params.put("district_id", id);
                    params.put("secret-key", "");
                    new ApiClient(form.context).apiService
                            .getAwazPolice(AppUtil.getAuthHeaders(form.context), params)
                            .enqueue(new ApiCallback<>(form, 10011, form.context));

                } else {
                    form.binding.llTehsil.setVisibility(View.VISIBLE);
                    form.binding.llPolice.setVisibility(View.GONE);

                    // A placeholder at index 0 comes before the district's tehsils.
                    // TehsilSelectListener turns position 0 into a null tehsil, so the form holds
                    // no tehsil until a real row is picked.
                    form.tehsils = new ArrayList<>();
                    Tehsil tehsil = new Tehsil();
                    tehsil.setTehsilName("Select tehsil");
                    form.tehsils.add(0, tehsil);
                    form.tehsils.addAll(SugarRecord.find(Tehsil.class, "M_DISTRICT_ID =?", form.district.getDistrictId() + ""));

                    Spinner spinner = form.binding.spTehsil;
                    ArrayAdapter<Tehsil> tehsilAdapter = new ArrayAdapter<>(form.context, R.layout.simple_spinner_item, form.tehsils);
                    tehsilAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
                    spinner.setAdapter(tehsilAdapter);
                    // A fresh TehsilSelectListener is attached after the new adapter. It is tied
                    // to the same form, so it writes into form.tehsil.
                    spinner.setOnItemSelectedListener(new TehsilSelectListener(form));
                }

            } else {
                spinner.setSelection(0);
                Toast.makeText(form.context, "Please select department first.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
