/*
 * Binds a label/value row: the root ConstraintLayout, a divider, an inner LinearLayout and two
 * TextViews are located by id and passed to LabelValueBinding3, and two string variables are
 * written into the text views through TextBindingAdapter. setLabel and setValue store the string,
 * set a dirty bit and request a rebind. executeBindings then copies and clears the bits and
 * updates only the views whose bits were set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.seliconPlus.everest.R;

import adapters.TextBindingAdapter;

public class MarketLevelBinding extends LabelValueBinding3 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    /**
     * Dirty bits: 0x1 value changed, 0x2 label changed, 0x4 full refresh. The field starts at -1
     * (all bits set), but invalidateAll in the constructor replaces that with 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.llMarketLevelAndName, 4);
    }

    public MarketLevelBinding(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings fills a five-slot array: slot 0 holds the root, slots 1 and 2 hold the text
        // views, and slots 3 and 4 hold the ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MarketLevelBinding(final DataBindingComponent bindingComponent, final View root,
                               final Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[3], (LinearLayout) bindings[4],
                (TextView) bindings[2], (TextView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLabel(String Label) {
        this.labelText = Label;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setValue(String Value) {
        this.valueText = Value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String value = this.valueText;
        String label = this.labelText;

        // Mask 0x6 means label or full refresh, and 0x5 means value or full refresh. After
        // setLabel alone the flags are 0x2, so 0x2 & 0x6 updates the title view, while 0x2 & 0x5
        // is zero and the value view is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            TextBindingAdapter.setText(this.titleView, label);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextBindingAdapter.setText(this.valueView, value);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 11 goes to setLabel and id 12 goes to setValue, the same ids those setters pass to
        // notifyPropertyChanged. Any other id returns false.
        if (11 == variableId) {
            setLabel((String) variable);
        }
        else if (12 == variableId) {
            setValue((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
