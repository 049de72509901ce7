/*
 * Binds a filter screen: a root layout with three included filter layouts and a fragment
 * container. A FilterViewModel's filter LiveData supplies a Reservation whose start and end dates
 * are pushed into the footer binding. Changes to the view model, the LiveData, the Reservation or
 * its two date properties each set a dirty bit, and executeBindings pushes only the date those
 * bits call for. The included bindings are also executed, checked and invalidated along with this
 * one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.criteria.Reservation;
import app.domain.FilterViewModel;

import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;

public class MarketListBinding extends DetailPanelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Layout slot 1 includes three layouts, whose bindings fill slots 2, 3 and 4 of the
        // six-entry array.
        sIncludes.setIncludes(1, new String[]{"filter_top_layout", "filter_date_range_layout", "filter_approval_layout"}, new int[]{2, 3, 4}, new int[]{R.layout.filter_top_layout, R.layout.filter_date_range_layout, R.layout.filter_approval_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.market_fragment_container, 5);
    }

    // views
    private final NestedScrollView mScrollRoot;
    private final LinearLayout mRoot;
    private long mDirtyFlags = -1;

    public MarketListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MarketListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 5 gives the five observed slots handled in onFieldChange; the casts must
        // follow the base constructor's parameter order.
        super(bindingComponent, root, 5
                , (SpinnerBinding2) bindings[4]
                , (CalendarRangeBinding3) bindings[3]
                , (ActionButtonBinding) bindings[2]
                , (FragmentContainerView) bindings[5]
        );
        // Registering the children as contained bindings routes their rebind requests through this
        // binding.
        setContainedBinding(this.header);
        setContainedBinding(this.footer);
        setContainedBinding(this.filter);
        this.mScrollRoot = (NestedScrollView) bindings[0];
        this.mScrollRoot.setTag(null);
        this.mRoot = (LinearLayout) bindings[1];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFilterApproval((ActionButtonBinding) object, fieldId);
            case 1:
                return onChangeFilterData((LiveData<Reservation>) object, fieldId);
            case 2:
                return onChangeFilterDateRange((CalendarRangeBinding3) object, fieldId);
            case 3:
                return onChangeFilterState((Reservation) object, fieldId);
            case 4:
                return onChangeFilterTop((SpinnerBinding2) object, fieldId);
        }
        return false;
    }

    /**
     * Bits 0x1, 0x4 and 0x10 from the included bindings appear in no mask in executeBindings, so
     * they only mark the binding as pending.
     */
    private boolean onChangeFilterTop(SpinnerBinding2 FilterTop, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFilterDateRange(CalendarRangeBinding3 FilterDateRange, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFilterApproval(ActionButtonBinding FilterApproval, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFilterData(LiveData<Reservation> FilterData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * fieldId 245 sets 0x40, which is inside the start-date mask 0x16A; fieldId 75 sets 0x80,
     * which is inside the end-date mask 0x1AA.
     */
    private boolean onChangeFilterState(Reservation FilterState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // property ids of the start and end date
        if (fieldId == 245) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        if (fieldId == 75) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (284 == variableId) {
            // A value of any other type than FilterViewModel would fail this cast.
            setState((FilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The LiveData registrations here and in the children observe only while a lifecycle owner
        // is set, so each child receives the same owner.
        this.filter.setLifecycleOwner(lifecycleOwner);
        this.footer.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setState(FilterViewModel state) {
        this.mState = state;
        synchronized (this) {
            // Bit 0x20 falls inside both date masks, so a new view model re-reads the filter and
            // pushes both dates.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilterViewModel state = this.mState;

        // Mask 0x1EA combines full rebind, both date properties, new state, new Reservation and
        // LiveData change.
        long dirtyFlagsStateData = dirtyFlags & 0x1EAL;
        Calendar dirtyFlagsStateDataStartDate = null;
        Calendar dirtyFlagsStateDataEndDate = null;
        if (dirtyFlagsStateData != 0) {
            // read state.data
            LiveData<Reservation> stateData = null;
            if (state != null) {
                stateData = state.getFilter();
            }
            // Slot 1 follows the LiveData and slot 3 follows the Reservation it currently holds; a
            // null value at either step drops the old registration.
            updateLiveDataRegistration(1, stateData);

            Reservation stateDataGetValue = null;
            if (stateData != null) {
                stateDataGetValue = stateData.getValue();
            }
            updateRegistration(3, stateDataGetValue);

            // Example: a Reservation change with fieldId 75 sets 0x80. Mask 0x16A & 0x80 is 0, so
            // the start date is skipped, while 0x1AA & 0x80 is non-zero, so only setEndDate runs.
            if ((dirtyFlags & 0x16AL) != 0 && stateDataGetValue != null) {
                dirtyFlagsStateDataStartDate = stateDataGetValue.getStart();
            }
            if ((dirtyFlags & 0x1AAL) != 0 && stateDataGetValue != null) {
                dirtyFlagsStateDataEndDate = stateDataGetValue.getEnd();
            }
        }
        if ((dirtyFlags & 0x16AL) != 0) {
            // With a null state, LiveData or Reservation, the date is still pushed, as null.
            this.footer.setStartDate(dirtyFlagsStateDataStartDate);
        }
        if ((dirtyFlags & 0x1AAL) != 0) {
            this.footer.setEndDate(dirtyFlagsStateDataEndDate);
        }
        // The children run after the dates are pushed, so footer changes made above are applied in
        // this same pass.
        ViewDataBinding.executeBindingsOn(this.filter);
        ViewDataBinding.executeBindingsOn(this.footer);
        ViewDataBinding.executeBindingsOn(this.header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding also counts as pending for this binding.
        if (filter.hasPendingBindings()) {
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x100 lies in every mask, so the next pass re-reads everything; the children are
            // invalidated as well.
            mDirtyFlags = 0x100L;
        }
        filter.invalidateAll();
        footer.invalidateAll();
        header.invalidateAll();
        super.requestRebind();
    }

}
