package app.repository;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.lifecycle.LiveData;

import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.UserDTO;

import app.model.ShipmentRecord;
import app.model.CustomerProfile;
import app.model.VisitNote;

import app.mapper.UserMapper;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import app.helper.UserPrefs;

import io.reactivex.Observable;

import app.criteria.Assignment;

/**
 * Repository class for users
 *
 */
public class UserRepository {

  private static UserRepository instance;
  private final AppDatabase database;

  /**
   * Class Constructor
   *
   * @param database database
   */
  private UserRepository(AppDatabase database) {
    this.database = database;
  }

  /**
   * Gets single instance of this class
   *
   * @param database database
   * @return instance
   */
  public static UserRepository getInstance(AppDatabase database) {
    // Returns the shared instance; only the first call's database is used.
    if (instance == null) {
      synchronized (UserRepository.class) {
        if (instance == null) {
          instance = new UserRepository(database);
        }
      }
    }
    return instance;
  }

  /**
   * Inserts user(s) in the database
   *
   * @param items items
   * @param database database
   */
  private static void insertUsers(List<UserDTO> items, AppDatabase database) {
    database.userDao().insertAll(UserMapper.toUserList(items));
  }

  /**
   * Gets user by ID
   *
   * @param id id
   * @return user
   */
  public LiveData<CustomerProfile> getById(Long id) {
    return database.userDao().getById(id);
  }

  /**
   * Gets user(s) by the user ID stored in the preferences
   *
   * @param context context
   * @return items
   */
  public LiveData<List<CustomerProfile>> getByCurrentLocation(Context context) {
    // This passes the stored user id, not the rank, into getByCurrentLocation.
    Long userRank = UserPrefs.getUserId(context);
    return database.userDao().getAllByParentId(userRank);
  }

  /**
   * Gets user(s) by the user rank stored in the preferences
   *
   * @param context context
   * @return items
   */
  public LiveData<List<CustomerProfile>> getByLocation(Context context) {
    Integer userRank = UserPrefs.getUserRank(context);
    return database.userDao().getByStatus(userRank);
  }

  /**
   * Gets user(s) by the user rank stored in the preferences and the given filter
   *
   * @param context context
   * @param filter role
   * @return items
   */
  public LiveData<List<CustomerProfile>> getByFilter(Context context, Assignment filter) {
    Integer userRank = UserPrefs.getUserRank(context);
    Long roleId = null;
    // With no filter or no carrier id the region is an empty string and the role is null.
    String regionId = "";
    if (filter != null) {
      VisitNote assignee = filter.getAssignee();
      roleId = (assignee != null) ? assignee.getCustomerId() : null;
      ShipmentRecord region = filter.getStatus();
      regionId = (region != null && region.getCarrierId() != null) ? region.getCarrierId().toString() : "";
    }
    return database.userDao().getFiltered(userRank, roleId, regionId);
  }

  /**
   * Gets user(s) by the user ID stored in the preferences and the given ID
   *
   * @param context context
   * @param userId userId
   * @return items
   */
  public LiveData<List<CustomerProfile>> getByLocationAndId(Context context, Long userId) {
    // The stored user id goes in as the first argument, alongside the given userId.
    Long userRank = UserPrefs.getUserId(context);
    return database.userDao().getByRange(userRank, userId);
  }

  /**
   * Saves user(s) in the database
   *
   * @param items items
   */
  @SuppressLint("CheckResult")
  public void saveAll(List<UserDTO> items) {
    // Insert runs on the background scheduler and returns immediately.
    Observable.just(database)
        .subscribeOn(Schedulers.io())
        .subscribe(db -> insertUsers(items, db));
  }

  /**
   * Replaces the saved user(s) with the given ones
   *
   * @param items items
   */
  @SuppressLint("CheckResult")
  public void replaceAll(List<UserDTO> items) {
    Observable.just(database)
        .subscribeOn(Schedulers.io())
        .subscribe(db -> {
          db.userDao().deleteAll();
          insertUsers(items, db);
        });
  }
}
