package app.order;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.u_2;

import com.dalveno.generic.dto.dms.OrderPreviewRequest;
import com.dalveno.generic.dto.dms.PricePreviewDto;

public class OrderPreviewViewModel extends AndroidViewModel {

    private final u_2<PricePreviewDto> pricePreview;
    private u_2<OrderPreviewRequest> orderRequest;

    private final u_2<Integer> bonusTotal;
    private final u_2<Integer> quantityTotal;
    private final u_2<Integer> totalQuantity;
    private final u_2<Boolean> confirmed;

    public OrderPreviewViewModel(Application application) {
        super(application);
        this.pricePreview = new u_2<>();
        this.orderRequest = new u_2<>();
        this.bonusTotal = new u_2<>();
        this.quantityTotal = new u_2<>();
        this.totalQuantity = new u_2<>();
        this.confirmed = new u_2<>();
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
     * Clears every value. The shared view model is activity scoped, so without this a later dialog
     * would start with the previous preview, totals and confirmation.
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
        // Confirmed is set through o while the other setters use l, so it follows a different
        // update path from the rest of the fields.
        this.confirmed.o(confirmed);
    }

    public void setPricePreview(PricePreviewDto pricePreview) {
        this.pricePreview.l(pricePreview);
    }

    public void setOrderRequest(OrderPreviewRequest orderRequest) {
        this.orderRequest.l(orderRequest);
    }

    public void setBonusTotal(Integer bonusTotal) {
        this.bonusTotal.l(bonusTotal);
    }

    public void setQuantityTotal(Integer quantityTotal) {
        this.quantityTotal.l(quantityTotal);
    }

    public void setTotalQuantity(Integer totalQuantity) {
        this.totalQuantity.l(totalQuantity);
    }
}
