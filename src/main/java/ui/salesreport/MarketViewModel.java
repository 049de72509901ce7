package ui.salesreport;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.criteria.MarketItem;

/**
 * Criteria edited in the sales report filter dialog.
 */
public class MarketViewModel extends ViewModel {
    private final MutableLiveData<MarketItem> filterState = new MutableLiveData<>();

    public LiveData<MarketItem> getFilterState() {
        return filterState;
    }

    public void setFilterState(MarketItem item) {
        filterState.setValue(item);
    }
}
