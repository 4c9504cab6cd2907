/*
 * Binds the loader layout, whose root is the container and whose second slot holds the spinner; it
 * has no bound variables. Its dirty flags only track whether the first pass is pending, and
 * executeBindings clears them.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.github.ybq.android.spinkit.SpinKitView;

import syroro.dehleez.app.R;

public class SpinKitLoaderBinding extends LoaderBinding2 {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.spin_kit, 1);
    }

    public SpinKitLoaderBinding(DataBindingComponent bindingComponent, View root) {

        // Two slots are used: the root container at 0 and the spin_kit view at 1. There are no
        // includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    private SpinKitLoaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (SpinKitView) bindings[1]);
        this.dirtyFlags = -1L;
        this.loaderContainer.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 stays set, and hasPendingBindings returns true, until executeBindings runs.
            this.dirtyFlags = 1L;

        }
        requestRebind();
    }

}
