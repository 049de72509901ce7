/*
 * Abstract data-binding base for a layout whose content is a LinearLayout. It holds that layout
 * and an OrderSummaryViewModel, which the subclass's setContainerData stores before rebinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.sfaorder.OrderSummaryViewModel;

public abstract class ContainerBinding extends ViewDataBinding {

    public final LinearLayout containerLayout;

    protected OrderSummaryViewModel containerData;

    protected ContainerBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout containerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
    }

    public abstract void setContainerData(OrderSummaryViewModel containerData);
}
