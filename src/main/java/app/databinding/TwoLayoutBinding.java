/*
 * Abstract binding for a layout split into a left and a right LinearLayout. It declares setters
 * for two view models, an InvoiceAndDueReportViewModel and an InvoiceFilterViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.invoicefilter.InvoiceAndDueReportViewModel;
import app.invoicefilter.InvoiceFilterViewModel;

public abstract class TwoLayoutBinding extends ViewDataBinding {

    public final android.widget.LinearLayout leftLayout;
    public final android.widget.LinearLayout rightLayout;
    // variables
    protected InvoiceAndDueReportViewModel mPrimaryItem;
    protected InvoiceFilterViewModel mSecondaryItem;
    protected TwoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout leftLayout
        , android.widget.LinearLayout rightLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
    }
    /**
     * Both setters are left for a concrete subclass to store and bind.
     */
    public abstract void setSecondaryItem(InvoiceFilterViewModel SecondaryItem);
    public abstract void setPrimaryItem(InvoiceAndDueReportViewModel PrimaryItem);

}
