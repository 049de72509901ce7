/*
 * Binds an add-route chemist list layout to a ChemistViewModel, where the only bound value is
 * whether the active chip is shown. setFilterModel and invalidateAll set a bit in dirtyFlags and
 * request a rebind. executeBindings later reads and clears those bits under the lock. If either
 * bit is set, it reads isMultiSelect and toggles the chip's visibility. The views are located once
 * by mapBindings and handed to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.chip.Chip;

import app.binding.TextViewBinder;
import app.tourplan.v3.ChemistViewModel;

public class AddRouteChemistBinding extends SearchChipBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps layout ids to slots in the bindings array. Slots 0 and 1 are not listed here, yet the
     * constructor still reads them as the root layout and the active chip.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_add_route_title, 2);
        viewsWithIds.put(R.id.cp_cancel, 3);
        viewsWithIds.put(R.id.tv_total_chemist, 4);
        viewsWithIds.put(R.id.search_view, 5);
        viewsWithIds.put(R.id.recycler_view, 6);
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x2 before
     * any binding runs.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;


    public AddRouteChemistBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view,
                mapBindings(bindingComponent, view, 7, includes, viewsWithIds));
    }

    private AddRouteChemistBinding(DataBindingComponent bindingComponent, View root,
                         Object[] bindings) {
        // The 0 is the number of observed slots, so nothing is ever registered and onFieldChange
        // has no slot to report.
        super(bindingComponent, root, 0
                            , (Chip) bindings[3]
                            , (Chip) bindings[1]
                            , (RecyclerView) bindings[6]
                            , (SearchView) bindings[5]
                            , (TextView) bindings[2]
                            , (TextView) bindings[4]
                    );
        this.activeChip.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object,int fieldId) {
        return false;
    }

    @Override
    public void setFilterModel(@Nullable ChemistViewModel FilterModel) {
        this.mFilterModel = FilterModel;
        // Bit 0x1 marks the model as changed. The lock pairs with the read-and-clear in
        // executeBindings.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (284 == variableId) {
            setFilterModel((ChemistViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock. A setFilterModel arriving during a pass then
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChemistViewModel filterModel = this.mFilterModel;

        boolean filterModelIsMultiSelect = false;
        // Mask 0x3 covers both the model bit and the invalidateAll bit. With a null model the flag
        // stays false, so setVisibilityByFlag receives false.
        if ((dirtyFlags & 0x3L) != 0) {

                if (filterModel != null) {
                    filterModelIsMultiSelect = filterModel.isMultiSelect();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBinder.setVisibilityByFlag(this.activeChip, filterModelIsMultiSelect);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops any pending 0x1. The 0x2 bit still passes the
            // 0x3 mask, so the next pass rebinds the chip from the current model.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
