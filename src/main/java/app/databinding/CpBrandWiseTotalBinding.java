/*
 * Shows how many brand groups a view model's LiveData holds, as a templated total above a recycler
 * view. setItems sets bit 0x2. executeBindings reads the LiveData from the view model and
 * registers it as local field 0 through updateLiveDataRegistration. Each new value then reaches
 * onFieldChange, sets bit 0x1 and triggers another pass that counts the list again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.seliconPlus.everest.R;

import java.util.List;

import app.binding.TextViewBinder;
import app.model3.BrandGroup;
import app.visitplan.ui.BrandWiseViewModel;

public class CpBrandWiseTotalBinding extends RecyclerDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout totalLayout;
    private final TextView totalBrandsText;
    // 0x1 brand groups, 0x2 items, 0x4 rebind everything
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // The recycler view has no binding expression, so it is found by its resource id and
        // placed in slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    
    public CpBrandWiseTotalBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CpBrandWiseTotalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, for the observed LiveData.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            );
        this.totalLayout = (LinearLayout) bindings[0];
        this.totalLayout.setTag(null);
        this.totalBrandsText = (TextView) bindings[1];
        this.totalBrandsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBrands((LiveData<List<BrandGroup>>) object, fieldId);
        }
        return false;
    }
    /**
     * A new LiveData value arrives with field id 0 and sets bit 0x1. Returning true asks the base
     * class to rebind.
     */
    private boolean onChangeBrands(LiveData<List<BrandGroup>> brands, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 284 maps to setItems. Any other id returns false.
        if (284 == variableId) {
            setItems((BrandWiseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItems(BrandWiseViewModel items) {
        this.items = items;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BrandWiseViewModel items = this.items;
        java.util.List<BrandGroup> brandsValue = null;
        androidx.lifecycle.LiveData<java.util.List<BrandGroup>> brands = null;
        int totalBrandsValueCOLLECTIONSSIZEBrandsValue = 0;

        // 0x7 covers every bit, so any change counts the list again. Registering a null LiveData
        // still drops the observer on the previous one when the view model is replaced.
        if ((dirtyFlags & 0x7L) != 0) {
            if (items != null) {
                brands = items.getBrandGroups();
            }
            updateLiveDataRegistration(0, brands);


            if (brands != null) {
                brandsValue = brands.getValue();
            }
            // Example: LiveData holding three groups gives 3. A null view model, LiveData or list
            // gives 0.
            if (brandsValue != null) {
                totalBrandsValueCOLLECTIONSSIZEBrandsValue = brandsValue.size();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBinder.bindTemplateInteger(this.totalBrandsText, this.totalBrandsText.getResources().getString(R.string.cp_brand_wise_total_brands_tv), totalBrandsValueCOLLECTIONSSIZEBrandsValue);
        }
    }
}
