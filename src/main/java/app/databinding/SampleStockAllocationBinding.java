package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.SampleStockAllocationDTO;

/**
 * Base binding for a sample stock allocation row with a title and a subtitle view.
 */
public abstract class SampleStockAllocationBinding extends ViewDataBinding {

    protected SampleStockAllocationBinding(Object bindingComponent, View root, int localFieldCount
            , TextView titleView
            , TextView subtitleView
    ) {
        super(bindingComponent, root, localFieldCount);
        // bind views
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * Subclasses store the value here before they request a rebind.
     */
    protected SampleStockAllocationDTO sampleStock;
    public abstract void setSampleStock(SampleStockAllocationDTO sampleStock);
    // views
    public final TextView titleView;
    public final TextView subtitleView;
    // variables
    protected String name;

    public abstract void setName(String name);
}
