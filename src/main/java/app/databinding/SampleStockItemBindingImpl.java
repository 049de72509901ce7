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
import com.dalveno.generic.dto.SampleStockDTO;

/**
 * Binds one sample stock row: the product display name, the quantity into codeText, and the code
 * string into nameText.
 */
public class SampleStockItemBindingImpl extends SampleStockBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = null;

    private final LinearLayout rootLayout;
    private final TextView productNameText;
    /**
     * Bits: 0x1 code, 0x2 sample stock, 0x4 full rebind; starting at -1 forces a complete first
     * pass.
     */
    private long dirtyFlags = -1L;

    public SampleStockItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private SampleStockItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes codeText and slot 2 becomes nameText in the base class; slot 1 is kept
        // here as the product name.
        super(bindingComponent, root, 0,
                (TextView) bindings[3],
                (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.productNameText = (TextView) bindings[1];
        this.productNameText.setTag(null);
        this.codeText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setCode(String code) {
        this.mCode = code;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    @Override
    public void setSampleStock(SampleStockDTO sampleStock) {
        this.mSampleStock = sampleStock;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String code = this.mCode;
        SampleStockDTO sampleStock = this.mSampleStock;

        String productName = null;
        Double quantity = null;
        ProductDTO product = null;

        // 0x6 means the stock changed or a full rebind. A null stock still calls the display-name
        // helper with a null product.
        if ((dirtyFlags & 0x6L) != 0L) {
            if (sampleStock != null) {
                product = sampleStock.getProduct();
                quantity = sampleStock.getQuantity();
            }

            productName = ProductHelper.getProductDisplayName(getRoot().getContext(), product);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBinder.setText(this.productNameText, productName);
            // codeText shows the quantity, not the code.
            TextViewBinder.setQuantity(this.codeText, quantity);
        }
        // 0x5 means the code changed or a full rebind; the code is shown in nameText.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBinder.setText(this.nameText, code);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is included in both masks, so a full rebind refreshes every text.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (160 == variableId) {
            setCode((String) variable);
        }
        else if (284 == variableId) {
            setSampleStock((SampleStockDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
