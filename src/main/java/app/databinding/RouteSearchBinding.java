/*
 * Binds a route search screen made of a title, cancel and done chips, a search view and a recycler
 * view. All of these are placed by id and none has an expression. A lookup view model can be set,
 * but setFilter only stores it: it marks no dirty bit and requests no rebind. executeBindings just
 * clears the flags, so in this class the model is never written to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RouteSearchBinding extends ChipSearchListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five views are placed by id in slots 1 to 5. With the root at slot 0, that gives the count
     * of 6 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.tv_add_route_title, 1);
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.cp_cancel, 2);
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.cp_done, 3);
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.search_view, 4);
        sViewsWithIds.put(com.dalveno.seliconPlus.everest.R.id.recycler_view, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public RouteSearchBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RouteSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over in the superclass's parameter order: cancel chip (2), done chip
        // (3), recycler (5), search view (4) and title (1).
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.Chip) bindings[2]
            , (com.google.android.material.chip.Chip) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.SearchView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only flag this binding sets. It only keeps hasPendingBindings
                // true until the next pass clears it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 156 is the only one handled. Any other id returns false.
        if (156 == variableId) {
            setFilter((app.filter.LookupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setFilter(@Nullable app.filter.LookupViewModel Filter) {
        // Stores the model without notifying observers or scheduling a pass, so setting it alone
        // never makes executeBindings run.
        this.filter = Filter;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the pass only clears the flags.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): null
    flag mapping end*/
}
