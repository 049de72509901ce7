/*
 * Keeps the paged stock and sample-stock lists for the product selection dialog, with a flag for
 * whether each fetch is complete and two permissions read once at construction. Each page is
 * merged into the current LiveData value with CommonUtils.mergeLists and set back. reset clears
 * both flags and both lists before a fresh load. The dialog reads the fetched flags to decide when
 * observed lists may reach its adapter.
 */
package app.stock.dialog;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.enums.Permission;
import app.enums.SettingKey;
import app.helper.PermissionUtils;
import app.helper.SettingsUtils;
import app.util.CommonUtils;

import com.dalveno.generic.dto.SampleStockDTO;
import com.dalveno.generic.dto.StockDTO;

import java.util.List;

public class StockViewModel extends AndroidViewModel {
  private MutableLiveData<List<StockDTO>> stocksLive;
  private MutableLiveData<List<SampleStockDTO>> sampleStocksLive;
  private MutableLiveData<Boolean> loadingLive;
  private boolean allStocksFetched;
  private boolean allSamplesFetched;
  private boolean canCheckSample;
  private boolean canViewSample;

  public StockViewModel(@NonNull Application application) {
    super(application);
    this.stocksLive = new MutableLiveData<>();
    this.sampleStocksLive = new MutableLiveData<>();
    this.loadingLive = new MutableLiveData<>();
    // Read once here, so a change in settings or permissions takes effect only for a newly created
    // view model.
    this.canCheckSample = SettingsUtils.getBooleanSetting(application.getApplicationContext(),
        SettingKey.CHECK_STOCK_FOR_SAMPLE);
    this.canViewSample = PermissionUtils.hasPermission(application.getApplicationContext(),
        Permission.VIEW_SAMPLE_STOCK);
  }

  public void mergeSampleStocks(List<SampleStockDTO> newSampleStocks) {
    List<SampleStockDTO> oldSampleStocks = sampleStocksLive.getValue();
    List<SampleStockDTO> mixedSampleStocks = CommonUtils.mergeLists(oldSampleStocks, newSampleStocks);
    // setValue must be called on the main thread, so merges must run there too.
    setSampleStocks(mixedSampleStocks);
  }

  public void mergeStocks(List<StockDTO> newStocks) {
    List<StockDTO> oldStocks = stocksLive.getValue();
    List<StockDTO> mixedStocks = CommonUtils.mergeLists(oldStocks, newStocks);
    setStocks(mixedStocks);
  }

  public LiveData<List<SampleStockDTO>> getSampleStocks() {
    return sampleStocksLive;
  }

  public LiveData<List<StockDTO>> getStocks() {
    return stocksLive;
  }

  public MutableLiveData<Boolean> getLoadingLive() {
    return loadingLive;
  }

  public boolean isAllStocksFetched() {
    return allStocksFetched;
  }

  public boolean isAllSamplesFetched() {
    return allSamplesFetched;
  }

  public boolean canCheckSample() {
    return canCheckSample;
  }

  public boolean canViewSample() {
    return canViewSample;
  }

  public void reset() {
    allStocksFetched = false;
    allSamplesFetched = false;
    // Setting null means the next merge reads null as its previous list.
    setStocks(null);
    setSampleStocks(null);
  }

  public void setAllStocksFetched(boolean allStocksFetched) {
    this.allStocksFetched = allStocksFetched;
  }

  public void setAllSamplesFetched(boolean allSamplesFetched) {
    this.allSamplesFetched = allSamplesFetched;
  }

  public void setSampleStocks(List<SampleStockDTO> sampleStocks) {
    sampleStocksLive.setValue(sampleStocks);
  }

  public void setStocks(List<StockDTO> stocks) {
    stocksLive.setValue(stocks);
  }

  public void setLoading(boolean loading) {
    // postValue may be called from any thread; observers receive the value later on the main
    // thread.
    this.loadingLive.postValue(loading);
  }
}
