/*
 * Declares the abstract binding base for one invoice item row. It holds final references to a
 * LinearLayout of items and an item-count TextView, which a concrete subclass passes positionally.
 * It also declares setters for the invoice number, the invoice date and the invoice list DTO,
 * whose values land in the protected fields for the subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.alphaOrder.AlphaInvoiceListDto;

public abstract class AlphaInvoiceItemBinding2 extends ViewDataBinding {

    protected AlphaInvoiceItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout itemsLayout, TextView itemCountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemsLayout = itemsLayout;
        this.itemCountText = itemCountText;
    }

    public final LinearLayout itemsLayout;

    public final TextView itemCountText;

    public abstract void setInvoiceNumber(String invoiceNumber);

    public abstract void setInvoiceDate(String invoiceDate);

    public abstract void setAlphaInvoiceList(AlphaInvoiceListDto alphaInvoiceList);

    protected AlphaInvoiceListDto alphaInvoiceList;

    protected String invoiceNumber;

    protected String invoiceDate;

}
