/*
 * Binds a filter screen to a DoctorOrderSummaryFilterViewModel, wiring two included layouts and a
 * fragment container. It observes the model's filter LiveData and the Schedule object it holds,
 * and turns each change into a dirtyFlags bit. executeBindings reads the Schedule's begin and
 * finish dates, passes them to the date range child binding, then runs both child bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.dalveno.seliconPlus.everest.R;

import app.criteria.Schedule;
import doctororder.DoctorOrderSummaryFilterViewModel;

import java.util.Calendar;

public class MarketFragmentBinding3 extends FragmentScreenBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        // The LinearLayout in slot 1 holds filter_top_layout in slot 2 and
        // filter_date_range_layout in slot 3. Slot 4 is the fragment container found by id, for 5
        // slots in total.
        INCLUDES.setIncludes(1, new String[]{"filter_top_layout", "filter_date_range_layout"}, new int[]{2, 3}, new int[]{R.layout.filter_top_layout, R.layout.filter_date_range_layout});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.market_fragment_container, 4);
    }

    private final LinearLayout topLayout;
    private final NestedScrollView scrollRoot;
    /**
     * Bits are 0x1 filterTop, 0x2 the filter LiveData, 0x4 filterDateRange, 0x8 the Schedule
     * object, 0x10 a new view model, 0x20 begin, 0x40 finish and 0x80 full invalidation.
     */
    private long dirtyFlags = -1L;

    public MarketFragmentBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private MarketFragmentBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 4 is the number of local field ids, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, view, 4
                , (CalendarRangeBinding3) bindings[3]
                , (ActionButtonBinding) bindings[2]
                , (FragmentContainerView) bindings[4]);
        this.setContainedBinding(filterDateRange);
        this.setContainedBinding(filterTop);
        this.scrollRoot = (NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.topLayout = (LinearLayout) bindings[1];
        this.topLayout.setTag(null);
        this.setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (filterTop.hasPendingBindings()) {
            return true;
        }
        return filterDateRange.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 (0x80) is in all three masks of executeBindings, so a full invalidation re-reads
            // both dates.
            dirtyFlags = 128L;
        }
        filterTop.invalidateAll();
        filterDateRange.invalidateAll();
        requestRebind();
    }

    private boolean onChangeFilterTop(ActionButtonBinding filterTopBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDateRange(CalendarRangeBinding3 dateRange, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDateRangeLiveData(LiveData<Schedule> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The Schedule reports its own property changes. Id 0 means any property, so bit 0x8 refreshes
     * both dates, while the begin and finish ids each set a bit that refreshes only that date.
     */
    private boolean onChangeDateRangeModel(Schedule schedule, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 245) {
            // begin property changed
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 75) {
            // finish property changed
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFilterTop((ActionButtonBinding) object, fieldId);
            case 1:
                return onChangeDateRangeLiveData((LiveData<Schedule>) object, fieldId);
            case 2:
                return onChangeDateRange((CalendarRangeBinding3) object, fieldId);
            case 3:
                return onChangeDateRangeModel((Schedule) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        filterTop.setLifecycleOwner(lifecycleOwner);
        filterDateRange.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(DoctorOrderSummaryFilterViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x10 is in every mask of executeBindings, so a new model re-reads the filter and
            // both dates.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DoctorOrderSummaryFilterViewModel viewModel = this.mViewModel;
        LiveData<Schedule> filter = null;
        Schedule value = null;
        Calendar dateRangeBegin = null;
        Calendar dateRangeFinish = null;
        // 0xfa covers everything that can change the Schedule or its dates. Bits 0x1 and 0x4 from
        // the child bindings fall outside it and cause no re-read here.
        if ((dirtyFlags & 0xfaL) != 0) {

            if (viewModel != null) {
                filter = viewModel.getFilter();
            }
            updateLiveDataRegistration(1, filter);

            if (filter != null) {
                value = filter.getValue();
            }
            // Registers the current Schedule under local id 3 so its property changes reach
            // onChangeDateRangeModel. This is redone each pass because the LiveData may now hold a
            // different object.
            updateRegistration(3, value);

            // 0xba leaves out the finish bit 0x40, and 0xda leaves out the begin bit 0x20.
            // Example: a finish-only change leaves dirtyFlags at 0x40, which passes 0xfa and 0xda
            // but not 0xba, so only setEndDate runs.
            if ((dirtyFlags & 0xbaL) != 0) {

                    if (value != null) {
                        dateRangeBegin = value.getBegin();
                    }
            }
            if ((dirtyFlags & 0xdaL) != 0) {

                    if (value != null) {
                        dateRangeFinish = value.getFinish();
                    }
            }
        }
        if ((dirtyFlags & 0xbaL) != 0) {

            // With no model, filter or value, the date stays null and is still passed to the child
            // binding.
            this.filterDateRange.setStartDate(dateRangeBegin);
        }
        if ((dirtyFlags & 0xdaL) != 0) {

            this.filterDateRange.setEndDate(dateRangeFinish);
        }
        // The child bindings run after their dates are set, so the new values reach their views in
        // this pass.
        ViewDataBinding.executeBindingsOn(filterTop);
        ViewDataBinding.executeBindingsOn(filterDateRange);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 284 is the only one accepted; any other id returns false.
        boolean variableSet = true;
        if (284 == variableId) {
            setViewModel((DoctorOrderSummaryFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
