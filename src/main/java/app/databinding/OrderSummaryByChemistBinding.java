/*
 * Abstract binding for a row of three text views, named for a count, an amount and a name and
 * fixed by the constructor. A concrete subclass implements setSummary to fill them from an
 * OrderSummaryByChemistDTO.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.OrderSummaryByChemistDTO;

public abstract class OrderSummaryByChemistBinding extends ViewDataBinding {

    public final TextView countText;
    public final TextView amountText;
    public final TextView nameText;

    protected OrderSummaryByChemistDTO summary;

    protected OrderSummaryByChemistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView countText
        , TextView amountText
        , TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countText = countText;
        this.amountText = amountText;
        this.nameText = nameText;
    }

    public abstract void setSummary(OrderSummaryByChemistDTO summary);
}
