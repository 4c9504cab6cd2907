/*
 * Sync callback for the signup screen that rebuilds four local lookup tables, for districts,
 * tehsils, types and subtypes, from a server sync response and then opens the home screen.
 * loadInBackground clears each table, puts a placeholder prompt row ahead of the server list and
 * saves the list; onFinish hides the loader and starts SlidingHomeActivity.
 */
package app.activity.listener;

import android.view.View;

import common.ui.helper.UiHelper;
import com.orm.SugarRecord;

import app.callback.TaskCallback;

import java.util.ArrayList;
import java.util.List;

import syroro.dehleez.app.activity.SignupActivity;
import syroro.dehleez.app.activity.SlidingHomeActivity;
import syroro.dehleez.app.api.response.ServerResponse;
import syroro.dehleez.app.api.response.syroro.sync.District;
import syroro.dehleez.app.api.response.syroro.sync.Subtype;
import syroro.dehleez.app.api.response.syroro.sync.SyncResponse;
import syroro.dehleez.app.api.response.syroro.sync.Tehsil;
import syroro.dehleez.app.api.response.syroro.sync.Type;

public class SignupSyncHandler implements TaskCallback {

    public final SignupActivity signupActivity;
    /**
     * Held as ServerResponse but cast to SyncResponse on every access, so any other subtype throws
     * ClassCastException in loadInBackground.
     */
    public final ServerResponse response;

    public SignupSyncHandler(SignupActivity signupActivity, ServerResponse response) {
        this.signupActivity = signupActivity;
        this.response = response;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void loadInBackground() {
        // All four tables are emptied before any list is saved, so records from an earlier sync
        // never mix with new ones.
        SugarRecord.deleteAll(District.class);
        SugarRecord.deleteAll(Tehsil.class);
        SugarRecord.deleteAll(Type.class);
        SugarRecord.deleteAll(Subtype.class);

        District district = new District();
        district.setDistrictName("Please select district");
        List<District> districtList = new ArrayList<>();
        // Index 0 puts the prompt ahead of the server entries, so three server districts are saved
        // as four records with the prompt first.
        districtList.add(0, district);
        districtList.addAll(((SyncResponse) response).getData().getDistricts());

        // saveInTx writes the whole list inside one database transaction rather than one per
        // record.
        SugarRecord.saveInTx(districtList);

        Tehsil tehsil = new Tehsil();
        tehsil.setTehsilName("Please select tehsil");
        List<Tehsil> tehsilList = new ArrayList<>();
        tehsilList.add(0, tehsil);
        tehsilList.addAll(((SyncResponse) response).getData().getTehsils());

        SugarRecord.saveInTx(tehsilList);

        Type type = new Type();
        type.setCategoryName("Please select type");
        List<Type> typeList = new ArrayList<>();
        typeList.add(0, type);
        typeList.addAll(((SyncResponse) response).getData().getTypes());

        SugarRecord.saveInTx(typeList);

        Subtype subtype = new Subtype();
        subtype.setSubcategoryName("Please select sub type");
        List<Subtype> subtypeList = new ArrayList<>();
        subtypeList.add(0, subtype);
        subtypeList.addAll(((SyncResponse) response).getData().getSubtypes());

        SugarRecord.saveInTx(subtypeList);
    }

    @Override
    public void onFinish() {
        // Runs after the saves, hiding the loading progress view before SlidingHomeActivity is
        // started.
        signupActivity.binding.loaderInclude.container.setVisibility(View.GONE);
        UiHelper.startActivity(signupActivity, SlidingHomeActivity.class, true);
    }
}
