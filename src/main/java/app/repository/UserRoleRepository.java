/*
 * Keeps one shared repository for user roles. DTOs are mapped with UserRoleMapper and passed to
 * the DAO's replaceAll on the RxJava io scheduler, while getAll returns the stored roles as
 * LiveData.
 */
package app.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.UserRoleDTO;

import app.mapper.UserRoleMapper;

import app.model.AccompanyDTO;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

public class UserRoleRepository {

  private static UserRoleRepository instance;
  private final AppDatabase database;

  private UserRoleRepository(AppDatabase database) {
    this.database = database;
  }

  /**
   * Later calls ignore their database argument and get the instance built on the first call.
   */
  public static UserRoleRepository getInstance(AppDatabase database) {
    if (instance == null) {
      synchronized (UserRoleRepository.class) {
        if (instance == null) {
          instance = new UserRoleRepository(database);
        }
      }
    }
    return instance;
  }

  private static void insertUserRoles(List<UserRoleDTO> items, AppDatabase db) {
    db.userRoleDao().replaceAll(UserRoleMapper.toUserRoleModels(items));
  }

  @SuppressLint("CheckResult")
  public void saveAll(List<UserRoleDTO> items) {
    // The write is subscribed on the io scheduler, so saveAll returns at once and a getAll made
    // right after may not yet see the new roles.
    Observable.just(database)
        .subscribeOn(Schedulers.io())
        .subscribe(db -> insertUserRoles(items, db));
  }

  public LiveData<List<AccompanyDTO>> getAll() {
    return database.userRoleDao().getAll();
  }
}
