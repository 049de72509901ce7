/*
 * Shows two optional strings in the title and subtitle views held by the base class, each through
 * TextViewBinder.bindStringOrHide. Each setter stores its value, sets its own dirty bit (0x1 for
 * the first text, 0x2 for the second), notifies its property id and requests a rebind;
 * invalidateAll sets 0x4. executeBindings rebinds a view only when its own bit or 0x4 is set, so
 * setting one text leaves the other view untouched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;

public class TwoFieldTextBinding extends TextPairBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = null;
    }

    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public TwoFieldTextBinding(DataBindingComponent bindingComponent, View root) {
        // Three views: the ConstraintLayout root at index 0 and the two text views at indexes 1
        // and 2, passed up to the base class in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    private TwoFieldTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setFirstText(String FirstText) {
        mFirstText = FirstText;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setSecondText(String SecondText) {
        mSecondText = SecondText;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String firstTextGet = mFirstText;
        String SecondTextGet = mSecondText;

        // Mask 0x5 pairs the first-text bit with 0x4, and mask 0x6 pairs the second-text bit with
        // 0x4. Example: after only setSecondText, flags 0x2 & 0x5 is 0 so titleView is skipped,
        // while 0x2 & 0x6 is 2 so subtitleView is rebound.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBinder.bindStringOrHide(titleView, firstTextGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBinder.bindStringOrHide(subtitleView, SecondTextGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 53 and 255 are the ones the setters notify; any other id returns false, and a
        // non-String value for either id throws ClassCastException at the cast.
        if (53 == variableId) {
            setFirstText((String) variable);
        }
        else if (255 == variableId) {
            setSecondText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
