/*
 * Abstract data-binding base for an invoice list row. It holds a LinearLayout and an amount
 * TextView, plus title, subtitle and invoice DTO variables. A concrete subclass implements each
 * setter to store its value and refresh the bound views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.dms.InvoiceListDto;

public abstract class InvoiceListItemBinding4 extends ViewDataBinding {

    protected String title;
    protected String subtitle;
    protected InvoiceListDto invoice;
    public final LinearLayout layout;
    public final TextView amountText;

    protected InvoiceListItemBinding4(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout layout
            , TextView amountText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.amountText = amountText;
    }

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

    public abstract void setInvoice(InvoiceListDto invoice);
}
