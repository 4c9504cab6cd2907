package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.complaint.form.AddTreePresenter;

import syroro.dehleez.app.R;
import syroro.dehleez.app.widget.CustomEditText;
import syroro.dehleez.app.widget.CustomTextView;

/**
 * Binding for the complaint form layout. Slot 0 is the root, 1 to 4 are tagged views, 5 is the
 * loader include, and 6 to 27 come from view ids.
 */
public class ComplaintFormBinding extends ComplaintFormBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(28);
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The loader is included inside the root at slot 0 and stored at slot 5.
        sIncludes.setIncludes(0, new String[]{"layout_loader"}, new int[]{5}, new int[]{R.layout.layout_loader});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.toolbar_title, 7);
        sViewsWithIds.put(R.id.sp_district, 8);
        sViewsWithIds.put(R.id.sp_tehsil, 9);
        sViewsWithIds.put(R.id.rl_category, 10);
        sViewsWithIds.put(R.id.sp_category, 11);
        sViewsWithIds.put(R.id.sp_tree_type, 12);
        sViewsWithIds.put(R.id.rl_other, 13);
        sViewsWithIds.put(R.id.et_other_type, 14);
        sViewsWithIds.put(R.id.et_address, 15);
        sViewsWithIds.put(R.id.img_1, 16);
        sViewsWithIds.put(R.id.ll_image_1, 17);
        sViewsWithIds.put(R.id.iv_image_1, 18);
        sViewsWithIds.put(R.id.tv_image_1, 19);
        sViewsWithIds.put(R.id.img_2, 20);
        sViewsWithIds.put(R.id.ll_image_2, 21);
        sViewsWithIds.put(R.id.iv_image_2, 22);
        sViewsWithIds.put(R.id.img_3, 23);
        sViewsWithIds.put(R.id.ll_image_3, 24);
        sViewsWithIds.put(R.id.iv_image_3, 25);
        sViewsWithIds.put(R.id.et_comment, 26);
        sViewsWithIds.put(R.id.tv_submit, 27);
    }

    public final RelativeLayout rootLayout;
    /**
     * Starts fully dirty; the constructor's invalidateAll sets it to 4.
     */
    public long dirtyFlags = -1L;

    public ComplaintFormBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Each cast index below must match the slot tables. A mismatch throws ClassCastException
        // on construction.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private ComplaintFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (CardView) bindings[3],
                (CardView) bindings[4],
                (CardView) bindings[2],
                (CustomEditText) bindings[15],
                (CustomEditText) bindings[26],
                (CustomEditText) bindings[14],
                (ImageView) bindings[16],
                (ImageView) bindings[20],
                (ImageView) bindings[23],
                (ImageView) bindings[1],
                (ImageView) bindings[18],
                (ImageView) bindings[22],
                (ImageView) bindings[25],
                (LoaderBinding) bindings[5],
                (LinearLayout) bindings[17],
                (LinearLayout) bindings[21],
                (LinearLayout) bindings[24],
                (RelativeLayout) bindings[10],
                (RelativeLayout) bindings[13],
                (AppCompatSpinner) bindings[11],
                (AppCompatSpinner) bindings[8],
                (AppCompatSpinner) bindings[9],
                (AppCompatSpinner) bindings[12],
                (Toolbar) bindings[6],
                (CustomTextView) bindings[7],
                (CustomTextView) bindings[19],
                (CustomTextView) bindings[27]);
        // Clears the layout-time tags left on the tagged views.
        this.cardPicture2.setTag(null);
        this.cardPicture3.setTag(null);
        this.cardPicture1.setTag(null);
        this.backIcon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root so it can be found from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copy and zero under the lock, so updates arriving mid-bind start a new pass instead of
        // being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AddTreePresenter presenter = this.viewModel;
        View.OnClickListener listener1 = null, listener2 = null, listener3 = null, listener4 = null;
        // Mask 6 covers bit 2 from setViewModel and bit 4 from invalidateAll. All four references
        // are bound to the presenter read here.
        if ((dirtyFlags & 6) != 0 && presenter != null) {
            listener1 = presenter::onPictureThreeClick;
            listener2 = presenter::onPictureOneClick;
            listener3 = presenter::onBackClick;
            listener4 = presenter::onPictureTwoClick;
        }
        // With no presenter all four listeners are set to null, which removes earlier ones.
        if ((dirtyFlags & 6) != 0) {
            this.cardPicture2.setOnClickListener(listener4);
            this.cardPicture3.setOnClickListener(listener1);
            this.cardPicture1.setOnClickListener(listener2);
            this.backIcon.setOnClickListener(listener3);
        }

        executeBindingsOn(loaderBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0)
                return true;
        }
        // The included loader's pending state counts as pending for this binding.
        if (loaderBinding.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        // Invalidates the included binding too, so a full rebind reaches it.
        loaderBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable AddTreePresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Notifies observers with field id 3.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
}
