/*
 * Binds a TabLayout paired with a ViewPager that is the root view. There are no variables or
 * observed fields, so a pass only clears the dirty mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.tabs.TabLayout;

public class TabLayoutBinding extends TabPagerBinding13 {

    private static final IncludedLayouts INCLUDES = null;
    private static final SparseIntArray SPARSE_IDS;

    static {
        // The TabLayout is found by id and takes slot 1 of the two-slot array. Slot 0 holds the
        // root ViewPager.
        SPARSE_IDS = new SparseIntArray();
        SPARSE_IDS.put(R.id.tab_layout, 1);
    }

    /**
     * Starts at -1, so the binding counts as pending until the first pass. invalidateAll then
     * narrows it to bit 0x1.
     */
    private long dirtyFlags = -1;

    public TabLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, SPARSE_IDS));
    }

    private TabLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TabLayout) bindings[1], (ViewPager) bindings[0]);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Nothing is bound, so every id is reported as set and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }
}
