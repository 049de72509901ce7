/*
 * Binds an OrderSummaryViewModel to a layout whose content area includes a date range layout and
 * which also holds a BarChart. The model's filter LiveData and its current FullCriteria value are
 * observed, and their change callbacks set bits in dirtyFlags. executeBindings later reads those
 * bits to decide whether to push the criteria's from and to dates into the included
 * CalendarRangeBinding, then runs that binding's own pending work. setChartModel, onFieldChange
 * and invalidateAll only mark bits and request a rebind; the views are updated only in
 * executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.ProductDetail;

public abstract class CheckableItemBinding6 extends ViewDataBinding {
    public final CheckBox checkBox;
    public final TextView primaryText;
    public final TextView secondaryText;
    /**
     * Not set by the constructor; it is left for subclasses' setCheckable.
     */
    protected ProductDetail checkable;

    protected CheckableItemBinding6(Object bindingComponent, View root, int localFieldCount, CheckBox cb,
                                    TextView primary, TextView secondary) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = cb;
        this.primaryText = primary;
        this.secondaryText = secondary;
    }

    public abstract void setCheckable(ProductDetail checkable);
}
