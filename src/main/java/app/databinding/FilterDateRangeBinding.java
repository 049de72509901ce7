/*
 * Binds a filter screen, built from three included layouts (top, status and date range), to a
 * VisitFilterViewModel. setData sets the model bit. executeBindings reads the model's filter
 * LiveData and the Period it holds, registers both for change callbacks, and pushes the period's
 * start and end dates into headerView. Changes from the LiveData, from the Period itself and from
 * two of its properties each set their own dirty bit, so a change to one property refreshes only
 * the date it affects. All three included bindings run afterwards and share the lifecycle owner.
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

import app.criteria.Period;
import app.visit.ui.VisitFilterViewModel;

import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;

public class FilterDateRangeBinding extends SummaryPanelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes = includes;
        // All three layouts go inside slot 1, the content container, and their bindings land in
        // slots 2, 3 and 4.
        includes.setIncludes(1, new String[]{"filter_top_layout", "filter_status_layout", "filter_date_range_layout"}, new int[]{2, 3, 4}, new int[]{R.layout.filter_top_layout, R.layout.filter_status_layout, R.layout.filter_date_range_layout});
    }

    private long mDirtyFlags = -1L;
    private final ScrollView mScrollRoot;
    private final LinearLayout mContentContainer;

    public FilterDateRangeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FilterDateRangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields: indices 0 to 3 are the top layout, the status layout, the filter
        // LiveData and the date layout, and index 4 is the Period held by the LiveData.
        super(bindingComponent, root, 5, (CalendarRangeBinding3) bindings[4], (SpinnerBinding) bindings[3], (ActionButtonBinding) bindings[2]);
        setContainedBinding(this.headerView);
        setContainedBinding(this.bodyView);
        setContainedBinding(this.footerView);
        this.mScrollRoot = (ScrollView) bindings[0];
        this.mScrollRoot.setTag(null);
        this.mContentContainer = (LinearLayout) bindings[1];
        this.mContentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFilterTopLayout((ActionButtonBinding) object, fieldId);
            case 1:
                return onChangeFilterStatusLayout((SpinnerBinding) object, fieldId);
            case 2:
                return onChangeViewModelData((LiveData<Period>) object, fieldId);
            case 3:
                return onChangeFilterDateLayout((CalendarRangeBinding3) object, fieldId);
            case 4:
                // The Period is registered as an observable at index 4, so its property changes
                // arrive here.
                return onChangeFilterModel((Period) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeFilterTopLayout(ActionButtonBinding HeaderLayout, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeFilterStatusLayout(SpinnerBinding BodyLayout, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeViewModelData(LiveData<Period> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeFilterDateLayout(CalendarRangeBinding3 FooterLayout, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onChangeFilterModel(Period item, int fieldId) {
        // Field 0 is a change to the whole Period. Ids 245 and 75 are single properties and set
        // bits 64 and 128; any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        } else if (fieldId == 245) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        } else if (fieldId != 75) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 284, the same id that setData notifies.
        if (284 == variableId) {
            setData((VisitFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.footerView.setLifecycleOwner(lifecycleOwner);
        this.bodyView.setLifecycleOwner(lifecycleOwner);
        this.headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setData(VisitFilterViewModel data) {
        this.data = data;
        synchronized (this) {
            // Bit 32 means a new view model was set.
            this.mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        Calendar startDate;
        Calendar endDate;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        VisitFilterViewModel data2 = this.data;
        LiveData<Period> filterData = null;
        Period filterDataValue = null;
        // Mask 500 is bits 4, 16, 32, 64, 128 and 256, which are all the bits that can change the
        // dates. The layout-only bits 1, 2 and 8 skip straight to running the children.
        if ((500 & dirtyFlags) != 0) {
            Calendar startDate2 = null;
            VisitFilterViewModel period = data2;
            if (period != null) {
                filterData = period.getFilter();
            }
            // Registers the current LiveData and then its value, so a new model or a new Period
            // replaces the old observations; null clears the registration.
            updateLiveDataRegistration(2, filterData);
            if (filterData != null) {
                filterDataValue = filterData.getValue();
            }
            updateRegistration(4, filterDataValue);
            // Mask 372 leaves out bit 128, so a change to property 75 alone keeps the end date.
            // Mask 436 leaves out 64, so property 245 alone keeps the start date. For example,
            // dirty 64 gives 64 & 372 = 64 and 64 & 436 = 0, so only the end date is refreshed.
            Calendar endDate2 = (372 & dirtyFlags) != 0 && filterDataValue != null ? filterDataValue.getEnd() : null;
            if ((436 & dirtyFlags) != 0) {
                Period startDate3 = filterDataValue;
                if (startDate3 != null) {
                    startDate2 = startDate3.getStart();
                }
            }
            endDate = endDate2;
            startDate = startDate2;
        } else {
            startDate = null;
            endDate = null;
        }
        // When the model, the LiveData or the Period is missing, a date whose bits are dirty is
        // set to null rather than skipped.
        if ((dirtyFlags & 372) != 0) {
            this.headerView.setEndDate(endDate);
        }
        if ((dirtyFlags & 436) != 0) {
            this.headerView.setStartDate(startDate);
        }
        // The children run after the dates have been pushed, so they bind the new values in the
        // same pass.
        ViewDataBinding.executeBindingsOn(this.footerView);
        ViewDataBinding.executeBindingsOn(this.bodyView);
        ViewDataBinding.executeBindingsOn(this.headerView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.footerView.hasPendingBindings()) {
            return true;
        }
        if (this.bodyView.hasPendingBindings()) {
            return true;
        }
        if (this.headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 256 is in every mask above, so a full invalidation refreshes both dates; each
            // child is invalidated too.
            this.mDirtyFlags = 256L;
        }
        this.footerView.invalidateAll();
        this.bodyView.invalidateAll();
        this.headerView.invalidateAll();
        requestRebind();
    }
}
