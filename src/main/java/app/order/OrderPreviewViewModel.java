/*
 * Activity-shared state for the order preview dialog: the request, the priced preview, three
 * totals and the confirmed flag. Every setter except setConfirmed uses postValue, so those setters
 * can be called off the main thread. Their observers run later on the main thread and see only the
 * last value posted before dispatch. setConfirmed uses setValue and notifies at once.
 */
package app.order;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalveno.generic.dto.dms.OrderPreviewRequest;
import com.dalveno.generic.dto.dms.PricePreviewDto;

public class OrderPreviewViewModel extends AndroidViewModel {

    private final MutableLiveData<PricePreviewDto> pricePreview;
    private MutableLiveData<OrderPreviewRequest> orderRequest;

    private final MutableLiveData<Integer> bonusTotal;
    private final MutableLiveData<Integer> quantityTotal;
    private final MutableLiveData<Integer> totalQuantity;
    /**
     * Null until set; the dialog sets it to true only after a confirm with a loaded preview.
     */
    private final MutableLiveData<Boolean> confirmed;

    public OrderPreviewViewModel(Application application) {
        super(application);
        this.pricePreview = new MutableLiveData<>();
        this.orderRequest = new MutableLiveData<>();
        this.bonusTotal = new MutableLiveData<>();
        this.quantityTotal = new MutableLiveData<>();
        this.totalQuantity = new MutableLiveData<>();
        this.confirmed = new MutableLiveData<>();
    }

    public LiveData<Boolean> getConfirmed() {
        return confirmed;
    }

    public LiveData<PricePreviewDto> getPricePreview() {
        return pricePreview;
    }

    public LiveData<OrderPreviewRequest> getOrderRequest() {
        return orderRequest;
    }

    public LiveData<Integer> getBonusTotal() {
        return bonusTotal;
    }

    public LiveData<Integer> getTotalQuantity() {
        return totalQuantity;
    }

    /**
     * Clears every value to null. The confirmed flag clears immediately, while the other values
     * clear when their posts are dispatched.
     */
    public void reset() {
        setPricePreview(null);
        setOrderRequest(null);
        setBonusTotal(null);
        setQuantityTotal(null);
        setTotalQuantity(null);
        setConfirmed(null);
    }

    public void setConfirmed(Boolean confirmed) {
        this.confirmed.setValue(confirmed);
    }

    public void setPricePreview(PricePreviewDto pricePreview) {
        this.pricePreview.postValue(pricePreview);
    }

    public void setOrderRequest(OrderPreviewRequest orderRequest) {
        this.orderRequest.postValue(orderRequest);
    }

    public void setBonusTotal(Integer bonusTotal) {
        this.bonusTotal.postValue(bonusTotal);
    }

    public void setQuantityTotal(Integer quantityTotal) {
        this.quantityTotal.postValue(quantityTotal);
    }

    public void setTotalQuantity(Integer totalQuantity) {
        this.totalQuantity.postValue(totalQuantity);
    }
}
