package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.complaint.form.TreePicturesPresenter;

import syroro.dehleez.app.widget.CustomTextView;

/**
 * View fields for the tree detail screen. Only the listed fields are kept from the arguments.
 */
public abstract class ComplaintInfoBindingBase extends ViewDataBinding {
    public final CardView cardPicture2;
    public final CardView cardPicture3;
    public final CardView cardPicture1;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ImageView imageThree;
    public final ImageView backIcon;
    public final LinearLayout layoutImage1;
    public final LinearLayout layoutImage2;
    public final LinearLayout layoutImage3;
    public final CustomTextView addressText;
    public final CustomTextView commentsText;
    public final CustomTextView districtText;
    public final CustomTextView originDateText;
    public final CustomTextView tehsilText;
    public final CustomTextView timeText;
    public final CustomTextView treeTypeText;
    public TreePicturesPresenter viewModel;

    /**
     * Argument order must match the casts in ComplaintInfoBinding, where many adjacent arguments
     * share a type.
     */
    public ComplaintInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView complaintIdText,
                                 CustomTextView statusText, CustomTextView subTypeText, CardView cardPicture2,
                                 CardView cardPicture3, CardView cardPicture1, ImageView imageOne, ImageView imageTwo,
                                 ImageView imageThree, ImageView backIcon, ImageView ivDate, ImageView ivImage1,
                                 ImageView ivImage2, ImageView ivImage3, ImageView ivTime, LinearLayout llBefore,
                                 LinearLayout layoutImage1, LinearLayout layoutImage2, LinearLayout layoutImage3,
                                 RecyclerView recyclerComplaints, Toolbar toolbar, CustomTextView toolbarTitle,
                                 CustomTextView addressText, CustomTextView commentsText, CustomTextView districtText,
                                 CustomTextView imageOneLabel, CustomTextView labelNo, CustomTextView labelSubType,
                                 CustomTextView labelType, CustomTextView noActionText, CustomTextView originDateText,
                                 CustomTextView tehsilText, CustomTextView timeText, CustomTextView treeTypeText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.cardPicture2 = cardPicture2;
        this.cardPicture3 = cardPicture3;
        this.cardPicture1 = cardPicture1;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.backIcon = backIcon;
        this.layoutImage1 = layoutImage1;
        this.layoutImage2 = layoutImage2;
        this.layoutImage3 = layoutImage3;

        this.addressText = addressText;
        this.commentsText = commentsText;
        this.districtText = districtText;
        this.originDateText = originDateText;
        this.tehsilText = tehsilText;
        this.timeText = timeText;
        this.treeTypeText = treeTypeText;
    }

    /**
     * Implementations must set a dirty bit and request a rebind so the four listeners are rebuilt.
     */
    public abstract void setViewModel(@Nullable TreePicturesPresenter viewModel);
}
