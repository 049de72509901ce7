/*
 * Holds depot stock rows in a LiveData that outlives configuration changes as long as the owning
 * fragment does. addStock merges a new batch into the current value through
 * CommonUtils.mergeLists, and clearStock resets the value to null so the next load starts fresh.
 * Observers receive every change.
 */
package app.stock.dialog;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.util.CommonUtils;

import com.dalveno.generic.dto.dms.DepotStockListByMarketDto;

import java.util.List;

public class ProductStockViewModel extends AndroidViewModel {

    private MutableLiveData<List<DepotStockListByMarketDto>> stockData = new MutableLiveData<>();
    private int mode;

    public ProductStockViewModel(@NonNull Application application) {
        super(application);
        initialize(application.getApplicationContext());
    }

    private void initialize(Context context) {

    }

    /**
     * The current value is null at start and after clearStock, so the first response merges into
     * nothing. Because setValue is used, this must be called on the main thread.
     */
    public void addStock(List<DepotStockListByMarketDto> dtoList) {
        List<DepotStockListByMarketDto> items = CommonUtils.mergeLists(stockData.getValue(), dtoList);
        setStock(items);
    }

    public LiveData<List<DepotStockListByMarketDto>> getStock() {
        return stockData;
    }

    public void clearStock() {
        setStock(null);
    }

    public void setStock(List<DepotStockListByMarketDto> dtoList) {
        stockData.setValue(dtoList);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
