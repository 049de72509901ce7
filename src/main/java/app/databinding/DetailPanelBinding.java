/*
 * Wraps three included layouts around a fragment container: a spinner header, a calendar-range
 * footer and a filter action button. A FilterViewModel is its only layout variable.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.domain.FilterViewModel;

public abstract class DetailPanelBinding extends ViewDataBinding {
  public final SpinnerBinding2 header;

  public final CalendarRangeBinding3 footer;

  public final ActionButtonBinding filter;

  public final FragmentContainerView fragment;

  /**
   * Stays null until setState is called by whoever owns the binding.
   */
  protected FilterViewModel mState;

  protected DetailPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpinnerBinding2 header, CalendarRangeBinding3 footer, ActionButtonBinding filter,
      FragmentContainerView fragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.footer = footer;
    this.filter = filter;
    this.fragment = fragment;
  }

  public abstract void setState(FilterViewModel state);
}
