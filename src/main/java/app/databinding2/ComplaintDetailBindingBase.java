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
    public final CustomTextView districtText;
    public final CustomTextView complaintIdText;
    public final CustomTextView statusText;
    public final CustomTextView subTypeText;
    public final CustomTextView tehsilText;
    public final CustomTextView typeText;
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
    public final RecyclerView recyclerComplaints;
    public final CustomTextView addressText;
    public final CustomTextView commentsText;
    public final CustomTextView labelNoText;
    public final CustomTextView labelSubTypeText;
    public final CustomTextView labelTypeText;
    public final CustomTextView noActionText;
    public final CustomTextView originDateText;
    public final CustomTextView timeText;
    public ComplaintPicturePresenter viewModel;

    /**
     * Positional parameters, many of one type. Callers must keep this order exactly, because a
     * swap compiles and binds the wrong view.
     */
    public ComplaintDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView districtText,
                                  CustomTextView complaintIdText, CustomTextView statusText, CustomTextView subTypeText,
                                  CustomTextView tehsilText, CustomTextView typeText, CardView cardPicture2,
                                  CardView cardPicture3, CardView cardPicture1, ImageView imageOne, ImageView imageTwo,
                                  ImageView imageThree, ImageView backIcon, ImageView ivDate, ImageView ivImage1,
                                  ImageView ivImage2, ImageView ivImage3, ImageView ivTime, LinearLayout llBefore,
                                  LinearLayout layoutImage1, LinearLayout layoutImage2, LinearLayout layoutImage3,
                                  RecyclerView recyclerComplaints, Toolbar toolbar, CustomTextView toolbarTitle,
                                  CustomTextView addressText, CustomTextView commentsText, CustomTextView imageOneLabel,
                                  CustomTextView labelNoText, CustomTextView labelSubTypeText, CustomTextView labelTypeText,
                                  CustomTextView noActionText, CustomTextView originDateText,
                                  CustomTextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.districtText = districtText;
        this.complaintIdText = complaintIdText;
        this.statusText = statusText;
        this.subTypeText = subTypeText;
        this.tehsilText = tehsilText;
        this.typeText = typeText;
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
        this.recyclerComplaints = recyclerComplaints;
        this.addressText = addressText;
        this.commentsText = commentsText;
        this.labelNoText = labelNoText;
        this.labelSubTypeText = labelSubTypeText;
        this.labelTypeText = labelTypeText;
        this.noActionText = noActionText;
        this.originDateText = originDateText;
        this.timeText = timeText;
    }

    /**
     * Implementations are expected to mark the binding dirty and rebind so listeners follow the
     * new presenter.
     */
    public abstract void setViewModel(@Nullable ComplaintPicturePresenter viewModel);
}
