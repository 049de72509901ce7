/*
 * Binds a scrolling filter screen, built from four included panel layouts, to a leave filter view
 * model and a shared filter view model. Setters and observed-value callbacks only OR bits into
 * dirtyFlags and request a rebind. executeBindings snapshots and clears the bits, then
 * re-registers the selected-filter LiveData, its DateFilterCriteria value and the applied
 * LiveData. It pushes the start and end dates to the first panel, the applied flag to the fourth
 * panel's visibility, and a fixed string to the fourth panel's selected value. Every pass ends by
 * executing the four nested bindings, and hasPendingBindings and invalidateAll cover them as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.dalveno.seliconPlus.everest.R;

import app.criteria.DateFilterCriteria;
import app.leave.LeaveFilterSharedViewModel;
import app.leave.LeaveFilterViewModel;
import app.binding.TextViewBinder;

import java.util.Calendar;

public class FilterBinding7 extends FourPanelBinding {

    /**
     * Six binding slots. Slot 1, the content layout, holds the four included layouts at slots 2 to
     * 5.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray viewsWithIds;

    static {
        includes.setIncludes(1, new String[]{"filter_top_layout", "filter_status_layout", "filter_spinner_layout",
                "filter_date_range_layout"}, new int[]{2, 3, 4, 5},
                new int[]{R.layout.filter_top_layout, R.layout.filter_status_layout, R.layout.filter_spinner_layout,
                R.layout.filter_date_range_layout});
        viewsWithIds = null;
    }

    /**
     * Bits 0x1, 0x2, 0x8 and 0x20 come from the four panels, 0x4 from the selected-filter LiveData
     * and 0x10 from the applied LiveData. Bits 0x40, 0x200 and 0x400 come from the criteria
     * object, 0x80 and 0x100 from the two setters, and 0x800 from invalidateAll.
     */
    private long dirtyFlags = -1;
    private final ScrollView scrollView;
    private final LinearLayout contentLayout;


    public FilterBinding7(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view,
                mapBindings(bindingComponent, view, 6, includes, viewsWithIds));
    }

    private FilterBinding7(DataBindingComponent bindingComponent, View root,
                          Object[] bindings) {
        // The 7 is the number of observed slots, matching cases 0 to 6 of onFieldChange. The
        // panels are passed in the order the superclass constructor takes them, not in slot order.
        super(bindingComponent, root, 7
                ,  (CalendarRangeBinding3) bindings[5]
                ,  (SpinnerBinding) bindings[3]
                ,  (ActionButtonBinding) bindings[2]
                ,  (SpinnerFieldBinding) bindings[4]
        );
        setContainedBinding(firstPanel);
        setContainedBinding(secondPanel);
        setContainedBinding(thirdPanel);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setContainedBinding(fourthPanel);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeFilterTopViewModel(CalendarRangeBinding3 FilterTopViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterSpinnerViewModel(SpinnerBinding FilterSpinnerViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterStatusViewModel(ActionButtonBinding FilterStatusViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingLiveData(LiveData<Boolean> LoadingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterDateRangeViewModel(SpinnerFieldBinding FilterDateRangeViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedDataLiveData(LiveData<DateFilterCriteria> SelectedDataLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A field id of 0 sets 0x40, while ids 245 and 75 set separate bits. This lets executeBindings
     * refresh only the end date (0xac4 includes 0x200) or only the start date (0xcc4 includes
     * 0x400).
     */
    private boolean onChangeDataViewModel(DateFilterCriteria DataViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 245) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match those passed to the registration calls in executeBindings: 2 is the
        // selected-filter LiveData, 4 the applied LiveData, and 6 the criteria object read from
        // slot 2.
        switch (localFieldId) {
            case 0 :
                return onChangeFilterDateRangeViewModel((SpinnerFieldBinding) object, fieldId);
            case 1 :
                return onChangeFilterStatusViewModel((ActionButtonBinding) object, fieldId);
            case 2 :
                return onChangeSelectedDataLiveData((LiveData<DateFilterCriteria>) object, fieldId);
            case 3 :
                return onChangeFilterTopViewModel((CalendarRangeBinding3) object, fieldId);
            case 4 :
                return onChangeLoadingLiveData((LiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeFilterSpinnerViewModel((SpinnerBinding) object, fieldId);
            case 6 :
                return onChangeDataViewModel((DateFilterCriteria) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so their own LiveData bindings observe on the
        // same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        thirdPanel.setLifecycleOwner(lifecycleOwner);
        secondPanel.setLifecycleOwner(lifecycleOwner);
        fourthPanel.setLifecycleOwner(lifecycleOwner);
        firstPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setSecondaryItem(@Nullable LeaveFilterSharedViewModel SecondaryItem) {
        this.mSecondaryItem = SecondaryItem;
        synchronized (this) {
            // 0x100 only feeds the 0x910 mask, so a new shared model refreshes the applied
            // visibility and leaves the dates alone.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    @Override
    public void setPrimaryItem(@Nullable LeaveFilterViewModel PrimaryItem) {
        this.mPrimaryItem = PrimaryItem;
        synchronized (this) {
            // 0x80 falls in 0xec4, 0xac4 and 0xcc4, so a new primary model re-reads the selected
            // filter and rebinds both dates.
            dirtyFlags |= 0x80L;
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
        LeaveFilterViewModel primaryItem = this.mPrimaryItem;
        LeaveFilterSharedViewModel secondaryItem = this.mSecondaryItem;

        Boolean appliedGetValue = null;
        Calendar dataViewModelToDate = null;
        Calendar dataViewModelFromDate = null;
        // Mask 0xec4 is the union of the end-date and start-date masks. When the model is null,
        // registering null replaces whatever was previously registered in slot 2.
        if ((dirtyFlags & 0xec4L) != 0) {
            LiveData<DateFilterCriteria> selectedFilter = null;
            if (primaryItem != null) {
                selectedFilter = primaryItem.getSelectedFilter();
            }
            updateLiveDataRegistration(2, selectedFilter);

            DateFilterCriteria selectedFilterGetValue = null;
            if (selectedFilter != null) {
                selectedFilterGetValue = selectedFilter.getValue();
            }
            // The criteria value itself is observed in slot 6. Property changes on it therefore
            // reach onChangeDataViewModel even when the LiveData does not emit.
            updateRegistration(6, selectedFilterGetValue);

            // Example: a change with field id 245 sets only 0x200. That passes 0xec4 and 0xac4 but
            // not 0xcc4, so only the end date is read and bound.
            if ((dirtyFlags & 0xac4L) != 0 && selectedFilterGetValue != null) {
                dataViewModelToDate = selectedFilterGetValue.getToDate();
            }
            if ((dirtyFlags & 0xcc4L) != 0 && selectedFilterGetValue != null) {
                dataViewModelFromDate = selectedFilterGetValue.getFromDate();
            }
        }
        // Mask 0x910 combines invalidateAll, the secondary setter and the applied LiveData. A null
        // model or null LiveData leaves appliedGetValue null when it reaches setVisibilityByFlag.
        if ((dirtyFlags & 0x910L) != 0) {
            LiveData<Boolean> applied = null;
            if (secondaryItem != null) {
                applied = secondaryItem.getApplied();
            }
            updateLiveDataRegistration(4, applied);

            if (applied != null) {
                appliedGetValue = applied.getValue();
            }
        }
        if ((dirtyFlags & 0xac4L) != 0) {
            firstPanel.setEndDate(dataViewModelToDate);
        }
        if ((dirtyFlags & 0xcc4L) != 0) {
            firstPanel.setStartDate(dataViewModelFromDate);
        }
        if ((dirtyFlags & 0x910L) != 0) {
            TextViewBinder.setVisibilityByFlag(this.fourthPanel.getRoot(), appliedGetValue);
        }
        // Only invalidateAll sets 0x800, so the role label is written once per full invalidation,
        // using the resources of the root view.
        if ((dirtyFlags & 0x800L) != 0) {
            fourthPanel.setSelectedValue(getRoot().getResources().getString(R.string.user_role));
        }

        // The nested bindings run at the end of the pass, so they bind the dates and values just
        // set on them.
        ViewDataBinding.executeBindingsOn(thirdPanel);
        ViewDataBinding.executeBindingsOn(secondPanel);
        ViewDataBinding.executeBindingsOn(fourthPanel);
        ViewDataBinding.executeBindingsOn(firstPanel);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or any of the four included bindings still has
        // dirty flags.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        if (thirdPanel.hasPendingBindings()) {
            return true;
        }
        if (secondPanel.hasPendingBindings()) {
            return true;
        }
        if (fourthPanel.hasPendingBindings()) {
            return true;
        }
        if (firstPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with 0x800, which passes every mask in executeBindings.
            // Each panel is also invalidated so it rebinds too.
            dirtyFlags = 0x800L;
        }
        thirdPanel.invalidateAll();
        secondPanel.invalidateAll();
        fourthPanel.invalidateAll();
        firstPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell the variable was not taken.
        if (182 == variableId) {
            setSecondaryItem((LeaveFilterSharedViewModel) variable);
        }
        else if (284 == variableId) {
            setPrimaryItem((LeaveFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
