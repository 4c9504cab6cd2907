/*
 * Declares the complaint list layout's views that code can reach: a floating action button, five
 * stats rows with their count texts, a list, an empty-data text and an included loader binding. It
 * also declares the ComplaintsHandler field. Subclasses pass the views they find into the
 * constructor and implement setHandler() to attach the handler to the clickable views.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.complaint.form.ComplaintsHandler;

import syroro.dehleez.app.widget.CustomTextView;

public abstract class ComplaintListBinding extends ViewDataBinding {
  public final FloatingActionButton fab;

  public final ImageView icon;

  /**
   * Set through setHandler(). ComplaintStatsBinding.executeBindings() reads it only in a pass
   * where a dirty bit is set, so writing the field directly changes nothing on screen.
   */
  public ComplaintsHandler mHandler;

  public final LoaderBinding loader;

  public final LinearLayout statsInProgress;

  public final LinearLayout statsOthers;

  public final LinearLayout statsReopened;

  public final LinearLayout statsResolved;

  public final LinearLayout statsTotal;

  public final RecyclerView recyclerView;

  public final LinearLayout rootLayout;

  public final CustomTextView inProgressText;

  public final CustomTextView noDataText;

  public final CustomTextView othersText;

  public final CustomTextView reopenedText;

  public final CustomTextView resolvedText;

  public final CustomTextView totalText;

  /**
   * Each view reference is stored in a final field, so the binding keeps pointing at the views it
   * was built with. A null loader is allowed and then no containing binding is linked.
   */
  public ComplaintListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, ImageView icon, ImageView rightIcon, LoaderBinding loader,
      LinearLayout container, LinearLayout statsInProgress, LinearLayout statsOthers,
      LinearLayout statsReopened, LinearLayout statsResolved, LinearLayout statsLayout,
      LinearLayout statsTotal, RecyclerView recyclerView, LinearLayout rootLayout,
      CustomTextView inProgressText, CustomTextView noDataText, CustomTextView othersText,
      CustomTextView reopenedText, CustomTextView resolvedText, CustomTextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.icon = icon;
    this.loader = loader;
    // the included loader layout reports to this binding
    if (loader != null) {
      loader.mContainingBinding = this;
    }
    this.statsInProgress = statsInProgress;
    this.statsOthers = statsOthers;
    this.statsReopened = statsReopened;
    this.statsResolved = statsResolved;
    this.statsTotal = statsTotal;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.inProgressText = inProgressText;
    this.noDataText = noDataText;
    this.othersText = othersText;
    this.reopenedText = reopenedText;
    this.resolvedText = resolvedText;
    this.totalText = totalText;
  }

  /**
   * ComplaintStatsBinding stores the handler, sets bit 0x2 and requests a rebind, so the listeners
   * change only on the following pass.
   */
  public abstract void setHandler(ComplaintsHandler handler);
}
