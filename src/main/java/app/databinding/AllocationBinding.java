/*
 * Shows a single label string in a title TextView. setLabel stores the text, sets dirty bit 0x1,
 * reports property 101 and asks for a rebind. executeBindings then copies and clears the flags
 * under the object lock, and writes the label when bit 0x1 or the full-refresh bit 0x2 is set. The
 * constructor ends with invalidateAll, so the first pass always writes the label.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.seliconPlus.everest.R;

import adapters.TextBindingAdapter;

public class AllocationBinding extends TextPairBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAllocation, 2);
    }
    // views
    private final ConstraintLayout allocationRoot;

    public AllocationBinding(DataBindingComponent bindingComponent, View view) {
        // 3 is the slot count for the bindings array: the root layout at 0, the title view at 1,
        // and tvAllocation at 2 from sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }
    private AllocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.titleView.setTag(null);
        this.allocationRoot = (ConstraintLayout) bindings[0];
        this.allocationRoot.setTag(null);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x2 already stands for every binding and the
            // 0x3 mask in executeBindings covers it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing in one locked step matters. A setLabel that lands after this
            // point sets 0x1 again and schedules another pass, instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String label = labelText;

        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.titleView, label);
        }
    }
    @Override
    public void setLabel(String Label) {
        this.labelText = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    // dirty flag: 0x1 label, 0x2 everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (101 == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
