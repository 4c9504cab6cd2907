/*
 * Stores the campaign type picked in a spinner on the AddTreePresenter, so the form always holds
 * the current choice or null.
 */
package app.complaint.form;

import android.view.View;
import android.widget.AdapterView;

import syroro.dehleez.app.api.response.sync.CampaignTypes;

public class CampaignTypeSelectionListener implements AdapterView.OnItemSelectedListener {
    public final AddTreePresenter form;

    public CampaignTypeSelectionListener(AddTreePresenter form) {
        this.form = form;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is treated as a placeholder row and clears the choice. Any later row is cast
        // to CampaignTypes.
        if (position > 0) {
            form.campaignTypes = (CampaignTypes) parent.getSelectedItem();
        } else if (position == 0) {
            form.campaignTypes = null;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
