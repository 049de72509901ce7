/*
 * Holds one product's detail, loaded from ProductRepository by id, and derives its image URLs for
 * ProductDetailsFragment. The repository LiveData feeds a MediatorLiveData, imageUrls maps the
 * product through ProductHelper.getProductTags, and primaryImageUrl maps that list to its first
 * item. One repository update therefore flows through all three.
 */
package com.dalveno.generic.ui.product;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.helper.ProductHelper;
import app.model.ProductDetail;
import app.repository.ProductRepository;

import com.dalveno.generic.DalveNoApplication;

import java.util.List;

public class ProductViewModel extends AndroidViewModel {

    private MediatorLiveData<ProductDetail> product = new MediatorLiveData<>();
    /**
     * Declared after product because field initializers run in order; declared earlier, map would
     * receive a null source.
     */
    private LiveData<List<String>> imageUrls = Transformations.map(product, ProductHelper::getProductTags);
    private LiveData<String> primaryImageUrl = Transformations.map(imageUrls, ProductHelper::getFirstItem);

    public ProductViewModel(Application application, Long productid) {
        super(application);
        // Requires the app's Application to be a DalveNoApplication, which supplies the database.
        DalveNoApplication dalveNoApplication = (DalveNoApplication) application;
        ProductRepository repository = ProductRepository.getInstance(dalveNoApplication.getDatabase());
        LiveData<ProductDetail> products = repository.getById(productid);
        // postValue hands the value to the main thread later, so observers receive it
        // asynchronously.
        product.addSource(products, this.product::postValue);
    }

    public LiveData<List<String>> getImageUrls() {
        return imageUrls;
    }

    public LiveData<ProductDetail> getProduct() {
        return product;
    }

    public LiveData<String> getPrimaryImageUrl() {
        return primaryImageUrl;
    }

    public static class ProductViewModelFactory extends ViewModelProvider.NewInstanceFactory {

        private final Application application;
        private Long productId;

        public ProductViewModelFactory(Application application, Long productId) {
            this.application = application;
            this.productId = productId;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Ignores modelClass and always builds a ProductViewModel, so this factory serves only
            // that class; productId may be null when the fragment had no PRODUCT_ID.
            return (T) new ProductViewModel(application, productId);
        }
    }
}
