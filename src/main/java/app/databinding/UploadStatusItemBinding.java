/*
 * Wraps a status row whose text, progress bar and completed and failed icons are found by resource
 * id and handed to the superclass. No variables are bound. executeBindings only clears the dirty
 * flag, so hasPendingBindings is true from construction until the first pass and false after it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.seliconPlus.everest.R;

public class UploadStatusItemBinding extends ProgressImageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout statusLayout;
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 1 to 4 are filled by resource id. Slot 0 is the root linear layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.iv_completed, 3);
        sViewsWithIds.put(R.id.iv_failed, 4);
    }
    
    public UploadStatusItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UploadStatusItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ProgressBar) bindings[2]
            , (TextView) bindings[1]
            );
        this.statusLayout = (LinearLayout) bindings[0];
        this.statusLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because the only work is a pass that clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id, known or not, is reported as set, and the value is not stored.
        boolean variableSet = true;
        return variableSet;
    }
}
