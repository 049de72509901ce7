/*
 * Room-style implementation that stores ItemRecord objects in the chemist_markets table. Writes go
 * through one prepared insert adapter and two shared delete statements, each run in its own
 * transaction. Reads return LiveData that re-runs its query whenever the invalidation tracker
 * reports a change to chemist_markets. ItemRecord properties map by position to columns: batchId
 * to __id, quantity to id, unitPrice to chemistId, stockId to marketId, sku to marketCode, name to
 * marketName, total to effectiveSalesCenterId and note to allMarketIdList. The insert binder and
 * both readers must keep this mapping in step.
 */
package dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.dao.ChemistMarketDao;
import app.model.ItemRecord;

public final class ChemistMarketDao_Impl extends ChemistMarketDao {
    private final RoomDatabase database;
    /**
     * Turns each ItemRecord into one row of the INSERT OR REPLACE statement, so a row whose key
     * conflicts with a stored row replaces it instead of failing.
     */
    private final EntityInsertionAdapter<ItemRecord> insertionAdapter;
    /**
     * Both delete statements are compiled once and reused: each caller acquires one, binds it,
     * executes it and releases it in a finally block.
     */
    private final SharedSQLiteStatement deleteAllStatement;
    private final SharedSQLiteStatement deleteByChemistIdStatement;

