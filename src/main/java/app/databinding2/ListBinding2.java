/*
 * Abstract base that holds the views of a list layout: a left icon, a data area with a recycler
 * view, and a no-data area with its label. Subclasses supply these views from their slot arrays.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import syroro.dehleez.app.widget.CustomTextView;

public abstract class ListBinding2 extends ViewDataBinding {

    public final ImageView leftIcon;

    public final LinearLayout dataLayout;
    public final RecyclerView recyclerView;
    public final LinearLayout noDataLayout;
    public final CustomTextView noDataLabel;

    public ListBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView leftIcon,

                        ImageView rightIcon, LinearLayout dataLayout, RecyclerView recyclerView, LinearLayout noDataLayout,
                        CustomTextView noDataLabel) {

        // rightIcon is accepted but not stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;

        this.dataLayout = dataLayout;
        this.recyclerView = recyclerView;
        this.noDataLayout = noDataLayout;
        this.noDataLabel = noDataLabel;
    }

}
