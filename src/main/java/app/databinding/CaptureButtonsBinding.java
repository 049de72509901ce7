/*
 * Binds a layout of two buttons under a root LinearLayout, with no variables and no observed data.
 * The public constructor maps the root's views into a three-slot array, hands both buttons to
 * DualButtonBinding2 and marks the whole binding dirty. executeBindings only clears that flag, so
 * hasPendingBindings reports false after one pass until invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.seliconPlus.everest.R;

public class CaptureButtonsBinding extends DualButtonBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each button's view id to its slot in the bindings array. Slot 0 is the root
        // container, which is why mapBindings is sized to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_capture, 1);
        sViewsWithIds.put(R.id.btn_multiple_capture, 2);
    }

    // views
    @NonNull
    private final LinearLayout container;

    private long dirtyFlags = -1L;

    public CaptureButtonsBinding(
        @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        3,
                        sIncludes,
                        sViewsWithIds));
    }

    private CaptureButtonsBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (Button) bindings[1], (Button) bindings[2]);

        this.container = (LinearLayout) bindings[0];
        // Removes the tag mapBindings used to find the root container once the view is stored.
        this.container.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit stands for "rebind everything", since this layout has no variables of its
            // own.
            dirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // No variable id is accepted, so every id returns false.
        variableSet = false;
        return variableSet;
    }
}
