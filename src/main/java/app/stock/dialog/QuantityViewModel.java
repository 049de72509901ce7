/*
 * Holds search and selection state for a quantity screen: plain fields for the search key, label,
 * select-all flag and an item list, plus two LiveData values. mergeItems combines the current
 * itemsLive value with a new page and posts the result, and postFlag publishes a boolean through
 * flagLive. The plain fields notify no one when they change.
 */
package app.stock.dialog;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.model3.ProductRecord;
import app.util.CommonUtils;

import java.util.List;

public class QuantityViewModel extends ViewModel {
  private String searchKey;
  private List<ProductRecord> items;
  private MutableLiveData<List<ProductRecord>> itemsLive;
  private String label;
  private boolean selectAll;
  private MutableLiveData<Boolean> flagLive;

  public QuantityViewModel() {
    this.itemsLive = new MutableLiveData<>();
    this.flagLive = new MutableLiveData<>();
  }

  public void mergeItems(List<ProductRecord> newItems) {
    List<ProductRecord> oldItems = itemsLive.getValue();
    List<ProductRecord> mixedItems = CommonUtils.mergeLists(oldItems, newItems);
    // postValue lets callers merge from any thread, but the value arrives later on the main
    // thread, so a second merge run right after still reads the old list.
    postItems(mixedItems);
  }

  private void postItems(List<ProductRecord> items) {
    this.itemsLive.postValue(items);
  }

  public LiveData<Boolean> getFlagLive() {
    return flagLive;
  }

  public String getSearchKey() {
    return searchKey;
  }

  public List<ProductRecord> getItems() {
    return items;
  }

  public LiveData<List<ProductRecord>> getItemsLive() {
    return itemsLive;
  }

  public String getLabel() {
    return label;
  }

  public boolean isSelectAll() {
    return selectAll;
  }

  public void clearItems() {
    // Empties the current list in place. Nothing is set or posted, so observers are not told until
    // the next post.
    if (itemsLive.getValue() != null) {
      itemsLive.getValue().clear();
    }
  }

  public void setSelectAll(Boolean selectAll) {
    this.selectAll = selectAll;
  }

  public void postFlag(Boolean flag) {
    this.flagLive.postValue(flag);
  }

  public void setSearchKey(String searchKey) {
    this.searchKey = searchKey;
  }

  public void setItems(List<ProductRecord> items) {
    this.items = items;
  }

  public void setLabel(String label) {
    this.label = label;
  }

}
