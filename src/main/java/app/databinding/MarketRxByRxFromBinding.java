/*
 * Holds the views for one row showing a name, a quantity and an amount. A subclass constructor
 * supplies the root layout and three text views as final fields. The abstract setMarketRx is how
 * the concrete binding receives the MarketRxByRxFromDTO kept in the protected dto field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.MarketRxByRxFromDTO;

public abstract class MarketRxByRxFromBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public final TextView nameView;
    public final TextView quantityView;
    public final TextView amountView;
    // variables
    protected MarketRxByRxFromDTO dto;

    protected MarketRxByRxFromBinding(Object component, View root, int localFieldCount
            , LinearLayout rootLayout
            , TextView nameView
            , TextView quantityView
            , TextView amountView
    ) {
        super(component, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.nameView = nameView;
        this.quantityView = quantityView;
        this.amountView = amountView;
    }

    public abstract void setMarketRx(MarketRxByRxFromDTO marketRx);
}
