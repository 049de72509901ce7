package synorio;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.util.CommonUtils;

import com.dalveno.generic.dto.SynoRioDTO;

import java.util.List;

/**
 * selectedId is null and selectedPosition is zero until set.
 */
public class SynoRioListViewModel extends ViewModel {
    private Long selectedId;
    private int selectedPosition;
    private final MutableLiveData<List<SynoRioDTO>> items;
    private volatile List<SynoRioDTO> latestItems;

    public SynoRioListViewModel() {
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
     * Passes the current items (null before the first set or after clearItems) and sites to
     * concatLists, then publishes the result.
     */
    public void filterItems(List<SynoRioDTO> sites) {
        List<SynoRioDTO> oldItems = this.latestItems;
        List<SynoRioDTO> newItems = CommonUtils.concatLists(oldItems, sites);
        this.setItems(newItems);
    }

    public LiveData<List<SynoRioDTO>> getItems() {
        return items;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * Publishes null rather than an empty list, so observers of getItems must handle null.
     */
    public void clearItems() {
        setItems(null);
    }

    public void setItems(List<SynoRioDTO> items) {
        this.latestItems = items;
        this.items.postValue(items);
    }
}
