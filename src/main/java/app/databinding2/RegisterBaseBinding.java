package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import app.complaint.form.SignupPresenter;

import syroro.dehleez.app.widget.CustomEditText;
import syroro.dehleez.app.widget.CustomTextView;

/**
 * Base binding that holds a SignupPresenter variable. It exposes the form inputs, the three
 * spinners and three icons.
 */
public abstract class RegisterBaseBinding extends ViewDataBinding {
    public SignupPresenter registerViewModel;

    public final CustomEditText fullNameInput;

    public final CustomEditText emailInput;

    public final CustomEditText mobileInput;

    public final CustomEditText otherTypeInput;

    public final CustomEditText passwordInput;

    public final CustomEditText confirmInput;

    public final ImageView districtIcon;

    public final ImageView tehsilIcon;

    public final ImageView userTypeIcon;

    public final LoaderBinding loaderInclude;

    public final RelativeLayout rootLayout;

    public final AppCompatSpinner districtSpinner;

    public final AppCompatSpinner tehsilSpinner;

    public final AppCompatSpinner userTypeSpinner;

    /**
     * rl_other, ll_password, toolbar, toolbar_title and tv_sign_in are accepted but not stored.
     * rootLayout comes from rl_root.
     */
    public RegisterBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,

                               CustomEditText et_full_name, CustomEditText et_email, CustomEditText et_mobile,

                               CustomEditText et_other_type, CustomEditText et_password, CustomEditText et_confirm_password,

                               ImageView iv_district, ImageView iv_tehsil, ImageView iv_user_type,

                               LoaderBinding loaderInclude, RelativeLayout rl_other, RelativeLayout rl_root,

                               LinearLayout ll_password, AppCompatSpinner sp_district, AppCompatSpinner sp_tehsil,

                               AppCompatSpinner spinner_user_type, RelativeLayout toolbar, CustomTextView toolbar_title, CustomTextView tv_sign_in) {

        super(_bindingComponent, _root, _localFieldCount);
        this.fullNameInput = et_full_name;

        this.emailInput = et_email;

        this.mobileInput = et_mobile;

        this.otherTypeInput = et_other_type;

        this.passwordInput = et_password;

        this.confirmInput = et_confirm_password;

        this.districtIcon = iv_district;

        this.tehsilIcon = iv_tehsil;

        this.userTypeIcon = iv_user_type;

        this.loaderInclude = loaderInclude;
        // the included loader layout rebinds through this binding
        if (this.loaderInclude != null) {
            this.loaderInclude.mContainingBinding = this;
        }

        this.rootLayout = rl_root;

        this.districtSpinner = sp_district;

        this.tehsilSpinner = sp_tehsil;

        this.userTypeSpinner = spinner_user_type;
    }

    /**
     * RegisterBinding stores the presenter, sets dirty bit 2 and requests a rebind.
     */
    public abstract void setRegisterViewModel(SignupPresenter RegisterViewModel);


}
