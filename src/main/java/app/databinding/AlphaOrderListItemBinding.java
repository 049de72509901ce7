/*
 * Binds one order summary and two strings into a list item layout. Each setter stores its value,
 * sets a dirty bit and asks for a rebind. executeBindings later takes a copy of the bits, clears
 * them under the instance lock, and refreshes only the views whose inputs changed, so several
 * setter calls can share one binding pass. The order feeds five text views through TextViewBinder,
 * the hint feeds the created-by text and the label feeds the title view. setVariable sends the
 * numeric ids 151, 277 and 284 to the matching setters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.alphaOrder.AlphaOrderListDto;
import com.dalveno.seliconPlus.everest.R;

import java.util.Calendar;

import app.binding.TextViewBinder;
import util.DateUtil;

public class AlphaOrderListItemBinding extends AlphaOrderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final TextView chemistName;
    private final TextView createdAtText;
    private final TextView createdByText;
    private final TextView depotText;
    private final TextView invoiceTypeText;
    private final TextView netPayableText;
    // 0x1 hint, 0x2 label, 0x4 alphaOrder, 0x8 rebind everything
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    public AlphaOrderListItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an 8-slot array from the layout. Slots 0 and 6 go to the superclass as
        // the layout and the title view, and the other slots go to the fields below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AlphaOrderListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[6]
            );
        this.layout.setTag(null);
        this.chemistName = (TextView) bindings[1];
        this.chemistName.setTag(null);
        this.createdByText = (TextView) bindings[2];
        this.createdByText.setTag(null);
        this.createdAtText = (TextView) bindings[3];
        this.createdAtText.setTag(null);
        this.depotText = (TextView) bindings[4];
        this.depotText.setTag(null);
        this.invoiceTypeText = (TextView) bindings[5];
        this.invoiceTypeText.setTag(null);
        this.netPayableText = (TextView) bindings[7];
        this.netPayableText.setTag(null);
        this.titleView.setTag(null);
        // invalidateAll runs after every field is assigned, so the first binding pass never sees
        // an unset view.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // This lock pairs with the one in executeBindings, so a bit set here cannot be lost
        // between the copy and the reset there.
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setLabel(String label) {
        this.label = label;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding under the same id that setVariable uses for the
        // label.
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    @Override
    public void setHint(String hint) {
        this.hint = hint;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(277);
        super.requestRebind();
    }
    @Override
    public void setAlphaOrder(AlphaOrderListDto alphaOrder) {
        this.alphaOrder = alphaOrder;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under one lock. A setter that runs during this pass sets
        // its bit again for the next pass, and this pass does not clear it.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String hint = this.hint;
        java.lang.String label = this.label;
        AlphaOrderListDto alphaOrder = this.alphaOrder;
        java.lang.String alphaOrderGetChemistName = null;
        java.lang.String alphaOrderGetCreatedAt = null;
        double alphaOrderGetNetPayable = 0;
        java.lang.String alphaOrderGetDepotName = null;
        java.lang.String alphaOrderGetInvoiceTypeName = null;
        java.lang.String createdAtValue = null;

        // 0xc is the order bit or the full-rebind bit. With no order, the chemist name, depot and
        // invoice type stay null and net payable stays 0, and those values are bound as they are.
        if ((dirtyFlags & 0xcL) != 0) {
            AlphaOrderListDto.ChemistDto chemist = null;
            AlphaOrderListDto.DepotDto depot = null;
            AlphaOrderListDto.InvoiceTypeDto invoiceType = null;
            if (alphaOrder != null) {
                chemist = alphaOrder.getChemist();
                alphaOrderGetCreatedAt = alphaOrder.getCreatedAt();
                alphaOrderGetNetPayable = alphaOrder.getNetPayable();
                depot = alphaOrder.getDepot();
                invoiceType = alphaOrder.getInvoiceType();
            }
            alphaOrderGetChemistName = chemist != null ? chemist.getName() : null;
            Calendar createdAtCalendar = DateUtil.parseIsoDateTimeAlt(alphaOrderGetCreatedAt);
            alphaOrderGetDepotName = depot != null ? depot.getName() : null;
            if (invoiceType != null) {
                alphaOrderGetInvoiceTypeName = invoiceType.getName();
            }
            // The created-at string is parsed into a Calendar and formatted as a 12-hour date and
            // time. That text becomes the argument of the created_at_tv string resource.
            java.lang.String formatDateTime12AlphaOrderGetCreatedAt = DateUtil.formatDateTime12(createdAtCalendar);
            createdAtValue = this.createdAtText.getResources().getString(R.string.created_at_tv, formatDateTime12AlphaOrderGetCreatedAt);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBinder.bindText(this.chemistName, alphaOrderGetChemistName);
            TextViewBinder.bindText(this.createdAtText, createdAtValue);
            TextViewBinder.bindTemplateString(this.depotText, this.depotText.getResources().getString(R.string.common_depot_tv), alphaOrderGetDepotName);
            TextViewBinder.bindOptionalTemplateObject(this.invoiceTypeText, this.invoiceTypeText.getResources().getString(R.string.invoice_type), alphaOrderGetInvoiceTypeName);
            TextViewBinder.bindFormattedNumber(this.netPayableText, alphaOrderGetNetPayable);
        }
        // 0x9 is the hint bit or a full rebind. The hint fills the created-by template.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBinder.bindTemplateString(this.createdByText, this.createdByText.getResources().getString(R.string.created_by_tv), hint);
        }
        // 0xa is the label bit or a full rebind.
        if ((dirtyFlags & 0xaL) != 0) {
            this.titleView.setText(label);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this binding has no such variable. A
        // value of the wrong type throws ClassCastException at the cast.
        if (151 == variableId) {
            setLabel((String) variable);
        }
        else if (277 == variableId) {
            setHint((String) variable);
        }
        else if (284 == variableId) {
            setAlphaOrder((AlphaOrderListDto) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
