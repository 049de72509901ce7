/*
 * Binds a linear layout holding two text views and a chip group, and keeps a SyncStatus filter
 * model without writing any value into the views. The dirty-flag cycle only marks and clears
 * state: invalidateAll sets 0x2 and requests a rebind, hasPendingBindings reports any set bit, and
 * executeBindings clears all bits without touching a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.seliconPlus.everest.R;

import app.model3.SyncStatus;

public class BrandSummaryBinding extends ChipFilterBinding5 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tv_date, 1);
        viewIdMap.put(R.id.tv_total_brands, 2);
        viewIdMap.put(R.id.cg_brand, 3);
    }

    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    public BrandSummaryBinding(@NonNull DataBindingComponent _bindingComponent,
                               @NonNull View root) {
        // 4 is the bindings array length: slot 0 is the root layout and slots 1 to 3 come from
        // viewIdMap.
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 4,
                includes, viewIdMap));
    }

    private BrandSummaryBinding(@NonNull DataBindingComponent _bindingComponent,
                                @NonNull View root, @NonNull Object[] _bindings) {

        super(_bindingComponent, root, 0,
                (com.google.android.material.chip.ChipGroup) _bindings[3],
                (android.widget.TextView) _bindings[1],
                (android.widget.TextView) _bindings[2]);

        this.rootLayout = (android.widget.LinearLayout) _bindings[0];

        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int surrogate) {
        return false;
    }

    @Override
    public void setFilterModel(@Nullable SyncStatus filterModel) {
        // Stores the model only; no dirty bit is set and no rebind follows.
        this.filterModel = filterModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Bits are dropped unread, so hasPendingBindings returns false until the next
            // invalidateAll.
            dirtyFlags = 0;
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 284 is accepted; any other id returns false to tell the caller it was
        // not handled.
        if (284 == variableId) {
            setFilterModel((SyncStatus) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
