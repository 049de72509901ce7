/*
 * Shows one label string in a TextView inside a LinearLayout. setLabel stores the text, sets bit
 * 0x1 and requests a rebind. executeBindings copies and clears the bits under the object lock and
 * passes the text to TextViewBinder.bindText when the label bit or the full-rebind bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalveno.seliconPlus.everest.R;

import app.binding.TextViewBinder;

public class DateCountBinding extends LabelPairBinding  {

    /**
     * Bits: 0x1 label, 0x4 full rebind; the value is -1 until the constructor's invalidateAll sets
     * 0x4.
     */
    private long dirtyFlags = -1;

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // tv_date_count is found by its id into slot 2 and handed to the superclass, but nothing
        // in this class writes to it.
        viewsWithIds.put(R.id.tv_date_count, 2);
    }

    public DateCountBinding(androidx.databinding.DataBindingComponent  bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private DateCountBinding(androidx.databinding.DataBindingComponent  bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.container.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces pending bits with 0x4, which the 0x5 mask in executeBindings covers.
            dirtyFlags = 0x4L;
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
    public void setLabel(String label) {

        this.labelText = label;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 257 is the id setVariable maps to setLabel.
        notifyPropertyChanged(257);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String labelText = this.labelText;
        // A null label goes to bindText unchanged; after invalidateAll alone the flags are 0x4,
        // and 0x4 & 0x5 is nonzero, so the view is written.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBinder.bindText(this.labelView, labelText);
        }
    }

    /* flag mapping
        flag 0 (0x1L): label
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (257 == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
