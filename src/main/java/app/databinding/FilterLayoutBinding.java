/*
 * Binds a scrolling filter screen whose container holds three included layouts, a top layout and
 * two copies of a month-year layout, and drives them as child bindings. The constructor hands the
 * three children to the superclass and registers them as contained, so their changes come back
 * through onFieldChange as local ids 0 to 2. A dirty-flag word, touched only under the instance
 * lock, records those changes. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass the call on to all three children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalveno.seliconPlus.everest.R;

public class FilterLayoutBinding extends DualFilterBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 is the scroll view, 1 the container, and 2 to 4 the includes nested in
        // slot 1, matched to the arrays below by position.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"filter_top_layout", "filter_month_year_layout", "filter_month_year_layout"},
            new int[] {2, 3, 4},
            new int[] {R.layout.filter_top_layout,
                R.layout.filter_month_year_layout, R.layout.filter_month_year_layout});
        sViewsWithIds = null;
    }

    private final NestedScrollView filterScroll;

    private final LinearLayout filterContainer;

    private long mDirtyFlags = -1L;

    public FilterLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FilterLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field ids are reserved, one per child; slots 3 and 4 hold the month-year
        // includes and slot 2 the top include.
        super(bindingComponent, root, 3
                , (PairedSlotBindingBase) bindings[3]
                , (PairedSlotBindingBase) bindings[4]
                , (ActionButtonBinding) bindings[2]
        );
        // Making the children contained sends any rebind they request through this binding.
        setContainedBinding(this.leftFilter);
        setContainedBinding(this.rightFilter);
        setContainedBinding(this.topFilter);
        this.filterScroll = (NestedScrollView) bindings[0];
        this.filterScroll.setTag(null);
        this.filterContainer = (LinearLayout) bindings[1];
        this.filterContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-refresh bit; the child bits 0x1, 0x2 and 0x4 are not set here, so
            // each child is invalidated explicitly below.
            mDirtyFlags = 0x8L;
        }
        topFilter.invalidateAll();
        leftFilter.invalidateAll();
        rightFilter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // After this binding's own bits, each child is asked in turn, and the first pending one
        // returns true.
        if (topFilter.hasPendingBindings()) {
            return true;
        }
        if (leftFilter.hasPendingBindings()) {
            return true;
        }
        if (rightFilter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private boolean onChangeTopFilter(ActionButtonBinding TopFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFilterStart(PairedSlotBindingBase FilterStart, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFilterEnd(PairedSlotBindingBase FilterEnd, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 2 set bits 0x1, 0x2 and 0x4, but only when fieldId is 0; any other
        // combination returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTopFilter((ActionButtonBinding) object, fieldId);
            case 1 :
                return onChangeFilterStart((PairedSlotBindingBase) object, fieldId);
            case 2 :
                return onChangeFilterEnd((PairedSlotBindingBase) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.topFilter.setLifecycleOwner(lifecycleOwner);
        this.leftFilter.setLifecycleOwner(lifecycleOwner);
        this.rightFilter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view here takes a value directly: the flags are cleared and each child runs its
            // own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topFilter);
        executeBindingsOn(leftFilter);
        executeBindingsOn(rightFilter);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so the result is false for every call.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }
}
