/*
 * Binds a NestedScrollView root that contains a RecyclerView and holds a ProductFilterViewModel.
 * The static id map lets mapBindings find the recycler, while the root is found by its tag. The
 * item is only stored, and executeBindings only clears the pending flag, so no view is changed by
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.seliconPlus.everest.R;

import app.viewmodel.ProductFilterViewModel;

public class ScrollListBinding extends ListBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.recycler_view to slot 1, because slot 0 is the root. The pre-increment gives the
     * first id the value 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        int id = 0;
        sViewsWithIds.put(R.id.recycler_view, ++id);
    }

    @NonNull
    private final NestedScrollView scrollView;
    private long mDirtyFlags = -1L;

    public ScrollListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 2 covers slot 0, the scroll view, and slot 1, the recycler mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ScrollListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The recycler goes to the superclass, while the scroll view stays private since nothing
        // outside needs it.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores the model without marking dirty or requesting a rebind.
     */
    @Override
    public void setItem(ProductFilterViewModel item) {
        this.item = item;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Only id 284 is accepted; a value of another type there throws ClassCastException when cast,
     * and every other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (284 == variableId) {
            setItem((ProductFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
