/*
 * Handles the complaint type spinner. It records the chosen Type on the shared form and rebuilds
 * the sub type spinner from locally stored Subtype records. A placeholder row comes first in that
 * list, and a new SubtypeSelectedListener is attached to fill form.subtype.
 */
package app.complaint.form;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

import syroro.dehleez.app.R;
import syroro.dehleez.app.api.response.syroro.sync.Subtype;
import syroro.dehleez.app.api.response.syroro.sync.Type;

public class TypeSelectedListener implements AdapterView.OnItemSelectedListener {

    public final ComplaintFormPresenter form;

    public TypeSelectedListener(ComplaintFormPresenter form) {
        this.form = form;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if(position>0) {
            form.type = (Type) parent.getSelectedItem();
            // Uses Sugar ORM to load the sub types whose m_subcategory_category_id column equals
            // the chosen type's category id.
            List<Subtype> subtypes = com.orm.SugarRecord.find(Subtype.class,"m_subcategory_category_id=?", form.type.getCategoryId());
            // Swaps a null result for an empty list so the placeholder can still be inserted.
            if(subtypes == null)
                subtypes = new ArrayList<>();
            Subtype dummy = new Subtype();
            dummy.setSubcategoryName("Please Select sub type");
            // Putting the placeholder at index 0 matches SubtypeSelectedListener, which reads
            // position 0 as no sub type.
            subtypes.add(0,dummy);
            Spinner subtypesSpinner = form.binding.spSubType;
            ArrayAdapter subtypeAdapter = new ArrayAdapter<>(form.context, R.layout.simple_spinner_item, subtypes);
            subtypeAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            // A new adapter replaces the list for the previous type, so stale sub types can't be
            // chosen.
            subtypesSpinner.setAdapter(subtypeAdapter);
            subtypesSpinner.setOnItemSelectedListener(new SubtypeSelectedListener(form));
        }else if(position == 0){
            // Sub types depend on the type, so clearing the type also clears any sub type chosen
            // under it.
            form.type = null;
            form.subtype = null;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
