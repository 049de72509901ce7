/*
 * Holds the seen-Rx list for a screen, plus the selected id and position. It mirrors the last
 * posted list in latestItems, so appends build on it rather than on the LiveData value.
 */
package seenrx;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.util.CommonUtils;

import com.dalveno.generic.dto.SeenRxDTO;

import java.util.List;

public class SeenRxListViewModel extends ViewModel {
    private Long selectedId;
    private int selectedPosition;
    private final MutableLiveData<List<SeenRxDTO>> items;
    /**
     * postValue delivers later, so getItems().getValue() can lag. This volatile mirror holds the
     * newest list immediately.
     */
    private volatile List<SeenRxDTO> latestItems;

    public SeenRxListViewModel() {
        selectedPosition = 0;
        items = new MutableLiveData<>();
    }

    public Long getSelectedId() {
        return selectedId;
    }

    public void setSelectedId(Long selectedId) {
        this.selectedId = selectedId;
    }

    /**
     * Despite its name, this appends: sites are concatenated onto the most recently set list and
     * the result is posted.
     */
    public void filterItems(List<SeenRxDTO> sites) {
        List<SeenRxDTO> oldItems = this.latestItems;
        List<SeenRxDTO> newItems = CommonUtils.concatLists(oldItems, sites);
        this.setItems(newItems);
    }

    public LiveData<List<SeenRxDTO>> getItems() {
        return items;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * Posts null; observers must treat null as an empty list.
     */
    public void clearItems() {
        setItems(null);
    }

    /**
     * latestItems is updated before posting, so a filterItems call right after sees the new list.
     */
    public void setItems(List<SeenRxDTO> items) {
        this.latestItems = items;
        this.items.postValue(items);
    }
}
