package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.ProductDcrOrRxCalendarDTO;

public abstract class ProductCalendarBinding extends ViewDataBinding {
    public final TextView firstText;
    public final TextView secondText;
    /**
     * Not set by the constructor; it is left for subclasses' setCalendar.
     */
    protected ProductDcrOrRxCalendarDTO calendar;

    protected ProductCalendarBinding(Object bindingComponent, View root, int localFieldCount,
                                     TextView first, TextView second) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = first;
        this.secondText = second;
    }

    public abstract void setCalendar(ProductDcrOrRxCalendarDTO calendar);
}
