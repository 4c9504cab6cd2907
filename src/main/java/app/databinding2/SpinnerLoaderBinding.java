package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;

import syroro.dehleez.app.R;
import syroro.dehleez.app.widget.CustomTextView;

/**
 * Concrete loader with 3 slots: the root in slot 0, then the spinner and text in slots 1 and 2.
 */
public class SpinnerLoaderBinding extends LoaderBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spin_kit, 1);
        sViewsWithIds.put(R.id.tv_loader, 2);
    }
    // bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    public SpinnerLoaderBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is one more than the highest slot used (2). There are no includes, so null is passed
        // for them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private SpinnerLoaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (SpinKitView) bindings[1]
            , (CustomTextView) bindings[2]
            );
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets the full-rebind bit (0x2). The layouts that include this loader call this from their
     * own invalidateAll().
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No values or listeners are bound. It only clears the bits, so hasPendingBindings() reports
     * nothing pending afterwards.
     */
    @Override
    public void executeBindings()  {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
