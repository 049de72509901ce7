/*
 * Binds a filter screen whose header range view shows the start and end dates of the view model's
 * current filter criteria, alongside three included filter layouts and a fragment container. The
 * criteria arrive through a LiveData. executeBindings observes both that LiveData and the criteria
 * object inside it, so a new object or a change to one of its properties sets dirty bits through
 * onFieldChange. Each pass snapshots and clears the bits under the lock, rereads the criteria when
 * any relevant bit is set, pushes only the dates whose masks match, then runs the three included
 * bindings.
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

import app.criteria.FilterCriteria;
import app.invoice.DpInvoiceFilterViewModel;

import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;

public class MarketFragmentBinding9 extends FragmentContainerBinding3 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        // Six slots: the three filter layouts are included inside slot 1 at slots 2, 3 and 4, and
        // the fragment container is found by id into slot 5.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(
                1, new String[]{"filter_top_layout", "filter_date_range_layout", "filter_status_layout"},
                new int[]{2, 3, 4},
                new int[]{R.layout.filter_top_layout, R.layout.filter_date_range_layout, R.layout.filter_status_layout});

        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.market_fragment_container, 5);
    }

    /**
     * Bits: 0x1 status layout, 0x2 date range layout, 0x4 criteria LiveData, 0x8 top layout, 0x10
     * criteria object, 0x20 view model, 0x40 criteria field 245, 0x80 criteria field 75, 0x100
     * full refresh.
     */
    private long mDirtyFlags = -1L;
    private final NestedScrollView scrollView;
    private final LinearLayout contentLayout3;

    /**
     * Constructor
     * @param bindingComponent dataBindingComponent
     * @param root root
     */
    public MarketFragmentBinding9(
            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS)
        );
    }

    private MarketFragmentBinding9(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Five observed local fields, ids 0 to 4; slots 3, 4, 2 and 5 are passed in that order to
        // the superclass.
        super(bindingComponent, root, 5, (CalendarRangeBinding3) bindings[3]
                , (SpinnerBinding) bindings[4]
                , (ActionButtonBinding) bindings[2]
                , (FragmentContainerView) bindings[5]
        );

        this.setContainedBinding(this.headerLayout);
        this.setContainedBinding(this.contentLayout);
        this.setContainedBinding(this.footerLayout);

        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);

        this.contentLayout3 = (LinearLayout) bindings[1];
        this.contentLayout3.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footerLayout.hasPendingBindings()) {
            return true;
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (contentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 256 is 0x100, which all three masks include, so a full refresh pushes both dates.
            mDirtyFlags = 256L;
        }
        footerLayout.invalidateAll();
        headerLayout.invalidateAll();
        contentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 counts for the three binding fields and the LiveData; the criteria object
        // also reports fields 245 and 75 as separate bits.
        switch (localFieldId) {
            case 0 :
                return onFilterStatusChanged((ActionButtonBinding) object, fieldId);
            case 1 :
                return onFilterDateRangeChanged((SpinnerBinding) object, fieldId);
            case 2 :
                return onPeriodDataChanged((LiveData<FilterCriteria>) object, fieldId);
            case 3 :
                return onFilterTopChanged((CalendarRangeBinding3) object, fieldId);
            case 4 :
                return onPeriodChanged((FilterCriteria) object, fieldId);
        }
        return false;
    }
    private boolean onFilterTopChanged(CalendarRangeBinding3 object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onFilterDateRangeChanged(SpinnerBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onFilterStatusChanged(ActionButtonBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPeriodDataChanged(LiveData<FilterCriteria> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onPeriodChanged(FilterCriteria object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 245) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.footerLayout.setLifecycleOwner(lifecycleOwner);
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
        this.contentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(DpInvoiceFilterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // 0x20 sits in every mask, so a new view model rereads the criteria and both dates.
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (284 == variableId) {
            setViewModel((DpInvoiceFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<FilterCriteria> periodData = null;
        FilterCriteria period = null;
        DpInvoiceFilterViewModel viewModel = this.viewModel;
        Calendar periodToDate = null;
        Calendar periodFromDate = null;

        // 0x1f4 joins all bits that can change a date. The bits from the three included filter
        // layouts, 0x1, 0x2 and 0x8, are left out, so their changes only reach the
        // executeBindingsOn calls.
        if ((dirtyFlags & 0x1f4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.criteria
                    periodData = viewModel.getCriteria();
                }
                // Re-registers observed field 2 on the current criteria LiveData, null when there
                // is no view model, so a new emission sets 0x4.
                updateLiveDataRegistration(2, periodData);

                if (periodData != null) {
                    // read viewModel.criteria.value
                    period = periodData.getValue();
                }
            // Observed field 4 follows the criteria object now held by the LiveData, so property
            // changes on it call onPeriodChanged.
            updateRegistration(4, period);

                if ((dirtyFlags & 0x174L) != 0) {

                        if (period != null) {
                            // read viewModel.criteria.value.fromDate
                            periodFromDate = period.getFromDate();
                        }
                }
                if ((dirtyFlags & 0x1b4L) != 0) {

                        if (period != null) {
                            // read viewModel.criteria.value.toDate
                            periodToDate = period.getToDate();
                        }
                }
        }
        // For example, a field 75 change gives flags 0x80: 0x174 and 0x80 is zero, so setStartDate
        // is skipped, while 0x1b4 matches and setEndDate gets the new toDate. Missing criteria
        // pass null dates.
        if ((dirtyFlags & 0x174L) != 0) {
            this.headerLayout.setStartDate(periodFromDate);
        }
        if ((dirtyFlags & 0x1b4L) != 0) {
            this.headerLayout.setEndDate(periodToDate);
        }
        // Runs each included filter layout's pending updates, including the dates set just above,
        // in the same pass.
        executeBindingsOn(footerLayout);
        executeBindingsOn(headerLayout);
        executeBindingsOn(contentLayout);
    }
}
