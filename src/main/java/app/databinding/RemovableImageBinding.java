/*
 * Binds a removable image item that shows the name of an EntityRef item in a text view, beside a
 * remove icon found by id. It observes nothing. executeBindings reads item, takes its name (null
 * when item is null), and binds that name to labelView when the dirty bits call for it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model3.EntityRef;
import app.binding.TextViewBinder;

import com.dalveno.seliconPlus.everest.R;

public class RemovableImageBinding extends ImageBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout container;
    private final TextView labelView;

    /**
     * invalidateAll sets bit 2; no method in this class sets bit 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Only iv_remove is located by id, at slot 2; the root is at slot 0 and labelView at slot
        // 1.
        sViewsWithIds.put(R.id.iv_remove, 2);
    }

    public RemovableImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 3, sIncludes, sViewsWithIds
        ));
    }

    private RemovableImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[2]
        );
        container = (LinearLayout) bindings[0];
        container.setTag(null);
        labelView = (TextView) bindings[1];
        labelView.setTag(null);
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EntityRef item = this.item;

        String itemName = null;

        // Mask 3 covers bit 2 from invalidateAll, so the first pass and any full invalidate read
        // the current item.
        if ((dirtyFlags & 3) != 0) {
            if (item != null) {
                // A null item leaves the name null, and it is passed to bindText as is.
                itemName = item.getName();
            }
        }

        if ((dirtyFlags & 3) != 0) {
            TextViewBinder.bindText(labelView, itemName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
