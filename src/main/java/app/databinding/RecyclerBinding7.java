/*
 * Binds a layout whose only bound view is its root RecyclerView, using a one-slot bindings array.
 * setViewModel stores the NoticeListViewModel in the inherited field without marking a bit or
 * requesting a rebind. executeBindings only clears the flags, so the model updates no view here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import noticeboard.NoticeListViewModel;

public class RecyclerBinding7 extends RecyclerBinding5 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * With no includes and no id lookups, the root RecyclerView is slot 0, which is why
     * mapBindings is asked for 1 slot.
     */
    private static final SparseIntArray VIEW_IDS = null;

    private long dirtyFlags = -1L;

    public RecyclerBinding7(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 1, INCLUDES, VIEW_IDS));
    }

    private RecyclerBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[0]);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bit only makes hasPendingBindings report true until the next executeBindings. No
            // code here tests which bit is set.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setViewModel(NoticeListViewModel viewModel) {
        // The value is only stored. Nothing in this class reads it, and the dirty flags are left
        // unchanged.
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the view model can be set only by calling setViewModel
        // directly.
        return false;
    }
}
