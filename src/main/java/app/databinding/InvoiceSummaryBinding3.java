/*
 * Shows the due, paid and net payable amounts of an InvoiceAndDueByUserDto in three text views
 * inside a card; the title views and guidelines are only held as references. setInvoice, or
 * setVariable with id 284, stores the object and sets bit 0x1, and invalidateAll sets 0x2.
 * executeBindings reads the three amounts when either bit is set and formats each one through
 * BindingAdapters.bindAmountLabel. A null invoice leaves all three amounts null, and those nulls
 * are still passed to the adapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;

import com.dalveno.generic.dto.dms.InvoiceAndDueByUserDto;

public class InvoiceSummaryBinding3 extends InvoiceDueBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Slots 4 to 10 come from these ids. Slots 1 to 3 are the amount views, found by their
        // binding tags, and slot 0 is the root.
        viewIdMap.put(com.dalveno.seliconPlus.everest.R.id.cv_full, 4);
        viewIdMap.put(com.dalveno.seliconPlus.everest.R.id.tv_name_code, 5);
        viewIdMap.put(com.dalveno.seliconPlus.everest.R.id.gl_start, 6);
        viewIdMap.put(com.dalveno.seliconPlus.everest.R.id.gl_end, 7);
        viewIdMap.put(com.dalveno.seliconPlus.everest.R.id.tv_net_payable_title, 8);
        viewIdMap.put(com.dalveno.seliconPlus.everest.R.id.tv_due_title, 9);
        viewIdMap.put(com.dalveno.seliconPlus.everest.R.id.tv_paid_title, 10);
    }

    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public InvoiceSummaryBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewIdMap));
    }

    private InvoiceSummaryBinding3(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // Slots are passed in superclass parameter order, not index order, so renumbering
        // viewIdMap means updating these casts as well.
        super(bindingComponent, root, 0, (CardView) bindings[4],
                (Guideline) bindings[7], (Guideline) bindings[6],
                (TextView) bindings[9], (TextView) bindings[2],
                (TextView) bindings[5], (TextView) bindings[8],
                (TextView) bindings[3], (TextView) bindings[10],
                (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the views that carry binding expressions have tags to clear.
        this.dueText.setTag(null);
        this.paidText.setTag(null);
        this.totalText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setInvoice(InvoiceAndDueByUserDto invoice) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.invoice = invoice;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 284 is the same id that setVariable routes here, so property observers of this binding
        // hear the change.
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InvoiceAndDueByUserDto invoice = this.invoice;
        Double invoiceDue = null;
        Double invoiceNetPayable = null;
        Double invoicePaid = null;

        // 0x3 covers both the invoice bit and the invalidate bit. For example, after construction
        // the flags are 0x2, and 0x2 & 0x3 is nonzero, so the amounts are bound even before any
        // invoice is set.
        if ((dirtyFlags & 0x3L) != 0) {
            if (invoice != null) {
                invoiceDue = invoice.getDue();
                invoiceNetPayable = invoice.getNetPayable();
                invoicePaid = invoice.getPaid();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each amount may be null here when no invoice is set; the adapter receives the value
            // as it is.
            BindingAdapters.bindAmountLabel(this.dueText, invoiceDue);
            BindingAdapters.bindAmountLabel(this.paidText, invoicePaid);
            BindingAdapters.bindAmountLabel(this.totalText, invoiceNetPayable);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller that the variable does not belong to
        // this layout.
        if (284 == variableId) {
            setInvoice((InvoiceAndDueByUserDto) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
