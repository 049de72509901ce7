/*
 * Keeps an observable list of orders that can be replaced, cleared, or grown by merging in a
 * further batch through addOrders.
 */
package app.sfaorder;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.util.CommonUtils;

import com.dalveno.generic.dto.OrderDTO;

import java.util.List;

public class OrderListViewModel extends ViewModel {

    private final MutableLiveData<List<OrderDTO>> orders;

    /**
     * Mirrors the last list passed to setOrders. addOrders merges into this field rather than into
     * the LiveData value, because the posted value is not updated until the main thread runs.
     */
    private List<OrderDTO> latestOrders;

    public OrderListViewModel(){
        orders = new MutableLiveData<>();
    }

    public synchronized void addOrders(List<OrderDTO> moreOrders){
        List<OrderDTO> orders = CommonUtils.mergeLists(latestOrders, moreOrders);
        setOrders(orders);
    }

    public LiveData<List<OrderDTO>> getOrders() {
        return orders;
    }

    public void clearOrders(){
        setOrders(null);
    }

    public synchronized void setOrders(List<OrderDTO> orders) {
        latestOrders = orders;
        this.orders.postValue(orders);
    }
}
