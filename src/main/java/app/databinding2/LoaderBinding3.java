/*
 * Binds the loader screen. It sets no values of its own and only passes binding passes and
 * invalidation through to the nested loader binding. Six slots are mapped, with the loader layout
 * included under the root view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;

import androidx.databinding.DataBindingComponent;

import syroro.dehleez.app.R;
import syroro.dehleez.app.widget.CustomTextView;

public class LoaderBinding3 extends LoaderBaseBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;

    static {
        // The loader layout is included inside slot 0 (rlAppBar), and its binding is stored in
        // slot 1.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(
                0, new String[]{"layout_loader"}, new int[]{1},
                new int[]{R.layout.layout_loader});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ll_powered_by, 2);
        viewIds.put(R.id.ll_bottom_loading, 3);
        viewIds.put(R.id.spin_kit, 4);
        viewIds.put(R.id.tv_loader, 5);
    }

    /**
     * Starts with every bit set. invalidateAll() in the constructor replaces it with 0x4.
     */
    public long dirtyFlags = -1;

    public LoaderBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                includes, viewIds));
    }

    private LoaderBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (ll_bottom_loading) becomes llContent. Passing slot 1 to the super constructor
        // links the nested binding before invalidateAll() uses it.
        super(bindingComponent, root, 1,
                (LinearLayout) bindings[3]
                , (LoaderBinding) bindings[1]
                , (LinearLayout) bindings[2]
                , (SpinKitView) bindings[4]
                , (CustomTextView) bindings[5]
                , (RelativeLayout) bindings[0]
        );
        this.rlAppBar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No bits are read, because nothing here is bound. Clearing them is what lets
            // hasPendingBindings() report no pending work at this level.
            this.dirtyFlags = 0;
        }

        // Delegating here is the only work done in each pass.
        executeBindingsOn(loaderBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // The binding still counts as pending while the nested loader binding has work left.
        if (loaderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // invalidateAll() is the only place this class sets a bit.
            dirtyFlags = 0x4L;
        }

        // Invalidates the nested binding too, so both are rebound in the next pass.
        loaderBinding.invalidateAll();
        requestRebind();
    }

}
