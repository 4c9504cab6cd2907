/*
 * Binds the list layout declared by FeedBinding. It fills nine slots with views, one of them the
 * included loader binding, and attaches the presenter's onAddTreeClick to the floating action
 * button. setHandler() and invalidateAll() set bits 0x2 and 0x4 under the object lock and request
 * a rebind. executeBindings() clears them, sets the listener if either bit was set, and then runs
 * the loader's pending pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.complaint.form.TreeListPresenter;

import syroro.dehleez.app.R;
import syroro.dehleez.app.widget.CustomTextView;

public class ListDataBinding extends FeedBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 9, the same count passed to mapBindings below. Keep the two in step.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The loader is included inside the view at slot 1 and bound into slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_loader"},
            new int[] {3},
            new int[] {R.layout.layout_loader});
        // Slots 4 to 8 are found by id, and slots 0 to 3 are left out of this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_left, 4);
        sViewsWithIds.put(R.id.iv_right, 5);
        sViewsWithIds.put(R.id.ll_data, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.tv_no_data, 8);
    }
    // bit 1: handler changed, bit 2: full rebind requested
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout mboundView1;

    public ListDataBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows FeedBinding's parameters. Slot 0 becomes the rootLayout argument
        // and so ends up in container.
        super(bindingComponent, root, 1
            , (FloatingActionButton) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (LoaderBinding) bindings[3]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[7]
            , (LinearLayout) bindings[0]
            , (CustomTextView) bindings[8]
            );
        this.fab.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The first pass sets the fab's listener, or a null one while no presenter is set.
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
        // Reports pending work left in the included loader even when this binding's own flags are
        // 0.
        if (loader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setHandler(TreeListPresenter Handler) {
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
            // Copies and zeroes the flags under the lock, so a setHandler() during the pass sets a
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TreeListPresenter handler = mHandler;
        View.OnClickListener androidViewViewOnClickListenerOnAddTreeClick = null;

        // Example: the constructor leaves the flags at 0x4, and 0x4 & 0x6 = 4, so the fab gets
        // onAddTreeClick if a presenter is set and a null listener otherwise.
        if ((dirtyFlags & 0x6L) != 0) {
                if (handler != null) {
                    androidViewViewOnClickListenerOnAddTreeClick = handler::onAddTreeClick;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.fab.setOnClickListener(androidViewViewOnClickListenerOnAddTreeClick);
        }
        // Runs the loader's pending pass after this one's.
        executeBindingsOn(loader);
    }
}
