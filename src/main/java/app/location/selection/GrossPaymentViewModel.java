/*
 * Holds the form state for adding a chemist gross payment: chemist, due, payment method, bank
 * account, invoice, amount, note, remarks and per-invoice amounts. Screens post values in through
 * the setters and observe the LiveData getters. Two derived LiveData turn the bank accounts into
 * select items and the selected account into a has-selection flag. buildAddRequest reads the
 * current values at call time to fill a GrossPaymentAddRequestDto. The selected image path is kept
 * in the SavedStateHandle, and invoice types come from the database through InvoiceTypeRepository.
 */
package app.location.selection;

import android.app.Application;
import android.text.SpannableStringBuilder;

import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Transformations;

import app.util.CommonUtils;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.dto.BankAccountDTO;
import com.dalveno.generic.dto.PaymentMethodDTO;
import com.dalveno.generic.dto.chemistGrossPayment.ChemistGrossPaymentChemistDueDTO;
import com.dalveno.generic.dto.chemistGrossPayment.GrossPaymentAddRequestDto;
import com.dalveno.generic.dto.dms.InvoiceTypeListDto;

import app.model.OrderRecord;
import app.model.FlagRecord;

import app.mapper.BankAccountMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.helper.PermissionUtils;

import app.repository.InvoiceTypeRepository;

import app.enums.Permission;

import app.model3.EntityRef;

public class GrossPaymentViewModel extends AndroidViewModel {

    /**
     * The SavedStateHandle restores the image path after the process is recreated; the other
     * fields do not survive that.
     */
    private final SavedStateHandle preferences;
    private MutableLiveData<ChemistGrossPaymentChemistDueDTO> chemistDue = new MutableLiveData<>();
    private MutableLiveData<OrderRecord> chemist = new MutableLiveData<>();
    private MutableLiveData<String> note = new MutableLiveData<>();
    private MutableLiveData<List<PaymentMethodDTO>> paymentMethods = new MutableLiveData<>();
    private MutableLiveData<PaymentMethodDTO> selectedPaymentMethod = new MutableLiveData<>();
    private MutableLiveData<List<BankAccountDTO>> bankAccounts = new MutableLiveData<>();
    private MutableLiveData<BankAccountDTO> selectedBankAccount = new MutableLiveData<>();
    private MutableLiveData<FlagRecord> selectedInvoice = new MutableLiveData<>();
    private MutableLiveData<Double> amount = new MutableLiveData<>();
    /// search
    private final ObservableField<String> searchText = new ObservableField<>();
    /**
     * Read once from the VIEW_BANK_ACCOUNT permission in the constructor.
     */
    private boolean bankAccountEnabled;
    private MutableLiveData<SpannableStringBuilder> noteText = new MutableLiveData<>();
    private Long chemistId;
    private LiveData<List<FlagRecord>> invoices;
    private Long selectedId;
    private Long imageId;
    /**
     * Keyed by invoice id. putInvoiceAmount only ever stores positive, non-null amounts here.
     */
    private Map<Long, Double> invoiceAmounts = new HashMap<>();
    private final ObservableField<String> remarks = new ObservableField<>();
    private boolean noteChanged;

    public GrossPaymentViewModel(Application application, SavedStateHandle preferences) {
        super(application);
        this.preferences = preferences;
        this.bankAccountEnabled =
                PermissionUtils.hasPermission(
                application.getApplicationContext(), Permission.VIEW_BANK_ACCOUNT);
        // invoice
        this.invoices = InvoiceTypeRepository.getInstance(
                ((DalveNoApplication) application).getDatabase()).getAll();
    }

    /**
     * Returns true exactly when an account is selected; a null selection gives false, not null.
     */
    private static Boolean isBankAccountSelected(BankAccountDTO selectedBankAccount) {
        return selectedBankAccount != null;
    }

    private List formatDues(List<BankAccountDTO> dues) {
        return BankAccountMapper.toSelectItems(getApplication().getApplicationContext(), dues);
    }

