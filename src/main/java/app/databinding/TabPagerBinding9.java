/*
 * Binds a layout holding a TabLayout and a ViewPager2 under a LinearLayout root and passes the tab
 * and pager views to its parent. It declares no variables and registers no observables, so a
 * binding pass only clears the dirty flag. The flag exists to report pending work after
 * construction or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.tabs.TabLayout;

public class TabPagerBinding9 extends TabPagerBinding8 {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIdsToIds = new SparseIntArray();

    static {
        // Both views are located by id, into slots 1 and 2; slot 0 is the root.
        viewIdsToIds.put(R.id.tab_layout, 1);
        viewIdsToIds.put(R.id.view_pager, 2);
    }

    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;
    public TabPagerBinding9(DataBindingComponent componentContext, View viewRoot) {
        this(componentContext, viewRoot, ViewDataBinding.mapBindings(componentContext, viewRoot, 3, includes, viewIdsToIds));
    }

    private TabPagerBinding9(DataBindingComponent componentContext, View viewRoot, Object[] bindings) {
        super(componentContext, viewRoot, 0, (TabLayout) bindings[1], (ViewPager2) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(viewRoot);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single bit that keeps hasPendingBindings true until the next
            // executeBindings clears it.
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
        // There is nothing to write to the views, so clearing the flag is the only effect.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
