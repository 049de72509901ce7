package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.picker.DateRangeEventViewModel;

import com.dalveno.seliconPlus.everest.R;

/**
 * Base binding for the date range bottom sheet: the date range layout and the cancel/apply top
 * layout, both included, bound to the dialog's date range model.
 */
public abstract class DateRangeFilterBinding3 extends ViewDataBinding {

    @NonNull
    public final CalendarRangeBinding3 firstInclude;
    @NonNull
    public final ActionButtonBinding secondInclude;

    @Nullable
    protected DateRangeEventViewModel dateRangeFilter;

    protected DateRangeFilterBinding3(Object bindingComponent, View root, int localFieldCount,
            CalendarRangeBinding3 firstInclude, ActionButtonBinding secondInclude) {
        super(bindingComponent, root, localFieldCount);
        this.firstInclude = firstInclude;
        this.secondInclude = secondInclude;
    }

    public abstract void setDateRangeFilter(@Nullable DateRangeEventViewModel dateRangeFilter);

    @NonNull
    public static DateRangeFilterBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DateRangeFilterBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DateRangeFilterBinding3>inflateInternal(inflater,
                R.layout.common_date_range_filter_bottom_sheet_dialog_fragment, null, false, component);
    }
}
