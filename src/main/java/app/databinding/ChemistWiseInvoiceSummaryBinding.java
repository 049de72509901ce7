/*
 * Abstract binding for an invoice summary screen. It holds a guideline, two progress indicators, a
 * scroll view, a RecyclerView, a SearchView and six labels, and is driven by a loading flag, a
 * heading string and an InvoiceSummaryFilterViewModel. A subclass implements the three setters to
 * store each value and refresh the views. Callers get an instance from inflate, which uses the
 * chemist_wise_invoice_summary_fragment layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.invoicesummary.InvoiceSummaryFilterViewModel;

public abstract class ChemistWiseInvoiceSummaryBinding extends ViewDataBinding {
  public final Guideline guideline;
  public final CircularProgressIndicator progressIndicator;
  public final NestedScrollView scrollView;
  public final RecyclerView recyclerView;
  public final CircularProgressIndicator secondProgressIndicator;
  public final TextView labelOne;
  public final SearchView searchView;
  public final TextView labelTwo;
  public final TextView labelThree;
  public final TextView labelFour;
  public final TextView labelFive;
  public final TextView labelSix;

  protected boolean loading;

  protected String heading;

  protected InvoiceSummaryFilterViewModel viewState;

  /**
   * searchView comes before labelOne in the parameter list even though labelOne is declared first.
   * A subclass must pass the views in parameter order.
   */
  protected ChemistWiseInvoiceSummaryBinding(final Object _bindingComponent,
      final View _root, final int _localFieldCount, final Guideline guideline,
      final CircularProgressIndicator progressIndicator,
      final NestedScrollView scrollView, final RecyclerView recyclerView,
      final CircularProgressIndicator secondProgressIndicator,
      final SearchView searchView, final TextView labelOne,
      final TextView labelTwo, final TextView labelThree,
      final TextView labelFour, final TextView labelFive,
      final TextView labelSix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.progressIndicator = progressIndicator;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.secondProgressIndicator = secondProgressIndicator;
    this.labelOne = labelOne;
    this.searchView = searchView;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
  }

  public abstract void setLoading(final boolean loading);

  public abstract void setHeading(final String heading);

  public abstract void setViewState(final InvoiceSummaryFilterViewModel viewState);

  public static ChemistWiseInvoiceSummaryBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    // Forwards to the four-argument inflate with the DataBindingUtil default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChemistWiseInvoiceSummaryBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot,
      final Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // the layout parameters and the caller attaches getRoot() itself.
    return ViewDataBinding.<ChemistWiseInvoiceSummaryBinding>inflateInternal(inflater, com.dalveno.seliconPlus.everest.R.layout.chemist_wise_invoice_summary_fragment, root, attachToRoot, component);
  }
}
