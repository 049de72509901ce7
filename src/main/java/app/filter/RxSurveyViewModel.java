package app.filter;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.RxSurveyDTO;
import com.dalveno.generic.dto.RxSurveyDetailDTO;

import app.model4.ProductItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.model3.ProductRecord;

/**
 * Holds the survey being edited and the products picked for it; the product list it publishes
 * holds only records with a rank above zero.
 */
public class RxSurveyViewModel extends AndroidViewModel {
    private AppDatabase database;
    private Context context;
    private MutableLiveData<RxSurveyDTO> surveyData;
    private MediatorLiveData<List<ProductRecord>> productListData;
    private MediatorLiveData<List<ProductItem>> detailListData;
    private Map<Long, ProductRecord> selectedProducts;
    private Set<Long> selectedProductIds = new HashSet<>();
    private List<RxSurveyDetailDTO> details;

    public RxSurveyViewModel(Application app) {
        super(app);
        surveyData = new MutableLiveData<>();
        database = ((DalveNoApplication) app).getDatabase();
        context = app.getApplicationContext();
        productListData = new MediatorLiveData<>();
        detailListData = new MediatorLiveData<>();
    }

    /**
     * Rebuilds the selected id set from scratch, so ids dropped from the map do not linger; a null
     * or empty map publishes null, not an empty list.
     */
    private void refreshProducts(Map<Long, ProductRecord> selectedProductRecords) {
        selectedProductIds.clear();
        List<ProductRecord> selectedProductList = null;
        if (selectedProductRecords != null && !selectedProductRecords.isEmpty()) {
            selectedProductList = new ArrayList<ProductRecord>();
            for (Long productId : selectedProductRecords.keySet()) {
                ProductRecord productRecord = selectedProductRecords.get(productId);
                // A null or zero rank means no quantity was entered, so that product is left out
                // of both the list and the id set.
                if (productRecord != null && productRecord.getRank() != null && productRecord.getRank() > 0) {
                    selectedProductList.add(productRecord);
                    // Ids are keyed by parent id, not record id, to match how the selection
                    // adapter keys its quantity map.
                    selectedProductIds.add(productRecord.getParentId());
                }
            }
        }
        postProducts(selectedProductList);
    }

    public LiveData<RxSurveyDTO> getSurvey() {
        return surveyData;
    }

    public Map<Long, ProductRecord> getSelectedProducts() {
        return selectedProducts;
    }

    public LiveData<List<ProductRecord>> getProducts() {
        return productListData;
    }

    /**
     * Only changes the map; the published product list stays as it was until setSelectedProducts
     * runs again.
     */
    public void removeProduct(Long id){
        if (selectedProducts != null) {
            selectedProducts.remove(id);
        }
    }

    public void setSurvey(RxSurveyDTO survey) {
        surveyData.postValue( survey);
    }

    public void setDetails(List<RxSurveyDetailDTO> details) {
        this.details = details;
    }

    /**
     * Keeps the caller's map itself, so later addProduct and removeProduct calls edit that same
     * map.
     */
    public void setSelectedProducts(Map<Long, ProductRecord> selectedProducts) {
        this.selectedProducts = selectedProducts;
        refreshProducts(selectedProducts);
    }

    /**
     * Throws if called before setSelectedProducts, since the map starts out null.
     */
    public void addProduct(Long key, ProductRecord productRecord) {
        selectedProducts.put(key, productRecord);
    }

    public void postProducts(List<ProductRecord> records) {
        productListData.postValue( records);
    }
}
