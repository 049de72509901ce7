package app.stock.dialog;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.dalveno.generic.DalveNoApplication;

import java.util.List;

import app.model.ProductDetail;
import app.repository.ProductRepository;

/**
 * Holds the repository's inactive-product list; the query is built once in the constructor and
 * shared by every observer of this model.
 */
public class ProductListViewModel extends AndroidViewModel {
  private LiveData<List<ProductDetail>> products;

  public ProductListViewModel(@NonNull Application application) {
    super(application);
    // Casts the application to DalveNoApplication to reach its database, so this model only
    // works inside that application class.
    this.products = ProductRepository.getInstance(((DalveNoApplication) getApplication()).getDatabase()).getInactive();
  }

  public LiveData<List<ProductDetail>> getProducts() {
    return products;
  }
}
