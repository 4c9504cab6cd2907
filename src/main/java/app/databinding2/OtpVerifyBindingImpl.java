/*
 * Binds the OTP layout, which has no variables, so its only work is tracking a full-rebind bit and
 * passing each pass on to the included loader. invalidateAll() sets 0x2 and resets the loader.
 * executeBindings() clears the bit and runs the loader's pending pass. hasPendingBindings() is
 * true while either binding still has work.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;

import syroro.dehleez.app.R;
import syroro.dehleez.app.widget.CustomTextView;

public class OtpVerifyBindingImpl extends OtpVerifyBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The loader is included inside the view at slot 0 and bound into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_loader_bottom"},
            new int[] {1},
            new int[] {R.layout.layout_loader_bottom});
        // Slots 2 to 8 are found by id, all below the 9 given to mapBindings and sIncludes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_data, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_header_number, 4);
        sViewsWithIds.put(R.id.tv_number, 5);
        sViewsWithIds.put(R.id.pin_view, 6);
        sViewsWithIds.put(R.id.tv_proceed, 7);
        sViewsWithIds.put(R.id.tv_resend_code, 8);
    }
    // bit 1: full rebind requested
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout mboundView0;

    public OtpVerifyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OtpVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must follow OtpVerifyBinding's parameters. For example, slot 3 becomes
        // backIcon, slot 1 the loader and slot 6 pinView.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (LoaderBinding2) bindings[1]
            , (PinView) bindings[6]
            , (RelativeLayout) bindings[2]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[5]
            , (CustomTextView) bindings[7]
            , (CustomTextView) bindings[8]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks a full rebind, so the first pass also runs the loader's binding.
        invalidateAll();
    }

    @Override
    public void executeBindings()  {
        synchronized(this) {
            // No bit is tested. With nothing bound here, every pass just clears the flags.
            mDirtyFlags = 0;
        }
        // Runs the loader's pending pass, the only work this layout has.
        executeBindingsOn(loader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work left in the loader counts even when this binding's flags are 0.
        if (loader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Resets the loader too. loader must be non-null here.
        loader.invalidateAll();
        requestRebind();
    }
}
