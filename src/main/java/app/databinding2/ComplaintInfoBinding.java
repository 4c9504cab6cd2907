package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.complaint.form.TreePicturesPresenter;

import syroro.dehleez.app.R;
import syroro.dehleez.app.widget.CustomTextView;

/**
 * Binding for the complaint info layout, which has no includes. Slot 0 is the scroll root, 1 to 4
 * are tagged views, and 5 to 34 come from view ids.
 */
public class ComplaintInfoBinding extends ComplaintInfoBindingBase {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.toolbar_title, 6);
        sViewsWithIds.put(R.id.tv_label_no, 7);
        sViewsWithIds.put(R.id.complaint_id, 8);
        sViewsWithIds.put(R.id.complaint_status, 9);
        sViewsWithIds.put(R.id.tv_label_type, 10);
        sViewsWithIds.put(R.id.tv_tree_type, 11);
        sViewsWithIds.put(R.id.tv_district, 12);
        sViewsWithIds.put(R.id.tv_tehsil, 13);
        sViewsWithIds.put(R.id.tv_address, 14);
        sViewsWithIds.put(R.id.tv_label_sub_type, 15);
        sViewsWithIds.put(R.id.complaint_sub_type, 16);
        sViewsWithIds.put(R.id.tv_comments, 17);
        sViewsWithIds.put(R.id.iv_date, 18);
        sViewsWithIds.put(R.id.tv_origin_date, 19);
        sViewsWithIds.put(R.id.iv_time, 20);
        sViewsWithIds.put(R.id.tv_time, 21);
        sViewsWithIds.put(R.id.ll_before, 22);
        sViewsWithIds.put(R.id.img_1, 23);
        sViewsWithIds.put(R.id.ll_image_1, 24);
        sViewsWithIds.put(R.id.iv_image_1, 25);
        sViewsWithIds.put(R.id.tv_image_1, 26);
        sViewsWithIds.put(R.id.img_2, 27);
        sViewsWithIds.put(R.id.ll_image_2, 28);
        sViewsWithIds.put(R.id.iv_image_2, 29);
        sViewsWithIds.put(R.id.img_3, 30);
        sViewsWithIds.put(R.id.ll_image_3, 31);
        sViewsWithIds.put(R.id.iv_image_3, 32);
        sViewsWithIds.put(R.id.recyclerViewComplaints, 33);
        sViewsWithIds.put(R.id.tv_no_action, 34);
    }

    public final ScrollView scrollRoot;
    public long dirtyFlags = -1L;

    public ComplaintInfoBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // There is no include table, so null is passed. 35 slots are needed because ids reach
        // index 34.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, null, sViewsWithIds));
    }

    /**
     * Zero local fields, since nothing observable is tracked here.
     */
    private ComplaintInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (CustomTextView) bindings[8],
                (CustomTextView) bindings[9],
                (CustomTextView) bindings[16],
                (CardView) bindings[3],
                (CardView) bindings[4],
                (CardView) bindings[2],
                (ImageView) bindings[23],
                (ImageView) bindings[27],
                (ImageView) bindings[30],
                (ImageView) bindings[1],
                (ImageView) bindings[18],
                (ImageView) bindings[25],
                (ImageView) bindings[29],
                (ImageView) bindings[32],
                (ImageView) bindings[20],
                (LinearLayout) bindings[22],
                (LinearLayout) bindings[24],
                (LinearLayout) bindings[28],
                (LinearLayout) bindings[31],
                (RecyclerView) bindings[33],
                (Toolbar) bindings[5],
                (CustomTextView) bindings[6],
                (CustomTextView) bindings[14],
                (CustomTextView) bindings[17],
                (CustomTextView) bindings[12],
                (CustomTextView) bindings[26],
                (CustomTextView) bindings[7],
                (CustomTextView) bindings[15],
                (CustomTextView) bindings[10],
                (CustomTextView) bindings[34],
                (CustomTextView) bindings[19],
                (CustomTextView) bindings[13],
                (CustomTextView) bindings[21],
                (CustomTextView) bindings[11]);
        // Clears the layout-time tags on the tagged views.
        this.cardPicture2.setTag(null);
        this.cardPicture3.setTag(null);
        this.cardPicture1.setTag(null);
        this.backIcon.setTag(null);
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        // Registers this binding on the root view for lookup.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the initial all-bits value with 2.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset under the lock, so changes made during binding schedule another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TreePicturesPresenter presenter = this.viewModel;
        View.OnClickListener listener1 = null, listener2 = null, listener3 = null, listener4 = null;
        // Bit 1 comes from setViewModel and bit 2 from invalidateAll, so mask 3 rebinds on either.
        // The references capture the presenter read above.
        if ((dirtyFlags & 3) != 0 && presenter != null) {
            listener1 = presenter::onPicture3Click;
            listener2 = presenter::onPicture2Click;
            listener3 = presenter::onBackClick;
            listener4 = presenter::onPicture1Click;
        }
        // With no presenter every listener is set to null, which removes earlier ones.
        if ((dirtyFlags & 3) != 0) {
            this.cardPicture2.setOnClickListener(listener2);
            this.cardPicture3.setOnClickListener(listener1);
            this.cardPicture1.setOnClickListener(listener4);
            this.backIcon.setOnClickListener(listener3);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There is no included binding, so only this binding's own flags decide.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable TreePicturesPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies observers with field id 3.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
}
