/*
 * Concrete binding that switches a nested no-data binding according to whether a product's stock
 * list is empty. It observes, in slot 0, the MutableLiveData<List<StockDTO>> returned by the bound
 * ProductDetails. It sets the nested binding's flag from CommonUtils.isEmpty on the list's current
 * value. Invalidation, pending checks, the lifecycle owner and execution are all forwarded to the
 * nested binding, so parent and child stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalveno.generic.dto.StockDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.List;

import stock.ProductDetails;
import app.util.CommonUtils;

public class StockListBinding extends ProductDetailsBinding {

    /**
     * Four slots in total: the view at index 1 contains the included no_data_layout, whose binding
     * is placed at index 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(
                1,
                new String[]{"no_data_layout"},
                new int[]{2},
                new int[]{R.layout.no_data_layout}
        );
        // R.id.ll_data has no expressions; it is handed to the superclass from index 3.
        sViewsWithIds.put(R.id.ll_data, 3);
    }

    private long mDirtyFlags = -1;
    private final ScrollView mScrollView;
    private final LinearLayout mDataLayout;
    private final BooleanFlagBinding mNoDataBinding;

    public StockListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private StockListBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                1,
                (android.widget.LinearLayout) bindings[3]
        );
        mScrollView = (ScrollView) bindings[0];
        mScrollView.setTag(null);
        mDataLayout = (LinearLayout) bindings[1];
        mDataLayout.setTag(null);
        mNoDataBinding = (BooleanFlagBinding) bindings[2];
        // Registering the include's binding as contained links it to this binding as a child.
        setContainedBinding(mNoDataBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidating the child too means a full rebind also redraws the included layout.
        mNoDataBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is pending if either it or the child has work waiting.
        if (mNoDataBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is passed down so that the child's LiveData is observed under the same
        // lifecycle.
        mNoDataBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeStockData((MutableLiveData<List<StockDTO>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStockData(
            MutableLiveData<List<StockDTO>> object,
            int fieldId
    ) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 marks the stock LiveData as changed; any other field id is ignored.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setDetails(@Nullable ProductDetails uiSetting) {
        // The details are stored before the dirty bit is set, so the next pass reads the new
        // value.
        this.details = uiSetting;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean stockDataEmpty = false;
        LiveData<List<StockDTO>> stockData = null;
        List<StockDTO> stockDataValue = null;
        ProductDetails details = this.details;

        if ((dirtyFlags & 0x7L) != 0) {
            if (details != null) {
                stockData = details.getStockList();
            }
            // A null stockData drops slot 0's registration, so swapping the details moves the
            // observer to the new list.
            updateLiveDataRegistration(0, stockData);
            if (stockData != null) {
                stockDataValue = stockData.getValue();
            }

            // The flag is whatever CommonUtils.isEmpty returns for the current list value,
            // including when that value is null.
            stockDataEmpty = CommonUtils.isEmpty(stockDataValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mNoDataBinding.setFlag(stockDataEmpty);
        }
        // The child's bindings run on every pass, even when this binding's own bits were clean, so
        // changes in the child still reach its views.
        executeBindingsOn(mNoDataBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 284 is the only accepted id; anything else returns false.
        if (284 == variableId) {
            setDetails((ProductDetails) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
