/*
 * Holds three independent Boolean states (loading, deleting and saving) as LiveData, plus a plain
 * Invoice reference. The setters post values, so observers receive them asynchronously on the main
 * thread, and of several quick posts only the last may be delivered.
 */
package app.doctorvisit.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.criteria.Invoice;

/** State view model for visits */
public class VisitStateViewModel extends ViewModel {
  private MutableLiveData<Boolean> loadingState;
  private MutableLiveData<Boolean> deletingState;
  private MutableLiveData<Boolean> savingState;
  /**
   * Plain field rather than LiveData, so changes to it are not observed; it stays null until
   * setRepository is called.
   */
  private Invoice repository;

  public VisitStateViewModel() {
    this.loadingState = new MutableLiveData<>();
    this.deletingState = new MutableLiveData<>();
    this.savingState = new MutableLiveData<>();
  }

  public LiveData<Boolean> getSavingState() {
    return this.savingState;
  }

  public LiveData<Boolean> getDeletingState() {
    return this.deletingState;
  }

  public Invoice getRepository() {
    return this.repository;
  }

  public LiveData<Boolean> getLoadingState() {
    return this.loadingState;
  }

  public void setSavingState(Boolean loading) {
    this.savingState.postValue(loading);
  }

  public void setDeletingState(Boolean loading) {
    this.deletingState.postValue(loading);
  }

  public void setRepository(Invoice repository) {
    this.repository = repository;
  }

  public void setLoadingState(Boolean loading) {
    this.loadingState.postValue(loading);
  }
}
