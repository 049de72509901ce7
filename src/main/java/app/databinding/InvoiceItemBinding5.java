/*
 * Holds an invoice item variable for a subclass to bind; its constructor takes no views, so it
 * exposes no view fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.dms.InvoiceItemDto;

public abstract class InvoiceItemBinding5 extends ViewDataBinding {

    protected InvoiceItemDto invoiceItem;

    protected InvoiceItemBinding5(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
