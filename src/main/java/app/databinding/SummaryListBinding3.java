/*
 * Binds a list screen whose root includes a count layout above a RecyclerView. A
 * CompetitorProductViewModel's LiveData list is observed, and its size is written into the
 * included IntegerValueBinding. Setting the view model, a new list value or a full rebind sets a
 * dirty bit. executeBindings recomputes the count for those bits and then runs the included
 * binding. Lifecycle owner, pending checks and invalidation are all passed on to that child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.model.InvoiceRecord;
import app.viewmodel.summary.CompetitorProductViewModel;

import com.dalveno.seliconPlus.everest.R;

import java.util.List;

public class SummaryListBinding3 extends RecyclerListBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Root slot 0 includes the count layout, whose binding fills slot 1; the RecyclerView is
        // slot 2.
        sIncludes.setIncludes(0, new String[]{ "list_summary_count_layout" }, new int[]{ 1 }, new int[]{  R.layout.list_summary_count_layout });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    // views
    private final LinearLayout mRoot;
    private long mDirtyFlags = -1;

    public SummaryListBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SummaryListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2: slot 0 observes the list LiveData and slot 1 the included count
        // binding.
        super(bindingComponent, root, 2
                , (IntegerValueBinding) bindings[1]
                , (RecyclerView) bindings[2]
        );
        setContainedBinding(this.listHeader);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItems((LiveData<List<InvoiceRecord>>) object, fieldId);
            case 1:
                return onChangeSummaryCount((IntegerValueBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x2 is in no mask in executeBindings, so a change in the count binding only marks the
     * binding as pending.
     */
    private boolean onChangeSummaryCount(IntegerValueBinding SummaryCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItems(LiveData<List<InvoiceRecord>> Items, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child receives the same owner so that its own LiveData bindings can observe.
        this.listHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setItems(CompetitorProductViewModel itemsState) {
        this.mItemsState = itemsState;
        synchronized (this) {
            // Bit 0x4 falls inside mask 0xD, so the next pass reads the list of the new view
            // model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CompetitorProductViewModel itemsState = this.mItemsState;

        // Mask 0xD combines a full rebind (0x8), a new view model (0x4) and a new list value
        // (0x1).
        long dirtyFlagsItemsState = dirtyFlags & 0xDL;
        int javaUtilListSize = 0;
        if (dirtyFlagsItemsState != 0) {
            List<InvoiceRecord> javaUtilListSizeGetValue = null;
            LiveData<List<InvoiceRecord>> itemsStateGetInvoicesItems = null;

            if (itemsState != null) {
                itemsStateGetInvoicesItems = itemsState.getCompetitorProducts();
            }

            // A null view model passes null here, which drops the old observation.
            updateLiveDataRegistration(0, itemsStateGetInvoicesItems);

            if (itemsStateGetInvoicesItems != null) {
                javaUtilListSizeGetValue = itemsStateGetInvoicesItems.getValue();
            }
            if (javaUtilListSizeGetValue != null) {
                // Example: a LiveData emitting 3 records sets 0x1, and the next pass writes 3 to
                // the header; a null view model, LiveData or list leaves the count at 0.
                javaUtilListSize = javaUtilListSizeGetValue.size();
            }
        }
        if (dirtyFlagsItemsState != 0) {
            this.listHeader.setIntValue(javaUtilListSize);
        }
        // Runs on every pass so that the header value set above is applied right away.
        ViewDataBinding.executeBindingsOn(this.listHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (listHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 lies in mask 0xD, so the count is recomputed; the header binding is
            // invalidated as well.
            mDirtyFlags = 0x8L;
        }
        listHeader.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // This is the same id that setItems passes to notifyPropertyChanged; any other id returns
        // false.
        if (284 == variableId) {
            setItems((CompetitorProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
