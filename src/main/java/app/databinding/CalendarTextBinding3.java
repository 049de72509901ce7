/*
 * Binds one Calendar to a single TextView through BindingAdapters.bindDayDate. setDate stores the
 * value, sets bit 0x1 in mDirtyFlags under the object's lock and requests a rebind.
 * executeBindings later takes and clears the bits and pushes the date to the view. Bit 0x2 marks a
 * full invalidation, so the view is refreshed when the date changes or when everything is
 * invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import java.util.Calendar;

import app.binding.BindingAdapters;

public class CalendarTextBinding3 extends DateBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final TextView dateText;
    /**
     * Starts with every bit set; the constructor's invalidateAll call then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public CalendarTextBinding3(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of bound views, so the bindings array holds only the TextView at
        // index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private CalendarTextBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.dateText = (TextView) bindings[0];
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setDate(Calendar date) {
        this.date = date;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Calendar date = this.date;
        // Mask 0x3 covers both bits, so after invalidateAll (0x2 & 0x3 = 2) the date is rebound
        // even if setDate was never called, and a null date is passed on as it is.
        long dirtyFlagsForDate = dirtyFlags & 0x3L;
        if (dirtyFlagsForDate != 0) {
            BindingAdapters.bindDayDate(this.dateText, date);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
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
        if (26 == variableId) {
            setDate((Calendar) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
