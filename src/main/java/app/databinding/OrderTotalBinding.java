/*
 * Binds a label string and a Double amount into two text views of a row whose root is a
 * ConstraintLayout. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings then rewrites only the view whose bit, or the full-rebind bit, is set. No fields
 * are observed, so changes reach the views only through the setters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.binding.TextViewBinder;

public class OrderTotalBinding extends LabelAmountBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    // views
    private final TextView titleView;
    private final TextView subtitleView;

    // bit 0: amount, bit 1: label, bit 2: full rebind
    private long dirtyFlags = -1L;

    public OrderTotalBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private OrderTotalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root layout goes to the superclass and the two text views are kept here;
        // localFieldCount 0 means no observed fields.
        super(
                bindingComponent, root, 0, (ConstraintLayout) bindings[0]);
        this.root.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int i, Object o, int fieldId) {
        switch (i) {
            default:
                return false;
        }
    }

    @Override
    public void setAmount(Double amount) {
        this.amount = amount;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Ids 77 and 78 are the same ones that setVariable maps to the amount and the label.
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Double amount = this.amount;
        String label = this.label;
        // 5 is the amount bit plus full rebind, and 6 is the label bit plus full rebind. For
        // example, setLabel alone leaves the flags at 2, so 2 & 5 == 0 and the amount view is not
        // rewritten.
        long dirtyFlagsForIfs = dirtyFlags & 5L;
        if ((dirtyFlags & 6L) != 0) {
            TextBindingAdapter.setText(this.titleView, label);
        }
        if (dirtyFlagsForIfs != 0) {
            TextViewBinder.bindAmountLabel(this.subtitleView, amount);
        }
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
            // Assigned rather than ORed. Bit 0x4 is in both masks, so the next pass writes both
            // views.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 77 or 78 returns false and leaves the binding unchanged.
        if (77 == variableId) {
            setAmount((Double) variable);
        }
        else if (78 == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
