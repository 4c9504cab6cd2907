/*
 * Binds a login layout that includes a loader. It fills thirteen slots, passes them to
 * MobileLoginBinding, and attaches the handler's onSubmitClick to the linear layout in slot 2.
 * setHandler() and invalidateAll() set bits 0x2 and 0x4 under the object lock and request a
 * rebind. executeBindings() clears them, sets the listener when either bit was set, and then runs
 * the loader's pending pass. invalidateAll() and hasPendingBindings() also cover the loader.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.complaint.form.ForgotPasswordHandler;

import syroro.dehleez.app.R;
import syroro.dehleez.app.widget.CustomEditText;
import syroro.dehleez.app.widget.CustomTextView;

public class LoginActivityBinding extends MobileLoginBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 13, the same count passed to mapBindings below. Keep the two in step.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The loader is included inside the view at slot 1 and bound into slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_loader"},
            new int[] {3},
            new int[] {R.layout.layout_loader});
        // Slots 4 to 12 are found by id. Slots 0 to 3 are left out of this map; slots 0 to 2
        // become the three mboundView fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 4);
        sViewsWithIds.put(R.id.tv_label, 5);
        sViewsWithIds.put(R.id.rl_root, 6);
        sViewsWithIds.put(R.id.ll_email_address, 7);
        sViewsWithIds.put(R.id.iv_pre_1, 8);
        sViewsWithIds.put(R.id.iv_email, 9);
        sViewsWithIds.put(R.id.et_mobile_number, 10);
        sViewsWithIds.put(R.id.tv_sign_in, 11);
        sViewsWithIds.put(R.id.ll_powered_by, 12);
    }
    // bit 1: handler changed, bit 2: full rebind requested
    public long mDirtyFlags = -1L;
    // views
    public final ScrollView mboundView0;
    public final RelativeLayout mboundView1;
    public final LinearLayout mboundView2;

    public LoginActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LoginActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must follow MobileLoginBinding's parameters. Slot 10 becomes mobileInput and
        // slot 3 the loader.
        super(bindingComponent, root, 1
            , (CustomEditText) bindings[10]
            , (ImageView) bindings[9]
            , (ImageView) bindings[4]
            , (ImageView) bindings[8]
            , (LoaderBinding) bindings[3]
            , (RelativeLayout) bindings[7]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[6]
            , (CustomTextView) bindings[5]
            , (CustomTextView) bindings[11]
            );
        // These three views come from slots with no id entry, so this binding keeps them itself
        // and clears their tags.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view under the library's dataBinding tag key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The first pass sets the submit listener, or a null one while no handler is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // A full rebind also rebinds the included loader. loader must be non-null here.
        loader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding has a bit set or the loader still has work.
        if (loader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The field is written before the lock sets 0x2, so an executeBindings() that sees the bit also
     * sees the new handler.
     */
    @Override
    public void setHandler(ForgotPasswordHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings()  {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step, so a setHandler() during the pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the check and the method reference use the same handler.
        ForgotPasswordHandler handler = mHandler;
        View.OnClickListener androidViewViewOnClickListenerOnSubmitClick = null;

        // Example: setHandler(null) leaves the flags at 0x2, and 0x2 & 0x6 = 2, so mboundView2
        // gets a null listener and loses its earlier one.
        if ((dirtyFlags & 0x6L) != 0) {
                if (handler != null) {
                    androidViewViewOnClickListenerOnSubmitClick = handler::onSubmitClick;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setOnClickListener(androidViewViewOnClickListenerOnSubmitClick);
        }
        // Runs the loader's pending pass after this one's.
        executeBindingsOn(loader);
    }
}
