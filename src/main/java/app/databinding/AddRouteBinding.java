/*
 * Binds a layout whose root is a LinearLayout holding views for a title, two chips, a total-users
 * text, a search view and a recycler view, and hands those views to ChipSearchBinding. mapBindings
 * gathers the views into an array by the slots in sViewsWithIds, and the private constructor casts
 * each slot to its view type. invalidateAll marks the binding dirty and requests a rebind, and
 * executeBindings then only clears the flags because no view here takes a bound value. setVariable
 * accepts only variable id 284.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.tourplan.v3.UserViewModel;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.chip.Chip;

public class AddRouteBinding extends ChipSearchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root, so the ids take
     * slots 1 to 6 and mapBindings is asked for 7 slots.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_add_route_title, 1);
        sViewsWithIds.put(R.id.cp_done, 2);
        sViewsWithIds.put(R.id.cp_cancel, 3);
        sViewsWithIds.put(R.id.tv_total_users, 4);
        sViewsWithIds.put(R.id.search_view, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }

    private final LinearLayout rootLayout;
    /**
     * Starts at -1 so that every bit is set, and hasPendingBindings reports true until
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public AddRouteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AddRouteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to a fixed view type, so a slot index that points at a view of another
        // type fails here with ClassCastException.
        super(bindingComponent, root, 0, (Chip) bindings[3], (Chip) bindings[2], (RecyclerView) bindings[6], (SearchView) bindings[5], (TextView) bindings[1], (TextView) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Called last so that the first bind pass is requested only after every field is assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSelectedTag(UserViewModel SelectedTag) {
        // Only stores the value; it sets no dirty bit and requests no rebind.
        this.selectedTag = SelectedTag;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 284 returns false, telling the caller that the variable is not part of
        // this layout.
        if (284 == variableId) {
            setSelectedTag((UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags without touching a view ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
