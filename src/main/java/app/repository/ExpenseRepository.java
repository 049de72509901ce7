/*
 * Saves one list of expense-type DTOs into two places. It maps the list to ExpenseType rows for
 * this class's table, and it also forwards the same list to ExpenseTypeRepository, which stores
 * field rows. Reads return the DAO's LiveData of ExpenseType.
 */
package app.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import app.mapper.ExpenseTypeMapper;
import app.model.ExpenseType;

import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.ExpenseTypeDTO;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

public class ExpenseRepository {

    private static ExpenseRepository instance;
    private final AppDatabase database;

    /**
     * Only the first call's database is stored; later arguments are ignored.
     */
    public static ExpenseRepository getInstance(AppDatabase database) {
        if (instance == null) {
            synchronized (ExpenseRepository.class) {
                if (instance == null) {
                    instance = new ExpenseRepository(database);
                }
            }
        }
        return instance;
    }

    private ExpenseRepository(AppDatabase database) {
        this.database = database;
    }

    @SuppressLint("CheckResult")
    public void saveExpenses(final List<ExpenseTypeDTO> dtoList) {
        // This write runs on an io thread.
        Observable.just(database)
            .subscribeOn(Schedulers.io())
            .subscribe(appDatabase -> insertExpenses(dtoList, appDatabase));
        // This call runs right after the subscription above, without waiting for it, so the two
        // writes have no guaranteed order. The other repository's singleton is fetched with this
        // class's database.
        ExpenseTypeRepository expenseTypeRepository = ExpenseTypeRepository.getInstance(database);
        expenseTypeRepository.saveExpenseTypes(dtoList);
    }

    private static void insertExpenses(List<ExpenseTypeDTO> dto, AppDatabase database) {
        List<ExpenseType> models = ExpenseTypeMapper.toModels(dto);
        // replaceAll receives the whole mapped list in one call.
        database.expenseTypeDao().replaceAll(models);
    }

    public LiveData<List<ExpenseType>> getExpenses() {
        return database.expenseTypeDao().getAll();
    }
}
