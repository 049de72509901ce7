/*
 * Binds a chemist gross payment list header: three chips show the approved, pending and rejected
 * counts, one label shows the gross amount and another shows the total amount message. The counts
 * and the message come from two LiveData objects of the payment view model, which executeBindings
 * registers in observer slots 0 and 1. When either LiveData posts, onFieldChange sets bit 0x1 or
 * 0x2 and a rebind follows. setGrossAmount marks 0x4, setPaymentModel marks 0x8 and invalidateAll
 * marks 0x10, and only the views tied to set bits are refreshed.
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
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TextViewBinder;
import app.location.selection.ChemistGrossPaymentListViewModel;

import com.dalveno.generic.dto.chemistGrossPayment.ChemistGrossPaymentTotalDTO;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public class ChemistGrossPaymentBinding2 extends ChemistGrossPaymentListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // cgStatus and recycler_view have ids but no binding expressions, so they are found by id
        // at indexes 6 and 7.
        sViewsWithIds.put(R.id.cgStatus, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }

    @NonNull
    private final LinearLayout rootLayout;

    // Bits of the bindings that still have to be re-evaluated.
    private long mDirtyFlags = -1L;

    public ChemistGrossPaymentBinding2(@Nullable DataBindingComponent bindingComponent,
                                       @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ChemistGrossPaymentBinding2(DataBindingComponent bindingComponent, @NonNull View root,
                                        @NonNull Object[] bindings) {
        // The 2 reserves the two LiveData observer slots used by executeBindings and
        // onFieldChange.
        super(bindingComponent, root, 2
                , (ChipGroup) bindings[6]
                , (Chip) bindings[1]
                , (Chip) bindings[2]
                , (Chip) bindings[3]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        this.chipOne.setTag(null);
        this.chipTwo.setTag(null);
        this.chipThree.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setGrossAmount(double grossAmount) {
        // Marks 0x4, which only the 0x14 block tests, so only the gross amount label is refreshed.
        this.grossAmount = grossAmount;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }

    @Override
    public void setPaymentModel(@Nullable ChemistGrossPaymentListViewModel paymentModel) {
        // A new view model marks 0x8, which falls in both 0x19 and 0x1a, so both LiveData objects
        // are fetched again and their registrations are replaced.
        this.paymentModel = paymentModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls: 0 for the totals and 1 for
        // the message.
        switch (localFieldId) {
            case 0:
                return onChangePaymentTotals((LiveData<ChemistGrossPaymentTotalDTO>) object, fieldId);
            case 1:
                return onChangeTotalAmountText((LiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangePaymentTotals(LiveData<ChemistGrossPaymentTotalDTO> paymentModelPaymentTotals, int fieldId) {
        // Only field id 0 counts as a change; any other id returns false and leaves the flags
        // alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTotalAmountText(LiveData<String> paymentModelTotalAmountText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so bits set by a setter or a LiveData
        // callback during this pass wait for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double grossAmount = this.grossAmount;
        int paymentModelGetTotalGetPendingCount = 0;
        int approvedCount = 0;
        int rejectedCount = 0;
        LiveData<String> totalAmountText = null;
        ChemistGrossPaymentListViewModel paymentModel = this.paymentModel;
        LiveData<ChemistGrossPaymentTotalDTO> paymentModelPaymentTotals = null;
        ChemistGrossPaymentTotalDTO paymentModelPaymentTotalsGetValue = null;
        String paymentModelTotalAmountTextGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 means the totals changed, the model changed or a full refresh is due. getTotal
            // is read again so that slot 0 observes the current model's LiveData.
            if ((dirtyFlags & 0x19L) != 0) {
                if (paymentModel != null) {
                    paymentModelPaymentTotals = paymentModel.getTotal();
                }
                // With no model, the slot is given null and the three counts stay at 0.
                updateLiveDataRegistration(0, paymentModelPaymentTotals);
                if (paymentModelPaymentTotals != null) {
                    paymentModelPaymentTotalsGetValue = paymentModelPaymentTotals.getValue();
                }
                // Each count defaults to 0 when the LiveData is null or holds no value, so the
                // chips are then bound with zeros.
                if (paymentModelPaymentTotalsGetValue != null) {
                    approvedCount = paymentModelPaymentTotalsGetValue.getApprovedCount();
                }
                if (paymentModelPaymentTotalsGetValue != null) {
                    rejectedCount = paymentModelPaymentTotalsGetValue.getRejectedCount();
                }
                if (paymentModelPaymentTotalsGetValue != null) {
                    paymentModelGetTotalGetPendingCount = paymentModelPaymentTotalsGetValue.getPendingCount();
                }
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                if (paymentModel != null) {
                    // getMessage supplies the LiveData observed in slot 1; its value, which may be
                    // null, goes to labelTwo.
                    totalAmountText = paymentModel.getMessage();
                }
                updateLiveDataRegistration(1, totalAmountText);
                if (totalAmountText != null) {
                    paymentModelTotalAmountTextGetValue = totalAmountText.getValue();
                }
            }
        }

        if ((dirtyFlags & 0x19L) != 0) {
            // Each chip's text is built from a string resource template and a count, and the
            // template is looked up through the chip's own resources.
            TextViewBinder.bindOptionalTemplateObject(this.chipOne,
                    this.chipOne.getResources().getString(R.string.chemist_gross_payment_approved_count_tv),
                    approvedCount);
            TextViewBinder.bindOptionalTemplateObject(this.chipTwo,
                    this.chipTwo.getResources().getString(R.string.chemist_gross_payment_pending_count_tv),
                    paymentModelGetTotalGetPendingCount);
            TextViewBinder.bindOptionalTemplateObject(this.chipThree,
                    this.chipThree.getResources().getString(R.string.chemist_gross_payment_rejected_count_tv),
                    rejectedCount);
        }
        // Example: setGrossAmount(1500.0) leaves only 0x4. The 0x1f test passes but 0x19 and 0x1a
        // do not, so neither LiveData is touched and only labelOne is bound, with 1500.0.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBinder.bindOptionalTemplateObject(this.labelOne,
                    this.labelOne.getResources().getString(R.string.common_taka_tv),
                    (double) grossAmount);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBinder.bindOptionalTemplateObject(this.labelTwo,
                    this.labelTwo.getResources().getString(R.string.chemist_gross_payment_total_amount_tv),
                    (String) paymentModelTotalAmountTextGetValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (262 == variableId) {
            // safeUnbox turns a null Double into 0.0 before it reaches setGrossAmount. Id 284
            // selects the view model and any other id returns false.
            setGrossAmount(androidx.databinding.ViewDataBinding.safeUnbox((Double) variable));
        }
        else if (284 == variableId) {
            setPaymentModel((ChemistGrossPaymentListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