    // source values
    private LiveData<List<EntityRef>> dueDisplayList =
            Transformations.map(bankAccounts, this::formatDues);
    /**
     * Recomputed each time selectedBankAccount changes. For example, posting null makes this emit
     * false.
     */
    private LiveData<Boolean> hasSelectedBankAccountSource =
            Transformations.map(selectedBankAccount, GrossPaymentViewModel::isBankAccountSelected
            );

    public void setSearchText(String searchText) {
        this.searchText.set(searchText);
    }

    public void setBankAccounts(List<BankAccountDTO> bankAccounts) {
        this.bankAccounts.postValue(bankAccounts);
    }

    public void setChemist(OrderRecord chemist) {
        this.chemist.postValue(chemist);
    }

    public void setChemistDue(ChemistGrossPaymentChemistDueDTO chemistDue) {
        this.chemistDue.postValue(chemistDue);
    }

    public void setNoteText(SpannableStringBuilder noteText) {
        // The flag is raised before the post, so it is already true while the new text is still
        // waiting to reach observers.
        this.noteChanged = true;
        this.noteText.postValue(noteText);
    }

    public ObservableField<String> getSearchText() {
        return searchText;
    }

    public LiveData<List<EntityRef>> getDueDisplayList() {
        return dueDisplayList;
    }

    public LiveData<List<BankAccountDTO>> getBankAccounts() {
        return bankAccounts;
    }

    public LiveData<OrderRecord> getChemist() {
        return chemist;
    }

    public LiveData<ChemistGrossPaymentChemistDueDTO> getChemistDue() {
        return chemistDue;
    }

    public LiveData<SpannableStringBuilder> getNoteText() {
        return noteText;
    }

    public Long getChemistId() {
        return this.chemistId;
    }

    public void setChemistId(Long chemistId) {
        this.chemistId = chemistId;
    }

    public String getSelectedImagePathKey() {
        return this.selectedImagePathKey;
    }

    private final String selectedImagePathKey = "selected_image_path";

    public void saveSelectedImagePath(String imagePath) {
        // Stored under the fixed key, so getSelectedImagePath observers receive it, and it is
        // restored with the saved state.
        this.preferences.set(this.selectedImagePathKey, imagePath);
    }

    public LiveData<String> getSelectedImagePath() {
        // getLiveData returns LiveData bound to the key, so later saves also reach existing
        // observers.
        return this.preferences.getLiveData(this.selectedImagePathKey);
    }

    public LiveData<List<FlagRecord>> getInvoices() {
        return invoices;
    }

    /**
     * Stores the fetched invoice types; the invoices list follows what is stored.
     */
    public void setInvoices(List<InvoiceTypeListDto> invoiceTypes) {
        // Only writes to the database; getInvoices() is the place to read the stored types back.
        InvoiceTypeRepository.getInstance(((DalveNoApplication) getApplication()).getDatabase()).saveAll(invoiceTypes);
    }

    public LiveData<BankAccountDTO> getSelectedBankAccount() {
        return selectedBankAccount;
    }

    public LiveData<Boolean> hasSelectedBankAccount() {
        return hasSelectedBankAccountSource;
    }

    /**
     * Stores the amount for an invoice when it is positive
     *
     * @param currentApprovedAmountKey invoice id
     * @param dueAmount                amount for the invoice
     */
    public void putInvoiceAmount(Long currentApprovedAmountKey, Double dueAmount) {
        // A null, zero or negative amount is ignored and does not remove an earlier entry. For
        // example, put(5, 100.0) followed by put(5, 0.0) leaves 100.0 stored for invoice 5.
        if (dueAmount != null && dueAmount > 0) {
            this.invoiceAmounts.put(currentApprovedAmountKey, dueAmount);
        }
    }

    public ObservableField<String> getRemarks() {
        return remarks;
    }

