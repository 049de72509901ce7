/*
 * Exposes the bindings of a filter screen made of a calendar-range header, a status spinner, a tag
 * action button and a FragmentContainerView for the content, plus a DoctorSummaryFilterViewModel
 * that subclasses set through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.doctorvisit.ui.DoctorSummaryFilterViewModel;

public abstract class ScreenFilterBinding extends ViewDataBinding {
  @NonNull
  public final CalendarRangeBinding3 headerFilter;

  @NonNull
  public final SpinnerBinding statusFilter;

  @NonNull
  public final ActionButtonBinding tagFilter;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Held here so that a subclass can read it when it rebinds the included filters.
   */
  @Bindable
  protected DoctorSummaryFilterViewModel mViewModel;

  /**
   * The four children are stored as passed; the local field count sets how many observation slots
   * a subclass may register.
   */
  protected ScreenFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarRangeBinding3 headerFilter, SpinnerBinding statusFilter,
      ActionButtonBinding tagFilter, FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerFilter = headerFilter;
    this.statusFilter = statusFilter;
    this.tagFilter = tagFilter;
    this.fragmentContainer = fragmentContainer;
  }

  /**
   * Setter for view model.
   */
  public abstract void setViewModel(@Nullable DoctorSummaryFilterViewModel viewModel);
}
