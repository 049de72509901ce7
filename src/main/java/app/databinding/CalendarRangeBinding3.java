package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import java.util.Calendar;

/**
 * This base class holds the two date views and the range values. The subclasses decide how a
 * Calendar is turned into text.
 */
public abstract class CalendarRangeBinding3 extends ViewDataBinding {

    public final TextView tvEndDate;
    public final TextView tvStartDate;
    // the same two views under the names the filter dialogs use
    public final TextView fromDate;
    public final TextView toDate;

    protected Calendar endDate;
    protected Calendar startDate;

    protected CalendarRangeBinding3(Object bindingComponent, View root, int localFieldCount,
                                    TextView tvEndDate, TextView tvStartDate
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvEndDate = tvEndDate;
        this.tvStartDate = tvStartDate;
        this.fromDate = tvStartDate;
        this.toDate = tvEndDate;
    }

    /**
     * Sets the variable value
     *
     * @param endDate the value to be set
     */
    public abstract void setEndDate(Calendar endDate);

    /**
     * Sets the variable value
     *
     * @param startDate the value to be set
     */
    public abstract void setStartDate(Calendar startDate);


}
