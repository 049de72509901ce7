package app.visit2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.k0_2;
import androidx.lifecycle.u_2;

import app.criteria.Invoice;

/** State view model for visits */
public class VisitStateViewModel extends k0_2 {
  /**
   * Three separate flags, so loading, deleting and saving can each be shown on its own. Each is
   * null until first set.
   */
  private u_2<Boolean> loadingState;
  private u_2<Boolean> deletingState;
  private u_2<Boolean> savingState;
  /**
   * Held only so screens sharing this view model can pass the same instance; it is null until
   * setRepository is called.
   */
  private Invoice repository;

  public VisitStateViewModel() {
    this.loadingState = new u_2<>();
    this.deletingState = new u_2<>();
    this.savingState = new u_2<>();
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
    // Value is posted through l(); null is passed through as is.
    this.savingState.l(loading);
  }

  public void setDeletingState(Boolean loading) {
    this.deletingState.l(loading);
  }

  public void setRepository(Invoice repository) {
    this.repository = repository;
  }

  public void setLoadingState(Boolean loading) {
    this.loadingState.l(loading);
  }
}
