/*
 * Binds the officer form layout to a ComplaintPresenter by turning the presenter's click handlers
 * into listeners on three picture cards and a back icon. Inflation maps 31 slots in one walk of
 * the view tree, and the private constructor passes them to the base class. Changes are recorded
 * as bits in dirtyFlags under a lock, and requestRebind() schedules executeBindings(), which
 * consumes those bits. The layout has no included binding, so pending work and invalidation
 * concern this object alone.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.complaint.form.ComplaintPresenter;

import androidx.databinding.DataBindingComponent;

import syroro.dehleez.app.R;
import syroro.dehleez.app.widget.CustomEditText;
import syroro.dehleez.app.widget.CustomTextView;

public class OfficerFormBinding extends OfficerBaseBinding {

    /**
     * Maps layout ids to slots 5 to 30.
     */
    public static final SparseIntArray viewIds;

    static {
        // With no includes, mapBindings() is given null. The 31 slots cover index 30. Slots 0 to 4
        // have no id here: llRoot, backIcon, cardPicture1, cardPicture2 and cardPicture3.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 5);
        viewIds.put(R.id.toolbar_title, 6);
        viewIds.put(R.id.v_view, 7);
        viewIds.put(R.id.main_container, 8);
        viewIds.put(R.id.sp_department, 9);
        viewIds.put(R.id.sp_district, 10);
        viewIds.put(R.id.ll_tehsil, 11);
        viewIds.put(R.id.sp_tehsil, 12);
        viewIds.put(R.id.ll_police, 13);
        viewIds.put(R.id.sp_police_station, 14);
        viewIds.put(R.id.ll_designation, 15);
        viewIds.put(R.id.sp_designation, 16);
        viewIds.put(R.id.et_officer_name, 17);
        viewIds.put(R.id.iv_check, 18);
        viewIds.put(R.id.et_comment, 19);
        viewIds.put(R.id.img_1, 20);
        viewIds.put(R.id.ll_image_1, 21);
        viewIds.put(R.id.iv_image_1, 22);
        viewIds.put(R.id.tv_image_1, 23);
        viewIds.put(R.id.img_2, 24);
        viewIds.put(R.id.ll_image_2, 25);
        viewIds.put(R.id.iv_image_2, 26);
        viewIds.put(R.id.img_3, 27);
        viewIds.put(R.id.ll_image_3, 28);
        viewIds.put(R.id.iv_image_3, 29);
        viewIds.put(R.id.tv_submit, 30);
    }

    /**
     * Starts with every bit set, but invalidateAll() at the end of the constructor replaces it
     * with 0x2 before any binding pass.
     */
    public long dirtyFlags = -1;
    public final LinearLayout llRoot;

    /**
     * Resolves the slot array and hands it to the private constructor. The count of 31 must cover
     * the highest slot in viewIds.
     */
    public OfficerFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31,
                null, viewIds));
    }

    /**
     * Each cast index must match viewIds and the base constructor's parameter order. Note that
     * cardPicture2 comes from slot 3, cardPicture3 from slot 4 and cardPicture1 from slot 2.
     */
    private OfficerFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (CardView) bindings[3]
                , (CardView) bindings[4]
                , (CardView) bindings[2]
                , (EditText) bindings[19]
                , (CustomEditText) bindings[17]
                , (ImageView) bindings[20]
                , (ImageView) bindings[24]
                , (ImageView) bindings[27]
                , (ImageView) bindings[1]
                , (ImageView) bindings[18]
                , (ImageView) bindings[22]
                , (ImageView) bindings[26]
                , (ImageView) bindings[29]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[25]
                , (LinearLayout) bindings[28]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[8]
                , (AppCompatSpinner) bindings[9]
                , (AppCompatSpinner) bindings[16]
                , (AppCompatSpinner) bindings[10]
                , (AppCompatSpinner) bindings[14]
                , (AppCompatSpinner) bindings[12]
                , (Toolbar) bindings[5]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[23]
                , (CustomTextView) bindings[30]
                , (View) bindings[7]
        );
        // These views, and llRoot below, are the ones without an id entry. Their tags are set to
        // null once the fields hold them.
        this.cardPicture2.setTag(null);
        this.cardPicture3.setTag(null);
        this.cardPicture1.setTag(null);
        this.backIcon.setTag(null);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        // Registers this object as the binding for root, so the data-binding library can look it
        // up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, once every field is assigned, so the first pass sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock. A setViewModel() that arrives during
        // this pass then sets a bit for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Read once. The lambdas capture this local, so a presenter set later does not reach the
        // installed listeners until the next pass.
        ComplaintPresenter viewModel = this.viewModel;
        android.view.View.OnClickListener pictureThreeClickViewModelKotlinAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener pictureTwoClickViewModelKotlinAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener backClickViewModelKotlinAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener pictureOneClickViewModelKotlinAndroidViewViewOnClickListener = null;

        // 0x1 comes from setViewModel and 0x2 from invalidateAll(). Either one rebuilds all four
        // listeners.
        if ((dirtyFlags & 0x3L) != 0) {

            // With no presenter, all four listeners stay null, and the cards and backIcon lose
            // their handlers when they are set below.
            if (viewModel != null) {
                // read viewModel::onPictureThreeClick
                pictureThreeClickViewModelKotlinAndroidViewViewOnClickListener = view -> viewModel.onPictureThreeClick(view);


                // read viewModel::onPictureOneClick
                pictureOneClickViewModelKotlinAndroidViewViewOnClickListener = view -> viewModel.onPictureOneClick(view);


                // read viewModel::onBackClick
                backClickViewModelKotlinAndroidViewViewOnClickListener = view -> viewModel.onBackClick(view);


                // read viewModel::onPictureTwoClick
                pictureTwoClickViewModelKotlinAndroidViewViewOnClickListener = view -> viewModel.onPictureTwoClick(view);
            }
        }
        // Worked case: setViewModel(p) after the constructor leaves 0x2 | 0x1 = 0x3. Since 0x3 &
        // 0x3 is nonzero, the four views get listeners that call p.
        if ((dirtyFlags & 0x3L) != 0) {

            this.cardPicture2.setOnClickListener(pictureTwoClickViewModelKotlinAndroidViewViewOnClickListener);
            this.cardPicture3.setOnClickListener(pictureThreeClickViewModelKotlinAndroidViewViewOnClickListener);
            this.cardPicture1.setOnClickListener(pictureOneClickViewModelKotlinAndroidViewViewOnClickListener);
            this.backIcon.setOnClickListener(backClickViewModelKotlinAndroidViewViewOnClickListener);
        }
    }

    /**
     * With no included binding, only this object's bits decide the answer.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces any pending bits with 0x2, which is enough to pass the 0x3 check in
            // executeBindings().
            dirtyFlags = 0x2L;
        }
        // Schedules the pass that consumes the 0x2 bit.
        requestRebind();
    }

    @Override
    public void setViewModel(ComplaintPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // ORed in so a pending 0x2 from invalidateAll() is kept.
            dirtyFlags |= 0x1L;
        }

        // Notifies observers of property id 3 before the rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

}
