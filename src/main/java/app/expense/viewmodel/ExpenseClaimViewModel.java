package app.expense.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.mapper.ExpenseFieldMapper;
import app.mapper.ExpenseTypeMapper;
import app.model.ExpenseField;
import app.model.ExpenseType;
import app.model3.ImageRecord;
import app.repository.ExpenseRepository;
import app.repository.ExpenseTypeRepository;
import app.util.CommonUtils;
import app.util.DateUtils;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.ExpenseClaimDTO;
import com.dalveno.generic.dto.ExpenseInfoDTO;
import com.dalveno.generic.dto.ExpenseTypeToClaimDto;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the state of one expense claim form: date, type, amount, note, attachment and per-field
 * values keyed by field id.
 */
public class ExpenseClaimViewModel extends AndroidViewModel {
  /** Claim ID */
  private Long claimId;
  /** Single attachment */
  private ImageRecord attachment;
  /** Selected position */
  private int selectedPosition = 0;

  /** Date of claim */
  private MutableLiveData<Calendar> date = new MutableLiveData<>();
  /** Live field for storing expense type */
  private MutableLiveData<ExpenseType> expenseTypeLive = new MutableLiveData<>();

  private final ObservableField<String> amountLive = new ObservableField<>();
  /** Live field for storing a list of fields for an expense type */
  private MediatorLiveData<List<ExpenseField>> fieldsLive = new MediatorLiveData<>();
  /** Source currently feeding fieldsLive */
  private LiveData<List<ExpenseField>> fieldSource;
  /** Field ID and value map */
  private Map<Long, String> infoValues = new HashMap<>();

  private final ObservableField<String> noteLive = new ObservableField<>();

  /** Expense info ID map */
  private Map<Long, Long> infoIds = new HashMap<>();
  /**
   * A map holding the active expense type settings. map key is expense type id and value is the
   * corresponding DTO
   */
  private final Map<Long, ExpenseTypeToClaimDto> expenseTypeMap = new HashMap<>();

  /** Expense types */
  private LiveData<List<ExpenseType>> claimListLive;
  /** App database instance */
  private AppDatabase database;
  /** Flag to indicate expense type settings were loaded at least once */
  private boolean loaded = false;

  public ExpenseClaimViewModel(Application application) {
    super(application);
    database = ((DalveNoApplication) application).getDatabase();
    claimListLive = ExpenseRepository.getInstance(database).getExpenses();
  }

  public void setAmount(String amount) {
    this.amountLive.set(amount);
  }

  /**
   * A null field stores its value under a null key, since getFieldId returns null for it.
   */
  public void putInfoValue(ExpenseField field, String value) {
    infoValues.put(getFieldId(field), value);
  }

  public void setClaimId(Long claimId) {
    this.claimId = claimId;
  }

  public void setAttachment(ImageRecord attachment) {
    this.attachment = attachment;
  }

  public void putInfoId(ExpenseField field, Long id) {
    infoIds.put(getFieldId(field), id);
  }

  public void setExpenseType(ExpenseType expenseType) {
    this.expenseTypeLive.postValue(expenseType);
  }

  public void setSelectedPosition(int selectedPosition) {
    this.selectedPosition = selectedPosition;
  }

  public LiveData<Calendar> getDate() {
    return date;
  }

  /** Get expense type settings by expense type id */
  public ExpenseTypeToClaimDto getExpenseTypeToClaim(Long expenseTypeId) {
    if (expenseTypeId == null) {
      return null;
    }
    return expenseTypeMap.get(expenseTypeId);
  }

  public ObservableField<String> getNoteLive() {
    return noteLive;
  }

  public ObservableField<String> getAmountLive() {
    return amountLive;
  }

  /**
   * Get field ID
   *
   * @param field expense field
   * @return field ID or null
   */
  public Long getFieldId(ExpenseField field) {
    return field == null ? null : field.getId();
  }

  public LiveData<List<ExpenseField>> getFieldsLive() {
    return fieldsLive;
  }

