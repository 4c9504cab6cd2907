/*
 * Binds the complaint detail screen. The constructor finds the layout's views, places them in
 * numbered slots and hands them to the base binding. The binding then wires four clickable views,
 * the three picture cards and the back icon, to methods of a ComplaintPicturePresenter.
 * setViewModel() and invalidateAll() record a dirty bit under the object lock and ask for a
 * rebind. executeBindings() later takes and clears those bits, and if either is set it builds new
 * listeners from the current presenter. No text or images are set here; only click listeners
 * change.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.complaint.form.ComplaintPicturePresenter;

import syroro.dehleez.app.R;
import syroro.dehleez.app.widget.CustomTextView;

public class ComplaintDetailBinding extends ComplaintDetailBindingBase  {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots 0 to 4 are left out
     * of this map, and every slot listed must stay below the 35 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.toolbar_title, 6);
        sViewsWithIds.put(R.id.tv_label_no, 7);
        sViewsWithIds.put(R.id.complaint_id, 8);
        sViewsWithIds.put(R.id.complaint_status, 9);
        sViewsWithIds.put(R.id.complaint_district, 10);
        sViewsWithIds.put(R.id.complaint_tehsil, 11);
        sViewsWithIds.put(R.id.tv_address, 12);
        sViewsWithIds.put(R.id.tv_label_type, 13);
        sViewsWithIds.put(R.id.complaint_type, 14);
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
    // bit 0: view model changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;
    // views
    public final ScrollView mboundView0;

    public ComplaintDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Fills a 35-slot array, indices 0 to 34, and passes it to the private constructor, which
        // casts each slot to the type the base expects. A slot moved in sViewsWithIds must be
        // moved in that cast list too.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, null, sViewsWithIds));
    }
    private ComplaintDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, so only the dirty bits
        // below cause work.
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[10]
            , (CustomTextView) bindings[8]
            , (CustomTextView) bindings[9]
            , (CustomTextView) bindings[16]
            , (CustomTextView) bindings[11]
            , (CustomTextView) bindings[14]
            , (CardView) bindings[3]
            , (CardView) bindings[4]
            , (CardView) bindings[2]
            , (ImageView) bindings[23]
            , (ImageView) bindings[27]
            , (ImageView) bindings[30]
            , (ImageView) bindings[1]
            , (ImageView) bindings[18]
            , (ImageView) bindings[25]
            , (ImageView) bindings[29]
            , (ImageView) bindings[32]
            , (ImageView) bindings[20]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[31]
            , (RecyclerView) bindings[33]
            , (Toolbar) bindings[5]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[12]
            , (CustomTextView) bindings[17]
            , (CustomTextView) bindings[26]
            , (CustomTextView) bindings[7]
            , (CustomTextView) bindings[15]
            , (CustomTextView) bindings[13]
            , (CustomTextView) bindings[34]
            , (CustomTextView) bindings[19]
            , (CustomTextView) bindings[21]
            );
        // These four views and mboundView0 come from the slots with no id entry, and their tags
        // are cleared once the lookup is done.
        this.cardPicture2.setTag(null);
        this.cardPicture3.setTag(null);
        this.cardPicture1.setTag(null);
        this.backIcon.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view under the library's dataBinding tag key, so the
        // library can find the binding from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the full-rebind bit, so the first pass attaches listeners even before any
        // setViewModel() call. With no view model yet, that pass sets null listeners.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x2 alone. Dropping 0x1 is harmless, because executeBindings()
     * treats either bit the same.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // requestRebind() asks for a later pass rather than binding now, so executeBindings() sees
        // 0x2 when it runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from a setViewModel() or invalidateAll() until the next executeBindings() clears
        // the flags. No included binding needs checking here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The field is written before the flag is set under the lock, so an executeBindings() that sees
     * the flag also sees this value.
     */
    @Override
    public void setViewModel(ComplaintPicturePresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change before the rebind is requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings()  {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. A setViewModel() that arrives while the
        // views are being updated then sets a bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so all four listeners come from the same presenter even if it is
        // replaced mid-pass.
        ComplaintPicturePresenter viewModel = this.viewModel;
        android.view.View.OnClickListener androidViewViewOnClickListenerOnThirdPictureClick = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerOnSecondPictureClick = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerOnBackClick = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerOnFirstPictureClick = null;

        // 0x3 covers a view-model change (0x1) and a full rebind (0x2). After invalidateAll(),
        // flags are 0x2, which passes.
        if ((dirtyFlags & 0x3L) != 0) {
                // Each method reference captures this presenter instance, so a later replacement
                // takes effect only after another pass. With a null presenter all four listeners
                // stay null.
                if (viewModel != null) {
                    androidViewViewOnClickListenerOnThirdPictureClick = viewModel::onThirdPictureClick;
                    androidViewViewOnClickListenerOnSecondPictureClick = viewModel::onSecondPictureClick;
                    androidViewViewOnClickListenerOnBackClick = viewModel::onBackClick;
                    androidViewViewOnClickListenerOnFirstPictureClick = viewModel::onFirstPictureClick;
                }
        }
        // Runs whenever the first check did. Example: setViewModel(null) gives flags 0x1, and 0x1
        // & 0x3 = 1, so all four views get a null listener and lose their earlier one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.cardPicture2.setOnClickListener(androidViewViewOnClickListenerOnSecondPictureClick);
            this.cardPicture3.setOnClickListener(androidViewViewOnClickListenerOnThirdPictureClick);
            this.cardPicture1.setOnClickListener(androidViewViewOnClickListenerOnFirstPictureClick);
            this.backIcon.setOnClickListener(androidViewViewOnClickListenerOnBackClick);
        }
    }
}
