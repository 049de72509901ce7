/*
 * Binds a scrolling allocation screen, which has an action button and an included no-data layout,
 * to two view models. The SampleStockAllocationViewModel (secondaryAction) supplies the allocation
 * list and the approval permission. The AllocationFilterViewModel (primaryAction) supplies a
 * current-month LiveData. executeBindings shows the action button only when the list is non-empty,
 * approval is allowed and the current month flag is true, and it passes to the included binding
 * whether any item is enabled. It also sets temporary bits in its local copy of dirtyFlags, so
 * each later value is fetched only when the earlier condition holds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.samplestock.AllocationFilterViewModel;
import app.samplestock.SampleStockAllocationViewModel;
import app.util.CommonUtils;
import app.binding.TextViewBinder;

import com.dalveno.generic.dto.SampleStockAllocationDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.List;

public class NoDataBinding extends ButtonPanelBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    static {
        // Slot 1 is the content layout that holds the included no_data_layout at slot 3. Slot 4 is
        // found by id, slot 2 is the action button and slot 0 is the ScrollView.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(1,
                new String[] {"no_data_layout"},
                new int[] {3},
                new int[] {R.layout.no_data_layout});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ll_data, 4);
    }
    private long dirtyFlags = -1L;
    private final ScrollView scrollRoot;
    private final LinearLayout contentLayout;
    private final BooleanFlagBinding noDataBinding;
    public NoDataBinding(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }
    private NoDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is the allocations LiveData and 1 is the current-month
        // LiveData, matching onFieldChange.
        super(bindingComponent, root, 2, (Button) bindings[2],
                (LinearLayout) bindings[4]);
        this.actionButton.setTag(null);
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.noDataBinding = (BooleanFlagBinding) bindings[3];
        setContainedBinding(this.noDataBinding);
        setRootTag(root);
        invalidateAll();
    }
    private boolean onChangeLoading(LiveData<Boolean> loading, int id) {
        if (id == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(androidx.lifecycle.MutableLiveData<List<SampleStockAllocationDTO>> items, int id) {
        if (id == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItems((androidx.lifecycle.MutableLiveData<List<SampleStockAllocationDTO>>) object, fieldId);
            case 1 :
                return onChangeLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 182 sets the AllocationFilterViewModel and id 284 sets the
        // SampleStockAllocationViewModel. A value of the wrong type throws ClassCastException, and
        // any other id returns false.
        if (182 == variableId) {
            setPrimaryAction((AllocationFilterViewModel) variable);
        }
        else if (284 == variableId) {
            setSecondaryAction((SampleStockAllocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding uses the same lifecycle owner as this one.
        this.noDataBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setPrimaryAction(AllocationFilterViewModel PrimaryAction) {
        this.primaryAction = PrimaryAction;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    @Override
    public void setSecondaryAction(SampleStockAllocationViewModel SecondaryAction) {
        this.secondaryAction = SecondaryAction;
        synchronized (this) {
            dirtyFlags |= 0x4L;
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
        SampleStockAllocationViewModel secondaryAction = this.secondaryAction;
        AllocationFilterViewModel primaryAction = this.primaryAction;
        boolean actionButtonVisible = false;
        boolean secondaryActionItemsNotEmpty;
        boolean isAnyEnabled;

        // The stored bits are 0x1 (allocations changed), 0x2 (current month changed), 0x4 (new
        // secondaryAction), 0x8 (new primaryAction) and 0x10 (invalidateAll); 0x1f matches any of
        // them. Bits 0x20 to 0x100 exist only in this local copy and are never written back to the
        // field.
        if ((dirtyFlags & 0x1fL) != 0) {
            LiveData<List<SampleStockAllocationDTO>> secondaryActionAllocations = null;
            if (secondaryAction != null) {
                secondaryActionAllocations = secondaryAction.getAllocations();
            }
            updateLiveDataRegistration(0, secondaryActionAllocations);

            List<SampleStockAllocationDTO> secondaryActionItems = null;
            if (secondaryActionAllocations != null) {
                secondaryActionItems = secondaryActionAllocations.getValue();
            }

            secondaryActionItemsNotEmpty = CommonUtils.isNotEmpty(secondaryActionItems);
            // the approve flag is only read when there are items
            if (secondaryActionItemsNotEmpty) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
            // 0x15 limits the enabled-items scan to an invalidation, a new secondaryAction or an
            // allocations change. A primaryAction or current-month change alone leaves
            // isAnyEnabled false, and the same mask then skips setFlag below.
            isAnyEnabled = (dirtyFlags & 0x15L) != 0 ? CommonUtils.isAnyEnabled(secondaryActionItems) : false;
        } else {
            isAnyEnabled = false;
            secondaryActionItemsNotEmpty = false;
        }

        boolean secondaryActionCanApprove;
        // Bit 0x40 is set only for a non-empty list, so getCanApprove is never called when the
        // list is empty.
        if ((dirtyFlags & 0x40L) != 0 && secondaryAction != null) {
            secondaryActionCanApprove = secondaryAction.getCanApprove();
        } else {
            secondaryActionCanApprove = false;
        }
        // Example: an allocations change (0x1) with a non-empty list and canApprove true sets 0x40
        // and then 0x100, so the current month is read. With an empty list, 0x20 and then 0x80 are
        // set instead, and the button is passed false.
        if ((dirtyFlags & 0x1fL) != 0) {
            if (!secondaryActionItemsNotEmpty) {
                secondaryActionCanApprove = false;
            }
            // the current month flag is only read when approval is possible
            if (secondaryActionCanApprove) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
        } else {
            secondaryActionCanApprove = false;
        }

        boolean primaryActionCurrentMonthBoolean;
        // Slot 1 is re-registered to primaryAction's current-month LiveData only when approval is
        // possible. safeUnbox turns a missing LiveData or a null value into false.
        if ((dirtyFlags & 0x100L) != 0) {
            LiveData<Boolean> primaryActionCurrentMonth = null;
            if (primaryAction != null) {
                primaryActionCurrentMonth = primaryAction.getCurrentMonth();
            }
            updateLiveDataRegistration(1, primaryActionCurrentMonth);

            primaryActionCurrentMonthBoolean = ViewDataBinding.safeUnbox(
                    primaryActionCurrentMonth != null ? primaryActionCurrentMonth.getValue() : null);
        } else {
            primaryActionCurrentMonthBoolean = false;
        }

        // Worked case: a non-empty list, canApprove true and current month true give true. If any
        // of the three fails, actionButtonVisible stays false.
        if ((dirtyFlags & 0x1fL) != 0 && secondaryActionCanApprove) {
            actionButtonVisible = primaryActionCurrentMonthBoolean;
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            TextViewBinder.setVisibilityByFlag(this.actionButton, actionButtonVisible);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.noDataBinding.setFlag(isAnyEnabled);
        }
        // This runs after setFlag, so the included binding applies the new flag in the same pass.
        ViewDataBinding.executeBindingsOn(this.noDataBinding);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (noDataBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone satisfies both 0x1f and 0x15, so the full chain reruns; the included
            // binding is invalidated too.
            dirtyFlags = 0x10L;
        }
        this.noDataBinding.invalidateAll();
        requestRebind();
    }

}
