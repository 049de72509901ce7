/*
 * Binds two strings into a pair of labels. setPrimaryText and setSecondaryText store their value,
 * set bits 0x2 and 0x1, and request a rebind; executeBindings then updates only the label whose
 * bit, or the invalidate bit 0x4, is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;

public class TitleSubtitleBinding2 extends TextPairBinding3 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = null;
    // views
    private final LinearLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;

    public TitleSubtitleBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root layout at 0 and the two labels at 1 and 2, which are handed to the
        // superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    private TitleSubtitleBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondaryLabel.setTag(null);
        this.primaryLabel.setTag(null);
        setRootTag(root);
        // invalidate all
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // No observable fields are registered (count 0), so there is never a field change to
        // handle.
        return false;
    }

    @Override
    public void setPrimaryText(String primaryText) {
        this.primaryText = primaryText;
        // The lock pairs with the snapshot in executeBindings, so no bit is lost during a pass.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    public void setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(279);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String secondaryText = this.secondaryText;
        java.lang.String primaryText = this.primaryText;

        // 5 = 0x1|0x4 and 6 = 0x2|0x4, so each label refreshes on its own change or on a full
        // invalidation.
        long dirtyFlagsSecondary = dirtyFlags & 5;
        long dirtyFlagsPrimary = dirtyFlags & 6;
        if (dirtyFlagsSecondary != 0) {
            TextViewBinder.bindText(secondaryLabel, secondaryText);
        }
        if (dirtyFlagsPrimary != 0) {
            TextViewBinder.bindText(primaryLabel, primaryText);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is in both masks, so both labels are redrawn.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 127 and 279 select the primary and secondary setters; any other id returns false.
        if (127 == variableId) {
            setPrimaryText((String) variable);
        }
        else if (279 == variableId) {
            setSecondaryText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
