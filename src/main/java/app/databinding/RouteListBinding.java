/*
 * Holds a route list layout with a title, a cancel chip, a count text, a search view and a
 * recycler view, all found by id rather than by binding tag. It accepts a SearchState under
 * variable id 284 but binds nothing from it. setSearchState only stores the value, and
 * executeBindings only clears the dirty flags, so hasPendingBindings turns false after the first
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.chip.Chip;

import app.tourplan.v3.SearchState;

public class RouteListBinding extends SearchChipBinding2 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Five views are located by resource id into slots 1 to 5. Slot 0 is the root LinearLayout,
     * giving the six slots passed to mapBindings.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    static {
        VIEWS_WITH_IDS.put(R.id.tv_add_route_title, 1);
        VIEWS_WITH_IDS.put(R.id.cp_cancel, 2);
        VIEWS_WITH_IDS.put(R.id.tv_total_doctors, 3);
        VIEWS_WITH_IDS.put(R.id.search_view, 4);
        VIEWS_WITH_IDS.put(R.id.recycler_view, 5);
    }

    public RouteListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private RouteListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Chip) bindings[2]
                , (RecyclerView) bindings[5]
                , (SearchView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int i, Object o, int fieldId) {
        switch (i) {
            default:
                return false;
        }
    }

    @Override
    public void setSearchState(SearchState searchState) {
        // No dirty bit is set and no rebind is requested, so storing a new state leaves the views
        // as they are.
        this.searchState = searchState;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks a pending pass, so hasPendingBindings reports true until executeBindings runs.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (284 == variableId) {
            setSearchState((SearchState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
