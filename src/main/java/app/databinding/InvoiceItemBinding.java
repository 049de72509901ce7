/*
 * Abstract binding for an invoice row. It keeps a container layout and an invoice TextView and
 * declares setters for an InvoiceListDto and two strings. The strings are held in mFirstText and
 * mSecondText for a concrete subclass to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class InvoiceItemBinding extends ViewDataBinding {

    public final android.widget.LinearLayout container;
    public final android.widget.TextView invoiceText;
    // variables
    protected java.lang.String mFirstText;
    protected com.dalveno.generic.dto.dms.InvoiceListDto mInvoice;
    protected java.lang.String mSecondText;
    protected InvoiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
        , android.widget.TextView invoiceText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.invoiceText = invoiceText;
    }
    public abstract void setFirstText(java.lang.String FirstText);
    public abstract void setInvoice(com.dalveno.generic.dto.dms.InvoiceListDto Invoice);
    public abstract void setSecondText(java.lang.String SecondText);

}
