/*
 * Binds the complaint list layout, which includes a loader layout, and connects its floating
 * action button and five stats rows to a ComplaintsHandler. setHandler() and invalidateAll() set
 * dirty bits under the object lock and request a rebind. executeBindings() takes and clears the
 * bits, builds six listeners from the current handler if bit 0x2 or 0x4 is set, and then runs any
 * pending pass of the loader. invalidateAll() and hasPendingBindings() also reach into the loader,
 * so the included binding is reset and checked together with this one.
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

import app.complaint.form.ComplaintsHandler;

import syroro.dehleez.app.R;
import syroro.dehleez.app.widget.CustomTextView;

public class ComplaintStatsBinding extends ComplaintListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 20, the same count passed to mapBindings below. Keep the two in step.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The loader layout is included inside the view in slot 6, and its binding is stored in
        // slot 8, which the constructor casts to LoaderBinding.
        sIncludes.setIncludes(6, 
            new String[] {"layout_loader"},
            new int[] {8},
            new int[] {R.layout.layout_loader});
        // Slots 9 to 19 are found by id, and slots 0 to 8 are left out of this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_left, 9);
        sViewsWithIds.put(R.id.iv_right, 10);
        sViewsWithIds.put(R.id.ll_stats, 11);
        sViewsWithIds.put(R.id.tv_total, 12);
        sViewsWithIds.put(R.id.tv_resolved, 13);
        sViewsWithIds.put(R.id.tv_inprogress, 14);
        sViewsWithIds.put(R.id.tv_reopened, 15);
        sViewsWithIds.put(R.id.tv_others, 16);
        sViewsWithIds.put(R.id.ll_data, 17);
        sViewsWithIds.put(R.id.recyclerView, 18);
        sViewsWithIds.put(R.id.tv_no_data, 19);
    }
    // bit 1: handler changed, bit 2: full rebind requested
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout mboundView6;

    public ComplaintStatsBinding(DataBindingComponent bindingComponent, View root) {
        // The 20 here matches the sIncludes size, and every slot index, 0 to 19, must stay below
        // it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ComplaintStatsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must follow ComplaintListBinding's parameters. For example, slot 0
        // becomes rootLayout, slot 7 the fab and slot 8 the loader.
        super(bindingComponent, root, 1
            , (FloatingActionButton) bindings[7]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (LoaderBinding) bindings[8]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[18]
            , (LinearLayout) bindings[0]
            , (CustomTextView) bindings[14]
            , (CustomTextView) bindings[19]
            , (CustomTextView) bindings[16]
            , (CustomTextView) bindings[15]
            , (CustomTextView) bindings[13]
            , (CustomTextView) bindings[12]
            );
        // The fab, the five stats rows, mboundView6 and rootLayout fill slots 0 to 7, which have
        // no id entry, so their tags are cleared.
        this.fab.setTag(null);
        this.statsInProgress.setTag(null);
        this.statsOthers.setTag(null);
        this.statsReopened.setTag(null);
        this.statsResolved.setTag(null);
        this.statsTotal.setTag(null);
        this.mboundView6 = (RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the library's dataBinding tag key, so the
        // library can find it from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Starts with bit 0x4 and resets the loader, so the first pass attaches all six listeners,
        // or null ones while no handler is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // A full rebind of this layout also rebinds the included loader. loader must be non-null
        // here.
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
        // Pending if this binding has a bit set or the loader still has work. For example, after
        // only the loader is invalidated, this returns true while mDirtyFlags is 0.
        if (loader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The field is written before 0x2 is set under the lock, so an executeBindings() that sees the
     * bit also sees this handler.
     */
    @Override
    public void setHandler(ComplaintsHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers hear of the new handler before the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings()  {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a setHandler() during the pass sets a
        // bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so all six listeners come from the same handler.
        ComplaintsHandler handler = mHandler;
        android.view.View.OnClickListener androidViewViewOnClickListenerOnReopened = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerOnResolved = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerOnInProgress = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerOnTotal = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerOnOther = null;
        android.view.View.OnClickListener androidViewViewOpenSubmit = null;

        // The mask 0x6 tests both the handler bit 0x2 and the full-rebind bit 0x4. For example,
        // after setHandler(h) the flags are 0x2, and 0x2 & 0x6 = 2, so the listeners are rebuilt.
        if ((dirtyFlags & 0x6L) != 0) {
                if (handler != null) {
                    androidViewViewOnClickListenerOnReopened = handler::filterReopened;
                    androidViewViewOnClickListenerOnResolved = handler::filterResolved;
                    androidViewViewOnClickListenerOnInProgress = handler::filterInProgress;
                    androidViewViewOnClickListenerOnTotal = handler::filterTotal;
                    androidViewViewOnClickListenerOnOther = handler::filterOther;
                    androidViewViewOpenSubmit = handler::openSubmit;
                }
        }
        // The five filter methods go to the stats rows and openSubmit goes to the fab. When
        // handler is null, all six views get a null listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.fab.setOnClickListener(androidViewViewOpenSubmit);
            this.statsInProgress.setOnClickListener(androidViewViewOnClickListenerOnInProgress);
            this.statsOthers.setOnClickListener(androidViewViewOnClickListenerOnOther);
            this.statsReopened.setOnClickListener(androidViewViewOnClickListenerOnReopened);
            this.statsResolved.setOnClickListener(androidViewViewOnClickListenerOnResolved);
            this.statsTotal.setOnClickListener(androidViewViewOnClickListenerOnTotal);
        }
        // Runs the loader's pending pass after this one's, so both are current when
        // executeBindings() returns.
        executeBindingsOn(loader);
    }
}
