/*
 * Holds payment screen state: saving and loading flags as observable LiveData, plus a selected
 * FilterState kept as a plain field. The flags are posted, so they can be set from background
 * threads. The selection is read back directly and nothing is notified when it changes.
 */
package payment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.criteria.FilterState;

public class SharedPaymentViewModel extends ViewModel {

  private MutableLiveData<Boolean> saving = new MutableLiveData<>();
  private MutableLiveData<Boolean> loading = new MutableLiveData<>();

  public LiveData<Boolean> getLoading() {
    return loading;
  }

  public void setLoading(Boolean _loading) {
    this.loading.postValue(_loading);
  }

  public LiveData<Boolean> getSaving() {
    return saving;
  }

  public void setSaving(Boolean _saving) {
    this.saving.postValue(_saving);
  }

  private FilterState selected;

  public FilterState getSelected() {
    return selected;
  }

  public void setSelected(FilterState _selected) {
    this.selected = _selected;
  }
}
