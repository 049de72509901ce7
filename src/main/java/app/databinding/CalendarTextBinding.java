/*
 * Binds one layout's start and end labels to a calendar DTO; the two TextViews are fixed at
 * construction, and subclasses apply the DTO through setCalendarData.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.ProductBrandOrRxDcrCalendarDTO;

public abstract class CalendarTextBinding extends ViewDataBinding {

    public final TextView endLabel;
    public final TextView startLabel;
    protected ProductBrandOrRxDcrCalendarDTO calendarData;

    /**
     * The end label is passed before the start label.
     */
    protected CalendarTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView endLabel, TextView startLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.endLabel = endLabel;
        this.startLabel = startLabel;
    }

    public abstract void setCalendarData(ProductBrandOrRxDcrCalendarDTO calendarData);
}
