/*
 * Declares the views of a list layout that code can reach: a floating action button, a list, an
 * empty-state text and an included loader binding. It also declares the TreeListPresenter field.
 * ListDataBinding supplies the views it finds and implements setHandler().
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.complaint.form.TreeListPresenter;

import syroro.dehleez.app.widget.CustomTextView;

public abstract class FeedBinding extends ViewDataBinding {
  public final FloatingActionButton fab;

  public final ImageView icon;

  /**
   * Assign it through setHandler. A direct write sets no dirty bit, so executeBindings() in
   * ListDataBinding keeps the old listener.
   */
  public TreeListPresenter mHandler;

  public final LoaderBinding loader;

  public final RecyclerView recyclerView;

  public final LinearLayout container;

  public final CustomTextView emptyText;

  /**
   * container is assigned from the rootLayout argument, not from dataLayout. A null loader is
   * allowed and then leaves the link to this binding unset.
   */
  public FeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, ImageView icon, ImageView rightIcon, LoaderBinding loader,
      LinearLayout dataLayout, RecyclerView recyclerView, LinearLayout rootLayout,
      CustomTextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.icon = icon;
    this.loader = loader;
    // the included loader layout reports to this binding
    if (loader != null) {
      loader.mContainingBinding = this;
    }
    this.recyclerView = recyclerView;
    this.container = rootLayout;
    this.emptyText = emptyText;
  }

  /**
   * ListDataBinding stores the presenter, sets dirty bit 0x2 and requests a rebind, so the fab's
   * listener changes on the next pass.
   */
  public abstract void setHandler(TreeListPresenter handler);
}
