/*
 * Backs a payment detail form. Amount and note are ObservableFields for two-way binding, while
 * payment method, bank account, market, collection time and collection id are LiveData, and
 * setPayment fills all of them from a PaymentDTO. loadDetail and loadMarkets attach repository
 * LiveData to MediatorLiveData holders and swap out the previous source on each call.
 * Transformations.map derives two values: the bank account list turned into select items, and
 * whether a bank account is chosen. Some setters post and others set directly, so the direct ones
 * need the main thread.
 */
package payment;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.util.CommonUtils;
import app.util.DateUtils;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.BankAccountDTO;
import com.dalveno.generic.dto.MarketDTO;
import com.dalveno.generic.dto.PaymentDTO;
import com.dalveno.generic.dto.PaymentMethodDTO;

import app.model.ItemRecord;
import app.model.OrderRecord;

import java.util.Calendar;
import java.util.List;

import app.helper.PermissionUtils;

import app.repository.ChemistMarketRepository;

import app.repository.ChemistRepository2;

import app.enums.Permission;

import app.mapper.BankAccountMapper;

import app.model3.EntityRef;

/** Payment detail view model */
public class PaymentDetailViewModel extends AndroidViewModel {

  private AppDatabase database;

  private MutableLiveData<Long> collectionIdLiveData;
  private MediatorLiveData<OrderRecord> detailLiveData;
  private MutableLiveData<PaymentMethodDTO> paymentMethodLiveData;
  private MutableLiveData<List<PaymentMethodDTO>> paymentMethods;
  private MutableLiveData<BankAccountDTO> bankAccountLiveData;
  private MutableLiveData<List<BankAccountDTO>> bankAccounts;
  private LiveData<List<EntityRef>> bankAccountsFiltered;
  private MutableLiveData<Calendar> collectionTimeLiveData;
  private MutableLiveData<ItemRecord> marketLiveData;
  private final ObservableField<String> amountField;
  private final ObservableField<String> noteField;
  private LiveData<Boolean> bankAccountValid;
  private Long paymentId;
  private boolean bankAccountEnabled;
  private int viewMode = 0;
  private MediatorLiveData<List<ItemRecord>> marketsLiveData;
  /**
   * Current sources of the two mediators, kept so that the next load call can detach them.
   */
  private LiveData<OrderRecord> detailSource;
  private LiveData<List<ItemRecord>> marketsSource;

  public PaymentDetailViewModel(@NonNull Application application) {
    super(application);
    collectionIdLiveData = new MutableLiveData<>();
    detailLiveData = new MediatorLiveData<>();
    marketsLiveData = new MediatorLiveData<>();
    marketLiveData = new MutableLiveData<>();
    paymentMethods = new MutableLiveData<>();
    paymentMethodLiveData = new MutableLiveData<>();
    bankAccounts = new MutableLiveData<>();
    bankAccountLiveData = new MutableLiveData<>();
    collectionTimeLiveData = new MutableLiveData<>();
    amountField = new ObservableField<>();
    noteField = new ObservableField<>();
    // map runs filterBankAccounts only while the result is observed, and runs it again for every
    // new bank account list.
    bankAccountsFiltered = Transformations.map(bankAccounts, bankAccounts -> filterBankAccounts(bankAccounts));
    // True when a bank account is selected, and false after setBankAccount(null).
    bankAccountValid = Transformations.map(bankAccountLiveData, selected -> isBankAccountSet(selected));
    // Requires the Application to be DalveNoApplication, or the cast throws.
    database = ((DalveNoApplication) application).getDatabase();
    // Read once here, so a later permission change is not picked up by this view model.
    bankAccountEnabled =
        PermissionUtils.hasPermission(
            application.getApplicationContext(), Permission.VIEW_BANK_ACCOUNT);
  }

  private List<EntityRef> filterBankAccounts(List<BankAccountDTO> bankAccounts) {
    return BankAccountMapper.toSelectItems(getApplication().getApplicationContext(), bankAccounts);
  }

  private static Boolean isBankAccountSet(BankAccountDTO bankAccountDTO) {
    return bankAccountDTO != null;
  }

  /**
   * Each call replaces the previous source, so only the latest id feeds the detail value.
   */
  public void loadDetail(Long collectionId) {
    ChemistRepository2 repository = ChemistRepository2.getInstance(this.database);
    LiveData<OrderRecord> dtoLiveData = repository.getById(collectionId);
    // Without removeSource the old query would stay attached, and its later emissions would
    // overwrite the new detail; addSource and removeSource must run on the main thread.
    if (this.detailSource != null) this.detailLiveData.removeSource(this.detailSource);
    this.detailSource = dtoLiveData;
    // Mediator callbacks arrive on the main thread, so setValue delivers the row at once.
    this.detailLiveData.addSource(dtoLiveData, (collection -> this.detailLiveData.setValue(collection)));
  }

