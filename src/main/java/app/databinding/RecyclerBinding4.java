/*
 * Binds a layout whose root is a RecyclerView, exposed through RecyclerListBinding2. No
 * expressions are bound, so executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.survey.SurveyListViewModel2;

public class RecyclerBinding4 extends RecyclerListBinding2 {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        includes = null;
        // With no id map, mapBindings fills only slot 0, the root RecyclerView, which matches the
        // count of 1.
        viewIds = null;
    }

    private long mDirtyFlags = -1L;

    public RecyclerBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewIds));
    }

    private RecyclerBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[0]
        );
        this.mRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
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
    public void setViewModel(SurveyListViewModel2 ViewModel) {
        // Stores the view model without setting a dirty bit or requesting a rebind, and
        // executeBindings does not read it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id returns false, so a view model passed through setVariable is not stored. Only a
        // direct setViewModel call keeps it.
        return false;
    }
}
