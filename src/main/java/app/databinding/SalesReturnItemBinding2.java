package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.dms.SalesReturnListDto;

public abstract class SalesReturnItemBinding2 extends ViewDataBinding {
    public final LinearLayout layout;
    /**
     * Both fields stay null until the subclass setters assign them.
     */
    protected SalesReturnListDto salesReturn;
    protected String label;

    protected SalesReturnItemBinding2(Object bindingComponent, View root, int localFieldCount,
                                      LinearLayout linearLayout) {
        super(bindingComponent, root, localFieldCount);
        this.layout = linearLayout;
    }

    public abstract void setLabel(String label);

    public abstract void setSalesReturn(SalesReturnListDto salesReturn);
}
