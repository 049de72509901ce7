package app.repository;

import android.annotation.SuppressLint;

import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.ProductPriceListDTO;

import app.mapper.ProductPriceListMapper;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

/**
 * Repository class for ProductPriceList
 *
 */
public class ProductPriceListRepository {

  private static ProductPriceListRepository instance;
  private final AppDatabase database;

  /**
   * Class Constructor
   *
   * @param database database
   */
  private ProductPriceListRepository(AppDatabase database) {
    this.database = database;
  }

  /**
   * Gets single instance of this class
   *
   * @param database database
   * @return instance
   */
  public static ProductPriceListRepository getInstance(AppDatabase database) {
    // The first call fixes the database for every later caller; a different database passed
    // afterwards is ignored.
    if (instance == null) {
      synchronized (ProductPriceListRepository.class) {
        if (instance == null) {
          instance = new ProductPriceListRepository(database);
        }
      }
    }
    return instance;
  }

  /**
   * Inserts price list(s) in the database
   *
   * @param items items
   * @param database database
   */
  private static void insertPriceLists(
      List<ProductPriceListDTO> items,
      AppDatabase database) {
    database.productPriceListDao().insert(ProductPriceListMapper.toPriceListModels(items));
  }

  /**
   * Saves price list(s) in the database
   *
   * @param items items
   */
  @SuppressLint("CheckResult")
  public void save(List<ProductPriceListDTO> items) {
    // The insert is subscribed on the scheduler returned by Schedulers.io(), so save returns
    // before the rows are written.
    Observable.just(database)
        .subscribeOn(Schedulers.io())
        .subscribe(database -> insertPriceLists(items, database));
    // This call is made right after subscribing, without waiting for the insert above, so the two
    // writes have no guaranteed order.
    PriceListRepository.getInstance(database).savePriceLists(items);
  }
}
