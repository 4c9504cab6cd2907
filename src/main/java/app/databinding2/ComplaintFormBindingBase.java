package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.complaint.form.AddTreePresenter;

import syroro.dehleez.app.widget.CustomEditText;
import syroro.dehleez.app.widget.CustomTextView;

/**
 * Shared view fields for the complaint form binding. ComplaintFormBinding fills them from the
 * mapped view array, and setViewModel sets viewModel.
 */
public abstract class ComplaintFormBindingBase extends ViewDataBinding {
    public final CardView cardPicture2;
    public final CardView cardPicture3;
    public final CardView cardPicture1;
    public final CustomEditText addressInput;
    public final CustomEditText commentInput;
    public final CustomEditText otherTypeInput;
    public final ImageView image1;
    public final ImageView image2;
    public final ImageView image3;
    public final ImageView backIcon;
    public final LoaderBinding loaderBinding;
    public final LinearLayout imageLayout1;
    public final LinearLayout imageLayout2;
    public final LinearLayout imageLayout3;
    public final RelativeLayout categoryLayout;
    public final RelativeLayout otherTypeLayout;
    public final AppCompatSpinner categorySpinner;
    public final AppCompatSpinner districtSpinner;
    public final AppCompatSpinner tehsilSpinner;
    public final AppCompatSpinner treeTypeSpinner;
    public final CustomTextView titleText;
    public final CustomTextView submitText;
    public AddTreePresenter viewModel;

    /**
     * The argument order must match the casts in ComplaintFormBinding exactly. Most neighbours
     * share a type, such as the four spinners or the three edit texts, so a swap compiles and then
     * binds the wrong view.
     */
    public ComplaintFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount, CardView cardPicture2,
                                    CardView cardPicture3, CardView cardPicture1, CustomEditText addressInput,
                                    CustomEditText commentInput, CustomEditText otherTypeInput, ImageView image1,
                                    ImageView image2, ImageView image3, ImageView backIcon, ImageView imageView4,
                                    ImageView imageView6, ImageView imageView8, LoaderBinding loaderBinding,
                                    LinearLayout imageLayout1, LinearLayout imageLayout2, LinearLayout imageLayout3,
                                    RelativeLayout categoryLayout, RelativeLayout otherTypeLayout,
                                    AppCompatSpinner categorySpinner, AppCompatSpinner districtSpinner,
                                    AppCompatSpinner tehsilSpinner, AppCompatSpinner treeTypeSpinner, Toolbar toolbar,
                                    CustomTextView titleText, CustomTextView imageOneLabel, CustomTextView submitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardPicture2 = cardPicture2;
        this.cardPicture3 = cardPicture3;
        this.cardPicture1 = cardPicture1;
        this.addressInput = addressInput;
        this.commentInput = commentInput;
        this.otherTypeInput = otherTypeInput;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.backIcon = backIcon;
        this.loaderBinding = loaderBinding;
        // the included loader layout is contained in this binding
        if (this.loaderBinding != null) {
            this.loaderBinding.mContainingBinding = this;
        }
        this.imageLayout1 = imageLayout1;
        this.imageLayout2 = imageLayout2;
        this.imageLayout3 = imageLayout3;
        this.categoryLayout = categoryLayout;
        this.otherTypeLayout = otherTypeLayout;
        this.categorySpinner = categorySpinner;
        this.districtSpinner = districtSpinner;
        this.tehsilSpinner = tehsilSpinner;
        this.treeTypeSpinner = treeTypeSpinner;
        this.titleText = titleText;
        this.submitText = submitText;
    }

    /**
     * Implementations must set a dirty bit and request a rebind so the click listeners are rebuilt
     * from the new presenter.
     */
    public abstract void setViewModel(@Nullable AddTreePresenter viewModel);
}
