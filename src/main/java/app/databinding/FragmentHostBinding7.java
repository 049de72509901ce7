/*
 * Abstract base for a binding that hosts a fragment container between an included calendar-range
 * header and an included action-button footer, keeping the filter view model in formData.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import dms.ordersummary.FilterViewModel;

public abstract class FragmentHostBinding7 extends ViewDataBinding {
  public final FragmentContainerView fragmentContainer;
  public final CalendarRangeBinding3 headerView;
  public final ActionButtonBinding footerView;
  protected FilterViewModel formData;

  protected FragmentHostBinding7(
    Object _bindingComponent,
    View root,
    int localFieldCount,
    CalendarRangeBinding3 headerView,
    ActionButtonBinding footerView,
    FragmentContainerView fragmentContainer) {
    super(_bindingComponent, root, localFieldCount);
    this.headerView = headerView;
    this.footerView = footerView;
    this.fragmentContainer = fragmentContainer;
  }

  /**
   * The only variable setter; subclasses implement it for the FilterViewModel held in formData.
   */
  public abstract void setFormData(FilterViewModel formData);
}
