/*
 * Shows a selected string in a label beside a Spinner. setSelectedValue, or setVariable with id
 * 257, stores the value and sets bit 0x1, and invalidateAll sets 0x2. executeBindings snapshots
 * and clears the bits under lock and writes the value with TextViewBinder.bindText when either bit
 * is set. The Spinner is found by its id in slot 2 and passed to the superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.TextViewBinder;

import com.dalveno.seliconPlus.everest.R;

public class SpinnerTextBinding extends SpinnerFieldBinding {

    //----------------------------------------------
    // Widgets
    //----------------------------------------------
    private final LinearLayout container;
    private final TextView label;

    /**
     * This starts at -1, but the constructor's invalidateAll sets it to 2, so the first pass draws
     * the label.
     */
    private long dirtyFlags = -1L;


    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds;

    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.spinner, 2);
    }

    public SpinnerTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includes, viewIds
        ));
    }

    private SpinnerTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.Spinner) bindings[2]
        );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.label = (android.widget.TextView) bindings[1];
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public void setSelectedValue(@Nullable String selectedValue) {
        this.selectedValue = selectedValue;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of property 257, the same id that setVariable accepts, before
        // requesting a rebind.
        notifyPropertyChanged(257);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // The flags are taken and zeroed under the lock, so a value set while this runs marks
        // fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String text = selectedValue;

        // A null selected value is passed to bindText unchanged, so what the label shows then
        // depends on that binder.
        if ((dirtyFlags & 0x03L) != 0) {
            TextViewBinder.bindText(this.label, text);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (257 == variableId) {
            setSelectedValue((String) variable);
        }
        else {
            // Any other id leaves the selected value untouched and returns false.
            variableSet = false;
        }
        return variableSet;
    }
}
