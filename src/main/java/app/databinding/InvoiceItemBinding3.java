/*
 * Fills one invoice row. Chemist, depot, invoice type, creation time, net payable and a
 * delivered-only view come from an AlphaInvoiceListDto; the title and created-by text come from
 * two separate strings. Each setter stores its value, ORs its own dirty bit (0x1 date, 0x2 number,
 * 0x4 list) and requests a rebind; 0x8 marks a full invalidation. executeBindings swaps the bits
 * out under the lock and redraws only the views whose inputs changed. No observables are
 * registered, so edits inside the DTO show only after a setter is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.alphaOrder.AlphaInvoiceListDto;
import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;

import app.binding.TextViewBinder;
import app.enums.ShipmentStatus;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.UiHelper;

public class InvoiceItemBinding3 extends AlphaInvoiceItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null because every view is found by its binding tag, and those tags fill all 9 slots.
     */
    private static final SparseIntArray viewsWithIds = null;

    private final TextView amountText;
    private final TextView chemistName;
    private final TextView createdAtText;
    private final TextView createdByText;
    private final TextView depotName;
    private final TextView invoiceTypeText;
    private final TextView titleText;

    private long dirtyFlags = -1L;

    public InvoiceItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private InvoiceItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout and slot 8 the item count view, both held by the
        // superclass; slots 1 to 7 are this class's text views.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[8]
        );
        this.itemsLayout.setTag(null);
        this.chemistName = (android.widget.TextView) bindings[1];
        this.chemistName.setTag(null);
        this.createdByText = (android.widget.TextView) bindings[2];
        this.createdByText.setTag(null);
        this.createdAtText = (android.widget.TextView) bindings[3];
        this.createdAtText.setTag(null);
        this.depotName = (android.widget.TextView) bindings[4];
        this.depotName.setTag(null);
        this.invoiceTypeText = (android.widget.TextView) bindings[5];
        this.invoiceTypeText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[6];
        this.titleText.setTag(null);
        this.amountText = (android.widget.TextView) bindings[7];
        this.amountText.setTag(null);
        this.itemCountText.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Always false, since nothing is registered and the local field count is 0.
        return false;
    }

    @Override
    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(277);
        super.requestRebind();
    }

    @Override
    public void setAlphaInvoiceList(com.dalveno.generic.dto.alphaOrder.AlphaInvoiceListDto alphaInvoiceList) {
        this.alphaInvoiceList = alphaInvoiceList;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String invoiceDate = this.invoiceDate;
        String invoiceNumber = this.invoiceNumber;
        AlphaInvoiceListDto alphaInvoiceList = this.alphaInvoiceList;
        String createdAtValue = null;
        String amountValue = null;
        String invoiceTypeName = null;
        boolean delivered = false;
        String depotNameValue = null;
        String chemistNameValue = null;

        // Mask 0xc is the list bit or a full invalidation. With a null list, every value below
        // keeps its default (null strings and netPayable 0.0), and those defaults are still handed
        // to the parsing and formatting helpers.
        if ((dirtyFlags & 0xcL) != 0) {
            AlphaInvoiceListDto.ChemistDto chemist = null;
            String createdAt = null;
            String status = null;
            double netPayable = 0.0;
            AlphaInvoiceListDto.DepotDto depot = null;
            AlphaInvoiceListDto.InvoiceTypeDto invoiceType = null;
            if (alphaInvoiceList != null) {
                chemist = alphaInvoiceList.getChemist();
                createdAt = alphaInvoiceList.getCreatedAt();
                status = alphaInvoiceList.getStatus();
                netPayable = alphaInvoiceList.getNetPayable();
                depot = alphaInvoiceList.getDepot();
                invoiceType = alphaInvoiceList.getInvoiceType();
            }
            if (chemist != null) {
                chemistNameValue = chemist.getName();
            }
            Calendar createdAtCalendar = DateUtils.parseIsoDateTimeAlt(createdAt);
            // delivered is true only when CommonUtils.isSameStatus matches the status against the
            // DELIVERED shipment status name, and it drives the visibility of itemCountText.
            delivered = CommonUtils.isSameStatus(status, ShipmentStatus.DELIVERED.getName());
            // UiHelper.formatWithOrDummy combines the common_taka_tv label with netPayable.
            amountValue = UiHelper.formatWithOrDummy(this.getRoot().getContext()
                    , this.amountText.getResources().getString(R.string.common_taka_tv)
                    , netPayable);
            if (depot != null) {
                depotNameValue = depot.getName();
            }
            if (invoiceType != null) {
                invoiceTypeName = invoiceType.getName();
            }
            String createdAtFormatted = DateUtils.formatDateTime12(createdAtCalendar);
            createdAtValue = this.createdAtText.getResources().getString(R.string.created_at_tv, createdAtFormatted);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBinder.bindText(this.chemistName, chemistNameValue);
            TextViewBinder.bindText(this.createdAtText, createdAtValue);
            TextViewBinder.bindTemplateString(this.depotName
                    , this.depotName.getResources().getString(R.string.common_depot_tv), depotNameValue);
            TextViewBinder.bindOptionalTemplateObject(this.invoiceTypeText
                    , this.invoiceTypeText.getResources().getString(R.string.invoice_type), invoiceTypeName);
            this.amountText.setText(amountValue);
            TextViewBinder.setVisibilityByFlag(this.itemCountText, delivered);
        }
        // Mask 0x9 is the date bit or a full invalidation. The invoiceDate string fills the
        // created-by template, not the creation-time line.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBinder.bindTemplateString(this.createdByText
                    , this.createdByText.getResources().getString(R.string.created_by_tv), invoiceDate);
        }
        // Mask 0xa is the number bit or a full invalidation. Calling only setInvoiceNumber leaves
        // 0x2, so only this block runs and the DTO-driven views keep their text.
        if ((dirtyFlags & 0xaL) != 0) {
            this.titleText.setText(invoiceNumber);
        }
    }

    /**
     * @return true if the binding is pending, false if not
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 appears in all three masks, so every view is redrawn.
            this.dirtyFlags = 0x8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Sends ids 151, 277 and 284 to their setters, where the casts throw if the value has the
        // wrong type; an unknown id returns false.
        if (151 == variableId) {
            setInvoiceNumber((String) variable);
        }
        else if (277 == variableId) {
            setInvoiceDate((String) variable);
        }
        else if (284 == variableId) {
            setAlphaInvoiceList((com.dalveno.generic.dto.alphaOrder.AlphaInvoiceListDto) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
