/*
 * Binds one selectedValue string into a TextView inside a layout that also exposes a Spinner.
 * setSelectedValue stores the string, sets bit 0x1 and requests a rebind, and executeBindings then
 * writes it through TextViewBinder.bindText. There are no observable fields, so onFieldChange
 * never reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;

import com.dalveno.seliconPlus.everest.R;

public class SpinnerBindingImpl extends SpinnerBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the spinner is found by id and lands in slot 2; slots 0 and 1 hold the root layout and
     * the value text that the constructor casts.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.spinner, 2);
    }

    /**
     * Bit 0x1 marks selectedValue and bit 0x2 a full invalidation; the constructor's invalidateAll
     * overwrites the initial -1.
     */
    private long mDirtyFlags = -1L;

    // views
    private final LinearLayout rootLayout;
    private final TextView valueText;

    public SpinnerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SpinnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
                , (Spinner) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueText = (TextView) bindings[1];
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSelectedValue(String selectedValue) {
        this.selectedValue = selectedValue;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock so a setSelectedValue during the pass
        // leaves its bit for the next one.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String selectedValue = this.selectedValue;

        // Mask 0x3 covers both bits, so the text is rewritten after either setSelectedValue or
        // invalidateAll; a null value goes to bindText unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBinder.bindText(valueText, selectedValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 257 is the id that setSelectedValue passes to notifyPropertyChanged; other ids return
        // false.
        if (257 == variableId) {
            setSelectedValue((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
