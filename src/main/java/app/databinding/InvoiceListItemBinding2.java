/*
 * Abstract data-binding base for an invoice list row, holding a root linear layout and a title
 * text view. It has protected fields for an InvoiceListDto plus separate nullable invoice number
 * and date strings, all set through abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.dms.InvoiceListDto;

public abstract class InvoiceListItemBinding2 extends ViewDataBinding {
    protected InvoiceListDto invoice;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleText;
    /**
     * Number and date are kept as their own variables beside the invoice object, so a subclass can
     * bind them independently of it.
     */
    @Nullable
    protected String invoiceNumber;
    @Nullable
    protected String invoiceDate;

    protected InvoiceListItemBinding2(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout,
            TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    public abstract void setInvoiceNumber(@Nullable String str);

    public abstract void setInvoiceDate(@Nullable String str);

    public abstract void setInvoice(@Nullable InvoiceListDto invoiceListDto);
}
