/*
 * Replaces and queries VisitNote rows through roleAssignmentDao of one shared AppDatabase.
 * replaceAll maps the new DTOs and hands them, with the unmapped deleteList, to the DAO in a
 * single call on an RxJava io thread. Unlike the other repositories here, it gives an error
 * callback, so a failure is logged instead of reaching RxJava's global handler. Each read method
 * returns a different DAO LiveData query: all, pending, by type, by group, active or inactive.
 */
package app.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.UserRoleDTO;

import app.mapper.UserRoleMapper;
import app.model.VisitNote;
import app.util.CommonUtils;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

/**
 * Repository class for user roles
 *
 */

public class UserRoleRepository2 {
    /**
     * Created once by getInstance and shared by every caller.
     */
    private static UserRoleRepository2 instance;

    private final AppDatabase database;

    private UserRoleRepository2(AppDatabase database) {
        this.database = database;
    }

    public static UserRoleRepository2 getInstance(AppDatabase database) {
        if (instance == null) {
            synchronized (UserRoleRepository2.class) {
                if (instance == null) {
                    instance = new UserRoleRepository2(database);
                }
            }
        }
        return instance;
    }

    private static void logError(Throwable throwable) {
        // The log tag is the fixed text "UserRoleRepository -> deleteAndInsertAll", not this
        // class's own name.
        CommonUtils.log(throwable, "UserRoleRepository" + " -> " + "deleteAndInsertAll");
    }

    private static void insertAllReplacing(List<UserRoleDTO> dtoList,List<UserRoleDTO> deleteList, AppDatabase appDatabase) {
        // Only dtoList is mapped; deleteList reaches the DAO still as DTOs.
        appDatabase.roleAssignmentDao().replaceAll(UserRoleMapper.toUserRoleList(dtoList),deleteList);
    }

    /**
     * Replace all
     *
     * @param dtoList     dtoList
     */
    @SuppressLint("CheckResult")
    public void replaceAll(List<UserRoleDTO> dtoList,List<UserRoleDTO> deleteList) {
        // The second subscribe argument catches any throwable from the DAO call and sends it to
        // logError.
        Observable.just(database).subscribeOn(Schedulers.io())
                .subscribe(
                        appDatabase -> insertAllReplacing(dtoList,deleteList, appDatabase),
                        UserRoleRepository2::logError
                );
    }

    /**
     * Returns all records
     *
     * @return records
     */
    public LiveData<List<VisitNote>> getAllRecords() {
        return database.roleAssignmentDao().getAll();
    }

    /**
     * Returns all roles
     *
     * @return roles
     */
    public LiveData<List<VisitNote>> getAllRoles() {
        // getAllRoles reads the DAO's getPending query.
        return database.roleAssignmentDao().getPending();
    }

    /**
     * Returns all by type
     *
     * @param type type
     * @return collection
     */
    public LiveData<List<VisitNote>> getByType(int type) {
        return database.roleAssignmentDao().getByTypeId(type);
    }

    /**
     * Returns by status
     *
     * @param status status
     * @return collection
     */
    public LiveData<List<VisitNote>> getByStatus(int status) {
        // The status value is passed to the DAO as a group id.
        return database.roleAssignmentDao().getByGroupId(status);
    }

    public LiveData<List<VisitNote>> getAllActive() {
        return database.roleAssignmentDao().getActive();
    }

    public LiveData<List<VisitNote>> getAllInactive() {
        return database.roleAssignmentDao().getInactive();
    }
}
