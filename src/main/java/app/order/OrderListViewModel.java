/*
 * Keeps the current order list for observers: setOrders records a list as latestOrders and posts
 * it, and appendOrders merges incoming orders onto latestOrders and sets the merged list.
 */
package app.order;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.util.CommonUtils;

import com.dalveno.generic.dto.dms.OrderListDto;

import java.util.List;

public class OrderListViewModel extends ViewModel {

  private final MutableLiveData<List<OrderListDto>> orders = new MutableLiveData<>();

  private List<OrderListDto> latestOrders;

  public synchronized void appendOrders(List<OrderListDto> orders) {
    // Reads the field, not the LiveData, since postValue delivers later and the LiveData may not
    // yet hold the last list that was set.
    List<OrderListDto> oldList = latestOrders;
    List<OrderListDto> lst = CommonUtils.mergeLists(oldList, orders);
    setOrders(lst);
  }

  public LiveData<List<OrderListDto>> getOrders() {
    return orders;
  }

  public synchronized void setOrders(List<OrderListDto> orders) {
    latestOrders = orders;
    this.orders.postValue(orders);
  }
}
