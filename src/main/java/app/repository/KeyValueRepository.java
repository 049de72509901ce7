/*
 * Stores, reads and deletes key-value entities in the local database through the key-value DAO.
 * Saves and deletes run on an RxJava io thread and return at once, while reads return LiveData for
 * one key, all entities, or all entities under a key. A save passes the entity's own key so that
 * the DAO can replace by key.
 */
package app.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import com.dalveno.generic.database.AppDatabase;

import app.model.KeyValueEntity;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

/**
 * {@link KeyValueEntity} retrieve and manipulation repository backed by the local database
 */
public class KeyValueRepository {

    /**
     * Assigned on the first getInstance call only. Every later call returns it unchanged.
     */
    private static KeyValueRepository instance;
    private AppDatabase database;

    private KeyValueRepository(final AppDatabase database) {
        this.database = database;
    }

    public static KeyValueRepository getInstance(
        final AppDatabase database) {
        if (instance == null) {
            synchronized (KeyValueRepository.class) {
                if (instance == null) {
                    instance = new KeyValueRepository(database);
                }
            }
        }
        return instance;
    }

    @SuppressLint("CheckResult")
    public void saveAsync(KeyValueEntity data) {
        // A null entity returns before anything is scheduled, since insertKeyValue would call
        // getKey on it.
        if (data == null) {
            return;
        }
        Observable.just(database)
            .subscribeOn(Schedulers.io())
            .subscribe(databaseTask -> insertKeyValue(data, database));
    }

    private static void insertKeyValue(KeyValueEntity data, AppDatabase database) {
        // The entity's own key is passed alongside it to replaceByKey.
        database.keyValueDao().replaceByKey(data.getKey(), data);
    }

    /**
     * Yields a single entity for the key, while getByKey yields the list the DAO returns for the
     * same key.
     */
    public LiveData<KeyValueEntity> getValue(String key) {
        return database.keyValueDao().getByKey(key);
    }

    public LiveData<List<KeyValueEntity>> getAll() {
        return database.keyValueDao().getAll();
    }

    public LiveData<List<KeyValueEntity>> getByKey(String key) {
        return database.keyValueDao().getAllByKey(key);
    }

    @SuppressLint("CheckResult")
    public void deleteAsync(String key) {
        // A null key is not filtered here, unlike saveAsync's null check. It reaches deleteByKey
        // as it is.
        Observable.just(database)
            .subscribeOn(Schedulers.io())
            .subscribe(databaseTask -> deleteByKey(key, database));
    }

    private static void deleteByKey(String key, AppDatabase database) {
        database.keyValueDao().deleteByKey(key);
    }
}
