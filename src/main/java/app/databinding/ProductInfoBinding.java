/*
 * Binds a ProductRecord to a product info form, showing only the record's URL in the superclass's
 * labelText view. The quantity field, guideline, product info layout and name view are located by
 * id and passed to the superclass, but they get no bound values here. setViewModel marks bit 0x1
 * and requests a rebind. executeBindings then applies the URL if bit 0x1 or invalidateAll's bit
 * 0x2 is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;
import app.model3.ProductRecord;

import com.dalveno.seliconPlus.everest.R;

public class ProductInfoBinding extends InputFormBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    // views
    private final LinearLayout root;
    private long dirtyFlags = -1L;

    static {
        // Indices 2 through 5 are filled by resource id. Index 0 is the root, and index 1 is the
        // one TextView not in this table.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.gl_start, 2);
        viewsWithIds.put(R.id.ll_product_info, 3);
        viewsWithIds.put(R.id.tv_name, 4);
        viewsWithIds.put(R.id.et_quantity, 5);
    }

    public ProductInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private ProductInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots: ProductRecord is read directly, so changes inside the record after
        // it is set are not seen until setViewModel is called again.
        super(bindingComponent, root, 0
                , (EditText) bindings[5]
                , (Guideline) bindings[2]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
        );
        // views
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.labelText.setTag(null);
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

        ProductRecord viewModel = this.viewModel;
        String url = null;
        // A null view model leaves url null, and that null is still passed to the label.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            url = viewModel.getUrl();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBinder.setText(this.labelText, url);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed, so it overwrites a pending 0x1. Both bits are in mask 0x3, so
            // the outcome is the same.
            dirtyFlags = 0x2L;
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

    @Override
    public void setViewModel(ProductRecord viewModel) {
        // update value
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    /**
     * Accepts only the id that setViewModel also notifies; anything else returns false and is
     * ignored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (284 == variableId) {
            setViewModel((ProductRecord) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
