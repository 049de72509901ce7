/*
 * Holds one chemist's screen state as LiveData: the chemist record from the local database,
 * invoices keyed by the chemist id, booked amount, balance details, a loading flag and a derived
 * validity flag. The constructor wires the repository sources and makes the validity flag follow
 * the two amount sources, so valid becomes true only once both have a value. The setters post
 * values that are then read through the getters. The nested factory is what supplies the chemist
 * id and flags to the constructor.
 */
package com.dalveno.generic.ui.chemist;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.ChemistBalanceDetailsDto;
import com.dalveno.generic.response.ChemistBookedAmountResponse;

import app.model.OrderRecord;
import app.model.SlotRecord;

import java.util.List;

import app.helper.PermissionUtils;

import app.repository.ChemistRepository2;
import app.repository.ChemistSubSegmentRepository;

import app.enums.Permission;

public class ChemistViewModel extends AndroidViewModel {

  private long chemistId;
  private MediatorLiveData<OrderRecord> chemistDetailsLiveData;
  private MutableLiveData<ChemistBookedAmountResponse> bookedAmountLiveData = new MutableLiveData<>();
  private MutableLiveData<ChemistBalanceDetailsDto> balanceDetailsLiveData = new MutableLiveData<>();
  private final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>(false);
  private final MediatorLiveData<Boolean> validLiveData = new MediatorLiveData<>();
  /**
   * Filled from PermissionUtils in the constructor, not from the constructor argument of the same
   * name.
   */
  private boolean canViewChemist;

  private final LiveData<List<SlotRecord>> chemistInvoicesLiveData;

  /**
   * The field canViewChemist comes from the VIEW_CHEMIST permission check, but the if below reads
   * the parameter, which shadows the field, so the two can differ.
   */
  public ChemistViewModel(Application application, long chemistId, boolean canViewChemist) {
    super(application);
    this.chemistId = chemistId;
    this.canViewChemist = PermissionUtils.hasPermission(application.getApplicationContext(), Permission.VIEW_CHEMIST);

    // The Application must be a DalveNoApplication; any other type fails this cast with
    // ClassCastException.
    AppDatabase db = ((DalveNoApplication) application).getDatabase();
    chemistDetailsLiveData = new MediatorLiveData<>();
    // Only when the passed flag is false does the record LiveData from ChemistRepository2 feed
    // chemistDetailsLiveData; otherwise only setChemistDetails fills it.
    if (!canViewChemist) {
      LiveData<OrderRecord> chemistLive =
          ChemistRepository2.getInstance(db).getById(chemistId);
      // Database emissions and setChemistDetails both write to the same mediator, so the latest of
      // the two wins.
      chemistDetailsLiveData.addSource(chemistLive, (OrderRecord o) -> chemistDetailsLiveData.setValue(o));
    }
    chemistInvoicesLiveData =
        ChemistSubSegmentRepository.getInstance(db).getChemists(chemistId);

    // Any change to either source recomputes validity. Until one of them receives a value, valid
    // holds no value, and mediator sources are followed only while valid has an active observer.
    validLiveData.addSource(bookedAmountLiveData, (ChemistBookedAmountResponse o) -> onBookedAmountChanged(o));
    validLiveData.addSource(balanceDetailsLiveData, (ChemistBalanceDetailsDto o) -> onBalanceDetailsChanged(o));
  }

  /**
   * Valid only when both values are non-null; for example a booked amount with no balance details
   * yet gives false.
   */
  private void updateValidity() {
    boolean valid = bookedAmountLiveData.getValue() != null && balanceDetailsLiveData.getValue() != null;
    setValid(valid);
  }

  private void onBookedAmountChanged(ChemistBookedAmountResponse o) {
    updateValidity();
  }

  private void onBalanceDetailsChanged(ChemistBalanceDetailsDto o) {
    updateValidity();
  }

  public LiveData<Boolean> getLoading() {
    return loadingLiveData;
  }

  public LiveData<OrderRecord> getChemistDetails() {
    return chemistDetailsLiveData;
  }

  public LiveData<ChemistBalanceDetailsDto> getBalanceDetails() {
    return balanceDetailsLiveData;
  }

  public LiveData<ChemistBookedAmountResponse> getBookedAmount() {
    return bookedAmountLiveData;
  }

  public LiveData<List<SlotRecord>> getChemistInvoices() {
    return chemistInvoicesLiveData;
  }

  public long getChemistId() {
    return chemistId;
  }

  public LiveData<Boolean> getValid() {
    return validLiveData;
  }

  public boolean canViewChemist() {
    return canViewChemist;
  }

  /**
   * Uses setValue, so this must run on the main thread; clearing both makes the mediator recompute
   * valid as false.
   */
  public void clearData() {
    bookedAmountLiveData.setValue(null);
    balanceDetailsLiveData.setValue(null);
  }

  public void setLoading(boolean loading) {
    loadingLiveData.setValue(loading);
  }

  /**
   * The setters below use postValue, so they may be called from any thread, but the new value
   * arrives later on the main thread and getValue right after may still return the old one.
   */
  public void setChemistDetails(OrderRecord newChemist) {
    chemistDetailsLiveData.postValue(newChemist);
  }

  public void setBalanceDetails(ChemistBalanceDetailsDto balanceDetails) {
    balanceDetailsLiveData.postValue(balanceDetails);
  }

  public void setBookedAmount(ChemistBookedAmountResponse bookedAmount) {
    bookedAmountLiveData.postValue(bookedAmount);
  }

  /**
   * A value set here stays only until the next change to either amount source recomputes it.
   */
  public void setValid(boolean valid) {
    validLiveData.setValue(valid);
  }

  /**
   * Carries the chemist id and flag into the constructor, which the default factory cannot supply.
   */
  public static class ChemistDetailsViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private final Application application;
    private long chemistId;
    private boolean canViewChemist;

    public ChemistDetailsViewModelFactory(
        Application application, long chemistId, boolean canViewChemist) {
      this.application = application;
      this.chemistId = chemistId;
      this.canViewChemist = canViewChemist;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
      // Returns a ChemistViewModel whatever modelClass is asked for, so the unchecked cast only
      // works when that class is requested.
      ChemistViewModel viewModel = new ChemistViewModel(application, chemistId, canViewChemist);
      return (T) viewModel;
    }
  }
}
