/*
 * Declares a data-binding base for a layout with three text views: a count, an amount and a date.
 * The view fields are final and set once in the constructor. A subclass supplies setData, which
 * takes an AttendanceSummaryByMarketDTO, and can keep that value in the protected data field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AttendanceSummaryBinding2 extends ViewDataBinding{
    public final android.widget.TextView countView;
    public final android.widget.TextView amountView;
    public final android.widget.TextView dateView;

    protected AttendanceSummaryBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView countView
        , android.widget.TextView amountView
        , android.widget.TextView dateView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countView = countView;
        this.amountView = amountView;
        this.dateView = dateView;
    }
    public abstract void setData(com.dalveno.generic.dto.AttendanceSummaryByMarketDTO Data);

    protected com.dalveno.generic.dto.AttendanceSummaryByMarketDTO data;

}
