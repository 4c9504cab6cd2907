/*
 * Abstract base for the registration form binding. It keeps the six text inputs, the back icon,
 * two password visibility toggles, the loader include, the other-type layout and three spinners,
 * and declares setPresenter. The presenter field is what subclass listeners forward to, and the
 * constructor attaches the loader include to this binding.
 */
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

public abstract class RegisterBaseBinding extends ViewDataBinding {
    /**
     * Set by the subclass setPresenter and read in executeBindings; while it is null, listeners
     * are attached as null.
     */
    public SignupPresenter presenter;

    public final CustomEditText confirmPasswordInput;

    public final CustomEditText emailInput;

    public final CustomEditText fullNameInput;

    public final CustomEditText mobileInput;

    public final CustomEditText otherTypeInput;

    public final CustomEditText passwordInput;

    public final ImageView backIcon;

    public final ImageView confirmPasswordToggle;

    public final ImageView passwordToggle;

    public final LoaderBinding loaderInclude;

    public final RelativeLayout otherTypeLayout;

    public final AppCompatSpinner districtSpinner;

    public final AppCompatSpinner tehsilSpinner;

    public final AppCompatSpinner userTypeSpinner;

    /**
     * ll_password, rl_root, toolbar, toolbar_title and tv_sign_in are accepted but not stored.
     * otherTypeLayout comes from rl_other.
     */
    public RegisterBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,

                               CustomEditText et_confirm_password, CustomEditText et_email, CustomEditText et_full_name,

                               CustomEditText et_mobile, CustomEditText et_other_type, CustomEditText et_password,

                               ImageView iv_back, ImageView iv_confirm_password, ImageView iv_password,

                               LoaderBinding loaderInclude, RelativeLayout ll_password, RelativeLayout rl_other,

                               LinearLayout rl_root, AppCompatSpinner sp_district, AppCompatSpinner sp_tehsil,

                               AppCompatSpinner spinner_user_type, RelativeLayout toolbar, CustomTextView toolbar_title, CustomTextView tv_sign_in) {

        // Parameters are positional and many share a type, so RegisterBinding must pass its slots
        // in exactly this order. A swap would still compile but would bind the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmPasswordInput = et_confirm_password;

        this.emailInput = et_email;

        this.fullNameInput = et_full_name;

        this.mobileInput = et_mobile;

        this.otherTypeInput = et_other_type;

        this.passwordInput = et_password;

        this.backIcon = iv_back;

        this.confirmPasswordToggle = iv_confirm_password;

        this.passwordToggle = iv_password;

        this.loaderInclude = loaderInclude;
        // the included loader layout rebinds through this binding
        if (this.loaderInclude != null) {
            this.loaderInclude.mContainingBinding = this;
        }

        this.otherTypeLayout = rl_other;

        this.districtSpinner = sp_district;

        this.tehsilSpinner = sp_tehsil;

        this.userTypeSpinner = spinner_user_type;
    }

    public abstract void setPresenter(SignupPresenter presenter);


}
