/*
 * Concrete binding for an add-route dialog with no bound variables: it maps seven views by id,
 * passes them to the superclass, and keeps only the root LinearLayout itself. Because nothing is
 * bound, executeBindings just clears the dirty flag and onFieldChange reports no change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.chip.Chip;

public class RouteAddDialogFragmentBinding extends ChipFilterBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 1 to 7 come from these ids and slot 0 is the root; the count of 8 given to
        // mapBindings must cover every slot.
        sparseIntArray.put(R.id.tv_add_route_title, 1);
        sViewsWithIds.put(R.id.cp_cancel, 2);
        sViewsWithIds.put(R.id.cp_done, 3);
        sViewsWithIds.put(R.id.nested_scroll_view, 4);
        sViewsWithIds.put(R.id.ll_market_bread_crumb, 5);
        sViewsWithIds.put(R.id.ll_market, 6);
        sViewsWithIds.put(R.id.rg_shift, 7);
    }

    public RouteAddDialogFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RouteAddDialogFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views reach the superclass in the order cancel chip, done chip, market layout,
        // breadcrumb layout, scroll view, shift group, title, so slots are read as 2, 3, 6, 5, 4,
        // 7, 1.
        super(bindingComponent, root, 0, (Chip) bindings[2], (Chip) bindings[3], (LinearLayout) bindings[6], (LinearLayout) bindings[5], (NestedScrollView) bindings[4], (RadioGroup) bindings[7], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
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
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Example: the constructor sets -1, this sets 1, hasPendingBindings then returns true,
            // and after executeBindings it returns false.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
