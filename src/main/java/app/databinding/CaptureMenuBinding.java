/*
 * Binds a layout made of a linear root holding two buttons and a frame container, with no
 * variables to bind. The constructor maps the inflated views into a four-slot array and passes
 * slots 1 to 3 to the superclass. invalidateAll then sets one dirty bit, and executeBindings only
 * clears it, so a rebind updates no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.dalveno.seliconPlus.everest.R;

public class CaptureMenuBinding extends TwoButtonBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    private final LinearLayout rootLayout;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // Slots 1 to 3 of the mapped array are found by these view ids. Slot 0 is the root layout,
        // which is why mapBindings is asked for 4 slots.
        VIEW_IDS.put(R.id.btn_capture, 1);
        VIEW_IDS.put(R.id.btn_multiple_capture, 2);
        VIEW_IDS.put(R.id.menu_fragment_container, 3);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long dirtyFlags = -1L;

    public CaptureMenuBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private CaptureMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (Button) bindings[2]
                , (FrameLayout) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag ties this binding to the root view. invalidateAll then schedules the first
        // bind pass, which has nothing to copy.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // The lock matches the one in invalidateAll and hasPendingBindings, so a concurrent
        // invalidate is not half-applied.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }
}
