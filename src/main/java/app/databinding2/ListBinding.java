package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.complaint.form.AwazComplaintPresenter;

import syroro.dehleez.app.R;
import syroro.dehleez.app.widget.CustomTextView;

/**
 * Binding for the list layout. Slots 0 to 3 are tagged views, including the loader include at 3,
 * and slots 4 to 8 come from view ids.
 */
public class ListBinding extends ListBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The loader layout is included inside the view at slot 1 and lands in slot 3.
        sIncludes.setIncludes(1, new String[]{"layout_loader"}, new int[]{3}, new int[]{R.layout.layout_loader});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_left, 4);
        sViewsWithIds.put(R.id.iv_right, 5);
        sViewsWithIds.put(R.id.ll_data, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.tv_no_data, 8);
    }

    // views
    public final RelativeLayout rootLayout;
    /**
     * All bits set until the constructor's invalidateAll replaces them with 4.
     */
    public long dirtyFlags = -1L;

    public ListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Array indices here must agree with sIncludes and sViewsWithIds. A wrong index fails the
        // cast below with ClassCastException.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (FloatingActionButton) bindings[2],
                (ImageView) bindings[4],
                (ImageView) bindings[5],
                (LoaderBinding) bindings[3],
                (LinearLayout) bindings[6],
                (RecyclerView) bindings[7],
                (LinearLayout) bindings[0],
                (CustomTextView) bindings[8]);
        // Clears the layout-time binding tags on the tagged views.
        this.addButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.containerLayout.setTag(null);
        // Lets the binding be looked up from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Take and clear the flags under the lock. A change made during binding sets fresh bits
        // and triggers another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AwazComplaintPresenter presenter = this.viewModel;
        View.OnClickListener listener = null;
        // Bit 2 is set by setViewModel and bit 4 by invalidateAll; mask 6 rebinds on either. The
        // reference captures this presenter, so a later presenter needs a new pass.
        if ((dirtyFlags & 6) != 0 && presenter != null)
            listener = presenter::onAddClick;
        if ((dirtyFlags & 6) != 0)
            this.addButton.setOnClickListener(listener);

        executeBindingsOn(loaderBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0)
                return true;
        }
        // Pending work in the included loader counts as pending here too.
        if (loaderBinding.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        // The included binding is invalidated along with this one so both rebind together.
        loaderBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable AwazComplaintPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Notifies observers with field id 2.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
