/*
 * Binds a filter screen, built from five included child bindings and a fragment container, to two
 * view models. filter supplies a LiveData of Invoice whose issued and due dates go to actionBar as
 * start and end dates. report supplies a loading LiveData whose value drives secondSwitchRow's
 * root. Bits in mDirtyFlags decide which sources each pass re-reads. Lifecycle owner, pending
 * checks and invalidation are forwarded to every child, and executeBindings runs the children last
 * so they see the values set on them in the same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;

import app.binding.BindingAdapters;
import app.criteria.Invoice;
import app.doctorvisit.ui.DoctorVisitFilterViewModel;
import app.doctorvisit.ui.VisitStateViewModel;

public class FilterFragmentBinding2 extends FragmentHostBinding5 {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are eight slots. The five include layouts sit inside the view at slot 1 and land
        // in slots 2 to 6, with filter_spinner_layout used twice, for slots 4 and 5.
        sIncludes = new IncludedLayouts(8);
        String[] layouts = {"filter_top_layout", "filter_status_layout", "filter_spinner_layout", "filter_spinner_layout", "filter_date_range_layout"};
        int[] availableLayouts = {R.layout.filter_top_layout, R.layout.filter_status_layout
                , R.layout.filter_spinner_layout, R.layout.filter_spinner_layout, R.layout.filter_date_range_layout};
        FilterFragmentBinding2.sIncludes.setIncludes(1, layouts, new int[]{2, 3, 4, 5, 6}, availableLayouts);
        sViewsWithIds = new SparseIntArray();
        // The fragment container has no binding tag, so it is found by id and placed in slot 7.
        sViewsWithIds.put(R.id.market_fragment_container, 7);
    }

    @NonNull
    private final NestedScrollView mScrollRoot;
    @NonNull
    private final LinearLayout mLinearRoot;
    private long mDirtyFlags;

    public FilterFragmentBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, FilterFragmentBinding2.sIncludes, FilterFragmentBinding2.sViewsWithIds));
    }

    private FilterFragmentBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root
            , @Nullable Object[] bindings) {
        // The 8 is the count of observable local field ids, 0 to 7, handled in onFieldChange.
        super(bindingComponent, root, 8
                , (CalendarRangeBinding3) bindings[6]
                , (SpinnerBinding) bindings[3]
                , (ActionButtonBinding) bindings[2]
                , (SpinnerFieldBinding) bindings[5]
                , (androidx.fragment.app.FragmentContainerView) bindings[7]
                , (SpinnerFieldBinding) bindings[4]
        );
        // Overwritten with 0x1000 by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        // Marks each child as contained, so a rebind a child requests is routed to this binding.
        setContainedBinding(this.actionBar);
        setContainedBinding(this.actionRow);
        setContainedBinding(this.footer);
        setContainedBinding(this.switchRow);
        this.mScrollRoot = ((NestedScrollView) bindings[0]);
        this.mScrollRoot.setTag(null);
        this.mLinearRoot = ((LinearLayout) bindings[1]);
        this.mLinearRoot.setTag(null);
        setContainedBinding(this.secondSwitchRow);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 182 maps to report and 284 to filter; any other id returns false.
        if (182 == variableId) {
            setReport((VisitStateViewModel) variable);
        }
        else if (284 == variableId) {
            setFilter((DoctorVisitFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so its LiveData observers follow this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.footer.setLifecycleOwner(lifecycleOwner);
        this.actionRow.setLifecycleOwner(lifecycleOwner);
        this.secondSwitchRow.setLifecycleOwner(lifecycleOwner);
        this.switchRow.setLifecycleOwner(lifecycleOwner);
        this.actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in this binding or in any child counts. The checks run in that order
            // and return at the first hit.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.footer.hasPendingBindings()) {
            return true;
        }
        if (this.actionRow.hasPendingBindings()) {
            return true;
        }
        if (this.secondSwitchRow.hasPendingBindings()) {
            return true;
        }
        if (this.switchRow.hasPendingBindings()) {
            return true;
        }
        if (this.actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Each child is invalidated too, followed by a single rebind request for the whole
            // tree.
            this.mDirtyFlags = 0x1000L;
        }
        this.footer.invalidateAll();
        this.actionRow.invalidateAll();
        this.secondSwitchRow.invalidateAll();
        this.switchRow.invalidateAll();
        this.actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 2, 5 and 7 are the ones registered in executeBindings: the filter LiveData, the
        // loading LiveData and the Invoice. The other ids take child binding types.
        switch (localFieldId) {
            case 0:
                return onChangeFilterSpinnerB((SpinnerFieldBinding) object, fieldId);
            case 1:
                return onChangeFilterTop((ActionButtonBinding) object, fieldId);
            case 2:
                return onChangeDateRangeLiveData((LiveData<Invoice>) object, fieldId);
            case 3:
                return onChangeFilterSpinnerA((SpinnerFieldBinding) object, fieldId);
            case 4:
                return onChangeFilterDateRange((CalendarRangeBinding3) object, fieldId);
            case 5:
                return onChangeIsLoading((LiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeFilterStatus((SpinnerBinding) object, fieldId);
            case 7:
                return onChangeDateRange((Invoice) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFilterDateRange(CalendarRangeBinding3 FilterDateRange, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFilterSpinnerB(SpinnerFieldBinding FilterSpinnerB, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDateRange(Invoice DateRange, int fieldId) {
        // The Invoice reports per-property ids. Id 0 marks the whole object (0x80), 245 reaches
        // only the issued-date path (0x400), and 75 reaches only the due-date path (0x800).
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        if (fieldId == 245) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        if (fieldId == 75) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDateRangeLiveData(LiveData<Invoice> DateRangeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFilterSpinnerA(SpinnerFieldBinding FilterSpinnerA, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFilterTop(ActionButtonBinding FilterTop, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFilterStatus(SpinnerBinding FilterStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsLoading(LiveData<Boolean> isLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setReport(@Nullable VisitStateViewModel report) {
        this.report = report;
        synchronized (this) {
            // Bit 0x200 is in mask 0x1220, so a new report re-registers and re-reads the loading
            // LiveData.
            this.mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    @Override
    public void setFilter(@Nullable DoctorVisitFilterViewModel filter) {
        this.filter = filter;
        synchronized (this) {
            // Bit 0x100 is in 0x1d84 and in both date masks, so a new filter re-reads the Invoice
            // and both dates.
            this.mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        LiveData<Invoice> invoiceLiveData = null;
        synchronized (this) {
            // Snapshot and clear happen under one lock, so changes arriving mid-pass schedule a
            // new pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DoctorVisitFilterViewModel filter = this.filter;
        VisitStateViewModel report = this.report;
        Boolean is2 = null;
        LiveData<Boolean> isLoading = null;
        Calendar invoiceIssued = null;
        Calendar invoiceDue = null;
        Invoice FilterDateRangeGetValue = null;
        // Any bit touching the filter (0x4, 0x80, 0x100, 0x400, 0x800 or 0x1000) re-reads the
        // LiveData and registers its current Invoice as field 7. Property changes on a newly
        // posted Invoice then reach onChangeDateRange.
        if ((dirtyFlags & 0x1d84) != 0) {
            if (filter != null) {
                invoiceLiveData = filter.getFilter();
            }
            updateLiveDataRegistration(2, invoiceLiveData);
            if (invoiceLiveData != null) {
                FilterDateRangeGetValue = invoiceLiveData.getValue();
            }
            updateRegistration(7, FilterDateRangeGetValue);
            // Each date is read only when its own bit or a shared bit is set. For example, a
            // change under fieldId 75 sets only 0x800, which falls outside 0x1584, so issued is
            // not read and setStartDate is skipped.
            if ((dirtyFlags & 0x1584) != 0) {
                if (FilterDateRangeGetValue != null) {
                    invoiceIssued = FilterDateRangeGetValue.getIssued();
                }
            }
            if ((dirtyFlags & 0x1984) != 0) {
                if (FilterDateRangeGetValue != null) {
                    invoiceDue = FilterDateRangeGetValue.getDue();
                }
            }
        }


        if ((dirtyFlags & 0x1220) != 0) {
            if (report != null) {
                isLoading = report.getLoadingState();
            }
            updateLiveDataRegistration(5, isLoading);
            if (isLoading != null) {
                is2 = isLoading.getValue();
            }
        }
        // After fieldId 245 on the Invoice, dirtyFlags is 0x400. That passes 0x1d84 and 0x1584 but
        // not 0x1984, so only setStartDate runs. A null filter or Invoice passes null as the date.
        if ((dirtyFlags & 0x1584) != 0) {
            this.actionBar.setStartDate(invoiceIssued);
        }
        if ((dirtyFlags & 0x1984) != 0) {
            this.actionBar.setEndDate(invoiceDue);
        }
        // The two switch rows get their fixed labels only on a full refresh.
        if ((dirtyFlags & 0x1000) != 0) {
            this.switchRow.setSelectedValue(getRoot().getResources()
                    .getString(R.string.with_accompany_title));
            this.secondSwitchRow.setSelectedValue(getRoot().getResources()
                    .getString(R.string.user_role));
        }
        if ((dirtyFlags & 0x1220) != 0) {
            // is2 is null when report or its LiveData value is missing, and it is passed on
            // unchanged.
            BindingAdapters.setVisibilityByFlag(secondSwitchRow.getRoot(), is2);
        }
        // The children run last, after this pass has set their dates and labels, so they bind the
        // new values in the same frame.
        ViewDataBinding.executeBindingsOn(footer);
        ViewDataBinding.executeBindingsOn(actionRow);
        ViewDataBinding.executeBindingsOn(secondSwitchRow);
        ViewDataBinding.executeBindingsOn(switchRow);
        ViewDataBinding.executeBindingsOn(actionBar);
    }
}
