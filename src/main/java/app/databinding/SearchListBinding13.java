/*
 * Concrete binding for a searchable list dialog: a LinearLayout root holding a done Button, a
 * SearchView and a RecyclerView. No binding expressions are evaluated, so executeBindings only
 * clears the dirty bits that invalidateAll sets, and onFieldChange ignores every change. The
 * single variable, id 284, goes from setVariable to setListData, which stores the
 * DepotStockViewModel without setting any bit or requesting a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.seliconPlus.everest.R;

import app.stock.dialog.DepotStockViewModel;

public class SearchListBinding13 extends SearchListBinding12 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        // The three child views are found by id at indices 1 to 3; index 0 is read as the
        // LinearLayout root.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.btn_done, 1);
        viewIds.put(R.id.search_view, 2);
        viewIds.put(R.id.recycler_view, 3);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public SearchListBinding13(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }

    private SearchListBinding13(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. The views are passed in Button,
        // RecyclerView, SearchView order, not in index order.
        super(bindingComponent, root, 0, (Button) bindings[1], (RecyclerView) bindings[3], (SearchView) bindings[2]);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (284 == variableId) {
            setListData((app.stock.dialog.DepotStockViewModel) variable);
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
    public void setListData(@Nullable DepotStockViewModel listData) {
        this.listData = listData;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this class ever sets, and any nonzero value keeps
            // hasPendingBindings true until executeBindings runs.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
