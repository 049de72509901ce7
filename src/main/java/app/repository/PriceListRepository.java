/*
 * Stores product price lists in the local database and reads them back by product id. Saves turn
 * the DTOs into TicketPayment rows through ProductPriceMapper and insert them via workScheduleDao
 * on the RxJava io scheduler. Both reads return that DAO's LiveData.
 */
package app.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.ProductPriceListDTO;

import app.model.TicketPayment;

import app.mapper.ProductPriceMapper;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

public class PriceListRepository {
    private final AppDatabase database;
    private static PriceListRepository instance;

    private PriceListRepository(AppDatabase database) {
        this.database = database;
    }

    /**
     * The database from the first call is kept for every later caller.
     */
    public static PriceListRepository getInstance(AppDatabase database) {
        if (instance == null) {
            synchronized (PriceListRepository.class) {
                if (instance == null) {
                    instance = new PriceListRepository(database);
                }
            }
        }
        return instance;
    }

    @SuppressLint("CheckResult")
    public void savePriceLists(List<ProductPriceListDTO> productPriceListDTOList) {
        // Runs the insert through Observable and Schedulers rather than inline, and the returned handle is
        // dropped, so callers get no completion or error signal.
        Observable.just(database).subscribeOn(Schedulers.io()).subscribe((AppDatabase database) -> PriceListRepository.insertPriceLists(productPriceListDTOList, database));
    }

    private static void insertPriceLists(List<ProductPriceListDTO> productPriceListDTOList, AppDatabase database) {
        // extractPricesOf turns the list of price-list DTOs into the rows that are stored.
        List<TicketPayment> ticketPaymentList = ProductPriceMapper.extractPricesOf(productPriceListDTOList);
        database.workScheduleDao().insertAll(ticketPaymentList);
    }

    public LiveData<List<TicketPayment>> getPriceLists(Long productId) {
        // productId is passed to getByDoctorId; the two getters differ only in which DAO query
        // receives it.
        return database.workScheduleDao().getByDoctorId(productId);
    }

    public LiveData<List<TicketPayment>> getPriceListsByFilter(Long productId) {
        // Takes the same productId argument but sends it to getByPatientId instead.
        return database.workScheduleDao().getByPatientId(productId);
    }
}
