/*
 * Writes chemist rows through chemistDao and reads them back as LiveData. Each bulk or single DTO
 * write is also passed to ChemistMarketRepository, ChemistRepository and
 * ChemistSubSegmentRepository, so their related rows get the same input. The chemist-table write
 * is queued on an RxJava io thread and the method returns at once; the other repositories are
 * called right after queuing, without waiting for that write. search builds raw SQL by joining its
 * filter values into a string and runs it through getByQuery.
 */
package app.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import androidx.sqlite.db.SimpleSQLiteQuery;

import app.logging.AppLogger;
import app.util.CommonUtils;

import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.ChemistDTO;
import com.dalveno.generic.dto.ChemistFullSyncDTO;

import app.mapper.ChemistMapper;
import app.mapper.ChemistMarketMapper;
import app.mapper.ChemistProductLineMapper;
import app.mapper.ChemistSubSegmentMapper;
import app.model.ItemRecord;
import app.model.OrderRecord;
import app.model.RangeRecord;
import app.model.SlotRecord;
import app.model.StatusRecord;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

/**
 * Repository class for "chemists" table
 *
 */

public class ChemistRepository2 {
    /**
     * Created once by getInstance and shared by every caller, bound to the first database passed
     * in.
     */
    private static ChemistRepository2 instance;

    private final AppDatabase database;

    private ChemistRepository2(AppDatabase database) {
        this.database = database;
    }

    public static ChemistRepository2 getInstance(final AppDatabase database) {
        if (instance == null) {
            synchronized (ChemistRepository2.class) {
                if (instance == null) {
                    instance = new ChemistRepository2(database);
                }
            }
        }
        return instance;
    }
    /**
     * Takes the untyped list built by fullSyncListToChemistModels and passes it straight to
     * insertAll.
     */
    private static void insertFull(List fullList,AppDatabase templateDatabase){
        templateDatabase.chemistDao().insertAll(fullList);
    }

    private static void insertEntities(List<ChemistDTO> dtoList, AppDatabase templateDatabase) {
        templateDatabase.chemistDao().insertAll(ChemistMapper.toChemistModels(dtoList));
    }

    /**
     * Save Chemists
     *
     * @param dtoList dtoList
     */
    @SuppressLint("CheckResult")
    public void saveAll(List<ChemistDTO> dtoList) {
        // Only the chemist table is written in this io task; the three calls below start without
        // waiting for it.
        Observable.just(database).subscribeOn(Schedulers.io())
                .subscribe(appDatabase -> insertEntities(dtoList, appDatabase));
        ChemistMarketRepository.getInstance(database)
                .saveChemists(dtoList);
        ChemistRepository.getInstance(database)
                .saveAll(dtoList);
        ChemistSubSegmentRepository.getInstance(database)
                .saveChemistDtos(dtoList);
    }
    @SuppressLint("CheckResult")
    public void syncAll(List<ChemistFullSyncDTO> dtoList){
        // All four mappings run here on the caller's thread before any write is queued, so a
        // mapping that throws stops the method before anything is written.
        final List entities= ChemistMapper.fullSyncListToChemistModels(dtoList);
        final List<ItemRecord> marketRows=ChemistMarketMapper.fullSyncListToMarketRows(dtoList);
        final List<RangeRecord> infos= ChemistProductLineMapper.toChemistProductLinesFromSyncList(dtoList);
        final List<SlotRecord> extraModels= ChemistSubSegmentMapper.fromChemistFullSyncList(dtoList);
        // Only the chemist rows are written in this task; market, product-line and sub-segment
        // rows go to their own repositories below.
        Observable.just(database).subscribeOn(Schedulers.io())
                .subscribe(appDatabase -> insertFull(entities, appDatabase));
        ChemistMarketRepository.getInstance(database).saveChemistMarkets(marketRows);
        ChemistRepository.getInstance(database).saveInfos(infos);
        ChemistSubSegmentRepository.getInstance(database).saveChemists(extraModels);

    }
    /**
     * Save
     *
     * @param dto dto
     */
    @SuppressLint("CheckResult")
    public void save(ChemistDTO dto) {
        // A null DTO returns before any repository is touched.
        if (dto == null) {
            return;
        }
        Observable.just(database).subscribeOn(Schedulers.io())
                .subscribe(appDatabase -> upsert(dto, appDatabase));
        // Each related repository receives the chemist id plus the whole DTO.
        ChemistMarketRepository.getInstance(database).updateChemist(dto.getId(), dto);
        ChemistRepository.getInstance(database).update(dto.getId(), dto);
        ChemistSubSegmentRepository.getInstance(database).updateChemistDto(dto.getId(), dto);
    }

    private static void upsert(ChemistDTO dto, AppDatabase templateDatabase) {
        OrderRecord model = ChemistMapper.toChemistModel(dto);
        // The DTO's id is the key given to replace, along with the mapped model.
        templateDatabase.chemistDao().replace(dto.getId(), model);
    }

    /**
     * Save
     *
     * @param dto dto
     */
    @SuppressLint("CheckResult")
    public void save(OrderRecord dto) {
        // Unlike save(ChemistDTO), this writes only the chemist table and calls no related
        // repository.
        if (dto == null) {
            return;
        }
        Observable.just(database).subscribeOn(Schedulers.io())
                .subscribe(appDatabase -> insert(dto, appDatabase));
    }

