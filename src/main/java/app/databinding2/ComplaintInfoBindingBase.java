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
 * View fields for the complaint info screen, stored under generic names. Only the listed fields
 * are kept from the arguments.
 */
public abstract class ComplaintInfoBindingBase extends ViewDataBinding {
    public final CardView cardOne;
    public final CardView cardTwo;
    public final CardView cardThree;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ImageView imageThree;
    public final ImageView imageFour;
    public final LinearLayout layoutOne;
    public final LinearLayout layoutTwo;
    public final LinearLayout layoutThree;
    public final CustomTextView textOne;
    public final CustomTextView textTwo;
    public final CustomTextView textThree;
    public final CustomTextView textFour;
    public final CustomTextView textFive;
    public final CustomTextView textSix;
    public final CustomTextView textSeven;
    public TreePicturesPresenter viewModel;

    /**
     * Argument order must match the casts in ComplaintInfoBinding, where many adjacent arguments
     * share a type.
     */
    public ComplaintInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView complaintIdText,
                                 CustomTextView statusText, CustomTextView subTypeText, CardView cardOne,
                                 CardView cardTwo, CardView cardThree, ImageView imageOne, ImageView imageTwo,
                                 ImageView imageThree, ImageView iconImage, ImageView ivDate, ImageView ivImage1,
                                 ImageView ivImage2, ImageView ivImage3, ImageView ivTime, LinearLayout llBefore,
                                 LinearLayout layoutImage1, LinearLayout layoutImage2, LinearLayout layoutImage3,
                                 RecyclerView recyclerComplaints, Toolbar toolbar, CustomTextView toolbarTitle,
                                 CustomTextView addressText, CustomTextView commentsText, CustomTextView districtText,
                                 CustomTextView imageOneLabel, CustomTextView labelNo, CustomTextView labelSubType,
                                 CustomTextView labelType, CustomTextView noActionText, CustomTextView originDateText,
                                 CustomTextView tehsilText, CustomTextView timeText, CustomTextView treeTypeText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        // imageFour holds the iconImage argument; ComplaintInfoBinding attaches the back click to
        // it.
        this.imageFour = iconImage;
        // layoutOne to layoutThree hold layoutImage1 to layoutImage3, in that order.
        this.layoutOne = layoutImage1;
        this.layoutTwo = layoutImage2;
        this.layoutThree = layoutImage3;

        // textOne to textSeven hold, in order: address, comments, district, origin date, tehsil,
        // time and tree type.
        this.textOne = addressText;
        this.textTwo = commentsText;
        this.textThree = districtText;
        this.textFour = originDateText;
        this.textFive = tehsilText;
        this.textSix = timeText;
        this.textSeven = treeTypeText;
    }

    /**
     * Implementations must set a dirty bit and request a rebind so the four listeners are rebuilt.
     */
    public abstract void setViewModel(@Nullable TreePicturesPresenter viewModel);
}
