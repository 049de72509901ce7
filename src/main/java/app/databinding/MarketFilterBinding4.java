/*
 * Binds an expense detail view model to a scrolling filter screen with four included filter
 * layouts and a fragment container. setOrder stores the view model under variable id 182.
 * executeBindings then observes the model's refreshing LiveData as local field 2 and shows or
 * hides switchRow's root from that value; on a full invalidation it also sets switchRow's selected
 * value from a string resource. The included bindings share this binding's lifecycle owner,
 * pending state and invalidation, and are executed after every pass.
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

import app.binding.TextViewBinder;
import app.expense.viewmodel.ExpenseDetailViewModel;

import com.dalveno.seliconPlus.everest.R;

public class MarketFilterBinding4 extends FragmentFrameBinding {

    private static final ViewDataBinding.IncludedLayouts FILTER_INCLUDES;
    private static final SparseIntArray FILTER_IDS;

    // Included filter layouts and views with ids, by binding index
    static {
        // Seven slots: filterRoot at index 1 holds the four included layouts at indices 2 to 5,
        // and the fragment container is index 6.
        FILTER_INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        FILTER_INCLUDES.setIncludes(1, new String[] {"filter_top_layout", "filter_status_layout", "filter_spinner_layout",
                        "filter_month_year_layout"},
                new int[] {2, 3, 4, 5},
                new int[] {R.layout.filter_top_layout, R.layout.filter_status_layout, R.layout.filter_spinner_layout,
                        R.layout.filter_month_year_layout});
        FILTER_IDS = new SparseIntArray();
        FILTER_IDS.put(R.id.market_fragment_container, 6);
    }

    private final NestedScrollView scrollContainer;
    private final LinearLayout filterRoot;
    /**
     * Dirty bits: 1, 2, 4, 8 and 16 for local fields 0 to 4, 32 for the view model, 64 for full
     * invalidation.
     */
    private long dirtyFlags;

    public MarketFilterBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, FILTER_INCLUDES, FILTER_IDS));
    }

    private MarketFilterBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per case in onFieldChange. The slots are passed in the order 5,
        // 3, 2, 6, 4, as the superclass parameters require.
        super(bindingComponent, root, 5, (PairedSlotBindingBase) bindings[5], (SpinnerBinding) bindings[3]
                , (ActionButtonBinding) bindings[2], (FragmentContainerView) bindings[6]
                , (SpinnerFieldBinding) bindings[4]);
        this.dirtyFlags = -1L;
        // Each included binding is attached to this one, so its rebind requests are handled here.
        setContainedBinding(this.footerRow);
        setContainedBinding(this.actionRow);
        setContainedBinding(this.headerRow);
        this.scrollContainer = (NestedScrollView) bindings[0];
        this.scrollContainer.setTag(null);
        this.filterRoot = (LinearLayout) bindings[1];
        this.filterRoot.setTag(null);
        setContainedBinding(this.switchRow);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change on local field 0, 1, 3 or 4 sets a bit outside masks 100 and 64, so that pass
        // only re-executes the included bindings.
        switch (localFieldId) {
            case 0:
                return setStatusFilterObserved((SpinnerFieldBinding) object, fieldId);
            case 1:
                return setSpinnerFilterObserved((ActionButtonBinding) object, fieldId);
            case 2:
                return setLoadingObserved((LiveData<Boolean>) object, fieldId);
            case 3:
                return setMonthFilterObserved((SpinnerBinding) object, fieldId);
            case 4:
                return setTopFilterObserved((PairedSlotBindingBase) object, fieldId);
        }
        return false;
    }

    private boolean setTopFilterObserved(PairedSlotBindingBase status, int fieldId) {
        // Only field id 0, meaning the whole object changed, is handled; other ids return false.
        if (fieldId != 0) return false;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        return true;
    }

    private boolean setMonthFilterObserved(SpinnerBinding buttonStates, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        return true;
    }

    private boolean setSpinnerFilterObserved(ActionButtonBinding obj, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    private boolean setLoadingObserved(LiveData<Boolean> obj, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    private boolean setStatusFilterObserved(SpinnerFieldBinding examList, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // A lifecycle owner is needed for LiveData observation, both here and inside each included
        // layout.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerRow.setLifecycleOwner(lifecycleOwner);
        this.actionRow.setLifecycleOwner(lifecycleOwner);
        this.switchRow.setLifecycleOwner(lifecycleOwner);
        this.footerRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setOrder(ExpenseDetailViewModel expenseDetailViewModel) {
        this.order = expenseDetailViewModel;
        synchronized (this) {
            // Bit 32 falls in mask 100, so a new view model re-reads the refreshing LiveData.
            this.dirtyFlags |= 32L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
             dirtyFlags = this.dirtyFlags;
             this.dirtyFlags = 0L;
        }
        ExpenseDetailViewModel orderDetail = this.order;
        Boolean refreshing = null;
        // 100 = 64 | 32 | 4: invalidation, a new view model, or a change of the refreshing
        // LiveData. For example, a new LiveData value sets bit 4, and 4 & 100 = 4.
        if ((dirtyFlags & 100L) != 0L) {
             LiveData<Boolean> refreshingLiveData = null;
             if(orderDetail != null) refreshingLiveData = orderDetail.getRefreshing();
             // With no view model this registers null, which removes the observer from any earlier
             // LiveData; refreshing then stays null.
             updateLiveDataRegistration(2, refreshingLiveData);
             if (refreshingLiveData != null) refreshing = refreshingLiveData.getValue();
        }
        if ((dirtyFlags & 100L) != 0L) {
            TextViewBinder.setVisibilityByFlag(this.switchRow.getRoot(), refreshing);
        }
        // Bit 64 is set only by invalidateAll, so the selected value is written once per full
        // invalidation and not on later data changes.
        if ((dirtyFlags & 64L) != 0L) {
             this.switchRow.setSelectedValue(getRoot().getResources().getString(R.string.user_role));
        }
        // Each included binding runs its own pending work after the values above are set.
        executeBindingsOn(this.headerRow);
        executeBindingsOn(this.actionRow);
        executeBindingsOn(this.switchRow);
        executeBindingsOn(this.footerRow);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
        }
        if (this.headerRow.hasPendingBindings()) return true;
        if (this.actionRow.hasPendingBindings()) return true;
        if (this.switchRow.hasPendingBindings()) return true;
        if (this.footerRow.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 64, which is in both masks used by executeBindings.
            this.dirtyFlags = 64L;
        }
        this.headerRow.invalidateAll();
        this.actionRow.invalidateAll();
        this.switchRow.invalidateAll();
        this.footerRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 182 is rejected with false.
        if (182 == variableId) {
            setOrder((ExpenseDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
