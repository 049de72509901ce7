/*
 * Binds a scrolling report filter screen built from four included layouts and a fragment
 * container, driven by a ReportFilterViewModel and a loading flag. executeBindings observes the
 * view model's selected-filter LiveData and the AttendanceReportFilter it holds. It pushes the
 * filter's start and end dates into the header binding and shows or hides the footer root by the
 * loading flag. Changes from any observed source come back through onFieldChange, which sets one
 * bit each in mDirtyFlags. The next pass then refreshes only the dependent views and always
 * finishes by running all four child bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.dalveno.seliconPlus.everest.R;

import app.attendance.summary.ReportFilterViewModel;
import app.binding.BindingAdapters;
import app.criteria.AttendanceReportFilter;

import java.util.Calendar;

public class UserFilterBinding extends FragmentContainerBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: slot 1 hosts four includes at slots 2 to 5, and slot 6 is the fragment
        // container, found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(
                1, new String[]{"filter_top_layout", "filter_status_layout", "filter_spinner_layout", "filter_date_range_layout"}, new int[]{2, 3, 4, 5}, new int[]{R.layout.filter_top_layout, R.layout.filter_status_layout, R.layout.filter_spinner_layout, R.layout.filter_date_range_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.market_fragment_container, 6);
    }

    private final ScrollView scrollRoot;
    private final LinearLayout contentLayout;
    private long mDirtyFlags;

    public UserFilterBinding(DataBindingComponent bindingComponent,
                             View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private UserFilterBinding(DataBindingComponent bindingComponent,
                              View root,
                              Object[] bindings) {
        // A local field count of 6 matches the six cases in onFieldChange: four included layouts,
        // the LiveData and the filter object.
        super(bindingComponent, root, 6,
                (CalendarRangeBinding3) bindings[5], (SpinnerBinding) bindings[3], (app.databinding.ActionButtonBinding) bindings[2], (androidx.fragment.app.FragmentContainerView) bindings[6], (SpinnerFieldBinding) bindings[4]);
        // All bits set until invalidateAll below replaces them with 0x400.
        this.mDirtyFlags = -1;
        // Each included binding is linked as a contained binding so it rebinds together with this
        // one.
        this.setContainedBinding(header);
        this.setContainedBinding(navigation);
        this.setContainedBinding(search);
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.setContainedBinding(footer);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x400 is the full-refresh bit, and every mask in executeBindings contains it.
            mDirtyFlags = 0x400L;
        }
        // Children are invalidated too, since executeBindings runs their bindings at the end.
        search.invalidateAll();
        navigation.invalidateAll();
        footer.invalidateAll();
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (search.hasPendingBindings()) {
            return true;
        }
        if (navigation.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Children share the owner so that any LiveData they observe follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        search.setLifecycleOwner(lifecycleOwner);
        navigation.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Bits set by the handlers: 0x1 spinner, 0x2 top layout, 0x4 LiveData, 0x8 date range
        // layout, 0x10 status layout and 0x20 filter object.
        switch (localFieldId) {
            case 0:
                return onChangeSpinnerLayout((app.databinding.SpinnerFieldBinding) object, fieldId);
            case 1:
                return onChangeTopLayout((app.databinding.ActionButtonBinding) object, fieldId);
            case 2:
                // The cast depends on slot 2 being registered only with the view model's LiveData,
                // which executeBindings does.
                return onChangeViewModelData((LiveData<AttendanceReportFilter>) object, fieldId);
            case 3:
                return onChangeDateRangeLayout((app.databinding.CalendarRangeBinding3) object, fieldId);
            case 4:
                return onChangeStatusLayout((app.databinding.SpinnerBinding) object, fieldId);
            case 5:
                return onChangeDateRangeState((AttendanceReportFilter) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSpinnerLayout(app.databinding.SpinnerFieldBinding spinnerLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTopLayout(app.databinding.ActionButtonBinding topLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelData(LiveData<AttendanceReportFilter> viewModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDateRangeLayout(app.databinding.CalendarRangeBinding3 dateRangeLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatusLayout(app.databinding.SpinnerBinding statusLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 0 means the whole filter changed. Ids 245 and 75 are single properties, each given its
     * own bit so that only the dependent date is refreshed.
     */
    private boolean onChangeDateRangeState(AttendanceReportFilter dateRangeState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 245) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        // Published under property id 82, the same id that setVariable routes here.
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setViewModel(ReportFilterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Calendar startDate = null;
        Calendar endDate = null;
        boolean loading = this.loading;
        ReportFilterViewModel viewModel = this.viewModel;
        LiveData<AttendanceReportFilter> viewModelGetSelectedFilter = null;
        AttendanceReportFilter dateRangeState = null;
        // Mask 0x7a4 joins every bit that can change the filter or its dates: 0x400, 0x200, 0x100,
        // 0x80, 0x20 and 0x4.
        if ((dirtyFlags & 0x7a4L) != 0) {
            if (viewModel != null) {
                viewModelGetSelectedFilter = viewModel.getSelectedFilter();
            }
            // Registering on each pass moves the observer to a new LiveData when the view model
            // has changed; a null LiveData removes it.
            this.updateLiveDataRegistration(2, viewModelGetSelectedFilter);
            if (viewModelGetSelectedFilter != null) {
                // getValue is null until a value is set, which leaves both dates null for the
                // header.
                dateRangeState = viewModelGetSelectedFilter.getValue();
            }
            // Observing the filter object routes its property changes into onChangeDateRangeState.
            this.updateRegistration(5, dateRangeState);
            // Example: a change to property 245 sets 0x100. That bit is in 0x5a4 but not in 0x6a4,
            // so only the end date is read and pushed.
            if ((dirtyFlags & 0x5a4L) != 0 && dateRangeState != null) {
                endDate = dateRangeState.getEndDate();
            }
            if ((dirtyFlags & 0x6a4L) != 0 && dateRangeState != null) {
                startDate = dateRangeState.getStartDate();
            }
        }
        if ((dirtyFlags & 0x5a4L) != 0) {
            this.header.setEndDate(endDate);
        }
        if ((dirtyFlags & 0x6a4L) != 0) {
            this.header.setStartDate(startDate);
        }
        // Mask 0x440 is the loading bit plus a full refresh; the footer root's visibility follows
        // loading.
        if ((dirtyFlags & 0x440L) != 0) {
            BindingAdapters.setVisibilityByFlag(this.footer.getRoot(), loading);
        }

        if ((dirtyFlags & 0x400L) != 0) {
            // The footer text comes from a resource and is set only on a full refresh.
            this.footer.setSelectedValue(getRoot().getResources().getString(R.string.user_role));
        }
        // Children run in the same pass, so the header shows the dates set above.
        ViewDataBinding.executeBindingsOn(this.search);
        ViewDataBinding.executeBindingsOn(this.navigation);
        ViewDataBinding.executeBindingsOn(this.footer);
        ViewDataBinding.executeBindingsOn(this.header);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (82 == variableId) {
            // safeUnbox turns a null Boolean into false instead of throwing.
            setLoading(androidx.databinding.ViewDataBinding.safeUnbox((Boolean) variable));
        }
        else if (284 == variableId) {
            setViewModel((ReportFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
