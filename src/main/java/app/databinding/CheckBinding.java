/*
 * Concrete binding that keeps one inherited checkbox's visibility in step with the inherited
 * checked value, passing the negation of checked to TextViewBinder.setVisible. A long of dirty
 * bits records pending work: invalidateAll sets a bit and requests a rebind. executeBindings later
 * takes and clears those bits under the object lock, then writes the view only when a relevant bit
 * was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;

public class CheckBinding extends CheckBoxItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout mRoot;
    /**
     * Starting at -1 sets every bit, so the binding already reads as pending before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public CheckBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a two-slot array; the private constructor reads index 0 as the root
        // ConstraintLayout and index 1 as the checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CheckBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                0,
                (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
        );
        checkBox.setTag(null);
        mRoot = (ConstraintLayout) bindings[0];
        mRoot.setTag(null);
        // After the views are located and their tags cleared, setRootTag associates the root view
        // with this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-invalidation bit, and it falls inside the 0xa mask tested in
            // executeBindings (0x8 & 0xa = 0x8), so a full invalidation reapplies visibility.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and no field change ever
        // marks this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together under the lock keeps any change flagged during
        // this pass for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // checked is read once, so the visibility value comes from a single snapshot.
        boolean checked = this.checked;
        boolean notChecked = false;

        // Mask 0xa covers bits 0x2 and 0x8; if neither is set, notChecked stays false and the view
        // is left alone.
        if ((dirtyFlags & 0xaL) != 0) {
            notChecked = !checked;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBinder.setVisible(this.checkBox, notChecked);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted: the result is always false, whatever id is passed.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }
}
