/*
 * Binds a fragment layout whose root LinearLayout includes image_add_layout as the content
 * binding, beside a fragment container and a submit button found by id. On a full invalidate,
 * executeBindings gives the included binding its label from the common_image string and makes its
 * first icon visible. After that it only forwards execution to the included binding. It declares
 * no variables of its own, so setVariable rejects every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalveno.seliconPlus.everest.R;

public class ImageAddFragmentBinding extends ButtonFrameBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout container;

    /**
     * Bit 1 marks a change in the included binding and bit 4 a full invalidate.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Four slots: the root at 0, the included layout at 1, and the two views found by id at 2
        // and 3.
        sIncludes.setIncludes(0, new String[]{ "image_add_layout" }, new int[]{ 1 }, new int[]{ R.layout.image_add_layout });

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 2);
        sViewsWithIds.put(R.id.btn_submit, 3);
    }

    public ImageAddFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 4, sIncludes, sViewsWithIds
        ));
    }

    private ImageAddFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the included binding, which onFieldChange handles as case 0.
        super(bindingComponent, root, 1,
                (Button) bindings[3],
                (FrameLayout) bindings[2],
                (ThreeIconBinding) bindings[1]
        );
        setContainedBinding(this.content);
        container = (LinearLayout) bindings[0];
        container.setTag(null);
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
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the only bit executeBindings tests before it sets the label.
            mDirtyFlags = 4L;
        }
        content.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onImageAddChanged((ThreeIconBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Marks bit 1, which executeBindings never tests, so a change inside the included layout never
     * resets the label or icon; it only leads to executeBindingsOn.
     */
    private boolean onImageAddChanged(ThreeIconBinding ImageAdd, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The first pass sets the label and first icon; later passes leave them alone unless
        // invalidateAll runs again.
        if ((dirtyFlags & 4) != 0) {
            content.setLabel(getRoot().getResources().getString(R.string.common_image));
            content.setFirstIconVisible(true);
        }

        // Runs on every pass so the included binding applies its own pending changes.
        executeBindingsOn(this.content);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }
}
