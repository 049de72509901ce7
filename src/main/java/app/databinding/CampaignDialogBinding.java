/*
 * Binds a dialog layout that has a campaign container and cancel and done buttons but no bound
 * variables. The constructor maps four slots, hands the container and both buttons to the
 * superclass, and calls invalidateAll to queue one rebind. executeBindings only clears the dirty
 * mask, and setVariable rejects every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dalveno.seliconPlus.everest.R;

public class CampaignDialogBinding extends ButtonBarBinding3 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        // Maps the container and the two button ids to slots 1 to 3. Slot 0 is the root, so
        // mapBindings is asked for four slots.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ll_campaign, 1);
        viewsWithIds.put(R.id.btn_cancel, 2);
        viewsWithIds.put(R.id.btn_done, 3);
    }

    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public CampaignDialogBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root, 4, includes, viewsWithIds)
        );
    }

    private CampaignDialogBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (Button) bindings[2],
                (Button) bindings[3],
                (LinearLayout) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used here. While it is set, hasPendingBindings reports true, until
            // executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Always false because the layout declares no variables, so the caller learns that the id
        // was not handled here.
        variableSet = false;
        return variableSet;
    }
}
