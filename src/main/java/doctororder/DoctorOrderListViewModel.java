package doctororder;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.util.CommonUtils;

import com.dalveno.generic.dto.DoctorOrderDTO;

import java.util.List;

/**
 * Holds the loaded doctor orders. Pages are merged in, and clearing sets the list to null, not to
 * an empty list.
 */
public class DoctorOrderListViewModel extends ViewModel {

  private final MutableLiveData<List<DoctorOrderDTO>> orders;
  private List<DoctorOrderDTO> latestOrders;

  public DoctorOrderListViewModel() {
    orders = new MutableLiveData<>();
  }

  // Setter
  public synchronized void updateOrders(List<DoctorOrderDTO> orders) {
    // Merges a new page into the current list, which may be null on the first load.
    setOrders(CommonUtils.mergeLists(latestOrders, orders));
  }

  // Getter for Live Data
  public LiveData<List<DoctorOrderDTO>> getOrders() {
    return orders;
  }

  public void clearOrders() {
    setOrders(null);
  }

  // Setter
  public synchronized void setOrders(List<DoctorOrderDTO> orders) {
    latestOrders = orders;
    this.orders.postValue(orders);
  }

}
