package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.VeldeTroAllocationDTO;

/**
 * Base binding for a sample stock allocation row with a title and a subtitle view.
 */
public abstract class VeldeTroAllocationBinding extends ViewDataBinding {

    protected VeldeTroAllocationBinding(Object bindingComponent, View root, int localFieldCount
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
    protected VeldeTroAllocationDTO veldeTro;
    public abstract void setVeldeTro(VeldeTroAllocationDTO veldeTro);
    // views
    public final TextView titleView;
    public final TextView subtitleView;
    // variables
    protected String name;

    public abstract void setName(String name);
}
