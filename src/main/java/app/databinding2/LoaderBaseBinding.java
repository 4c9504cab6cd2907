/*
 * Base for the loader screen binding, holding its content container, app bar and the binding of
 * the included loader layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;

import syroro.dehleez.app.widget.CustomTextView;

public abstract class LoaderBaseBinding extends ViewDataBinding {

    public final LinearLayout llContent;
    public final LoaderBinding loaderBinding;
    public final RelativeLayout rlAppBar;

    public LoaderBaseBinding(Object bindingComponent, View root, int localFieldCount,
                             LinearLayout llContent,
                             LoaderBinding loaderBinding,
                             LinearLayout llPoweredBy,
                             SpinKitView spinKit,
                             CustomTextView tvLoader,
                             RelativeLayout rlAppBar) {
        // The included binding is linked inside this constructor, so a subclass can call
        // invalidateAll() right after super() and reach it.
        super(bindingComponent, root, localFieldCount);
        this.llContent = llContent;
        this.loaderBinding = loaderBinding;
        // link the included loader binding to this one
        if (loaderBinding != null) {
            loaderBinding.mContainingBinding = this;
        }
        this.rlAppBar = rlAppBar;
    }
}
