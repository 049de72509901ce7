package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.MonthlyAllowanceDTO;

/**
 * Base binding with one allowance variable and two text views for amount and date.
 */
public abstract class MonthlyAllowanceBinding extends ViewDataBinding {

    protected MonthlyAllowanceDTO allowance;
    public final TextView amountText;

    public final TextView dateText;

    protected MonthlyAllowanceBinding(Object bindingComponent, View root, int localFieldId
            , TextView amountText
            , TextView dateText
    ) {
        super(bindingComponent, root, localFieldId);
        this.amountText = amountText;
        this.dateText = dateText;
    }

    public abstract void setAllowance(MonthlyAllowanceDTO allowance);
}
