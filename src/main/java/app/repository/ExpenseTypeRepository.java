/*
 * Maps expense-type DTOs to ExpenseField rows with ExpenseFieldMapper, inserts them on RxJava's io
 * scheduler, and serves the fields of one expense type as LiveData. ExpenseRepository.saveExpenses
 * also calls saveExpenseTypes with the same list it saves itself.
 */
package app.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import app.mapper.ExpenseFieldMapper;
import app.model.ExpenseField;

import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.ExpenseTypeDTO;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

public class ExpenseTypeRepository {

    private static ExpenseTypeRepository instance;
    private final AppDatabase database;

    /**
     * The first caller's database is kept for the life of the instance.
     */
    public static ExpenseTypeRepository getInstance(AppDatabase database) {
        if (instance == null) {
            synchronized (ExpenseTypeRepository.class) {
                if (instance == null) {
                    instance = new ExpenseTypeRepository(database);
                }
            }
        }
        return instance;
    }

    private ExpenseTypeRepository(AppDatabase database) {
        this.database = database;
    }

    @SuppressLint("CheckResult")
    public void saveExpenseTypes(final List<ExpenseTypeDTO> dtoList) {
        // Returns before the insert runs. No error consumer is given, so failures go to RxJava's
        // global error handler.
        Observable.just(database)
            .subscribeOn(Schedulers.io())
            .subscribe(appDatabase -> insertExpenseTypes(dtoList, appDatabase));
    }

    private static void insertExpenseTypes(List<ExpenseTypeDTO> dto, AppDatabase database) {
        List<ExpenseField> models = ExpenseFieldMapper.toExpenseFields(dto);
        database.expenseFieldDao().insertAll(models);
    }

    public LiveData<List<ExpenseField>> getExpenseTypes(Long expenseId) {
        // The rows are selected by expense type id, and the DAO's observable result is returned
        // unchanged.
        return database.expenseFieldDao().observeByExpenseTypeId(expenseId);
    }
}
