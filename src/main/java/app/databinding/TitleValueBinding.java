/*
 * Shows two strings in two text views under a LinearLayout, and each view is bound or hidden
 * through BindingAdapters.bindStringOrHide. setFirstValue stores into secondText and sets 0x1,
 * which drives labelTwo; setSecondValue stores into firstText and sets 0x2, which drives labelOne.
 * invalidateAll sets 0x4, which refreshes both views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;

public class TitleValueBinding extends TwoTextBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * There are no includes and no id map, so the three slots are the root and two views found by
     * their binding tags.
     */
    private static final SparseIntArray viewIdMap = null;

    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public TitleValueBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    private TitleValueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setFirstValue(String value) {
        // Stored in secondText, which is the field read for labelTwo.
        this.secondText = value;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // setVariable routes id 154 to this setter and id 184 to the other one.
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    public void setSecondValue(String value) {
        // Stored in firstText, which is the field read for labelOne.
        this.firstText = value;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String secondText = this.secondText;
        String firstText = this.firstText;

        // Each label has its own mask: 0x6 for labelOne (its bit plus invalidate) and 0x5 for
        // labelTwo. For example, setFirstValue alone gives 0x1, so only labelTwo is rewritten.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.bindStringOrHide(this.labelOne, firstText);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.bindStringOrHide(this.labelTwo, secondText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is included in both masks, so both labels are rebound.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (154 == variableId) {
            setFirstValue((String) variable);
        }
        else if (184 == variableId) {
            setSecondValue((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
