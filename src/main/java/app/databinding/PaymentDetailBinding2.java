/*
 * Shows one selected payment from a SelectedPaymentViewModel. The payment LiveData is read on each
 * relevant rebind and spread across status, note, customer, collector, date, method, bank account
 * and amount views. It also sets the visibility of the edit button, the approvals section and the
 * bank row. An included approve layout, exposed as header, receives the canApprove flag. Slot 1
 * observes the payment LiveData and slot 0 maps to the include. setViewModel sets 0x4, a LiveData
 * change sets 0x2 and invalidateAll sets 0x8; any of the three refreshes every payment view at
 * once.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import app.binding.TextViewBinder;
import app.helper.BankAccountFormatter;
import app.helper.UserPrefs;
import app.util.CommonUtils;
import app.util.DateUtils;
import com.dalveno.generic.dto.BankAccountDTO;
import com.dalveno.generic.dto.ChemistDTO;
import com.dalveno.generic.dto.PaymentApprovalDTO;
import com.dalveno.generic.dto.PaymentDTO;
import com.dalveno.generic.dto.PaymentMethodDTO;
import com.dalveno.generic.dto.UserDTO;
import payment.SelectedPaymentViewModel;

import java.util.List;

public class PaymentDetailBinding2 extends ButtonListBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    private final ScrollView scrollView;
    private final LinearLayout contentLayout;
    private final TextView statusText;
    private final TextView noteText;
    private final TextView customerNameText;
    private final TextView collectedByText;
    private final TextView collectionDateText;
    private final TextView approvalsVisibleView;
    private final TextView paymentMethodText;
    private final TextView bankAccountText;
    private final TextView amountText;

    static {
        // There are 14 slots. The view at slot 1 contains the approve_layout include, whose
        // binding lands in slot 13. With VIEW_IDS null, no slot is found by view id.
        INCLUDES = new ViewDataBinding.IncludedLayouts(14);
        INCLUDES.setIncludes(1,
                new String[]{"approve_layout"},
                new int[]{13},
                new int[]{com.dalveno.seliconPlus.everest.R.layout.approve_layout});
        VIEW_IDS = null;
    }

    private long dirtyFlags = -1L;

    public PaymentDetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 14, INCLUDES, VIEW_IDS));
    }

    private PaymentDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves slot 0 for the include and slot 1 for the payment LiveData. Slots 13, 12
        // and 6 become header, button and layout.
        super(bindingComponent, root, 2
                , (ButtonBarBinding) bindings[13]
                , (Button) bindings[12]
                , (LinearLayout) bindings[6]
        );
        // Registers the approve include as a child before invalidateAll schedules the first pass.
        setContainedBinding(header);
        this.button.setTag(null);
        this.layout.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.statusText = (TextView) bindings[10];
        this.statusText.setTag(null);
        this.noteText = (TextView) bindings[11];
        this.noteText.setTag(null);
        this.customerNameText = (TextView) bindings[2];
        this.customerNameText.setTag(null);
        this.collectedByText = (TextView) bindings[3];
        this.collectedByText.setTag(null);
        this.collectionDateText = (TextView) bindings[4];
        this.collectionDateText.setTag(null);
        this.approvalsVisibleView = (TextView) bindings[5];
        this.approvalsVisibleView.setTag(null);
        this.paymentMethodText = (TextView) bindings[7];
        this.paymentMethodText.setTag(null);
        this.bankAccountText = (TextView) bindings[8];
        this.bankAccountText.setTag(null);
        this.amountText = (TextView) bindings[9];
        this.amountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is inside mask 0xe, so a full invalidate recomputes every payment value. The
            // header is invalidated on its own flags.
            dirtyFlags = 0x8L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include alone is enough to report true.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private boolean onApproveChanged(ButtonBarBinding ButtonBarBinding, int fieldId) {
        // Handles only field id 0, setting bit 0x1 and returning true. Other ids return false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 1:
                // The cases follow the slots used in executeBindings: 1 for the payment LiveData
                // and 0 for the approve include.
                return onPaymentDataChanged((LiveData<PaymentDTO>) object, fieldId);
            case 0:
                return onApproveChanged((ButtonBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onPaymentDataChanged(LiveData<PaymentDTO> LiveDataPaymentDTO, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // 0x2 lies inside 0xe. Example: when the LiveData emits, the flags become 0x2,
                    // and 0x2 & 0xe is nonzero, so all payment views are rebound.
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (284 == variableId) {
            // The cast throws ClassCastException for a non-SelectedPaymentViewModel value. Ids
            // other than 284 return false.
            setViewModel((SelectedPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData registered through updateLiveDataRegistration is observed only while a
        // lifecycle owner is set, so the owner is also passed to the include.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(SelectedPaymentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 forces getSelectedPayment to be called again and its LiveData re-registered in
            // slot 1.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SelectedPaymentViewModel viewModel = this.viewModel;
        // Keeps only bits 0x2, 0x4 and 0x8. The single payment block below runs when any of them
        // is set.
        long paymentDirtyFlags = dirtyFlags & 0xeL;
        // Never assigned, so a payment without a chemist binds a null customer name.
        String missingChemistName = null;
        Boolean canEdit = null;
        List<PaymentApprovalDTO> approvalList;
        String note;
        Double amount;
        Boolean isApproved;
        boolean hasApprovals;
        String collectionDate;
        boolean hasBankAccount;
        String bankAccountName;
        boolean canApprove;
        String paymentMethodName;
        String collectedBy;
        String chemistName;

        if (paymentDirtyFlags != 0) {
            LiveData<PaymentDTO> paymentData;
            if (viewModel != null) {
                paymentData = viewModel.getSelectedPayment();
            } else {
                paymentData = null;
            }
            // Registering with null detaches any earlier LiveData, so a missing view model stops
            // updates from the old payment.
            updateLiveDataRegistration(1, paymentData);
            PaymentDTO payment;
            if (paymentData != null) {
                payment = paymentData.getValue();
            } else {
                payment = null;
            }
            PaymentMethodDTO paymentMethod;
            String collectionTime;
            Boolean canApproveValue;
            BankAccountDTO bankAccount;
            ChemistDTO chemist;
            UserDTO user;
            // A null payment leaves every extracted value null, and the formatters below then
            // receive nulls.
            if (payment != null) {
                approvalList = payment.getApprovalList();
                paymentMethod = payment.getPaymentMethod();
                collectionTime = payment.getCollectionTime();
                canApproveValue = payment.getCanApprove();
                note = payment.getNote();
                bankAccount = payment.getBankAccount();
                chemist = payment.getChemist();
                canEdit = payment.getCanEdit();
                user = payment.getUser();
                amount = payment.getAmount();
                isApproved = payment.getIsApproved();
            } else {
                isApproved = null;
                approvalList = null;
                paymentMethod = null;
                collectionTime = null;
                canApproveValue = null;
                note = null;
                bankAccount = null;
                chemist = null;
                canEdit = null;
                user = null;
                amount = null;
            }
            hasApprovals = CommonUtils.isNotEmpty(approvalList);
            collectionDate = DateUtils.formatDateTime12Parsed(collectionTime);
            // safeUnbox turns a null canApprove into false before it reaches header.setChecked.
            canApprove = ViewDataBinding.safeUnbox(canApproveValue);
            bankAccountName = BankAccountFormatter.format(getRoot().getContext(), bankAccount);
            // Visibility of the bank row depends only on whether the account object exists, not on
            // the formatted text.
            hasBankAccount = bankAccount != null;
            collectedBy = UserPrefs.formatUserNameAndCode(getRoot().getContext(), user);
            paymentMethodName = paymentMethod != null ? paymentMethod.getName() : null;
            chemistName = chemist != null ? chemist.getName() : missingChemistName;
        } else {
            isApproved = null;
            chemistName = null;
            approvalList = null;
            collectedBy = null;
            collectionDate = null;
            paymentMethodName = null;
            note = null;
            bankAccountName = null;
            amount = null;
            canApprove = false;
            hasApprovals = false;
            hasBankAccount = false;
        }
        // Same condition as the computing block, so views are updated only with freshly derived
        // values.
        if (paymentDirtyFlags != 0) {
            this.header.setChecked(canApprove);
            TextViewBinder.setVisibilityByFlag(this.button, canEdit);
            TextViewBinder.setVisibilityByFlag(this.layout, hasApprovals);
            // Status is derived from both the approval flag and the approval list together.
            TextViewBinder.bindCollectionStatus(this.statusText, isApproved, approvalList);
            TextViewBinder.bindText(this.noteText, note);
            TextViewBinder.bindText(this.customerNameText, chemistName);
            // Each template is loaded from resources on every pass and filled with its value.
            // collectedBy comes from UserPrefs.formatUserNameAndCode.
            TextViewBinder.bindTemplateString(this.collectedByText,
                    this.collectedByText.getResources().getString(com.dalveno.seliconPlus.everest.R.string.collected_by_tv),
                    collectedBy);
            TextViewBinder.bindTemplateString(this.collectionDateText,
                    this.collectionDateText.getResources().getString(com.dalveno.seliconPlus.everest.R.string.collection_date_tv),
                    collectionDate);
            TextViewBinder.setVisibilityByFlag(this.approvalsVisibleView, hasApprovals);
            TextViewBinder.bindTemplateString(this.paymentMethodText,
                    this.paymentMethodText.getResources().getString(com.dalveno.seliconPlus.everest.R.string.payment_method_tv),
                    paymentMethodName);
            // Visibility is set before the text. The row is still filled with the formatter's
            // output when it is hidden.
            TextViewBinder.setVisibilityByFlag(this.bankAccountText, hasBankAccount);
            TextViewBinder.bindTemplateString(this.bankAccountText,
                    this.bankAccountText.getResources().getString(com.dalveno.seliconPlus.everest.R.string.bank_account_tv),
                    bankAccountName);
            TextViewBinder.bindTakaAmount(this.amountText, amount);
        }
        // Runs after header.setChecked so the include applies the new flag in the same pass.
        ViewDataBinding.executeBindingsOn(header);
    }
}
