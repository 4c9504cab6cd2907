/*
 * Binds the change-password layout. The constructor resolves 18 view slots through mapBindings,
 * passes most of them to LoginBaseBinding, and keeps the scroll view, root layout and action
 * layout itself. setPresenter stores the presenter, sets dirty bit 2 and requests a rebind.
 * invalidateAll sets bit 4 and also invalidates the included loader binding. executeBindings takes
 * and clears the flags; when bit 2 or 4 is set it builds four listeners around the presenter,
 * attaches them to the three toggle icons and the action layout, and then runs the loader's
 * bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.complaint.form.ChangePasswordClickListener;
import app.complaint.form.ChangePasswordPresenter;
import app.complaint.form.CurrentPasswordToggleListener;
import app.complaint.form.ConfirmPasswordToggleListener;
import app.complaint.form.NewPasswordToggleListener;

import syroro.dehleez.app.R;
import syroro.dehleez.app.widget.CustomEditText;
import syroro.dehleez.app.widget.CustomTextView;

public class ChangePasswordBinding extends LoginBaseBinding {
    /**
     * Describes the layouts included into this one; its size of 18 matches the slot count given to
     * mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(18);
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;
    public final RelativeLayout rootLayout;
    public final ScrollView scrollView2;
    public final LinearLayout actionLayout;

    static {
        // The layout_loader include inside the view at slot 1 gets its binding stored at slot 6,
        // where the constructor reads it as the loader binding.
        INCLUDES.setIncludes(1, new String[]{"layout_loader"}, new int[]{6}, new int[]{R.layout.layout_loader});

        // Maps view ids that carry no binding tag to slots 7 to 17 of the bindings array; for
        // example R.id.et_password lands at slot 11 and becomes currentPasswordEdit.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.iv_logo, 7);
        VIEW_IDS.put(R.id.tv_label, 8);
        VIEW_IDS.put(R.id.rl_root, 9);

        VIEW_IDS.put(R.id.ll_old_password, 10);


        VIEW_IDS.put(R.id.et_password, 11);
        VIEW_IDS.put(R.id.et_new_password, 12);
        VIEW_IDS.put(R.id.et_confirm_password, 13);

        VIEW_IDS.put(R.id.rl_forgot, 14);
        VIEW_IDS.put(R.id.cb_sign_in, 15);
        VIEW_IDS.put(R.id.tv_sign_in, 16);
        VIEW_IDS.put(R.id.ll_powered_by, 17);
    }

    public ChangePasswordBinding(DataBindingComponent bindingComponent, View root) {

        // mapBindings walks the inflated tree once and returns an 18-slot array of views and
        // include bindings, which the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, INCLUDES, VIEW_IDS));
    }

    private ChangePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The edit texts go in reverse slot order: 13, 12 and 11 fill confirmPasswordEdit,
        // newPasswordEdit and currentPasswordEdit. Each cast must match the view type at its slot.
        super(bindingComponent, root, 1
                , (CheckBox) bindings[15], (CustomEditText) bindings[13], (CustomEditText) bindings[12]
                , (CustomEditText) bindings[11], (ImageView) bindings[4], (ImageView) bindings[2],
                (ImageView) bindings[7], (ImageView) bindings[3], (LoaderBinding) bindings[6], (LinearLayout) bindings[10], (LinearLayout) bindings[17]
                , (RelativeLayout) bindings[14], (LinearLayout) bindings[9], (CustomTextView) bindings[8], (CustomTextView) bindings[16]);

        // Marks every bit dirty until invalidateAll below replaces the value with 4.
        this.dirtyFlags = -1L;
        // Clears the tags the layout left on the bound views, after mapBindings has used them to
        // locate those views.
        this.confirmPasswordToggle.setTag(null);
        this.currentPasswordToggle.setTag(null);

        this.newPasswordToggle.setTag(null);
        this.scrollView2 = (ScrollView) bindings[0];
        this.scrollView2.setTag(null);

        this.rootLayout = (RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);

        this.actionLayout = (LinearLayout) bindings[5];
        this.actionLayout.setTag(null);

        // Stores this binding on the root view under the data binding id, so the library can look
        // it up from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Sets bit 4 and schedules the first executeBindings pass.
        invalidateAll();

    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under one lock, so a bit set by setPresenter
        // meanwhile is kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once into a local, so all four listeners wrap the same presenter even if
        // setPresenter runs during this pass.
        ChangePasswordPresenter presenter = this.presenter;
        ConfirmPasswordToggleListener confirmPasswordToggleListener = null;
        CurrentPasswordToggleListener currentPasswordToggleListener = null;
        ChangePasswordClickListener changePasswordClickListener = null;
        NewPasswordToggleListener newPasswordToggleListener = null;
        // bit 2: view model changed, bit 4: full invalidation
        long temp = dirtyFlags & 6;

        // With a null presenter the listeners stay null, so the attach step below removes
        // listeners set by an earlier presenter. Example: setPresenter on clean flags gives 2 & 6
        // = 2, so the listeners are built.
        if (temp != 0L) if (presenter != null) {

            newPasswordToggleListener = new NewPasswordToggleListener(presenter);
            currentPasswordToggleListener = new CurrentPasswordToggleListener(presenter);
            changePasswordClickListener = new ChangePasswordClickListener(presenter);
            confirmPasswordToggleListener = new ConfirmPasswordToggleListener(presenter);

        }
        if (temp != 0L) {

            this.confirmPasswordToggle.setOnClickListener(confirmPasswordToggleListener);
            this.currentPasswordToggle.setOnClickListener(currentPasswordToggleListener);
            this.newPasswordToggle.setOnClickListener(newPasswordToggleListener);
            this.actionLayout.setOnClickListener(changePasswordClickListener);

        }
        // Runs the pending bindings of the included loader after this layout's own bindings.
        executeBindingsOn(this.loaderInclude);

    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock first; only when they are zero does the
        // answer come from the included loader.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.loaderInclude.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 2 is dropped; bit 4 still passes the mask
            // 6 in executeBindings, so the listeners are rebuilt anyway.
            this.dirtyFlags = 4L;

        }
        this.loaderInclude.invalidateAll();
        requestRebind();

    }


    @Override
    public void setPresenter(ChangePasswordPresenter presenter) {
        // Written before bit 2 is set under the lock, so any pass that sees the bit also reads
        // this presenter.
        this.presenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 2L;

        }
        // Notifies observers of property id 2, then schedules the pass.
        notifyPropertyChanged(2);
        super.requestRebind();

    }


}
