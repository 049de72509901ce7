/*
 * Binds a card that shows a selected String next to a spinner. setSelectedValue stores the value,
 * sets bit 0x1 and requests a rebind, and executeBindings then writes the value into valueView
 * with BindingAdapters.bindText. The spinner itself is only located and passed to the superclass;
 * this class binds nothing to it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalveno.seliconPlus.everest.R;

import app.binding.BindingAdapters;

public class SpinnerCardItemBinding extends SpinnerLayoutBinding{

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps R.id.spinner to slot 2 of the three-slot array; slots 0 and 1 hold the card and the
     * value text.
     */
    private static final android.util.SparseIntArray viewIdsMap;
    static {
        viewIdsMap = new android.util.SparseIntArray();
        viewIdsMap.put(R.id.spinner, 2);
    }
    // views
    private final androidx.cardview.widget.CardView cardView;
    private final android.widget.TextView valueView;
    // 0x1 selected value, 0x2 full rebind
    private long dirtyFlags = -1L;

    public SpinnerCardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdsMap));
    }
    private SpinnerCardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Spinner) bindings[2]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.valueView = (android.widget.TextView) bindings[1];
        this.valueView.setTag(null);
        this.setRootTag(root);
        // Sets 0x2 so the first pass writes selectedValue even before any setter runs.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setSelectedValue(java.lang.String SelectedValue) {
        this.selectedValue = SelectedValue;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 257 is the id that setVariable maps to selectedValue.
        notifyPropertyChanged(257);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot and clears the bits under the lock, so a value set during the pass
        // triggers a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String selectedValue = this.selectedValue;

        // 0x3 covers both bits: dirtyFlags of 0x1 after a setter or 0x2 after invalidateAll both
        // pass, and valueView gets the current value, even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindText(this.valueView, selectedValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (257 == variableId) {
            setSelectedValue((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
