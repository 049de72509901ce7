package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.seliconPlus.everest.R;

import ixtebex.IxteBexListViewModel;

public class RecyclerViewLayoutBinding extends RecyclerBinding13 {

    private static final ViewDataBinding.i_2 sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    private long mDirtyFlags = -1L;
    private final LinearLayout llRoot;

    public RecyclerViewLayoutBinding(androidx.databinding.f_2 bindingComponent, View root) {
        // The view array holds 2 entries: the root layout at index 0 and the recycler view at
        // index 1.
        this(bindingComponent, root, ViewDataBinding.C(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RecyclerViewLayoutBinding(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        O(root);
        z();
    }

    @Override
    protected boolean D(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Sets the variable value
     *
     * @param listItem the value to be set
     */
    @Override
    public void setListItem(IxteBexListViewModel listItem) {
        // No dirty bit is set and no rebind is requested, because no view in this layout reads
        // listItem.
        this.listItem = listItem;
    }

    @Override
    protected void l() {
        // Nothing is bound here, so binding only clears the pending flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean x() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void z() {
        synchronized (this) {
            // Marking 0x2 lets x() report pending work until the first l() pass clears it.
            mDirtyFlags = 0x2L;
        }
        H();
    }
}
