/*
 * Declares the views of the bottom OTP verification layout, including an included loader of type
 * LoaderBinding2. It also inflates that layout through the data binding utilities. No handler or
 * variable is declared, so OtpVerifyBindingImpl binds nothing but the loader.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;

import syroro.dehleez.app.R;
import syroro.dehleez.app.widget.CustomTextView;

public abstract class OtpVerifyBinding extends ViewDataBinding {
  public final ImageView backIcon;

  public final LoaderBinding2 loader;

  public final PinView pinView;

  public final CustomTextView numberText;

  public final CustomTextView verifyButton;

  public final CustomTextView resendText;

  public OtpVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, LoaderBinding2 loader, PinView pinView, RelativeLayout rootLayout,
      CustomTextView headerText, CustomTextView numberText, CustomTextView verifyButton,
      CustomTextView resendText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    // A null loader is allowed and then leaves the link to this binding unset.
    this.loader = loader;
    // the included loader layout reports to this binding
    if (loader != null) {
      loader.mContainingBinding = this;
    }
    this.pinView = pinView;
    this.numberText = numberText;
    this.verifyButton = verifyButton;
    this.resendText = resendText;
  }

  /**
   * Inflates R.layout.bottom_verify_otp with no parent and without attaching it, so the caller
   * must add the root view itself. The default binding component is checked and cast first.
   */
  public static OtpVerifyBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.bottom_verify_otp, null, false,
        ViewDataBinding.checkAndCastToBindingComponent(DataBindingUtil.getDefaultComponent()));
  }
}
