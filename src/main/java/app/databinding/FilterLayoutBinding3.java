/*
 * Keeps a filter panel in step with a filter state that the view model holds in LiveData. The
 * chemist's city goes to a label, two icons get opposite visibility depending on whether a chemist
 * is set, and the from and to dates go to an included date-range binding. onFieldChange, setModel
 * and invalidateAll only set bits in mDirtyFlags and ask for a rebind. executeBindings then takes
 * and clears the bits, re-reads only the values whose masks match, pushes them to views, and
 * finally runs the two included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.dalveno.seliconPlus.everest.R;

public class FilterLayoutBinding3 extends ImagePairBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized for the seven mapped slots. The two included layouts hang under mapped view 1, the
        // LinearLayout, and land in slots 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(
                1,
                new String[]{"filter_top_layout", "filter_date_range_layout"},
                new int[]{5, 6},
                new int[]{R.layout.filter_top_layout, R.layout.filter_date_range_layout});
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    private final android.widget.LinearLayout linearLayout;

    /**
     * One bit per tracked source, as the flag mapping after executeBindings lists. All-ones at
     * first, so the binding counts as pending until invalidateAll leaves only 0x100.
     */
    private long mDirtyFlags = -1L;

    public FilterLayoutBinding3(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull
            View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FilterLayoutBinding3(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull
            View root, @NonNull Object[] bindings) {
        // The 4 is the number of local field ids onFieldChange handles (0 to 3). Slots 5 and 6 are
        // the included bindings, and slots 2 to 4 are the label and the two icons.
        super(
                bindingComponent,
                root,
                4,
                (app.databinding.CalendarRangeBinding3) bindings[6],
                (app.databinding.ActionButtonBinding) bindings[5],
                (android.widget.ImageView) bindings[3],
                (android.widget.ImageView) bindings[4],
                (android.widget.TextView) bindings[2]);
        // Linking the included bindings routes their rebind requests through this binding.
        setContainedBinding(this.header);
        setContainedBinding(this.search);
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.leftIcon.setTag(null);
        this.label.setTag(null);
        this.rightIcon.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is part of every mask in executeBindings, so the next pass re-reads and
            // rebinds all values. The included bindings keep their own flags, so they are
            // invalidated separately.
            mDirtyFlags = 256L;
        }
        this.search.invalidateAll();
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.search.hasPendingBindings()) {
            return true;
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable app.location.selection.ChemistFilterViewModel Model) {
        this.model = Model;
        synchronized (this) {
            // Bit 0x10 is in every read mask, so a new model causes the LiveData, its value and
            // each field under it to be read again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so that LiveData used inside the included layouts is observed with the same
        // lifecycle.
        this.search.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration; slots 1 and 3 are registered in
        // executeBindings. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeFilterTopLayout((app.databinding.ActionButtonBinding) object, fieldId);
            case 1:
                return onChangeFilterLiveData((LiveData<app.location.selection.GrossPaymentFilterState>) object, fieldId);
            case 2:
                return onChangeDateRangeLayout((app.databinding.CalendarRangeBinding3) object, fieldId);
            case 3:
                return onChangeFilter((app.location.selection.GrossPaymentFilterState) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFilterTopLayout(app.databinding.ActionButtonBinding FilterTopLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFilterLiveData(LiveData<app.location.selection.GrossPaymentFilterState> FilterLiveData, int fieldId) {
        // Field id 0 is a change of the whole value. Id 33 marks only the chemist bit 0x20, the
        // same bit onChangeFilter sets for id 33.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 33) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDateRangeLayout(app.databinding.CalendarRangeBinding3 DateRangeLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFilter(app.location.selection.GrossPaymentFilterState Filter, int fieldId) {
        // Each id sets one bit: 0 the whole filter (0x8), 245 the from date (0x40), 75 the to date
        // (0x80), 33 the chemist (0x20). Any other id leaves the flags alone and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 245) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 75) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 33) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change that lands during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.location.selection.ChemistFilterViewModel Model = this.model;
        app.model.OrderRecord filterLiveDataFilterChemist = null;
        app.location.selection.GrossPaymentFilterState FilterD0 = null;
        java.util.Calendar dateRangeLayoutStartDate = null;
        java.util.Calendar dateRangeLayoutEndDate = null;
        LiveData<app.location.selection.GrossPaymentFilterState> filterLiveData = null;
        String filterLiveDataFilterChemistCity = null;
        boolean visible2 = false;
        boolean visible1 = false;

        // 0x1fa covers every bit except 0x1 and 0x4, the included layouts. Changes inside those
        // layouts read no model value and only lead to executeBindingsOn below.
        if ((dirtyFlags & 0x1faL) != 0) {

            if (Model != null) {
                // read model.filter
                filterLiveData = Model.getFilterState();
            }
            // Re-registering slot 1 on each pass moves the observer when the model returns a
            // different LiveData, and drops it when the model or LiveData is null.
            updateLiveDataRegistration(1, filterLiveData);


            if (filterLiveData != null) {
                // read model.filter.value
                FilterD0 = filterLiveData.getValue();
            }
            updateRegistration(3, FilterD0);


            // Example: if only the filter's id 245 fired, dirtyFlags is 0x40. That passes 0x1fa,
            // gives 0 against 0x13a so the chemist is skipped, passes 0x15a so fromDate is read,
            // and gives 0 against 0x19a. Only header.setStartDate then runs.
            if ((dirtyFlags & 0x13aL) != 0) {

                if (FilterD0 != null) {
                    // read model.filter.value.chemist
                    filterLiveDataFilterChemist = FilterD0.getChemist();
                }


                if (filterLiveDataFilterChemist != null) {
                    // read model.filter.value.chemist.city
                    filterLiveDataFilterChemistCity = filterLiveDataFilterChemist.getCity();
                }

                // read model.filter.value.chemist == null
                visible2 = (filterLiveDataFilterChemist) == (null);
                // read model.filter.value.chemist != null
                visible1 = (filterLiveDataFilterChemist) != (null);
            }
            if ((dirtyFlags & 0x15aL) != 0) {

                if (FilterD0 != null) {
                    // read model.filter.value.fromDate
                    dateRangeLayoutStartDate = FilterD0.getFromDate();
                }
            }
            if ((dirtyFlags & 0x19aL) != 0) {

                if (FilterD0 != null) {
                    // read model.filter.value.toDate
                    dateRangeLayoutEndDate = FilterD0.getToDate();
                }
            }
        }
        if ((dirtyFlags & 0x15aL) != 0) {

            this.header.setStartDate(dateRangeLayoutStartDate);
        }
        if ((dirtyFlags & 0x19aL) != 0) {

            this.header.setEndDate(dateRangeLayoutEndDate);
        }
        if ((dirtyFlags & 0x13aL) != 0) {

            // The two flags are always opposite. With no chemist, visible2 is true, visible1 is
            // false and the label is bound with a null city.
            app.binding.TextViewBinder.setVisibilityByFlag(this.leftIcon, visible2);
            app.binding.TextViewBinder.setVisibilityByFlag(this.rightIcon, visible1);
            app.binding.TextViewBinder.bindText(this.label, filterLiveDataFilterChemistCity);
        }
        // The included bindings run after this binding's own values, on every pass whatever bits
        // were set.
        executeBindingsOn(this.search);
        executeBindingsOn(this.header);
    }
    /* flag mapping
        flag 0 (0x1L): search
        flag 1 (0x2L): filterLiveData
        flag 2 (0x4L): dateRangeLayout
        flag 3 (0x8L): filter
        flag 4 (0x10L): model
        flag 5 (0x20L): filter.chemist
        flag 6 (0x40L): filter.fromDate
        flag 7 (0x80L): filter.toDate
        flag 8 (0x100L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only 284 is accepted, the same id setModel notifies. Any other id returns false.
        if (284 == variableId) {
            setModel((app.location.selection.ChemistFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
