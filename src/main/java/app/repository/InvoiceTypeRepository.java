package app.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.dms.InvoiceTypeListDto;

import app.model.FlagRecord;

import app.mapper.InvoiceTypeMapper;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

/**
 * {@link FlagRecord} retrieve and manipulation repository backed by the local database
 */
public class InvoiceTypeRepository {

    /**
     * Single instance per process. The first database passed is kept.
     */
    private static InvoiceTypeRepository instance;
    private final AppDatabase database;

    private InvoiceTypeRepository(AppDatabase database) {
        this.database = database;
    }

    /**
     * Subsequent calls ignore the database argument.
     */
    public static InvoiceTypeRepository getInstance(final AppDatabase database) {
        if (instance == null) {
            synchronized (InvoiceTypeRepository.class) {
                if (instance == null) {
                    instance = new InvoiceTypeRepository(database);
                }
            }
        }
        return instance;
    }

    /**
     * Maps and inserts invoice types asynchronously. The caller gets no completion or error
     * signal.
     */
    @SuppressLint("CheckResult")
    public void saveAll(List<InvoiceTypeListDto> data) {
        Observable.just(database)
            .subscribeOn(Schedulers.io())
            .subscribe(databaseTask -> insertAll(data, database));
    }

    /**
     * Mapping to FlagRecord happens off the caller thread. The list is the server's whole set of
     * active invoice types, so it replaces the stored one; the table's key is local, and adding
     * would store each type again at every sync.
     */
    private static void insertAll(List<InvoiceTypeListDto> data, AppDatabase database) {
        database.invoiceTypeDao().replaceAll(InvoiceTypeMapper.toModels(data));
    }

    public LiveData<List<FlagRecord>> getAll() {
        return database.invoiceTypeDao().getAll();
    }
}
