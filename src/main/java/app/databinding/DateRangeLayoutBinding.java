package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.util.Calendar;

/**
 * Base binding for the date range header: holds the start and end dates that the subclass shows.
 */
public abstract class DateRangeLayoutBinding extends ViewDataBinding {
    protected Calendar startDate;

    protected Calendar endDate;

    protected DateRangeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setStartDate(@Nullable Calendar startDate);

    public abstract void setEndDate(@Nullable Calendar endDate);
}