  public LiveData<List<ExpenseType>> getClaimListLive() {
    return claimListLive;
  }

  public String getInfoValue(ExpenseField field) {
    return infoValues.get(getFieldId(field));
  }

  public Long getClaimId() {
    return claimId;
  }

  public ImageRecord getAttachment() {
    return attachment;
  }

  public Long getInfoId(ExpenseField field) {
    return infoIds.get(getFieldId(field));
  }

  public LiveData<ExpenseType> getExpenseTypeLive() {
    return expenseTypeLive;
  }

  public int getSelectedPosition() {
    return selectedPosition;
  }

  /** Does type id exist? */
  public boolean hasExpenseType(Long expenseTypeId) {
    return expenseTypeId != null && this.expenseTypeMap.containsKey(expenseTypeId);
  }

  /** Whether expense type settings were loaded */
  public boolean isLoaded() {
    return loaded;
  }

  /**
   * Load fields of an expense type
   *
   * @param expenseType expense type
   */
  public void loadClaims(ExpenseType expenseType) {
    // A null expense type passes a null id on to the repository.
    Long expenseTypeId = expenseType != null ? expenseType.getId() : null;
    LiveData<List<ExpenseField>> fieldList =
        ExpenseTypeRepository.getInstance(database).getExpenseTypes(expenseTypeId);
    // Each call replaces the previous source, so only the latest loaded list feeds fieldsLive.
    if (fieldSource != null) {
      fieldsLive.removeSource(fieldSource);
    }
    fieldSource = fieldList;
    fieldsLive.addSource(fieldList, fieldsLive::postValue);
  }

  /**
   * Load from a claim
   *
   * @param claim expense claim
   */
  public void loadClaim(ExpenseClaimDTO claim) {
    if (claim == null) {
      return;
    }
    setClaimId(claim.getId());
    // Filling the form from a saved claim; the date string is parsed before it is stored.
    setDate(DateUtils.parseIsoDateAlt(claim.getClaimDate()));
    setExpenseType(ExpenseTypeMapper.toModel(claim.getExpenseType()));
    setAmount(CommonUtils.safeString(claim.getExpense()));

    List<ExpenseInfoDTO> infoList = claim.getInfoList();
    if (CommonUtils.isNotEmpty(infoList)) {
      for (ExpenseInfoDTO info : infoList) {
        if (info == null) {
          continue;
        }
        // Each info entry stores both its server id and value under the same field id, so an edit
        // can update the existing entry.
        ExpenseField field = ExpenseFieldMapper.toModel(info.getField());
        putInfoId(field, info.getId());
        putInfoValue(field, CommonUtils.normalize(info.getValue()));
      }
    }
    setNote(claim.getNote());

    // A server image is kept only as the subtitle of a new record; with no text, any earlier
    // attachment is left as it was.
    String serverAttachment = claim.getImage();
    if (CommonUtils.hasText(serverAttachment)) {
      ImageRecord attachment = new ImageRecord();
      attachment.setSubtitle(serverAttachment);
      setAttachment(attachment);
    }
  }

  public void setDate(Calendar date) {
    this.date.postValue(date);
  }

  /**
   * Load active expense type DTOs into the map
   *
   * @param list expense type DTO list to transfer
   */
  public void loadExpenseTypes(List<ExpenseTypeToClaimDto> list) {
    // The map is rebuilt from scratch; entries that are null, have no type id or are not active
    // are left out.
    expenseTypeMap.clear();
    if (CommonUtils.isNotEmpty(list)) {
      for (ExpenseTypeToClaimDto dto : list) {
        if (dto == null
            || dto.getExpenseTypeId() == null
            || !CommonUtils.isTrue(dto.getIsActive())) {
          continue;
        }
        expenseTypeMap.put(dto.getExpenseTypeId(), dto);
      }
    }
    // Set even for an empty or null list, so isLoaded means a load was attempted, not that types
    // exist.
    loaded = true;
  }

  public void setNote(String note) {
    this.noteLive.set(note);
  }
}
