/*
 * Binds a monthly TA/DA and mileage summary screen to two models. The list model's summary
 * LiveData decides whether the included no-data layout shows its flag; the summary model's result
 * LiveData yields a filter whose due date goes to the included month-year layout. Setters and
 * change callbacks OR bits into dirtyFlags and request a rebind. executeBindings reads only what
 * the pending bits affect, passes values to both child bindings and then flushes them. The
 * children share this binding's lifecycle owner, invalidation and pending-state checks.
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

import com.dalveno.generic.dto.MonthlyTaDaAndMileageSummaryDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;

import app.criteria.ExpenseSummaryFilter;
import app.expense.viewmodel.ActionViewModel;
import app.expense.viewmodel.MileageSummaryViewModel;

public class MonthlyTaDaBinding
    extends SummaryBaseBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  /**
   * Six slots: slot 1, the data container, includes month_year_view_layout bound into slot 3, and
   * slot 2, the no-data container, includes no_data_layout in slot 4; the untagged ll_data view is
   * mapped to slot 5.
   */
  private static final SparseIntArray SPARSE_VIEW_IDS;

  private final ScrollView scrollView;

  private final LinearLayout dataContainer;

  private final DateBinding monthYearView;

  private final LinearLayout noDataContainer;

  private final BooleanFlagBinding noDataView;

  /**
   * Pending bits: 0x1 summary LiveData, 0x2 filter value changed, 0x4 result LiveData, 0x8 new
   * list model, 0x10 new summary model, 0x20 field 26 of the filter, 0x40 full invalidation.
   */
  private long dirtyFlags = -1;