  /**
   * As with loadDetail, each call replaces the previous source.
   */
  public void loadMarkets(Long chemistId) {
    ChemistMarketRepository repository = ChemistMarketRepository.getInstance(this.database);
    Context context = getApplication().getApplicationContext();
    LiveData<List<ItemRecord>> markets =
        repository.getMarketsForChemist(context, chemistId);
    if (this.marketsSource != null) this.marketsLiveData.removeSource(this.marketsSource);
    this.marketsSource = markets;
    // Unlike loadDetail this posts, so the list reaches observers one main-loop pass later.
    this.marketsLiveData.addSource(markets, (items -> this.marketsLiveData.postValue(items)));
  }

  /**
   * setMarket and setPaymentMethod use setValue, so this must run on the main thread.
   */
  public void setPayment(PaymentDTO payment) {
    // A null payment is ignored and leaves the form as it was. A payment without a chemist or
    // market leaves those fields unchanged, while method, bank account, time, amount and note are
    // always written, possibly with null.
    if (payment == null) return;
    this.setPaymentId(payment.getId());
    if (payment.getChemist() != null)
      this.setCollectionId(payment.getChemist().getId());
    MarketDTO marketDTO = payment.getMarket();
    if (marketDTO != null) {
      // The market picker works with ItemRecord, so the market's id goes into stockId and its name
      // into name.
      ItemRecord selectedItem = new ItemRecord();
      selectedItem.setStockId(marketDTO.getId());
      selectedItem.setName(marketDTO.getName());
      this.setMarket(selectedItem);
    }
    this.setPaymentMethod(payment.getPaymentMethod());
    this.setBankAccount(payment.getBankAccount());
    // DateUtils parses the ISO date-time string before the value is posted.
    this.setCollectionTime(
        DateUtils.parseIsoDateTimeAlt(payment.getCollectionTime()));
    // The amount is formatted into text for the bound amount field.
    this.setAmount(CommonUtils.formatAmount(payment.getAmount()));
    this.setNote(payment.getNote());
  }

  public void setAmount(String amount) {
    this.amountField.set(amount);
  }

  public void setBankAccounts(List<BankAccountDTO> bankAccounts) {
    // Posting triggers bankAccountsFiltered to rebuild its select items while it is observed.
    this.bankAccounts.postValue(bankAccounts);
  }

  public void setCollectionId(Long collectionId) {
    this.collectionIdLiveData.postValue(collectionId);
  }

  public void setCollectionTime(Calendar collectionTime) {
    this.collectionTimeLiveData.postValue(collectionTime);
  }

  public void setNote(String note) {
    this.noteField.set(note);
  }

  public void setPaymentId(Long paymentId) {
    this.paymentId = paymentId;
  }

  public void setPaymentMethods(List<PaymentMethodDTO> paymentMethods) {
    this.paymentMethods.postValue(paymentMethods);
  }

  public void setBankAccount(BankAccountDTO dto) {
    // Posted, so bankAccountValid updates after the next main-loop pass.
    this.bankAccountLiveData.postValue(dto);
  }

  public void setMarket(ItemRecord itemRecord) {
    // setValue must be called on the main thread, and observers see the value at once.
    this.marketLiveData.setValue(itemRecord);
  }

  public void setPaymentMethod(PaymentMethodDTO paymentMethod) {
    this.paymentMethodLiveData.setValue(paymentMethod);
  }

  public void setViewMode(int viewMode) {
    this.viewMode = viewMode;
  }

  public ObservableField<String> getAmountField() {
    return amountField;
  }

  public LiveData<List<EntityRef>> getBankAccountsFiltered() {
    return bankAccountsFiltered;
  }

  public LiveData<List<BankAccountDTO>> getBankAccounts() {
    return bankAccounts;
  }

  public LiveData<OrderRecord> getDetail() {
    return detailLiveData;
  }

  public LiveData<Long> getCollectionId() {
    return collectionIdLiveData;
  }

  public LiveData<List<ItemRecord>> getMarkets() {
    return marketsLiveData;
  }

  public LiveData<Calendar> getCollectionTime() {
    return collectionTimeLiveData;
  }

  public ObservableField<String> getNoteField() {
    return noteField;
  }

  public Long getPaymentId() {
    return paymentId;
  }

  public LiveData<Boolean> getBankAccountValid() {
    return bankAccountValid;
  }

  public LiveData<List<PaymentMethodDTO>> getPaymentMethods() {
    return paymentMethods;
  }

  public LiveData<BankAccountDTO> getBankAccount() {
    return bankAccountLiveData;
  }

  public LiveData<ItemRecord> getMarket() {
    return marketLiveData;
  }

  public LiveData<PaymentMethodDTO> getPaymentMethod() {
    return paymentMethodLiveData;
  }

  public int getViewMode() {
    return viewMode;
  }

  public boolean isBankAccountEnabled() {
    return bankAccountEnabled;
  }
}
