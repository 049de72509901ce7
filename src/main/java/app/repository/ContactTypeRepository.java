/*
 * Maps contact-type transfer objects to ProfileRecord rows, writes them through the contact type
 * DAO on an RxJava io thread, and exposes them as LiveData from observeAll. The write is
 * fire-and-forget, so getAll observers see new rows only once it lands.
 */
package app.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.ContactTypeDTO;

import app.model.ProfileRecord;

import app.mapper.ContactTypeMapper;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

/**
 * {@link ProfileRecord} retrieve and manipulation repository backed by the local database
 */
public class ContactTypeRepository {

    /**
     * The first getInstance call fixes this instance and its database. Later arguments are
     * ignored.
     */
    private static ContactTypeRepository instance;
    private final AppDatabase database;

    private ContactTypeRepository(AppDatabase database) {
        this.database = database;
    }

    public static ContactTypeRepository getInstance(final AppDatabase database) {
        if (instance == null) {
            synchronized (ContactTypeRepository.class) {
                if (instance == null) {
                    instance = new ContactTypeRepository(database);
                }
            }
        }
        return instance;
    }

    @SuppressLint("CheckResult")
    public void saveAll(List<ContactTypeDTO> data) {
        // Only a trigger: the database emitted here is unused, and subscribeOn puts insertAll on
        // an io thread.
        Observable.just(database)
            .subscribeOn(Schedulers.io())
            .subscribe(databaseTask -> insertAll(data, database));
    }

    private static void insertAll(List<ContactTypeDTO> data, AppDatabase database) {
        // Calls the DAO's insertAll, where several sibling repositories call replaceAll. Whether
        // stored rows survive depends on that DAO method.
        database.contactTypeDao().insertAll(ContactTypeMapper.toContactTypeModels(data));
    }

    public LiveData<List<ProfileRecord>> getAll() {
        return database.contactTypeDao().observeAll();
    }
}
