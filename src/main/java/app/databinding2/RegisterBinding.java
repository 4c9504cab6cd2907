/*
 * Binds the registration layout. The constructor resolves 22 slots through mapBindings, passes
 * most of them to RegisterBaseBinding, and keeps the root layout, the sign-up button and the
 * sign-in label. setPresenter stores the SignupPresenter, sets dirty bit 2 and requests a rebind.
 * invalidateAll sets bit 4 and invalidates the loader include. executeBindings takes and clears
 * the flags; when a presenter is set and bit 2 or 4 is dirty, it builds listeners for the back
 * icon, both password toggles, sign-up and sign-in, attaches them, and then runs the loader's
 * bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.complaint.form.ConfirmPasswordVisibilityListener;
import app.complaint.form.PasswordVisibilityListener;
import app.complaint.form.SignupPresenter;

import syroro.dehleez.app.R;
import syroro.dehleez.app.widget.CustomEditText;
import syroro.dehleez.app.widget.CustomTextView;

public class RegisterBinding extends RegisterBaseBinding {
    /**
     * Sized to the 22 slots given to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(22);
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;
    public final LinearLayout signUpButton;
    public final RelativeLayout rootLayout;
    public final CustomTextView signInLabel;

    static {
        // Here the loader is included inside slot 0 (rootLayout), and its binding lands at index
        // 6.
        INCLUDES.setIncludes(0, new String[]{"layout_loader"}, new int[]{6}, new int[]{R.layout.layout_loader});

        // Untagged views are looked up by id and occupy slots 7 to 21; for example
        // R.id.et_full_name at 10 becomes fullNameInput and R.id.rl_other at 14 becomes
        // otherTypeLayout.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.toolbar, 7);
        VIEW_IDS.put(R.id.toolbar_title, 8);
        VIEW_IDS.put(R.id.rl_root, 9);

        VIEW_IDS.put(R.id.et_full_name, 10);

        VIEW_IDS.put(R.id.sp_district, 11);
        VIEW_IDS.put(R.id.sp_tehsil, 12);
        VIEW_IDS.put(R.id.sp_user_type, 13);
        VIEW_IDS.put(R.id.rl_other, 14);
        VIEW_IDS.put(R.id.et_other_type, 15);

        VIEW_IDS.put(R.id.et_mobile_number, 16);

        VIEW_IDS.put(R.id.et_email, 17);

        VIEW_IDS.put(R.id.et_password, 18);
        VIEW_IDS.put(R.id.ll_password, 19);
        VIEW_IDS.put(R.id.et_confirm_password, 20);
        VIEW_IDS.put(R.id.tv_sign_in, 21);
    }

    public RegisterBinding(DataBindingComponent bindingComponent, View root) {

        // One pass over the inflated tree fills the 22-slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, INCLUDES, VIEW_IDS));
    }

    private RegisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Tagged views sit at slots 0 to 5: the root at 0, the back icon at 1, the password toggle
        // at 2, the confirm toggle at 3, the sign-up button at 4 and the sign-in label at 5.
        super(bindingComponent, root, 1
                , (CustomEditText) bindings[20], (CustomEditText) bindings[17], (CustomEditText) bindings[10], (CustomEditText) bindings[16], (CustomEditText) bindings[15],
                (CustomEditText) bindings[18], (ImageView) bindings[1], (ImageView) bindings[3], (ImageView) bindings[2], (LoaderBinding) bindings[6], (RelativeLayout) bindings[19],
                (RelativeLayout) bindings[14], (LinearLayout) bindings[9], (AppCompatSpinner) bindings[11], (AppCompatSpinner) bindings[12], (AppCompatSpinner) bindings[13],
                (RelativeLayout) bindings[7], (CustomTextView) bindings[8], (CustomTextView) bindings[21]);

        // Every bit stays set until invalidateAll below assigns 4.
        this.dirtyFlags = -1L;

        // Clears the layout tags on the views that receive listeners, once mapBindings has found
        // them.
        this.backIcon.setTag(null);
        this.confirmPasswordToggle.setTag(null);
        this.passwordToggle.setTag(null);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.signUpButton = (LinearLayout) bindings[4];
        this.signUpButton.setTag(null);
        this.signInLabel = (CustomTextView) bindings[5];
        this.signInLabel.setTag(null);
        // Registers this binding on the root view under the library's data binding id.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are read under the lock; only when they are zero does the answer come from
            // the loader include.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.loaderInclude.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The assignment drops a pending bit 2, but 4 also passes the mask 6, so the listeners
            // are still rebuilt.
            this.dirtyFlags = 4L;

        }
        this.loaderInclude.invalidateAll();
        requestRebind();

    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under one lock, so a bit set by setPresenter
        // meanwhile survives for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once, so every lambda captures the same presenter for this pass.
        SignupPresenter presenter = this.presenter;
        View.OnClickListener closeActivityClickListener = null;
        PasswordVisibilityListener passwordVisibilityListener = null;
        View.OnClickListener onSignupClickListener = null;
        ConfirmPasswordVisibilityListener confirmPasswordVisibilityListener = null;
        View.OnClickListener onLoginClickListener = null;
        // bit 2: view model changed, bit 4: full invalidation
        long temp = dirtyFlags & 6;

        // With a null presenter all five listeners stay null, and the attach step removes older
        // ones. Example: flags of 4 after invalidateAll give 4 & 6 = 4, so the listeners are built
        // if a presenter exists.
        if (temp != 0L) if (presenter != null) {
            // This method reference does not use presenter. It is still attached only when
            // a presenter is set.
            closeActivityClickListener = SignupPresenter::closeActivity;
            passwordVisibilityListener = new PasswordVisibilityListener(presenter);
            onSignupClickListener = (view) -> {
                presenter.onSignupClick(view);
            };
            confirmPasswordVisibilityListener = new ConfirmPasswordVisibilityListener(presenter);
            onLoginClickListener = (view) -> {
                presenter.onLoginClick(view);
            };

        }
        if (temp != 0L) {

            this.backIcon.setOnClickListener(closeActivityClickListener);
            this.confirmPasswordToggle.setOnClickListener(confirmPasswordVisibilityListener);
            this.passwordToggle.setOnClickListener(passwordVisibilityListener);
            // The sign-up button forwards to onSignupClick and the sign-in label forwards to
            // onLoginClick.
            this.signUpButton.setOnClickListener(onSignupClickListener);
            this.signInLabel.setOnClickListener(onLoginClickListener);

        }
        // The loader include's pending bindings run after this layout's own bindings.
        executeBindingsOn(this.loaderInclude);

    }

    @Override
    public void setPresenter(SignupPresenter presenter) {
        // Stored before bit 2 is set under the lock, so a pass that sees the bit reads this
        // presenter.
        this.presenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 2L;

        }
        // Notifies observers of property id 2, then schedules the pass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

}
