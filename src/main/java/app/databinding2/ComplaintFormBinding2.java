/*
 * Binds the complaint form layout to a ComplaintFormPresenter by turning the presenter's click
 * handlers into listeners on three picture cards and a back icon. Inflation maps the view tree
 * into a slot array once, and the private constructor hands those slots to the base class. The
 * constructor also links the included loader binding and marks everything dirty. Every change goes
 * through the dirtyFlags bits under a lock, and requestRebind() schedules executeBindings(). That
 * method consumes the bits, rebuilds the listeners and then runs the loader's own pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.complaint.form.ComplaintFormPresenter;

import androidx.databinding.DataBindingComponent;

import syroro.dehleez.app.R;
import syroro.dehleez.app.widget.CustomEditText;
import syroro.dehleez.app.widget.CustomTextView;

public class ComplaintFormBinding2 extends ComplaintBaseBinding {

    /**
     * The loader layout is included inside the slot 0 view, and its child binding is stored in
     * slot 5. The size of 30 must equal the slot count given to mapBindings().
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;

    static {
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        includes.setIncludes(
                0, new String[]{"layout_loader"}, new int[]{5},
                new int[]{R.layout.layout_loader});
        // Maps layout ids to slots 6 to 29. Slots 0 to 4 (rlRoot, backIcon and the three picture
        // cards) have no id entry, and slot 5 holds the included binding.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 6);
        viewIds.put(R.id.toolbar_title, 7);
        viewIds.put(R.id.cv_form, 8);
        viewIds.put(R.id.main_container, 9);
        viewIds.put(R.id.sp_district, 10);
        viewIds.put(R.id.sp_tehsil, 11);
        viewIds.put(R.id.et_address, 12);
        viewIds.put(R.id.rg_complaints, 13);
        viewIds.put(R.id.sp_type, 14);
        viewIds.put(R.id.sp_sub_type, 15);
        viewIds.put(R.id.img_1, 16);
        viewIds.put(R.id.ll_image_1, 17);
        viewIds.put(R.id.iv_image_1, 18);
        viewIds.put(R.id.tv_image_1, 19);
        viewIds.put(R.id.img_2, 20);
        viewIds.put(R.id.ll_image_2, 21);
        viewIds.put(R.id.iv_image_2, 22);
        viewIds.put(R.id.img_3, 23);
        viewIds.put(R.id.ll_image_3, 24);
        viewIds.put(R.id.iv_image_3, 25);
        viewIds.put(R.id.submit_view, 26);
        viewIds.put(R.id.et_comment, 27);
        viewIds.put(R.id.tv_submit, 28);
        viewIds.put(R.id.tv_save, 29);
    }

    public final RelativeLayout rlRoot;
    /**
     * Starts with every bit set, but invalidateAll() at the end of the constructor replaces it
     * with 0x2 before any binding pass.
     */
    public long dirtyFlags = -1;
    public final LoaderBinding loaderBinding;

    /**
     * Resolves all 30 slots in one walk of the view tree and then hands the array to the private
     * constructor.
     */
    public ComplaintFormBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30,
                includes, viewIds));
    }

    /**
     * Each cast index must match includes and viewIds. A wrong index hands a field the wrong view
     * or fails the cast.
     */
    private ComplaintFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[8]
                , (CardView) bindings[3]
                , (CardView) bindings[4]
                , (CardView) bindings[2]
                , (CustomEditText) bindings[12]
                , (EditText) bindings[27]
                , (ImageView) bindings[16]
                , (ImageView) bindings[20]
                , (ImageView) bindings[23]
                , (ImageView) bindings[1]
                , (ImageView) bindings[18]
                , (ImageView) bindings[22]
                , (ImageView) bindings[25]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[24]
                , (LinearLayout) bindings[9]
                , (RadioGroup) bindings[13]
                , (AppCompatSpinner) bindings[10]
                , (AppCompatSpinner) bindings[15]
                , (AppCompatSpinner) bindings[11]
                , (AppCompatSpinner) bindings[14]
                , (View) bindings[26]
                , (Toolbar) bindings[6]
                , (CustomTextView) bindings[7]
                , (CustomTextView) bindings[19]
                , (CustomTextView) bindings[29]
                , (CustomTextView) bindings[28]
        );
        // These views, and rlRoot below, are the ones bound without an id entry. Their tags are
        // set to null once the fields hold them.
        this.cardPicture2.setTag(null);
        this.cardPicture3.setTag(null);
        this.cardPicture1.setTag(null);
        this.backIcon.setTag(null);
        this.rlRoot = (RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        // Slot 5 holds the child binding created for the included loader layout.
        this.loaderBinding = (LoaderBinding) bindings[5];
        // link the included loader binding to this one
        if (this.loaderBinding != null) {
            this.loaderBinding.mContainingBinding = this;
        }
        // Registers this object as the binding for root, so the data-binding library can look it
        // up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This call must come after loaderBinding is assigned, because invalidateAll() forwards to
        // it.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock. A setViewModel() that arrives during
        // this pass then sets a bit for a later pass and is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Read once. The lambdas capture this local, so a later setViewModel() does not reach the
        // installed listeners until the next pass.
        ComplaintFormPresenter viewModel = this.viewModel;
        android.view.View.OnClickListener pickPhoto3ClickViewModelKotlinAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener pickPhoto2ClickViewModelKotlinAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener pickPhoto1ClickViewModelKotlinAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener backClickViewModelKotlinAndroidViewViewOnClickListener = null;

        // 0x1 comes from setViewModel and 0x2 from invalidateAll(). Either one rebuilds all four
        // listeners.
        if ((dirtyFlags & 0x3L) != 0) {

            // With no presenter, all four listeners stay null and the three cards and backIcon lose
            // their handlers.
            if (viewModel != null) {
                // read viewModel::onPickPhoto3Click
                pickPhoto3ClickViewModelKotlinAndroidViewViewOnClickListener = view -> viewModel.onPickPhoto3Click(view);

                // read viewModel::onPickPhoto1Click
                pickPhoto1ClickViewModelKotlinAndroidViewViewOnClickListener = view -> viewModel.onPickPhoto1Click(view);

                // read viewModel::onBackClick
                backClickViewModelKotlinAndroidViewViewOnClickListener = view -> viewModel.onBackClick(view);

                // read viewModel::onPickPhoto2Click
                pickPhoto2ClickViewModelKotlinAndroidViewViewOnClickListener = view -> viewModel.onPickPhoto2Click(view);
            }
        }
        // Worked case: setViewModel(p) before the first pass leaves 0x2 | 0x1 = 0x3. Since 0x3 &
        // 0x3 is nonzero, the cards and backIcon get listeners that call p.
        if ((dirtyFlags & 0x3L) != 0) {

            this.cardPicture2.setOnClickListener(pickPhoto2ClickViewModelKotlinAndroidViewViewOnClickListener);
            this.cardPicture3.setOnClickListener(pickPhoto3ClickViewModelKotlinAndroidViewViewOnClickListener);
            this.cardPicture1.setOnClickListener(pickPhoto1ClickViewModelKotlinAndroidViewViewOnClickListener);
            this.backIcon.setOnClickListener(backClickViewModelKotlinAndroidViewViewOnClickListener);
        }
        // Runs the included loader binding's pending work after this binding's listeners are set.
        executeBindingsOn(loaderBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding counts as pending if it has any dirty bit or if the included loader reports
        // pending work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        if (loaderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }

        // Invalidates the loader as well, so one call marks both bindings. requestRebind() then
        // schedules the pass.
        loaderBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setViewModel(ComplaintFormPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // ORed in so a pending 0x2 from invalidateAll() survives.
            dirtyFlags |= 0x1L;
        }

        // Notifies observers of property id 3 before the rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

}
