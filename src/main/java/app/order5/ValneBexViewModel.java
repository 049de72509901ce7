package app.order5;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.util.CommonUtils;

import com.dalveno.generic.dto.dms.ValneBexListByMarketDto;

import java.util.List;

/**
 * Holds depot stock pages; addItems appends to whatever is already loaded.
 */
public class ValneBexViewModel extends AndroidViewModel {

  private MutableLiveData<List<ValneBexListByMarketDto>> items = new MutableLiveData<>();
  private int selectedIndex;

  public ValneBexViewModel(@NonNull Application application) {
    super(application);
    Context context = application.getApplicationContext();
    initialize(context);
  }

  private void initialize(Context context) {}

  /**
   * Appends to the current list so pages build up; clear starts over.
   */
  public void addItems(List<ValneBexListByMarketDto> items) {
    List<ValneBexListByMarketDto> currentItems = this.items.getValue();
    List<ValneBexListByMarketDto> combinedItems = CommonUtils.appendItems(currentItems, items);
    setItems(combinedItems);
  }

  public LiveData<List<ValneBexListByMarketDto>> getItems() {
    return items;
  }

  public void clear() {
    setItems(null);
  }

  public void setItems(List<ValneBexListByMarketDto> items) {
    this.items.setValue(items);
  }

  public void setSelectedIndex(int selectedIndex) {
    this.selectedIndex = selectedIndex;
  }
}
