/*
 * Binds a list screen whose root LinearLayout holds an included summary count layout and a
 * RecyclerView, with an OrderListViewModel layout variable. The include is the only observed
 * field, and its changes set bit 0x1. invalidateAll sets 0x4 and refreshes the include as well.
 * Each pass of executeBindings clears the bits and runs the include's pending bindings, because no
 * view of this layout takes a value itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.order.OrderListViewModel;

import com.dalveno.seliconPlus.everest.R;

public class SummaryListBinding2 extends ListWithToolbarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has three slots: 0 is the root LinearLayout holding the include, 1 is the
        // included summary layout, and 2 is the RecyclerView found by view id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"summary_count_layout"},
            new int[] {1},
            new int[] {R.layout.summary_count_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    private final LinearLayout rootLayout;

    public SummaryListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SummaryListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (CardSummaryBindingBase) bindings[1]
            , (RecyclerView) bindings[2]
            );
        // Makes this binding the include's containing binding before invalidateAll schedules the
        // first pass.
        setContainedBinding(this.toolbarPanel);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbarPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, so a caller checking before
        // executing sees the whole tree.
        if (toolbarPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setModel(OrderListViewModel Model) {
        this.model = Model;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed to the include so its LiveData observations share this binding's
        // lifecycle.
        toolbarPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSummaryChanged((CardSummaryBindingBase) object, fieldId);
        }
        return false;
    }
    private boolean onSummaryChanged(CardSummaryBindingBase ToolbarPanel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 284 is the only variable accepted; any other id returns false, telling the caller the
        // value was not applied.
        if (284 == variableId) {
            setModel((OrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read, because running the include's bindings is the
        // only work this pass performs.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarPanel);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
