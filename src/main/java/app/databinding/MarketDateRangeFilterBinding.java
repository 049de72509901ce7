/*
 * Concrete binding for a filter screen that stacks three included filter layouts (top, status,
 * date range) in a scroll view beside a fragment container. A dirty mask records what changed.
 * Bits 1, 2 and 8 come from the included bindings, 4 from the view model's filter LiveData, 16, 64
 * and 128 from the Appointment inside it, 32 from setViewModel and 256 from invalidateAll.
 * executeBindings snapshots and clears the mask, reads the start and end times from the current
 * filter value, hands them to headerFilter, then runs every included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.dalveno.seliconPlus.everest.R;

import app.criteria.Appointment;
import app.doctorvisit.ui.DoctorSummaryFilterViewModel;

import java.util.Calendar;

public class MarketDateRangeFilterBinding extends ScreenFilterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES;
  @Nullable private static final SparseIntArray VIEW_IDS;

  static {
    // Six slots in total. Slot 0 is the NestedScrollView root, 1 the container holding the
    // includes, 2 to 4 the included layouts and 5 the fragment container.
    INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    final String[] whitelistIncludesTagAndLayoutIds =
        new String[] {"filter_top_layout", "filter_status_layout", "filter_date_range_layout"};
    // The includes sit under slot 1. Each tag is paired by position with a slot and a layout id,
    // so the three arrays must keep the same length and order.
    INCLUDES.setIncludes(
        1,
        whitelistIncludesTagAndLayoutIds,
        new int[] {2, 3, 4},
        new int[] {
          R.layout.filter_top_layout,
          R.layout.filter_status_layout,
          R.layout.filter_date_range_layout
        });
    VIEW_IDS = new SparseIntArray();
    // The fragment container has no expression, so it is found by id into slot 5.
    VIEW_IDS.put(R.id.market_fragment_container, 5);
  }

  @NonNull private final NestedScrollView scrollView;
  @NonNull private final LinearLayout filterContainer;

  /**
   * Starts with every bit set. The constructor's invalidateAll then overwrites it with 256, which
   * still falls inside masks 500, 372 and 436, so the first pass reads both dates.
   */
  private long dirtyFlags = -1L;

  public MarketDateRangeFilterBinding(
      @NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
  }

  private MarketDateRangeFilterBinding(
      final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // Local field count 5 matches the five cases in onFieldChange. The casts assume the slot
    // layout built in the static block.
    super(
        bindingComponent,
        root,
        5,
        ((CalendarRangeBinding3) bindings[4]),
        ((SpinnerBinding) bindings[3]),
        ((ActionButtonBinding) bindings[2]),
        ((FragmentContainerView) bindings[5]));

    // Parenting each include means a rebind requested by a child is scheduled through this
    // binding.
    setContainedBinding(headerFilter);
    setContainedBinding(statusFilter);
    setContainedBinding(tagFilter);
    this.scrollView = (NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.filterContainer = (LinearLayout) bindings[1];
    this.filterContainer.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(
      final int localFieldId, final Object object, final int fieldId) {
    // Slot 2 is registered in executeBindings for the filter LiveData and slot 4 for its current
    // Appointment. A false return ignores the change and schedules no rebind.
    switch (localFieldId) {
      case 0:
        return onTopFilterChanged((ActionButtonBinding) object, fieldId);
      case 1:
        return onStatusChanged((SpinnerBinding) object, fieldId);
      case 2:
        return onDataChanged((LiveData<Appointment>) object, fieldId);
      case 3:
        return onDateRangeChanged((CalendarRangeBinding3) object, fieldId);
      case 4:
        return onSummaryChanged((Appointment) object, fieldId);
    }
    return false;
  }

  private boolean onDateRangeChanged(
      final CalendarRangeBinding3 object, final int fieldId) {
    switch (fieldId) {
      case 0:
        {
          synchronized (MarketDateRangeFilterBinding.this) {
            dirtyFlags |= 8;
          }
          return true;
        }
    }
    return false;
  }

  private boolean onStatusChanged(final SpinnerBinding object, final int fieldId) {
    switch (fieldId) {
      case 0:
        {
          synchronized (MarketDateRangeFilterBinding.this) {
            dirtyFlags |= 2;
          }
          return true;
        }
    }
    return false;
  }

  private boolean onTopFilterChanged(final ActionButtonBinding object, final int fieldId) {
    switch (fieldId) {
      case 0:
        {
          synchronized (MarketDateRangeFilterBinding.this) {
            dirtyFlags |= 1;
          }
          return true;
        }
    }
    return false;
  }

  private boolean onDataChanged(final LiveData<Appointment> object, final int fieldId) {
    switch (fieldId) {
      case 0:
        {
          synchronized (MarketDateRangeFilterBinding.this) {
            dirtyFlags |= 4;
          }
          return true;
        }
    }
    return false;
  }

  private boolean onSummaryChanged(final Appointment object, final int fieldId) {
    // Besides a whole-object change (bit 16), property id 245 sets bit 64 and id 75 sets bit 128.
    // Bit 64 is only in the start-date mask 372 and bit 128 only in the end-date mask 436, so each
    // refreshes just one date.
    switch (fieldId) {
      case 0:
        {
          synchronized (MarketDateRangeFilterBinding.this) {
            dirtyFlags |= 16;
          }
          return true;
        }
      case 245:
        {
          synchronized (MarketDateRangeFilterBinding.this) {
            dirtyFlags |= 64;
          }
          return true;
        }
      case 75:
        {
          synchronized (MarketDateRangeFilterBinding.this) {
            dirtyFlags |= 128;
          }
          return true;
        }
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    tagFilter.setLifecycleOwner(lifecycleOwner);
    statusFilter.setLifecycleOwner(lifecycleOwner);
    headerFilter.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 284 is accepted. Any other id returns false, telling the caller the
    // variable does not belong to this layout.
    if (284 == variableId) {
      setViewModel((DoctorSummaryFilterViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable final DoctorSummaryFilterViewModel viewModel1) {
    // Bit 32 is in both date masks, so a new view model re-reads the filter and rebinds both dates
    // on the next pass.
    this.mViewModel = viewModel1;
    synchronized (MarketDateRangeFilterBinding.this) {
      dirtyFlags |= 32;
    }
    notifyPropertyChanged(284);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Snapshot and clear under the lock, so changes that arrive during binding set fresh bits for
    // the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (MarketDateRangeFilterBinding.this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final DoctorSummaryFilterViewModel viewModel1 = this.mViewModel;
    Appointment filterOuter = null;
    Calendar endTime = null;
    Calendar startTime = null;
    // 500 is the union of 4, 16, 32, 64, 128 and 256. A change that comes only from the included
    // bindings (bits 1, 2, 8) skips reading the filter.
    if ((dirtyFlags & 500) != 0) {

      // read viewModel.filter
      final LiveData<Appointment> filter = viewModel1 != null ? viewModel1.getFilter() : null;
      // Re-registering on every pass moves the observer to the current LiveData, or drops it when
      // the view model or filter is null.
      updateLiveDataRegistration(2, filter);
      // read viewModel.filter.getValue()
      filterOuter = filter != null ? filter.getValue() : null;
      updateRegistration(4, filterOuter);

      // When the filter value is null, both times stay null and headerFilter receives null dates.
      if ((dirtyFlags & 372) != 0 && filterOuter != null) {

        // read viewModel.filter.value.startTime
        startTime = filterOuter.getStartTime();
      }
      if ((dirtyFlags & 436) != 0 && filterOuter != null) {

        // read viewModel.filter.value.endTime
        endTime = filterOuter.getEndTime();
      }
    }
    if ((dirtyFlags & 372) != 0) {
      headerFilter.setStartDate(startTime);
    }
    if ((dirtyFlags & 436) != 0) {
      headerFilter.setEndDate(endTime);
    }
    // Included bindings run after the dates are pushed, so they bind the new dates in this same
    // pass.
    ViewDataBinding.executeBindingsOn(tagFilter);
    ViewDataBinding.executeBindingsOn(statusFilter);
    ViewDataBinding.executeBindingsOn(headerFilter);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (MarketDateRangeFilterBinding.this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (tagFilter.hasPendingBindings()) {
      return true;
    }
    if (statusFilter.hasPendingBindings()) {
      return true;
    }
    return headerFilter.hasPendingBindings();
  }

  @Override
  public void invalidateAll() {
    synchronized (MarketDateRangeFilterBinding.this) {
      // 256 lies in every mask executeBindings tests, so a full invalidation recomputes both
      // dates.
      dirtyFlags = 256;
    }
    tagFilter.invalidateAll();
    statusFilter.invalidateAll();
    headerFilter.invalidateAll();
    requestRebind();
  }

}
