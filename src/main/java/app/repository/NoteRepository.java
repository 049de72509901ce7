package app.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import com.dalveno.generic.database.AppDatabase;

import app.model.SupportTicket;

import java.util.List;

import nd.a_2;

import yc.d_2;

/**
 * Repository class for notes
 *
 */

public class NoteRepository {
  /**
   * Single shared instance; the database from the first getInstance call is kept, and later
   * arguments are ignored.
   */
  private static NoteRepository instance;
  private final AppDatabase database;

  private NoteRepository(AppDatabase database) {
    this.database = database;
  }

  public static NoteRepository getInstance(final AppDatabase database) {
    if (instance == null) {
      synchronized (LookupRepository.class) {
        if (instance == null) {
          instance = new NoteRepository(database);
        }
      }
    }
    return instance;
  }

  private static void insert(SupportTicket pob, AppDatabase appDatabase) {
    appDatabase.u0().b(pob);
  }

  /**
   * Returns all
   *
   * @return list
   */
  public LiveData<List<SupportTicket>> getAll2() {
    return database.u0().getAll();
  }

  /**
   * Save
   *
   * @param pob pob
   */
  @SuppressLint("CheckResult")
  public void save(SupportTicket pob) {
    // The chain's result is discarded, so save gives no confirmation and no error to the caller.
    d_2.d(database).k(a_2.a()).g(appDatabase -> insert(pob, appDatabase));
  }

  private static void deleteById(Long id, AppDatabase appDatabase) {
    appDatabase.u0().a(id);
  }

  /**
   * Delete
   *
   * @param id id
   */
  @SuppressLint("CheckResult")
  public void delete(Long id) {
    // Deletes by id; the caller cannot tell whether a matching row existed.
    d_2.d(database).k(a_2.a()).g(appDatabase -> deleteById(id, appDatabase));
  }
}
