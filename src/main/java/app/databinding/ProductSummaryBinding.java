/*
 * Abstract data-binding base for a layout with six text labels that show one
 * ProductWiseInvoiceSummaryDto. The constructor passes the binding component, root view and
 * observed-field count to ViewDataBinding, then keeps each label as a public final field for
 * direct access. A concrete subclass implements setSummary, which accepts null.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.microservice.ProductWiseInvoiceSummaryDto;

public abstract class ProductSummaryBinding extends ViewDataBinding {

    // fields
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    public final TextView labelSix;
    // variables
    protected ProductWiseInvoiceSummaryDto summaryDto;

    protected ProductSummaryBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            TextView labelOne,
            TextView labelTwo,
            TextView labelThree,
            TextView labelFour,
            TextView labelFive,
            TextView labelSix
    ) {
        // localFieldCount is the number of observable slots the concrete subclass registers;
        // ViewDataBinding sizes its table of observers from it.
        super(bindingComponent, root, localFieldCount);
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
    }

    // setter
    public abstract void setSummary(@Nullable ProductWiseInvoiceSummaryDto summary);
}
