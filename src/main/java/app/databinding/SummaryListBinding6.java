/*
 * Shows a count of shipment records in an included summary header above a recycler view, driven by
 * a MarketCreateViewModel. setViewModel raises 0x4 and requests a rebind. executeBindings reads
 * the model's markets LiveData, observes it as local field 0, and passes the list size to the
 * header's int value. A later change of the list arrives as onFieldChange case 0, raises 0x1 and
 * triggers a new pass that recomputes the count.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import market.MarketCreateViewModel;
import app.model.ShipmentRecord;

import com.dalveno.seliconPlus.everest.R;

import java.util.List;

public class SummaryListBinding6 extends ListWithHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root linear layout hosting the include, 1 the list summary count include,
        // and 2 the recycler view found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
                0, new String[]{"list_summary_count_layout"},
                new int[]{1}, new int[]{R.layout.list_summary_count_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public SummaryListBinding6(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SummaryListBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (IntegerValueBinding) bindings[1]
                , (RecyclerView) bindings[2]
        );
        setContainedBinding(this.headerBinding);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-refresh bit and is part of mask 0xd, so the count is recomputed on
            // the next pass.
            mDirtyFlags = 8;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MarketCreateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the markets LiveData registered in executeBindings and case 1 is the header
        // binding; each handler marks its bit only when fieldId is 0.
        switch (localFieldId) {
            case 0:
                return onChangeListData((LiveData<List<ShipmentRecord>>) object, fieldId);
            case 1:
                return onChangeSummaryViewModel((IntegerValueBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeListData(LiveData<List<ShipmentRecord>> ListData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSummaryViewModel(IntegerValueBinding SummaryViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // Flags are taken and cleared under the lock, so a list update during this pass sets 0x1
        // again and schedules another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MarketCreateViewModel viewModel = mViewModel;
        int listDataGetValueJavaUtilListSize = 0;

        // Mask 0xd joins the list change 0x1, a new model 0x4 and the full refresh 0x8. A
        // header-only change 0x2 skips the count and only rebinds the header.
        if ((dirtyFlags & 0xdL) != 0) {
            List<ShipmentRecord> listDataGetValue = null;
            LiveData<List<ShipmentRecord>> listData = null;

            if (viewModel != null) {
                // read viewModel.listData
                listData = viewModel.getMarkets();
            }
            // Re-registering on every matching pass, including with null, moves the observer to
            // the current model's LiveData. Values are observed through the lifecycle owner given
            // to setLifecycleOwner.
            updateLiveDataRegistration(0, listData);

            if (listData != null) {
                // read viewModel.listData.getValue()
                listDataGetValue = listData.getValue();
            }

            // A null model, LiveData or value leaves the count at 0, while a list of three records
            // gives 3.
            if (listDataGetValue != null) {
                listDataGetValueJavaUtilListSize = listDataGetValue.size();
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            headerBinding.setIntValue(listDataGetValueJavaUtilListSize);
        }
        executeBindingsOn(headerBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (284 == variableId) {
            setViewModel((MarketCreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
