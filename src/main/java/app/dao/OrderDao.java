/*
 * Persists ReportRecord objects in the orders table and reads them back, implementing OrderDaoBase
 * with Room's runtime classes. The insertion adapter maps the sixteen ReportRecord properties onto
 * sixteen order columns by bind index, turning the three Calendar properties into Long timestamps
 * through DateConverter. getAllOrders applies the reverse mapping when it rebuilds objects from a
 * cursor. insert and deleteById each run in their own transaction. getAllOrders returns LiveData
 * that runs the query again whenever Room sees the orders table change.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import app.converter.DateConverter;
import app.model.ReportRecord;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class OrderDao extends OrderDaoBase{
    /**
     * The single source of statements, transactions and the invalidation tracker for every method
     * here.
     */
    private final RoomDatabase database;

    /**
     * Its column list and the bind indexes must stay in step: sixteen columns, bound from 1 to 16
     * in the same order.
     */
    private final EntityInsertionAdapter<ReportRecord> insertionAdapter;

    private final SharedSQLiteStatement deleteAllStatement;

    /**
     * Deletes one row by the __id column, which insert fills from getReportId.
     */
    private final SharedSQLiteStatement deleteByIdStatement;

    public OrderDao(final RoomDatabase __db) {
        this.database = __db;
        // Only SQL text and binding code are set up here; Room compiles each statement the first
        // time it is acquired.
        this.insertionAdapter = new EntityInsertionAdapter<ReportRecord>(__db) {
            @Override
            public String createQuery() {
                // A record that collides with an existing key or unique value overwrites the
                // stored row instead of failing.
                return "INSERT OR REPLACE INTO `orders` (`__id`,`guid`,`createdAt`,`chemistId`,`chemistName`,`marketId`,`detailsJson`,`adjustment`,`total`,`campaignList`,`deliveryDate`,`paymentType`,`collectionDate`,`latitude`,`longitude`,`comment`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final ReportRecord entity) {
                // The first properties map by position: reportId to __id, title to guid, fromDate
                // to createdAt, totalRows to chemistId, format to chemistName and pageCount to
                // marketId. A null Long or Double would throw when unboxed into bindLong or
                // bindDouble, so every null is bound as SQL NULL.
                if (entity.getReportId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getReportId());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTitle());
                }
                // Each of the three dates goes through DateConverter; a null Calendar becomes SQL
                // NULL.
                final Long _tmp;
                // The converter's Long result, not the Calendar, is what goes into createdAt at
                // index 3.
                _tmp = DateConverter.toTimestamp(entity.getFromDate());
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, _tmp);
                }
                if (entity.getTotalRows() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.getTotalRows());
                }
                if (entity.getFormat() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getFormat());
                }
                if (entity.getPageCount() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, entity.getPageCount());
                }
                // author fills detailsJson at index 7 and is read back from it into author.
                if (entity.getAuthor() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getAuthor());
                }
                // minValue and maxValue go to adjustment and total through bindDouble, and are
                // read back with getDouble, so fractional amounts are kept.
                if (entity.getMinValue() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindDouble(8, entity.getMinValue());
                }
                if (entity.getMaxValue() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindDouble(9, entity.getMaxValue());
                }
                // unit fills campaignList at index 10.
                if (entity.getUnit() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getUnit());
                }
                final Long _tmp_1;
                // toDate fills deliveryDate at index 11, and getAllOrders reads deliveryDate back
                // into toDate.
                _tmp_1 = DateConverter.toTimestamp(entity.getToDate());
                if (_tmp_1 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, _tmp_1);
                }
                // footer fills paymentType at index 12.
                if (entity.getFooter() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getFooter());
                }
                final Long _tmp_2;
                // generatedOn fills collectionDate at index 13 and is read back from it.
                _tmp_2 = DateConverter.toTimestamp(entity.getGeneratedOn());
                if (_tmp_2 == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, _tmp_2);
                }
                // avgValue and peakValue fill latitude and longitude at indexes 14 and 15, and
                // caption fills comment at 16.
                if (entity.getAvgValue() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindDouble(14, entity.getAvgValue());
                }
                if (entity.getPeakValue() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindDouble(15, entity.getPeakValue());
                }
                if (entity.getCaption() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getCaption());
                }
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM orders";
                return _query;
            }
        };
        this.deleteByIdStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // In SQLite, == means the same as =; binding NULL therefore matches no row and
                // deletes nothing.
                final String _query = "DELETE FROM orders where __id == ?";
                return _query;
            }
        };
    }

    @Override
    public void deleteById(final Long id) {
        // Room throws here if this blocking write is called inside a suspending (coroutine)
        // transaction.
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
        if (id == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindLong(1, id);
        }
        // The id is bound before the transaction starts. If the delete throws, the transaction
        // rolls back, and release in finally still returns the shared statement.
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteByIdStatement.release(_stmt);
        }
    }

    @Override
    public LiveData<List<ReportRecord>> getAllOrders() {
        // ORDER BY __id DESC puts the largest __id first; for example, stored ids 3, 7 and 5 come
        // out as 7, 5, 3.
        final String _sql = "SELECT `orders`.`__id` AS `__id`, `orders`.`guid` AS `guid`, `orders`.`createdAt` AS `createdAt`, `orders`.`chemistId` AS `chemistId`, `orders`.`chemistName` AS `chemistName`, `orders`.`marketId` AS `marketId`, `orders`.`detailsJson` AS `detailsJson`, `orders`.`adjustment` AS `adjustment`, `orders`.`total` AS `total`, `orders`.`campaignList` AS `campaignList`, `orders`.`deliveryDate` AS `deliveryDate`, `orders`.`paymentType` AS `paymentType`, `orders`.`collectionDate` AS `collectionDate`, `orders`.`latitude` AS `latitude`, `orders`.`longitude` AS `longitude`, `orders`.`comment` AS `comment` FROM orders ORDER BY __id DESC";
        // The SQL has no placeholders, so the pooled query is acquired with zero arguments and
        // needs no binding.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Only the orders table is observed; any insert or delete on it runs call again and emits
        // the whole list.
        return database.getInvalidationTracker().createLiveData(new String[] {"orders"}, false, new Callable<List<ReportRecord>>() {
            @Override
            public List<ReportRecord> call() {
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
                try {
                    // Each index is looked up once per run, and getColumnIndexOrThrow throws if a
                    // column is missing rather than reading the wrong one.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
                    final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final int _cursorIndexOfChemistId = CursorUtil.getColumnIndexOrThrow(_cursor, "chemistId");
                    final int _cursorIndexOfChemistName = CursorUtil.getColumnIndexOrThrow(_cursor, "chemistName");
                    final int _cursorIndexOfMarketId = CursorUtil.getColumnIndexOrThrow(_cursor, "marketId");
                    final int _cursorIndexOfDetailsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "detailsJson");
                    final int _cursorIndexOfAdjustment = CursorUtil.getColumnIndexOrThrow(_cursor, "adjustment");
                    final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
                    final int _cursorIndexOfCampaignList = CursorUtil.getColumnIndexOrThrow(_cursor, "campaignList");
                    final int _cursorIndexOfDeliveryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryDate");
                    final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentType");
                    final int _cursorIndexOfCollectionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionDate");
                    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
                    // Sized from the row count; an empty table yields an empty list.
                    final List<ReportRecord> _result = new ArrayList<ReportRecord>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ReportRecord _item = new ReportRecord();
                        final Long _tmpId;
                        // Nullable numbers check isNull before getLong or getDouble, because those
                        // methods cannot return null; a NULL column stays null on the
                        // ReportRecord.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
                        _item.setReportId(_tmpId);
                        final String _tmpGuid;
                        // Text columns need no check because getString returns null for a NULL
                        // column.
                        _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
                        // Reading reverses the bind mapping, so guid goes back into title,
                        // chemistId into totalRows, and so on for all sixteen columns.
                        _item.setTitle(_tmpGuid);
                        final Long _tmp;
                        // createdAt is first read into a nullable Long so that the converter
                        // receives null, rather than a number, when no date was stored.
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
                        }
                        final Calendar _tmpCreatedAt;
                        // The stored timestamp goes back through the converter; NULL becomes a
                        // null Calendar.
                        _tmpCreatedAt = DateConverter.toCalendar(_tmp);
                        // The createdAt column ends up in fromDate, matching the bind at index 3.
                        _item.setFromDate(_tmpCreatedAt);
                        final Long _tmpChemistId;
                        if (_cursor.isNull(_cursorIndexOfChemistId)) {
                            _tmpChemistId = null;
                        } else {
                            _tmpChemistId = _cursor.getLong(_cursorIndexOfChemistId);
                        }
                        _item.setTotalRows(_tmpChemistId);
                        final String _tmpChemistName;
                        _tmpChemistName = _cursor.getString(_cursorIndexOfChemistName);
                        _item.setFormat(_tmpChemistName);
                        final Long _tmpMarketId;
                        if (_cursor.isNull(_cursorIndexOfMarketId)) {
                            _tmpMarketId = null;
                        } else {
                            _tmpMarketId = _cursor.getLong(_cursorIndexOfMarketId);
                        }
                        _item.setPageCount(_tmpMarketId);
                        final String _tmpDetailsJson;
                        _tmpDetailsJson = _cursor.getString(_cursorIndexOfDetailsJson);
                        _item.setAuthor(_tmpDetailsJson);
                        final Double _tmpAdjustment;
                        if (_cursor.isNull(_cursorIndexOfAdjustment)) {
                            _tmpAdjustment = null;
                        } else {
                            _tmpAdjustment = _cursor.getDouble(_cursorIndexOfAdjustment);
                        }
                        _item.setMinValue(_tmpAdjustment);
                        final Double _tmpTotal;
                        if (_cursor.isNull(_cursorIndexOfTotal)) {
                            _tmpTotal = null;
                        } else {
                            _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
                        }
                        _item.setMaxValue(_tmpTotal);
                        final String _tmpCampaignList;
                        _tmpCampaignList = _cursor.getString(_cursorIndexOfCampaignList);
                        _item.setUnit(_tmpCampaignList);
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfDeliveryDate)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfDeliveryDate);
                        }
                        final Calendar _tmpDeliveryDate;
                        _tmpDeliveryDate = DateConverter.toCalendar(_tmp_1);
                        // deliveryDate goes back into toDate, and collectionDate below into
                        // generatedOn, matching bind indexes 11 and 13.
                        _item.setToDate(_tmpDeliveryDate);
                        final String _tmpPaymentType;
                        _tmpPaymentType = _cursor.getString(_cursorIndexOfPaymentType);
                        _item.setFooter(_tmpPaymentType);
                        final Long _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfCollectionDate)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getLong(_cursorIndexOfCollectionDate);
                        }
                        final Calendar _tmpCollectionDate;
                        _tmpCollectionDate = DateConverter.toCalendar(_tmp_2);
                        _item.setGeneratedOn(_tmpCollectionDate);
                        final Double _tmpLatitude;
                        if (_cursor.isNull(_cursorIndexOfLatitude)) {
                            _tmpLatitude = null;
                        } else {
                            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        }
                        // latitude and longitude are restored into avgValue and peakValue.
                        _item.setAvgValue(_tmpLatitude);
                        final Double _tmpLongitude;
                        if (_cursor.isNull(_cursorIndexOfLongitude)) {
                            _tmpLongitude = null;
                        } else {
                            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        }
                        _item.setPeakValue(_tmpLongitude);
                        final String _tmpComment;
                        _tmpComment = _cursor.getString(_cursorIndexOfComment);
                        _item.setCaption(_tmpComment);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even if a getter or the converter throws
                    // partway through a row.
                    _cursor.close();
                }
            }

            // releases the pooled query once the observer is gone
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public void insert(final ReportRecord planet) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // A single-row write in its own transaction; if it fails, the table is left as it was.
            insertionAdapter.insert(planet);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

}
