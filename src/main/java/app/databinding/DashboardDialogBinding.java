/*
 * Wraps a scroll view that holds an included top layout and a RecyclerView, and has no variables
 * of its own. executeBindings only clears its dirty bits and runs the header's bindings. Bit 1
 * marks a change reported by the included header and bit 2 marks invalidateAll. Either bit only
 * makes hasPendingBindings report true until the next bind, and the header's own pending state is
 * checked too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.seliconPlus.everest.R;

public class DashboardDialogBinding extends PagerListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes = includes;
        // The top layout is included inside slot 1, and its binding is stored in slot 2 and handed
        // to the superclass as the header.
        includes.setIncludes(1, new String[]{"dashboard_dialog_top_layout"}, new int[]{2}, new int[]{R.layout.dashboard_dialog_top_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The RecyclerView is found by id into slot 3; this binding never sets its contents.
        sparseIntArray.put(R.id.recycler_view, 3);
    }

    private long mDirtyFlags = -1L;
    private final ScrollView mScrollRoot;
    private final LinearLayout mContentContainer;

    public DashboardDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DashboardDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included header, observed at index 0.
        super(bindingComponent, root, 1, (ImageBinding) bindings[2], (RecyclerView) bindings[3]);
        setContainedBinding(this.header);
        this.mScrollRoot = (ScrollView) bindings[0];
        this.mScrollRoot.setTag(null);
        this.mContentContainer = (LinearLayout) bindings[1];
        this.mContentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Index 0 is the header registered through setContainedBinding.
                return onChangeDashboardTopLayout((ImageBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeDashboardTopLayout(ImageBinding HeaderLayout, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so that LiveData bound inside the header is observed too.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // This layout binds nothing of its own, so resetting the flags is its whole work.
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The layout declares no variables, so every id is rejected.
        variableSet = false;
        return variableSet;
    }
}
