/*
 * Keeps a growing list of depot stock entries in LiveData. addItems merges a new page into the
 * current value through CommonUtils.appendItems and publishes the result, and clear publishes
 * null. The selected index is only stored here.
 */
package app.alphaorder;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.util.CommonUtils;

import com.dalveno.generic.dto.dms.DepotStockListByMarketDto;

import java.util.List;

public class DepotStockViewModel extends AndroidViewModel {

  private MutableLiveData<List<DepotStockListByMarketDto>> items = new MutableLiveData<>();
  private int selectedIndex;

  public DepotStockViewModel(@NonNull Application application) {
    super(application);
    Context context = application.getApplicationContext();
    initialize(context);
  }

  private void initialize(Context context) {}

  /**
   * Reads the current value synchronously, so pages must be added on the main thread one after
   * another. Two pages of 20 publish a combined list built by appendItems, each addition emitting
   * once.
   */
  public void addItems(List<DepotStockListByMarketDto> items) {
    List<DepotStockListByMarketDto> currentItems = this.items.getValue();
    List<DepotStockListByMarketDto> combinedItems = CommonUtils.appendItems(currentItems, items);
    setItems(combinedItems);
  }

  public LiveData<List<DepotStockListByMarketDto>> getItems() {
    return items;
  }

  /**
   * Observers receive null, not an empty list, and a later addItems starts from that null value.
   */
  public void clear() {
    setItems(null);
  }

  /**
   * setValue needs the main thread and notifies observers immediately.
   */
  public void setItems(List<DepotStockListByMarketDto> items) {
    this.items.setValue(items);
  }

  public void setSelectedIndex(int selectedIndex) {
    this.selectedIndex = selectedIndex;
  }
}
