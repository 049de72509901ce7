/*
 * Holds the views of a layout whose root is a ViewPager and which contains a TabLayout, with no
 * variables to bind. Both views are passed to the parent binding at construction. A pass does
 * nothing except reset the dirty flags, so wiring the tabs to the pager happens outside this
 * binding.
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

public class TabbedPagerFragmentBindingImpl extends TabPagerAltBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so a pass is pending. Later only invalidateAll sets a bit, and it sets bit 1.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot 1 receives the tab layout found by its id. The root ViewPager fills slot 0 and is
        // the only view whose tag is cleared.
        sViewsWithIds.put(R.id.tab_layout, 1);
    }

    public TabbedPagerFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TabbedPagerFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // No views are updated. The pass only resets the flags, after which hasPendingBindings
        // reports false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as handled and the value is ignored, so callers never see false
        // from this binding.
        boolean variableSet = true;
        return variableSet;
    }
}
