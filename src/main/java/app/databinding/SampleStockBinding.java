package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.SampleStockDTO;

/**
 * Base for a sample stock row; subclasses bind the item and the code into the two text views.
 */
public abstract class SampleStockBinding extends ViewDataBinding {
    public final TextView codeText;
    public final TextView nameText;

    protected SampleStockBinding(Object bindingComponent, View root, int localFieldCount, TextView codeText, TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.codeText = codeText;
        this.nameText = nameText;
    }

    /**
     * Holds the last value passed to setSampleStock for the subclass's executeBindings.
     */
    protected SampleStockDTO mSampleStock;

    public abstract void setSampleStock(SampleStockDTO SampleStock);

    protected String mCode;

    public abstract void setCode(String Code);
}
