/*
 * Declares the views of a sign-in form that code can reach: email and password inputs, an icon, a
 * container and an included loader binding. It also declares the LoginPresenter field that a
 * subclass attaches through setHandler().
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.complaint.form.LoginPresenter;

import syroro.dehleez.app.widget.CustomEditText;
import syroro.dehleez.app.widget.CustomTextView;

public abstract class RegisterFormBinding extends ViewDataBinding {
  public final CustomEditText emailInput;

  public final CustomEditText passwordInput;

  public final ImageView icon;

  public LoginPresenter mHandler;

  public final LoaderBinding loader;

  public final LinearLayout container;

  /**
   * icon comes from the rightIcon argument, and container from the container argument rather than
   * rootLayout. A null loader is allowed and leaves the link to this binding unset.
   */
  public RegisterFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, CustomEditText emailInput, CustomEditText passwordInput, ImageView image1,
      ImageView rightIcon, ImageView image7, ImageView image9, ImageView image8, LoaderBinding loader,
      RelativeLayout rl4, RelativeLayout rl1, LinearLayout rootLayout, RelativeLayout linearRebindingLayout,
      LinearLayout container, CustomTextView textnotmember, CustomTextView signup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.icon = rightIcon;
    this.loader = loader;
    // the included loader layout reports to this binding
    if (loader != null) {
      loader.mContainingBinding = this;
    }
    this.container = container;
  }

  /**
   * Abstract here, so the subclass decides which views get the presenter's listeners and when they
   * are rebound.
   */
  public abstract void setHandler(LoginPresenter handler);
}
