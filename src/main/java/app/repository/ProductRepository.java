package app.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.ProductDTO;

import app.model.ProductPrice;
import app.model.ProductDetail;

import app.mapper.ProductBrandMapper;
import app.mapper.ProductMapper;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

/**
 * Repository class for products
 *
 */
public class ProductRepository {

  private static ProductRepository instance;
  private final AppDatabase database;

  /**
   * Class Constructor
   *
   * @param database database
   */
  private ProductRepository(AppDatabase database) {
    this.database = database;
  }

  /**
   * Gets single instance of this class
   *
   * @param database database
   * @return instance
   */
  public static ProductRepository getInstance(AppDatabase database) {
    // Returns the shared instance; only the first call's database is used.
    if (instance == null) {
      synchronized (ProductRepository.class) {
        if (instance == null) {
          instance = new ProductRepository(database);
        }
      }
    }
    return instance;
  }

  /**
   * Inserts product(s) in the database
   *
   * @param items items
   * @param database database
   */
  private static void insertProducts(List<ProductDTO> items, AppDatabase database) {
    database.productDao().deleteAll();
    database.productDao().insertAll(ProductMapper.toProductModels(items));
  }

  /**
   * Gets product by ID
   *
   * @param id id
   * @return item
   */
  public LiveData<ProductDetail> getById(Long id) {
    return database.productDao().getById(id);
  }

  /**
   * Gets all products
   *
   * @return items
   */
  public LiveData<List<ProductDetail>> getAll() {
    return database.productDao().getAll();
  }

  /**
   * Gets active products
   *
   * @return items
   */
  public LiveData<List<ProductDetail>> getActive() {
    return database.productDao().getAllSorted();
  }

  /**
   * Gets inactive products
   *
   * @return items
   */
  public LiveData<List<ProductDetail>> getInactive() {
    return database.productDao().getAllUnsynced();
  }

  /**
   * Gets approved products
   *
   * @return items
   */
  public LiveData<List<ProductDetail>> getApproved() {
    return database.productDao().getAllSynced();
  }

  /**
   * Gets pending products
   *
   * @return items
   */
  public LiveData<List<ProductDetail>> getPending() {
    return database.productDao().getAllDeleted();
  }

  /**
   * Gets recent products
   *
   * @return items
   */
  public LiveData<List<ProductDetail>> getRecent() {
    return database.productDao().getAllActive();
  }

  /**
   * Gets favourite products
   *
   * @return items
   */
  public LiveData<List<ProductDetail>> getFavourites() {
    return database.productDao().getAllCompleted();
  }

  /**
   * Fetches product(s) that belongs to the price lists
   *
   * @param priceLists priceLists
   * @return items
   */
  public LiveData<List<ProductDetail>> getByCriteria(List<ProductPrice> priceLists) {
    // The price lists are reduced to brand ids before the query.
    return database.productDao().getByIds(ProductBrandMapper.toBrandIds(priceLists));
  }

  /**
   * Fetches product(s) that belongs to the price lists sorted by
   *
   * @param priceLists priceLists
   * @return items
   */
  public LiveData<List<ProductDetail>> getByCriteriaSorted(List<ProductPrice> priceLists) {
    // Same brand-id filter as getByCriteria, with the order applied in the DAO query.
    return database.productDao().getByIdsSorted(ProductBrandMapper.toBrandIds(priceLists));
  }

  /**
   * Fetches product(s) that belongs to the price lists sorted by and limited
   *
   * @param priceLists priceLists
   * @return items
   */
  public LiveData<List<ProductDetail>> getByCriteriaLimited(List<ProductPrice> priceLists) {
    // Same brand-id filter, with the limit applied in the DAO query.
    return database.productDao().getByIdsFiltered(ProductBrandMapper.toBrandIds(priceLists));
  }

  /**
   * Fetches product(s) that belongs to the price lists grouped
   *
   * @param priceLists priceLists
   * @return items
   */
  public LiveData<List<ProductDetail>> getByCriteriaGrouped(List<ProductPrice> priceLists) {
    // Same brand-id filter, with grouping applied in the DAO query.
    return database.productDao().getByIdsActive(ProductBrandMapper.toBrandIds(priceLists));
  }

  /**
   * Gets product by its code
   *
   * @param code code
   * @return item
   */
  public LiveData<ProductDetail> getByCode(String code) {
    return database.productDao().getByName(code);
  }

  /**
   * Gets product by its category ID
   *
   * @param id id
   * @return items
   */
  public LiveData<List<ProductDetail>> getByCategory(Long id) {
    return database.productDao().getByChemistId(id);
  }

  /**
   * Gets product(s) by ID(s)
   *
   * @param ids ids
   * @return items
   */
  public LiveData<List<ProductDetail>> getByIds(List<Long> ids) {
    // The ids are passed to the DAO query unchanged.
    return database.productDao().getByIds(ids);
  }

  /**
   * Saves product(s) in the database
   *
   * @param items items
   */
  @SuppressLint("CheckResult")
  public void saveAll(List<ProductDTO> items) {
    // Insert runs on the background scheduler and returns immediately.
    Observable.just(database)
        .subscribeOn(Schedulers.io())
        .subscribe(db -> insertProducts(items, db));
  }
}
