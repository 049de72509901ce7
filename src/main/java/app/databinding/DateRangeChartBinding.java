/*
 * Binds a bar-chart screen whose layout includes one date-range picker and has no variables or
 * observables of its own. Its only work is to seed the included picker with a start and end date
 * whenever a full refresh is requested, then flush the picker's own bindings. Lifecycle owner,
 * invalidation and pending checks are passed through to that child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.util.DateUtils;

import com.dalveno.seliconPlus.everest.R;
import com.github.mikephil.charting.charts.BarChart;

import java.util.Calendar;

public class DateRangeChartBinding extends BarChartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are four slots: the root, the container, the included view_date_range_layout in
        // slot 2 and the chart, found by id, in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1,
                new String[]{"view_date_range_layout"},
                new int[]{2},
                new int[]{R.layout.view_date_range_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chart, 3);
    }

    @NonNull
    private final ScrollView scrollRoot;
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final CalendarRangeBinding dateRangeBinding;
    private long mDirtyFlags = -1L;

    public DateRangeChartBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private DateRangeChartBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero local observable slots are reserved because nothing here is observed, and
        // onFieldChange accordingly returns false.
        super(bindingComponent, view, 0
                , (BarChart) bindings[3]);
        scrollRoot = (ScrollView) bindings[0];
        scrollRoot.setTag(null);
        containerLayout = (LinearLayout) bindings[1];
        containerLayout.setTag(null);
        // The included picker is kept as a child so its bindings, invalidation and lifecycle
        // follow this one.
        dateRangeBinding = (CalendarRangeBinding) bindings[2];
        setContainedBinding(dateRangeBinding);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        dateRangeBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 1 is set only by invalidateAll, so the picker is reset to the current range on each
        // full refresh, not on ordinary rebinds.
        if ((dirtyFlags & 0x2L) != 0) {
            // Each Calendar.getInstance call yields a separate calendar for the current time in
            // the default zone, so the start and end objects are independent of each other.
            this.dateRangeBinding.setStartDate(DateUtils.startOfMonth(Calendar.getInstance()));
            this.dateRangeBinding.setEndDate(Calendar.getInstance());
        }
        // Runs the picker's pending bindings in the same pass, including the dates just set.
        ViewDataBinding.executeBindingsOn(dateRangeBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the picker also counts as pending here.
        if (dateRangeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        dateRangeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // This layout declares no variable ids, so every setVariable call reports false.
        variableSet = false;
        return variableSet;
    }
}
