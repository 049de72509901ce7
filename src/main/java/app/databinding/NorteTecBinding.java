package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.NorteTecDTO;

/**
 * Base binding with one allowance variable and two text views for amount and date.
 */
public abstract class NorteTecBinding extends ViewDataBinding {

    protected NorteTecDTO allowance;
    public final TextView amountText;

    public final TextView dateText;

    protected NorteTecBinding(Object bindingComponent, View root, int localFieldId
            , TextView amountText
            , TextView dateText
    ) {
        super(bindingComponent, root, localFieldId);
        this.amountText = amountText;
        this.dateText = dateText;
    }

    public abstract void setAllowance(NorteTecDTO allowance);
}
