/*
 * Binds an InvoiceListDto row plus two loose strings. The invoice supplies the chemist name,
 * creation time, depot, net payable amount and delivered status, the subtitle fills a created-by
 * line, and the title fills the remarks view. Three dirty bits (0x1 subtitle, 0x2 title, 0x4
 * invoice) plus 0x8 for a full invalidation let executeBindings redo only the group that changed.
 * All invoice values are first read into locals, tolerating nulls, and then formatted with string
 * resources before any view is touched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.dms.InvoiceListDto;
import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;

import app.binding.BindingAdapters;
import app.enums.ShipmentStatus;
import app.util.DateUtil;
import app.util.DisplayTextUtil;
import app.util.FlagUtil;

public class InvoiceItemBinding4 extends InvoiceListItemBinding4  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final TextView chemistName;
    private final TextView createdBy;
    private final TextView createdAt;
    private final TextView depot;
    private final TextView remarks;
    private final TextView amount;
    private long mDirtyFlags = -1L;

    public InvoiceItemBinding4(DataBindingComponent bindingComponent, View root) {
        // Eight views: bindings[0] and bindings[7] go to the superclass as layout and amountText,
        // and indices 1 to 6 are held here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private InvoiceItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0]
                , (TextView) bindings[7]
        );
        layout.setTag(null);
        this.chemistName = (TextView) bindings[1];
        this.chemistName.setTag(null);
        this.createdBy = (TextView) bindings[2];
        this.createdBy.setTag(null);
        this.createdAt = (TextView) bindings[3];
        this.createdAt.setTag(null);
        this.depot = (TextView) bindings[4];
        this.depot.setTag(null);
        this.remarks = (TextView) bindings[5];
        this.remarks.setTag(null);
        this.amount = (TextView) bindings[6];
        this.amount.setTag(null);
        this.amountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(277);
        super.requestRebind();
    }
    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    @Override
    public void setInvoice(InvoiceListDto invoice) {
        this.invoice = invoice;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subtitle = this.subtitle;
        java.lang.String title = this.title;
        InvoiceListDto invoice = this.invoice;
        long dirtyFlagsForSubtitle = dirtyFlags & 0x9L;
        long dirtyFlagsForTitle = dirtyFlags & 0xaL;
        // After setInvoice alone the flags are 0x4, so only 0xc matches and the created-by and
        // remarks views keep their text.
        long dirtyFlagsForInvoice = dirtyFlags & 0xcL;
        boolean invoiceDelivered = false;
        java.lang.String chemistNameText = null;
        java.lang.String depotNameText = null;
        // This local String shadows the inherited amountText view, which is why the view is
        // reached as this.amountText further down.
        java.lang.String amountText = null;
        java.lang.String createdAtText = null;

        if ((dirtyFlagsForInvoice) != 0) {
            InvoiceListDto.ChemistDto invoiceChemist = null;
            java.lang.String invoiceCreatedAt = null;
            java.lang.String invoiceStatus = null;
            java.lang.Double invoiceNetPayable = null;
            InvoiceListDto.DepotDto invoiceDepot = null;
            // A null invoice leaves every part null. The steps below still run, so the chemist and
            // depot names stay null and the amount is formatted from 0.
            if (invoice != null) {
                // read invoice.chemist
                invoiceChemist = invoice.getChemist();
                // read invoice.createdAt
                invoiceCreatedAt = invoice.getCreatedAt();
                // read invoice.status
                invoiceStatus = invoice.getStatus();
                // read invoice.netPayable
                invoiceNetPayable = invoice.getNetPayable();
                // read invoice.depot
                invoiceDepot = invoice.getDepot();
            }

            // read invoice.chemist.name
            chemistNameText = (invoiceChemist != null) ? invoiceChemist.getName() : null;
            // The raw createdAt string, possibly null, is parsed here and then formatted again by
            // formatDateTime12 before it goes into created_at_tv.
            Calendar createdAtCalendar = DateUtil.parseIsoDateTimeAlt(invoiceCreatedAt);
            // Delivered is decided by comparing the status string with the name of
            // ShipmentStatus.DELIVERED.
            invoiceDelivered = FlagUtil.isEqual(invoiceStatus, ShipmentStatus.DELIVERED.getName());
            // safeUnbox turns a null netPayable into 0.0, so the formatting below always gets a
            // number.
            double netPayable = ViewDataBinding.safeUnbox(invoiceNetPayable);
            if (invoiceDepot != null) {
                // read invoice.depot.name
                depotNameText = invoiceDepot.getName();
            }
            java.lang.String formattedCreatedAt = DateUtil.formatDateTime12(createdAtCalendar);
            // The common_taka_tv template is read from the amount view's resources, while the
            // context comes from the root view.
            amountText = DisplayTextUtil.formatWithOrDummy(getRoot().getContext(),
                    amount.getResources().getString(R.string.common_taka_tv), netPayable);
            // created_at_tv is a format string that takes the formatted time as its only argument.
            createdAtText = createdAt.getResources().getString(R.string.created_at_tv, formattedCreatedAt);
        }
        if ((dirtyFlagsForInvoice) != 0) {
            BindingAdapters.bindPlainText(this.chemistName, chemistNameText);
            BindingAdapters.bindPlainText(this.createdAt, createdAtText);
            TextView depotView = this.depot;
            BindingAdapters.bindTemplateText(depotView,
                    depotView.getResources().getString(R.string.common_depot_tv), depotNameText);
            // The formatted amount is set directly on the amount view, while the inherited
            // amountText view below is only shown or hidden by the delivered flag.
            this.amount.setText(amountText);
            BindingAdapters.setVisibilityByFlag(this.amountText, invoiceDelivered);
        }
        if (dirtyFlagsForSubtitle != 0) {
            TextView createdByView = this.createdBy;
            // The subtitle is placed into the created_by_tv template.
            BindingAdapters.bindTemplateText(createdByView,
                    createdByView.getResources().getString(R.string.created_by_tv), subtitle);
        }
        if (dirtyFlagsForTitle != 0) {
            // The title goes straight into the remarks view with no template.
            this.remarks.setText(title);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (277 == variableId) {
            setSubtitle((String) variable);
        }
        else if (151 == variableId) {
            setTitle((String) variable);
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
