package ui.salesreport;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.criteria.MarketItem;

/**
 * Sales report state shared across the activity: the report criteria and the refresh request.
 */
public class DetailItemModel extends ViewModel {
    private final MutableLiveData<MarketItem> filter = new MutableLiveData<>();
    private final MutableLiveData<Boolean> refresh = new MutableLiveData<>();

    public MutableLiveData<MarketItem> getFilter() {
        return filter;
    }

    public MutableLiveData<Boolean> getRefresh() {
        return refresh;
    }

    public void setRefresh(Boolean value) {
        refresh.setValue(value);
    }
}
