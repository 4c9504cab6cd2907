package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.complaint.form.ComplaintsHandler;

import syroro.dehleez.app.widget.CustomTextView;

/**
 * Base for the complaint list with a stats row, a fab and an included loader. Sixteen of the
 * parameters are LinearLayout or CustomTextView, so a swapped position still compiles.
 */
public abstract class ComplaintListBinding extends ViewDataBinding {
  public final FloatingActionButton fab;

  public final ImageView icon;

  /**
   * Assign it through setHandler. A direct write sets no dirty bit, so the six click listeners are
   * not rebuilt.
   */
  public ComplaintsHandler mHandler;

  public final LoaderBinding loader;

  public final LinearLayout statsTotal;

  public final LinearLayout statsResolved;

  public final LinearLayout statsInProgress;

  public final LinearLayout statsReopened;

  public final LinearLayout statsOthers;

  public final RecyclerView recyclerView;

  public final LinearLayout dataLayout;

  public final CustomTextView totalText;

  public final CustomTextView resolvedText;

  public final CustomTextView inProgressText;

  public final CustomTextView reopenedText;

  public final CustomTextView othersText;

  public final CustomTextView emptyText;

  /**
   * Views are matched by position, not by name, so the caller's order is the only link between
   * each argument and its field.
   */
  public ComplaintListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, ImageView icon, ImageView rightIcon, LoaderBinding loader,
      LinearLayout container, LinearLayout statsTotal, LinearLayout statsResolved,
      LinearLayout statsInProgress, LinearLayout statsReopened, LinearLayout statsLayout,
      LinearLayout statsOthers, RecyclerView recyclerView, LinearLayout dataLayout,
      CustomTextView totalText, CustomTextView resolvedText, CustomTextView inProgressText,
      CustomTextView reopenedText, CustomTextView othersText, CustomTextView noDataMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.icon = icon;
    this.loader = loader;
    // the included loader layout reports to this binding
    if (loader != null) {
      loader.mContainingBinding = this;
    }
    this.statsTotal = statsTotal;
    this.statsResolved = statsResolved;
    this.statsInProgress = statsInProgress;
    this.statsReopened = statsReopened;
    this.statsOthers = statsOthers;
    this.recyclerView = recyclerView;
    this.dataLayout = dataLayout;
    this.totalText = totalText;
    this.resolvedText = resolvedText;
    this.inProgressText = inProgressText;
    this.reopenedText = reopenedText;
    this.othersText = othersText;
    // emptyText holds the noDataMessage argument.
    this.emptyText = noDataMessage;
  }

  public abstract void setHandler(ComplaintsHandler handler);
}
