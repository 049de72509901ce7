/*
 * Base type for a calendar row with a header view and five text fields for date, count, amount,
 * label and value. It stores the views a subclass passes in. It leaves setCalendar and
 * setHighlighted, with their protected fields, for that subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.MarketRxCalendarDTO;

public abstract class MarketRxCalendarBinding extends ViewDataBinding {

    public abstract void  setHighlighted(boolean isHighlighted);

    public abstract void  setCalendar(MarketRxCalendarDTO calendar);

    @Nullable
    public final View headerView;
    @Nullable
    public final TextView dateText;
    @Nullable
    public final TextView countText;
    @Nullable
    public final TextView amountText;
    @Nullable
    public final TextView labelText;
    @Nullable
    public final TextView valueText;

    protected MarketRxCalendarDTO calendar;
    /**
     * This field is primitive, so unlike calendar it reads false before any setter call rather
     * than null.
     */
    protected boolean isHighlighted;

    protected MarketRxCalendarBinding(
            @NonNull Object bindingComponent,
            @NonNull View root,
            int localFieldCount,
            @NonNull android.view.View headerView,
            @NonNull TextView dateText,
            @NonNull TextView countText,
            @NonNull TextView amountText,
            @NonNull TextView labelText,
            @NonNull TextView valueText) {
        super(bindingComponent, root, localFieldCount);

        this.headerView = headerView;
        this.dateText = dateText;
        this.countText = countText;
        this.amountText = amountText;
        this.labelText = labelText;
        this.valueText = valueText;
    }
}