    public LiveData<String> getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note.postValue(note);
    }

    public LiveData<List<PaymentMethodDTO>> getPaymentMethods() {
        return paymentMethods;
    }

    public void setPaymentMethods(List<PaymentMethodDTO> range) {
        this.paymentMethods.postValue(range);
    }

    /**
     * Updates the selected bank account
     *
     * @param selectedBankAccount the selected bank account
     */
    public void setSelectedBankAccount(BankAccountDTO selectedBankAccount) {
        this.selectedBankAccount.postValue(selectedBankAccount);
    }

    /**
     * Updates the selected invoice
     *
     * @param invoice the selected invoice
     */
    public void setSelectedInvoice(FlagRecord invoice) {
        this.selectedInvoice.postValue(invoice);
    }

    public LiveData<FlagRecord> getSelectedInvoice() {
        return selectedInvoice;
    }

    public void setSelectedPaymentMethod(PaymentMethodDTO selectedPaymentMethod) {
        // Uses setValue, unlike the other setters, so it must run on the main thread, and
        // buildAddRequest sees it at once.
        this.selectedPaymentMethod.setValue(selectedPaymentMethod);
    }

    public LiveData<PaymentMethodDTO> getSelectedPaymentMethod() {
        return selectedPaymentMethod;
    }

    public Long getSelectedId() {
        return selectedId;
    }

    public void setSelectedId(Long selectedId) {
        this.selectedId = selectedId;
    }

    public LiveData<Double> getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount.postValue(amount);
    }

    public Long getImageId() {
        return imageId;
    }

    public void setImageId(Long imageId) {
        this.imageId = imageId;
    }

    public boolean isBankAccountEnabled() {
        return bankAccountEnabled;
    }

    public Map<Long, Double> getInvoiceAmounts() {
        return invoiceAmounts;
    }

    public SavedStateHandle getPreferences() {
        return preferences;
    }

    public void clearInvoiceAmounts() {
        // Drops every stored invoice amount, and with it the remarks note from the next request,
        // because that note is added only when this map is non-empty.
        this.invoiceAmounts.clear();
    }

    /**
     * Reads getValue() of each LiveData, so a value posted but not yet delivered is missed. Call
     * it on the main thread after posts have settled.
     */
    public GrossPaymentAddRequestDto buildAddRequest() {
        GrossPaymentAddRequestDto dto = new GrossPaymentAddRequestDto();
        if (this.chemist.getValue() != null) {
            // The chemist's getCount() value is sent as the chemist id.
            dto.setChemistId(this.chemist.getValue().getCount());
        }
        // Sent as-is, so the amount is null if setAmount was never delivered.
        dto.setAmount(this.getAmount().getValue());
        if (this.imageId != null) {
            // The image id is sent in its decimal string form.
            dto.setImage(this.imageId.toString());
        }
        if (this.getSelectedPaymentMethod().getValue() != null) {
            dto.setPaymentMethodId(this.getSelectedPaymentMethod().getValue().getId());
        }
        // A bank account is sent only when the selected payment method requires one. With a method
        // whose getBankAccountRequired() is not true, a selected account is left out.
        if (this.getSelectedPaymentMethod().getValue() != null &&
                CommonUtils.isTrue(
                        this.getSelectedPaymentMethod().getValue().getBankAccountRequired())) {
            if (this.getSelectedBankAccount().getValue() != null) {
                dto.setBankAccountId(this.getSelectedBankAccount().getValue().getId());
            }
        }
        if (!this.invoiceAmounts.isEmpty()) {
            List<GrossPaymentAddRequestDto.InvoiceWise> invoiceWiseAmounts = new ArrayList<>();
            for (Map.Entry<Long, Double> entry : this.getInvoiceAmounts().entrySet()) {
                Long invoiceId = entry.getKey();
                Double amount = entry.getValue();
                // Unboxing is safe here because putInvoiceAmount never stores null, and this check
                // keeps only positive amounts with a non-null id.
                if (amount > 0 && invoiceId != null) {
                    GrossPaymentAddRequestDto.InvoiceWise iw =
                            new GrossPaymentAddRequestDto.InvoiceWise();
                    iw.setAmount(amount);
                    iw.setInvoiceId(invoiceId);
                    invoiceWiseAmounts.add(iw);
                }
            }
            // When no entry passes the check, the invoice list is left unset instead of sent
            // empty.
            if (!invoiceWiseAmounts.isEmpty()) {
                dto.setInvoiceWiseList(invoiceWiseAmounts);
            }
            // The remarks are normalized and set only inside this branch, so a request without
            // stored invoice amounts carries no note.
            String note = CommonUtils.normalizeText(this.getRemarks().get());
            dto.setNote(note);
        }
        return dto;
    }
}
