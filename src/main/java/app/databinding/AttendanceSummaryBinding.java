/*
 * Binds an attendance summary screen to the MarketSummaryViewModel held in item and feeds two
 * included layouts. The selected filter's start and end dates go into the date-range binding, and
 * whether the market list is empty goes into the boolean-flag binding. Observed objects report
 * changes through onFieldChange, whose handlers set bits in mDirtyFlags under the instance lock,
 * and setItem and invalidateAll set their own bits. executeBindings then snapshots and clears the
 * bits, re-reads only the values whose masks intersect them, and runs the children in the same
 * pass.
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

import com.dalveno.generic.dto.AttendanceSummaryByMarketDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;
import java.util.List;

import app.attendance.summary.MarketSummaryViewModel;
import app.criteria.AttendanceSummaryFilter;
import app.util.CommonUtils;

public class AttendanceSummaryBinding extends LinearItemBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray VIEWS_WITH_IDS;
    private final CalendarRangeBinding dateRangeBinding;
    private final BooleanFlagBinding booleanFlagBinding;
    // views
    private final LinearLayout contentLayout;
    private final LinearLayout noDataContainer;
    private final ScrollView scrollView;
    /**
     * Bits are 1 for the selected-filter LiveData, 2 for the filter object, 4 for the market
     * LiveData, 8 for a new item, 16 and 32 for filter properties 245 and 75, and 64 for a full
     * invalidation.
     */
    private long mDirtyFlags;

    static {
        // The date-range include sits inside view slot 1 and maps to slot 3; the no-data include
        // sits inside slot 2 and maps to slot 4.
        INCLUDES.setIncludes(1, new String[]{"view_date_range_layout"}, new int[]{3}, new int[]{R.layout.view_date_range_layout});
        INCLUDES.setIncludes(2, new String[]{"no_data_layout"}, new int[]{4}, new int[]{R.layout.no_data_layout});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.ll_data, 5);
    }

    public AttendanceSummaryBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private AttendanceSummaryBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Three local observable slots are reserved, matching the registrations in
        // executeBindings: 0 for the filter LiveData, 1 for the filter object and 2 for the market
        // LiveData.
        super(bindingComponent, view, 3, (LinearLayout) objects[5]);
        this.dateRangeBinding = (CalendarRangeBinding) objects[3];
        setContainedBinding(this.dateRangeBinding);
        this.booleanFlagBinding = (BooleanFlagBinding) objects[4];
        setContainedBinding(this.booleanFlagBinding);
        this.mDirtyFlags = -1L;
        this.scrollView = (ScrollView) objects[0];
        this.scrollView.setTag(null);
        this.contentLayout = (LinearLayout) objects[1];
        this.contentLayout.setTag(null);
        this.noDataContainer = (LinearLayout) objects[2];
        this.noDataContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                return onChangeAttendanceData((LiveData) observable, fieldId);
            }
            return onChangeDateRange((AttendanceSummaryFilter) observable, fieldId);
        }
        return onChangeDateRangeLive((LiveData) observable, fieldId);
    }

    private boolean onChangeDateRangeLive(LiveData<AttendanceSummaryFilter> data, int fieldId) {
        // Field id 0 means the observed object as a whole changed.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDateRange(AttendanceSummaryFilter filter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == 245) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        } else if (fieldId == 75) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAttendanceData(LiveData<List<AttendanceSummaryByMarketDTO>> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner, so the LiveData they observe follows this
        // screen's lifecycle.
        this.dateRangeBinding.setLifecycleOwner(lifecycleOwner);
        this.booleanFlagBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        MarketSummaryViewModel viewModel;
        Calendar endDate;
        Calendar startDate;
        boolean z = false;
        // Snapshot and clear happen under the lock, so a change that arrives during the pass sets
        // fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        viewModel = this.item;
        endDate = null;
        startDate = null;
        if ((127 & dirtyFlags) != 0) {
            if ((123 & dirtyFlags) != 0) {
                LiveData<AttendanceSummaryFilter> data = viewModel != null ? viewModel.getSelectedFilter() : null;
                AttendanceSummaryFilter filter;
                // Registration is redone on each pass to follow whatever LiveData and filter the
                // current item returns; with a null item both registrations and both dates become
                // null.
                updateLiveDataRegistration(0, data);
                filter = data != null ? data.getValue() : null;
                updateRegistration(1, filter);
                if ((dirtyFlags & 91) != 0) {
                    endDate = filter != null ? filter.getEndDate() : null;
                }
                // When none of the bits in 107 are set, the value assigned here goes unused,
                // because setStartDate below has the same guard.
                startDate = (107 & dirtyFlags) != 0 ? filter != null ? filter.getStartDate() : null : endDate;
            }
            if ((76 & dirtyFlags) != 0) {
                LiveData<List<AttendanceSummaryByMarketDTO>> data = viewModel != null ? viewModel.getMarkets() : null;
                updateLiveDataRegistration(2, data);
                List<AttendanceSummaryByMarketDTO> list = data != null ? data.getValue() : null;
                // Example: a new item sets bit 8, which is in 76, so the market LiveData is
                // registered again and the flag gets CommonUtils.isEmpty of its current value.
                z = CommonUtils.isEmpty(list);
            }
        }
        if ((91 & dirtyFlags) != 0) {
            this.dateRangeBinding.setEndDate(endDate);
        }
        if ((107 & dirtyFlags) != 0) {
            this.dateRangeBinding.setStartDate(startDate);
        }
        if ((76 & dirtyFlags) != 0) {
            this.booleanFlagBinding.setFlag(z);
        }
        // The children run after their variables are set, so their views show this pass's dates
        // and flag.
        ViewDataBinding.executeBindingsOn(this.dateRangeBinding);
        ViewDataBinding.executeBindingsOn(this.booleanFlagBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0)
                return true;
        }
        if (this.dateRangeBinding.hasPendingBindings()) {
            return true;
        }
        return this.booleanFlagBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 64 is in every mask, so one pass re-reads
            // everything.
            this.mDirtyFlags = 64L;
        }
        this.dateRangeBinding.invalidateAll();
        this.booleanFlagBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setItem(MarketSummaryViewModel viewModel) {
        this.item = viewModel;
        synchronized (this) {
            // Bit 8 is in masks 123 and 76, so both the filter and the market list are read again
            // from the new item.
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 284 is accepted; any other id returns false.
        if (284 == variableId) {
            setItem((MarketSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
