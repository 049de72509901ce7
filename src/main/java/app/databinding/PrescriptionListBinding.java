/*
 * Binds a prescription list screen: a chip group with four filter chips, a recycler view and an
 * included summary layout. Three variables feed the summary (the selected index, an expanded flag
 * and a PrescriptionListViewModel). The view model's selectedPosition LiveData is observed.
 * Setters record dirty bits and request a rebind, and executeBindings pushes the left count, right
 * count and expanded state into the included emptyState binding, then runs it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import app.viewmodel.PrescriptionListViewModel;

public class PrescriptionListBinding extends ChipFilterBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots: 0 is the root LinearLayout, 1 the layout included inside it, and 2 to 7 the
        // chip group, the four chips and the recycler view, found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        String[] includedNames = new String[]{"prescription_list_summary_count_layout"};
        int[] includedIndexes = new int[]{1};
        int[] includedLayoutIds = new int[]{R.layout.prescription_list_summary_count_layout};
        sIncludes.setIncludes(0, includedNames, includedIndexes, includedLayoutIds);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chipGroup, 2);
        sViewsWithIds.put(R.id.chipAll, 3);
        sViewsWithIds.put(R.id.chipApproved, 4);
        sViewsWithIds.put(R.id.chipPending, 5);
        sViewsWithIds.put(R.id.chipRejected, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }

    @NonNull
    private final LinearLayout containerLayout;
    /**
     * Bits: 0 summary binding, 1 selectedPosition LiveData, 2 expanded, 3 filter, 4 selected
     * index, 5 invalidate all. -1 marks all dirty at first.
     */
    private long dirtyFlags = -1L;

    public PrescriptionListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PrescriptionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow the id table: chips from slots 3 to 6, group from 2, summary
        // from 1, recycler from 7. Two observable slots, 0 and 1, are reserved.
        super(bindingComponent, root, 2
                , (Chip) bindings[3]
                , (Chip) bindings[4]
                , (ChipGroup) bindings[2]
                , (Chip) bindings[5]
                , (Chip) bindings[6]
                , (TwoPanelBinding) bindings[1]
                , (RecyclerView) bindings[7]
        );
        this.setContainedBinding(this.emptyState);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is bit 5, present in 0x2a, 0x30 and 0x24, so all three summary values are pushed
            // on the next pass.
            this.dirtyFlags = 32L;
        }
        this.emptyState.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 is the selectedPosition LiveData registered in executeBindings. Slot 0 matches
        // the summary binding.
        switch (localFieldId) {
            case 0:
                return onChangeItemSummary((TwoPanelBinding) object, fieldId);
            case 1:
                return onChangeFilterSelectedPosition((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemSummary(TwoPanelBinding bindedItemSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFilterSelectedPosition(MutableLiveData<Integer> bindedFilterSelectedPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L << 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setSelectedIndex(@Nullable Integer selectedIndex) {
        this.selectedIndex = selectedIndex;
        synchronized (this) {
            // Bit 4 (0x10) matches only mask 0x30, so a new index refreshes only the right count.
            // 275 is the id reported to listeners.
            this.dirtyFlags |= 1L << 4;
        }
        notifyPropertyChanged(275);
        super.requestRebind();
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            // Bit 2 (0x04) is found only in 0x24, so only the expanded state is re-sent. For
            // example 0x04 & 0x2a and 0x04 & 0x30 are both 0.
            this.dirtyFlags |= 1L << 2;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }

    @Override
    public void setFilter(@Nullable PrescriptionListViewModel filter) {
        this.filter = filter;
        synchronized (this) {
            // Bit 3 falls in 0x2a, so the next pass re-subscribes to the new model's
            // selectedPosition.
            this.dirtyFlags |= 1L << 3;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean bindedExpanded = false;
        PrescriptionListViewModel bindedFilter = null;
        Integer bindedSelectedIndex = null;
        LiveData bindedFilterSelectedPosition = null;
        Integer bindedFilterSelectedPositionValue = null;

        // Flags are copied and cleared under the lock, but the three variables are read after it,
        // so a setter racing this pass still sets its bit again.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        bindedExpanded = this.expanded;
        bindedFilter = this.filter;
        bindedSelectedIndex = this.selectedIndex;

        // 0x2a covers bits 1, 3 and 5: a new emission, a new view model or a full invalidation. A
        // null model or LiveData leaves the value null.
        if ((dirtyFlags & 0x2aL) != 0) {
            if (bindedFilter != null) {
                // read filter.selectedPosition
                bindedFilterSelectedPosition = bindedFilter.getSelectedPosition();
            }
            // Slot 1 follows the current LiveData, and null removes the observer, so old models
            // stop triggering rebinds.
            updateLiveDataRegistration(1, bindedFilterSelectedPosition);
            if (bindedFilterSelectedPosition != null) {
                // read filter.selectedPosition.value
                bindedFilterSelectedPositionValue = (Integer) bindedFilterSelectedPosition.getValue();
            }
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            this.emptyState.setLeftCount(bindedFilterSelectedPositionValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The selected index is passed as-is, null included.
            this.emptyState.setRightCount(bindedSelectedIndex);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.emptyState.setExpanded(bindedExpanded);
        }
        // The summary runs after its three inputs are set.
        ViewDataBinding.executeBindingsOn(this.emptyState);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts ids 275, 236 and 284. safeUnbox turns a null Boolean into false before
        // setExpanded; other ids return false.
        if (275 == variableId) {
            setSelectedIndex((Integer) variable);
        }
        else if (236 == variableId) {
            setExpanded(androidx.databinding.ViewDataBinding.safeUnbox((Boolean) variable));
        }
        else if (284 == variableId) {
            setFilter((PrescriptionListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
