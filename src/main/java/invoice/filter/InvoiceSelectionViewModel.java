/*
 * Shares loading and submitting flags and a filter criteria selection between screens that obtain
 * the same view model. The flags are set with postValue, so background threads can set them and
 * observers receive them on the main thread. The selection is a plain field, so reading it gives
 * the current value but nothing is notified when it changes.
 */
package invoice.filter;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.criteria.FilterCriteria;

/** Invoice list selection view model */
public class InvoiceSelectionViewModel extends ViewModel {

  private MutableLiveData<Boolean> loading = new MutableLiveData<>();
  private MutableLiveData<Boolean> submitting = new MutableLiveData<>();
  /**
   * Not observable; callers must read it with getSelection after setting it.
   */
  private FilterCriteria selection;

  public LiveData<Boolean> getSubmitting() {
    return submitting;
  }

  public LiveData<Boolean> getLoading() {
    return loading;
  }

  public FilterCriteria getSelection() {
    return selection;
  }

  public void setSubmitting(Boolean dataLoadStatus) {
    this.submitting.postValue(dataLoadStatus);
  }

  public void setLoading(Boolean leafLoadStatus) {
    loading.postValue(leafLoadStatus);
  }

  public void setSelection(FilterCriteria selection) {
    this.selection = selection;
  }
}
