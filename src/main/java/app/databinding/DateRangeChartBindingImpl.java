package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.criteria.FullCriteria;
import app.sfaorder.OrderSummaryViewModel;

import com.dalveno.seliconPlus.everest.R;
import com.github.mikephil.charting.charts.BarChart;

import java.util.Calendar;

public class DateRangeChartBindingImpl extends BarChartBinding2 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        // Four binding slots: slot 1, the content LinearLayout, includes view_date_range_layout as
        // slot 2, and the chart id maps to slot 3. The constructor casts bindings[0] to
        // bindings[3] in that same order.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(1,
                new String[]{"view_date_range_layout"},
                new int[]{2},
                new int[]{R.layout.view_date_range_layout});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.chart, 3);
    }

    private final LinearLayout contentLayout;
    private final ScrollView scrollView;
    private final CalendarRangeBinding dateRangeLayout;
    // bit set of bindings that still have to be re-evaluated
    private long dirtyFlags = -1L;

    public DateRangeChartBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private DateRangeChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots are reserved: slot 0 for the filter LiveData and slot 1 for its
        // FullCriteria value, both registered in executeBindings.
        super(bindingComponent, root, 2, (BarChart) bindings[3]);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.dateRangeLayout = (CalendarRangeBinding) bindings[2];
        setContainedBinding(this.dateRangeLayout);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x20, which is in both date masks, so the first
        // pass sets both dates.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner so that the LiveData it observes follows the
        // same lifecycle as this binding's.
        this.dateRangeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setChartModel(OrderSummaryViewModel chartModel) {
        this.mChartModel = chartModel;
        synchronized (this) {
            // Bit 0x4 is inside 0x3f, 0x2f and 0x37, so a new model re-reads the filter and
            // refreshes both dates.
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 284 is accepted; any other id returns false and leaves the model unchanged.
        if (284 == variableId) {
            setChartModel((app.sfaorder.OrderSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the filter LiveData and slot 1 is its current FullCriteria value,
                // matching the two registrations made in executeBindings.
                return onChangeDateRangeData((LiveData<FullCriteria>) object, fieldId);
            case 1:
                return onChangeDateRange((FullCriteria) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeDateRangeData(LiveData<FullCriteria> DateRangeData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDateRange(FullCriteria DateRange, int fieldId) {
        // fieldId 0 marks 0x2, which both date masks contain. 245 marks 0x8, which only 0x2f
        // contains, so only the end date is refreshed. 75 marks 0x10, which only 0x37 contains, so
        // only the start date is refreshed. Any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 245) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 75) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change arriving during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OrderSummaryViewModel viewModel = this.mChartModel;

        Calendar endDate = null;
        Calendar startDate = null;

        if ((dirtyFlags & 0x3fL) != 0L) {
            // Registrations are renewed on each pass so observation follows the model's current
            // filter and value. With a null model both become null, and both dates are pushed as
            // null.
            LiveData<FullCriteria> fullCriteria = viewModel != null ? viewModel.getFilter() : null;
            updateLiveDataRegistration(0, fullCriteria);

            FullCriteria dateRange = fullCriteria != null ? fullCriteria.getValue() : null;
            updateRegistration(1, dateRange);

            if ((dirtyFlags & 0x2fL) != 0L) {
                endDate = dateRange != null ? dateRange.getToDate() : null;
            }

            if ((dirtyFlags & 0x37L) != 0L) {
                startDate = dateRange != null ? dateRange.getFromDate() : null;
            }
        }
        // Example: flags of 0x10, from a slot-1 change with field 75, skip this call, and only
        // setStartDate runs.
        if ((dirtyFlags & 0x2fL) != 0L) {
            this.dateRangeLayout.setEndDate(endDate);
        }
        if ((dirtyFlags & 0x37L) != 0L) {
            this.dateRangeLayout.setStartDate(startDate);
        }
        // Runs the included layout's pending bindings now so the new dates appear in the same
        // pass.
        executeBindingsOn(this.dateRangeLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding still has unprocessed bits, or if the included layout still
            // has work.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.dateRangeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x20L;
        }
        this.dateRangeLayout.invalidateAll();
        this.requestRebind();
    }

}
