/*
 * Shares loading and submitting flags and a MarketCriteria selection between screens that obtain
 * the same view model. The flags are set with postValue, so any thread can set them and observers
 * get them on the main thread; the selection is a plain field and notifies no one.
 */
package market;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.criteria.MarketCriteria;

/** Market form view model */
public class MarketFormViewModel extends ViewModel {

  private MutableLiveData<Boolean> loading = new MutableLiveData<>();
  private MutableLiveData<Boolean> submitting = new MutableLiveData<>();
  /**
   * Not observable; readers must call getSelection after it has been set.
   */
  private MarketCriteria selection;

  public LiveData<Boolean> getSubmitting() {
    return submitting;
  }

  public LiveData<Boolean> getLoading() {
    return loading;
  }

  public MarketCriteria getSelection() {
    return selection;
  }

  public void setSubmitting(Boolean dataLoadStatus) {
    this.submitting.postValue(dataLoadStatus);
  }

  public void setLoading(Boolean leafLoadStatus) {
    loading.postValue(leafLoadStatus);
  }

  public void setSelection(MarketCriteria selection) {
    this.selection = selection;
  }
}
