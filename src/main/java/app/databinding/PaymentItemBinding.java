/*
 * Binds one payment row, showing chemist name, collector, collection date, approval status and
 * amount in five TextViews under a LinearLayout. setPaymentData, or setVariable, stores the
 * PaymentDTO and sets a dirty bit. executeBindings reads the payment's fields, formats the
 * collector with UserPrefs and the date with DateUtils, and hands everything to TextViewBinder.
 * Nothing is observed, so a later change inside the same PaymentDTO shows only after
 * setPaymentData or invalidateAll is called again.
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
import app.helper.UserPrefs;
import app.util.DateUtils;

import com.dalveno.generic.dto.ChemistDTO;
import com.dalveno.generic.dto.PaymentApprovalDTO;
import com.dalveno.generic.dto.PaymentDTO;
import com.dalveno.generic.dto.UserDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.List;

public class PaymentItemBinding extends PaymentBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no ids or includes, mapBindings finds all six views by their binding tags and
        // places them in slots 0 to 5.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView chemistNameText;
    @NonNull
    private final TextView collectedByText;
    @NonNull
    private final TextView collectionDateText;
    @NonNull
    private final TextView statusText;
    @NonNull
    private final TextView amountText;

    private long dirtyFlags = -1L;

    public PaymentItemBinding(
        @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        6,
                        sIncludes,
                        sViewsWithIds));
    }

    private PaymentItemBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                0);

        this.container = (LinearLayout) bindings[0];
        // Each setTag(null) removes the mapping tag once its view is stored.
        this.container.setTag(null);
        this.chemistNameText = (TextView) bindings[1];
        this.chemistNameText.setTag(null);
        this.collectedByText = (TextView) bindings[2];
        this.collectedByText.setTag(null);
        this.collectionDateText = (TextView) bindings[3];
        this.collectionDateText.setTag(null);
        this.statusText = (TextView) bindings[4];
        this.statusText.setTag(null);
        this.amountText = (TextView) bindings[5];
        this.amountText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // There are two bits: 0x1 for a new payment and 0x2 for everything. executeBindings
            // accepts either through the 0x3 mask.
            dirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public void setPaymentData(@Nullable PaymentDTO payment) {
        this.paymentData = payment;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshot and cleared under the lock, so a setPaymentData call during the
        // pass leaves a bit for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PaymentDTO payment = this.paymentData;
        String collectionTime = null;
        Boolean isApproved = null;
        ChemistDTO paymentChemist = null;
        UserDTO paymentUser = null;
        List<PaymentApprovalDTO> approvalList = null;
        Double paymentAmount = null;
        String formatDateTime12ParsedPaymentCollectionTime = null;
        Double amount = null;
        String chemistName = null;
        String formatUserNameAndCodePaymentUser = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null payment every read below is skipped. The formatters still run with null
            // inputs, and all five texts are rebound with whatever they return.
            if (payment != null) {
                // read payment.collectionTime
                collectionTime = payment.getCollectionTime();
                // read payment.isApproved
                isApproved = payment.getIsApproved();
                // read payment.chemist
                paymentChemist = payment.getChemist();
                // read payment.user
                paymentUser = payment.getUser();
                // read payment.approvalList
                approvalList = payment.getApprovalList();
                // read payment.amount
                paymentAmount = payment.getAmount();
            }
            // read DateUtils.formatDateTime12Parsed(payment.collectionTime)
            formatDateTime12ParsedPaymentCollectionTime = DateUtils.formatDateTime12Parsed(collectionTime);
            // read UserPrefs.formatUserNameAndCode(getRoot().getContext(), payment.user)
            formatUserNameAndCodePaymentUser = UserPrefs.formatUserNameAndCode(getRoot().getContext(), paymentUser);
            // read (payment.chemist != null) ? payment.chemist.name : null
            chemistName = (paymentChemist != null) ? paymentChemist.getName() : null;

            // read payment.amount
            amount = paymentAmount;
        }
        // This uses the same mask as the read block, so the views are only written with values
        // computed in this pass.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBinder.bindText(this.chemistNameText, chemistName);
            // The collector and the date are filled into string resource templates through
            // TextViewBinder rather than set as plain text.
            TextViewBinder.bindTemplateString(this.collectedByText, this.collectedByText.getResources().getString(R.string.collected_by_tv), formatUserNameAndCodePaymentUser);
            TextViewBinder.bindTemplateString(this.collectionDateText, this.collectionDateText.getResources().getString(R.string.collection_date_tv), formatDateTime12ParsedPaymentCollectionTime);
            // The status is derived from the approval flag and the approval list together.
            TextViewBinder.bindCollectionStatus(this.statusText, isApproved, approvalList);
            TextViewBinder.bindFormattedNumber(this.amountText, amount);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 284 is accepted. Other ids return false and leave the stored payment
        // unchanged.
        if (284 == variableId) {
            setPaymentData((PaymentDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
