/*
 * Binds a layout of a ViewPager root and a TabLayout that declares no variables. The constructor
 * hands both views to the parent binding, and executeBindings only clears the dirty flags, so any
 * link between the tabs and the pager is made elsewhere.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.tabs.TabLayout;

public class TabbedPagerBindingImpl extends TabPagerBinding5 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Only bit 1 is ever set, by invalidateAll, because there are no variables to track.
     */
    private long mDirtyFlags = -1L;

    static {
        // The tab layout is located by id into slot 1. Slot 0 is the root, which the constructor
        // casts to ViewPager.
        sViewsWithIds.put(R.id.tab_layout, 1);
    }

    public TabbedPagerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TabbedPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TabLayout) bindings[1],
                (ViewPager) bindings[0]);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind. Clearing the flags is what makes hasPendingBindings return
        // false after the pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id, including ids this layout does not declare, and
        // stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
