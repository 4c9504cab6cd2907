/*
 * Abstract base for the change-password binding. It keeps the three password inputs, their
 * visibility toggles, the included loader binding and a few layouts, and declares setPresenter for
 * subclasses. The presenter field is the variable that subclass listeners wrap, and the
 * constructor attaches the loader include to this binding.
 */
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

public abstract class LoginBaseBinding extends ViewDataBinding {
    /**
     * Set by the subclass setPresenter and read in executeBindings; while it is null, subclasses
     * attach null listeners.
     */
    public ChangePasswordPresenter presenter;

    public final CustomEditText confirmPasswordInput;

    public final CustomEditText newPasswordInput;

    public final CustomEditText currentPasswordInput;

    public final ImageView confirmPasswordToggle;

    public final ImageView currentPasswordToggle;

    public final ImageView newPasswordToggle;

    public final LoaderBinding loaderInclude;

    public final LinearLayout currentPasswordLayout;

    public final LinearLayout formLayout;

    public final CustomTextView labelText;

    /**
     * checkbox, iv_logo, actionLayout, forgotLayout and signInTextView are accepted but not
     * stored.
     */
    public LoginBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,

                            CheckBox checkbox, CustomEditText confirmPasswordEdit, CustomEditText newPasswordEdit, CustomEditText currentPasswordEdit,

                            ImageView confirmPasswordToggle, ImageView currentPasswordToggle, ImageView iv_logo, ImageView newPasswordToggle,

                            LoaderBinding loaderInclude, LinearLayout currentPasswordLayout, LinearLayout actionLayout,
                            RelativeLayout forgotLayout, LinearLayout formLayout, CustomTextView labelText, CustomTextView signInTextView) {

        // ChangePasswordBinding passes its slots by position, and many parameters share a type.
        // Swapping two of them would still compile but would bind the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmPasswordInput = confirmPasswordEdit;

        this.newPasswordInput = newPasswordEdit;
        this.currentPasswordInput = currentPasswordEdit;
        this.confirmPasswordToggle = confirmPasswordToggle;
        this.currentPasswordToggle = currentPasswordToggle;

        this.newPasswordToggle = newPasswordToggle;
        this.loaderInclude = loaderInclude;
        // the included loader layout rebinds through this binding
        if (this.loaderInclude != null) {
            this.loaderInclude.mContainingBinding = this;
        }

        this.currentPasswordLayout = currentPasswordLayout;
        // In ChangePasswordBinding, formLayout receives the rl_root slot and labelText receives
        // tv_label.
        this.formLayout = formLayout;

        this.labelText = labelText;


    }

    public abstract void setPresenter(ChangePasswordPresenter presenter);


}
