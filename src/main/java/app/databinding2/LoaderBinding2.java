/*
 * Abstract base for a loader layout binding that keeps the container layout; the constructor
 * accepts the spinner view but does not store it.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;

public abstract class LoaderBinding2 extends ViewDataBinding {
    public final LinearLayout loaderContainer;

    public LoaderBinding2(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout loaderContainer, SpinKitView spinKit) {

        super(_bindingComponent, _root, _localFieldCount);
        this.loaderContainer = loaderContainer;

    }

}
