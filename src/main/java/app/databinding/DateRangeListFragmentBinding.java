/*
 * Binds a market report view model to a fragment layout that holds a date range filter, a no-data
 * layout, and a title with a divider. Three observed sources set bits in mDirtyFlags when they
 * change: the filter LiveData, the calendar list LiveData and the DateRange held in the filter.
 * setViewModel and invalidateAll also set bits. A requested rebind leads to executeBindings, which
 * takes and clears the bits and updates only the views those bits cover. The two included layout
 * bindings share this binding's lifecycle owner and are bound in the same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.TextViewBinder;
import app.criteria.DateRange;
import app.util.CommonUtils;
import app.viewmodel.MarketReportViewModel;

import com.dalveno.generic.dto.MarketRxCalendarDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;
import java.util.List;

public class DateRangeListFragmentBinding extends SelectionBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight binding slots: 0 to 4 are views tagged in this layout, 5 and 6 hold the included
        // layout bindings, and 7 is the view found by id.
        sIncludes = new IncludedLayouts(8);
        // The date range layout is included inside slot 1, the filter container, and its binding
        // lands in slot 5; the no-data layout inside slot 2 lands in slot 6 the same way.
        sIncludes.setIncludes(
                1,
                new String[] {"view_date_range_layout"},
                new int[] {5},
                new int[] {R.layout.view_date_range_layout});
        sIncludes.setIncludes(2, new String[] {"no_data_layout"}, new int[] {6}, new int[] {R.layout.no_data_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_data, 7);
    }

    // views
    private final CalendarRangeBinding dateRangeBinding;
    private final BooleanFlagBinding flagBinding;
    private final LinearLayout dataContainer;
    private final LinearLayout filterContainer;
    private final ScrollView scrollView;
    private final TextView titleText;
    private final View divider;

    // bit set of the parts that need rebinding
    private long mDirtyFlags = -1L;

    public DateRangeListFragmentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private DateRangeListFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 3 tells the base class how many local observable slots exist; slots 0, 1 and 2 are
        // the ones onFieldChange dispatches on.
        super(bindingComponent, view, 3 ,
                (LinearLayout) bindings[7]);
        this.scrollView = (ScrollView) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.scrollView.setTag(null);
        this.filterContainer = (LinearLayout) bindings[1];
        this.filterContainer.setTag(null);
        this.dateRangeBinding = (CalendarRangeBinding) bindings[5];
        // Registers the included binding as a child of this one.
        setContainedBinding(dateRangeBinding);
        this.dataContainer = (LinearLayout) bindings[2];
        this.dataContainer.setTag(null);
        this.flagBinding = (BooleanFlagBinding) bindings[6];
        setContainedBinding(flagBinding);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.divider = (View) bindings[4];
        this.divider.setTag(null);
        setRootTag(view);
        // Marks every source dirty so the first executeBindings fills all views.
        invalidateAll();
    }

    /**
     * Slot 0: the filter LiveData emitted a new value, so the DateRange and both dates must be
     * re-read.
     */
    private boolean onChangeViewModelDateRange(LiveData<DateRange> dateRangeData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 is the DateRange itself. A whole-object change sets 0x4 and refreshes both dates.
     * Property 245 sets 0x10, which only the end-date mask 0x5d contains, and property 75 sets
     * 0x20, which only the start-date mask 0x6d contains. Any other property id returns false, so
     * no rebind is scheduled.
     */
    private boolean onChangeDateRangeModel(DateRange dateRangeModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        if (fieldId == 245) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        if (fieldId == 75) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1: the calendar list changed, so the no-data flag is recomputed.
     */
    private boolean onChangeViewModelCalendarList(LiveData<List<MarketRxCalendarDTO>> dataList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the slot number given at registration in executeBindings; an unknown
        // slot returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                return onChangeDateRangeModel((DateRange) object, fieldId);
            }
            return onChangeViewModelCalendarList((LiveData) object, fieldId);
        }
        return onChangeViewModelDateRange((LiveData) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings need the same owner to observe their own LiveData.
        dateRangeBinding.setLifecycleOwner(lifecycleOwner);
        flagBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(MarketReportViewModel viewModel) {
        // Bit 0x8 lies in every mask in executeBindings, so a new view model refreshes every bound
        // view.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Uses the same variable id that setVariable accepts.
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    /**
     * Executes pending data binding.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and clears the bits in one locked step; a change that arrives while binding runs
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MarketReportViewModel viewModelValue = viewModel;
        Calendar dateRangeModelEndDate;
        Calendar dateRangeModelStartDate;
        boolean dataListIsEmpty;
        boolean titleEnabled;

        // Bit map: 0x1 filter LiveData, 0x2 calendar list, 0x4 whole DateRange, 0x8 view model,
        // 0x10 and 0x20 single DateRange properties, 0x40 invalidateAll. Bits 0x80 and 0x100 are
        // added below from the title check.
        if ((dirtyFlags & 0x7fL) != 0L) {
            if ((dirtyFlags & 0x7dL) != 0L) {
                LiveData<DateRange> dateRangeData = viewModelValue != null ? viewModelValue.getFilter() : null;
                // Re-registering on each pass moves the observer to whatever LiveData the current
                // view model returns, or drops it when there is no view model.
                updateLiveDataRegistration(0, dateRangeData);

                DateRange dateRangeModel = dateRangeData != null ? dateRangeData.getValue() : null;
                // Observing the DateRange object is what delivers property ids 245 and 75 to
                // onChangeDateRangeModel.
                updateRegistration(2, dateRangeModel);

                // Example: a lone change to property 75 gives 0x20, and 0x20 & 0x5d is 0, so the
                // end date is neither read nor pushed while the start date is.
                dateRangeModelEndDate = (dirtyFlags & 0x5dL) != 0L && dateRangeModel != null
                        ? dateRangeModel.getEndDate() : null;
                dateRangeModelStartDate = (dirtyFlags & 0x6dL) != 0L && dateRangeModel != null
                        ? dateRangeModel.getStartDate() : null;
            } else {
                dateRangeModelStartDate = null;
                dateRangeModelEndDate = null;
            }

            if ((dirtyFlags & 0x4aL) != 0L) {
                LiveData<List<MarketRxCalendarDTO>> dataList =
                        viewModelValue != null ? viewModelValue.getMarketRxCalendar() : null;
                updateLiveDataRegistration(1, dataList);

                // A null LiveData or a null value reaches CommonUtils.isEmpty as null.
                dataListIsEmpty = CommonUtils.isEmpty(dataList != null ? dataList.getValue() : null);
            } else {
                dataListIsEmpty = false;
            }

            long titleFlags = dirtyFlags & 0x48L;
            if (titleFlags != 0L) {
                // The enabled state picks bit 0x100 or 0x80, and the second visibility check below
                // reads the calendar flag only under 0x100.
                titleEnabled = viewModelValue != null ? viewModelValue.getChamberRxCountByMarketEnabled() : false;
                if (titleFlags != 0L) {
                    if (titleEnabled) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            } else {
                titleEnabled = false;
            }
        } else {
            dateRangeModelStartDate = null;
            dateRangeModelEndDate = null;
            dataListIsEmpty = false;
            titleEnabled = false;
        }

        boolean titleVisible;
        // The calendar flag is consulted only when enabled; both must be true for the title to
        // show.
        if ((dirtyFlags & 0x100L) != 0L && viewModelValue != null) {
            titleVisible = viewModelValue.getMarketRxCalendarEnabled();
        } else {
            titleVisible = false;
        }
        long titleFlags = dirtyFlags & 0x48L;
        // the title only shows when it is enabled as well
        if (titleFlags == 0L || !titleEnabled) {
            titleVisible = false;
        }

        if ((dirtyFlags & 0x5dL) != 0L) {
            this.dateRangeBinding.setEndDate(dateRangeModelEndDate);
        }
        if ((dirtyFlags & 0x6dL) != 0L) {
            this.dateRangeBinding.setStartDate(dateRangeModelStartDate);
        }
        if ((dirtyFlags & 0x4aL) != 0L) {
            // Pushes whether the calendar list is empty into the no-data layout's flag.
            this.flagBinding.setFlag(dataListIsEmpty);
        }
        if (titleFlags != 0L) {
            // The title and the divider share one visibility value.
            TextViewBinder.setVisibilityByFlag(this.titleText, titleVisible);
            TextViewBinder.setVisibilityByFlag(this.divider, titleVisible);
        }
        // Lets the included layouts apply the values just set, in this same pass.
        executeBindingsOn(dateRangeBinding);
        executeBindingsOn(flagBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has dirty bits or either included binding still has work.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (dateRangeBinding.hasPendingBindings()) {
            return true;
        }
        if (flagBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any existing bits with 0x40 alone, which every mask includes.
            mDirtyFlags = 0x40L;
        }
        dateRangeBinding.invalidateAll();
        flagBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any variable id other than 284 returns false, so the caller knows it was not handled.
        if (284 == variableId) {
            setViewModel((MarketReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
