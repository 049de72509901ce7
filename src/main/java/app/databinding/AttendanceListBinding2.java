/*
 * Binds an attendance list screen whose layout includes a date-range sub-binding (mDateRange). The
 * selection view model's AttendanceReportFilter is observed as local field 0, and its start and
 * end dates are pushed into the child binding. Property ids 245 and 75 on the filter set separate
 * dirty bits, so only the matching date is rewritten. The child shares this binding's
 * invalidation, pending checks and lifecycle owner, and its bindings run at the end of each pass
 * here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.attendance.summary.DateViewModel;
import app.attendance.summary.SelectionViewModel;
import app.criteria.AttendanceReportFilter;

import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;

public class AttendanceListBinding2 extends ScrollFrameBinding  {

    @Nullable
    private static final IncludedLayouts INCLUDE;
    @Nullable
    private static final SparseIntArray VIEW_ID_SPARSE_ARRAY;
    @NonNull
    private final LinearLayout mLlContainer;
    @Nullable
    private final CalendarRangeBinding mDateRange;
    private long mDirtyFlags;

    static {
        // 4 is the bindings array length (slots 0 to 3).
        INCLUDE = new ViewDataBinding.IncludedLayouts(4);
        // The included date-range layout sits under the view in slot 1, and its binding object is
        // stored in slot 2.
        INCLUDE.setIncludes(1, new String[]{"view_date_range_layout"}, new int[]{2}, new int[]{R.layout.view_date_range_layout});
        VIEW_ID_SPARSE_ARRAY = new SparseIntArray();
        VIEW_ID_SPARSE_ARRAY.put(R.id.attendance_list_container, 3);
    }

    public AttendanceListBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDE, VIEW_ID_SPARSE_ARRAY));
    }

    private AttendanceListBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // One observed local field: the AttendanceReportFilter, registered as id 0 in
        // executeBindings.
        super(bindingComponent, root, 1, (FrameLayout) bindings[3], (NestedScrollView) bindings[0]);
        this.mDirtyFlags = -1L;
        this.mLlContainer = (LinearLayout) bindings[1];
        this.mLlContainer.setTag(null);
        this.mDateRange = (CalendarRangeBinding) bindings[2];
        // The child is registered as contained, which lets its bindings be driven from this one.
        this.setContainedBinding(this.mDateRange);
        this.nestedScrollView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Work still pending in the child counts as pending here too.
        if (this.mDateRange.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is bit 0x20, which lies in every mask in executeBindings, so every view and both
            // child setters run on the next pass.
            this.mDirtyFlags = 32L;
        }
        // The child is invalidated as well, so a full refresh reaches the included layout.
        this.mDateRange.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeDateRange((AttendanceReportFilter) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeDateRange(final AttendanceReportFilter DateRange, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 245 sets 0x8, which only the end-date mask 0x2D contains; 75 sets 0x10, which only the
        // start-date mask 0x35 contains.
        if (fieldId == 245) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == 75) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child needs the same owner so that any LiveData it observes follows this screen's
        // lifecycle.
        this.mDateRange.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final SelectionViewModel thirdPropSecondaryItem = this.primaryItem;
        Calendar secondaryItemSelectionEndDate = null;
        final Calendar secondaryItemSelectionStartDate;
        // 0x3D is every bit that feeds the filter: object (1), selection (4), id 245 (8), id 75
        // (0x10) and full refresh (0x20).
        if ((dirtyFlags & 0x3DL) != 0x0L) {
            AttendanceReportFilter dateRange = null;
            if (thirdPropSecondaryItem != null) {
                dateRange = thirdPropSecondaryItem.getSelection();
            }
            // Re-registering on each pass moves the listener to the current filter; a null filter
            // removes it.
            this.updateRegistration(0, dateRange);
            // For example, a change with fieldId 75 sets only 0x10; that bit is in 0x35 but not
            // 0x2D, so only setStartDate runs.
            if ((dirtyFlags & 0x2DL) != 0x0L) {
                if (dateRange != null) {
                    secondaryItemSelectionEndDate = dateRange.getEndDate();
                }
            }
            if ((dirtyFlags & 0x35L) != 0x0L && dateRange != null) {
                secondaryItemSelectionStartDate = dateRange.getStartDate();
            } else {
                secondaryItemSelectionStartDate = null;
            }
        } else {
            secondaryItemSelectionStartDate = null;
        }
        if ((dirtyFlags & 0x2DL) != 0x0L) {
            this.mDateRange.setEndDate(secondaryItemSelectionEndDate);
        }
        if ((dirtyFlags & 0x35L) != 0x0L) {
            this.mDateRange.setStartDate(secondaryItemSelectionStartDate);
        }
        // Runs the child's pending bindings after its setters, so the new dates reach its views in
        // this same pass.
        executeBindingsOn(mDateRange);
    }

    @Override
    public void setPrimaryItem(@Nullable final SelectionViewModel SecondaryItem) {
        // primaryItem is the only value executeBindings reads, and setVariable routes id 182 here.
        this.primaryItem = SecondaryItem;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(182);
        super.requestRebind();
    }

    @Override
    public void setSecondaryItem(@Nullable final DateViewModel PrimaryItem) {
        // The value is stored only: no dirty bit, no notification and no rebind follow.
        this.secondaryItem = PrimaryItem;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (182 == variableId) {
            setPrimaryItem((SelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
