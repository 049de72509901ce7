/*
 * Binds a saved-orders list screen by observing the view model's orders LiveData and pushing the
 * list size into an included count layout. setPageData or a LiveData update sets a dirty bit and
 * requests a rebind. executeBindings then re-registers the LiveData, reads its current value,
 * passes the count on and binds the include. LiveData updates are only observed once a lifecycle
 * owner is set, and the owner is forwarded to the include.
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

import com.dalveno.seliconPlus.everest.R;

import app.model.DeviceSession;
import app.order.SavedOrdersViewModel;

import java.util.List;

public class ListSummaryBinding2 extends AbstractListBinding {

    @NonNull
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // Slot 0 (the root) hosts the count include in slot 1; the RecyclerView is found by id
        // into slot 2.
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        INCLUDES.setIncludes(0, new String[]{"list_summary_count_layout"}, new int[]{1}, new int[]{R.layout.list_summary_count_layout});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.recycler_view, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    public ListSummaryBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, ListSummaryBinding2.VIEW_IDS));
    }

    private ListSummaryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is the orders LiveData and 1 is the include.
        super(bindingComponent, root, 2, (IntegerValueBinding) bindings[1], (RecyclerView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.setContainedBinding(this.summaryCountLayout);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Include changes set bit 2, which lies outside mask 0xd, so they do not trigger a count
     * recompute.
     */
    private boolean onChangeSummaryInclude(IntegerValueBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Called through the LiveData observer when the orders list changes; bit 1 is part of mask
     * 0xd.
     */
    private boolean onChangeItems(LiveData<List<DeviceSession>> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeItems((LiveData<List<DeviceSession>>) object, fieldId);
            }
            case 1: {
                return this.onChangeSummaryInclude((IntegerValueBinding) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so anything it observes follows this binding's
        // lifecycle.
        this.summaryCountLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setPageData(@Nullable SavedOrdersViewModel model) {
        this.pageData = model;
        // Bit 4 is in mask 0xd, so the LiveData is looked up again from the new model.
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only the page-data id is accepted; other ids return false.
        if (284 == variableId) {
            setPageData((SavedOrdersViewModel) variable);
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
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SavedOrdersViewModel model = this.pageData;
        int count = 0;
        // Mask 0xd covers orders changed (1), page data set (4) and full refresh (8).
        // Re-registering here swaps the observer when the model returns a different LiveData, and
        // passing null unregisters it. Example: three orders give a count of 3; a null model,
        // LiveData or list gives 0.
        if ((dirtyFlags & 0xdL) != 0L) {
            LiveData<List<DeviceSession>> data = null;
            if (model != null) {
                data = model.getOrders();
            }
            this.updateLiveDataRegistration(0, data);
            List<DeviceSession> items = null;
            if (data != null) {
                items = data.getValue();
            }
            if (items != null) {
                count = items.size();
            }
        }
        // Same mask, so the count is pushed only when it was just recomputed.
        if ((dirtyFlags & 0xdL) != 0L) {
            this.summaryCountLayout.setIntValue(count);
        }
        // The include is bound on every pass so the new count reaches its views now.
        ViewDataBinding.executeBindingsOn(this.summaryCountLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.summaryCountLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 belongs to mask 0xd, so the next pass recomputes the count; the include is
            // invalidated too.
            this.mDirtyFlags = 8L;
        }
        this.summaryCountLayout.invalidateAll();
        super.requestRebind();
    }
}
