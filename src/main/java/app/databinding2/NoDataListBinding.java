/*
 * Binds a list layout whose root is the no-data layout and which has no bound variables. It maps
 * six slots and passes them to ListBinding2. Its dirty flags only record whether the first pass is
 * pending, and executeBindings just clears them.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import syroro.dehleez.app.R;
import syroro.dehleez.app.widget.CustomTextView;

public class NoDataListBinding extends ListBinding2 {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {

        VIEW_IDS.put(R.id.iv_left, 1);
        VIEW_IDS.put(R.id.iv_right, 2);


        VIEW_IDS.put(R.id.ll_data, 3);

        VIEW_IDS.put(R.id.recyclerView, 4);
        VIEW_IDS.put(R.id.tv_no_data, 5);

    }

    public NoDataListBinding(DataBindingComponent bindingComponent, View root) {

        // Six slots are used: the root at 0 and ids at 1 to 5. There are no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private NoDataListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slot 0, the root, is passed as noDataLayout, so the no-data layout is the whole inflated
        // view.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (LinearLayout) bindings[3], (RecyclerView) bindings[4], (LinearLayout) bindings[0],
                (CustomTextView) bindings[5]);
        this.dirtyFlags = -1L;
        this.noDataLayout.setTag(null);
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
            // Flag 2 marks a pass as pending until executeBindings clears it.
            this.dirtyFlags = 2L;

        }
        requestRebind();
    }
}
