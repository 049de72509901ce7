/*
 * Binds a list layout whose header is an included count layout. The number of orders in the view
 * model's LiveData is pushed into that child binding's int value, and the recycler view is only
 * wired up. The parent observes the orders LiveData in slot 0 and the child binding in slot 1, and
 * it keeps its own dirty bits. It forwards the lifecycle owner, invalidation, pending-binding
 * checks and execution to the child, so both refresh together. The bits are 0x1 for orders
 * changed, 0x2 for child changed, 0x4 for a new view model and 0x8 for a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.model.AlphaOrder;
import app.alphaorder.SavedOrderViewModel;

import com.dalveno.seliconPlus.everest.R;

import java.util.List;

public class ListSummaryCountFragmentBinding extends ContentListBinding {

    public ListSummaryCountFragmentBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // Three views are resolved: the container at 0, the included count layout at 1 as declared
        // in includedLayouts, and the recycler view at 2, found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    private ListSummaryCountFragmentBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 2,
                (app.databinding.IntegerValueBinding) bindings[1],
                (RecyclerView) bindings[2]
        );
        // Makes the included binding a child of this one, so its rebind requests go through this
        // parent.
        setContainedBinding(this.chemistLayout);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeDataList(LiveData<List<AlphaOrder>> DataList, int fieldId) {
        if (fieldId == 0) {
            synchronized (ListSummaryCountFragmentBinding.this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCountLayout(IntegerValueBinding CountLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (ListSummaryCountFragmentBinding.this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int LocalFieldId, Object object, int fieldId) {
        switch(LocalFieldId) {
            case 0 :
                return onChangeDataList((LiveData<List<AlphaOrder>>) object, fieldId);
            case 1 :
                return onChangeCountLayout((IntegerValueBinding) object, fieldId);
        }
        return false;
    }

    /**
     * The child gets the same owner, so any LiveData it observes follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.chemistLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setViewModel(@Nullable SavedOrderViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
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
        int countLayoutSetIntValue = 0;
        LiveData<List<AlphaOrder>> viewModelGetOrders = null;
        List<AlphaOrder> viewModelGetOrdersE = null;
        SavedOrderViewModel viewModel = this.viewModel;


        // Mask 0xd is 0x1, 0x4 and 0x8 together, so a change reported by the child (0x2) does not
        // recompute the count. For example, after setViewModel the flags are 0x4; since 0x4 & 0xd
        // is non-zero, the orders are re-read.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    viewModelGetOrders = viewModel.getOrders();
                }
                updateLiveDataRegistration(0, viewModelGetOrders);


                if (viewModelGetOrders != null) {
                    viewModelGetOrdersE = viewModelGetOrders.getValue();
                }


                // A missing view model, LiveData or value leaves the count at 0, and that 0 is
                // still written to the child.
                if (viewModelGetOrdersE != null) {
                    // read viewModel.orders.e().size()
                    countLayoutSetIntValue = viewModelGetOrdersE.size();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.chemistLayout.setIntValue(countLayoutSetIntValue);
        }
        // The child's pending bindings run on every pass, even when no parent bit was set, so the
        // value set above is applied in this same pass.
        executeBindingsOn(this.chemistLayout);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work is reported when either this binding's own bits or the child's are set.
        if (chemistLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This overwrites rather than ORs, so the initial -1 or any pending bits become just
            // 0x8.
            dirtyFlags = 0x8L;
        }
        // The child is invalidated as well, so both layouts rebind fully.
        chemistLayout.invalidateAll();
        requestRebind();
    }
    // dirty flag
    private  long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout container;
    private static final IncludedLayouts includedLayouts;
    static {
        // Root index 0 includes list_summary_count_layout at bindings index 1. The size 3 matches
        // the view count passed to mapBindings.
        includedLayouts = new IncludedLayouts(3);
        includedLayouts.setIncludes(0,
            new String[] {"list_summary_count_layout"},
            new int[] {1},
            new int[] {R.layout.list_summary_count_layout});
    }
    private final static SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.recycler_view, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (284 == variableId) {
            setViewModel((SavedOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
