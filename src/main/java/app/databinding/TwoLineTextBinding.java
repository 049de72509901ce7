/*
 * Binds two strings onto two text views in a container, with each string updating only its own
 * view. setFirstValue sets bit 1, setSecondValue sets bit 2 and invalidateAll sets bit 4, which
 * appears in both masks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapters;

public class TwoLineTextBinding extends LabelValueBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // view status
    private long dirtyFlags = -1L;

    public TwoLineTextBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots hold the container at 0 and the two text views at 1 and 2, which are passed
        // to the base constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TwoLineTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // initializing
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2]);
        // binding view
        this.container.setTag(null);
        // Clears the tags that mapBindings used to locate these base-class views.
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        // setting root
        setRootTag(root);
        // invalidate view
        invalidateAll();
    }

    @Override
    public void setFirstValue(String firstValue) {
        // Stores the value before marking bit 1, so the next pass reads it.
        this.mFirstValue = firstValue;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    public void setSecondValue(String secondValue) {
        this.mSecondValue = secondValue;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock first, so a setter called during the pass
        // is picked up by a later one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // getting variables
        final String firstValue = this.mFirstValue;
        final String secondValue = this.mSecondValue;
        // view binding
        if ((dirtyFlags & 5) != 0) {
            // setting view values
            // text view values
            TextBindingAdapters.bindTextValue(this.firstText, firstValue);
        }
        // Mask 6 is second (2) or full (4); after setFirstValue alone the flags are 1, so 1 & 6 is
        // 0 and secondText is left alone.
        if ((dirtyFlags & 6) != 0) {
            // setting view values
            // text view values
            TextBindingAdapters.bindTextValue(this.secondText, secondValue);
        }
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
            // A plain assignment is enough because bit 4 already satisfies both masks.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 133 and 134 are dispatched to their setters; any other id returns false with no
        // change.
        boolean variableSet = true;
        if (133 == variableId) {
            setFirstValue((String) variable);
        }
        else if (134 == variableId) {
            setSecondValue((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
