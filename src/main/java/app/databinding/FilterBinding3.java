/*
 * Holds a scroll view whose inner linear layout includes two child layouts: a top layout bound as
 * an ActionButtonBinding and a month/year layout bound as a PairedSlotBindingBase. It has no
 * variables of its own. It forwards invalidation, pending-change checks and binding passes to both
 * children. Changes reported for the two children set bits 0x1 and 0x2, while 0x4 stands for a
 * full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.seliconPlus.everest.R;

public class FilterBinding3 extends HeaderFooterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The two includes sit inside the view at slot 1, the linear layout, and fill slots 2 and
        // 3 of the four-slot bindings array.
        sIncludes.setIncludes(1, new String[] {"filter_top_layout", "filter_month_year_layout"}, new int[] {2, 3}, new int[] {R.layout.filter_top_layout, R.layout.filter_month_year_layout});
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout filterContainer;
    private final ScrollView filterScrollView;

    public FilterBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }
    private FilterBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of locally observed fields, matching localFieldId 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (PairedSlotBindingBase) bindings[3]
            , (ActionButtonBinding) bindings[2]
            );
        // Marks both children as contained in this binding, so their rebind requests go through
        // it.
        setContainedBinding(this.header);
        setContainedBinding(this.footer);
        this.filterScrollView = (ScrollView) bindings[0];
        this.filterScrollView.setTag(null);
        this.filterContainer = (LinearLayout) bindings[1];
        this.filterContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children must be asked directly, because a pending change inside a child does not
        // set any bit here.
        if (footer.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only this binding's full-refresh bit is set. Each child is invalidated on its own
            // before the single rebind request.
            mDirtyFlags = 0x4L;
        }
        footer.invalidateAll();
        header.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopLayout((ActionButtonBinding) object, fieldId);
            case 1 :
                return onChangeMonthYearLayout((PairedSlotBindingBase) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole object, sets a bit and returns true; any other property id is
     * ignored.
     */
    private boolean onChangeTopLayout(ActionButtonBinding binding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMonthYearLayout(PairedSlotBindingBase binding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read. Every pass hands both children to
        // executeBindingsOn, which runs a child only when it has pending bindings.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(footer);
        executeBindingsOn(header);
    }
    // dirty flag: 0x1 top layout, 0x2 month/year layout, 0x4 everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }
}
