package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.complaint.form.ChangePasswordPresenter;

import syroro.dehleez.app.widget.CustomEditText;
import syroro.dehleez.app.widget.CustomTextView;

/**
 * Base binding that holds a ChangePasswordPresenter variable; ChangePasswordBinding applies it in
 * executeBindings.
 */
public abstract class LoginBaseBinding extends ViewDataBinding {
    public ChangePasswordPresenter loginViewModel;

    public final CustomEditText emailInput;

    public final CustomEditText passwordInput;

    public final CustomEditText confirmInput;

    public final ImageView showEmailIcon;

    public final ImageView showPasswordIcon;

    public final ImageView clearIcon;

    public final LoaderBinding loaderInclude;

    public final LinearLayout emailLayout;

    public final LinearLayout passwordLayout;

    public final CustomTextView poweredByLabel;

    /**
     * checkbox, iv_logo, actionLayout, forgotLayout and signInTextView are accepted but not
     * stored. passwordLayout is filled from the scrollView argument.
     */
    public LoginBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,

                            CheckBox checkbox, CustomEditText emailEd, CustomEditText passwordEdit, CustomEditText confirmEdit,

                            ImageView iv_showPassword1, ImageView iv_showPassword, ImageView iv_logo, ImageView clearImageView,

                            LoaderBinding loaderInclude, LinearLayout emailLayout, LinearLayout actionLayout,
                            RelativeLayout forgotLayout, LinearLayout scrollView, CustomTextView poweredByLabel, CustomTextView signInTextView) {

        super(_bindingComponent, _root, _localFieldCount);
        this.emailInput = emailEd;

        this.passwordInput = passwordEdit;
        this.confirmInput = confirmEdit;
        this.showEmailIcon = iv_showPassword1;
        this.showPasswordIcon = iv_showPassword;

        this.clearIcon = clearImageView;
        this.loaderInclude = loaderInclude;
        // the included loader layout rebinds through this binding
        if (this.loaderInclude != null) {
            this.loaderInclude.mContainingBinding = this;
        }

        this.emailLayout = emailLayout;
        this.passwordLayout = scrollView;

        this.poweredByLabel = poweredByLabel;


    }

    /**
     * ChangePasswordBinding stores the presenter, sets dirty bit 2 and requests a rebind.
     */
    public abstract void setLoginViewModel(ChangePasswordPresenter LoginViewModel);


}
