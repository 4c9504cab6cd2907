/*
 * Records the chosen public type on the signup presenter and shows the extra other-type field only
 * for the type with id 4.
 */
package app.complaint.form;

import android.view.View;
import android.widget.AdapterView;

import syroro.dehleez.app.api.response.sync.PublicTypes;

public class PublicTypeSelectListener implements AdapterView.OnItemSelectedListener {
    public final SignupPresenter presenter;

    public PublicTypeSelectListener(SignupPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // Position 0 counts as no choice. The extra field is hidden, but presenter.publicType
        // keeps any earlier selection.
        if (position > 0) {

            presenter.publicType = (PublicTypes) parent.getSelectedItem();
            presenter.binding.otherTypeLayout.setVisibility(presenter.publicType.getPublicTypeId() == 4 ? View.VISIBLE : View.GONE);
        }
        else presenter.binding.otherTypeLayout.setVisibility(View.GONE);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
