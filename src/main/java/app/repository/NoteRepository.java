/*
 * Saves, lists and deletes SupportTicket rows through surveyDao of one shared AppDatabase. save
 * and delete queue their DAO call on an RxJava io thread and return at once. getAll2 returns the
 * DAO's LiveData, which shows those writes once the tasks have run.
 */
package app.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import com.dalveno.generic.database.AppDatabase;

import app.model.SupportTicket;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

/**
 * Repository class for notes
 *
 */

public class NoteRepository {
  private static NoteRepository instance;
  private final AppDatabase database;

  private NoteRepository(AppDatabase database) {
    this.database = database;
  }

  public static NoteRepository getInstance(final AppDatabase database) {
    if (instance == null) {
      // The lock is taken on LookupRepository's class object; the inner check stops a second
      // object being built by a thread that waited on it.
      synchronized (LookupRepository.class) {
        if (instance == null) {
          instance = new NoteRepository(database);
        }
      }
    }
    return instance;
  }

  private static void insert(SupportTicket pob, AppDatabase appDatabase) {
    appDatabase.surveyDao().insert(pob);
  }

  /**
   * Returns all
   *
   * @return list
   */
  public LiveData<List<SupportTicket>> getAll2() {
    return database.surveyDao().getAll();
  }

  /**
   * Save
   *
   * @param pob pob
   */
  @SuppressLint("CheckResult")
  public void save(SupportTicket pob) {
    // The ticket is not checked for null before it is queued.
    Observable.just(database).subscribeOn(Schedulers.io()).subscribe(appDatabase -> insert(pob, appDatabase));
  }

  private static void deleteById(Long id, AppDatabase appDatabase) {
    appDatabase.surveyDao().deleteById(id);
  }

  /**
   * Delete
   *
   * @param id id
   */
  @SuppressLint("CheckResult")
  public void delete(Long id) {
    // The id is passed unchanged, and the call returns before the row is deleted.
    Observable.just(database).subscribeOn(Schedulers.io()).subscribe(appDatabase -> deleteById(id, appDatabase));
  }
}
