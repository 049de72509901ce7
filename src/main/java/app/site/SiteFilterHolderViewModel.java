/*
 * Holds the applied site filter shared between the filter dialog and the screen that hosts it,
 * plus loading and saving flags posted as LiveData. The filter is a plain field, so setting it
 * notifies no one; readers pick it up on their next getFilter call.
 */
package app.site;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.criteria.Product;

public class SiteFilterHolderViewModel extends ViewModel {

  private MutableLiveData<Boolean> loading = new MutableLiveData<>();
  private MutableLiveData<Boolean> saving = new MutableLiveData<>();

  private Product filter;

  public LiveData<Boolean> getSaving() {
    return saving;
  }

  public LiveData<Boolean> getLoading() {
    return loading;
  }

  public Product getFilter() {
    return filter;
  }

  public void setSaving(Boolean saving) {
    this.saving.postValue(saving);
  }

  public void setLoading(Boolean loading) {
    this.loading.postValue(loading);
  }

  public void setFilter(Product filter) {
    this.filter = filter;
  }
}
