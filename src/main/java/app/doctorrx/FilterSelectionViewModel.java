/*
 * Activity-scoped state shared by the filter sheet and its host: the confirmed filter and the
 * host's brand list as plain fields, and a loading flag as LiveData.
 */
package app.doctorrx;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.criteria.Itinerary;
import app.model.ProductPrice;

import java.util.List;

public class FilterSelectionViewModel extends ViewModel {

    /**
     * A plain field, so changing it notifies nobody; readers fetch it when they need it.
     */
    private Itinerary selectedFilter;
    private List<ProductPrice> brands;
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public Itinerary getSelectedFilter() {
        return selectedFilter;
    }

    public List<ProductPrice> getBrands() {
        return brands;
    }

    /**
     * postValue lets any thread set the flag; observers receive it on the main thread, and only
     * the latest of quick successive posts may be delivered.
     */
    public void setLoading(Boolean loading) {
        this.loading.postValue(loading);
    }

    public void setSelectedFilter(Itinerary filter) {
        this.selectedFilter = filter;
    }

    public void setBrands(List<ProductPrice> value) {
        this.brands = value;
    }
}
