/*
 * Binds a chemist gross payment detail screen to a ChemistGrossPaymentDetailsViewModel. Every
 * shown value comes from the DTO held in the view model's details LiveData, and an included
 * approve/reject button layout sits in the header. setViewData, a change in that LiveData's value,
 * or invalidateAll each set a bit in mDirtyFlags and schedule a rebind. executeBindings later
 * takes and clears those bits, reads the DTO with null-safe defaults, and pushes text and
 * visibility to the views through TextViewBinder. The included header binding shares the lifecycle
 * owner and is invalidated and executed along with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.TextViewBinder;
import app.location.selection.ChemistGrossPaymentDetailsViewModel;
import app.util.CommonUtils;

import com.dalveno.generic.dto.chemistGrossPayment.ChemistGrossPaymentDetailsDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.List;

public class ChemistGrossPaymentDetailsBinding extends ProfileDetailBinding2 {

    /**
     * Include table and id-to-slot map, used once by mapBindings; slots 19 to 25 hold views found
     * by id that carry no binding expressions here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout container6;
    private final NestedScrollView scrollView;
    private final TextView noImageText;

    /**
     * Pending-change bits: 1 means the details LiveData changed, 2 the included button layout
     * changed, 4 a new view model was set, and 8 a full invalidate. It starts at -1 so every bit
     * counts as set until invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    static {
        // There are 26 slots in all; the root child at slot 1 hosts approve_reject_button_layout,
        // whose binding lands in slot 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, new String[]{ "approve_reject_button_layout" }, new int[]{ 18 }, new int[]{ R.layout.approve_reject_button_layout });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTotalPaidAmountTitle, 19);
        sViewsWithIds.put(R.id.gl, 20);
        sViewsWithIds.put(R.id.tvPaymentDateTitle, 21);
        sViewsWithIds.put(R.id.tvPaymentMethodTitle, 22);
        sViewsWithIds.put(R.id.tvInvoiceAllocationTitle, 23);
        sViewsWithIds.put(R.id.llPayments, 24);
        sViewsWithIds.put(R.id.tvPaymentProofTitle, 25);
    }

    public ChemistGrossPaymentDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 26, sIncludes, sViewsWithIds
        ));
    }

    private ChemistGrossPaymentDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 for the details LiveData and 1 for the
        // included button binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2,
                (Guideline) bindings[20],
                (ImageView) bindings[15],
                (DualButtonBinding) bindings[18],
                (LinearLayout) bindings[24],
                (TextView) bindings[2],
                (TextView) bindings[10],
                (TextView) bindings[9],
                (TextView) bindings[4],
                (TextView) bindings[6],
                (TextView) bindings[5],
                (TextView) bindings[23],
                (TextView) bindings[13],
                (TextView) bindings[17],
                (TextView) bindings[16],
                (TextView) bindings[7],
                (TextView) bindings[21],
                (TextView) bindings[8],
                (TextView) bindings[22],
                (TextView) bindings[25],
                (TextView) bindings[3],
                (TextView) bindings[19],
                (TextView) bindings[12],
                (TextView) bindings[11]
        );
        // Clears the tags that mapBindings used to find the bound views, so the views no longer
        // carry binding markers.
        avatar.setTag(null);
        // Registers the included binding so its changes reach this binding and its root is tracked
        // as a child.
        setContainedBinding(this.header);
        scrollView = (NestedScrollView) bindings[0];
        scrollView.setTag(null);
        container6 = (LinearLayout) bindings[1];
        container6.setTag(null);
        noImageText = (TextView) bindings[14];
        noImageText.setTag(null);
        labelName.setTag(null);
        valueName.setTag(null);
        labelCode.setTag(null);
        valueCode.setTag(null);
        labelDate.setTag(null);
        valueDate.setTag(null);
        valueStatus.setTag(null);
        valueType.setTag(null);
        labelAmount.setTag(null);
        valueAmount.setTag(null);
        labelNote.setTag(null);
        valueRef.setTag(null);
        valuePhone.setTag(null);
        valueEmail.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Forces the first pass to bind every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit, or if the included header still
        // has work of its own.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than ORing them; bit 8 alone falls inside the 0xd mask used
            // by executeBindings, so it rebinds everything this class binds.
            mDirtyFlags = 8L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is only ever registered with the details LiveData, so the
                // unchecked cast matches what updateLiveDataRegistration stored.
                return onPaymentDataChanged((LiveData<ChemistGrossPaymentDetailsDTO>) object, fieldId);
            case 1:
                return onApproveRejectChanged((DualButtonBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0, the whole value changing, marks bit 1; any other id reports no change, so
     * no rebind is scheduled.
     */
    private boolean onPaymentDataChanged(LiveData<ChemistGrossPaymentDetailsDTO> PaymentData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    /**
     * Marks bit 2, which lies outside the 0xd mask. A change inside the included layout therefore
     * only re-runs executeBindingsOn(header) and leaves this binding's views as they are.
     */
    private boolean onApproveRejectChanged(DualButtonBinding ApproveRejectButton, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding can observe LiveData with the same owner.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewData(ChemistGrossPaymentDetailsViewModel ViewData) {
        this.ownerDetails = ViewData;
        synchronized (this) {
            // Bit 4 makes the next pass re-read getDetails() and re-register the LiveData, since a
            // new view model may hold a different one.
            mDirtyFlags |= 4L;
        }
        // Uses the same id that setVariable accepts.
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes the bits and clears them under the lock, so a change that arrives while binding
        // sets a fresh bit and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ChemistGrossPaymentDetailsViewModel ownerDetails = this.ownerDetails;
        // 0xd is bits 1, 4 and 8. For example, a setViewData call leaves 4, and 4 & 0xd = 4, so
        // the DTO is re-read.
        long paymentDataDirty = dirtyFlags & 0xdL;
        String chemistGrossPaymentDetailsDTOCollectionDate = null;
        String paymentDataPaymentMethodName = null;
        double paymentDataPaymentAmount;
        boolean paymentDataIsApprovedIsNull;
        boolean avatarVisibility;
        boolean noImageTextVisibility;
        int paymentDataPaymentResponseTotalCount;
        String paymentDataChemistName;
        Boolean paymentDataIsApproved;
        ChemistGrossPaymentDetailsDTO.BankAccountDTO paymentDataPaymentBankAccount;
        String paymentDataChemistCode;
        String paymentDataChemistAddress;
        String paymentDataPaymentBankAccountName;
        String paymentDataPaymentBankAccountAccountNo;
        String paymentDataNote;
        if (paymentDataDirty != 0L) {
            LiveData<ChemistGrossPaymentDetailsDTO> paymentData;
            if (ownerDetails != null) {
                paymentData = ownerDetails.getDetails();
            } else {
                paymentData = null;
            }
            // Observes the LiveData as local field 0, which routes its updates to
            // onPaymentDataChanged; passing null drops any earlier registration.
            updateLiveDataRegistration(0, paymentData);
            ChemistGrossPaymentDetailsDTO paymentDataBoxed;
            if (paymentData != null) {
                paymentDataBoxed = paymentData.getValue();
            } else {
                paymentDataBoxed = null;
            }
            ChemistGrossPaymentDetailsDTO.ChemistDTO paymentDataChemist;
            Boolean paymentDataApprovalState;
            List<ChemistGrossPaymentDetailsDTO.PaymentDTO> paymentDataPaymentPaymentList;
            String paymentDataImageUrl;
            ChemistGrossPaymentDetailsDTO.MethodDTO paymentDataPaymentMethod;
            // With no DTO every value falls back to null, and the amount to 0.0, so the views
            // below are cleared rather than left stale.
            if (paymentDataBoxed != null) {
                paymentDataChemist = paymentDataBoxed.getChemist();
                chemistGrossPaymentDetailsDTOCollectionDate = paymentDataBoxed.getCollectionDate();
                paymentDataNote = paymentDataBoxed.getNote();
                // isApproved() is read twice: this copy only drives the null test for the buttons,
                // and the other feeds bindApprovalState.
                paymentDataApprovalState = paymentDataBoxed.isApproved();
                paymentDataPaymentBankAccount = paymentDataBoxed.getBankAccount();
                paymentDataPaymentPaymentList = paymentDataBoxed.getPaymentList();
                paymentDataImageUrl = paymentDataBoxed.getImageUrl();
                paymentDataPaymentMethod = paymentDataBoxed.getMethod();
                paymentDataPaymentAmount = paymentDataBoxed.getAmount();
                paymentDataIsApproved = paymentDataBoxed.isApproved();
            } else {
                paymentDataIsApproved = null;
                paymentDataNote = null;
                paymentDataApprovalState = null;
                paymentDataPaymentBankAccount = null;
                paymentDataPaymentPaymentList = null;
                paymentDataImageUrl = null;
                paymentDataPaymentMethod = null;
                paymentDataPaymentAmount = 0.0;
                paymentDataChemist = null;
                chemistGrossPaymentDetailsDTOCollectionDate = null;
            }
            if (paymentDataChemist != null) {
                paymentDataChemistCode = paymentDataChemist.getCode();
                paymentDataChemistAddress = paymentDataChemist.getAddress();
                paymentDataChemistName = paymentDataChemist.getName();
            } else {
                paymentDataChemistName = null;
                paymentDataChemistCode = null;
                paymentDataChemistAddress = null;
            }
            // A null approval state means the payment has been neither approved nor rejected.
            paymentDataIsApprovedIsNull = paymentDataApprovalState == null;
            // Both flags come from the same URL, so the avatar and noImageText are driven as a
            // pair.
            avatarVisibility = CommonUtils.isNotEmpty(paymentDataImageUrl);
            noImageTextVisibility = CommonUtils.isEmpty(paymentDataImageUrl);
            // Bits 0x20 and 0x10 live only in this local copy, never in mDirtyFlags; 0x10 marks a
            // payment whose approval state is set.
            if (paymentDataDirty != 0L) {
                // 0x20: payment not yet approved or rejected, so the approve/reject buttons depend on the view model
                if (paymentDataIsApprovedIsNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if (paymentDataPaymentBankAccount != null) {
                paymentDataPaymentBankAccountAccountNo = paymentDataPaymentBankAccount.getAccountNo();
                paymentDataPaymentBankAccountName = paymentDataPaymentBankAccount.getName();
            } else {
                paymentDataPaymentBankAccountAccountNo = null;
                paymentDataPaymentBankAccountName = null;
            }
            // A missing payment list counts as 0 entries for the invoice count template.
            paymentDataPaymentResponseTotalCount = paymentDataPaymentPaymentList != null ? paymentDataPaymentPaymentList.size() : 0;
            // The method name stays null when the method is absent, since its declaration starts
            // it at null.
            if (paymentDataPaymentMethod != null) {
                paymentDataPaymentMethodName = paymentDataPaymentMethod.getName();
            }
        } else {
            // These defaults are never shown, because the binding block below runs only under the
            // same 0xd mask.
            paymentDataIsApprovedIsNull = false;
            paymentDataPaymentResponseTotalCount = 0;
            noImageTextVisibility = false;
            avatarVisibility = false;
            paymentDataNote = null;
            paymentDataPaymentBankAccount = null;
            paymentDataPaymentBankAccountAccountNo = null;
            paymentDataChemistAddress = null;
            paymentDataPaymentBankAccountName = null;
            paymentDataChemistName = null;
            paymentDataIsApproved = null;
            paymentDataPaymentAmount = 0.0;
            paymentDataChemistCode = null;
        }
        // canApprove() is consulted only for an undecided payment, and false is used when there is
        // no view model.
        boolean ownerDetails_CanApprove = (0x20L & dirtyFlags) != 0L && ownerDetails != null ? ownerDetails.canApprove() : false;
        long bindingDirty = dirtyFlags & 0xdL;
        // The buttons show only when the payment is undecided and the view model allows approval.
        // For example, isApproved() returning FALSE sets 0x10 rather than 0x20, so the header root
        // is hidden.
        boolean approveRejectVisibility = bindingDirty != 0L && paymentDataIsApprovedIsNull ? ownerDetails_CanApprove : false;
        if (bindingDirty != 0L) {
            TextViewBinder.setVisibilityByFlag(this.avatar, avatarVisibility);
            TextViewBinder.setVisibilityByFlag(this.header.getRoot(), approveRejectVisibility);
            TextViewBinder.setVisibilityByFlag(this.noImageText, noImageTextVisibility);
            TextViewBinder.bindApprovalState(labelName, paymentDataIsApproved);
            // The bank account object, not its name string, is what setHideIfEmpty and
            // setVisibleIfNotEmpty test for valueName and labelCode; the name only supplies
            // valueName's text.
            TextViewBinder.setHideIfEmpty(valueName, paymentDataPaymentBankAccount);
            TextViewBinder.bindText(valueName, paymentDataPaymentBankAccountName);
            TextViewBinder.setVisibleIfNotEmpty(labelCode, paymentDataPaymentBankAccount);
            TextViewBinder.bindText(valueCode, paymentDataChemistName);
            // Resource templates are filled with the chemist address, the chemist code and the
            // payment count in turn.
            TextViewBinder.bindTemplateString(labelDate, labelDate.getResources().getString(R.string.chemist_gross_payment_chemist_address_tv), paymentDataChemistAddress);
            TextViewBinder.bindTemplateString(valueDate, valueDate.getResources().getString(R.string.chemist_gross_payment_chemist_code_tv), paymentDataChemistCode);
            TextViewBinder.bindTemplateInteger(valueStatus, valueStatus.getResources().getString(R.string.chemist_gross_payment_invoice_count_tv), paymentDataPaymentResponseTotalCount);
            TextViewBinder.setHideIfEmpty(valueType, paymentDataNote);
            TextViewBinder.bindText(valueType, paymentDataNote);
            TextViewBinder.setVisibleIfNotEmpty(labelAmount, paymentDataNote);
            // The collection date is parsed with the pattern yyyy-MM-dd and shown as MMM dd, yyyy.
            TextViewBinder.setReformattedDate(valueAmount, "yyyy-MM-dd", "MMM dd, yyyy", chemistGrossPaymentDetailsDTOCollectionDate);
            TextViewBinder.bindText(labelNote, paymentDataPaymentMethodName);
            // The amount is passed as a double to the common_taka_tv template, so 0.0 is shown
            // when there is no DTO.
            TextViewBinder.bindTemplateObject(valueRef, valueRef.getResources().getString(R.string.common_taka_tv), paymentDataPaymentAmount);
            // As with valueName, the account object gates valuePhone and valueEmail, while the
            // account number supplies the text.
            TextViewBinder.setHideIfEmpty(valuePhone, paymentDataPaymentBankAccount);
            TextViewBinder.bindText(valuePhone, paymentDataPaymentBankAccountAccountNo);
            TextViewBinder.setVisibleIfNotEmpty(valueEmail, paymentDataPaymentBankAccount);
        }
        // Runs on every pass regardless of this binding's bits, letting the included layout apply
        // its own pending changes.
        executeBindingsOn(this.header);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable 284 is accepted and any other id returns false; a value of the wrong type
        // throws ClassCastException on the cast.
        if (284 == variableId) {
            setViewData((ChemistGrossPaymentDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
