/*
 * Abstract binding for a panel made of a CalendarRangeBinding3 header, a SpinnerBinding, an
 * ActionButtonBinding and a fragment container, with an OrderSummaryFilterViewModel as its state
 * variable. A concrete subclass supplies these in the constructor and implements setState.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.sfaorder.OrderSummaryFilterViewModel;

public abstract class StatePanelBinding extends ViewDataBinding {
  public final CalendarRangeBinding3 headerPanel;

  public final SpinnerBinding datePanel;

  public final ActionButtonBinding filterPanel;

  public final FragmentContainerView container;

  protected OrderSummaryFilterViewModel state;

  protected StatePanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarRangeBinding3 headerPanel, SpinnerBinding datePanel,
      ActionButtonBinding filterPanel, FragmentContainerView container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerPanel = headerPanel;
    this.datePanel = datePanel;
    this.filterPanel = filterPanel;
    this.container = container;
  }

  public abstract void setState(OrderSummaryFilterViewModel state);
}
