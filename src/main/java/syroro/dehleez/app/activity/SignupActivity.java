/*
 * Runs the registration screen: a SignupPresenter bound to the layout handles the form, and three
 * spinners are filled from stored District, Tehsil and PublicTypes records. It starts the app's
 * SMS retriever and, while resumed, listens for UPDATE_CODE events. A received code is written
 * into the open verification dialog's input on the UI thread and verified at once with the
 * presenter's stored mobile number, so the user need not type it.
 */
package syroro.dehleez.app.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.orm.SugarRecord;

import app.databinding2.RegisterBaseBinding;
import app.event.EventAction;
import app.event.EventListener;
import app.event.EventBus;
import app.event.EventType;
import app.complaint.form.DistrictChangeListener;
import app.complaint.form.PublicTypeSelectListener;
import app.complaint.form.SignupPresenter;
import app.activity.listener.SignupClickListener;
import app.util.AppUtil;

import syroro.dehleez.app.R;
import syroro.dehleez.app.api.response.syroro.sync.District;
import syroro.dehleez.app.api.response.syroro.sync.Tehsil;
import syroro.dehleez.app.api.response.sync.PublicTypes;
import syroro.dehleez.app.base.BaseActivity;
import syroro.dehleez.app.base.BaseApplication;

public class SignupActivity extends BaseActivity implements SignupPresenter.SignupView, EventListener {
    public RegisterBaseBinding binding;
    public SignupPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_signup);
        // The presenter is built from the binding and gets this activity after it is set as the
        // layout's presenter; the spinner adapters below use the presenter's context.
        presenter = new SignupPresenter(binding);
        binding.setPresenter(presenter);
        presenter.activity = this;

        // Every stored District is listed in the order listAll returns them, and the district
        // listener is handed the presenter for its selection callbacks.
        ArrayAdapter<District> dataAdapter = new ArrayAdapter<District>(presenter.context, R.layout.simple_spinner_item,
                SugarRecord.listAll(District.class));
        dataAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        binding.districtSpinner.setAdapter(dataAdapter);
        binding.districtSpinner.setOnItemSelectedListener(new DistrictChangeListener(presenter));

        // The tehsil spinner starts with every stored Tehsil, before any district selection has
        // been handled.
        presenter.populateTehsilSpinner(binding.tehsilSpinner, SugarRecord.listAll(Tehsil.class));

        ArrayAdapter<PublicTypes> typeAdapter = new ArrayAdapter<PublicTypes>(presenter.context, R.layout.simple_spinner_item,
                SugarRecord.listAll(PublicTypes.class));
        typeAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        binding.userTypeSpinner.setAdapter(typeAdapter);
        binding.userTypeSpinner.setOnItemSelectedListener(new PublicTypeSelectListener(presenter));

        // Started through the application instance each time this screen is created.
        BaseApplication.instance.startSmsRetriever();
        binding.loaderInclude.container.setOnClickListener(new SignupClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration here and removal in onStop bound the window in which codes reach this
        // screen; a code event after onStop is not seen here.
        EventBus.getInstance().channels[EventType.UPDATE_CODE.ordinal()].listeners.add(this);

    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getInstance().channels[EventType.UPDATE_CODE.ordinal()].listeners.remove(this);
    }

    @Override
    public void onEvent(EventType type, EventAction action, Bundle extras) {
        if (type == EventType.UPDATE_CODE && action == EventAction.UPDATE_CODE) {
            if (extras != null) {
                // Events without extras or without a "code" string are ignored.
                final String code = extras.getString("code");

                if (code != null) {
                    // The view changes are posted so they run on the main thread, whichever thread
                    // delivered the event.
                    this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Fill the received code into the open verification dialog and verify it.
                            SignupPresenter signupPresenter = presenter;
                            // The code is dropped unless the verification binding exists and its
                            // dialog is showing, so an event that arrives before the dialog opens
                            // does nothing.
                            if (signupPresenter.otpBinding != null) {
                                Dialog dialog = signupPresenter.otpDialog;
                                if (dialog != null && dialog.isShowing()) {
                                    signupPresenter.otpBinding.pinView.setText(code);
                                    AppUtil.hideKeyboard(signupPresenter.context, signupPresenter.otpBinding.pinView);
                                    signupPresenter.otpBinding.loader.loaderContainer.setVisibility(View.VISIBLE);
                                    // Verification uses the text just set into the input, together
                                    // with the stored mobileNumber.
                                    signupPresenter.verifyOtp(signupPresenter.buildOtpParams(signupPresenter.mobileNumber,
                                            signupPresenter.otpBinding.pinView.getText().toString()));
                                }
                            }
                        }
                    });
                }
            }
        }
    }
}
