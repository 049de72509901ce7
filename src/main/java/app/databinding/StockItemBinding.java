/*
 * Abstract binding base that holds one TextView and a protected StockDTO field. Concrete
 * subclasses implement setStock and whatever binding moves stock data into the view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.StockDTO;

public abstract class StockItemBinding extends ViewDataBinding {
    public final TextView textView;
    protected StockDTO stock;

    protected StockItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public abstract void setStock(StockDTO Stock);
}
