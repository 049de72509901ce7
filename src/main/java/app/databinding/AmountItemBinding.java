/*
 * Binds an amount and a subtitle onto two text views in a layout with no included layouts and no
 * views looked up by id. Each setter stores its value, sets one bit in dirtyFlags and requests a
 * rebind. executeBindings then takes and clears the bits under the lock and refreshes only the
 * views whose bits are set. Bit 0x1 is the amount, 0x2 the subtitle and 0x4 a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapters;
import app.binding.TextViewBinder;

public class AmountItemBinding extends TwoTextBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = null;
    }

    private final ConstraintLayout rootLayout;

    private long dirtyFlags;

    public AmountItemBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // mapBindings returns an array of three views in binding-index order, which the private
        // constructor unpacks into the root and the two text views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, includes, viewsWithIds));
    }

    private AmountItemBinding(final DataBindingComponent dataBindingComponent,
                              final View view,
                              final Object[] array) {
        super(dataBindingComponent, view, 0, (TextView) array[2], (TextView) array[1]);
        // The -1 start value is replaced at once by invalidateAll, which leaves only the
        // full-rebind bit, so the first executeBindings fills both views.
        this.dirtyFlags = -1L;
        (this.rootLayout = (ConstraintLayout) array[0]).setTag((Object) null);
        this.primaryText.setTag((Object) null);
        this.secondaryText.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public void setAmount(final Double amount) {
        this.mAmount = amount;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(final String subtitle) {
        this.mSubtitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        final long n;
        synchronized (this) {
            n = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Double amount = this.mAmount;
        final String subtitle = this.mSubtitle;
        // Masks 0x5 and 0x6 each pair one setter bit with the full-rebind bit; after setSubtitle
        // alone the flags are 0x2, so only the secondary text is rebound and the amount label is
        // left as it was.
        final long n2 = n & 0x6L;
        if ((n & 0x5L) != 0x0L) {
            TextViewBinder.bindAmountLabel(this.primaryText, amount);
        }
        if (n2 != 0x0L) {
            TextBindingAdapters.setText(this.secondaryText, subtitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setAmount((Double) variable);
        }
        else if (78 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
