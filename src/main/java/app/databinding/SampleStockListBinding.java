package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.samplestock.SampleStockAllocationListViewModel;
import app.util.CommonUtils;

import com.dalveno.generic.dto.SampleStockDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.List;

/**
 * Binding for the sample stock list screen; shows the included no-data layout when the callback's
 * stock list is missing or empty.
 */
public class SampleStockListBinding extends CallbackContainerBinding  {

    @Nullable
    private static final IncludedLayouts INCLUDE;
    @Nullable
    private static final SparseIntArray VIEW_ID_SPARSE_ARRAY;
    @NonNull
    private final ScrollView mScrollRoot;
    @NonNull
    private final LinearLayout mLlData;
    @NonNull
    private final BooleanFlagBinding mNoDataLayout;
    private long mDirtyFlags;

    static {
        // Four bound views: scroll root at 0, data container at 1, included no-data layout at 2,
        // ll_data at 3.
        INCLUDE = new IncludedLayouts(4);
        // The no-data layout is included inside view 1 and lands in slot 2 of the bindings array.
        INCLUDE.setIncludes(1, new String[]{"no_data_layout"}, new int[]{2}, new int[]{R.layout.no_data_layout});
        VIEW_ID_SPARSE_ARRAY = new SparseIntArray();
        VIEW_ID_SPARSE_ARRAY.put(R.id.ll_data, 3);
    }

    public SampleStockListBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDE, VIEW_ID_SPARSE_ARRAY));
    }

    private SampleStockListBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 1, (LinearLayout) bindings[3]);
        // All bits set so nothing counts as clean before the first executeBindings.
        this.mDirtyFlags = -1L;
        this.mScrollRoot = (ScrollView) bindings[0];
        this.mScrollRoot.setTag(null);
        this.mLlData = (LinearLayout) bindings[1];
        this.mLlData.setTag(null);
        this.mNoDataLayout = (BooleanFlagBinding) bindings[2];
        // Registers the included binding so it is rebound and torn down along with this one.
        this.setContainedBinding(this.mNoDataLayout);
        this.setRootTag(root);
        // Overwrites the all-ones value with only the invalidate-all bit, 0x4.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included no-data layout also counts as pending here.
        if (this.mNoDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 means rebind everything; 0x1 is the stock LiveData and 0x2 is the callback.
            this.mDirtyFlags = 4L;
        }
        this.mNoDataLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeData((LiveData<List<SampleStockDTO>>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeData(final LiveData<List<SampleStockDTO>> Data, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // The stock LiveData in slot 0 emitted a new value, so the empty check must be
                // rerun.
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (284 == variableId) {
            setCallback((SampleStockAllocationListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout needs the same owner, or its own LiveData bindings would not be
        // observed.
        this.mNoDataLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Read and clear under the lock, so a change that arrives during binding sets a fresh
            // bit and causes another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final SampleStockAllocationListViewModel callback = this.mCallback;
        List<SampleStockDTO> dataGetValue = null;
        LiveData<List<SampleStockDTO>> data = null;
        boolean dataEmpty = false;
        if ((dirtyFlags & 0x7L) != 0L) {
            if (callback != null) {
                data = callback.getStocks();
            }
            // Registering null drops the observer on any LiveData that was bound before.
            this.updateLiveDataRegistration(0, data);
            if (data != null) {
                dataGetValue = (List<SampleStockDTO>) data.getValue();
            }
            // A null callback, null LiveData or null value all count as empty, so the no-data
            // layout shows.
            dataEmpty = CommonUtils.isEmpty(dataGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0x0L) {
            this.mNoDataLayout.setFlag(dataEmpty);
        }
        // Applies the flag change to the included layout in this same pass, not one frame later.
        executeBindingsOn(mNoDataLayout);
    }

    @Override
    public void setCallback(@Nullable final SampleStockAllocationListViewModel Callback) {
        this.mCallback = Callback;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(284);
        super.requestRebind();
    }

}
