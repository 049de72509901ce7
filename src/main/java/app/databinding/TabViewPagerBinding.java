/*
 * Binds a layout whose root is a ViewPager and which contains a TabLayout found by id; it has no
 * variables. The constructor hands both views to the base class. executeBindings only clears the
 * dirty flag, and setVariable reports success without storing anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dalveno.seliconPlus.everest.R;

public class TabViewPagerBinding extends TabPagerBinding2 {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_INDEXES;

    static {
        INCLUDES = null;
        // Maps R.id.tab_layout to slot 1, so mapBindings puts the TabLayout at bindings[1]; slot 0
        // is the root ViewPager.
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.tab_layout, 1);
    }

    private long mDirtyFlags;

    public TabViewPagerBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root ViewPager and the id-mapped TabLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_INDEXES));
    }

    private TabViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (com.google.android.material.tabs.TabLayout) bindings[1],
                (androidx.viewpager.widget.ViewPager) bindings[0]);
        this.mDirtyFlags = -1L;
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit suffices since no variable can change; it replaces the initial -1.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so clearing the bits is enough to make hasPendingBindings
        // return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps no value.
        boolean variableSet = true;
        return variableSet;
    }
}
