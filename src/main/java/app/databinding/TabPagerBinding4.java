/*
 * Concrete binding for a layout whose root is a view pager holding a tab layout; it binds no
 * variables, so it only resolves views and tracks a dirty flag. invalidateAll sets the flag and
 * requests a rebind, and executeBindings just clears it, which makes hasPendingBindings return
 * false again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.tabs.TabLayout;

public class TabPagerBinding4 extends TabPagerBinding3 {
    private static final ViewDataBinding.IncludedLayouts sIncludes =  null;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // The tab layout takes slot 1 and slot 0 is the root view pager, hence two slots in
        // mapBindings.
        sViewsWithIds.put(R.id.tab_layout, 1);
    }

    public TabPagerBinding4(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }
    
    private TabPagerBinding4(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TabLayout) bindings[1], (ViewPager) bindings[0]);
        this.viewPager.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int i, Object object, int i2) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
