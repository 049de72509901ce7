/*
 * Binds one invoice row from three settable inputs: an invoice number, an invoice date and an
 * invoice object. Each setter stores its value, marks its own dirty bit and asks for a rebind.
 * executeBindings later takes and clears those bits in one locked step and refreshes only the
 * views whose inputs changed; bit 0x8, set by invalidateAll, forces every group. Values read from
 * the invoice (chemist name, creation time, depot name, net payable) are derived together in one
 * pass, while the number and the date each drive a single view. setVariable maps numeric variable
 * ids onto the same setters.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;
import app.util.DateUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.dms.InvoiceListDto;

import java.util.Calendar;

public class InvoiceListItemBinding3 extends InvoiceListItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * VIEW_IDS puts the tv_due view into slot 7 of the array that mapBindings fills, which is
     * where the private constructor reads it for the superclass.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(com.dalveno.seliconPlus.everest.R.id.tv_due, 7);
    }
    // views
    private final TextView chemistNameView;
    private final TextView createdByView;
    private final TextView createdAtView;
    private final TextView depotView;
    private final TextView amountView;
    private final TextView taxView;
    // variables
    private long mDirtyFlags = -1L;

    public InvoiceListItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 8 slots: slot 0 is the root layout, slots 1 to 6 are the bound text
        // views and slot 7 is the tv_due view from VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }

    private InvoiceListItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, so nothing here is watched. Clearing each
        // view's tag removes the tag that mapBindings used to locate it.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[7]);
        this.rootLayout.setTag(null);
        this.chemistNameView = (TextView) bindings[1];
        this.chemistNameView.setTag(null);
        this.createdByView = (TextView) bindings[2];
        this.createdByView.setTag(null);
        this.createdAtView = (TextView) bindings[3];
        this.createdAtView.setTag(null);
        this.depotView = (TextView) bindings[4];
        this.depotView.setTag(null);
        this.amountView = (TextView) bindings[5];
        this.amountView.setTag(null);
        this.taxView = (TextView) bindings[6];
        this.taxView.setTag(null);
        setRootTag(root);
        // invalidate all
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
        // Bit 0x2 marks the date as stale. The lock pairs with the snapshot in executeBindings, so
        // a bit set during a binding pass is kept for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
        synchronized(this) {
            // Bit 0x1 belongs to the invoice number.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(277);
        super.requestRebind();
    }

    @Override
    public void setInvoice(InvoiceListDto invoice) {
        this.invoice = invoice;
        synchronized(this) {
            // Bit 0x4 covers every view derived from the invoice object.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the same lock the setters use; a setter that runs after this
        // point sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String invoiceNumber = this.invoiceNumber;
        java.lang.String invoiceDate = this.invoiceDate;

        InvoiceListDto invoice = this.invoice;
        String invoiceCreatedAtLabel = null;
        java.lang.String taxText = null;
        java.lang.Double invoiceNetPayable = null;
        java.lang.String invoiceDepotName = null;
        java.lang.String invoiceChemist = null;

        // Each mask pairs an input's bit with 0x8, so a full invalidation runs all three groups: 9
        // = 0x1|0x8 for the number, 10 = 0x2|0x8 for the date and 12 = 0x4|0x8 for the invoice.
        long dirtyFlagsNumber = dirtyFlags & 9;

        long dirtyFlagsInvoiceDate = dirtyFlags & 10;
        long dirtyFlagsInvoice = dirtyFlags & 12;
        if (dirtyFlagsInvoice != 0) {
            InvoiceListDto.ChemistDto invoiceChemistChemistDto = null;
            java.lang.String invoiceCreatedAt = null;
            InvoiceListDto.DepotDto invoiceDepotDto = null;
            // A null invoice leaves chemist, creation time, depot and net payable null, and the
            // views are then bound with those nulls.
            if (invoice != null) {
                invoiceChemistChemistDto = invoice.getChemist();
                invoiceCreatedAt = invoice.getCreatedAt();
                invoiceNetPayable = invoice.getNetPayable();
                invoiceDepotDto = invoice.getDepot();
            }

            if (invoiceChemistChemistDto != null) {
                invoiceChemist = invoiceChemistChemistDto.getName();
            }
            Calendar invoiceCreatedAtCalendar = DateUtils.parseIsoDateTimeAlt(invoiceCreatedAt);
            java.lang.String invoiceCreatedAtString = DateUtils.formatDateTime12(invoiceCreatedAtCalendar);
            // safeUnbox turns a null net payable into 0.0, so the formatting below always receives
            // a number.
            double invoiceNetPayableDouble = ViewDataBinding.safeUnbox(invoiceNetPayable);
            if (invoiceDepotDto != null) {
                invoiceDepotName = invoiceDepotDto.getName();
            }

            View taxTextView = getRoot();
            Context taxTextContext = taxTextView.getContext();
            // The currency label resource and the unboxed net payable go to formatWithOrDummy, and
            // the resulting string is what taxView shows.
            String taxAppendCurrency = taxView.getResources().getString(com.dalveno.seliconPlus.everest.R.string.common_taka_tv);
            taxText = UiHelper.formatWithOrDummy(taxTextContext, taxAppendCurrency, invoiceNetPayableDouble);
            // The formatted creation time is passed as the format argument of the created_at_tv
            // string.
            invoiceCreatedAtLabel = createdAtView.getResources().getString(com.dalveno.seliconPlus.everest.R.string.created_at_tv, invoiceCreatedAtString);
        }
        if (dirtyFlagsInvoice != 0) {
            TextViewBinder.bindText(chemistNameView, invoiceChemist);
            TextViewBinder.bindText(createdAtView, invoiceCreatedAtLabel);
            TextView depotTextView = depotView;
            String depotLabelFormat = depotTextView.getResources().getString(com.dalveno.seliconPlus.everest.R.string.common_depot_tv);
            TextViewBinder.bindTemplateString(depotTextView, depotLabelFormat, invoiceDepotName);
            taxView.setText(taxText);
        }
        // The invoice number is what fills createdByView, through the created_by_tv template.
        if (dirtyFlagsNumber != 0) {
            String createdByLabel = createdByView.getResources().getString(com.dalveno.seliconPlus.everest.R.string.created_by_tv);
            TextViewBinder.bindTemplateString(createdByView, createdByLabel, invoiceNumber);
        }
        if (dirtyFlagsInvoiceDate != 0) {
            // The invoice date string is shown unchanged in amountView.
            amountView.setText(invoiceDate);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked, because it has no included layouts to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so any pending bits are replaced with 0x8; every
            // mask contains 0x8, so all views are still refreshed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 151, 277 and 284 route to the three setters; any other id returns false to report
        // that the variable is not handled here.
        if (151 == variableId) {
            setInvoiceDate((String) variable);
        }
        else if (277 == variableId) {
            setInvoiceNumber((String) variable);
        }
        else if (284 == variableId) {
            setInvoice((InvoiceListDto) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
