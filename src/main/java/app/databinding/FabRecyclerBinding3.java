/*
 * Binds a LeaveListViewModel to a screen with a floating action button and a RecyclerView, and
 * shows or hides the button from the model's requestEnabled LiveData. Setting items marks bit 0x2.
 * executeBindings then reads requestEnabled, registers it in observed slot 0 and applies its
 * current value. Later LiveData changes come back through onFieldChange, set bit 0x1 and cause
 * another pass, so the button follows the value without items being set again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.binding.TextViewBinder;
import app.leave.LeaveListViewModel;

public class FabRecyclerBinding3 extends FabRecyclerBinding2  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is located by id at index 2 and, unlike the button and the root, has no
        // tag cleared.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    private final ConstraintLayout root;
    private long mDirtyFlags = -1L;

    public FabRecyclerBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FabRecyclerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field slot, the one used for requestEnabled.
        super(bindingComponent, root, 1, (FloatingActionButton) bindings[1]
                , (RecyclerView) bindings[2]
        );
        fab.setTag(null);
        // this.root is the ConstraintLayout field, while the root passed to setRootTag below is
        // the constructor's View parameter.
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemsRequestEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemsRequestEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ItemsRequestEnabled, int fieldId) {
        // field id 0 stands for a change of the whole value
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItems(LeaveListViewModel items) {
        this.items = items;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LeaveListViewModel items = this.items;
        androidx.lifecycle.LiveData<java.lang.Boolean> ItemsRequestEnabled = null;
        java.lang.Boolean itemsRequestEnabledValue = null;
        // Mask 0x7 joins the LiveData bit, the items bit and the full-invalidation bit, so any of
        // them makes the pass re-read and re-register requestEnabled.
        long dirtyFlagsForItems = dirtyFlags & 0x7L;
        if (dirtyFlagsForItems != 0) {

                if (items != null) {
                    // read items.requestEnabled
                    ItemsRequestEnabled = items.getRequestEnabled();
                }
            // This runs even when items is null, so a null LiveData clears slot 0 and an earlier
            // model's LiveData stops driving this view.
            updateLiveDataRegistration(0, ItemsRequestEnabled);


            if (ItemsRequestEnabled != null) {
                // read items.requestEnabled.getValue()
                itemsRequestEnabledValue = ItemsRequestEnabled.getValue();
            }
        }
        if (dirtyFlagsForItems != 0) {
            // A null items or an unset LiveData value reaches this call as a null Boolean.
            TextViewBinder.setVisibilityByFlag(this.fab, itemsRequestEnabledValue);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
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
        if (284 == variableId) {
            setItems((LeaveListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
