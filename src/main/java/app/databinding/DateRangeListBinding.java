/*
 * Binds a date-range view model to a scrolling screen: the view model's filter supplies start and
 * end dates to an included date-range layout, and its calendar list decides the flag passed to an
 * included no-data layout. setPayment stores the view model. executeBindings then registers
 * observers on the calendar LiveData (local field 0), the filter LiveData (local field 1) and the
 * filter object itself (local field 2), so later changes come back through onFieldChange and mark
 * only the bits they affect. Each pass pushes values into the included bindings and then runs
 * their own pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.criteria.Appointment;
import app.util.CommonUtils;
import app.doctorvisit.ui.DcrSummaryViewModel;

import com.dalveno.generic.dto.ProductBrandOrRxDcrCalendarDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;
import java.util.List;

public class DateRangeListBinding extends PaymentRowBinding {

    private static final ViewDataBinding.IncludedLayouts DATE_RANGE_INCLUDES;
    private static final SparseIntArray DATE_RANGE_IDS;

    // Included layouts and views with ids, by binding index
    static {
        // Sized for the six slots, 0 to 5, that mapBindings fills in the constructor.
        DATE_RANGE_INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        DATE_RANGE_INCLUDES.setIncludes(
                1, new String[] {"view_date_range_layout"}, new int[] {3}, new int[] {R.layout.view_date_range_layout});
        DATE_RANGE_INCLUDES.setIncludes(2, new String[] {"no_data_layout"}, new int[] {4}, new int[] {R.layout.no_data_layout});
        DATE_RANGE_IDS = new SparseIntArray();
        DATE_RANGE_IDS.put(R.id.ll_data, 5);
    }

    private final ScrollView scrollView;
    private final CalendarRangeBinding dateRangeLayout;
    private final LinearLayout dataContainer;
    private final BooleanFlagBinding noDataLayout;
    private final LinearLayout emptyContainer;
    /**
     * Dirty bits: 1 calendar LiveData, 2 filter LiveData, 4 filter object, 8 view model, 16 filter
     * property 245, 32 filter property 75, 64 full invalidation.
     */
    private long dirtyFlags;

    public DateRangeListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, DATE_RANGE_INCLUDES, DATE_RANGE_IDS));
    }

    private DateRangeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, matching the three registrations made in executeBindings.
        super(bindingComponent, root, 3, (LinearLayout) bindings[5]);
        this.dirtyFlags = -1L;
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.dataContainer = (LinearLayout) bindings[1];
        this.dataContainer.setTag(null);
        this.dateRangeLayout = (CalendarRangeBinding) bindings[3];
        // Makes the included binding route its rebind requests through this one, so both are
        // executed together.
        setContainedBinding(this.dateRangeLayout);
        this.emptyContainer = (LinearLayout) bindings[2];
        this.emptyContainer.setTag(null);
        this.noDataLayout = (BooleanFlagBinding) bindings[4];
        setContainedBinding(this.noDataLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Each case number matches the index passed to updateLiveDataRegistration or
                // updateRegistration in executeBindings.
                return setCalendarsObserved((LiveData) object, fieldId);
            case 1:
                return setStatusObserved((LiveData) object, fieldId);
            case 2:
                return setFilterObserved((Appointment) object, fieldId);
        }
        return false;
    }

    private boolean setCalendarsObserved(LiveData<List<ProductBrandOrRxDcrCalendarDTO>> examList, int fieldId) {
        // Only a change of the LiveData value itself (field id 0) matters; any other id is
        // reported as unhandled.
        if (fieldId != 0) return false;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean setStatusObserved(LiveData<Appointment> status, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    // fieldId 0 is the filter itself; 245 and 75 are ids of its bound properties
    private boolean setFilterObserved(Appointment filter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        if (fieldId == 245) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        }
        if (fieldId == 75) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (284 == variableId) {
            setPayment((DcrSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // LiveData is observed only while a lifecycle owner is set, so the same owner is handed to
        // both included bindings for their own LiveData.
        super.setLifecycleOwner(lifecycleOwner);
        this.dateRangeLayout.setLifecycleOwner(lifecycleOwner);
        this.noDataLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setPayment(DcrSummaryViewModel summaryRange) {
        this.payment = summaryRange;
        synchronized (this) {
            // Bit 8 appears in every read mask below (73, 126, 94, 110), so a new view model
            // re-reads both the calendar list and the filter dates.
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DcrSummaryViewModel summaryRangeViewModel = this.payment;
        boolean flagObserved = false;
        Calendar startDate = null;
        Calendar endDate = null;
        // 127 is the union of all seven bits. With none set, the reads are skipped and only the
        // included bindings are executed.
        if ((127L & dirtyFlags) != 0L) {
            // 73 = 64 | 8 | 1: the calendar list is re-read on invalidation, on a new view model,
            // or on a calendar LiveData change, but not on filter changes.
            if ((dirtyFlags & 73L) != 0L) {
                LiveData<List<ProductBrandOrRxDcrCalendarDTO>> calendarList = null;
                if(summaryRangeViewModel != null) calendarList = summaryRangeViewModel.getBrandCalendar();
                // Registering null when there is no view model drops any observer left on an
                // earlier list's LiveData.
                updateLiveDataRegistration(0, calendarList);
                List<ProductBrandOrRxDcrCalendarDTO> dcrCalendarDTOS = null;
                if (calendarList != null) dcrCalendarDTOS = calendarList.getValue();
                // The flag is whatever CommonUtils.isEmpty reports for the current list, which is
                // null when there is no view model or no LiveData.
                flagObserved = CommonUtils.isEmpty(dcrCalendarDTOS);
            }
            // 126 covers every bit except the calendar bit 1, so a calendar change alone never
            // re-reads the filter.
            if ((dirtyFlags & 126L) != 0L) {
                LiveData<Appointment> filterData = null;
                if(summaryRangeViewModel != null) filterData = summaryRangeViewModel.getFilter();
                updateLiveDataRegistration(1, filterData);
                Appointment filter = null;
                if (filterData != null) filter = filterData.getValue();
                // Registers the current filter as local field 2; when the LiveData delivers a
                // different filter, the registration moves to the new object.
                updateRegistration(2, filter);
                // 94 = 64 | 16 | 8 | 4 | 2. A change of property 245 sets only bit 16, and 16 & 94
                // = 16 while 16 & 110 = 0, so only the end date is refreshed.
                if ((dirtyFlags & 94L) != 0L) {
                    if (filter != null) endDate = filter.getEndTime();
                }
                // 110 = 64 | 32 | 8 | 4 | 2, so property 75 (bit 32) refreshes the start date but
                // not the end date.
                if ((dirtyFlags & 110L) != 0L) {
                    if (filter != null) startDate = filter.getStartTime();
                }
            }
        }
        // These writes use the same masks as the reads above, so a date is pushed only when it was
        // just read; a null filter pushes null.
        if ((dirtyFlags & 94L) != 0L) {
            this.dateRangeLayout.setEndDate(endDate);
        }
        if ((dirtyFlags & 110L) != 0L) {
            this.dateRangeLayout.setStartDate(startDate);
        }
        if ((dirtyFlags & 73L) != 0L) {
            this.noDataLayout.setFlag(flagObserved);
        }
        // Runs after the setters, so the included layouts bind the values just pushed into them.
        executeBindingsOn(this.dateRangeLayout);
        executeBindingsOn(this.noDataLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in either included binding also counts, because executeBindings runs
            // them.
            if (this.dirtyFlags != 0) return true;
        }
        if (this.dateRangeLayout.hasPendingBindings()) return true;
        if (this.noDataLayout.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 alone re-reads everything, because it is part of every mask.
            this.dirtyFlags = 64L;
        }
        this.dateRangeLayout.invalidateAll();
        this.noDataLayout.invalidateAll();
        requestRebind();
    }
}
