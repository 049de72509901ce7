/*
 * Binds a market-prescription summary screen to a MarketReportViewModel and reads two LiveData
 * values from it: a filter holding a DateRange, and a list of market Rx rows. The DateRange's
 * start and end dates go into the included date-range binding. Whether the list is empty goes into
 * the included no-data binding as its flag. Changes arrive through three registered observables
 * (local fields 0 to 2), each setting its own dirty bit. executeBindings then refreshes only the
 * values whose masks match and flushes both includes in the same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.criteria.DateRange;
import app.util.CommonUtils;
import app.viewmodel.MarketReportViewModel;
import com.dalveno.generic.dto.MarketRxByRxFromDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;
import java.util.List;

public class MarketRxSummaryBinding extends BaseDetailBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray viewIds;

  static {
    includedLayouts = new ViewDataBinding.IncludedLayouts(6);
    // Slot 1 includes the date-range layout at slot 3, and slot 2 includes the no-data layout at
    // slot 4; the 6-entry array spans slots 0 to 5.
    includedLayouts.setIncludes(1, new String[] {"view_date_range_layout"}, new int[] {3}, new int[] {R.layout.view_date_range_layout});
    includedLayouts.setIncludes(2, new String[] {"no_data_layout"}, new int[] {4}, new int[] {R.layout.no_data_layout});
    viewIds = new SparseIntArray();
    viewIds.put(R.id.ll_data, 5);
  }

  // views
  private final ScrollView scrollView;

  private final LinearLayout dataLayout;

  private final CalendarRangeBinding dateRangeBinding;

  private final LinearLayout contentLayout;

  private final BooleanFlagBinding noDataBinding;

  // variables
  // 0x1: summary LiveData, 0x2: market Rx list LiveData, 0x4: summary,
  // 0x8: viewModel, 0x10 / 0x20: summary date fields, 0x40: full rebind
  private long dirtyFlags = -1L;

  public MarketRxSummaryBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
  }

  private MarketRxSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 3 matches the registrations at indexes 0, 1 and 2 in executeBindings.
    super(bindingComponent, root, 3
        , (LinearLayout) bindings[5]
    );
    // initialize views
    this.scrollView = (ScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.dataLayout = (LinearLayout) bindings[1];
    this.dataLayout.setTag(null);
    this.dateRangeBinding = (CalendarRangeBinding) bindings[3];
    // Marks the include as owned by this binding, which then drives its bindings through
    // executeBindingsOn below.
    setContainedBinding(this.dateRangeBinding);
    this.contentLayout = (LinearLayout) bindings[2];
    this.contentLayout.setTag(null);
    this.noDataBinding = (BooleanFlagBinding) bindings[4];
    setContainedBinding(this.noDataBinding);
    // set root
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Local field ids match the registration indexes in executeBindings: 0 is the filter
        // LiveData, 1 the list LiveData, and 2 the DateRange value itself.
        return onChangeViewModelSummary((LiveData<DateRange>) object, fieldId);
      case 1:
        return onChangeMarketRxList((LiveData<List<MarketRxByRxFromDTO>>) object, fieldId);
      case 2:
        return onChangeSummary((DateRange) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSummary(LiveData<DateRange> ViewModelSummary, int fieldId) {
    // Field id 0 means the whole object changed, so the filter bit 0x1 is set; other ids return
    // false.
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSummary(DateRange Summary, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    else
    if (fieldId == 245) {
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        return true;
    }
    else
    if (fieldId == 75) {
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeMarketRxList(LiveData<List<MarketRxByRxFromDTO>> MarketRxList, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // LiveData registrations deliver changes only once a lifecycle owner is set, so the owner is
    // forwarded to both includes as well.
    super.setLifecycleOwner(lifecycleOwner);
    this.dateRangeBinding.setLifecycleOwner(lifecycleOwner);
    this.noDataBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setViewModel(MarketReportViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x8;
    }
    notifyPropertyChanged(284);
    super.requestRebind();
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // read and clear the pending flags
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0x0L;
    }
    // Locals stay null or false when the view model or a value is missing, and those defaults are
    // what gets pushed into the includes.
    LiveData<DateRange> ViewModelSummary = null;
    LiveData<List<MarketRxByRxFromDTO>> MarketRxList = null;
    Calendar Summary2EndDate = null;
    Calendar Summary3StartDate = null;
    List<MarketRxByRxFromDTO> vmMarketRxByRxFromGetValue = null;
    DateRange Summary = null;
    boolean emptyFlag = false;
    // read from variables
    MarketReportViewModel viewModel = this.viewModel;
    if ((dirtyFlags & 0x7f) != 0) {
      // Mask 0x7d is every bit except the list bit 0x2, so a change to the list alone skips
      // re-reading the filter.
      if ((dirtyFlags & 0x7d) != 0) {
        if (viewModel != null) {
          ViewModelSummary = viewModel.getFilter();
        }
        // Re-registering on each pass moves the observer to the current LiveData, so a newly set
        // view model's filter is the one watched.
        updateLiveDataRegistration(0, ViewModelSummary);
        if (ViewModelSummary != null) {
          Summary = ViewModelSummary.getValue();
        }
        // Registers the DateRange value itself as field 2, so changes to its fields reach
        // onChangeSummary.
        updateRegistration(2, Summary);
        // For example, a field-245 change on the DateRange leaves flags 0x10; 0x10 & 0x5d is
        // nonzero, so the end date is re-read, while 0x10 & 0x6d is zero, so the start date is
        // left alone.
        if ((dirtyFlags & 0x5d) != 0) {
          if (Summary != null) {
            Summary2EndDate = Summary.getEndDate();
          }
        }
        if ((dirtyFlags & 0x6d) != 0) {
          if (Summary != null) {
            Summary3StartDate = Summary.getStartDate();
          }
        }
      }
      // Mask 0x4a is the list bit 0x2, the view-model bit 0x8 and full rebind 0x40.
      if ((dirtyFlags & 0x4a) != 0) {
        if (viewModel != null) {
          MarketRxList = viewModel.getMarketRxByRxFrom();
        }
        updateLiveDataRegistration(1, MarketRxList);
        if (MarketRxList != null) {
          vmMarketRxByRxFromGetValue = MarketRxList.getValue();
        }
        // The flag is whatever CommonUtils.isEmpty reports for the list, which is null when the
        // view model or its value is missing.
        emptyFlag = CommonUtils.isEmpty(vmMarketRxByRxFromGetValue);
      }
    }
    if ((dirtyFlags & 0x5d) != 0) {
      this.dateRangeBinding.setEndDate(Summary2EndDate);
    }
    if ((dirtyFlags & 0x6d) != 0) {
      this.dateRangeBinding.setStartDate(Summary3StartDate);
    }
    if ((dirtyFlags & 0x4a) != 0) {
      this.noDataBinding.setFlag(emptyFlag);
    }
    // Flushes both includes now, so their new dates and flag are applied in this pass rather than
    // on their own later rebind.
    ViewDataBinding.executeBindingsOn(this.dateRangeBinding);
    ViewDataBinding.executeBindingsOn(this.noDataBinding);
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either include also counts, since this binding is the one that executes
    // them.
    if (dateRangeBinding.hasPendingBindings()) {
      return true;
    }
    if (noDataBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x40 matches every mask in executeBindings, and both includes are invalidated too, so all
      // views are redrawn.
      dirtyFlags = 0x40L;
    }
    this.dateRangeBinding.invalidateAll();
    this.noDataBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only the view-model variable is accepted.
    if (284 == variableId) {
      setViewModel((MarketReportViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
