/*
 * Maps a list screen made of a RecyclerView and a bottom bar with a button, and drives the
 * button's visibility from the showAll flag. setShowAll and invalidateAll set dirty bits and
 * request a rebind. executeBindings clears the bits and, when either bit is set, passes the flag
 * to TextViewBinder.setVisibilityByFlag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.seliconPlus.everest.R;

import app.binding.TextViewBinder;

public class RecyclerBottomBarBinding
        extends ButtonListBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The list container, RecyclerView and bottom bar have only ids and reach the superclass
        // from slots 2 to 4.
        sViewsWithIds.put(R.id.ll_list, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.ll_bottom, 4);
    }

    private final ConstraintLayout rootLayout;
    /**
     * 0x1 marks a new showAll value and 0x4 a full refresh; the mask 0x5 covers both.
     */
    private long mDirtyFlags = -1L;

    public RecyclerBottomBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RecyclerBottomBarBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The button in slot 1 is the only view besides the root that has its tag cleared.
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[2]
                , (RecyclerView) bindings[3]
        );
        this.button.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Sets the variable value
     *
     * @param showAll the value to be set
     */
    @Override
    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 117 is the id that setVariable maps to setShowAll.
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: setShowAll(true) gives dirtyFlags 0x1, and 0x1 & 0x5 is nonzero, so the
        // button's visibility is set from true.
        boolean showAll = this.showAll;
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBinder.setVisibilityByFlag(this.button, showAll);
        }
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (117 == variableId) {
            // The value is cast to Boolean and unboxed into setShowAll's boolean parameter.
            setShowAll((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
