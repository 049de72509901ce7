/*
 * Binds a layout made of an included summary_count_layout header and a RecyclerView, with one
 * observed local field, the header binding. A change in the header reaches onFieldChange and sets
 * bit 0x1. invalidateAll resets this binding and the header together. executeBindings clears the
 * mask and then runs the header's pending bindings, so the header is refreshed within this
 * binding's pass. setViewModel stores the view model without marking anything dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import order.AlphaOrderApprovalViewModel;

import com.dalveno.seliconPlus.everest.R;

public class SummaryCountRecyclerBinding extends RecyclerLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        // Three slots: the root at 0, the included header at 1 and the recycler at 2. setIncludes
        // on index 0 tells mapBindings to put the included layout's binding into slot 1.
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(
                0,
                new String[]{"summary_count_layout"},
                new int[]{1},
                new int[]{R.layout.summary_count_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.recycler_view, 2);
    }

    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public SummaryCountRecyclerBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root, 3,
                        includes,
                        viewsWithIds)
        );
    }

    private SummaryCountRecyclerBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // A localFieldCount of 1 matches the single case in onFieldChange, local field 0 for the
        // header. setContainedBinding makes the header part of this binding.
        super(
                bindingComponent, root, 1,
                (CardSummaryBindingBase) bindings[1],
                (RecyclerView) bindings[2]);
        setContainedBinding(header);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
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
        // The header is checked as well, because its pending work is executed from this binding's
        // executeBindings.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object variable,
            int variableId) {
        switch (localFieldId) {
            case 0:
                return header((CardSummaryBindingBase) variable, variableId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the header's pending bindings now, within this pass.
        ViewDataBinding.executeBindingsOn(header);
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner as this binding.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(AlphaOrderApprovalViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidating the header too means that a full invalidation also rebinds the included
        // layout.
        header.invalidateAll();
        requestRebind();
    }

    private boolean header(
            CardSummaryBindingBase Header,
            int fieldId) {
        // Only field id 0, the all-properties change, sets bit 0x1. Any other header property id
        // returns false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 284 is the view-model id. The value is stored without requesting a rebind.
        if (284 == variableId) {
            setViewModel((AlphaOrderApprovalViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
