/*
 * Holds loading and saving flags as LiveData, set with postValue so any thread may update them,
 * and an OrderFilter in a plain field whose changes notify no observer and are seen only through
 * getOrder.
 */
package app.order;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.criteria.OrderFilter;

public class OrderStatusViewModel extends ViewModel {

  private MutableLiveData<Boolean> loading = new MutableLiveData<>();
  private MutableLiveData<Boolean> saving = new MutableLiveData<>();

  private OrderFilter order;

  public LiveData<Boolean> getSaving() {
    return saving;
  }

  public LiveData<Boolean> getLoading() {
    return loading;
  }

  public OrderFilter getOrder() {
    return order;
  }

  public void setSaving(Boolean saving) {
    this.saving.postValue(saving);
  }

  public void setLoading(Boolean loading) {
    this.loading.postValue(loading);
  }

  public void setOrder(OrderFilter order) {
    this.order = order;
  }
}
