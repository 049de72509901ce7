/*
 * Binds a row to two variables: a title string shown in valueText and an enabled flag that drives
 * iconView's visibility. Setters store the value, set a dirty bit and request a rebind.
 * executeBindings later takes and clears the bits under the object lock and updates only the views
 * whose bits are set. Bit 0x1 marks the title, 0x2 the flag and 0x8 a full invalidation.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;

import com.dalveno.seliconPlus.everest.R;

public class CodeItemBinding extends ImageTextPairBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tv_code is found by id, into slot 3 of the four-slot array; slots 0 to 2 come from
        // layout tags.
        sViewsWithIds.put(R.id.tv_code, 3);
    }
    // views
    private final android.widget.LinearLayout container;

    public CodeItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CodeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
        );
        // Views mapped by tag have their tags cleared; the slot-3 view came from its id and is
        // left alone.
        this.iconView.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x8 alone, which lies in both masks of
                // executeBindings, so both views rebind.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTitle(String Title) {
        this.text = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    @Override
    public void setEnabled(boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(227);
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so a setter running during binding sets its bit
            // again for the next pass.
            mDirtyFlags = 0;
        }
        // Local Field Variables from fields
        java.lang.String title = text;
        boolean enabled_ = enabled;
            // 0xa is 0x2 or 0x8, so after setEnabled(false) only this block runs and the text
            // stays.
            if ((dirtyFlags & 0xaL) != 0) {
                TextViewBinder.setVisibilityByFlag(this.iconView, enabled_);
            }
        if ((dirtyFlags & 0x9L) != 0) {
                TextViewBinder.bindText(this.valueText, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (158 == variableId) {
            setTitle((String) variable);
        }
        else if (227 == variableId) {
            // The cast unboxes, so null under id 227 throws NullPointerException; ids other than
            // 158 and 227 return false.
            setEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
