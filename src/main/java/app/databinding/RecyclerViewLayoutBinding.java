/*
 * Maps a layout made of a root LinearLayout and one RecyclerView onto RecyclerBinding13, and
 * accepts a DoctorOrderListViewModel under variable id 284. The model is stored but read by no
 * view, so executeBindings only clears the dirty flags, and setting the model schedules no rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.seliconPlus.everest.R;

import doctororder.DoctorOrderListViewModel;

public class RecyclerViewLayoutBinding extends RecyclerBinding13 {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has only an id and reaches the superclass from slot 1 of the two slots
        // that mapBindings returns.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    /**
     * Apart from the starting value, the only bit ever set is 0x2, from invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout llRoot;

    public RecyclerViewLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RecyclerViewLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        this.llRoot = (LinearLayout) bindings[0];
        // The root is the only view whose tag is cleared.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false.
        if (284 == variableId) {
            setListItem((DoctorOrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Sets the variable value
     *
     * @param listItem the value to be set
     */
    @Override
    public void setListItem(DoctorOrderListViewModel listItem) {
        // Storing the model marks no bit and calls no requestRebind, so hasPendingBindings does
        // not change.
        this.listItem = listItem;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing more is done, since no view reads the model.
            mDirtyFlags = 0;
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
            // Marking 0x2 lets hasPendingBindings() report pending work until the first
            // executeBindings() pass clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
