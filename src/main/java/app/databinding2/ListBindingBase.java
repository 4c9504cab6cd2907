package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.complaint.form.AwazComplaintPresenter;

import syroro.dehleez.app.widget.CustomTextView;

/**
 * Shared view fields for the list screen binding. ListBinding fills them from the mapped view
 * array, and setViewModel sets viewModel.
 */
public abstract class ListBindingBase extends ViewDataBinding {
    public final FloatingActionButton addButton;
    public final ImageView ivLeft;
    public final LoaderBinding loaderBinding;
    public final RecyclerView recyclerView;
    public final LinearLayout containerLayout;
    public final CustomTextView noDataText;
    public AwazComplaintPresenter viewModel;

    /**
     * Parameters are positional and several share a type. Swapping two same-typed arguments still
     * compiles but binds the wrong view.
     */
    public ListBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton addButton,
                          ImageView ivLeft, ImageView ivRight, LoaderBinding loaderBinding,
                          LinearLayout llData, RecyclerView recyclerView, LinearLayout containerLayout, CustomTextView noDataText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.ivLeft = ivLeft;
        this.loaderBinding = loaderBinding;
        // the included loader layout is contained in this binding
        if (this.loaderBinding != null) {
            this.loaderBinding.mContainingBinding = this;
        }
        this.recyclerView = recyclerView;
        this.containerLayout = containerLayout;
        this.noDataText = noDataText;
    }

    /**
     * Implementations must mark the binding dirty and request a rebind, or the new presenter's
     * listeners are never attached.
     */
    public abstract void setViewModel(@Nullable AwazComplaintPresenter viewModel);
}
