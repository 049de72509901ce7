/*
 * Binding base for a filter screen. It holds seven nested bindings for filter widgets and a
 * FragmentContainerView, and has one OrderFilterViewModel variable, kept in campaignItem, whose
 * abstract setter is named setSummary. Field names do not follow the types: filterStatus holds a
 * CalendarRangeBinding3, filterDate holds an ActionButtonBinding, and filterContainer holds a
 * SpinnerBinding. Three of the fields, filterSpinner, filterOwner and filterSite, share the
 * SpinnerFieldBinding type, so only the field name tells them apart.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.alphaorder.OrderFilterViewModel;

public abstract class AbstractFilterContainerBinding extends ViewDataBinding {
  @NonNull
  public final SpinnerBinding2 filterTop;

  @NonNull
  public final SpinnerFieldBinding filterSpinner;

  @NonNull
  public final CalendarRangeBinding3 filterStatus;

  @NonNull
  public final SpinnerBinding filterContainer;

  @NonNull
  public final ActionButtonBinding filterDate;

  @NonNull
  public final SpinnerFieldBinding filterOwner;

  @NonNull
  public final SpinnerFieldBinding filterSite;

  @NonNull
  public final FragmentContainerView filterFragmentContainer;

  /**
   * Protected so that the subclass's setSummary can store the model. It may be null.
   */
  protected OrderFilterViewModel campaignItem;

  /**
   * The arguments must come in this exact order, because three SpinnerFieldBinding parameters
   * would accept one another's values without a type error.
   */
  protected AbstractFilterContainerBinding(@Nullable final Object bindingComponent,
      @NonNull final View root_, final int localFieldCount_,
      @NonNull final SpinnerBinding2 filterTop, @NonNull final SpinnerFieldBinding filterSpinner,
      @NonNull final CalendarRangeBinding3 filterStatus,
      @NonNull final SpinnerBinding filterContainer, @NonNull final ActionButtonBinding filterDate,
      @NonNull final SpinnerFieldBinding filterOwner, @NonNull final SpinnerFieldBinding filterSite,
      @NonNull final FragmentContainerView filterFragmentContainer) {
    super(bindingComponent, root_, localFieldCount_);
    this.filterTop = filterTop;
    this.filterSpinner = filterSpinner;
    this.filterStatus = filterStatus;
    this.filterContainer = filterContainer;
    this.filterDate = filterDate;
    this.filterOwner = filterOwner;
    this.filterSite = filterSite;
    this.filterFragmentContainer = filterFragmentContainer;
  }

  public abstract void setSummary(@Nullable final OrderFilterViewModel campaignItem);
}
