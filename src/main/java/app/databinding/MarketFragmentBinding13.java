/*
 * Binds a layout that puts a header layout, a footer layout and a fragment container inside a
 * scroll view, and copies the start and end dates of the view model's selected filter into the
 * header. It observes four objects by slot: 0 and 2 are the two included child bindings, 1 is the
 * selected-filter LiveData, and 3 is the filter object itself. Each change sets its own dirty bit,
 * and executeBindings uses masks so that only the affected header date is rebound. The bits are
 * 0x1 for the slot-0 child, 0x2 for the LiveData, 0x4 for the slot-2 child, 0x8 for the whole
 * filter, 0x10 for a new view model, 0x20 for filter property 245, 0x40 for filter property 75 and
 * 0x80 for a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.attendance.summary.FilterViewModel;
import app.criteria.AttendanceSummaryFilter;

import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;

public class MarketFragmentBinding13 extends FragmentHostBinding6 {

    public MarketFragmentBinding13(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // Five views are resolved: the scroll view at 0, the container at 1, the two includes at 2
        // and 3, and the fragment container at 4, found by id. The four local field slots match
        // the four observed objects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    private MarketFragmentBinding13(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Index 3 is passed as the CalendarRangeBinding3 and index 2 as the ActionButtonBinding.
        // includedLayouts maps index 2 to filter_top_layout and index 3 to
        // filter_date_range_layout.
        super(bindingComponent, root, 4,
                (app.databinding.CalendarRangeBinding3) bindings[3],
                (app.databinding.ActionButtonBinding) bindings[2],
                (FragmentContainerView) bindings[4]
        );
        // Both includes become children, so their rebinds are driven through this binding.
        setContainedBinding(this.headerLayout);
        setContainedBinding(this.footerLayout);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeFilterDateRangeViewModel(ActionButtonBinding FilterDateRangeViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (MarketFragmentBinding13.this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDateRangeLiveData(LiveData<AttendanceSummaryFilter> DateRangeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (MarketFragmentBinding13.this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * A whole-object change (id 0) and the filter's properties 245 and 75 each get a separate bit,
     * so each property can refresh just one header date. Other property ids are ignored and return
     * false.
     */
    private boolean onChangeDateRange(AttendanceSummaryFilter DateRange, int fieldId) {
        if (fieldId == 0) {
            synchronized (MarketFragmentBinding13.this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == 245) {
            synchronized (MarketFragmentBinding13.this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        if (fieldId == 75) {
            synchronized (MarketFragmentBinding13.this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFilterTopViewModel(CalendarRangeBinding3 FilterTopViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (MarketFragmentBinding13.this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int LocalFieldId, Object object, int fieldId) {
        switch(LocalFieldId) {
            case 0 :
                return onChangeFilterDateRangeViewModel((ActionButtonBinding) object, fieldId);
            case 1 :
                return onChangeDateRangeLiveData((LiveData<AttendanceSummaryFilter>) object, fieldId);
            case 3 :
                return onChangeDateRange((AttendanceSummaryFilter) object, fieldId);
            case 2 :
                return onChangeFilterTopViewModel((CalendarRangeBinding3) object, fieldId);
        }
        return false;
    }

    /**
     * The lifecycle owner is passed down to both children as well.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.footerLayout.setLifecycleOwner(lifecycleOwner);
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setViewModel(@Nullable FilterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Calendar headerLayoutEndDate = null;
        LiveData<AttendanceSummaryFilter> viewModelGetSelectedFilter = null;
        AttendanceSummaryFilter viewModelGetSelectedFilterE = null;
        Calendar headerLayoutStartDate = null;
        FilterViewModel viewModel = this.mViewModel;


        // Mask 0xfa leaves out the two child bits 0x1 and 0x4, so a change in a child alone does
        // not re-read the filter.
        if ((dirtyFlags & 0xfaL) != 0) {



                if (viewModel != null) {
                    viewModelGetSelectedFilter = viewModel.getSelectedFilter();
                }
                // The LiveData is registered before its value is read, so later emissions reach
                // slot 1. When the view model is null, null is passed here and the old
                // registration is dropped.
                updateLiveDataRegistration(1, viewModelGetSelectedFilter);


                if (viewModelGetSelectedFilter != null) {
                    viewModelGetSelectedFilterE = viewModelGetSelectedFilter.getValue();
                }
                // Observing the filter value itself lets its property notifications reach
                // onChangeDateRange. A null value drops the previous registration.
                updateRegistration(3, viewModelGetSelectedFilterE);


                // Mask 0xba leaves out 0x40. For example, a property-245 notification gives 0x20:
                // 0x20 & 0xba is non-zero, so the end date is read, while 0x20 & 0xda is 0, so the
                // start date is skipped.
                if ((dirtyFlags & 0xbaL) != 0) {

                        if (viewModelGetSelectedFilterE != null) {
                            headerLayoutEndDate = viewModelGetSelectedFilterE.getEndDate();
                        }
                }
                // Mask 0xda mirrors that case: it leaves out 0x20, so property 245 alone does not
                // refresh the start date, while 75 does.
                if ((dirtyFlags & 0xdaL) != 0) {

                        if (viewModelGetSelectedFilterE != null) {
                            headerLayoutStartDate = viewModelGetSelectedFilterE.getStartDate();
                        }
                }
        }
        // With no view model, LiveData or filter, null dates are pushed to the header.
        if ((dirtyFlags & 0xbaL) != 0) {
            this.headerLayout.setEndDate(headerLayoutEndDate);
        }
        if ((dirtyFlags & 0xdaL) != 0) {
            this.headerLayout.setStartDate(headerLayoutStartDate);
        }
        // Both children are flushed on every pass, whatever the parent's bits are.
        executeBindingsOn(this.footerLayout);
        executeBindingsOn(this.headerLayout);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (footerLayout.hasPendingBindings()) {
            return true;
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 is in all three masks, so a full refresh re-reads the filter and sets both
            // dates.
            dirtyFlags = 0x80L;
        }
        footerLayout.invalidateAll();
        headerLayout.invalidateAll();
        requestRebind();
    }
    // dirty flag
    private  long dirtyFlags = -1L;
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final LinearLayout container;
    private static final IncludedLayouts includedLayouts;
    static {
        includedLayouts = new IncludedLayouts(5);
        includedLayouts.setIncludes(1,
            new String[] {"filter_top_layout", "filter_date_range_layout"},
            new int[] {2, 3},
            new int[] {R.layout.filter_top_layout, R.layout.filter_date_range_layout});
    }
    private final static SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.market_fragment_container, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (284 == variableId) {
            setViewModel((FilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
