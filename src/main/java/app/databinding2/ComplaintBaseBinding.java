/*
 * Holds the views of the complaint form as public fields that screen code reaches directly, and
 * declares setViewModel for a subclass to attach a ComplaintFormPresenter. A subclass resolves the
 * views from the inflated layout and passes them to the constructor, which assigns them to fields
 * once. The viewModel field is the only mutable state here. The subclass reads it during each
 * binding pass to build the click listeners for the picture cards and the back icon.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.complaint.form.ComplaintFormPresenter;

import syroro.dehleez.app.widget.CustomEditText;
import syroro.dehleez.app.widget.CustomTextView;

public abstract class ComplaintBaseBinding extends ViewDataBinding {

    /**
     * The three picture cards are the click targets that the subclass wires to the presenter's
     * photo-picking handlers.
     */
    public final CardView cardPicture2;
    public final CardView cardPicture3;
    public final CardView cardPicture1;
    public final CustomEditText etAddress;
    public final EditText etComment;
    public final ImageView imgFirst;
    public final ImageView imgSecond;
    public final ImageView imgThird;
    /**
     * The subclass gives the back arrow the presenter's back handler.
     */
    public final ImageView backIcon;

    public final LinearLayout llImage1;
    public final LinearLayout llImage2;
    public final LinearLayout llImage3;
    public final RadioGroup rgComplaints;
    public final AppCompatSpinner spDistrict;
    public final AppCompatSpinner spSubType;
    public final AppCompatSpinner spTehsil;
    public final AppCompatSpinner spType;
    /**
     * Filled from the toolbarTitle constructor argument, because no parameter is named tvTitle.
     */
    public final CustomTextView tvTitle;
    public final CustomTextView tvSave;

    public final CustomTextView tvSubmit;
    /**
     * Not final: ComplaintFormBinding2.setViewModel replaces it, and executeBindings() reads it
     * once per pass.
     */
    public ComplaintFormPresenter viewModel;

    /**
     * bindingComponent, root and localFieldCount go straight to ViewDataBinding. The view
     * arguments must already be resolved, since each final field is assigned exactly once here and
     * cannot be replaced later.
     */
    public ComplaintBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                CardView cvForm,
                                CardView cardPicture2,
                                CardView cardPicture3,
                                CardView cardPicture1,
                                CustomEditText etAddress,
                                EditText etComment,
                                ImageView imgFirst,
                                ImageView imgSecond,
                                ImageView imgThird,
                                ImageView backIcon,
                                ImageView ivImage1,
                                ImageView ivImage2,
                                ImageView ivImage3,
                                LinearLayout llImage1,
                                LinearLayout llImage2,
                                LinearLayout llImage3,
                                LinearLayout mainContainer,
                                RadioGroup rgComplaints,
                                AppCompatSpinner spDistrict,
                                AppCompatSpinner spSubType,
                                AppCompatSpinner spTehsil,
                                AppCompatSpinner spType,
                                View submitView,
                                Toolbar toolbar,
                                CustomTextView toolbarTitle,
                                CustomTextView tvImage1,
                                CustomTextView tvSave,
                                CustomTextView tvSubmit) {
        super(bindingComponent, root, localFieldCount);
        this.cardPicture2 = cardPicture2;
        this.cardPicture3 = cardPicture3;
        this.cardPicture1 = cardPicture1;
        this.etAddress = etAddress;
        this.etComment = etComment;
        this.imgFirst = imgFirst;
        this.imgSecond = imgSecond;
        this.imgThird = imgThird;
        this.backIcon = backIcon;
        this.llImage1 = llImage1;
        this.llImage2 = llImage2;
        this.llImage3 = llImage3;
        this.rgComplaints = rgComplaints;
        this.spDistrict = spDistrict;
        this.spSubType = spSubType;
        this.spTehsil = spTehsil;
        this.spType = spType;
        this.tvTitle = toolbarTitle;
        this.tvSave = tvSave;
        this.tvSubmit = tvSubmit;
    }

    /**
     * Implementations store the presenter, mark the binding dirty and request a rebind. The new
     * listeners therefore take effect on the next binding pass, not during this call.
     */
    public abstract void setViewModel(ComplaintFormPresenter viewModel);
}
