/*
 * Replaces the stored payment methods with a list mapped from DTOs by PaymentMethodMapper, and
 * exposes the stored list as LiveData. The replacement runs on RxJava's io scheduler, so the
 * method returns before the table changes.
 */
package app.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import app.mapper.PaymentMethodMapper;
import app.model.MarkerRecord;

import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.PaymentMethodDTO;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

public class PaymentMethodRepository {

    private static PaymentMethodRepository instance;
    private final AppDatabase database;

    /**
     * Only the database from the first call is used; later calls return the same instance.
     */
    public static PaymentMethodRepository getInstance(AppDatabase database) {
        if (instance == null) {
            synchronized (PaymentMethodRepository.class) {
                if (instance == null) {
                    instance = new PaymentMethodRepository(database);
                }
            }
        }
        return instance;
    }

    private PaymentMethodRepository(AppDatabase database) {
        this.database = database;
    }

    @SuppressLint("CheckResult")
    public void savePaymentMethods(final List<PaymentMethodDTO> paymentMethods) {
        // No error consumer is given, so a mapping or DAO failure goes to RxJava's global error
        // handler.
        Observable
            .just(database)
            .subscribeOn(Schedulers.io())
            .subscribe(appDatabase -> insertPaymentMethods(paymentMethods, appDatabase));
    }

    private static void insertPaymentMethods(List<PaymentMethodDTO> dto, AppDatabase database) {
        // The mapping runs on the io thread, so the caller must not change the DTO list after
        // passing it in.
        List<MarkerRecord> models = PaymentMethodMapper.toPaymentMethodList(dto);
        database.paymentMethodDao().replaceAll(models);
    }

    public LiveData<List<MarkerRecord>> getPaymentMethods() {
        return database.paymentMethodDao().getAll();
    }
}
