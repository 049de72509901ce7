/*
 * Binds an order-filter screen built from five included sub-layouts and a fragment container,
 * driven by an OrderFilterViewModel. setViewModel marks bit 0x80. executeBindings then reads the
 * view model's LiveData of OrderFilter, observes both the LiveData and its current value, and
 * passes the value's start and end dates to searchBinding. Observer callbacks come back through
 * onFieldChange, and each sets its own dirty bit for the next pass. Every pass also runs the
 * pending bindings of the five included bindings, and invalidateAll and setLifecycleOwner are
 * passed down to them as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import app.criteria.OrderFilter;
import app.order.OrderFilterViewModel;

import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;

public class FilterScreenBindingImpl extends FragmentHostBinding2 {
  /**
   * Eight view slots: root, content layout, five includes and one id-only view.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);

  private static final SparseIntArray sViewsWithIds;

  static {
    // The five included layouts sit inside view index 1 (the content layout) and go to array
    // indices 2 to 6, paired with their layout resources.
    sIncludes.setIncludes(1, new String[]{"filter_top_layout", "filter_date_range_layout", "filter_approval_layout",
            "filter_status_layout", "filter_spinner_layout"}, new int[]{2, 3, 4, 5, 6},
        new int[]{R.layout.filter_top_layout, R.layout.filter_date_range_layout,
            R.layout.filter_approval_layout, R.layout.filter_status_layout, R.layout.filter_spinner_layout});
    sViewsWithIds = new SparseIntArray();
    // The fragment container has no binding expression, so it is found by id and stored at index
    // 7.
    sViewsWithIds.put(R.id.market_fragment_container, 7);
  }

  private final NestedScrollView scrollView;

  private final LinearLayout contentLayout;

  /**
   * Bits 0x1 to 0x20 match local field ids 0 to 5, 0x40 the OrderFilter value, 0x80 the view
   * model, 0x100 and 0x200 OrderFilter properties 245 and 75, and 0x400 full refresh.
   */
  private long dirtyFlags = -1L;

  public FilterScreenBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 8, sIncludes, sViewsWithIds));
  }

  private FilterScreenBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] objects) {
    // Seven local field slots, numbered 0 to 6 to match the cases in onFieldChange.
    super(component, root, 7, (SpinnerBinding2) objects[4]
        , (CalendarRangeBinding3) objects[3]
        , (SpinnerBinding) objects[5]
        , (ActionButtonBinding) objects[2]
        , (SpinnerFieldBinding) objects[6]
        , (FragmentContainerView) objects[7]
        );
    // Registers each included binding as contained by this one.
    setContainedBinding(toolbarBinding);
    setContainedBinding(searchBinding);
    setContainedBinding(listBinding);
    setContainedBinding(summaryBinding);
    setContainedBinding(footerBinding);
    this.scrollView = (NestedScrollView) objects[0];
    this.scrollView.setTag(null);
    this.contentLayout = (LinearLayout) objects[1];
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration;
    // executeBindings here registers slots 1 and 6.
    switch (localFieldId) {
      case 0: {
        return onTopChanged((ActionButtonBinding) object, fieldId);
      }
      case 1: {
        return onViewModelChanged((LiveData<OrderFilter>) object, fieldId);
      }
      case 2: {
        return onDateRangeChanged((CalendarRangeBinding3) object, fieldId);
      }
      case 3: {
        return onApprovalChanged((SpinnerBinding2) object, fieldId);
      }
      case 4: {
        return onStatusChanged((SpinnerBinding) object, fieldId);
      }
      case 5: {
        return onSpinnerChanged((SpinnerFieldBinding) object, fieldId);
      }
      case 6: {
        return onItemChanged((OrderFilter) object, fieldId);
      }
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.summaryBinding.setLifecycleOwner(lifecycleOwner);
    this.searchBinding.setLifecycleOwner(lifecycleOwner);
    this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    this.listBinding.setLifecycleOwner(lifecycleOwner);
    this.footerBinding.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Bits set here and by the date-range, approval, status and spinner handlers (0x1, 0x4, 0x8,
   * 0x10, 0x20) are in none of executeBindings' masks, so they only mark a rebind as pending.
   */
  private boolean onTopChanged(ActionButtonBinding FILTER, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onViewModelChanged(LiveData<OrderFilter> FILTER, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onDateRangeChanged(CalendarRangeBinding3 FILTER, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onApprovalChanged(SpinnerBinding2 FILTER, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onStatusChanged(SpinnerBinding FILTER, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onSpinnerChanged(SpinnerFieldBinding FILTER, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * fieldId 0 means the whole object changed; 245 and 75 are single properties. 0x100 is in the
   * end-date mask 0x5c2 but not the start-date mask 0x6c2, so a change to property 245 refreshes
   * only the end date, and 75 (0x200) only the start date.
   */
  private boolean onItemChanged(OrderFilter item, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == 245) {
      synchronized (this) {
        dirtyFlags |= 0x100L;
      }
      return true;
    }
    else if (fieldId == 75) {
      synchronized (this) {
        dirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(OrderFilterViewModel viewModel) {
    // No null check: with a null view model, executeBindings reads no LiveData and passes null
    // dates to searchBinding.
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x80L;
    }
    super.notifyPropertyChanged(284);
    super.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (284 == variableId) {
            setViewModel((OrderFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // The locals start as null, so a missing view model, LiveData or value leaves both dates null.
    LiveData<OrderFilter> viewModelFILTER = null;
    Calendar endDate = null;
    OrderFilter item = null;
    Calendar startDate = null;
    OrderFilterViewModel viewModel = this.viewModel;

    // 0x7c2 covers the LiveData, the OrderFilter, the view model, both property bits and full
    // refresh; any of these makes the filter be read again.
    if ((dirtyFlags & 0x7c2L) != 0) {


      if (viewModel != null) {
        viewModelFILTER = viewModel.getFilterState();
      }
      // Moves the slot-1 observation to the LiveData the current view model returns, so a new
      // value comes back as local field 1.
      updateLiveDataRegistration(1, viewModelFILTER);


      if (viewModelFILTER != null) {
        item = viewModelFILTER.getValue();
      }
      // Observes the current OrderFilter in slot 6, so changes it reports arrive in onItemChanged.
      updateRegistration(6, item);

      if ((dirtyFlags & 0x5c2L) != 0) {

          if (item != null) {
            endDate = item.getEndDate();
          }
      }
      if ((dirtyFlags & 0x6c2L) != 0) {

          if (item != null) {
            startDate = item.getStartDate();
          }
      }
    }
    if ((dirtyFlags & 0x400L) != 0) {

      // Runs only for the full-refresh bit, that is on the first bind or after invalidateAll, and
      // sets the footer's value from a string resource.
      this.footerBinding.setSelectedValue(this.getRoot().getResources().getString(R.string.invoice_type_title));
    }
    if ((dirtyFlags & 0x5c2L) != 0) {

      this.searchBinding.setEndDate(endDate);
    }
    if ((dirtyFlags & 0x6c2L) != 0) {

      this.searchBinding.setStartDate(startDate);
    }
    // The included bindings run after the dates are passed to them, so searchBinding shows the new
    // dates in this same pass.
    executeBindingsOn(this.summaryBinding);
    ViewDataBinding.executeBindingsOn(this.searchBinding);
    ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    ViewDataBinding.executeBindingsOn(this.listBinding);
    ViewDataBinding.executeBindingsOn(this.footerBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    // A rebind is pending if this binding or any included binding has dirty state.
    if (summaryBinding.hasPendingBindings()) {
      return true;
    }
    if (searchBinding.hasPendingBindings()) {
      return true;
    }
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    if (listBinding.hasPendingBindings()) {
      return true;
    }
    if (footerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning rather than OR-ing drops other bits, but 0x400 is in every mask, so nothing is
      // skipped.
      dirtyFlags = 0x400L;
    }
    summaryBinding.invalidateAll();
    searchBinding.invalidateAll();
    toolbarBinding.invalidateAll();
    listBinding.invalidateAll();
    footerBinding.invalidateAll();
    requestRebind();
  }
}
