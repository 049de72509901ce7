/*
 * Binds the detail view of one MPO-wise payment collection. A PaymentDetailsViewModel supplies a
 * LiveData of the details DTO. executeBindings reads its current value and flattens the nested
 * mpo, user, approver, depot, bank account and method objects into strings. It then toggles the
 * bank, image header, note footer and scroll-number views by whether the matching value is null,
 * and binds a separate remarks string on its own. Setters and the LiveData callback only set bits
 * in dirtyFlags under the binding's lock and request a rebind; executeBindings takes and clears
 * those bits and rebinds just the groups whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dalveno.generic.dto.mpoWisePayment.MpoWisePaymentCollectionDetailsDTO;
import com.dalveno.seliconPlus.everest.R;

import adapters.TextBindingAdapter;
import app.binding.TextViewBinder;
import app.mpo.payment.PaymentDetailsViewModel;
import app.util.DateUtils;

public class MpoWisePaymentCollectionDetailsBinding extends PaymentCollectionBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns fixed views to slots 22 through 39 of the 40-slot array from mapBindings; slots 0 to
     * 21 hold the views that receive data, which are not listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvMpoLabel, 22);
        sViewsWithIds.put(R.id.tvPaidAmountLabel, 23);
        sViewsWithIds.put(R.id.tvPaymentMethodLabel, 24);
        sViewsWithIds.put(R.id.ivPaymentMethodIcon, 25);
        sViewsWithIds.put(R.id.tvPaymentDateLabel, 26);
        sViewsWithIds.put(R.id.ivDateIcon, 27);
        sViewsWithIds.put(R.id.ivBankIcon, 28);
        sViewsWithIds.put(R.id.tvCollectedByLabel, 29);
        sViewsWithIds.put(R.id.tvDepotLabel, 30);
        sViewsWithIds.put(R.id.ivCollectedByIcon, 31);
        sViewsWithIds.put(R.id.ivDepotIcon, 32);
        sViewsWithIds.put(R.id.tvApprovedByLabel, 33);
        sViewsWithIds.put(R.id.ivApprovedByIcon, 34);
        sViewsWithIds.put(R.id.tvInvoiceAllocationTitle, 35);
        sViewsWithIds.put(R.id.llInvoiceItemsContainer, 36);
        sViewsWithIds.put(R.id.tvAttachmentTitle, 37);
        sViewsWithIds.put(R.id.ivAttachment, 38);
        sViewsWithIds.put(R.id.tvNoteSectionTitle, 39);
    }

    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final ConstraintLayout headerLayout;
    @NonNull
    private final ConstraintLayout footerLayout;

    // 0x1: details live data, 0x2: remarks, 0x4: view model, 0x8: invalidate all
    private long dirtyFlags = -1L;

    public MpoWisePaymentCollectionDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    private MpoWisePaymentCollectionDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick views by slot index, so their order must match the superclass
        // constructor's parameter order. A local field count of 1 reserves slot 0 for the details
        // LiveData registered in executeBindings.
        super(bindingComponent, root, 1, (android.widget.ImageView) bindings[34], (android.widget.ImageView) bindings[38],
                (android.widget.ImageView) bindings[28], (android.widget.ImageView) bindings[31],
                (android.widget.ImageView) bindings[27], (android.widget.ImageView) bindings[32],
                (android.widget.ImageView) bindings[25],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[10], (android.widget.LinearLayout) bindings[36],
                (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[18],
                (android.widget.TextView) bindings[33], (android.widget.TextView) bindings[17],
                (android.widget.TextView) bindings[37], (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[11],
                (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[29],
                (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[16],
                (android.widget.TextView) bindings[30], (android.widget.TextView) bindings[14],
                (android.widget.TextView) bindings[35], (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[22], (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[39],
                (android.widget.TextView) bindings[23], (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[26], (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[24], (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[8]);
        // Tags are cleared on each view this binding writes to, once mapBindings has located them.
        this.bankLayout.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.headerLayout = (ConstraintLayout) bindings[19];
        this.headerLayout.setTag(null);
        this.footerLayout = (ConstraintLayout) bindings[20];
        this.footerLayout.setTag(null);
        this.remarksView.setTag(null);
        this.approvedByCodeView.setTag(null);
        this.approvedByNameView.setTag(null);
        this.bankLabelView.setTag(null);
        this.accountNumberView.setTag(null);
        this.bankNameView.setTag(null);
        this.collectedByCodeView.setTag(null);
        this.collectedByNameView.setTag(null);
        this.depotCodeView.setTag(null);
        this.depotNameView.setTag(null);
        this.mpoCodeView.setTag(null);
        this.mpoNameView.setTag(null);
        this.noteView.setTag(null);
        this.amountView.setTag(null);
        this.paymentDateView.setTag(null);
        this.paymentMethodView.setTag(null);
        this.scrollNumberLabelView.setTag(null);
        this.scrollNumberView.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit 0x8 so the first pass binds every group, including remarks.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object,
                                          int fieldId) {
        // Only local slot 0, the details LiveData, is ever registered, so any other id returns
        // false and triggers no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeData((LiveData<MpoWisePaymentCollectionDetailsDTO>) object, fieldId);
        }
        return false;
    }

    /**
     * Returning true tells the superclass the binding is stale so it schedules a rebind; bit 0x1
     * makes the next pass re-read the details.
     */
    private boolean onChangeData(LiveData<MpoWisePaymentCollectionDetailsDTO> Data, int fieldId) {
        // field id 0 is the "all properties" id
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        // Other field ids are ignored and report no change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 9 and 284 are accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        boolean variableSet = true;
        if (9 == variableId) {
            setRemarks((String) variable);
        }
        else if (284 == variableId) {
            setViewModel((PaymentDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRemarks(@Nullable String remarks) {
        // The field is written before the bit is set under the lock, so the pass that follows sees
        // the new string.
        this.remarks = remarks;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable PaymentDetailsViewModel viewModel) {
        // Bit 0x4 falls inside the 0xd mask, so the next pass looks up the new model's details
        // LiveData and moves the slot 0 registration to it.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed in one locked step; bits set by a setter after this point
        // stay for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String remarks = this.remarks;
        PaymentDetailsViewModel viewModel = this.viewModel;
        boolean hasBankAccount = false;
        boolean hasNote = false;
        boolean hasScrollNumber = false;
        boolean hasImage = false;
        String tvapprovedBy = null;
        String tvbankAcno = null;
        String tvapproverCode = null;
        String tvdepotName = null;
        String tvbankName = null;
        String tvcollectDate = null;
        String tvcollectedBynm = null;
        String tvmpoCd = null;
        String tvcollectedByCd = null;
        double paymentAmount = 0;
        String tvmethod = null;
        String tvDepotCd = null;
        String tvmpoNm = null;
        String tvchequeNo = null;
        String tvnote = null;

        // 0xd is details 0x1, view model 0x4 and invalidate 0x8. Example: if only setRemarks was
        // called, dirtyFlags is 0x2, so this block and the view updates below are skipped and only
        // the remarks branch runs.
        if ((dirtyFlags & 0xdL) != 0) {
            // read viewModel.details
            LiveData<MpoWisePaymentCollectionDetailsDTO> data = viewModel != null ? viewModel.getDetails() : null;
            // Registering on every pass replaces whatever LiveData slot 0 observed before; with no
            // view model, null is passed and nothing is observed.
            updateLiveDataRegistration(0, data);
            // read viewModel.details.value
            MpoWisePaymentCollectionDetailsDTO viewModelDetails = data != null ? data.getValue() : null;
            String collectionDate = null;
            MpoWisePaymentCollectionDetailsDTO.BankAccountDTO bankAccount = null;
            MpoWisePaymentCollectionDetailsDTO.DepotDTO depot = null;
            String imageUrl = null;
            MpoWisePaymentCollectionDetailsDTO.UserDTO mpo = null;
            MpoWisePaymentCollectionDetailsDTO.UserDTO approvedBy = null;
            MpoWisePaymentCollectionDetailsDTO.MethodDTO paymentMethod = null;
            MpoWisePaymentCollectionDetailsDTO.UserDTO user = null;
            // With no view model or no value yet, every string stays null, the amount stays 0 and
            // all four visibility flags stay false.
            if (viewModelDetails != null) {
                collectionDate = viewModelDetails.getCollectionDate();
                tvnote = viewModelDetails.getNote();
                bankAccount = viewModelDetails.getBankAccount();
                depot = viewModelDetails.getDepot();
                tvchequeNo = viewModelDetails.getScrollNumber();
                imageUrl = viewModelDetails.getImageUrl();
                mpo = viewModelDetails.getMpo();
                approvedBy = viewModelDetails.getApprovedBy();
                paymentMethod = viewModelDetails.getMethod();
                paymentAmount = viewModelDetails.getAmount();
                user = viewModelDetails.getUser();
            }

            tvcollectDate = DateUtils.formatDateFromString(collectionDate);
            // Each flag tests only for null, so an empty note, scroll number or image URL still
            // counts as present.
            hasNote = tvnote != null;
            hasBankAccount = bankAccount != null;
            hasScrollNumber = tvchequeNo != null;
            hasImage = imageUrl != null;
            String accountNo = null;
            if (bankAccount != null) {
                accountNo = bankAccount.getAccountNo();
                tvbankName = bankAccount.getName();
            }
            if (depot != null) {
                tvdepotName = depot.getName();
                tvDepotCd = depot.getCode();
            }
            if (mpo != null) {
                tvmpoNm = mpo.getName();
                tvmpoCd = mpo.getCode();
            }
            if (approvedBy != null) {
                tvapproverCode = approvedBy.getCode();
                tvapprovedBy = approvedBy.getName();
            }
            tvmethod = paymentMethod != null ? paymentMethod.getName() : null;
            if (user != null) {
                tvcollectedBynm = user.getName();
                tvcollectedByCd = user.getCode();
            }
            // Formatted on every pass, even with a null account number; hasBankAccount, not this
            // text, decides the bank layout's visibility below.
            tvbankAcno = this.accountNumberView.getResources()
                    .getString(R.string.mpo_wise_collection_account_number_tv, accountNo);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Same 0xd mask as above, so views are only rewritten when the values computed above
            // are current.
            TextViewBinder.setVisibility(this.bankLayout, hasBankAccount);
            // The header follows the image URL and the footer follows the note, not the remarks.
            TextViewBinder.setVisibility(this.headerLayout, hasImage);
            TextViewBinder.setVisibility(this.footerLayout, hasNote);
            TextBindingAdapter.setText(this.approvedByCodeView, tvapproverCode);
            TextBindingAdapter.setText(this.approvedByNameView, tvapprovedBy);
            TextViewBinder.setVisibility(this.bankLabelView, hasBankAccount);
            TextBindingAdapter.setText(this.accountNumberView, tvbankAcno);
            TextBindingAdapter.setText(this.bankNameView, tvbankName);
            TextBindingAdapter.setText(this.collectedByCodeView, tvcollectedByCd);
            TextBindingAdapter.setText(this.collectedByNameView, tvcollectedBynm);
            TextBindingAdapter.setText(this.depotCodeView, tvDepotCd);
            TextBindingAdapter.setText(this.depotNameView, tvdepotName);
            TextBindingAdapter.setText(this.mpoCodeView, tvmpoCd);
            TextBindingAdapter.setText(this.mpoNameView, tvmpoNm);
            TextBindingAdapter.setText(this.noteView, tvnote);
            // The amount goes through a currency template from resources; a missing DTO writes 0.
            TextViewBinder.bindTemplateAmount(this.amountView,
                    this.amountView.getResources().getString(R.string.common_taka_tv_without_space), paymentAmount);
            TextBindingAdapter.setText(this.paymentDateView, tvcollectDate);
            TextBindingAdapter.setText(this.paymentMethodView, tvmethod);
            // Label and value are toggled together by one flag.
            TextViewBinder.setVisibility(this.scrollNumberLabelView, hasScrollNumber);
            TextViewBinder.setVisibility(this.scrollNumberView, hasScrollNumber);
            TextBindingAdapter.setText(this.scrollNumberView, tvchequeNo);
        }
        // 0xa is remarks 0x2 plus invalidate 0x8; remarks are bound even when there is no view
        // model.
        if ((dirtyFlags & 0xaL) != 0) {
            TextBindingAdapter.setText(this.remarksView, remarks);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether from a setter, the LiveData or invalidateAll, counts as pending
            // until executeBindings clears it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, because 0x8 alone already selects every group through
                // both the 0xd and 0xa masks.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }


}
