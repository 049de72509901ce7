/*
 * Binds an ItemState to a layout with a floating action button and a RecyclerView; only the button
 * depends on the data. setItem stores the item, sets bit 0x1 and requests a rebind.
 * executeBindings takes the bits under the lock and, if 0x1 or 0x2 is set, computes one boolean
 * from isEnabled and getCount. It then passes that boolean, with the button, to
 * TextViewBinder.setVisibilityByFlag. The RecyclerView is only exposed through the base class for
 * callers to fill.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.seliconPlus.everest.R;

import app.binding.TextViewBinder;
import weekend.ItemState;

public class FabListBinding extends FabListBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView has an id. The root takes slot 0 and the button slot 1 through
        // their binding tags, so mapBindings is asked for 3 slots.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    public FabListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FabListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.fab.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. executeBindings tests 0x3, so this forces the
                // button's flag to be recomputed even if setItem was never called.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(ItemState Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies variable id 284, the id that setVariable maps to setItem.
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed local fields (0 in the constructor), so this never asks for a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Pending bits are copied and cleared under the lock, so a setItem during the write
            // causes another pass.
            mDirtyFlags = 0;
        }
        ItemState item = mItem;
        int itemCount = 0;
        boolean javaLanguageBooleanTrueItemGetEnabled = false;
        boolean itemGetEnabled = false;
        boolean booleanItamListCount0Javalang = false;

        // Bits 0x4 and 0x8 are set only in the local copy, never in mDirtyFlags. They record which
        // branch of the final ternary needs its inputs, so the count is read only when the item is
        // enabled.
        if ((dirtyFlags & 0x3L) != 0) {


                if (item != null) {
                    // read item.isEnabled()
                    itemGetEnabled = item.isEnabled();
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (itemGetEnabled) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read java.lang.Boolean.TRUE.equals(item.isEnabled())
                javaLanguageBooleanTrueItemGetEnabled = java.lang.Boolean.TRUE.equals((itemGetEnabled));
        }
        // A null item never gets here, because isEnabled then stays false and only 0x4 is set.
        if ((dirtyFlags & 0x8L) != 0) {


                if (item != null) {
                    // read item.getCount()
                    itemCount = item.getCount();
                }


                // read item.getCount() == 0
                booleanItamListCount0Javalang = (itemCount) == (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The flag is enabled ? count == 0 : false. Examples: enabled with count 0 gives true,
            // enabled with count 3 gives false, and a disabled or null item gives false.
            TextViewBinder.setVisibilityByFlag(this.fab, ((javaLanguageBooleanTrueItemGetEnabled) ? (booleanItamListCount0Javalang) : (javaLanguageBooleanTrueItemGetEnabled)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.isEnabled() is false
        flag 3 (0x8L): item.isEnabled() is true
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any variable id other than 284 returns false.
        if (284 == variableId) {
            setItem((ItemState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
