package app.stock.dialog;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.enums.Permission;
import app.helper.PermissionUtils;
import app.util.CommonUtils;

import com.dalveno.generic.dto.SampleStockDTO;
import com.dalveno.generic.dto.StockDTO;

import java.util.List;

/**
 * ViewModel Class for Stock and Sample Stock Details
 */
public class SampleStockViewModel extends AndroidViewModel {

    private MutableLiveData<Long> selectedDepotId;
    private MutableLiveData<Boolean> submitResult;
    private MutableLiveData<List<StockDTO>> stocks;
    private MutableLiveData<List<SampleStockDTO>> sampleStocks;
    private int selectedIndex;
    private boolean stockFlag;
    private boolean sampleFlag;
    private boolean viewSampleStockEnabled;

    public SampleStockViewModel(Application application) {
        super(application);
        selectedDepotId = new MutableLiveData<>();
        submitResult = new MutableLiveData<>();
        stocks = new MutableLiveData<>();
        sampleStocks = new MutableLiveData<>();
        loadPermissions(application.getApplicationContext());
    }

    private void loadPermissions(Context context) {
        this.viewSampleStockEnabled =
                PermissionUtils.hasPermission(context, Permission.VIEW_SAMPLE_STOCK);
    }

    public LiveData<List<SampleStockDTO>> getSampleStocks() {
        return sampleStocks;
    }
    public LiveData<Boolean> getSubmitResult() {
        return submitResult;
    }

    public LiveData<List<StockDTO>> getStocks() {
        return stocks;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public boolean getStockFlag() {
        return stockFlag;
    }

    public boolean getSampleFlag() {
        return sampleFlag;
    }

    public boolean getViewSampleStockEnabled() { return viewSampleStockEnabled; }

    /**
     * Clears both flags and both lists so the next load starts empty.
     */
    public void reset() {
        this.sampleFlag = false;
        this.stockFlag = false;
        setStocks(null);
        setSampleStocks(null);
    }

    /**
     * Sets the Stock Flag
     */
    public void setStockFlag(boolean flag) {
        this.stockFlag = flag;
    }

    /**
     * Sets the Sample Flag
     */
    public void setSampleFlag(boolean flag) {
        this.sampleFlag = flag;
    }

    /**
     * Appends the records to the current sample stock values through CommonUtils.mergeLists rather
     * than replacing them.
     */
    public void mergeSampleStocks(List<SampleStockDTO> records) {
        setSampleStocks(CommonUtils.mergeLists(sampleStocks.getValue(), records));
    }

    public void setSelectedDepotId(Long id) {
        selectedDepotId.setValue(id);
    }

    public void setSampleStocks(List<SampleStockDTO> records) {
        this.sampleStocks.setValue(records);
    }

    /**
     * Uses a different setter than the others, so the result may be delivered on a later frame
     * than the lists are.
     */
    public void setSubmitResult(Boolean result) {
        submitResult.postValue(result);
    }

    /**
     * Appends the records to the current stock values through CommonUtils.mergeLists rather than
     * replacing them.
     */
    public void mergeStocks(List<StockDTO> records) {
        setStocks(CommonUtils.mergeLists(stocks.getValue(), records));
    }

    public void setStocks(List<StockDTO> records) {
        this.stocks.setValue(records);
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }
}
