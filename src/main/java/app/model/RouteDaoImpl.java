/*
 * Implements the route store on a Room database over the distribution_routes table. The
 * constructor builds an insertion adapter that binds each route's five fields and a shared delete
 * statement; each write runs in its own transaction off the main thread. Reads return LiveData
 * whose select re-runs when that table changes, so an insert or clear refreshes any observed list.
 */
package app.model;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class RouteDaoImpl extends RouteDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<DistributionRoute> insertionAdapter;
    private final SharedSQLiteStatement deleteAdapter;

    public RouteDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<DistributionRoute>(roomDatabase) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE makes a row that violates a uniqueness constraint replace the
                // existing row instead of failing, so re-inserting the same routes updates them.
                return "INSERT OR REPLACE INTO `distribution_routes` (`__id`,`id`,`name`,`code`,`salesCenterId`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DistributionRoute distributionRoute) {
                // Placeholders 1 to 5 follow the column list order __id, id, name, code,
                // salesCenterId; each null field is bound as SQL NULL rather than skipped, so
                // positions never shift.
                if (distributionRoute.getRowId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, distributionRoute.getRowId().longValue());
                }
                if (distributionRoute.getId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, distributionRoute.getId().longValue());
                }
                if (distributionRoute.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, distributionRoute.getName());
                }
                if (distributionRoute.getCode() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, distributionRoute.getCode());
                }
                if (distributionRoute.getSalesCenterId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, distributionRoute.getSalesCenterId().longValue());
                }
            }
        };
        // The shared statement is compiled once and handed out by acquire, then must be returned
        // with release so it can be reused.
        this.deleteAdapter = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM distribution_routes";
            }
        };
    }

    @Override
    public void clearRoutes() {
        // Room rejects a main-thread call here unless main-thread queries were allowed when the
        // database was built.
        this.database.assertNotMainThread();
        SupportSQLiteStatement statement = this.deleteAdapter.acquire();
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful ran and otherwise rolls
            // back; the statement is released in the same finally, so a failed delete still
            // returns it.
            this.database.endTransaction();
            this.deleteAdapter.release(statement);
        }
    }

    @Override
    public LiveData<List<DistributionRoute>> getRoutesBySalesCenter(final Long salesCenterId) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `distribution_routes`.`__id` AS `__id`, `distribution_routes`.`id` AS `id`, `distribution_routes`.`name` AS `name`, `distribution_routes`.`code` AS `code`, `distribution_routes`.`salesCenterId` AS `salesCenterId` FROM distribution_routes WHERE salesCenterId = ?", 1);
        if (salesCenterId == null) {
            // SQL comparison with NULL is never true, so a null salesCenterId yields an empty list
            // rather than routes lacking a sales center.
            query.bindNull(1);
        } else {
            query.bindLong(1, salesCenterId.longValue());
        }
        // Observes only distribution_routes; false means the callable does not run inside a
        // transaction, and it runs again after each change to that table.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"distribution_routes"}, false, new Callable<List<DistributionRoute>>() {
            @Override
            public List<DistributionRoute> call() {
                Cursor cursor = DBUtil.query(RouteDaoImpl.this.database, query, false, null);
                try {
                    // Column indexes are looked up by name once per run; a missing column throws
                    // instead of reading the wrong data.
                    int rowIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "__id");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int codeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code");
                    int salesCenterIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "salesCenterId");
                    ArrayList<DistributionRoute> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        DistributionRoute distributionRoute = new DistributionRoute();
                        // isNull checks keep a NULL column as a null Long, because getLong returns
                        // a primitive and cannot give null.
                        distributionRoute.setRowId(cursor.isNull(rowIdIndex) ? null : Long.valueOf(cursor.getLong(rowIdIndex)));
                        distributionRoute.setId(cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex)));
                        distributionRoute.setName(cursor.getString(nameIndex));
                        distributionRoute.setCode(cursor.getString(codeIndex));
                        distributionRoute.setSalesCenterId(cursor.isNull(salesCenterIdIndex) ? null : Long.valueOf(cursor.getLong(salesCenterIdIndex)));
                        arrayList.add(distributionRoute);
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed even if mapping throws, freeing its database resources.
                    cursor.close();
                }
            }

            // Returns the pooled query once the LiveData source is no longer referenced.
            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    @Override
    public void insertRoutes(List<DistributionRoute> list) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // The whole list goes in one transaction: if any row fails, endTransaction rolls back
            // the rows already written, so a batch lands entirely or not at all.
            this.insertionAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

}
