/*
 * Keeps chemist-market rows in the local database and reads them back as LiveData. It can save
 * chemist lists or ready-made rows, or replace one chemist's rows. One shared instance holds the
 * database. Writes run on the RxJava io scheduler through private static helpers, and reads return
 * DAO LiveData directly. getMarketsForChemist builds a raw SQL query that narrows one chemist's
 * rows to the markets assigned to the logged-in user.
 */
package app.repository;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SimpleSQLiteQuery;

import app.util.CommonUtils;

import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.BaseEntityDTO;
import com.dalveno.generic.dto.ChemistDTO;
import com.dalveno.generic.dto.UserDTO;
import com.dalveno.generic.dto.UserMarketDTO;

import app.mapper.ChemistMarketMapper;

import app.model.ItemRecord;

import java.util.List;

import app.helper.UserPrefs;

import io.reactivex.Observable;

import io.reactivex.schedulers.Schedulers;

public class ChemistMarketRepository {
    private final AppDatabase database;
    private static ChemistMarketRepository instance;

    private ChemistMarketRepository(AppDatabase database) {
        this.database = database;
    }

    /**
     * Double-checked creation: the database passed on the first call is kept, and later arguments
     * are ignored.
     */
    public static ChemistMarketRepository getInstance(AppDatabase database) {
        if (instance == null) {
            synchronized (ChemistMarketRepository.class) {
                if (instance == null) {
                    instance = new ChemistMarketRepository(database);
                }
            }
        }
        return instance;
    }

    @SuppressLint("CheckResult")
    public void saveChemists(List<ChemistDTO> chemistDTOList) {
        // Each save below is chained through Observable and Schedulers with the result discarded, so callers
        // cannot wait on it or see errors.
        Observable.just(database).subscribeOn(Schedulers.io()).subscribe((AppDatabase database) -> ChemistMarketRepository.insertChemists(chemistDTOList, database));
    }

    @SuppressLint("CheckResult")
    public void saveChemistMarkets(List<ItemRecord> chemistMarketList) {
        // Rows are inserted as given, without going through the mapper.
        Observable.just(database).subscribeOn(Schedulers.io()).subscribe((AppDatabase database) -> ChemistMarketRepository.insertChemistMarkets(chemistMarketList, database));
    }

    @SuppressLint("CheckResult")
    public void updateChemist(Long chemistId, ChemistDTO chemistDTO) {
        Observable.just(database).subscribeOn(Schedulers.io()).subscribe((AppDatabase database) -> ChemistMarketRepository.updateChemistRecord(chemistId, chemistDTO, database));
    }

    private static void insertChemists(List<ChemistDTO> chemistDTOList, AppDatabase database) {
        // ChemistMarketMapper turns each chemist DTO into market rows before insertAll.
        List<ItemRecord> chemistMarketList = ChemistMarketMapper.chemistListToMarketRows(chemistDTOList);
        database.chemistMarketDao().insertAll(chemistMarketList);
    }

    private static void insertChemistMarkets(List<ItemRecord> chemistMarketList, AppDatabase database) {
        database.chemistMarketDao().insertAll(chemistMarketList);
    }

    private static void updateChemistRecord(Long chemistId, ChemistDTO chemistDTO, AppDatabase database) {
        List<ItemRecord> chemistMarketList = ChemistMarketMapper.chemistToMarketRows(chemistDTO);
        // chemistId is passed separately from the DTO and selects which chemist's rows
        // replaceForChemist works on.
        database.chemistMarketDao().replaceForChemist(chemistId, chemistMarketList);
    }

    /**
     * Runs a hand-built query through the DAO, so the selection reflects the user stored in
     * UserPrefs at call time.
     */
    public LiveData<List<ItemRecord>> getMarketsForChemist(Context context, Long chemistId) {

        StringBuilder queryBuilder = new StringBuilder();
        // chemistId is appended as text; a null id gives chemistId=null, which matches no row in
        // SQL.
        queryBuilder.append("SELECT * FROM chemist_markets WHERE chemistId=").append(chemistId).append(" AND ( ");

        // keep only the markets assigned to the current user
        UserDTO userDTO = UserPrefs.getUser(context);
        // With no user, no markets, or every entry skipped, the parentheses hold a false condition,
        // so no rows are returned.
        if (userDTO != null) {
            List<UserMarketDTO> userMarketDTOList = userDTO.getUserMarketList();
            if (CommonUtils.isNotEmpty(userMarketDTOList)) {
                // isFirst flips only after a clause is written, so skipped entries never leave a
                // leading OR.
                boolean isFirst = true;
                for (UserMarketDTO userMarketDTO : userMarketDTOList) {
                    if (userMarketDTO == null) {
                        continue;
                    }
                    BaseEntityDTO marketDTO = userMarketDTO.getMarket();
                    if (marketDTO == null || marketDTO.getId() == null) {
                        continue;
                    }
                    if (!isFirst) {
                        queryBuilder.append(" OR ");
                    }
                    // The id must not touch other digits on either side, so market 1 does not match a
                    // row whose list holds only 12 or 31.
                    queryBuilder.append(" (' ' || allMarketIdList || ' ') GLOB '*[^0-9]").append(marketDTO.getId()).append("[^0-9]*'");
                    isFirst = false;
                }
            }

        }
        // Ends with "( " only when no clause was appended, so 0 is added and the condition reads (
        // 0 ). With markets 4 and 7, two GLOB tests joined by OR fill the parentheses instead.
        if (queryBuilder.toString().endsWith("( ")) {
            queryBuilder.append("0 ");
        }
        queryBuilder.append(") ");

        SimpleSQLiteQuery query = new SimpleSQLiteQuery(queryBuilder.toString());
        return database.chemistMarketDao().getByQuery(query);
    }

    public LiveData<List<ItemRecord>> getChemistMarkets(Long chemistId) {
        // Returns every row for the chemist, without the user-market narrowing.
        return database.chemistMarketDao().getByChemistId(chemistId);
    }
}