static {
  INCLUDES = new ViewDataBinding.IncludedLayouts(6);
  INCLUDES.setIncludes(1, new String[]{"month_year_view_layout"}, new int[]{3}, new int[]{R.layout.month_year_view_layout});
  INCLUDES.setIncludes(2, new String[]{"no_data_layout"}, new int[]{4}, new int[]{R.layout.no_data_layout});
  SPARSE_VIEW_IDS = new SparseIntArray();
  SPARSE_VIEW_IDS.put(R.id.ll_data, 5);
}

  public MonthlyTaDaBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, INCLUDES, SPARSE_VIEW_IDS));
  }

  private MonthlyTaDaBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // 3 observed local fields: summary LiveData, the ExpenseSummaryFilter result value and the result LiveData.
    super(bindingComponent, view, 3
        , (LinearLayout) bindings[5]
        );
    this.scrollView = (ScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.dataContainer = (LinearLayout) bindings[1];
    this.dataContainer.setTag(null);
    this.monthYearView = (DateBinding) bindings[3];
    // Makes the child route its rebind requests through this binding, so both run in the same
    // executeBindings pass.
    setContainedBinding(this.monthYearView);
    this.noDataContainer = (LinearLayout) bindings[2];
    this.noDataContainer.setTag(null);
    this.noDataView = (BooleanFlagBinding) bindings[4];
    setContainedBinding(this.noDataView);
    setRootTag(view);
    invalidateAll();
  }

  /**
   * A value change of the result LiveData in slot 2 sets 0x4, which rereads the filter and its due
   * date.
   */
  private boolean onChangeCalendarData(LiveData<ExpenseSummaryFilter> calendarData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeMonthlyRecord(ExpenseSummaryFilter monthlyRecord, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    // Field 26 is a property of the ExpenseSummaryFilter value; it sets 0x20 so the due date is reread.
    if (fieldId == 26) {
      synchronized(this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeSummaryData(LiveData<MonthlyTaDaAndMileageSummaryDTO> summaryData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(
      int localFieldId, Object observable, int fieldId) {
    switch(localFieldId) {
      case 0 :
        return onChangeSummaryData((LiveData<MonthlyTaDaAndMileageSummaryDTO>) observable, fieldId);
      case 1 :
        return onChangeMonthlyRecord((ExpenseSummaryFilter) observable, fieldId);
      case 2 :
        return onChangeCalendarData((LiveData<ExpenseSummaryFilter>) observable, fieldId);
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included bindings observe with the same owner as this one.
    this.monthYearView.setLifecycleOwner(lifecycleOwner);
    this.noDataView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setSummaryModel(
      ActionViewModel summaryModel) {
    this.summaryModel = summaryModel;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    // Same ids as setVariable maps: 182 for the summary model and 284 for the list model.
    notifyPropertyChanged(182);
    super.requestRebind();
  }

  @Override
  public void setListModel(
      MileageSummaryViewModel listModel) {
    this.listModel = listModel;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(284);
    super.requestRebind();
  }

  /**
   * executeBindings
   */
  @Override
  protected void executeBindings() {
    long dirtyFlagsLocal;
    synchronized(this) {
      // Snapshot and clear under the lock, so changes that arrive during the pass are kept for the
      // next one.
      dirtyFlagsLocal = dirtyFlags;
      dirtyFlags = 0L;
    }
    androidx.lifecycle.LiveData<com.dalveno.generic.dto.MonthlyTaDaAndMileageSummaryDTO> viewListSummary = null;
    java.util.Calendar viewSummaryDueOfViewSummaryDue = null;
    androidx.lifecycle.LiveData<ExpenseSummaryFilter> viewSummaryResult = null;
    MileageSummaryViewModel listModel = this.listModel;
    boolean viewSummaryDataFlag = false;
    ActionViewModel summaryModel = this.summaryModel;
    ExpenseSummaryFilter summaryDataValue = null;

    // 0x49 means a new list model, a summary LiveData change or a full invalidation.
    if ((dirtyFlagsLocal & 0x49L) != 0) {
      if (listModel != null) {
        // read listModel.summary
        viewListSummary = listModel.getSummary();
      }
      // Slot 0 follows the current summary LiveData, or drops observation when it is null; the
      // flag below is true when the model, the LiveData or its value is null. Example: a summary
      // LiveData holding null gives true.
      updateLiveDataRegistration(0, viewListSummary);

      // read listModel.summary.getValue() == null
      viewSummaryDataFlag = (viewListSummary != null ? viewListSummary.getValue() : null) == null;
    }
    // 0x76 covers a new summary model, a result LiveData change, a replaced filter, its field 26
    // changing, or invalidation; any of these rereads the due date.
    if ((dirtyFlagsLocal & 0x76L) != 0) {
      if (summaryModel != null) {
        // read summaryModel.result
        viewSummaryResult = summaryModel.getResult();
      }
      updateLiveDataRegistration(2, viewSummaryResult);

      if (viewSummaryResult != null) {
        // read summaryModel.result.getValue()
        summaryDataValue = viewSummaryResult.getValue();
      }
      // Observes the ExpenseSummaryFilter value itself so field changes on it trigger a rebind; re-registered
      // whenever the value is replaced.
      updateRegistration(1, summaryDataValue);

      if (summaryDataValue != null) {
        // read summaryModel.result.getValue().due
        viewSummaryDueOfViewSummaryDue = summaryDataValue.getDue();
      }
    }
    if ((dirtyFlagsLocal & 0x76L) != 0) {
      // The due date is null when the model, the LiveData or the filter is null.
      this.monthYearView.setDate(viewSummaryDueOfViewSummaryDue);
    }
    if ((dirtyFlagsLocal & 0x49L) != 0) {
      this.noDataView.setFlag(viewSummaryDataFlag);
    }
    // Runs the children's pending bindings after their values were set above, so they update in
    // this same pass.
    executeBindingsOn(monthYearView);
    executeBindingsOn(noDataView);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x40 matches both masks; the children are invalidated too so they also refresh in full.
      dirtyFlags = 0x40L;
    }
    monthYearView.invalidateAll();
    noDataView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either child counts, since executeBindings flushes both.
    if (monthYearView.hasPendingBindings()) {
      return true;
    }
    if (noDataView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false without changing state.
        if (182 == variableId) {
            setSummaryModel((ActionViewModel) variable);
        }
        else if (284 == variableId) {
            setListModel((MileageSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
