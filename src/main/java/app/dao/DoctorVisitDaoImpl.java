/*
 * Room-backed store for DoctorVisit records in the doctor_visits table, implementing
 * DoctorVisitDao. insert writes one visit across 24 columns in its own transaction and replaces
 * any row it conflicts with. deleteById removes the rows whose `__id` matches. getAll exposes
 * every row, highest `__id` first, as LiveData that Room's invalidation tracker refreshes after
 * each change to doctor_visits. createdAt passes through DateConverter in both directions, and
 * every nullable column is mapped to and from SQL NULL explicitly.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.converter.DateConverter;
import app.model.DoctorVisit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DoctorVisitDaoImpl extends DoctorVisitDao {
    // Database shared by the insertion adapter, the delete statements and the LiveData query.
    private final RoomDatabase __db;

    // Reusable INSERT OR REPLACE for one visit; the binding order in bind must match the 24-column
    // list in its query.
    private final EntityInsertionAdapter<DoctorVisit> __insertionAdapterOfDoctorVisit;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    // Shared parameterised delete; one compiled statement is reused between callers and recreated
    // only while it is already in use.
    private final SharedSQLiteStatement __preparedStmtOfDeleteById;

    public DoctorVisitDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDoctorVisit = new EntityInsertionAdapter<DoctorVisit>(__db) {
            @Override
            public String createQuery() {
                // This column order fixes the placeholder positions used by bind. Adding or
                // reordering a column means changing this list, the index numbers below and the
                // SELECT in getAll together.
                return "INSERT OR REPLACE INTO `doctor_visits` (`__id`,`guid`,`doctorId`,`doctorName`,`createdAt`,`visitTypeId`,`shiftId`,`instituteId`,`instituteName`,`marketId`,`chamberId`,`accompanyWithList`,`productBrandList`,`promisedBrandList`,`giftedProductList`,`sampleProductList`,`ppmProductList`,`journalProductList`,`comment`,`latitude`,`longitude`,`giftImage`,`sampleImage`,`dcrImage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DoctorVisit value) {
                // Boxed Long getters are null-checked before bindLong, because unboxing a null
                // would throw; NULL is bound instead.
                if (value.getLocalId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getLocalId());
                }
                // Text fields follow the same rule with bindString, so an absent value is stored
                // as NULL.
                if (value.getGuid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getGuid());
                }
                if (value.getDoctorId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getDoctorId());
                }
                if (value.getDoctorName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDoctorName());
                }
                final Long _tmp;
                // createdAt becomes a Long through DateConverter.toTimestamp before binding; a
                // null result from it stores NULL in column 5.
                _tmp = DateConverter.toTimestamp(value.getCreatedAt());
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, _tmp);
                }
                if (value.getVisitTypeId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getVisitTypeId());
                }
                if (value.getShiftId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getShiftId());
                }
                if (value.getInstituteId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getInstituteId());
                }
                if (value.getInstituteName() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getInstituteName());
                }
                if (value.getMarketId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getMarketId());
                }
                if (value.getChamberId() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.getChamberId());
                }
                // The list-valued fields, accompanyWithList through journalProductList, are held
                // as single strings and stored as text in columns 12 to 18.
                if (value.getAccompanyWithList() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getAccompanyWithList());
                }
                if (value.getProductBrandList() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getProductBrandList());
                }
                if (value.getPromisedBrandList() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getPromisedBrandList());
                }
                if (value.getGiftedProductList() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getGiftedProductList());
                }
                if (value.getSampleProductList() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getSampleProductList());
                }
                if (value.getPpmProductList() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getPpmProductList());
                }
                if (value.getJournalProductList() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getJournalProductList());
                }
                if (value.getComment() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getComment());
                }
                if (value.getLatitude() == null) {
                    stmt.bindNull(20);
                } else {
                    // Coordinates bind as REAL through bindDouble; a null latitude or longitude is
                    // stored as NULL, not 0.0.
                    stmt.bindDouble(20, value.getLatitude());
                }
                if (value.getLongitude() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindDouble(21, value.getLongitude());
                }
                // Image fields, columns 22 to 24, are stored as whatever string the model holds.
                if (value.getGiftImage() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getGiftImage());
                }
                if (value.getSampleImage() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getSampleImage());
                }
                if (value.getDcrImage() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getDcrImage());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM doctor_visits";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Matches on `__id`. With a NULL argument the comparison is never true, so
                // deleteById(null) removes nothing.
                final String _query = "DELETE FROM doctor_visits where __id == ?";
                return _query;
            }
        };
    }

    // Inserts one visit in a transaction of its own; it commits only if the adapter returns
    // normally, and endTransaction in finally rolls it back otherwise.
    @Override
    public void insert(final DoctorVisit visit) {
        // Throws if the thread is inside a suspending transaction, which this blocking write
        // cannot take part in.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // INSERT OR REPLACE: a visit whose key or unique values clash with a stored row
            // replaces that row instead of failing.
            __insertionAdapterOfDoctorVisit.insert(visit);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteById(final Long visitId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        // Placeholders are numbered from 1, and this statement has only one.
        int _argIndex = 1;
        // A null id is bound as NULL rather than unboxed, which avoids a NullPointerException and
        // matches no row.
        if (visitId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, visitId);
        }
        __db.beginTransaction();
        try {
            // Deletes only the rows whose `__id` equals the argument; deleting no rows is not an
            // error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Returned to the shared holder after the transaction ends, including on failure, so
            // later calls can reuse it.
            __preparedStmtOfDeleteById.release(_stmt);
        }
    }

    @Override
    public LiveData<List<DoctorVisit>> getAll() {
        // Each column is listed and aliased so it has a known name for the index lookups below;
        // ORDER BY __id DESC puts the highest local id first.
        final String _sql = "SELECT `doctor_visits`.`__id` AS `__id`, `doctor_visits`.`guid` AS `guid`, `doctor_visits`.`doctorId` AS `doctorId`, `doctor_visits`.`doctorName` AS `doctorName`, `doctor_visits`.`createdAt` AS `createdAt`, `doctor_visits`.`visitTypeId` AS `visitTypeId`, `doctor_visits`.`shiftId` AS `shiftId`, `doctor_visits`.`instituteId` AS `instituteId`, `doctor_visits`.`instituteName` AS `instituteName`, `doctor_visits`.`marketId` AS `marketId`, `doctor_visits`.`chamberId` AS `chamberId`, `doctor_visits`.`accompanyWithList` AS `accompanyWithList`, `doctor_visits`.`productBrandList` AS `productBrandList`, `doctor_visits`.`promisedBrandList` AS `promisedBrandList`, `doctor_visits`.`giftedProductList` AS `giftedProductList`, `doctor_visits`.`sampleProductList` AS `sampleProductList`, `doctor_visits`.`ppmProductList` AS `ppmProductList`, `doctor_visits`.`journalProductList` AS `journalProductList`, `doctor_visits`.`comment` AS `comment`, `doctor_visits`.`latitude` AS `latitude`, `doctor_visits`.`longitude` AS `longitude`, `doctor_visits`.`giftImage` AS `giftImage`, `doctor_visits`.`sampleImage` AS `sampleImage`, `doctor_visits`.`dcrImage` AS `dcrImage` FROM doctor_visits ORDER BY __id DESC";
        // Taken from Room's pool with zero bind arguments; it is released only in finalize, since
        // the LiveData re-runs it on every invalidation.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Observers get a fresh list after any change Room sees on doctor_visits; the query runs
        // off the main thread, and only while the LiveData is active.
        return __db.getInvalidationTracker().createLiveData(new String[]{"doctor_visits"}, false, new Callable<List<DoctorVisit>>() {
            @Override
            public List<DoctorVisit> call() throws Exception {
                // Runs the query directly on the database, without copying the cursor and without
                // a cancellation signal.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // getColumnIndexOrThrow throws if a column is missing, instead of letting the
                    // code read the wrong column.
                    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
                    final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
                    final int _cursorIndexOfDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorId");
                    final int _cursorIndexOfDoctorName = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorName");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final int _cursorIndexOfVisitTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "visitTypeId");
                    // The shiftId column index is held in _cursorIndexOfJobId and later sets
                    // shiftId; the chamberId index is likewise held in _cursorIndexOfOutletId.
                    final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "shiftId");
                    final int _cursorIndexOfInstituteId = CursorUtil.getColumnIndexOrThrow(_cursor, "instituteId");
                    final int _cursorIndexOfInstituteName = CursorUtil.getColumnIndexOrThrow(_cursor, "instituteName");
                    final int _cursorIndexOfMarketId = CursorUtil.getColumnIndexOrThrow(_cursor, "marketId");
                    final int _cursorIndexOfOutletId = CursorUtil.getColumnIndexOrThrow(_cursor, "chamberId");
                    final int _cursorIndexOfAccompanyWithList = CursorUtil.getColumnIndexOrThrow(_cursor, "accompanyWithList");
                    final int _cursorIndexOfProductBrandList = CursorUtil.getColumnIndexOrThrow(_cursor, "productBrandList");
                    final int _cursorIndexOfPromisedBrandList = CursorUtil.getColumnIndexOrThrow(_cursor, "promisedBrandList");
                    final int _cursorIndexOfGiftedProductList = CursorUtil.getColumnIndexOrThrow(_cursor, "giftedProductList");
                    final int _cursorIndexOfSampleProductList = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleProductList");
                    final int _cursorIndexOfPpmProductList = CursorUtil.getColumnIndexOrThrow(_cursor, "ppmProductList");
                    final int _cursorIndexOfJournalProductList = CursorUtil.getColumnIndexOrThrow(_cursor, "journalProductList");
                    final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
                    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    final int _cursorIndexOfGiftImage = CursorUtil.getColumnIndexOrThrow(_cursor, "giftImage");
                    final int _cursorIndexOfSampleImage = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleImage");
                    final int _cursorIndexOfDcrImage = CursorUtil.getColumnIndexOrThrow(_cursor, "dcrImage");
                    // Sized to the row count; no rows gives an empty list.
                    final List<DoctorVisit> _result = new ArrayList<DoctorVisit>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits each row once,
                    // in the query's order.
                    while (_cursor.moveToNext()) {
                        final DoctorVisit _item;
                        _item = new DoctorVisit();
                        final Long _tmpLocalId;
                        // getLong would turn NULL into 0, so each numeric column is checked with
                        // isNull first to keep an absent value as null.
                        if (_cursor.isNull(_cursorIndexOfLocalId)) {
                            _tmpLocalId = null;
                        } else {
                            _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
                        }
                        _item.setLocalId(_tmpLocalId);
                        final String _tmpGuid;
                        // getString returns null for NULL, so text columns need no separate check.
                        _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
                        _item.setGuid(_tmpGuid);
                        final Long _tmpDoctorId;
                        if (_cursor.isNull(_cursorIndexOfDoctorId)) {
                            _tmpDoctorId = null;
                        } else {
                            _tmpDoctorId = _cursor.getLong(_cursorIndexOfDoctorId);
                        }
                        _item.setDoctorId(_tmpDoctorId);
                        final String _tmpDoctorName;
                        _tmpDoctorName = _cursor.getString(_cursorIndexOfDoctorName);
                        _item.setDoctorName(_tmpDoctorName);
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
                        }
                        // The stored Long, or null, is passed to DateConverter.toDate to rebuild
                        // createdAt.
                        _item.setCreatedAt(DateConverter.toDate(_tmp));
                        final Long _tmpVisitTypeId;
                        if (_cursor.isNull(_cursorIndexOfVisitTypeId)) {
                            _tmpVisitTypeId = null;
                        } else {
                            _tmpVisitTypeId = _cursor.getLong(_cursorIndexOfVisitTypeId);
                        }
                        _item.setVisitTypeId(_tmpVisitTypeId);
                        final Long _tmpJobId;
                        if (_cursor.isNull(_cursorIndexOfJobId)) {
                            _tmpJobId = null;
                        } else {
                            _tmpJobId = _cursor.getLong(_cursorIndexOfJobId);
                        }
                        _item.setShiftId(_tmpJobId);
                        final Long _tmpInstituteId;
                        if (_cursor.isNull(_cursorIndexOfInstituteId)) {
                            _tmpInstituteId = null;
                        } else {
                            _tmpInstituteId = _cursor.getLong(_cursorIndexOfInstituteId);
                        }
                        _item.setInstituteId(_tmpInstituteId);
                        final String _tmpInstituteName;
                        _tmpInstituteName = _cursor.getString(_cursorIndexOfInstituteName);
                        _item.setInstituteName(_tmpInstituteName);
                        final Long _tmpMarketId;
                        if (_cursor.isNull(_cursorIndexOfMarketId)) {
                            _tmpMarketId = null;
                        } else {
                            _tmpMarketId = _cursor.getLong(_cursorIndexOfMarketId);
                        }
                        _item.setMarketId(_tmpMarketId);
                        final Long _tmpOutletId;
                        if (_cursor.isNull(_cursorIndexOfOutletId)) {
                            _tmpOutletId = null;
                        } else {
                            _tmpOutletId = _cursor.getLong(_cursorIndexOfOutletId);
                        }
                        _item.setChamberId(_tmpOutletId);
                        final String _tmpAccompanyWithList;
                        _tmpAccompanyWithList = _cursor.getString(_cursorIndexOfAccompanyWithList);
                        _item.setAccompanyWithList(_tmpAccompanyWithList);
                        final String _tmpProductBrandList;
                        _tmpProductBrandList = _cursor.getString(_cursorIndexOfProductBrandList);
                        _item.setProductBrandList(_tmpProductBrandList);
                        final String _tmpPromisedBrandList;
                        _tmpPromisedBrandList = _cursor.getString(_cursorIndexOfPromisedBrandList);
                        _item.setPromisedBrandList(_tmpPromisedBrandList);
                        final String _tmpGiftedProductList;
                        _tmpGiftedProductList = _cursor.getString(_cursorIndexOfGiftedProductList);
                        _item.setGiftedProductList(_tmpGiftedProductList);
                        final String _tmpSampleProductList;
                        _tmpSampleProductList = _cursor.getString(_cursorIndexOfSampleProductList);
                        _item.setSampleProductList(_tmpSampleProductList);
                        final String _tmpPpmProductList;
                        _tmpPpmProductList = _cursor.getString(_cursorIndexOfPpmProductList);
                        _item.setPpmProductList(_tmpPpmProductList);
                        final String _tmpJournalProductList;
                        _tmpJournalProductList = _cursor.getString(_cursorIndexOfJournalProductList);
                        _item.setJournalProductList(_tmpJournalProductList);
                        final String _tmpComment;
                        _tmpComment = _cursor.getString(_cursorIndexOfComment);
                        _item.setComment(_tmpComment);
                        final Double _tmpLatitude;
                        if (_cursor.isNull(_cursorIndexOfLatitude)) {
                            _tmpLatitude = null;
                        } else {
                            // Latitude and longitude use getDouble after the same isNull check, so
                            // NULL reads back as null, not 0.0.
                            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        }
                        _item.setLatitude(_tmpLatitude);
                        final Double _tmpLongitude;
                        if (_cursor.isNull(_cursorIndexOfLongitude)) {
                            _tmpLongitude = null;
                        } else {
                            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        }
                        _item.setLongitude(_tmpLongitude);
                        final String _tmpGiftImage;
                        _tmpGiftImage = _cursor.getString(_cursorIndexOfGiftImage);
                        _item.setGiftImage(_tmpGiftImage);
                        final String _tmpSampleImage;
                        _tmpSampleImage = _cursor.getString(_cursorIndexOfSampleImage);
                        _item.setSampleImage(_tmpSampleImage);
                        final String _tmpDcrImage;
                        _tmpDcrImage = _cursor.getString(_cursorIndexOfDcrImage);
                        _item.setDcrImage(_tmpDcrImage);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed whether the mapping succeeds or throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Releases the pooled query when the callable is garbage-collected, because the
                // query must outlive every re-run of the LiveData.
                _statement.release();
            }
        });
    }
}
