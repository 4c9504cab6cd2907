/*
 * Holds the views of the officer form as public fields, and declares setViewModel for a subclass
 * to attach a ComplaintPresenter. A subclass resolves the views from the inflated layout and
 * passes them to the constructor, which assigns them to fields once. The viewModel field is the
 * only mutable state here. The subclass reads it during each binding pass to build listeners for
 * the three picture cards and the back icon.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.complaint.form.ComplaintPresenter;

import syroro.dehleez.app.widget.CustomEditText;
import syroro.dehleez.app.widget.CustomTextView;

public abstract class OfficerBaseBinding extends ViewDataBinding {

    /**
     * Click targets that the subclass wires to the presenter's picture handlers.
     */
    public final CardView cardPicture2;
    public final CardView cardPicture3;
    public final CardView cardPicture1;
    public final EditText etComment;
    public final CustomEditText etOfficerName;
    public final ImageView imgFirst;
    public final ImageView imgSecond;
    public final ImageView imgThird;
    public final ImageView backIcon;
    /**
     * llDesignation, llPolice and llTehsil are kept as fields separate from their spinners, so
     * screen code can act on each container as a whole.
     */
    public final LinearLayout llDesignation;
    public final LinearLayout llImage1;
    public final LinearLayout llImage2;
    public final LinearLayout llImage3;
    public final LinearLayout llPolice;
    public final LinearLayout llTehsil;
    public final AppCompatSpinner spDepartment;
    public final AppCompatSpinner spDesignation;
    public final AppCompatSpinner spDistrict;
    public final AppCompatSpinner spPoliceStation;
    public final AppCompatSpinner spTehsil;
    public final CustomTextView tvSubmit;
    /**
     * Not final: OfficerFormBinding.setViewModel replaces it, and executeBindings() reads it once
     * per binding pass.
     */
    public ComplaintPresenter viewModel;

    /**
     * bindingComponent, root and localFieldCount go straight to ViewDataBinding. The view
     * arguments come in a fixed positional order, so a subclass must pass its slots in exactly
     * this sequence.
     */
    public OfficerBaseBinding(Object bindingComponent, View root, int localFieldCount,
                              CardView cardPicture2,
                              CardView cardPicture3,
                              CardView cardPicture1,
                              EditText etComment,
                              CustomEditText etOfficerName,
                              ImageView imgFirst,
                              ImageView imgSecond,
                              ImageView imgThird,
                              ImageView backIcon,
                              ImageView ivCheck,
                              ImageView ivImage1,
                              ImageView ivImage2,
                              ImageView ivImage3,
                              LinearLayout llDesignation,
                              LinearLayout llImage1,
                              LinearLayout llImage2,
                              LinearLayout llImage3,
                              LinearLayout llPolice,
                              LinearLayout llTehsil,
                              LinearLayout mainContainer,
                              AppCompatSpinner spDepartment,
                              AppCompatSpinner spDesignation,
                              AppCompatSpinner spDistrict,
                              AppCompatSpinner spPoliceStation,
                              AppCompatSpinner spTehsil,
                              Toolbar toolbar,
                              CustomTextView toolbarTitle,
                              CustomTextView tvImage1,
                              CustomTextView tvSubmit,
                              View vView) {
        super(bindingComponent, root, localFieldCount);
        this.cardPicture2 = cardPicture2;
        this.cardPicture3 = cardPicture3;
        this.cardPicture1 = cardPicture1;
        this.etComment = etComment;
        this.etOfficerName = etOfficerName;
        this.imgFirst = imgFirst;
        this.imgSecond = imgSecond;
        this.imgThird = imgThird;
        // The subclass gives the back arrow the presenter's back handler.
        this.backIcon = backIcon;
        this.llDesignation = llDesignation;
        this.llImage1 = llImage1;
        this.llImage2 = llImage2;
        this.llImage3 = llImage3;
        this.llPolice = llPolice;
        this.llTehsil = llTehsil;
        this.spDepartment = spDepartment;
        this.spDesignation = spDesignation;
        this.spDistrict = spDistrict;
        this.spPoliceStation = spPoliceStation;
        this.spTehsil = spTehsil;
        this.tvSubmit = tvSubmit;
    }

    /**
     * Implementations store the presenter, mark the binding dirty and request a rebind. The
     * listeners therefore change on the next binding pass, not during this call.
     */
    public abstract void setViewModel(ComplaintPresenter viewModel);
}
