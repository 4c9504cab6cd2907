/*
 * Holds the loader layout's container and message text for the layouts that include it. Subclasses
 * such as SpinnerLoaderBinding supply the views and manage the dirty bits.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;

import syroro.dehleez.app.widget.CustomTextView;

public abstract class LoaderBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final CustomTextView messageText;

  public LoaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, SpinKitView spinKitView, CustomTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = root;
    this.messageText = textView;
  }
}
