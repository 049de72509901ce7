/*
 * Binds one InvoiceRecord to a card of four text views beside an image. setDetail stores the
 * record and sets bit 1, and invalidateAll sets bit 2. When either bit is dirty, executeBindings
 * reads the customer name, notes, vendor and tax amount, and formats the tax amount as money
 * before showing it. The image view is only located by id; this binding never sets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;
import app.model.InvoiceRecord;
import app.util.UiHelper;

import com.dalveno.seliconPlus.everest.R;

public class ProductItemBinding3 extends ImageSummaryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The product image has no binding expression, so it is found by id into slot 5 of the
        // six-slot array.
        sparseIntArray.put(R.id.iv_product, 5);
    }

    private long mDirtyFlags = -1L;

    public ProductItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ProductItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the container and slots 1 to 4 are the text views, all located by tag.
        super(bindingComponent, root, 0, (ImageView) bindings[5], (LinearLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[3]);
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.valueView.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setDetail(InvoiceRecord detail) {
        this.detail = detail;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        Double taxAmount;
        String notes;
        String taxAmountFormatted;
        String invoiceRef;
        String customerName;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        InvoiceRecord invoice = this.detail;
        // Mask 3 covers bit 1 from setDetail and bit 2 from invalidateAll; when neither is set,
        // nothing is read or bound.
        if ((dirtyFlags & 3L) == 0) {
            notes = null;
            taxAmountFormatted = null;
            invoiceRef = null;
            taxAmount = null;
            customerName = null;
        } else {
            if (invoice != null) {
                String notes2 = invoice.getNotes();
                String invoiceRef2 = invoice.getVendor();
                Double taxAmount2 = invoice.getTaxAmount();
                customerName = invoice.getCustomerName();
                notes = notes2;
                taxAmount = taxAmount2;
                invoiceRef = invoiceRef2;
            } else {
                notes = null;
                customerName = null;
                invoiceRef = null;
                taxAmount = null;
            }
            // A null record or a null tax amount unboxes to 0.0, so the footer still receives a
            // formatted value when it is bound.
            double taxAmountRes = ViewDataBinding.safeUnbox(taxAmount);
            taxAmountFormatted = UiHelper.formatWithOrDummy(getRoot().getContext(), this.footerView.getResources().getString(R.string.common_taka_tv), taxAmountRes);
        }
        if ((dirtyFlags & 3L) != 0) {
            // The customer name fills the code template in the title, the notes go to the subtitle
            // and the vendor goes to the value view.
            TextViewBinder.bindTemplateString(this.titleView, this.titleView.getResources().getString(R.string.common_code_tv), customerName);
            TextViewBinder.bindText(this.subtitleView, notes);
            TextViewBinder.bindText(this.valueView, invoiceRef);
            // The footer is set directly because its text is already formatted; the other views go
            // through TextViewBinder.
            this.footerView.setText(taxAmountFormatted);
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
            // Replaces the initial -1 with bit 2, which is in mask 3, so the first bind sets every
            // view.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 284, the same id that setDetail notifies.
        if (284 == variableId) {
            setDetail((InvoiceRecord) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
