package ixtebex;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.util.CommonUtils;

import com.dalveno.generic.dto.IxteBexDTO;

import java.util.List;

/**
 * Holds the loaded doctor orders. Pages are merged in, and clearing sets the list to null, not to
 * an empty list.
 */
public class IxteBexListViewModel extends ViewModel {

  private final MutableLiveData<List<IxteBexDTO>> orders;

  public IxteBexListViewModel() {
    orders = new MutableLiveData<>();
  }

  // Setter
  public void updateOrders(List<IxteBexDTO> orders) {
    // Merges a new page into the current list, which may be null on the first load.
    setOrders(CommonUtils.mergeLists(this.orders.getValue(), orders));
  }

  // Getter for Live Data
  public LiveData<List<IxteBexDTO>> getOrders() {
    return orders;
  }

  public void clearOrders() {
    setOrders(null);
  }

  // Setter
  public void setOrders(List<IxteBexDTO> orders) {
    this.orders.postValue(orders);
  }

}