    public ChemistMarketDao_Impl(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter<ItemRecord>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `chemist_markets` (`__id`,`id`,`chemistId`,`marketId`,`marketCode`,`marketName`,`effectiveSalesCenterId`,`allMarketIdList`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ItemRecord entity) {
                // Each nullable property binds SQL NULL instead of being unboxed, which would
                // throw on null; positions 1 to 8 follow the column list in createQuery.
                if (entity.getBatchId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getBatchId());
                }
                if (entity.getQuantity() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.getQuantity());
                }
                if (entity.getUnitPrice() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, entity.getUnitPrice());
                }
                if (entity.getStockId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.getStockId());
                }
                if (entity.getSku() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getSku());
                }
                if (entity.getName() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getName());
                }
                if (entity.getTotal() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, entity.getTotal());
                }
                if (entity.getNote() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getNote());
                }
            }
        };
        deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM chemist_markets";
            }
        };
        deleteByChemistIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // A null chemist id binds NULL, and because = NULL is never true in SQL,
                // deleteByChemistId(null) removes no rows.
                return "DELETE FROM chemist_markets WHERE chemistId = ?";
            }
        };
    }

    // Reads only the columns that are present in the cursor.
    private ItemRecord entityFromCursor(Cursor cursor) {
        // getColumnIndex returns -1 for a missing column, unlike getColumnIndexOrThrow, so a raw
        // query selecting only some columns still maps; the fields it omits keep the defaults of a
        // new ItemRecord.
        int localIdIndex = cursor.getColumnIndex("__id");
        int idIndex = cursor.getColumnIndex("id");
        int chemistIdIndex = cursor.getColumnIndex("chemistId");
        int marketIdIndex = cursor.getColumnIndex("marketId");
        int marketCodeIndex = cursor.getColumnIndex("marketCode");
        int marketNameIndex = cursor.getColumnIndex("marketName");
        int effectiveSalesCenterIdIndex = cursor.getColumnIndex("effectiveSalesCenterId");
        int allMarketIdListIndex = cursor.getColumnIndex("allMarketIdList");
        ItemRecord entity = new ItemRecord();
        // Always null; it supplies the value for a NULL effectiveSalesCenterId, so total ends up
        // null just as the other Long columns do.
        Long l = null;
        if (localIdIndex != -1) {
            entity.setBatchId(cursor.isNull(localIdIndex) ? null : Long.valueOf(cursor.getLong(localIdIndex)));
        }
        if (idIndex != -1) {
            entity.setQuantity(cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex)));
        }
        if (chemistIdIndex != -1) {
            entity.setUnitPrice(cursor.isNull(chemistIdIndex) ? null : Long.valueOf(cursor.getLong(chemistIdIndex)));
        }
        if (marketIdIndex != -1) {
            entity.setStockId(cursor.isNull(marketIdIndex) ? null : Long.valueOf(cursor.getLong(marketIdIndex)));
        }
        if (marketCodeIndex != -1) {
            entity.setSku(cursor.getString(marketCodeIndex));
        }
        if (marketNameIndex != -1) {
            entity.setName(cursor.getString(marketNameIndex));
        }
        if (effectiveSalesCenterIdIndex != -1) {
            entity.setTotal(!cursor.isNull(effectiveSalesCenterIdIndex) ? Long.valueOf(cursor.getLong(effectiveSalesCenterIdIndex)) : l);
        }
        if (allMarketIdListIndex != -1) {
            entity.setNote(cursor.getString(allMarketIdListIndex));
        }
        return entity;
    }

    @Override
    public void deleteByChemistId(Long l) {
        // Room check that fails when this blocking write is made from within a suspending
        // transaction.
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteByChemistIdStatement.acquire();
        if (l == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, l);
        }
        // The statement is bound before the transaction begins. The finally block returns it for
        // reuse even when the delete throws, and without setTransactionSuccessful the delete is
        // rolled back.
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteByChemistIdStatement.release(statement);
        }
    }

    @Override
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(statement);
        }
    }

    @Override
    public void replaceForChemist(Long l, List<ItemRecord> list) {
        // The inherited replaceForChemist runs entirely inside this transaction, so its steps
        // commit together or not at all; transactions opened by the methods it calls nest inside
        // this one.
        database.beginTransaction();
        try {
            super.replaceForChemist(l, list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public LiveData<List<ItemRecord>> getByChemistId(Long l) {
        // The query and its single argument are bound once here, and the LiveData re-runs this
        // same bound query on every change, so the chemist id is fixed for its lifetime. A null id
        // matches no rows and yields an empty list.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `chemist_markets`.`__id` AS `__id`, `chemist_markets`.`id` AS `id`, `chemist_markets`.`chemistId` AS `chemistId`, `chemist_markets`.`marketId` AS `marketId`, `chemist_markets`.`marketCode` AS `marketCode`, `chemist_markets`.`marketName` AS `marketName`, `chemist_markets`.`effectiveSalesCenterId` AS `effectiveSalesCenterId`, `chemist_markets`.`allMarketIdList` AS `allMarketIdList` FROM chemist_markets WHERE chemistId=?",
                1);
        if (l == null) {
            query.bindNull(1);
        } else {
            query.bindLong(1, l);
        }
        // false runs the query without a wrapping transaction, unlike getByQuery.
        return database.getInvalidationTracker().createLiveData(new String[]{"chemist_markets"}, false, new Callable<List<ItemRecord>>() {
            @Override
            public List<ItemRecord> call() {
                Cursor cursor = DBUtil.query(ChemistMarketDao_Impl.this.database, query, false, null);
                List<ItemRecord> list;
                try {
                    // All eight columns must be present, or getColumnIndexOrThrow throws; the
                    // explicit SELECT above names each of them.
                    int localIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "__id");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int chemistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chemistId");
                    int marketIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "marketId");
                    int marketCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "marketCode");
                    int marketNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "marketName");
                    int effectiveSalesCenterIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "effectiveSalesCenterId");
                    int allMarketIdListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "allMarketIdList");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        ItemRecord entity = new ItemRecord();
                        entity.setBatchId(cursor.isNull(localIdIndex) ? null : Long.valueOf(cursor.getLong(localIdIndex)));
                        entity.setQuantity(cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex)));
                        entity.setUnitPrice(cursor.isNull(chemistIdIndex) ? null : Long.valueOf(cursor.getLong(chemistIdIndex)));
                        entity.setStockId(cursor.isNull(marketIdIndex) ? null : Long.valueOf(cursor.getLong(marketIdIndex)));
                        entity.setSku(cursor.getString(marketCodeIndex));
                        entity.setName(cursor.getString(marketNameIndex));
                        entity.setTotal(cursor.isNull(effectiveSalesCenterIdIndex) ? null : Long.valueOf(cursor.getLong(effectiveSalesCenterIdIndex)));
                        entity.setNote(cursor.getString(allMarketIdListIndex));
                        list.add(entity);
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }

            @Override
            protected void finalize() {
                // The bound query goes back to Room's pool only when this callable is garbage
                // collected, because every LiveData refresh reuses it.
                query.release();
            }
        });
    }

    // Runs a raw query inside a transaction and maps whatever columns it returns.
    @Override
    public LiveData<List<ItemRecord>> getByQuery(SupportSQLiteQuery query) {
        // true runs the computation inside a transaction. Only chemist_markets is observed, so
        // changes to other tables a raw query reads do not refresh this LiveData.
        return database.getInvalidationTracker().createLiveData(new String[]{"chemist_markets"}, true, new Callable<List<ItemRecord>>() {
            @Override
            public List<ItemRecord> call() {
                // The callable also opens its own transaction, which nests in any already open.
                // setTransactionSuccessful is reached only after every row maps, so a failure
                // while mapping ends the transaction unsuccessfully.
                ChemistMarketDao_Impl.this.database.beginTransaction();
                List<ItemRecord> list;
                try {
                    Cursor cursor = DBUtil.query(ChemistMarketDao_Impl.this.database, query, false, null);
                    try {
                        // Rows go through entityFromCursor, so a query returning only id and
                        // marketName, for example, yields records with only quantity and name set.
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            list.add(ChemistMarketDao_Impl.this.entityFromCursor(cursor));
                        }
                        ChemistMarketDao_Impl.this.database.setTransactionSuccessful();
                    } finally {
                        cursor.close();
                    }
                } finally {
                    ChemistMarketDao_Impl.this.database.endTransaction();
                }
                return list;
            }
        });
    }

    @Override
    public void insertAll(List<ItemRecord> list) {
        database.assertNotSuspendingTransaction();
        // All rows are inserted in one transaction: if any insert throws, none are kept. An empty
        // list commits an empty transaction.
        database.beginTransaction();
        try {
            insertionAdapter.insert(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
