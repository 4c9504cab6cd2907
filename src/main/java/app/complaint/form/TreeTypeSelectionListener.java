/*
 * Stores the tree type picked in a spinner on the AddTreePresenter and shows the free-text
 * otherTypeLayout only when that type's English name is Other or Others. Position 0 and below
 * clear the type and hide the layout, so the form never shows the extra field without a matching
 * choice.
 */
package app.complaint.form;

import android.view.View;
import android.widget.AdapterView;

import syroro.dehleez.app.api.response.sync.TreeTypes;

public class TreeTypeSelectionListener implements AdapterView.OnItemSelectedListener {
    public final AddTreePresenter form;

    public TreeTypeSelectionListener(AddTreePresenter form) {
        this.form = form;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (position > 0) {
            form.treeTypes = (TreeTypes) parent.getSelectedItem();
            // "Other" or "Others", in any case, reveals otherTypeLayout. Any other choice hides it.
            if (form.treeTypes.getTreeTypeNameEng().equalsIgnoreCase("Other") || form.treeTypes.getTreeTypeNameEng().equalsIgnoreCase("Others")) {
                form.binding.otherTypeLayout.setVisibility(View.VISIBLE);
            } else {
                form.binding.otherTypeLayout.setVisibility(View.GONE);
            }
        } else {
            form.treeTypes = null;
            form.binding.otherTypeLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