    private static void insert(OrderRecord record, AppDatabase appDatabase) {
        appDatabase.chemistDao().insert(record);
    }

    /**
     * Save
     *
     * @param dtoList dtoList
     */
    public void saveEach(List<ChemistDTO> dtoList) {
        // Returns without doing anything when CommonUtils.isNotEmptyCollection rejects the list. Each element then goes
        // through save, which skips nulls.
        if (!CommonUtils.isNotEmptyCollection(dtoList)) {
            return;
        }
        for (ChemistDTO dto : dtoList) {
            // Each save queues its own io task, so the records are written one by one rather than
            // as one batch.
            save(dto);
        }
    }

    /**
     * Returns by id
     *
     * @param id id
     * @return chemist
     */
    public LiveData<OrderRecord> getById(Long id) {
        return database.chemistDao().getById(id);
    }

    public LiveData<List<OrderRecord>> getAll() {
        return database.chemistDao().getAll();
    }

    public LiveData<List<OrderRecord>> search(Boolean approved, Long marketId, Long extraCondition, List<StatusRecord> visitStatusList) {
        // A null flag tests for IS NULL; true gives isApproved = 1 and false gives isApproved = 0.
        final String isApprovedSnippet = approved == null ? "isApproved IS NULL " : "isApproved = " + (approved ? "1" : "0") + " ";
        final boolean hasVisitStatusList = CommonUtils.isNotEmptyCollection(visitStatusList);
        // Correlated subquery over chemist c's sub-segment rows: CASE yields the THEN comparison
        // for a listed segment and NULL for any other, so only rows whose subSegmentId fits are
        // counted. For example, with conditions (segment 4, sub 7) and (segment 5, sub 9), a
        // chemist with rows (4,7) and (5,9) counts 2 >= 2 and is kept, and one with only (4,7)
        // counts 1 and is dropped.
        String orderVisitSnippet = "AND (" +
                "SELECT COUNT(*) " +
                "FROM chemists c2 " +
                "LEFT JOIN chemist_sub_segments ON c2.id = chemist_sub_segments.chemistId " +
                "WHERE c2.id = c.id " +
                "AND CASE ";
        // Counts the conditions actually added; the subquery must match at least this many rows.
        int visitSnippetCounter = 0;
        if (hasVisitStatusList) {
            for (StatusRecord orderVisit : visitStatusList) {
                // Skips null entries, entries whose getClosed is not true, and entries with no
                // line number; only the rest count as required conditions.
                if (orderVisit == null || !CommonUtils.isTrue(orderVisit.getClosed()) || orderVisit.getLineNo() == null) {
                    continue;
                }
                visitSnippetCounter++;
                // getStartDay is compared with segmentId and getLineNo with subSegmentId.
                orderVisitSnippet += "WHEN chemist_sub_segments.segmentId = " + orderVisit.getStartDay() + " THEN chemist_sub_segments.subSegmentId = " + orderVisit.getLineNo() + " ";
            }
        }
        orderVisitSnippet += "END" + ") >= " + visitSnippetCounter + " ";
        // A null marketId becomes "null IS NULL", which is always true. A null extraCondition
        // gives LIKE '%%', which matches any non-null list; a given one must stand whole in the
        // list, so market 1 does not match 10 or 21. With no usable statuses, the subquery is left
        // out entirely.
        String queryString = "SELECT DISTINCT c.* FROM chemists c " +
                "WHERE ("+marketId+" IS NULL OR chemistTypeId = "+marketId+") " +
                "AND "+isApprovedSnippet+ (extraCondition==null?"AND allMarketIdList LIKE ('%' || '' || '%') ":"AND (' ' || allMarketIdList || ' ') GLOB '*[^0-9]"+extraCondition+"[^0-9]*' ")+
                (visitSnippetCounter<=0?"":orderVisitSnippet)+
                "ORDER BY name ASC";

        // The full SQL text is logged before it runs.
        AppLogger.log(queryString);
        // The LiveData emits the distinct matching chemists, sorted by name.
        return database.chemistDao().getByQuery(new SimpleSQLiteQuery(queryString));
    }
    /**
     * Returns all
     *
     * @return chemist list
     */
    public LiveData<List<OrderRecord>> getAllList() {
        // Reads the DAO's getAllActive query, unlike getAll, which reads every row.
        return database.chemistDao().getAllActive();
    }

    public LiveData<List<OrderRecord>> getNearby(double latitude, double longitude, Boolean approved) {
        return database.chemistDao().getNearby(latitude, longitude, approved);
    }
    public LiveData<Integer> countAll(){
        // countAll reads getCountAll, and countActive below reads getCount.
        return database.chemistDao().getCountAll();
    }

    public LiveData<Integer> countActive() {
        return database.chemistDao().getCount();
    }

    private static void update(OrderRecord record, AppDatabase appDatabase) {
        // record.getCount() is the key given to replace.
        appDatabase.chemistDao().replace(record.getCount(), record);
    }

    /**
     * Update
     */
    @SuppressLint("CheckResult")
    public void update(OrderRecord record) {
        // A null record returns without queuing anything.
        if (record == null) {
            return;
        }
        Observable.just(database).subscribeOn(Schedulers.io())
                .subscribe(appDatabase -> update(record, appDatabase));
    }

}
