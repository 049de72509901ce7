/*
 * Binds a layout holding a TabLayout and a ViewPager2, which are passed to the superclass. It has
 * no variables or binding expressions, so a binding pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.tabs.TabLayout;

public class TabsBinding2 extends InvoiceSummaryTabHolderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The tab layout and the view pager sit at slots 1 and 2 of the three slots mapped; slot 0
        // is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public TabsBinding2(DataBindingComponent f, View root) {
        this(f, root, ViewDataBinding.mapBindings(f, root, 3, sIncludes, sViewsWithIds));
    }

    private TabsBinding2(DataBindingComponent f, View root, Object[] objArray) {
        // Zero observed fields, so onFieldChange never has anything to report.
        super(f, root, 0
                , (TabLayout) objArray[1]
                , (ViewPager2) objArray[2]);
        this.rootLayout = (ConstraintLayout) objArray[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No views are bound here; clearing the flag is all a pass needs to do for
        // hasPendingBindings to return false.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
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
        // Every id is reported as set, even though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
