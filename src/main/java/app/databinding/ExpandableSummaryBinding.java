/*
 * Concrete binding for a summary screen whose only bound value is the expanded flag, which shows
 * or hides an inner linear layout. Views are resolved once through mapBindings. setExpanded and
 * invalidateAll set bits in dirtyFlags and request a rebind, and executeBindings later reads and
 * clears those bits under the object lock. It applies visibility only when a relevant bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.seliconPlus.everest.R;

import app.binding.TextViewBinder;

public class ExpandableSummaryBinding extends ProductListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1L;

    private final NestedScrollView scrollView;
    private final LinearLayout expandableLayout;

    static {
        sIncludes =  null;
        // View ids map to fixed slots 2 to 9 in the bindings array; slots 0 and 1 hold the scroll
        // root and a linear layout, which have no entry in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_prducts, 2);
        sViewsWithIds.put(R.id.ll_summary, 3);
        sViewsWithIds.put(R.id.ll_summary_title, 4);
        sViewsWithIds.put(R.id.iv_arrow, 5);
        sViewsWithIds.put(R.id.expandable_layout, 6);
        sViewsWithIds.put(R.id.rv_summary, 7);
        sViewsWithIds.put(R.id.tv_total_call, 8);
        sViewsWithIds.put(R.id.rv_doctor, 9);
    }

    public ExpandableSummaryBinding(DataBindingComponent bindingComponent, View view) {
        // Ten slots cover indexes 0 to 9.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }
    private ExpandableSummaryBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (LinearLayout) bindings[6],
                (ImageView) bindings[5],
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[4],
                (RecyclerView) bindings[9],
                (RecyclerView) bindings[7],
                (TextView) bindings[2],
                (TextView) bindings[8]);

        this.scrollView = ((NestedScrollView) bindings[0]);
        this.scrollView.setTag(null);
        this.expandableLayout = ((LinearLayout) bindings[1]);
        this.expandableLayout.setTag(null);
        setRootTag(view);
        // Sets the initial dirty state so the first executeBindings applies expanded; this
        // replaces the -1 the field started with.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int i, Object object, int i2) {
        // No observable fields or LiveData are registered, so there is never anything to react to.
        return false;
    }

    @Override
    public void setExpanded(boolean z) {
        this.expanded = z;
        synchronized (this) {
            // Bit 2 means expanded changed, and executeBindings tests it together with bit 4 from
            // invalidateAll.
            this.dirtyFlags = (this.dirtyFlags | 2L);
        }
        // 94 is the variable id for expanded, the same id setVariable accepts.
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        boolean z;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            // Flags are copied and cleared inside the lock, so a change that arrives during
            // binding sets fresh bits for another pass and is not lost.
            this.dirtyFlags = 0L;
        }
        z = this.expanded;
        // Mask 6 is bit 2 or bit 4. For example, after setExpanded(false) the flags are 2, 2 & 6
        // is nonzero, and the layout's visibility is updated.
        if ((j & 6) != 0) {
            TextViewBinder.setVisible(this.expandableLayout, z);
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
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (94 == variableId) {
            // The Boolean is unboxed, so passing null for id 94 throws a NullPointerException.
            setExpanded((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
