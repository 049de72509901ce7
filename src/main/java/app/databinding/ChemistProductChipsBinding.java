/*
 * Binds a layout holding a chip group with two chips, a cancel image and a fragment container, and
 * has no variables to bind. The constructor hands the found views to the superclass and keeps one
 * dirty bit, so the framework sees a single pending pass after creation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public class ChemistProductChipsBinding extends InvoiceSummaryDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Each id maps to a slot in the array that mapBindings returns. The constructor reads
        // slots 1 to 5 by these numbers, so a change here must be matched in the casts below.
        viewIdMap.put(R.id.chipGroup, 1);
        viewIdMap.put(R.id.chipChemist, 2);
        viewIdMap.put(R.id.chipProduct, 3);
        viewIdMap.put(R.id.ivCancel, 4);
        viewIdMap.put(R.id.containerFragment, 5);
    }

    /**
     * Starts with every bit set; the invalidateAll call in the constructor narrows it to the
     * single bit 0x1.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public ChemistProductChipsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }

    private ChemistProductChipsBinding(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        // Slots are passed in superclass parameter order, not index order: chipChemist (2) comes
        // before chipGroup (1), and the image (4) comes after the container (5).
        super(bindingComponent, root, 0, (Chip) bindings[2],
                (ChipGroup) bindings[1], (Chip) bindings[3],
                (FragmentContainerView) bindings[5], (ImageView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view; setRootTag then links the
        // root to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only clears the pending bit.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // No variable id is accepted, so every call reports false.
        variableSet = false;
        return variableSet;
    }
}
