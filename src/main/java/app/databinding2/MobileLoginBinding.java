/*
 * Declares the mobile login layout's number input, its included loader binding and the
 * ForgotPasswordHandler that LoginActivityBinding attaches to the submit view.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.complaint.form.ForgotPasswordHandler;

import syroro.dehleez.app.widget.CustomEditText;
import syroro.dehleez.app.widget.CustomTextView;

public abstract class MobileLoginBinding extends ViewDataBinding {
  public final CustomEditText mobileInput;

  /**
   * Set it with setHandler(). LoginActivityBinding reads it only in a pass where bit 0x2 or 0x4 is
   * set.
   */
  public ForgotPasswordHandler mHandler;

  public final LoaderBinding loader;

  public MobileLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText mobileInput, ImageView preIcon1, ImageView rightEyeIcon, ImageView emailIcon,
      LoaderBinding loader, RelativeLayout middleLayout, LinearLayout middleContainer,
      LinearLayout rootLayout, CustomTextView textView, CustomTextView signInButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mobileInput = mobileInput;
    // A null loader is allowed and leaves the link to this binding unset.
    this.loader = loader;
    // the included loader layout reports to this binding
    if (loader != null) {
      loader.mContainingBinding = this;
    }
  }

  /**
   * LoginActivityBinding stores the handler, sets bit 0x2 and requests a rebind.
   */
  public abstract void setHandler(ForgotPasswordHandler handler);
}
