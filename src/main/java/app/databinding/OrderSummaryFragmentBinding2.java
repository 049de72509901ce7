/*
 * Binds an order summary screen. A date-range include shows the from and to dates of the view
 * model's filter, and a no-data include gets a flag that tracks whether the chemist summary list
 * has data. setContainerData, or setVariable, stores the OrderSummaryViewModel and marks it dirty.
 * executeBindings then reads the filter LiveData, its FullCriteria value and the chemistSummaries
 * LiveData, registers an observer on each, and pushes the results into the includes. Later changes
 * return through onFieldChange as dirty bits, so the next pass redoes only the parts those bits
 * touch.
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import app.criteria.FullCriteria;
import app.sfaorder.OrderSummaryViewModel;
import app.util.CommonUtils;

import com.dalveno.generic.dto.OrderSummaryByChemistDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;
import java.util.List;

public class OrderSummaryFragmentBinding2 extends ContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The date-range include lives in the container at slot 1 and takes slot 3. The no-data
        // include lives in the data container at slot 2 and takes slot 4. Slot 5, ll_data, goes to
        // the superclass.
        sIncludes.setIncludes(1, new String[] { "view_date_range_layout" }, new int[] { 3 },
                new int[] { R.layout.view_date_range_layout });
        sIncludes.setIncludes(2, new String[] { "no_data_layout" }, new int[] { 4 },
                new int[] { R.layout.no_data_layout });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_data, 5);
    }

    // views
    @NonNull
    private final ScrollView scrollView;

    @NonNull
    private final LinearLayout container;

    @NonNull
    private final LinearLayout dataContainer;

    @NonNull
    private final CalendarRangeBinding dateRangeInclude;

    @NonNull
    private final BooleanFlagBinding noDataInclude;

    private long dirtyFlags = -1L;

    public OrderSummaryFragmentBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private OrderSummaryFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 3 covers the observer slots used below: 0 for the filter LiveData, 1 for
        // the chemist list LiveData and 2 for the FullCriteria value.
        super(bindingComponent, root, 3, (android.widget.LinearLayout) bindings[5]);

        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        this.dateRangeInclude = (CalendarRangeBinding) bindings[3];
        this.setContainedBinding(this.dateRangeInclude);
        this.dataContainer = (LinearLayout) bindings[2];
        this.dataContainer.setTag(null);
        this.noDataInclude = (BooleanFlagBinding) bindings[4];
        this.setContainedBinding(this.noDataInclude);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (dateRangeInclude.hasPendingBindings()) {
            return true;
        }
        if (noDataInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is the all-invalidated bit; each include is invalidated alongside it.
            dirtyFlags = 0x40L;
        }
        dateRangeInclude.invalidateAll();
        noDataInclude.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 284 is the only one accepted. Any value that is not an OrderSummaryViewModel
        // throws ClassCastException here.
        if (284 == variableId) {
            setContainerData((app.sfaorder.OrderSummaryViewModel) variable);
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
                return onChangeSummaryLiveData((androidx.lifecycle.LiveData<app.criteria.FullCriteria>) object, fieldId);
            case 1:
                return onChangeChemistListLiveData((androidx.lifecycle.LiveData<java.util.List<com.dalveno.generic.dto.OrderSummaryByChemistDTO>>) object, fieldId);
            case 2:
                return onChangeSummaryState((app.criteria.FullCriteria) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSummaryLiveData(LiveData<FullCriteria> summaryLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChemistListLiveData(LiveData<List<OrderSummaryByChemistDTO>> chemistList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field id 0 means the whole FullCriteria object changed. Ids 245 and 75 get separate bits, so
     * a pass can refresh only the end date or only the start date.
     */
    private boolean onChangeSummaryState(FullCriteria summaryState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 245) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 75) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        dateRangeInclude.setLifecycleOwner(lifecycleOwner);
        noDataInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setContainerData(@Nullable OrderSummaryViewModel viewModel) {
        // Observers on an earlier view model's LiveData stay in place until the next
        // executeBindings re-registers the slots.
        this.containerData = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives mid-pass
        // therefore sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OrderSummaryViewModel viewModel = this.containerData;
        boolean chemistListBoolean = false;
        Calendar summaryStateToDate = null;
        Calendar summaryStateFromDate = null;

        // Bits in use: 0x1 filter LiveData, 0x2 chemist LiveData, 0x4 whole criteria, 0x8 view
        // model, 0x10 and 0x20 criteria fields 245 and 75, and 0x40 everything. 0x7f covers all of
        // them.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x7d is every bit except the chemist list's 0x2, so a list change alone skips
            // re-reading the filter.
            if ((dirtyFlags & 0x7dL) != 0) {
                LiveData<FullCriteria> summaryLiveData;
                if (viewModel != null) {
                    // read viewModel.filter
                    summaryLiveData = viewModel.getFilter();
                } else {
                    summaryLiveData = null;
                }
                // Registering on each pass moves the observer to the current LiveData; a null
                // argument drops the earlier one.
                updateLiveDataRegistration(0, summaryLiveData);

                FullCriteria summaryState;
                if (summaryLiveData != null) {
                    // read viewModel.filter.value
                    summaryState = summaryLiveData.getValue();
                } else {
                    summaryState = null;
                }
                // Observing the FullCriteria value brings its field changes back through
                // onChangeSummaryState. Example: a field-245 change sets only 0x10. 0x10 & 0x7d is
                // nonzero, so this block runs. 0x10 & 0x5d is nonzero, so toDate is read and later
                // passed to setEndDate. 0x10 & 0x6d is zero, so fromDate is skipped and
                // setStartDate is not called.
                updateRegistration(2, summaryState);

                // read viewModel.filter.value.toDate
                summaryStateToDate = (dirtyFlags & 0x5dL) != 0 && summaryState != null ? summaryState.getToDate() : null;
                // read viewModel.filter.value.fromDate
                summaryStateFromDate = (dirtyFlags & 0x6dL) != 0 && summaryState != null ? summaryState.getFromDate() : null;
            }
            // 0x4a is the chemist LiveData bit plus the view model and all bits.
            if ((dirtyFlags & 0x4aL) != 0) {
                LiveData<List<OrderSummaryByChemistDTO>> chemistListLiveData;
                if (viewModel != null) {
                    // read viewModel.chemistSummaries
                    chemistListLiveData = viewModel.getChemistSummaries();
                } else {
                    chemistListLiveData = null;
                }
                updateLiveDataRegistration(1, chemistListLiveData);

                // read CommonUtils.hasData(viewModel.chemistSummaries.value)
                chemistListBoolean = CommonUtils.hasData(chemistListLiveData != null ? chemistListLiveData.getValue() : null);
            }
        }
        // The same masks as the reads decide which include setters run. A value left null because
        // its read was skipped is therefore never written.
        if ((dirtyFlags & 0x5dL) != 0) {

            this.dateRangeInclude.setEndDate(summaryStateToDate);
        }
        if ((dirtyFlags & 0x6dL) != 0) {

            this.dateRangeInclude.setStartDate(summaryStateFromDate);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            this.noDataInclude.setFlag(chemistListBoolean);
        }
        // The children run on every pass, after their inputs are set, even when no bit of this
        // binding was set.
        ViewDataBinding.executeBindingsOn(dateRangeInclude);
        ViewDataBinding.executeBindingsOn(noDataInclude);
    }
}
