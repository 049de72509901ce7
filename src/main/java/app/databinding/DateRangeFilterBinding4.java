/*
 * Shows two Calendar values, a start date and an end date, as formatted text in two text views.
 * The binding tracks which value changed in a bit mask so that only that view is rewritten.
 * setStartDate and setEndDate, or setVariable with ids 75 and 245, store the value, set a dirty
 * bit and request a rebind. executeBindings later copies and clears the mask under the lock, then
 * formats and writes only the dates whose bit, or the full-rebind bit, is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;
import app.util.DateUtils;

import java.util.Calendar;

public class DateRangeFilterBinding4 extends CalendarRangeBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 marks a new start date, 0x2 a new end date and 0x4 a full rebind. The initial -1
     * sets every bit until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout layoutRoot;

    public DateRangeFilterBinding4(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a three-slot array. Slot 0 is the root LinearLayout and slots 1 and 2
        // are the two text views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DateRangeFilterBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.layoutRoot = (LinearLayout) bindings[0];
        // Each bound view's tag is reset to null once the view has been picked up from the mapped
        // array.
        this.layoutRoot.setTag(null);
        this.tvStartDate.setTag(null);
        this.tvEndDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The mask is overwritten rather than ORed. That is enough because both
            // executeBindings masks, 0x5 and 0x6, contain 0x4, so both texts are rewritten.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // The superclass is given zero observable fields, so no change callback can arrive here.
        return false;
    }

    @Override
    public void setStartDate(Calendar value) {
        this.startDate = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 75 is the same id that setVariable routes to this setter, so listeners of
        // that id are told the start date changed.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void setEndDate(Calendar value) {
        this.endDate = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(245);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String startDateString = null;
        String endDateString = null;
        Calendar startDate = this.startDate;
        Calendar endDate = this.endDate;

        // 0x5 is the start bit plus the full bit, and 0x6 is the end bit plus the full bit. For
        // example, after only setEndDate the mask is 0x2, so boolStartDate is false and only
        // tvEndDate is touched.
        boolean boolStartDate = (dirtyFlags & 0x5L) != 0;
        boolean boolEndDate = (dirtyFlags & 0x6L) != 0;
        if (boolStartDate) {
            startDateString = DateUtils.formatDateMonthNameYear(startDate);
        }
        if (boolEndDate) {
            endDateString = DateUtils.formatDateMonthNameYear(endDate);
        }

        if (boolStartDate) {
            TextViewBinder.bindText(this.tvStartDate, startDateString);
        }
        if (boolEndDate) {
            TextViewBinder.bindText(this.tvEndDate, endDateString);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The method returns false for any id other than 75 or 245, which tells the caller this
        // layout has no such variable.
        boolean variableSet = true;
        if (75 == variableId) {
            setStartDate((Calendar) variable);
        }
        else if (245 == variableId) {
            setEndDate((Calendar) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
