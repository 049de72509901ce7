/*
 * Binds a tour plan day and a subtitle to a row of text views. The day's Calendar feeds both a
 * month-date view and a week-date view, and the subtitle goes to valueText. setSubtitle marks bit
 * 0x1, setDetail marks 0x2 and invalidateAll marks 0x4, and executeBindings later updates only the
 * views whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;
import app.model3.TourPlanDay;

import java.util.Calendar;

public class CalendarTextBinding2 extends TextDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView dateView;
    @NonNull
    private final TextView timeView;

    // Bits of the bindings that still have to be re-evaluated.
    private long mDirtyFlags = -1L;

    public CalendarTextBinding2(@Nullable DataBindingComponent bindingComponent,
                                @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CalendarTextBinding2(DataBindingComponent bindingComponent, @NonNull View root,
                                 @NonNull Object[] bindings) {
        // With 0 observed fields, onFieldChange never receives a callback. Only the view at index
        // 3 is handed to the superclass; the root and both date views are kept here.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateView = (TextView) bindings[1];
        this.dateView.setTag(null);
        this.timeView = (TextView) bindings[2];
        this.timeView.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(252);
        super.requestRebind();
    }

    @Override
    public void setDetail(@Nullable TourPlanDay detail) {
        // The detail is stored in the item field, which executeBindings reads;
        // notifyPropertyChanged uses id 284, matching setVariable.
        this.item = detail;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock lets a setter called during binding queue
        // its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String subtitle = this.subtitle;
        TourPlanDay item = this.item;
        Calendar itemDate = null;

        // 0x6 means the detail changed or a full refresh is due. A null item leaves itemDate null,
        // so both date binders receive null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (item != null) {
                itemDate = item.getDate();
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBinder.bindMonthDate(this.dateView, itemDate);
            TextViewBinder.bindWeekDate(this.timeView, itemDate);
        }
        // 0x5 means the subtitle changed or a full refresh is due. For example, setSubtitle alone
        // leaves 0x1, so the 0x6 test fails and the date views are left untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBinder.bindText((TextView) this.valueText, subtitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 252 selects the subtitle and id 284 the detail; any other id returns false.
        if (252 == variableId) {
            setSubtitle((String) variable);
        }
        else if (284 == variableId) {
            setDetail((TourPlanDay) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
