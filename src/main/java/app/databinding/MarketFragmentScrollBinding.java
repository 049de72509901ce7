/*
 * Binds a scrolling filter screen to a MarketDataModel; its container holds three included filter
 * layouts and a fragment container. setDataModel or setVariable stores the model, marks a dirty
 * bit and requests a rebind. The pass then follows the model's selected-filter LiveData to its
 * current Trip and writes the trip's departure and arrival into topFilter. Change bits are kept in
 * a long under the binding's own lock, and observers on the LiveData and on the Trip set them
 * through onFieldChange. The three contained bindings share the invalidation, pending check,
 * lifecycle owner and binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;

import app.criteria.Trip;
import seenrx.MarketDataModel;

public class MarketFragmentScrollBinding extends FilterContainerBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Index 0 is the root ScrollView and 1 the LinearLayout that receives the three includes
        // at slots 2, 3 and 4. Slot 5 is the container view located by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        String[] includedNames = new String[]{"filter_top_layout", "filter_status_layout", "filter_date_range_layout"};
        int[] includedIndexes = new int[]{2, 3, 4};
        int[] includedLayoutIds = new int[]{R.layout.filter_top_layout, R.layout.filter_status_layout, R.layout.filter_date_range_layout};
        sIncludes.setIncludes(1, includedNames, includedIndexes, includedLayoutIds);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.market_fragment_container, 5);
    }

    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final LinearLayout containerLayout;
    /**
     * Bit meaning: 0 top bar, 1 status, 2 the LiveData, 3 date range, 4 the whole Trip, 5 the data
     * model, 6 Trip property 245, 7 Trip property 75, 8 invalidate all. The initial -1 marks
     * everything dirty.
     */
    private long dirtyFlags = -1L;

    public MarketFragmentScrollBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MarketFragmentScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 3, 2 and 5 are cast to the types the static include table placed there. Five
        // observable slots are reserved, numbered 0 to 4.
        super(bindingComponent, root, 5
                , (CalendarRangeBinding3) bindings[4]
                , (SpinnerBinding) bindings[3]
                , (ActionButtonBinding) bindings[2]
                , (FragmentContainerView) bindings[5]
        );
        // Registers each included binding as a child, so its rebind requests pass through this
        // binding.
        this.setContainedBinding(this.topFilter);
        this.setContainedBinding(this.dateRangeFilter);
        this.setContainedBinding(this.approvalFilter);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 is bit 8 alone, which lies in 0x1f4, 0x174 and 0x1b4, so the next pass
            // recomputes both dates.
            this.dirtyFlags = 256L;
        }
        this.approvalFilter.invalidateAll();
        this.dateRangeFilter.invalidateAll();
        this.topFilter.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Work pending in any included binding also counts as pending here, after this binding's
        // own bits are checked under the lock.
        if (this.approvalFilter.hasPendingBindings()) {
            return true;
        }
        if (this.dateRangeFilter.hasPendingBindings()) {
            return true;
        }
        if (this.topFilter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 2 is the selected-filter LiveData and slot 4 its Trip value, both registered in
        // executeBindings. Any unknown slot yields false.
        switch (localFieldId) {
            case 0:
                return onChangeFilterTop((ActionButtonBinding) object, fieldId);
            case 1:
                return onChangeFilterStatus((SpinnerBinding) object, fieldId);
            case 2:
                return onChangeFilterData((LiveData) object, fieldId);
            case 3:
                return onChangeFilterDateRange((CalendarRangeBinding3) object, fieldId);
            case 4:
                return onChangeFilterModel((Trip) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFilterTop(ActionButtonBinding bindedFilterTop, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFilterStatus(SpinnerBinding bindedFilterStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L << 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFilterData(LiveData bindedFilterData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L << 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFilterDateRange(CalendarRangeBinding3 bindedFilterDateRange, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L << 3;
            }
            return true;
        }
        return false;
    }

    /**
     * Property 245 sets bit 6, which only 0x174 contains, so only the departure-based start date
     * is refreshed. Property 75 sets bit 7, which only 0x1b4 contains, so only the arrival-based
     * end date is refreshed. Id 0 sets bit 4, which refreshes both.
     */
    private boolean onChangeFilterModel(Trip bindedFilterModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L << 4;
            }
            return true;
        } else if (fieldId == 245) {
            synchronized (this) {
                this.dirtyFlags |= 1L << 6;
            }
            return true;
        } else if (fieldId == 75) {
            synchronized (this) {
                this.dirtyFlags |= 1L << 7;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setDataModel(@Nullable MarketDataModel dataModel) {
        // The stored field belongs to the superclass. Bit 5 makes the next pass reread the
        // selected filter, and 284 is the variable id reported to property listeners.
        this.dataModel = dataModel;
        synchronized (this) {
            this.dirtyFlags |= 1L << 5;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included bindings receive the same owner so their own LiveData bindings follow this
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        approvalFilter.setLifecycleOwner(lifecycleOwner);
        dateRangeFilter.setLifecycleOwner(lifecycleOwner);
        topFilter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags in one locked step lets updates made during the pass
        // schedule another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Calendar bindedDataModelTripFromDate = null;
        Calendar bindedDataModelTripToDate = null;
        Trip bindedDataModelTrip = null;
        MarketDataModel bindedDataModel = this.dataModel;
        LiveData bindedDataModelTrip1 = null;

        // Any bit among 2, 4, 5, 6, 7 and 8 recomputes the chain. The top, status and date-range
        // bits only trigger the child passes.
        if ((dirtyFlags & 0x1f4L) != 0) {
            if (bindedDataModel != null) {
                // read dataModel.trip
                bindedDataModelTrip1 = bindedDataModel.getSelectedFilter();
            }
            // Re-pointing slot 2 at the current LiveData, or clearing it for null, keeps one
            // observer on whichever LiveData the model now returns.
            updateLiveDataRegistration(2, bindedDataModelTrip1);
            if (bindedDataModelTrip1 != null) {
                // read dataModel.trip.value
                bindedDataModelTrip = (Trip) bindedDataModelTrip1.getValue();
            }
            // Watching the Trip in slot 4 delivers its property changes to onChangeFilterModel.
            updateRegistration(4, bindedDataModelTrip);


            if ((dirtyFlags & 0x174L) != 0) {
                if (bindedDataModelTrip != null) {
                    // read dataModel.trip.value.departure
                    bindedDataModelTripToDate = bindedDataModelTrip.getDeparture();
                }
            }
            if ((dirtyFlags & 0x1b4L) != 0) {
                if (bindedDataModelTrip != null) {
                    // read dataModel.trip.value.arrival
                    bindedDataModelTripFromDate = bindedDataModelTrip.getArrival();
                }
            }
        }
        if ((dirtyFlags & 0x174L) != 0) {
            // Departure feeds the start date under 0x174 and arrival feeds the end date under
            // 0x1b4. A missing model, LiveData value or Trip sends null.
            this.topFilter.setStartDate(bindedDataModelTripToDate);
        }
        if ((dirtyFlags & 0x1b4L) != 0) {
            this.topFilter.setEndDate(bindedDataModelTripFromDate);
        }
        // Child bindings run after their inputs are set, so they render the dates in the same
        // frame.
        ViewDataBinding.executeBindingsOn(this.approvalFilter);
        ViewDataBinding.executeBindingsOn(this.dateRangeFilter);
        ViewDataBinding.executeBindingsOn(this.topFilter);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only 284, the data model id, is accepted. A MarketDataModel is required, otherwise the
        // cast throws.
        if (284 == variableId) {
            setDataModel((MarketDataModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
