/*
 * Fills one invoice list row from three variables: an InvoiceListDto for the chemist, date, depot,
 * type, amount and invoiceText's visibility flag, plus two strings for the note and the created-by
 * line. Each setter stores its value, ORs one bit into mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits and updates only the views whose mask matches. Nothing
 * is observed, so values change only through the setters or setVariable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalveno.seliconPlus.everest.R;

public class InvoiceListItemBinding extends InvoiceItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.TextView chemistNameView;
    @NonNull
    private final android.widget.TextView createdByView;
    @NonNull
    private final android.widget.TextView createdAtView;
    @NonNull
    private final android.widget.TextView depotView;
    @NonNull
    private final android.widget.TextView invoiceTypeView;
    @NonNull
    private final android.widget.TextView noteView;
    @NonNull
    private final android.widget.TextView amountView;

    public InvoiceListItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With both maps null, mapBindings fills the nine slots, 0 through 8, only from the
        // layout's bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private InvoiceListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 and 8 go to InvoiceItemBinding; slots 1 to 7 become this class's private text
        // views.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            );
        this.container.setTag(null);
        this.chemistNameView = (android.widget.TextView) bindings[1];
        this.chemistNameView.setTag(null);
        this.createdByView = (android.widget.TextView) bindings[2];
        this.createdByView.setTag(null);
        this.createdAtView = (android.widget.TextView) bindings[3];
        this.createdAtView.setTag(null);
        this.depotView = (android.widget.TextView) bindings[4];
        this.depotView.setTag(null);
        this.invoiceTypeView = (android.widget.TextView) bindings[5];
        this.invoiceTypeView.setTag(null);
        this.noteView = (android.widget.TextView) bindings[6];
        this.noteView.setTag(null);
        this.amountView = (android.widget.TextView) bindings[7];
        this.amountView.setTag(null);
        this.invoiceText.setTag(null);
        setRootTag(root);
        // Sets only bit 0x8, which appears in all three masks, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFirstText(@Nullable String FirstText) {
        this.mFirstText = FirstText;
        synchronized(this) {
            // Bit 0x2 matches only mask 0xa, so a new firstText rewrites noteView and nothing
            // else; 151 is the id that setVariable maps to this setter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    @Override
    public void setSecondText(@Nullable String SecondText) {
        this.mSecondText = SecondText;
        synchronized(this) {
            // Bit 0x1 matches only mask 0x9, so only createdByView is rebuilt.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(277);
        super.requestRebind();
    }
    @Override
    public void setInvoice(@Nullable com.dalveno.generic.dto.dms.InvoiceListDto Invoice) {
        this.mInvoice = Invoice;
        synchronized(this) {
            // Bit 0x4 matches only mask 0xc, which rereads every invoice field and rebinds six
            // views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0 and nothing is registered, so no field change can arrive; false
        // means no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter that runs during this pass
        // sets a fresh bit and leads to its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String secondText = mSecondText;
        java.lang.String firstText = mFirstText;
        java.lang.String invoiceCreatedAtFormatDateTime12 = null;
        com.dalveno.generic.dto.dms.InvoiceListDto invoice = mInvoice;
        java.util.Calendar invoiceCreatedAtParseIsoDateTimeAlt = null;
        java.lang.String invoiceCreatedAt = null;
        boolean invoiceStatusEqualsAppUtilIgnoreCaseShipmentStatusDelive = false;
        java.lang.Double invoiceNetPayable = null;
        java.lang.String invoiceStatus = null;
        com.dalveno.generic.dto.dms.InvoiceTypeListDto invoiceInvoiceType = null;
        java.lang.String invoiceInvoiceTypeName = null;
        java.lang.String invoiceNetPayableDisplayTextUtilFormatWithOrDummyViewGetContextInvoiceNetPayable = null;
        double invoiceNetPayable1 = 0;
        java.lang.String invoiceCreatedAtFormatDateTime12InvoiceCreatedAtParseIsoDateTimeAltAmountViewGetResourcesGetStringRStringCreated_at_tvInvoiceCreatedAtCreatedAtViewGetResourcesGetStringRStringCreate = null;
        java.lang.String invoiceDepotName = null;
        com.dalveno.generic.dto.dms.InvoiceListDto.ChemistDto invoiceChemist = null;
        com.dalveno.generic.dto.dms.InvoiceListDto.DepotDto invoiceDepot = null;
        java.lang.String invoiceChemistName = null;

        // Worked example: after setSecondText alone, dirtyFlags is 0x1; 0x1 & 0x9 is nonzero while
        // 0x1 & 0xa and 0x1 & 0xc are 0, so only the created-by line is rebound. After
        // invalidateAll, 0x8 passes all three.
        long dirtyFlagsAndBitwiseAnd1 = dirtyFlags & 0x9L;
        boolean dirtyFlagsAndBitwiseAnd = (dirtyFlagsAndBitwiseAnd1) != 0L;
        long dirtyFlagsAndBitwiseAnd2 = dirtyFlags & 0xaL;
        boolean dirtyFlagsAndBitwiseAnd3 = (dirtyFlagsAndBitwiseAnd2) != 0L;
        long dirtyFlagsAndBitwiseAnd4 = dirtyFlags & 0xcL;
        boolean dirtyFlagsAndBitwiseAnd5 = (dirtyFlagsAndBitwiseAnd4) != 0L;

        if (dirtyFlagsAndBitwiseAnd5) {



                // With a null invoice every read in this block stays null, and safeUnbox turns the
                // null netPayable into 0.0, so the amount is formatted from 0.0; the status check,
                // date parsing and formatting calls still run, with null inputs.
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
                    // read invoice.invoiceType
                    invoiceInvoiceType = invoice.getInvoiceType();
                }


                // read invoice.chemist.name
                invoiceChemistName = invoiceChemist != null ? invoiceChemist.getName() : null;


                // read DateUtil.parseIsoDateTimeAlt(invoice.createdAt)
                invoiceCreatedAtParseIsoDateTimeAlt = app.util.DateUtil.parseIsoDateTimeAlt(invoiceCreatedAt);


                // read FlagUtil.isSameText(invoice.status,ShipmentStatus.DELIVERED.getName())
                invoiceStatusEqualsAppUtilIgnoreCaseShipmentStatusDelive = app.util.FlagUtil.isSameText(invoiceStatus,app.enums.ShipmentStatus.DELIVERED.getName());
                // read ViewDataBinding.safeUnbox(invoice.netPayable)
                invoiceNetPayable1 = ViewDataBinding.safeUnbox(invoiceNetPayable);


                // read invoice.depot.name
                invoiceDepotName = invoiceDepot != null ? invoiceDepot.getName() : null;


                // read invoice.invoiceType.name
                invoiceInvoiceTypeName = invoiceInvoiceType != null ? invoiceInvoiceType.getName() : null;


                // read DateUtil.formatDateTime12(DateUtil.parseIsoDateTimeAlt(invoice.createdAt))
                invoiceCreatedAtFormatDateTime12 = app.util.DateUtil.formatDateTime12(invoiceCreatedAtParseIsoDateTimeAlt);


                // read DisplayTextUtil.formatWithOrDummy(getRoot().getContext(),amountView.getResources().getString(R.string.common_taka_tv),ViewDataBinding.safeUnbox(invoice.netPayable))
                invoiceNetPayableDisplayTextUtilFormatWithOrDummyViewGetContextInvoiceNetPayable = app.util.DisplayTextUtil.formatWithOrDummy(getRoot().getContext(),this.amountView.getResources().getString(R.string.common_taka_tv),invoiceNetPayable1);


                // read createdAtView.getResources().getString(R.string.created_at_tv, DateUtil.formatDateTime12(...))
                invoiceCreatedAtFormatDateTime12InvoiceCreatedAtParseIsoDateTimeAltAmountViewGetResourcesGetStringRStringCreated_at_tvInvoiceCreatedAtCreatedAtViewGetResourcesGetStringRStringCreate = this.createdAtView.getResources().getString(R.string.created_at_tv, invoiceCreatedAtFormatDateTime12);
        }

        // Uses the same mask 0xc as the block above, so these views are written only in a pass
        // that just computed their values. amountView takes the formatted string directly, while
        // the other views go through BindingUtils helpers with templates read from each view's
        // resources.
        if (dirtyFlagsAndBitwiseAnd5) {

            app.binding.BindingUtils.bindText(this.chemistNameView, invoiceChemistName);
            app.binding.BindingUtils.bindText(this.createdAtView, invoiceCreatedAtFormatDateTime12InvoiceCreatedAtParseIsoDateTimeAltAmountViewGetResourcesGetStringRStringCreated_at_tvInvoiceCreatedAtCreatedAtViewGetResourcesGetStringRStringCreate);
            app.binding.BindingUtils.bindTemplateString(this.depotView, this.depotView.getResources().getString(R.string.common_depot_tv), invoiceDepotName);
            app.binding.BindingUtils.bindOptionalTemplateObject(this.invoiceTypeView, this.invoiceTypeView.getResources().getString(R.string.invoice_type), invoiceInvoiceTypeName);
            this.amountView.setText(invoiceNetPayableDisplayTextUtilFormatWithOrDummyViewGetContextInvoiceNetPayable);
            // The flag is whatever isSameText returns for the status and DELIVERED's name;
            // setVisibilityByFlag decides its effect on invoiceText.
            app.binding.BindingUtils.setVisibilityByFlag(this.invoiceText, invoiceStatusEqualsAppUtilIgnoreCaseShipmentStatusDelive);
        }
        if (dirtyFlagsAndBitwiseAnd) {

            // secondText fills the created_by_tv template and is passed on as is, null included.
            app.binding.BindingUtils.bindTemplateString(this.createdByView, this.createdByView.getResources().getString(R.string.created_by_tv), secondText);
        }
        if (dirtyFlagsAndBitwiseAnd3) {

            // firstText goes straight into setText with no template.
            this.noteView.setText(firstText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): secondText
        flag 1 (0x2L): firstText
        flag 2 (0x4L): invoice
        flag 3 (0x8L): invalidateAll
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 151, 277 and 284 route to the three setters, and any other id returns false; a
        // non-String value for either text id fails its cast.
        if (151 == variableId) {
            setFirstText((String) variable);
        }
        else if (277 == variableId) {
            setSecondText((String) variable);
        }
        else if (284 == variableId) {
            setInvoice((com.dalveno.generic.dto.dms.InvoiceListDto) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
