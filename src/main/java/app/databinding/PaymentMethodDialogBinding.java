/*
 * Binds a payment dialog: an amount shown in an edit text and an included spinner layout whose
 * selected value is set from the payment_method string resource. Bit 0x1 is a change reported by
 * the spinner binding, 0x2 the amount and 0x8 a full rebind. setInvoice sets no bit and requests
 * no rebind. Each pass ends by flushing the spinner binding through executeBindingsOn.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;

import com.dalveno.generic.dto.dms.InvoiceListDto;
import com.dalveno.seliconPlus.everest.R;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.chip.Chip;

public class PaymentMethodDialogBinding extends ChipInvoiceBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(5);
        // The root at index 0 hosts the spinner include, which mapBindings places at index 2; the
        // two chips are found by id at indices 3 and 4.
        includes.setIncludes(0, new String[]{"spinner_layout_for_dialog"}, new int[]{2}, new int[]{R.layout.spinner_layout_for_dialog});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.chip_close, 3);
        viewsWithIds.put(R.id.chip_submit, 4);
    }

    private final LinearLayout rootLayout;

    private long dirtyFlags;

    public PaymentMethodDialogBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, includes, viewsWithIds));
    }

    private PaymentMethodDialogBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The superclass receives both chips, the amount edit text and the included spinner
        // binding; the 1 reserves one observed-field slot, which onFieldChange routes to
        // onChangeSpinner.
        super(dataBindingComponent, view, 1, (Chip) array[3], (Chip) array[4], (EditText) array[1], (SpinnerBindingBase) array[2]);
        this.dirtyFlags = -1L;
        this.amountEdit.setTag((Object) null);
        (this.rootLayout = (LinearLayout) array[0]).setTag((Object) null);
        this.setContainedBinding((ViewDataBinding) this.filterLayout);
        this.setRootTag(view);
        this.invalidateAll();
    }

    private boolean onChangeSpinner(final SpinnerBindingBase spinnerBinding3, final int n) {
        // Only field id 0 sets bit 0x1; that bit is in neither mask of executeBindings, so it only
        // makes hasPendingBindings true and leads to the included binding being run.
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeSpinner((SpinnerBindingBase) o, n2);
            }
        }
    }

    @Override
    public void setAmount(final Double amount) {
        this.mAmount = amount;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    // The invoice is stored but not bound to any view.
    @Override
    public void setInvoice(final InvoiceListDto invoice) {
        this.mInvoice = invoice;
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Double amount = this.mAmount;
        // Mask 0xA is amount or full rebind; setAmount alone gives 0x2, so only the amount is
        // rebound and the spinner value is not reset.
        if ((dirtyFlags & 0xAL) != 0x0L) {
            TextViewBinder.bindAmountLabel(this.amountEdit, amount);
        }
        if ((dirtyFlags & 0x8L) != 0x0L) {
            // The selected value is written only when invalidateAll has set bit 0x8.
            this.filterLayout.setSelectedValue(this.getRoot().getResources().getString(R.string.payment_method));
        }
        ViewDataBinding.executeBindingsOn(this.filterLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.filterLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 8 replaces any pending bits; the spinner binding is invalidated too.
            this.dirtyFlags = 8L;
        }
        this.filterLayout.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 6 and 284 map to amount and invoice; any other id returns false.
        if (6 == variableId) {
            setAmount((Double) variable);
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
