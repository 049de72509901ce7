/*
 * Binds one payment row to a constraint layout. setPayment stores the payment and sets dirty bit
 * 1, and invalidateAll sets bit 2. After requestRebind, executeBindings reads the payment's
 * invoice id, invoice date and amount into three text views. The dirty-flag field is the only
 * state shared between calls, and it is always read and cleared under the object's lock, so a
 * setter running between the read and the reset cannot lose its bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;

import com.dalveno.generic.dto.chemistGrossPayment.ChemistGrossPaymentDetailsDTO;
import com.dalveno.seliconPlus.everest.R;

public class ChemistGrossPaymentBinding extends GrossPaymentBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to their slots in the bindings array;
     * each slot must fall inside the six slots requested below.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl, 4);
        sViewsWithIds.put(R.id.tvTotalAmountTitle, 5);
    }

    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRoot;

    public ChemistGrossPaymentBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root, 1 to 3 are the bound text views found by tag, and 4 and 5 are
        // the guideline and the title found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ChemistGrossPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Guideline) bindings[4], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[5]);
        this.mRoot = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the bound views.
        this.mRoot.setTag(null);
        this.totalView.setTag(null);
        this.dueView.setTag(null);
        this.paidView.setTag(null);
        setRootTag(root);
        // Forces a first full bind even if setPayment is never called.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (count 0), so nothing ever reports a
        // change here.
        return false;
    }

    @Override
    public void setPayment(ChemistGrossPaymentDetailsDTO.PaymentDTO payment) {
        this.payment = payment;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Uses the same variable id 69 that setVariable accepts.
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        Long invoiceId;
        double amount;
        String invoiceDate;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ChemistGrossPaymentDetailsDTO.PaymentDTO paymentSystemPerspective = this.payment;
        // Mask 3 is the setPayment bit 1 plus the invalidateAll bit 2. A null payment still binds
        // all three views, with a null id, a null date and an amount of 0.0.
        if ((dirtyFlags & 3L) == 0 || paymentSystemPerspective == null) {
            invoiceDate = null;
            amount = 0.0d;
            invoiceId = null;
        } else {
            Long invoiceId2 = paymentSystemPerspective.getInvoiceId();
            amount = paymentSystemPerspective.getAmount();
            invoiceDate = paymentSystemPerspective.getInvoiceDate();
            invoiceId = invoiceId2;
        }
        if ((dirtyFlags & 3L) != 0) {
            TextViewBinder.bindOptionalTemplateObject(this.totalView, this.totalView.getResources().getString(R.string.chemist_gross_payment_invoice_tv), invoiceId);
            // The date string is turned from the year-month-day input pattern into the
            // abbreviated-month display pattern.
            TextViewBinder.bindOptionalFormatted(this.dueView, "yyyy-MM-dd", "MMM dd, yyyy", invoiceDate);
            TextViewBinder.bindOptionalTemplateObject(this.paidView, this.paidView.getResources().getString(R.string.common_taka_tv), amount);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so the initial -1 is replaced and only bit 2 remains; mask
            // 3 includes bit 2, so the next bind sets every view.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller that the variable is not part of this
        // layout.
        if (69 == variableId) {
            setPayment((ChemistGrossPaymentDetailsDTO.PaymentDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
