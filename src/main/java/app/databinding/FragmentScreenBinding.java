/*
 * Abstract binding base for a screen with an included date-range binding, an included
 * action-button binding and a fragment container, holding a DoctorOrderSummaryFilterViewModel that
 * subclasses store and bind in setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import doctororder.DoctorOrderSummaryFilterViewModel;

public abstract class FragmentScreenBinding extends ViewDataBinding {
  protected DoctorOrderSummaryFilterViewModel mViewModel;

  public final CalendarRangeBinding3 filterDateRange;

  public final ActionButtonBinding filterTop;

  public final FragmentContainerView container;

  /**
   * The subclass passes the mapped views in this order; each parameter has a distinct type, so a
   * mix-up fails to compile.
   */
  protected FragmentScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarRangeBinding3 filterDateRange, ActionButtonBinding filterTop,
      FragmentContainerView container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterDateRange = filterDateRange;
    this.filterTop = filterTop;
    this.container = container;
  }

  public abstract void setViewModel(DoctorOrderSummaryFilterViewModel viewModel);
}
