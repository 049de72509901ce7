/*
 * Supplies the filter dialog with its working criteria and with picker options built from three
 * repository lists. The constructor takes the database from the application and fetches each list
 * once as LiveData. Each get…Options method reads whatever value its LiveData holds at call time
 * and turns each usable entry into an EntityRef, so it returns an empty list until data has
 * arrived.
 */
package velviren;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.criteria.ReportCriteria;
import app.model.ProductDetail;
import app.model.ProductPrice;
import app.model.SalesRecord;
import app.model3.EntityRef;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.database.AppDatabase;

import app.repository.ProductBrandRepository;
import app.repository.ProductBrandSyncRepository;
import app.repository.ProductRepository;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class VelviRenFilterViewModel extends AndroidViewModel {

    /**
     * Working criteria; it starts with no value until setSelection fills it.
     */
    private final MutableLiveData<ReportCriteria> selection = new MutableLiveData<>();
    private final LiveData<List<ProductDetail>> products;
    private final LiveData<List<ProductPrice>> brands;
    private final LiveData<List<SalesRecord>> productLines;

    public VelviRenFilterViewModel(@NonNull Application application) {
        super(application);
        // The application must be a DalveNoApplication, or this cast throws.
        AppDatabase database = ((DalveNoApplication) application).getDatabase();
        products = ProductRepository.getInstance(database).getAll();
        brands = ProductBrandSyncRepository.getInstance(database).getAll();
        productLines = ProductBrandRepository.getInstance(database).getAll();
    }

    public LiveData<List<ProductDetail>> getProducts() {
        return products;
    }

    public LiveData<List<ProductPrice>> getBrands() {
        return brands;
    }

    public LiveData<List<SalesRecord>> getProductLines() {
        return productLines;
    }

    /**
     * Returned as MutableLiveData, so callers can observe it or set it directly; setValue needs
     * the main thread.
     */
    public MutableLiveData<ReportCriteria> getSelection() {
        return selection;
    }

    public void setSelection(ReportCriteria selection) {
        this.selection.setValue(selection);
    }

    public List<EntityRef> getProductOptions() {
        List<EntityRef> options = new ArrayList<>();
        List<ProductDetail> products = this.products.getValue();
        if (products != null) {
            for (ProductDetail product : products) {
                // Null entries and entries without a product id are skipped, and the rest keep
                // list order.
                if (product == null || product.getProductId() == null) {
                    continue;
                }
                // Each product option carries the product id, unit and product name.
                options.add(
                        new EntityRef(
                                product.getProductId(),
                                product.getUnit(),
                                product.getProductName()
                        )
                );
            }
        }
        return options;
    }

    public List<EntityRef> getBrandOptions() {
        List<EntityRef> options = new ArrayList<>();
        List<ProductPrice> brands = this.brands.getValue();
        if (brands != null) {
            for (ProductPrice brand : brands) {
                if (brand == null || brand.getProductId() == null) {
                    continue;
                }
                // Brand options carry only the product id and code.
                options.add(
                        new EntityRef(
                                brand.getProductId(),
                                brand.getCode()
                        )
                );
            }
        }
        return options;
    }

    // Keeps only the first entry for each id, in list order.
    public List<EntityRef> getProductLineOptions() {
        // LinkedHashMap keeps insertion order while dropping repeats. Example: order ids 7, 7, 9
        // give two options, 7 with the first record's memo and then 9.
        Map<Object, EntityRef> lookup = new LinkedHashMap<>();
        List<SalesRecord> productLines = this.productLines.getValue();
        if (productLines != null) {
            for (SalesRecord productLine : productLines) {
                if (productLine == null || productLine.getOrderId() == null) {
                    continue;
                }
                if (!lookup.containsKey(productLine.getOrderId())) {
                    lookup.put(
                            productLine.getOrderId(),
                            new EntityRef(
                                    productLine.getOrderId(),
                                    productLine.getMemo()
                            )
                    );
                }
            }
        }
        return new ArrayList<>(lookup.values());
    }

}
