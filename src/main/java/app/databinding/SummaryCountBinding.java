/*
 * Binds a list screen made of an included summary-count toolbar layout and a RecyclerView found by
 * id. The only value it pushes is setFilterEnabled(true) on the toolbar, done in a pass carrying
 * the invalidateAll bit 0x4; every pass then runs the toolbar's own pending bindings. A product
 * model passed through setProductModel or variable id 284 is kept in the inherited field, but it
 * marks nothing dirty and starts no rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.seliconPlus.everest.R;

import invoice.filter.InvoiceListViewModel;

public class SummaryCountBinding extends ProductListBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The root in slot 0 includes summary_count_layout, whose binding fills slot 1.
        sIncludes.setIncludes(0, new String[]{"summary_count_layout"}, new int[]{1}, new int[]{R.layout.summary_count_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public SummaryCountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SummaryCountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: 0, the included toolbar binding.
        super(bindingComponent, root, 1
                , (CardSummaryBindingBase) bindings[1]
                , (RecyclerView) bindings[2]
        );
        // Makes this binding the container of the toolbar binding, so its changes are reported
        // through onFieldChange.
        setContainedBinding(this.toolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSummaryCount((CardSummaryBindingBase) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSummaryCount(CardSummaryBindingBase SummaryCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // A toolbar change sets 0x1. executeBindings does not test this bit, but the pass
                // it triggers still runs the toolbar's pending bindings.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the included toolbar so it observes with the same lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setProductModel(InvoiceListViewModel productModel) {

        // Only stores the model: no dirty bit is set and no rebind is requested.
        this.productModel = productModel;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (284 == variableId) {
            setProductModel((InvoiceListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only invalidateAll sets 0x4, so the filter is enabled on each full invalidation,
        // including the one the constructor starts.
        if ((dirtyFlags & 0x4L) != 0) {
            this.toolbar.setFilterEnabled(true);
        }
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The screen still counts as pending while the toolbar has work of its own.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // Invalidates the toolbar too, so the next pass rebinds it completely.
        this.toolbar.invalidateAll();
        requestRebind();
    }

}
