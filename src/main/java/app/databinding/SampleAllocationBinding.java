/*
 * Binds a SampleStockAllocationDTO and a separate name string to a row: the product display name,
 * the allocated quantity and the name each go to their own text view. Bit 0x1 marks the name, 0x2
 * the allocation and 0x4 the full refresh from invalidateAll. A change to one input rebinds only
 * that input's views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;
import app.helper.ProductHelper;

import com.dalveno.generic.dto.ProductDTO;
import com.dalveno.generic.dto.SampleStockAllocationDTO;

public class SampleAllocationBinding extends SampleStockAllocationBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final LinearLayout root;
    private final TextView productNameView;
    private long dirtyFlags = -1L;

    public SampleAllocationBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots are mapped, and none of them by resource id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private SampleAllocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: neither input is watched for changes made inside it.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // views
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.productNameView = (TextView) bindings[1];
        this.productNameView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // invalidate
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String name = this.name;
        SampleStockAllocationDTO sampleStock = this.sampleStock;
        // Example: after only setName the snapshot is 0x1. 0x5 & 0x1 is nonzero and 0x6 & 0x1 is
        // zero, so only subtitleView is rewritten. After invalidateAll, 0x4 satisfies both masks.
        long nameDirty = dirtyFlags & 0x5L;
        long sampleStockDirty = dirtyFlags & 0x6L;
        ProductDTO product = null;
        String productName = null;
        Double quantity;
        if (sampleStockDirty != 0) {
            if (sampleStock != null) {
                product = sampleStock.getProduct();
                quantity = sampleStock.getQuantity();
            } else {
                quantity = null;
            }
            // Called even when the allocation is null, with a null product, so the product name
            // view is still refreshed through ProductHelper.
            productName = ProductHelper.getProductDisplayName(getRoot().getContext(), product);
        } else {
            quantity = null;
        }

        // The product name and quantity are applied together under one mask, so both always
        // reflect the same allocation.
        if (sampleStockDirty != 0) {
            TextViewBinder.setText(productNameView, productName);
            TextViewBinder.setDoubleText(titleView, quantity);
        }
        if (nameDirty != 0) {
            TextViewBinder.setText(subtitleView, name);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int propertyId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Stores the name and marks bit 0x1; the view changes only on the next executeBindings.
     */
    @Override
    public void setName(String name) {
        // update value
        this.name = name;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    /**
     * Stores the allocation and marks bit 0x2, which rebinds the product name and quantity but not
     * the name string.
     */
    @Override
    public void setSampleStock(SampleStockAllocationDTO sampleStock) {
        // update value
        this.sampleStock = sampleStock;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    /**
     * Dispatches by id to setName or setSampleStock. A wrong type throws ClassCastException, and
     * unknown ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (160 == variableId) {
            setName((String) variable);
        }
        else if (284 == variableId) {
            setSampleStock((SampleStockAllocationDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
