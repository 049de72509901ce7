package stock;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalveno.generic.dto.StockDTO;

import java.util.List;

/**
 * State of the stock list screen: the stock rows of the products shown.
 */
public class ProductDetails extends ViewModel {
    private final MutableLiveData<List<StockDTO>> stockList = new MutableLiveData<>();

    public MutableLiveData<List<StockDTO>> getStockList() {
        return stockList;
    }
}
