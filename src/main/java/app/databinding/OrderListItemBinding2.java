/*
 * Binds one order row. Three setters each store a value, set a dirty bit and request a rebind.
 * executeBindings then pulls chemist, creation time, depot, invoice type, approval and net payable
 * out of an OrderListDto into six TextViews through TextViewBinder and string resources, and
 * writes two plain strings into createdByView and the inherited mTextView. Nothing is observed, so
 * updates come only through the setters or invalidateAll. Dirty bits in mDirtyFlags, guarded by
 * the object lock, let each pass redraw only the views whose inputs changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;
import app.util.DateUtils;

import com.dalveno.generic.dto.dms.InvoiceTypeListDto;
import com.dalveno.generic.dto.dms.OrderListDto;
import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;

public class OrderListItemBinding2 extends OrderListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final TextView chemistNameView;
    @NonNull
    private final TextView createdByView;
    @NonNull
    private final TextView createdAtView;
    @NonNull
    private final TextView depotView;
    @NonNull
    private final TextView invoiceTypeView;
    @NonNull
    private final TextView approvedView;
    @NonNull
    private final TextView netPayableView;
    /**
     * Starts with all bits set, and the constructor's invalidateAll replaces it with 0x8. Bits:
     * 0x1 comes from setDate, 0x2 from setStatus, 0x4 from setOrder and 0x8 marks a full rebind.
     */
    private long mDirtyFlags = -1L;

    public OrderListItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9,
                sIncludes, sViewsWithIds));
    }

    private OrderListItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, matching onFieldChange always returning false. Slots 0 and 6 go to
        // the parent's container and text view, and the remaining seven are held here.
        super(bindingComponent, root, 0 ,
                (LinearLayout) bindings[0],
                (TextView) bindings[6]
        );


        // Each setTag(null) clears the binding tag mapBindings matched, once the view reference is
        // held.
        this.mContainer.setTag(null);
        this.chemistNameView = (TextView) bindings[1];
        this.chemistNameView.setTag(null);
        this.createdByView = (TextView) bindings[2];
        this.createdByView.setTag(null);
        this.createdAtView = (TextView) bindings[3];
        this.createdAtView.setTag(null);
        this.depotView = (TextView) bindings[4];
        this.depotView.setTag(null);
        this.invoiceTypeView = (TextView) bindings[5];
        this.invoiceTypeView.setTag(null);
        this.approvedView = (TextView) bindings[7];
        this.approvedView.setTag(null);
        this.netPayableView = (TextView) bindings[8];
        this.netPayableView.setTag(null);
        mTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Sets the variable value
     *
     * @param status   the status to set
     */
    @Override
    public void setStatus(@Nullable String status) {
        this.mDate = status;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 151 is the id that setVariable routes here. Bit 0x2 selects the mTextView update in
        // executeBindings.
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    /**
     * Sets the variable value
     *
     * @param date  the date to set
     */
    @Override
    public void setDate(@Nullable String date) {
        this.mStatus = date;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Bit 0x1 selects the createdByView update in executeBindings.
        notifyPropertyChanged(277);
        super.requestRebind();
    }

    /**
     * Sets the variable value
     *
     * @param order  the order to set
     */
    @Override
    public void setOrder(@Nullable OrderListDto order) {
        this.mOrder = order;
        synchronized (this) {
            // Bit 0x4 is inside the 0xC mask, so only the order-derived views are redrawn.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a setter call made during the pass marks
        // a fresh rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String createdByText = this.mStatus;
        String createdAtText = this.mDate;
        OrderListDto order = this.mOrder;
        String chemistName = null;
        String createdAt = null;
        Double netPayable = null;
        String depotName = null;
        String invoiceTypeName = null;
        Boolean approved = null;

        // 0xC is setOrder plus full rebind. Example: after setOrder alone dirtyFlags is 0x4, and
        // 0x4 & 0xC is 4, so the six order views are rebound. Meanwhile 0x4 & 0x9 and 0x4 & 0xA
        // are 0, so createdByView and mTextView stay as they were.
        long arrayGroupItems = dirtyFlags & 0xCL;
        // read the order's fields
        if(arrayGroupItems != 0){
            String chemist = null;
            Calendar created = null;
            // Each step is null-guarded, so a null order, chemist, depot or invoice type leaves
            // that value null instead of throwing.
            OrderListDto.ChemistDto chemistDto = order != null ? order.getChemist() : null;
            chemist = chemistDto != null ? chemistDto.getName() : null;

            String createAt = order != null ? order.getCreatedAt() : null;
            // The createdAt string is parsed into a Calendar, then turned back into text by
            // formatDateTime12 below.
            created = DateUtils.parseIsoDateTimeAlt(createAt);
            netPayable = order != null ? order.getNetPayable() : null;
            approved = order != null ? order.getApproved() : null;
            OrderListDto.DepotDto depot = order != null ? order.getDepot() : null;
            depotName = depot != null ? depot.getName() : null;
            InvoiceTypeListDto invoiceType = order != null ? order.getInvoiceType() : null;
            invoiceTypeName = invoiceType != null ? invoiceType.getName() : null;
            chemistName = chemist;
            createdAt = DateUtils.formatDateTime12(created);
        }
        if (arrayGroupItems != 0) {
            TextViewBinder.bindText(this.chemistNameView, chemistName);
            // The formatted time is passed as a format argument to the created_at_tv string
            // resource.
            String tempCreatedAtText = this.createdAtView.getResources().getString(R.string.created_at_tv, createdAt);
            TextViewBinder.bindText(this.createdAtView, tempCreatedAtText);

            String tempDepotText = this.depotView.getResources().getString(R.string.common_depot_tv);
            // Depot and invoice type hand the template and the value to TextViewBinder separately
            // instead of formatting them here.
            TextViewBinder.bindTemplateString(this.depotView, tempDepotText, depotName);

            String tempInvoiceTypeText = this.invoiceTypeView.getResources().getString(R.string.invoice_type);
            TextViewBinder.bindOptionalTemplateObject(this.invoiceTypeView, tempInvoiceTypeText, invoiceTypeName);


            TextViewBinder.bindApprovalState(this.approvedView, approved);
            TextViewBinder.bindFormattedNumber(this.netPayableView, netPayable);

        }

        // 0x9 covers setDate or a full rebind. The stored mStatus value goes to TextViewBinder
        // with the created_by_tv template.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBinder.bindTemplateString(this.createdByView, this.createdByView.getResources().getString(R.string.created_by_tv), createdByText);
        }
        // 0xA covers setStatus or a full rebind. mDate is written as plain text with no template.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mTextView.setText(createdAtText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings, so only this binding's own flags matter.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in every mask (0xC, 0x9 and 0xA), so the next pass rewrites all eight bound
            // views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The value is cast to the setter's type, so a wrong type throws ClassCastException.
        // Unknown ids return false.
        boolean variableSet = true;
        if (151 == variableId) {
            setStatus((String) variable);
        }
        else if (277 == variableId) {
            setDate((String) variable);
        }
        else if (284 == variableId) {
            setOrder((OrderListDto) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
