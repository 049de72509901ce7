/*
 * Binds a product list view model to a layout holding an included summary-count layout and a
 * recycler view, passing the number of products to the included binding. Changes to the product
 * list LiveData, setViewModel and invalidateAll set bits in mDirtyFlags. executeBindings then
 * reads the list size when any of those bits is set and hands it to emptyState, which shares this
 * binding's lifecycle owner and is bound in the same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.model.ProductDetail;
import app.stock.dialog.ProductListViewModel;

import com.dalveno.seliconPlus.everest.R;

import java.util.List;

public class ListSummaryCountRecyclerBinding extends RecyclerBinding12 {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: 0 is the root container, 1 the included summary-count layout's binding, and
        // 2 the recycler view found by id.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(
                0,
                new String[] {"list_summary_count_layout"},
                new int[] {1},
                new int[] {R.layout.list_summary_count_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    // views
    private final LinearLayout container;

    // bit set of the parts that need rebinding
    private long mDirtyFlags = -1L;

    public ListSummaryCountRecyclerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ListSummaryCountRecyclerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Two local observable slots: 0 for the product list LiveData and 1 for emptyState.
        super(bindingComponent, view, 2 ,
                (IntegerValueBinding) bindings[1], (RecyclerView) bindings[2]);
        setContainedBinding(emptyState);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * A slot 1 change sets 0x2, which lies outside the 0xd mask, so it is recorded but does not by
     * itself re-read the list.
     */
    private boolean onChangeEmptyState(IntegerValueBinding emptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0: a new list value sets 0x1.
     */
    private boolean onChangeViewModelProductList(LiveData<List<ProductDetail>> itemList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 284 is handled; any other id returns false.
        if (284 == variableId) {
            setViewModel((ProductListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeEmptyState((IntegerValueBinding) object, fieldId);
        }
        return onChangeViewModelProductList((LiveData) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(ProductListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 is in the 0xd mask, so a new view model re-reads the list size.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    /**
     * Executes pending data binding.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and clears the bits under the lock, so changes during binding schedule a new pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ProductListViewModel viewModelValue = viewModel;
        // 0xd covers the list (0x1), the view model (0x4) and invalidateAll (0x8).
        long itemListFlags = dirtyFlags & 0xdL;
        int integerValueBindingIntValue = 0;

        if (itemListFlags != 0L) {
            List<ProductDetail> itemListData = null;
            LiveData<List<ProductDetail>> itemList =
                    viewModelValue != null ? viewModelValue.getProducts() : null;
            // Moves the observer to the current view model's LiveData, or releases it when there
            // is none.
            updateLiveDataRegistration(0, itemList);

            if (itemList != null) {
                itemListData = itemList.getValue();
            }
            if (itemListData != null) {
                // Example: five products give 5; with no view model, no LiveData or a null value,
                // the count stays 0.
                integerValueBindingIntValue = itemListData.size();
            }
        }
        if (itemListFlags != 0L) {
            this.emptyState.setIntValue(integerValueBindingIntValue);
        }
        // Lets the included layout apply the new count in the same pass.
        executeBindingsOn(emptyState);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending if this binding or the included one still has work.
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits with 0x8 alone, which the 0xd mask includes.
            mDirtyFlags = 0x8L;
        }
        emptyState.invalidateAll();
        requestRebind();
    }
}
