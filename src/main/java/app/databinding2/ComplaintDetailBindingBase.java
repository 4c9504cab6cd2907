package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.complaint.form.ComplaintPicturePresenter;

import syroro.dehleez.app.widget.CustomTextView;

/**
 * View fields for the complaint detail screen. Only the views listed as fields are kept; the
 * remaining constructor arguments are accepted and dropped.
 */
public abstract class ComplaintDetailBindingBase extends ViewDataBinding {
    public final CustomTextView complaintIdText;
    public final CustomTextView statusText;
    public final CustomTextView subTypeText;
    public final CustomTextView typeLabelText;
    public final CustomTextView treeTypeText;
    public final CustomTextView districtText;
    public final CardView cardOne;
    public final CardView cardTwo;
    public final CardView cardThree;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ImageView imageThree;
    public final ImageView iconImage;
    public final LinearLayout layoutBefore;
    public final LinearLayout layoutImage1;
    public final LinearLayout layoutImage2;
    public final RecyclerView recyclerComplaints;
    public final CustomTextView addressText;
    public final CustomTextView commentsText;
    public final CustomTextView originDateText;
    public final CustomTextView timeText;
    public final CustomTextView tehsilText;
    public final CustomTextView noActionText;
    public final CustomTextView subTypeLabelText;
    public final CustomTextView submitText;
    public ComplaintPicturePresenter viewModel;

    /**
     * Positional parameters, many of one type. Callers must keep this order exactly, because a
     * swap compiles and binds the wrong view.
     */
    public ComplaintDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView complaintIdText,
                                  CustomTextView statusText, CustomTextView subTypeText, CustomTextView typeLabelText,
                                  CustomTextView treeTypeText, CustomTextView districtText, CardView cardOne,
                                  CardView cardTwo, CardView cardThree, ImageView imageOne, ImageView imageTwo,
                                  ImageView imageThree, ImageView iconImage, ImageView ivDate, ImageView ivImage1,
                                  ImageView ivImage2, ImageView ivImage3, ImageView ivTime, LinearLayout llBefore,
                                  LinearLayout layoutBefore, LinearLayout layoutImage1, LinearLayout layoutImage2,
                                  RecyclerView recyclerComplaints, Toolbar toolbar, CustomTextView toolbarTitle,
                                  CustomTextView addressText, CustomTextView commentsText, CustomTextView labelType,
                                  CustomTextView originDateText, CustomTextView timeText, CustomTextView tehsilText,
                                  CustomTextView noActionText, CustomTextView subTypeLabelText,
                                  CustomTextView submitText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.complaintIdText = complaintIdText;
        this.statusText = statusText;
        this.subTypeText = subTypeText;
        this.typeLabelText = typeLabelText;
        this.treeTypeText = treeTypeText;
        this.districtText = districtText;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.iconImage = iconImage;
        this.layoutBefore = layoutBefore;
        this.layoutImage1 = layoutImage1;
        this.layoutImage2 = layoutImage2;
        this.recyclerComplaints = recyclerComplaints;
        this.addressText = addressText;
        this.commentsText = commentsText;
        this.originDateText = originDateText;
        this.timeText = timeText;
        this.tehsilText = tehsilText;
        this.noActionText = noActionText;
        this.subTypeLabelText = subTypeLabelText;
        this.submitText = submitText;
    }

    /**
     * Implementations are expected to mark the binding dirty and rebind so listeners follow the
     * new presenter.
     */
    public abstract void setViewModel(@Nullable ComplaintPicturePresenter viewModel);
}
