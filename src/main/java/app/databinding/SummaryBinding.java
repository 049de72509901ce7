/*
 * Abstract data-binding base for a summary row with name, code, quantity and amount text views in
 * a container, plus setters a concrete binding implements to supply those values.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding extends ViewDataBinding {
    protected double amount;
    protected String code;
    protected String name;
    protected Integer quantity;
    protected String unit;

    public final TextView amountView;
    public final TextView codeView;
    public final LinearLayout container;
    public final TextView nameView;
    public final TextView quantityView;
    public abstract void setAmount(double d10);
    public abstract void setCode(String str);
    public abstract void setName(String str);
    public abstract void setQuantity(Integer num);
    /**
     * The TextViews map in order to the name, code, quantity and amount views, so a subclass must
     * pass them in that order.
     */
    protected SummaryBinding(Object obj, View view, int i, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.container = linearLayout;
        this.nameView = textView;
        this.codeView = textView2;
        this.quantityView = textView3;
        this.amountView = textView4;
    }
}
