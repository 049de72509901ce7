/*
 * Binding for a layout with a ViewPager at its root and a TabLayout, with no variables and no
 * binding expressions. The TabLayout is located by id in slot 1, and the ViewPager is the root in
 * slot 0. executeBindings only clears the bit set by invalidateAll, so hasPendingBindings reports
 * true only between invalidateAll and the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.tabs.TabLayout;

public class TabPagerBinding extends TabPagerBinding12 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The TabLayout takes slot 1 of the two slots requested in the constructor.
        sViewsWithIds.put(R.id.tab_layout, 1);
    }

    private long mDirtyFlags = -1L;

    public TabPagerBinding(DataBindingComponent bindingComponent, View _root) {
        this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 2, sIncludes, sViewsWithIds));
    }

    private TabPagerBinding(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
        // The ViewPager is slot 0, the root view, which is why its tag is cleared below.
        super(bindingComponent, _root, 0, (TabLayout) bindings[1], (ViewPager) bindings[0]);
        this.viewPager.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Every id returns false, because this layout declares no variables.
        variableSet = false;
        return variableSet;
    }
}
