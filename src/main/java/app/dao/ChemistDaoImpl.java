/*
 * Stores OrderRecord objects as rows of the SQLite table `chemists`, which has 32 columns, and
 * reads them back through Room. Writes run on the caller's thread inside a transaction that
 * commits only if the statement finishes without throwing. Reads return LiveData, and Room's
 * invalidation tracker re-runs each query whenever `chemists` is written while an observer is
 * active. On each run a new cursor is opened and its rows are copied into new OrderRecord objects.
 * Columns map to accessors in a fixed pairing, for example getOwnerId to `__id` and getCount to
 * `id`. Bind slots follow the column order of each SQL string, while cursor reads look columns up
 * by name.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.OrderRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * A final, concrete ChemistDao bound to one RoomDatabase. Each instance keeps its own four
 * statement helpers, so two instances over the same database do not share compiled statements.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChemistDaoImpl extends ChemistDao {
    // Shared by every method. It opens and ends transactions, supplies the invalidation tracker
    // behind every LiveData, and is the database the statement helpers compile against. Room's
    // transaction and query calls check that they run off the main thread unless the database was
    // built to allow main-thread queries.
    private final RoomDatabase db;

    // Used by insert and insertAll. It fills 32 placeholders from an OrderRecord and runs INSERT
    // OR REPLACE. A new row that clashes with an existing one on a primary or unique key deletes
    // the old row and takes its place, instead of raising a constraint error.
    private final EntityInsertionAdapter<OrderRecord> insertionAdapter;

    // Used only by update. Its statement has 33 placeholders: all 32 columns plus the `__id` key
    // in the WHERE clause.
    private final EntityDeletionOrUpdateAdapter<OrderRecord> updateAdapter;

    // A SharedSQLiteStatement keeps one compiled statement and lends it out through acquire. If it
    // is already lent out, a fresh statement is compiled for that caller. Every acquire must be
    // paired with release, otherwise the shared copy stays marked as busy.
    private final SharedSQLiteStatement deleteAllAdapter;

    // Pooled the same way. It deletes by the `id` column, whose value the entity carries in
    // getCount and setCount, and has one placeholder bound on each use.
    private final SharedSQLiteStatement deleteByIdAdapter;


    // Only creates the four helper objects. A helper compiles its SQL on its first acquire, so
    // constructing the DAO runs no statement against the database.
    public ChemistDaoImpl(RoomDatabase db) {
        this.db = db;
        // The anonymous adapter pairs a SQL string with a bind routine. Room calls createQuery
        // once to compile the statement, then calls bind for each entity before executing it.
        insertionAdapter =new EntityInsertionAdapter<OrderRecord>(db) {
            @Override
            public String createQuery() {
                // The order of this column list fixes the meaning of each bind index below: slot n
                // receives the nth listed column. Adding, removing or reordering a column means
                // renumbering every later bind call, here and in the update adapter.
                return "INSERT OR REPLACE INTO `chemists` (`__id`,`id`,`code`,`secondaryCode`,`name`,`address`,`latitude`,`longitude`,`mobile`,`phone`,`email`,`ownerName`,`chemistTypeId`,`chemistTypeName`,`productPriceListId`,`image`,`balance`,`creditLimit`,`division`,`district`,`thana`,`union`,`subSegmentList`,`salesCenterId`,`distributionRouteId`,`distributionRouteName`,`marketList`,`allMarketIdList`,`isApproved`,`canEdit`,`canApprove`,`approvalList`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, OrderRecord entity) {
                // Slots 1 and 2 are `__id` and `id`, taken from getOwnerId and getCount. The null
                // test is needed because bindLong takes a primitive long, so passing a null Long
                // would throw NullPointerException while unboxing. Null is stored as SQL NULL
                // instead.
                if (entity.getOwnerId()== null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, entity.getOwnerId());
                }
                if (entity.getCount() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, entity.getCount());
                }
                // Slots 3 to 6 are the text columns `code`, `secondaryCode`, `name` and `address`,
                // filled from getSource, getRegion, getCity and getStreet. A null string is bound
                // as NULL, not as an empty string.
                if (entity.getSource() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.getSource());
                }
                if (entity.getRegion() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.getRegion());
                }
                if (entity.getCity() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, entity.getCity());
                }
                if (entity.getStreet() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, entity.getStreet());
                }
                // Slots 7 and 8, `latitude` and `longitude`, take getWeight and getHeight as REAL
                // values. Leaving either one NULL makes getNearby put that row after every row
                // that has both coordinates.
                if (entity.getWeight() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindDouble(7, entity.getWeight());
                }
                if (entity.getHeight() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindDouble(8, entity.getHeight());
                }
                if (entity.getComment() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, entity.getComment());
                }
                // Slots 9 to 12 are `mobile`, `phone`, `email` and `ownerName`, filled from
                // getComment, getSummary, getSignature and getImage in that order.
                if (entity.getSummary() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, entity.getSummary());
                }
                if (entity.getSignature() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, entity.getSignature());
                }
                if (entity.getImage() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, entity.getImage());
                }
                // Slot 13, `chemistTypeId`, takes getStartTime as an integer. Slot 14,
                // `chemistTypeName`, takes getPrefix, and slot 15, `productPriceListId`, takes
                // getEndTime as an integer.
                if (entity.getStartTime() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, entity.getStartTime());
                }
                if (entity.getPrefix() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, entity.getPrefix());
                }
                if (entity.getEndTime() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, entity.getEndTime());
                }
                // Slot 16, `image`, takes getSuffix. Slots 17 and 18, `balance` and `creditLimit`,
                // take getPrice and getDiscount as REAL values, with null kept as NULL rather than
                // 0.
                if (entity.getSuffix() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, entity.getSuffix());
                }
                if (entity.getPrice() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindDouble(17, entity.getPrice());
                }
                if (entity.getDiscount() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindDouble(18, entity.getDiscount());
                }
                // Slots 19 to 23 are `division`, `district`, `thana`, `union` and
                // `subSegmentList`, filled from getTimezone, getLocale, getHost, getPath and
                // getTitle.
                if (entity.getTimezone() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, entity.getTimezone());
                }
                if (entity.getLocale() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, entity.getLocale());
                }
                if (entity.getHost() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, entity.getHost());
                }
                if (entity.getPath() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, entity.getPath());
                }
                if (entity.getTitle() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, entity.getTitle());
                }
                // Slots 24 and 25, `salesCenterId` and `distributionRouteId`, take the Long values
                // of getCreatedAt and getUpdatedAt. They go through the same null check as the
                // other integer columns.
                if (entity.getCreatedAt() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindLong(24, entity.getCreatedAt());
                }
                if (entity.getUpdatedAt() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindLong(25, entity.getUpdatedAt());
                }
                // Slots 26 to 28 are `distributionRouteName`, `marketList` and `allMarketIdList`,
                // filled from getNote, getCode and getStatus.
                if (entity.getNote() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, entity.getNote());
                }
                if (entity.getCode() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, entity.getCode());
                }
                if (entity.getStatus() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, entity.getStatus());
                }
                // Encodes a Boolean as an integer: true becomes 1, false becomes 0, and null stays
                // NULL. `isApproved`, filled from getActive, therefore holds three distinct
                // states, and getAllActive, getNearby and getCountAll each filter on a different
                // one of them.
                final Integer _tmp;
                _tmp = entity.getActive() ==null ? null : (entity.getActive() ? 1 : 0);
                if (_tmp == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindLong(29, _tmp);
                }
                // Slot 30, `canEdit`, is filled from getVerified using the same 1, 0 or NULL
                // encoding.
                final Integer _tmp_1;
                _tmp_1 = entity.getVerified() ==null ? null : (entity.getVerified() ? 1 : 0);
                if (_tmp_1 == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindLong(30, _tmp_1);
                }
                // Slot 31, `canApprove`, is filled from getPaid using the same encoding.
                final Integer _tmp_2;
                _tmp_2 = entity.getPaid() ==null ? null : (entity.getPaid() ? 1 : 0);
                if (_tmp_2 == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindLong(31, _tmp_2);
                }
                // Slot 32, `approvalList`, is text from getLabel. After this bind all 32
                // placeholders of the INSERT are filled. A slot left unbound would be stored as
                // NULL by SQLite.
                if (entity.getLabel() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, entity.getLabel());
                }
            }
        };
        // Uses UPDATE OR ABORT. If a constraint is violated, SQLite cancels this statement and
        // Android raises an exception. update then ends its transaction without marking it
        // successful, so the failed call writes nothing.
        updateAdapter = new EntityDeletionOrUpdateAdapter<OrderRecord>(db) {
            @Override
            public String createQuery() {
                // Every column, `__id` included, is rewritten. The trailing WHERE `__id` = ? is
                // placeholder 33 and picks the row to change. A record whose `__id` matches no row
                // changes nothing and raises no error.
                return "UPDATE OR ABORT `chemists` SET `__id` = ?,`id` = ?,`code` = ?,`secondaryCode` = ?,`name` = ?,`address` = ?,`latitude` = ?,`longitude` = ?,`mobile` = ?,`phone` = ?,`email` = ?,`ownerName` = ?,`chemistTypeId` = ?,`chemistTypeName` = ?,`productPriceListId` = ?,`image` = ?,`balance` = ?,`creditLimit` = ?,`division` = ?,`district` = ?,`thana` = ?,`union` = ?,`subSegmentList` = ?,`salesCenterId` = ?,`distributionRouteId` = ?,`distributionRouteName` = ?,`marketList` = ?,`allMarketIdList` = ?,`isApproved` = ?,`canEdit` = ?,`canApprove` = ?,`approvalList` = ? WHERE `__id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, OrderRecord entity) {
                // Slots 1 to 32 are bound exactly as in the insertion adapter. Both bind blocks
                // must be changed together whenever the column list changes.
                if (entity.getOwnerId()== null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, entity.getOwnerId());
                }
                if (entity.getCount() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, entity.getCount());
                }
                if (entity.getSource() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.getSource());
                }
                if (entity.getRegion() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.getRegion());
                }
                if (entity.getCity() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, entity.getCity());
                }
                if (entity.getStreet() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, entity.getStreet());
                }
                if (entity.getWeight() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindDouble(7, entity.getWeight());
                }
                if (entity.getHeight() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindDouble(8, entity.getHeight());
                }
                if (entity.getComment() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, entity.getComment());
                }
                if (entity.getSummary() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, entity.getSummary());
                }
                if (entity.getSignature() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, entity.getSignature());
                }
                if (entity.getImage() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, entity.getImage());
                }
                if (entity.getStartTime() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, entity.getStartTime());
                }
                if (entity.getPrefix() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, entity.getPrefix());
                }
                if (entity.getEndTime() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, entity.getEndTime());
                }
                if (entity.getSuffix() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, entity.getSuffix());
                }
                if (entity.getPrice() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindDouble(17, entity.getPrice());
                }
                if (entity.getDiscount() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindDouble(18, entity.getDiscount());
                }
                if (entity.getTimezone() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, entity.getTimezone());
                }
                if (entity.getLocale() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, entity.getLocale());
                }
                if (entity.getHost() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, entity.getHost());
                }
                if (entity.getPath() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, entity.getPath());
                }
                if (entity.getTitle() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, entity.getTitle());
                }
                if (entity.getCreatedAt() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindLong(24, entity.getCreatedAt());
                }
                if (entity.getUpdatedAt() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindLong(25, entity.getUpdatedAt());
                }
                if (entity.getNote() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, entity.getNote());
                }
                if (entity.getCode() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, entity.getCode());
                }
                if (entity.getStatus() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, entity.getStatus());
                }
                final Integer _tmp;
                _tmp = entity.getActive() ==null ? null : (entity.getActive() ? 1 : 0);
                if (_tmp == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindLong(29, _tmp);
                }
                final Integer _tmp_1;
                _tmp_1 = entity.getVerified() ==null ? null : (entity.getVerified() ? 1 : 0);
                if (_tmp_1 == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindLong(30, _tmp_1);
                }
                final Integer _tmp_2;
                _tmp_2 = entity.getPaid() ==null ? null : (entity.getPaid() ? 1 : 0);
                if (_tmp_2 == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindLong(31, _tmp_2);
                }
                if (entity.getLabel() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, entity.getLabel());
                }
                // Slot 33 feeds the WHERE clause with the same getOwnerId value as slot 1, so
                // `__id` is set to the value it is matched on. When getOwnerId is null, the clause
                // becomes `__id` = NULL, which is never true, so no row is updated.
                if (entity.getOwnerId()== null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindLong(33, entity.getOwnerId());
                }
            }
        };
        // Has no placeholders, so the single compiled statement can be reused by deleteAll with
        // nothing to bind or clear between calls.
        deleteAllAdapter = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM chemists";
                return query;
            }
        };
        // Its one placeholder is filled by deleteById on each use. Rows are matched on `id`, not
        // on the `__id` key used by update.
        deleteByIdAdapter = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM chemists WHERE id = ?";
                return query;
            }
        };
    }


    // Columns missing from a raw query's result are skipped.
    private OrderRecord cursorToChemist(Cursor cursor) {
        // getColumnIndex returns -1 for a name the result does not contain, where
        // getColumnIndexOrThrow would throw. For such a column the matching setter is never
        // called, so that field keeps the value a new OrderRecord starts with.
        final int _cursorIndexOfChemistLocalId = cursor.getColumnIndex("__id");
        final int _cursorIndexOfChemistId = cursor.getColumnIndex("id");
        final int _cursorIndexOfChemistCode = cursor.getColumnIndex("code");
        final int _cursorIndexOfChemistSecondaryCode = cursor.getColumnIndex("secondaryCode");
        final int _cursorIndexOfChemistName = cursor.getColumnIndex("name");
        final int _cursorIndexOfChemistAddress = cursor.getColumnIndex("address");
        final int _cursorIndexOfChemistLatitude = cursor.getColumnIndex("latitude");
        final int _cursorIndexOfChemistLongitude = cursor.getColumnIndex("longitude");
        final int _cursorIndexOfChemistMobile = cursor.getColumnIndex("mobile");
        final int _cursorIndexOfChemistPhone = cursor.getColumnIndex("phone");
        final int _cursorIndexOfChemistEmail = cursor.getColumnIndex("email");
        final int _cursorIndexOfChemistOwnerName = cursor.getColumnIndex("ownerName");
        final int _cursorIndexOfChemistChemistTypeId = cursor.getColumnIndex("chemistTypeId");
        final int _cursorIndexOfChemistChemistTypeName = cursor.getColumnIndex("chemistTypeName");
        final int _cursorIndexOfChemistProductPriceListId = cursor.getColumnIndex("productPriceListId");
        final int _cursorIndexOfChemistImage = cursor.getColumnIndex("image");
        final int _cursorIndexOfChemistBalance = cursor.getColumnIndex("balance");
        final int _cursorIndexOfChemistCreditLimit = cursor.getColumnIndex("creditLimit");
        final int _cursorIndexOfChemistDivision = cursor.getColumnIndex("division");
        final int _cursorIndexOfChemistDistrict = cursor.getColumnIndex("district");
        final int _cursorIndexOfChemistThana = cursor.getColumnIndex("thana");
        final int _cursorIndexOfChemistUnion = cursor.getColumnIndex("union");
        final int _cursorIndexOfChemistSubSegmentList = cursor.getColumnIndex("subSegmentList");
        final int _cursorIndexOfChemistSalesCenterId = cursor.getColumnIndex("salesCenterId");
        final int _cursorIndexOfChemistDistributionRouteId = cursor.getColumnIndex("distributionRouteId");
        final int _cursorIndexOfChemistDistributionRouteName = cursor.getColumnIndex("distributionRouteName");
        final int _cursorIndexOfChemistMarketList = cursor.getColumnIndex("marketList");
        final int _cursorIndexOfChemistMarketIdList = cursor.getColumnIndex("allMarketIdList");
        final int _cursorIndexOfChemistIsApproved = cursor.getColumnIndex("isApproved");
        final int _cursorIndexOfChemistCanEdit = cursor.getColumnIndex("canEdit");
        final int _cursorIndexOfChemistCanApprove = cursor.getColumnIndex("canApprove");
        final int _cursorIndexOfChemistApprovalList = cursor.getColumnIndex("approvalList");
        final OrderRecord _result = new OrderRecord();
        // Numeric columns are checked with isNull first, because Cursor.getLong and getDouble
        // return 0 for a NULL cell. Without the check, a NULL `__id` would read back as 0 instead
        // of null.
        if (_cursorIndexOfChemistLocalId != -1) {
            _result.setOwnerId(cursor.isNull(_cursorIndexOfChemistLocalId) ? null : cursor.getLong(_cursorIndexOfChemistLocalId));
        }
        if (_cursorIndexOfChemistId != -1) {
            _result.setCount(cursor.isNull(_cursorIndexOfChemistId) ? null : cursor.getLong(_cursorIndexOfChemistId));
        }
        // Text columns need no isNull test, because getString already returns null for a NULL
        // cell.
        if (_cursorIndexOfChemistCode != -1) {
            _result.setSource(cursor.getString(_cursorIndexOfChemistCode));
        }
        if (_cursorIndexOfChemistSecondaryCode != -1) {
            _result.setRegion(cursor.getString(_cursorIndexOfChemistSecondaryCode));
        }
        if (_cursorIndexOfChemistName != -1) {
            _result.setCity(cursor.getString(_cursorIndexOfChemistName));
        }
        if (_cursorIndexOfChemistAddress != -1) {
            _result.setStreet(cursor.getString(_cursorIndexOfChemistAddress));
        }
        if (_cursorIndexOfChemistLatitude != -1) {
            _result.setWeight(cursor.isNull(_cursorIndexOfChemistLatitude) ? null : cursor.getDouble(_cursorIndexOfChemistLatitude));
        }
        if (_cursorIndexOfChemistLongitude != -1) {
            _result.setHeight(cursor.isNull(_cursorIndexOfChemistLongitude) ? null : cursor.getDouble(_cursorIndexOfChemistLongitude));
        }
        if (_cursorIndexOfChemistMobile != -1) {
            _result.setComment(cursor.getString(_cursorIndexOfChemistMobile));
        }
        if (_cursorIndexOfChemistPhone != -1) {
            _result.setSummary(cursor.getString(_cursorIndexOfChemistPhone));
        }
        if (_cursorIndexOfChemistEmail != -1) {
            _result.setSignature(cursor.getString(_cursorIndexOfChemistEmail));
        }
        if (_cursorIndexOfChemistOwnerName != -1) {
            _result.setImage(cursor.getString(_cursorIndexOfChemistOwnerName));
        }
        if (_cursorIndexOfChemistChemistTypeId != -1) {
            _result.setStartTime(cursor.isNull(_cursorIndexOfChemistChemistTypeId) ? null : cursor.getLong(_cursorIndexOfChemistChemistTypeId));
        }
        if (_cursorIndexOfChemistChemistTypeName != -1) {
            _result.setPrefix(cursor.getString(_cursorIndexOfChemistChemistTypeName));
        }
        if (_cursorIndexOfChemistProductPriceListId != -1) {
            _result.setEndTime(cursor.isNull(_cursorIndexOfChemistProductPriceListId) ? null : cursor.getLong(_cursorIndexOfChemistProductPriceListId));
        }
        if (_cursorIndexOfChemistImage != -1) {
            _result.setSuffix(cursor.getString(_cursorIndexOfChemistImage));
        }
        if (_cursorIndexOfChemistBalance != -1) {
            _result.setPrice(cursor.isNull(_cursorIndexOfChemistBalance) ? null : cursor.getDouble(_cursorIndexOfChemistBalance));
        }
        if (_cursorIndexOfChemistCreditLimit != -1) {
            _result.setDiscount(cursor.isNull(_cursorIndexOfChemistCreditLimit) ? null : cursor.getDouble(_cursorIndexOfChemistCreditLimit));
        }
        if (_cursorIndexOfChemistDivision != -1) {
            _result.setTimezone(cursor.getString(_cursorIndexOfChemistDivision));
        }
        if (_cursorIndexOfChemistDistrict != -1) {
            _result.setLocale(cursor.getString(_cursorIndexOfChemistDistrict));
        }
        if (_cursorIndexOfChemistThana != -1) {
            _result.setHost(cursor.getString(_cursorIndexOfChemistThana));
        }
        if (_cursorIndexOfChemistUnion != -1) {
            _result.setPath(cursor.getString(_cursorIndexOfChemistUnion));
        }
        if (_cursorIndexOfChemistSubSegmentList != -1) {
            _result.setTitle(cursor.getString(_cursorIndexOfChemistSubSegmentList));
        }
        if (_cursorIndexOfChemistSalesCenterId != -1) {
            _result.setCreatedAt(cursor.isNull(_cursorIndexOfChemistSalesCenterId) ? null : cursor.getLong(_cursorIndexOfChemistSalesCenterId));
        }
        if (_cursorIndexOfChemistDistributionRouteId != -1) {
            _result.setUpdatedAt(cursor.isNull(_cursorIndexOfChemistDistributionRouteId) ? null : cursor.getLong(_cursorIndexOfChemistDistributionRouteId));
        }
        if (_cursorIndexOfChemistDistributionRouteName != -1) {
            _result.setNote(cursor.getString(_cursorIndexOfChemistDistributionRouteName));
        }
        if (_cursorIndexOfChemistMarketList != -1) {
            _result.setCode(cursor.getString(_cursorIndexOfChemistMarketList));
        }
        if (_cursorIndexOfChemistMarketIdList != -1) {
            _result.setStatus(cursor.getString(_cursorIndexOfChemistMarketIdList));
        }
        // Decodes the integer flags back to Boolean: NULL gives null, 0 gives false, and any other
        // value gives true. For example, a stored 2 reads as true, and writing that record back
        // stores 1.
        if (_cursorIndexOfChemistIsApproved != -1) {
            final Integer _tmp;
            _tmp = cursor.isNull(_cursorIndexOfChemistIsApproved) ? null : cursor.getInt(_cursorIndexOfChemistIsApproved);
            _result.setActive(_tmp == null ? null : _tmp != 0);
        }
        if (_cursorIndexOfChemistCanEdit != -1) {
            final Integer _tmp_1;
            _tmp_1 = cursor.isNull(_cursorIndexOfChemistCanEdit) ? null : cursor.getInt(_cursorIndexOfChemistCanEdit);
            _result.setVerified(_tmp_1 == null ? null : _tmp_1 != 0);
        }
        if (_cursorIndexOfChemistCanApprove != -1) {
            final Integer _tmp_2;
            _tmp_2 = cursor.isNull(_cursorIndexOfChemistCanApprove) ? null : cursor.getInt(_cursorIndexOfChemistCanApprove);
            _result.setPaid(_tmp_2 == null ? null : _tmp_2 != 0);
        }
        if (_cursorIndexOfChemistApprovalList != -1) {
            _result.setLabel(cursor.getString(_cursorIndexOfChemistApprovalList));
        }
        // The cursor stays on the row it was on and is not closed here. The loop in getByQuery
        // moves it forward and closes it afterwards.
        return _result;
    }


    // Deletes every row whose `id` column equals chemistId. A null chemistId binds NULL, and `id =
    // NULL` is never true in SQL, so that call deletes nothing and raises no error.
    @Override
    public void deleteById(final Long chemistId) {
        // Room check that keeps this blocking write from running inside a suspending coroutine
        // transaction.
        this.db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction starts. It is released in the finally
        // block after endTransaction, so it goes back to the helper even when the delete throws.
        final SupportSQLiteStatement _stmt = deleteByIdAdapter.acquire();
        if (chemistId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindLong(1, chemistId);
        }
        // Ending the transaction without setTransactionSuccessful rolls it back. If
        // executeUpdateDelete throws, the table is left unchanged.
        this.db.beginTransaction();
        try {
            // The affected-row count is not returned, so the caller cannot tell whether any row
            // matched.
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            deleteByIdAdapter.release(_stmt);
        }
    }


    // Empties the whole table in one statement under a transaction. Once it commits, the tracker
    // invalidates `chemists`, so active LiveData from this DAO re-query: lists become empty,
    // counts become 0, and getById gives null.
    @Override
    public void deleteAll() {
        this.db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteAllAdapter.acquire();
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            deleteAllAdapter.release(_stmt);
        }
    }


    // Runs the inherited replace inside one transaction, so its writes commit together. If it
    // throws, endTransaction runs without success and all of them roll back. Android transactions
    // nest, so insert or update calls made by the inherited method join this outer transaction
    // instead of committing on their own.
    @Override
    public void replace(final Long id, final OrderRecord chemist) {
        this.db.beginTransaction();
        try {
            super.replace(id, chemist);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }


    // Emits the first row whose `id` column equals chemistId, or null when none matches. A null
    // chemistId binds NULL, which `id=?` never matches, so the LiveData then holds null.
    @Override
    public LiveData<OrderRecord> getById(final Long chemistId) {
        // Each column is aliased to its own name so the cursor can be read by name below. The
        // WHERE clause matches on `id`, not on `__id`.
        final String _sql = "SELECT `chemists`.`__id` AS `__id`, `chemists`.`id` AS `id`, `chemists`.`code` AS `code`, `chemists`.`secondaryCode` AS `secondaryCode`, `chemists`.`name` AS `name`, `chemists`.`address` AS `address`, `chemists`.`latitude` AS `latitude`, `chemists`.`longitude` AS `longitude`, `chemists`.`mobile` AS `mobile`, `chemists`.`phone` AS `phone`, `chemists`.`email` AS `email`, `chemists`.`ownerName` AS `ownerName`, `chemists`.`chemistTypeId` AS `chemistTypeId`, `chemists`.`chemistTypeName` AS `chemistTypeName`, `chemists`.`productPriceListId` AS `productPriceListId`, `chemists`.`image` AS `image`, `chemists`.`balance` AS `balance`, `chemists`.`creditLimit` AS `creditLimit`, `chemists`.`division` AS `division`, `chemists`.`district` AS `district`, `chemists`.`thana` AS `thana`, `chemists`.`union` AS `union`, `chemists`.`subSegmentList` AS `subSegmentList`, `chemists`.`salesCenterId` AS `salesCenterId`, `chemists`.`distributionRouteId` AS `distributionRouteId`, `chemists`.`distributionRouteName` AS `distributionRouteName`, `chemists`.`marketList` AS `marketList`, `chemists`.`allMarketIdList` AS `allMarketIdList`, `chemists`.`isApproved` AS `isApproved`, `chemists`.`canEdit` AS `canEdit`, `chemists`.`canApprove` AS `canApprove`, `chemists`.`approvalList` AS `approvalList` FROM chemists WHERE id=?";
        // A pooled query object with one argument slot. It is bound once here and reused unchanged
        // on every re-run, because chemistId is fixed for the life of this LiveData.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (chemistId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, chemistId);
        }
        // Only the `chemists` table is observed. With inTransaction false, the Callable runs on
        // Room's query executor the first time the LiveData becomes active and again after each
        // write to that table while it stays active.
        return db.getInvalidationTracker().createLiveData(new String[]{"chemists"}, false, new Callable<OrderRecord>() {
            @Override
            public OrderRecord call() throws Exception {
                // With maybeCopy false and no cancellation signal, the live cursor is returned
                // directly. It is closed in the finally block on every path, including when a read
                // throws.
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // Each getColumnIndexOrThrow throws IllegalArgumentException if its column is
                    // missing. The SELECT list above names all 32 columns, so a mismatch here
                    // means the SQL and these names have drifted apart.
                    final int _cursorIndexOfChemistLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
                    final int _cursorIndexOfChemistId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfChemistCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
                    final int _cursorIndexOfChemistSecondaryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryCode");
                    final int _cursorIndexOfChemistName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfChemistAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                    final int _cursorIndexOfChemistLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    final int _cursorIndexOfChemistLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    final int _cursorIndexOfChemistMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
                    final int _cursorIndexOfChemistPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
                    final int _cursorIndexOfChemistEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    final int _cursorIndexOfChemistOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
                    final int _cursorIndexOfChemistChemistTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "chemistTypeId");
                    final int _cursorIndexOfChemistChemistTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "chemistTypeName");
                    final int _cursorIndexOfChemistProductPriceListId = CursorUtil.getColumnIndexOrThrow(_cursor, "productPriceListId");
                    final int _cursorIndexOfChemistImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    final int _cursorIndexOfChemistBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
                    final int _cursorIndexOfChemistCreditLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "creditLimit");
                    final int _cursorIndexOfChemistDivision = CursorUtil.getColumnIndexOrThrow(_cursor, "division");
                    final int _cursorIndexOfChemistDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
                    final int _cursorIndexOfChemistThana = CursorUtil.getColumnIndexOrThrow(_cursor, "thana");
                    final int _cursorIndexOfChemistUnion = CursorUtil.getColumnIndexOrThrow(_cursor, "union");
                    final int _cursorIndexOfChemistSubSegmentList = CursorUtil.getColumnIndexOrThrow(_cursor, "subSegmentList");
                    final int _cursorIndexOfChemistSalesCenterId = CursorUtil.getColumnIndexOrThrow(_cursor, "salesCenterId");
                    final int _cursorIndexOfChemistDistributionRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "distributionRouteId");
                    final int _cursorIndexOfChemistDistributionRouteName = CursorUtil.getColumnIndexOrThrow(_cursor, "distributionRouteName");
                    final int _cursorIndexOfChemistMarketList = CursorUtil.getColumnIndexOrThrow(_cursor, "marketList");
                    final int _cursorIndexOfChemistMarketIdList = CursorUtil.getColumnIndexOrThrow(_cursor, "allMarketIdList");
                    final int _cursorIndexOfChemistIsApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "isApproved");
                    final int _cursorIndexOfChemistCanEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "canEdit");
                    final int _cursorIndexOfChemistCanApprove = CursorUtil.getColumnIndexOrThrow(_cursor, "canApprove");
                    final int _cursorIndexOfChemistApprovalList = CursorUtil.getColumnIndexOrThrow(_cursor, "approvalList");
                    final OrderRecord _result;
                    // moveToFirst returns false for an empty result. Only the first row is read,
                    // so any further rows sharing this `id` are ignored.
                    if (_cursor.moveToFirst()) {
                        _result = new OrderRecord();
                        _result.setOwnerId(_cursor.isNull(_cursorIndexOfChemistLocalId) ? null : _cursor.getLong(_cursorIndexOfChemistLocalId));
                        _result.setCount(_cursor.isNull(_cursorIndexOfChemistId) ? null : _cursor.getLong(_cursorIndexOfChemistId));
                        _result.setSource(_cursor.getString(_cursorIndexOfChemistCode));
                        _result.setRegion(_cursor.getString(_cursorIndexOfChemistSecondaryCode));
                        _result.setCity(_cursor.getString(_cursorIndexOfChemistName));
                        _result.setStreet(_cursor.getString(_cursorIndexOfChemistAddress));
                        _result.setWeight(_cursor.isNull(_cursorIndexOfChemistLatitude) ? null : _cursor.getDouble(_cursorIndexOfChemistLatitude));
                        _result.setHeight(_cursor.isNull(_cursorIndexOfChemistLongitude) ? null : _cursor.getDouble(_cursorIndexOfChemistLongitude));
                        _result.setComment(_cursor.getString(_cursorIndexOfChemistMobile));
                        _result.setSummary(_cursor.getString(_cursorIndexOfChemistPhone));
                        _result.setSignature(_cursor.getString(_cursorIndexOfChemistEmail));
                        _result.setImage(_cursor.getString(_cursorIndexOfChemistOwnerName));
                        _result.setStartTime(_cursor.isNull(_cursorIndexOfChemistChemistTypeId) ? null : _cursor.getLong(_cursorIndexOfChemistChemistTypeId));
                        _result.setPrefix(_cursor.getString(_cursorIndexOfChemistChemistTypeName));
                        _result.setEndTime(_cursor.isNull(_cursorIndexOfChemistProductPriceListId) ? null : _cursor.getLong(_cursorIndexOfChemistProductPriceListId));
                        _result.setSuffix(_cursor.getString(_cursorIndexOfChemistImage));
                        _result.setPrice(_cursor.isNull(_cursorIndexOfChemistBalance) ? null : _cursor.getDouble(_cursorIndexOfChemistBalance));
                        _result.setDiscount(_cursor.isNull(_cursorIndexOfChemistCreditLimit) ? null : _cursor.getDouble(_cursorIndexOfChemistCreditLimit));
                        _result.setTimezone(_cursor.getString(_cursorIndexOfChemistDivision));
                        _result.setLocale(_cursor.getString(_cursorIndexOfChemistDistrict));
                        _result.setHost(_cursor.getString(_cursorIndexOfChemistThana));
                        _result.setPath(_cursor.getString(_cursorIndexOfChemistUnion));
                        _result.setTitle(_cursor.getString(_cursorIndexOfChemistSubSegmentList));
                        _result.setCreatedAt(_cursor.isNull(_cursorIndexOfChemistSalesCenterId) ? null : _cursor.getLong(_cursorIndexOfChemistSalesCenterId));
                        _result.setUpdatedAt(_cursor.isNull(_cursorIndexOfChemistDistributionRouteId) ? null : _cursor.getLong(_cursorIndexOfChemistDistributionRouteId));
                        _result.setNote(_cursor.getString(_cursorIndexOfChemistDistributionRouteName));
                        _result.setCode(_cursor.getString(_cursorIndexOfChemistMarketList));
                        _result.setStatus(_cursor.getString(_cursorIndexOfChemistMarketIdList));
                        final Integer _tmp;
                        _tmp = _cursor.isNull(_cursorIndexOfChemistIsApproved) ? null : _cursor.getInt(_cursorIndexOfChemistIsApproved);
                        _result.setActive(_tmp == null ? null : _tmp != 0);
                        final Integer _tmp_1;
                        _tmp_1 = _cursor.isNull(_cursorIndexOfChemistCanEdit) ? null : _cursor.getInt(_cursorIndexOfChemistCanEdit);
                        _result.setVerified(_tmp_1 == null ? null : _tmp_1 != 0);
                        final Integer _tmp_2;
                        _tmp_2 = _cursor.isNull(_cursorIndexOfChemistCanApprove) ? null : _cursor.getInt(_cursorIndexOfChemistCanApprove);
                        _result.setPaid(_tmp_2 == null ? null : _tmp_2 != 0);
                        _result.setLabel(_cursor.getString(_cursorIndexOfChemistApprovalList));
                    } else {
                        // No matching row gives null as the emitted value, so observers must
                        // handle null before touching the record.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The pooled statement is returned only when this Callable is garbage collected. Until
            // then every invalidation calls call() again with the same bound statement, so it must
            // not be released sooner.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }


    // Emits all rows sorted by the `name` column, whose value is exposed through getCity. Under
    // SQLite's ascending order, rows with a NULL name come first.
    @Override
    public LiveData<List<OrderRecord>> getAll() {
        final String _sql = "SELECT `chemists`.`__id` AS `__id`, `chemists`.`id` AS `id`, `chemists`.`code` AS `code`, `chemists`.`secondaryCode` AS `secondaryCode`, `chemists`.`name` AS `name`, `chemists`.`address` AS `address`, `chemists`.`latitude` AS `latitude`, `chemists`.`longitude` AS `longitude`, `chemists`.`mobile` AS `mobile`, `chemists`.`phone` AS `phone`, `chemists`.`email` AS `email`, `chemists`.`ownerName` AS `ownerName`, `chemists`.`chemistTypeId` AS `chemistTypeId`, `chemists`.`chemistTypeName` AS `chemistTypeName`, `chemists`.`productPriceListId` AS `productPriceListId`, `chemists`.`image` AS `image`, `chemists`.`balance` AS `balance`, `chemists`.`creditLimit` AS `creditLimit`, `chemists`.`division` AS `division`, `chemists`.`district` AS `district`, `chemists`.`thana` AS `thana`, `chemists`.`union` AS `union`, `chemists`.`subSegmentList` AS `subSegmentList`, `chemists`.`salesCenterId` AS `salesCenterId`, `chemists`.`distributionRouteId` AS `distributionRouteId`, `chemists`.`distributionRouteName` AS `distributionRouteName`, `chemists`.`marketList` AS `marketList`, `chemists`.`allMarketIdList` AS `allMarketIdList`, `chemists`.`isApproved` AS `isApproved`, `chemists`.`canEdit` AS `canEdit`, `chemists`.`canApprove` AS `canApprove`, `chemists`.`approvalList` AS `approvalList` FROM chemists ORDER BY name ASC";
        // No argument slots, so nothing is bound and the same statement serves every re-run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return db.getInvalidationTracker().createLiveData(new String[]{"chemists"}, false, new Callable<List<OrderRecord>>() {
            @Override
            public List<OrderRecord> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final int _cursorIndexOfChemistLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
                    final int _cursorIndexOfChemistId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfChemistCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
                    final int _cursorIndexOfChemistSecondaryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryCode");
                    final int _cursorIndexOfChemistName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfChemistAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                    final int _cursorIndexOfChemistLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    final int _cursorIndexOfChemistLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    final int _cursorIndexOfChemistMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
                    final int _cursorIndexOfChemistPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
                    final int _cursorIndexOfChemistEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    final int _cursorIndexOfChemistOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
                    final int _cursorIndexOfChemistChemistTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "chemistTypeId");
                    final int _cursorIndexOfChemistChemistTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "chemistTypeName");
                    final int _cursorIndexOfChemistProductPriceListId = CursorUtil.getColumnIndexOrThrow(_cursor, "productPriceListId");
                    final int _cursorIndexOfChemistImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    final int _cursorIndexOfChemistBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
                    final int _cursorIndexOfChemistCreditLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "creditLimit");
                    final int _cursorIndexOfChemistDivision = CursorUtil.getColumnIndexOrThrow(_cursor, "division");
                    final int _cursorIndexOfChemistDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
                    final int _cursorIndexOfChemistThana = CursorUtil.getColumnIndexOrThrow(_cursor, "thana");
                    final int _cursorIndexOfChemistUnion = CursorUtil.getColumnIndexOrThrow(_cursor, "union");
                    final int _cursorIndexOfChemistSubSegmentList = CursorUtil.getColumnIndexOrThrow(_cursor, "subSegmentList");
                    final int _cursorIndexOfChemistSalesCenterId = CursorUtil.getColumnIndexOrThrow(_cursor, "salesCenterId");
                    final int _cursorIndexOfChemistDistributionRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "distributionRouteId");
                    final int _cursorIndexOfChemistDistributionRouteName = CursorUtil.getColumnIndexOrThrow(_cursor, "distributionRouteName");
                    final int _cursorIndexOfChemistMarketList = CursorUtil.getColumnIndexOrThrow(_cursor, "marketList");
                    final int _cursorIndexOfChemistMarketIdList = CursorUtil.getColumnIndexOrThrow(_cursor, "allMarketIdList");
                    final int _cursorIndexOfChemistIsApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "isApproved");
                    final int _cursorIndexOfChemistCanEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "canEdit");
                    final int _cursorIndexOfChemistCanApprove = CursorUtil.getColumnIndexOrThrow(_cursor, "canApprove");
                    final int _cursorIndexOfChemistApprovalList = CursorUtil.getColumnIndexOrThrow(_cursor, "approvalList");
                    // getCount presizes the list to the number of rows. An empty table yields an
                    // empty list, never null.
                    final List<OrderRecord> _result = new ArrayList<OrderRecord>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits each row
                    // exactly once in the ORDER BY order.
                    while(_cursor.moveToNext()) {
                        final OrderRecord _item;
                        _item = new OrderRecord();
                        // Each value is read into a final local and then passed to its setter. The
                        // null rules match getById: numbers go through isNull, text through
                        // getString.
                        final Long _tmp;
                        _tmp = _cursor.isNull(_cursorIndexOfChemistLocalId) ? null : _cursor.getLong(_cursorIndexOfChemistLocalId);
                        _item.setOwnerId(_tmp);
                        final Long _tmp_1;
                        _tmp_1 = _cursor.isNull(_cursorIndexOfChemistId) ? null : _cursor.getLong(_cursorIndexOfChemistId);
                        _item.setCount(_tmp_1);
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfChemistCode);
                        _item.setSource(_tmp_2);
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfChemistSecondaryCode);
                        _item.setRegion(_tmp_3);
                        final String _tmp_4;
                        _tmp_4 = _cursor.getString(_cursorIndexOfChemistName);
                        _item.setCity(_tmp_4);
                        final String _tmp_5;
                        _tmp_5 = _cursor.getString(_cursorIndexOfChemistAddress);
                        _item.setStreet(_tmp_5);
                        final Double _tmp_6;
                        _tmp_6 = _cursor.isNull(_cursorIndexOfChemistLatitude) ? null : _cursor.getDouble(_cursorIndexOfChemistLatitude);
                        _item.setWeight(_tmp_6);
                        final Double _tmp_7;
                        _tmp_7 = _cursor.isNull(_cursorIndexOfChemistLongitude) ? null : _cursor.getDouble(_cursorIndexOfChemistLongitude);
                        _item.setHeight(_tmp_7);
                        final String _tmp_8;
                        _tmp_8 = _cursor.getString(_cursorIndexOfChemistMobile);
                        _item.setComment(_tmp_8);
                        final String _tmp_9;
                        _tmp_9 = _cursor.getString(_cursorIndexOfChemistPhone);
                        _item.setSummary(_tmp_9);
                        final String _tmp_10;
                        _tmp_10 = _cursor.getString(_cursorIndexOfChemistEmail);
                        _item.setSignature(_tmp_10);
                        final String _tmp_11;
                        _tmp_11 = _cursor.getString(_cursorIndexOfChemistOwnerName);
                        _item.setImage(_tmp_11);
                        final Long _tmp_12;
                        _tmp_12 = _cursor.isNull(_cursorIndexOfChemistChemistTypeId) ? null : _cursor.getLong(_cursorIndexOfChemistChemistTypeId);
                        _item.setStartTime(_tmp_12);
                        final String _tmp_13;
                        _tmp_13 = _cursor.getString(_cursorIndexOfChemistChemistTypeName);
                        _item.setPrefix(_tmp_13);
                        final Long _tmp_14;
                        _tmp_14 = _cursor.isNull(_cursorIndexOfChemistProductPriceListId) ? null : _cursor.getLong(_cursorIndexOfChemistProductPriceListId);
                        _item.setEndTime(_tmp_14);
                        final String _tmp_15;
                        _tmp_15 = _cursor.getString(_cursorIndexOfChemistImage);
                        _item.setSuffix(_tmp_15);
                        final Double _tmp_16;
                        _tmp_16 = _cursor.isNull(_cursorIndexOfChemistBalance) ? null : _cursor.getDouble(_cursorIndexOfChemistBalance);
                        _item.setPrice(_tmp_16);
                        final Double _tmp_17;
                        _tmp_17 = _cursor.isNull(_cursorIndexOfChemistCreditLimit) ? null : _cursor.getDouble(_cursorIndexOfChemistCreditLimit);
                        _item.setDiscount(_tmp_17);
                        final String _tmp_18;
                        _tmp_18 = _cursor.getString(_cursorIndexOfChemistDivision);
                        _item.setTimezone(_tmp_18);
                        final String _tmp_19;
                        _tmp_19 = _cursor.getString(_cursorIndexOfChemistDistrict);
                        _item.setLocale(_tmp_19);
                        final String _tmp_20;
                        _tmp_20 = _cursor.getString(_cursorIndexOfChemistThana);
                        _item.setHost(_tmp_20);
                        final String _tmp_21;
                        _tmp_21 = _cursor.getString(_cursorIndexOfChemistUnion);
                        _item.setPath(_tmp_21);
                        final String _tmp_22;
                        _tmp_22 = _cursor.getString(_cursorIndexOfChemistSubSegmentList);
                        _item.setTitle(_tmp_22);
                        final Long _tmp_23;
                        _tmp_23 = _cursor.isNull(_cursorIndexOfChemistSalesCenterId) ? null : _cursor.getLong(_cursorIndexOfChemistSalesCenterId);
                        _item.setCreatedAt(_tmp_23);
                        final Long _tmp_24;
                        _tmp_24 = _cursor.isNull(_cursorIndexOfChemistDistributionRouteId) ? null : _cursor.getLong(_cursorIndexOfChemistDistributionRouteId);
                        _item.setUpdatedAt(_tmp_24);
                        final String _tmp_25;
                        _tmp_25 = _cursor.getString(_cursorIndexOfChemistDistributionRouteName);
                        _item.setNote(_tmp_25);
                        final String _tmp_26;
                        _tmp_26 = _cursor.getString(_cursorIndexOfChemistMarketList);
                        _item.setCode(_tmp_26);
                        final String _tmp_27;
                        _tmp_27 = _cursor.getString(_cursorIndexOfChemistMarketIdList);
                        _item.setStatus(_tmp_27);
                        // NULL in `isApproved` gives null, 0 gives false, and anything else gives
                        // true. The same rule applies to `canEdit` and `canApprove` below.
                        final Integer _tmp_28;
                        _tmp_28 = _cursor.isNull(_cursorIndexOfChemistIsApproved) ? null : _cursor.getInt(_cursorIndexOfChemistIsApproved);
                        final Boolean _tmp_29;
                        _tmp_29 = _tmp_28 == null ? null : _tmp_28 != 0;
                        _item.setActive(_tmp_29);
                        final Integer _tmp_30;
                        _tmp_30 = _cursor.isNull(_cursorIndexOfChemistCanEdit) ? null : _cursor.getInt(_cursorIndexOfChemistCanEdit);
                        final Boolean _tmp_31;
                        _tmp_31 = _tmp_30 == null ? null : _tmp_30 != 0;
                        _item.setVerified(_tmp_31);
                        final Integer _tmp_32;
                        _tmp_32 = _cursor.isNull(_cursorIndexOfChemistCanApprove) ? null : _cursor.getInt(_cursorIndexOfChemistCanApprove);
                        final Boolean _tmp_33;
                        _tmp_33 = _tmp_32 == null ? null : _tmp_32 != 0;
                        _item.setPaid(_tmp_33);
                        final String _tmp_34;
                        _tmp_34 = _cursor.getString(_cursorIndexOfChemistApprovalList);
                        _item.setLabel(_tmp_34);
                        // The new item is added only after all 32 setters have run, so the list
                        // never holds a partly filled record.
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally releases the cursor's window even if a setter throws
                    // while the loop is running.
                    _cursor.close();
                }
            }

            // Same deferred release as in getById: the statement lives as long as this Callable.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }


    // Runs a query supplied by the caller and maps each row through cursorToChemist, which skips
    // absent columns. The query may therefore select any subset of the `chemists` columns, and
    // fields it does not select keep their initial values.
    @Override
    public LiveData<List<OrderRecord>> getByQuery(final SupportSQLiteQuery query) {
        // inTransaction true runs the Callable on Room's transaction executor. Only writes to
        // `chemists` re-run the query, even if the supplied SQL also reads other tables.
        return db.getInvalidationTracker().createLiveData(new String[]{"chemists"}, true, new Callable<List<OrderRecord>>() {
            @Override
            public List<OrderRecord> call() throws Exception {
                // The whole cursor is read inside one transaction. setTransactionSuccessful is
                // reached only after every row has been mapped, so an exception partway through
                // ends the transaction without success.
                db.beginTransaction();
                try {
                    // The caller's query object is used as given and never released here. Every
                    // re-run executes it again with whatever arguments it already carries.
                    final Cursor _cursor = DBUtil.query(db, query, false, null);
                    try {
                        final List<OrderRecord> _result = new ArrayList<OrderRecord>(_cursor.getCount());
                        while(_cursor.moveToNext()) {
                            final OrderRecord _item;
                            _item = cursorToChemist(_cursor);
                            _result.add(_item);
                        }
                        // Marked successful before returning. The inner finally still closes the
                        // cursor first, and then the outer finally ends the transaction.
                        db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    db.endTransaction();
                }
            }
        });
    }


    // Emits only rows whose `isApproved` equals 1; rows holding 0 or NULL are left out. With no
    // ORDER BY, row order is whatever SQLite returns.
    @Override
    public LiveData<List<OrderRecord>> getAllActive() {
        final String _sql = "SELECT `chemists`.`__id` AS `__id`, `chemists`.`id` AS `id`, `chemists`.`code` AS `code`, `chemists`.`secondaryCode` AS `secondaryCode`, `chemists`.`name` AS `name`, `chemists`.`address` AS `address`, `chemists`.`latitude` AS `latitude`, `chemists`.`longitude` AS `longitude`, `chemists`.`mobile` AS `mobile`, `chemists`.`phone` AS `phone`, `chemists`.`email` AS `email`, `chemists`.`ownerName` AS `ownerName`, `chemists`.`chemistTypeId` AS `chemistTypeId`, `chemists`.`chemistTypeName` AS `chemistTypeName`, `chemists`.`productPriceListId` AS `productPriceListId`, `chemists`.`image` AS `image`, `chemists`.`balance` AS `balance`, `chemists`.`creditLimit` AS `creditLimit`, `chemists`.`division` AS `division`, `chemists`.`district` AS `district`, `chemists`.`thana` AS `thana`, `chemists`.`union` AS `union`, `chemists`.`subSegmentList` AS `subSegmentList`, `chemists`.`salesCenterId` AS `salesCenterId`, `chemists`.`distributionRouteId` AS `distributionRouteId`, `chemists`.`distributionRouteName` AS `distributionRouteName`, `chemists`.`marketList` AS `marketList`, `chemists`.`allMarketIdList` AS `allMarketIdList`, `chemists`.`isApproved` AS `isApproved`, `chemists`.`canEdit` AS `canEdit`, `chemists`.`canApprove` AS `canApprove`, `chemists`.`approvalList` AS `approvalList` FROM chemists WHERE isApproved=1";
        // No argument slots; the filter value 1 is written into the SQL itself.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return db.getInvalidationTracker().createLiveData(new String[]{"chemists"}, false, new Callable<List<OrderRecord>>() {
            @Override
            public List<OrderRecord> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final int _cursorIndexOfChemistLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
                    final int _cursorIndexOfChemistId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfChemistCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
                    final int _cursorIndexOfChemistSecondaryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryCode");
                    final int _cursorIndexOfChemistName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfChemistAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                    final int _cursorIndexOfChemistLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    final int _cursorIndexOfChemistLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    final int _cursorIndexOfChemistMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
                    final int _cursorIndexOfChemistPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
                    final int _cursorIndexOfChemistEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    final int _cursorIndexOfChemistOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
                    final int _cursorIndexOfChemistChemistTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "chemistTypeId");
                    final int _cursorIndexOfChemistChemistTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "chemistTypeName");
                    final int _cursorIndexOfChemistProductPriceListId = CursorUtil.getColumnIndexOrThrow(_cursor, "productPriceListId");
                    final int _cursorIndexOfChemistImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    final int _cursorIndexOfChemistBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
                    final int _cursorIndexOfChemistCreditLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "creditLimit");
                    final int _cursorIndexOfChemistDivision = CursorUtil.getColumnIndexOrThrow(_cursor, "division");
                    final int _cursorIndexOfChemistDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
                    final int _cursorIndexOfChemistThana = CursorUtil.getColumnIndexOrThrow(_cursor, "thana");
                    final int _cursorIndexOfChemistUnion = CursorUtil.getColumnIndexOrThrow(_cursor, "union");
                    final int _cursorIndexOfChemistSubSegmentList = CursorUtil.getColumnIndexOrThrow(_cursor, "subSegmentList");
                    final int _cursorIndexOfChemistSalesCenterId = CursorUtil.getColumnIndexOrThrow(_cursor, "salesCenterId");
                    final int _cursorIndexOfChemistDistributionRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "distributionRouteId");
                    final int _cursorIndexOfChemistDistributionRouteName = CursorUtil.getColumnIndexOrThrow(_cursor, "distributionRouteName");
                    final int _cursorIndexOfChemistMarketList = CursorUtil.getColumnIndexOrThrow(_cursor, "marketList");
                    final int _cursorIndexOfChemistMarketIdList = CursorUtil.getColumnIndexOrThrow(_cursor, "allMarketIdList");
                    final int _cursorIndexOfChemistIsApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "isApproved");
                    final int _cursorIndexOfChemistCanEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "canEdit");
                    final int _cursorIndexOfChemistCanApprove = CursorUtil.getColumnIndexOrThrow(_cursor, "canApprove");
                    final int _cursorIndexOfChemistApprovalList = CursorUtil.getColumnIndexOrThrow(_cursor, "approvalList");
                    // The list may be empty when no row is approved. Observers receive an empty
                    // list, not null.
                    final List<OrderRecord> _result = new ArrayList<OrderRecord>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final OrderRecord _item;
                        _item = new OrderRecord();
                        final Long _tmp;
                        _tmp = _cursor.isNull(_cursorIndexOfChemistLocalId) ? null : _cursor.getLong(_cursorIndexOfChemistLocalId);
                        _item.setOwnerId(_tmp);
                        final Long _tmp_1;
                        _tmp_1 = _cursor.isNull(_cursorIndexOfChemistId) ? null : _cursor.getLong(_cursorIndexOfChemistId);
                        _item.setCount(_tmp_1);
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfChemistCode);
                        _item.setSource(_tmp_2);
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfChemistSecondaryCode);
                        _item.setRegion(_tmp_3);
                        final String _tmp_4;
                        _tmp_4 = _cursor.getString(_cursorIndexOfChemistName);
                        _item.setCity(_tmp_4);
                        final String _tmp_5;
                        _tmp_5 = _cursor.getString(_cursorIndexOfChemistAddress);
                        _item.setStreet(_tmp_5);
                        final Double _tmp_6;
                        _tmp_6 = _cursor.isNull(_cursorIndexOfChemistLatitude) ? null : _cursor.getDouble(_cursorIndexOfChemistLatitude);
                        _item.setWeight(_tmp_6);
                        final Double _tmp_7;
                        _tmp_7 = _cursor.isNull(_cursorIndexOfChemistLongitude) ? null : _cursor.getDouble(_cursorIndexOfChemistLongitude);
                        _item.setHeight(_tmp_7);
                        final String _tmp_8;
                        _tmp_8 = _cursor.getString(_cursorIndexOfChemistMobile);
                        _item.setComment(_tmp_8);
                        final String _tmp_9;
                        _tmp_9 = _cursor.getString(_cursorIndexOfChemistPhone);
                        _item.setSummary(_tmp_9);
                        final String _tmp_10;
                        _tmp_10 = _cursor.getString(_cursorIndexOfChemistEmail);
                        _item.setSignature(_tmp_10);
                        final String _tmp_11;
                        _tmp_11 = _cursor.getString(_cursorIndexOfChemistOwnerName);
                        _item.setImage(_tmp_11);
                        final Long _tmp_12;
                        _tmp_12 = _cursor.isNull(_cursorIndexOfChemistChemistTypeId) ? null : _cursor.getLong(_cursorIndexOfChemistChemistTypeId);
                        _item.setStartTime(_tmp_12);
                        final String _tmp_13;
                        _tmp_13 = _cursor.getString(_cursorIndexOfChemistChemistTypeName);
                        _item.setPrefix(_tmp_13);
                        final Long _tmp_14;
                        _tmp_14 = _cursor.isNull(_cursorIndexOfChemistProductPriceListId) ? null : _cursor.getLong(_cursorIndexOfChemistProductPriceListId);
                        _item.setEndTime(_tmp_14);
                        final String _tmp_15;
                        _tmp_15 = _cursor.getString(_cursorIndexOfChemistImage);
                        _item.setSuffix(_tmp_15);
                        final Double _tmp_16;
                        _tmp_16 = _cursor.isNull(_cursorIndexOfChemistBalance) ? null : _cursor.getDouble(_cursorIndexOfChemistBalance);
                        _item.setPrice(_tmp_16);
                        final Double _tmp_17;
                        _tmp_17 = _cursor.isNull(_cursorIndexOfChemistCreditLimit) ? null : _cursor.getDouble(_cursorIndexOfChemistCreditLimit);
                        _item.setDiscount(_tmp_17);
                        final String _tmp_18;
                        _tmp_18 = _cursor.getString(_cursorIndexOfChemistDivision);
                        _item.setTimezone(_tmp_18);
                        final String _tmp_19;
                        _tmp_19 = _cursor.getString(_cursorIndexOfChemistDistrict);
                        _item.setLocale(_tmp_19);
                        final String _tmp_20;
                        _tmp_20 = _cursor.getString(_cursorIndexOfChemistThana);
                        _item.setHost(_tmp_20);
                        final String _tmp_21;
                        _tmp_21 = _cursor.getString(_cursorIndexOfChemistUnion);
                        _item.setPath(_tmp_21);
                        final String _tmp_22;
                        _tmp_22 = _cursor.getString(_cursorIndexOfChemistSubSegmentList);
                        _item.setTitle(_tmp_22);
                        final Long _tmp_23;
                        _tmp_23 = _cursor.isNull(_cursorIndexOfChemistSalesCenterId) ? null : _cursor.getLong(_cursorIndexOfChemistSalesCenterId);
                        _item.setCreatedAt(_tmp_23);
                        final Long _tmp_24;
                        _tmp_24 = _cursor.isNull(_cursorIndexOfChemistDistributionRouteId) ? null : _cursor.getLong(_cursorIndexOfChemistDistributionRouteId);
                        _item.setUpdatedAt(_tmp_24);
                        final String _tmp_25;
                        _tmp_25 = _cursor.getString(_cursorIndexOfChemistDistributionRouteName);
                        _item.setNote(_tmp_25);
                        final String _tmp_26;
                        _tmp_26 = _cursor.getString(_cursorIndexOfChemistMarketList);
                        _item.setCode(_tmp_26);
                        final String _tmp_27;
                        _tmp_27 = _cursor.getString(_cursorIndexOfChemistMarketIdList);
                        _item.setStatus(_tmp_27);
                        final Integer _tmp_28;
                        _tmp_28 = _cursor.isNull(_cursorIndexOfChemistIsApproved) ? null : _cursor.getInt(_cursorIndexOfChemistIsApproved);
                        final Boolean _tmp_29;
                        _tmp_29 = _tmp_28 == null ? null : _tmp_28 != 0;
                        _item.setActive(_tmp_29);
                        final Integer _tmp_30;
                        _tmp_30 = _cursor.isNull(_cursorIndexOfChemistCanEdit) ? null : _cursor.getInt(_cursorIndexOfChemistCanEdit);
                        final Boolean _tmp_31;
                        _tmp_31 = _tmp_30 == null ? null : _tmp_30 != 0;
                        _item.setVerified(_tmp_31);
                        final Integer _tmp_32;
                        _tmp_32 = _cursor.isNull(_cursorIndexOfChemistCanApprove) ? null : _cursor.getInt(_cursorIndexOfChemistCanApprove);
                        final Boolean _tmp_33;
                        _tmp_33 = _tmp_32 == null ? null : _tmp_32 != 0;
                        _item.setPaid(_tmp_33);
                        final String _tmp_34;
                        _tmp_34 = _cursor.getString(_cursorIndexOfChemistApprovalList);
                        _item.setLabel(_tmp_34);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }


    // Emits rows filtered by isActive and ordered by nearness to (lat, lng). Rows missing either
    // coordinate come after all rows that have both.
    @Override
    public LiveData<List<OrderRecord>> getNearby(final double lat, final double lng,
            final Boolean isActive) {
        // The distance is the squared difference in degrees, with no square root or earth
        // curvature. For example, lat 10 and lng 20 against a row at 13, 24 give 9 + 16 = 25. The
        // CASE term gives 1 to rows with a NULL coordinate, so they sort last, where their
        // distance is NULL.
        final String _sql = "SELECT `chemists`.`__id` AS `__id`, `chemists`.`id` AS `id`, `chemists`.`code` AS `code`, `chemists`.`secondaryCode` AS `secondaryCode`, `chemists`.`name` AS `name`, `chemists`.`address` AS `address`, `chemists`.`latitude` AS `latitude`, `chemists`.`longitude` AS `longitude`, `chemists`.`mobile` AS `mobile`, `chemists`.`phone` AS `phone`, `chemists`.`email` AS `email`, `chemists`.`ownerName` AS `ownerName`, `chemists`.`chemistTypeId` AS `chemistTypeId`, `chemists`.`chemistTypeName` AS `chemistTypeName`, `chemists`.`productPriceListId` AS `productPriceListId`, `chemists`.`image` AS `image`, `chemists`.`balance` AS `balance`, `chemists`.`creditLimit` AS `creditLimit`, `chemists`.`division` AS `division`, `chemists`.`district` AS `district`, `chemists`.`thana` AS `thana`, `chemists`.`union` AS `union`, `chemists`.`subSegmentList` AS `subSegmentList`, `chemists`.`salesCenterId` AS `salesCenterId`, `chemists`.`distributionRouteId` AS `distributionRouteId`, `chemists`.`distributionRouteName` AS `distributionRouteName`, `chemists`.`marketList` AS `marketList`, `chemists`.`allMarketIdList` AS `allMarketIdList`, `chemists`.`isApproved` AS `isApproved`, `chemists`.`canEdit` AS `canEdit`, `chemists`.`canApprove` AS `canApprove`, `chemists`.`approvalList` AS `approvalList`, ((latitude - ?) * (latitude - ?)) + ((longitude - ?) * (longitude - ?)) AS distance FROM chemists WHERE ((? IS NULL) OR (? = 1 AND isApproved = 1) OR (? = 0 AND isApproved IS NULL)) ORDER BY CASE WHEN latitude IS NULL OR longitude IS NULL THEN 1 ELSE 0 END, distance ASC";
        // Seven argument slots: four for the coordinates and three for the filter flag. SQLite
        // binds each positional ? on its own, so a value used in several places is bound once per
        // place.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
        int _argIndex = 1;
        // lat fills both (latitude - ?) factors and lng fills both longitude factors. If any of
        // them were left unbound it would be NULL, and every distance would become NULL, losing
        // the ordering.
        _statement.bindDouble(_argIndex, lat);
        _argIndex = 2;
        _statement.bindDouble(_argIndex, lat);
        _argIndex = 3;
        _statement.bindDouble(_argIndex, lng);
        _argIndex = 4;
        _statement.bindDouble(_argIndex, lng);
        _argIndex = 5;
        // isActive is encoded three times for slots 5 to 7. With null, `? IS NULL` holds and every
        // row passes. With true, only rows whose `isApproved` is 1 pass. With false, only rows
        // whose `isApproved` is NULL pass. Rows with `isApproved` 0 appear only when isActive is
        // null.
        final Integer _tmp;
        _tmp = isActive == null ? null : (isActive ? 1 : 0);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp);
        }
        _argIndex = 6;
        final Integer _tmp_1;
        _tmp_1 = isActive == null ? null : (isActive ? 1 : 0);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp_1);
        }
        _argIndex = 7;
        final Integer _tmp_2;
        _tmp_2 = isActive == null ? null : (isActive ? 1 : 0);
        if (_tmp_2 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp_2);
        }
        // Like the other fixed queries, it observes `chemists` only. The bound coordinates and
        // flag stay fixed for this LiveData, so a new position needs a new getNearby call.
        return db.getInvalidationTracker().createLiveData(new String[]{"chemists"}, false, new Callable<List<OrderRecord>>() {
            @Override
            public List<OrderRecord> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final int _cursorIndexOfChemistLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
                    final int _cursorIndexOfChemistId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfChemistCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
                    final int _cursorIndexOfChemistSecondaryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryCode");
                    final int _cursorIndexOfChemistName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfChemistAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                    final int _cursorIndexOfChemistLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    final int _cursorIndexOfChemistLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    final int _cursorIndexOfChemistMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
                    final int _cursorIndexOfChemistPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
                    final int _cursorIndexOfChemistEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    final int _cursorIndexOfChemistOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
                    final int _cursorIndexOfChemistChemistTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "chemistTypeId");
                    final int _cursorIndexOfChemistChemistTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "chemistTypeName");
                    final int _cursorIndexOfChemistProductPriceListId = CursorUtil.getColumnIndexOrThrow(_cursor, "productPriceListId");
                    final int _cursorIndexOfChemistImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    final int _cursorIndexOfChemistBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
                    final int _cursorIndexOfChemistCreditLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "creditLimit");
                    final int _cursorIndexOfChemistDivision = CursorUtil.getColumnIndexOrThrow(_cursor, "division");
                    final int _cursorIndexOfChemistDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
                    final int _cursorIndexOfChemistThana = CursorUtil.getColumnIndexOrThrow(_cursor, "thana");
                    final int _cursorIndexOfChemistUnion = CursorUtil.getColumnIndexOrThrow(_cursor, "union");
                    final int _cursorIndexOfChemistSubSegmentList = CursorUtil.getColumnIndexOrThrow(_cursor, "subSegmentList");
                    final int _cursorIndexOfChemistSalesCenterId = CursorUtil.getColumnIndexOrThrow(_cursor, "salesCenterId");
                    final int _cursorIndexOfChemistDistributionRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "distributionRouteId");
                    final int _cursorIndexOfChemistDistributionRouteName = CursorUtil.getColumnIndexOrThrow(_cursor, "distributionRouteName");
                    final int _cursorIndexOfChemistMarketList = CursorUtil.getColumnIndexOrThrow(_cursor, "marketList");
                    final int _cursorIndexOfChemistMarketIdList = CursorUtil.getColumnIndexOrThrow(_cursor, "allMarketIdList");
                    final int _cursorIndexOfChemistIsApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "isApproved");
                    final int _cursorIndexOfChemistCanEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "canEdit");
                    final int _cursorIndexOfChemistCanApprove = CursorUtil.getColumnIndexOrThrow(_cursor, "canApprove");
                    final int _cursorIndexOfChemistApprovalList = CursorUtil.getColumnIndexOrThrow(_cursor, "approvalList");
                    // The computed `distance` column is part of the result but is never read.
                    // OrderRecord carries only the 32 table columns, and the order of the list is
                    // the only trace of distance.
                    final List<OrderRecord> _result = new ArrayList<OrderRecord>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final OrderRecord _item;
                        _item = new OrderRecord();
                        final Long _tmp_3;
                        _tmp_3 = _cursor.isNull(_cursorIndexOfChemistLocalId) ? null : _cursor.getLong(_cursorIndexOfChemistLocalId);
                        _item.setOwnerId(_tmp_3);
                        final Long _tmp_4;
                        _tmp_4 = _cursor.isNull(_cursorIndexOfChemistId) ? null : _cursor.getLong(_cursorIndexOfChemistId);
                        _item.setCount(_tmp_4);
                        final String _tmp_5;
                        _tmp_5 = _cursor.getString(_cursorIndexOfChemistCode);
                        _item.setSource(_tmp_5);
                        final String _tmp_6;
                        _tmp_6 = _cursor.getString(_cursorIndexOfChemistSecondaryCode);
                        _item.setRegion(_tmp_6);
                        final String _tmp_7;
                        _tmp_7 = _cursor.getString(_cursorIndexOfChemistName);
                        _item.setCity(_tmp_7);
                        final String _tmp_8;
                        _tmp_8 = _cursor.getString(_cursorIndexOfChemistAddress);
                        _item.setStreet(_tmp_8);
                        final Double _tmp_9;
                        _tmp_9 = _cursor.isNull(_cursorIndexOfChemistLatitude) ? null : _cursor.getDouble(_cursorIndexOfChemistLatitude);
                        _item.setWeight(_tmp_9);
                        final Double _tmp_10;
                        _tmp_10 = _cursor.isNull(_cursorIndexOfChemistLongitude) ? null : _cursor.getDouble(_cursorIndexOfChemistLongitude);
                        _item.setHeight(_tmp_10);
                        final String _tmp_11;
                        _tmp_11 = _cursor.getString(_cursorIndexOfChemistMobile);
                        _item.setComment(_tmp_11);
                        final String _tmp_12;
                        _tmp_12 = _cursor.getString(_cursorIndexOfChemistPhone);
                        _item.setSummary(_tmp_12);
                        final String _tmp_13;
                        _tmp_13 = _cursor.getString(_cursorIndexOfChemistEmail);
                        _item.setSignature(_tmp_13);
                        final String _tmp_14;
                        _tmp_14 = _cursor.getString(_cursorIndexOfChemistOwnerName);
                        _item.setImage(_tmp_14);
                        final Long _tmp_15;
                        _tmp_15 = _cursor.isNull(_cursorIndexOfChemistChemistTypeId) ? null : _cursor.getLong(_cursorIndexOfChemistChemistTypeId);
                        _item.setStartTime(_tmp_15);
                        final String _tmp_16;
                        _tmp_16 = _cursor.getString(_cursorIndexOfChemistChemistTypeName);
                        _item.setPrefix(_tmp_16);
                        final Long _tmp_17;
                        _tmp_17 = _cursor.isNull(_cursorIndexOfChemistProductPriceListId) ? null : _cursor.getLong(_cursorIndexOfChemistProductPriceListId);
                        _item.setEndTime(_tmp_17);
                        final String _tmp_18;
                        _tmp_18 = _cursor.getString(_cursorIndexOfChemistImage);
                        _item.setSuffix(_tmp_18);
                        final Double _tmp_19;
                        _tmp_19 = _cursor.isNull(_cursorIndexOfChemistBalance) ? null : _cursor.getDouble(_cursorIndexOfChemistBalance);
                        _item.setPrice(_tmp_19);
                        final Double _tmp_20;
                        _tmp_20 = _cursor.isNull(_cursorIndexOfChemistCreditLimit) ? null : _cursor.getDouble(_cursorIndexOfChemistCreditLimit);
                        _item.setDiscount(_tmp_20);
                        final String _tmp_21;
                        _tmp_21 = _cursor.getString(_cursorIndexOfChemistDivision);
                        _item.setTimezone(_tmp_21);
                        final String _tmp_22;
                        _tmp_22 = _cursor.getString(_cursorIndexOfChemistDistrict);
                        _item.setLocale(_tmp_22);
                        final String _tmp_23;
                        _tmp_23 = _cursor.getString(_cursorIndexOfChemistThana);
                        _item.setHost(_tmp_23);
                        final String _tmp_24;
                        _tmp_24 = _cursor.getString(_cursorIndexOfChemistUnion);
                        _item.setPath(_tmp_24);
                        final String _tmp_25;
                        _tmp_25 = _cursor.getString(_cursorIndexOfChemistSubSegmentList);
                        _item.setTitle(_tmp_25);
                        final Long _tmp_26;
                        _tmp_26 = _cursor.isNull(_cursorIndexOfChemistSalesCenterId) ? null : _cursor.getLong(_cursorIndexOfChemistSalesCenterId);
                        _item.setCreatedAt(_tmp_26);
                        final Long _tmp_27;
                        _tmp_27 = _cursor.isNull(_cursorIndexOfChemistDistributionRouteId) ? null : _cursor.getLong(_cursorIndexOfChemistDistributionRouteId);
                        _item.setUpdatedAt(_tmp_27);
                        final String _tmp_28;
                        _tmp_28 = _cursor.getString(_cursorIndexOfChemistDistributionRouteName);
                        _item.setNote(_tmp_28);
                        final String _tmp_29;
                        _tmp_29 = _cursor.getString(_cursorIndexOfChemistMarketList);
                        _item.setCode(_tmp_29);
                        final String _tmp_30;
                        _tmp_30 = _cursor.getString(_cursorIndexOfChemistMarketIdList);
                        _item.setStatus(_tmp_30);
                        final Integer _tmp_31;
                        _tmp_31 = _cursor.isNull(_cursorIndexOfChemistIsApproved) ? null : _cursor.getInt(_cursorIndexOfChemistIsApproved);
                        final Boolean _tmp_32;
                        _tmp_32 = _tmp_31 == null ? null : _tmp_31 != 0;
                        _item.setActive(_tmp_32);
                        final Integer _tmp_33;
                        _tmp_33 = _cursor.isNull(_cursorIndexOfChemistCanEdit) ? null : _cursor.getInt(_cursorIndexOfChemistCanEdit);
                        final Boolean _tmp_34;
                        _tmp_34 = _tmp_33 == null ? null : _tmp_33 != 0;
                        _item.setVerified(_tmp_34);
                        final Integer _tmp_35;
                        _tmp_35 = _cursor.isNull(_cursorIndexOfChemistCanApprove) ? null : _cursor.getInt(_cursorIndexOfChemistCanApprove);
                        final Boolean _tmp_36;
                        _tmp_36 = _tmp_35 == null ? null : _tmp_35 != 0;
                        _item.setPaid(_tmp_36);
                        final String _tmp_37;
                        _tmp_37 = _cursor.getString(_cursorIndexOfChemistApprovalList);
                        _item.setLabel(_tmp_37);
                        _result.add(_item);
                    }
                    // The list follows SQL order: nearest rows with both coordinates first, then
                    // rows with a NULL coordinate.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }


    // Emits the number of rows in `chemists`, re-counted after every write to the table.
    @Override
    public LiveData<Integer> getCount() {
        final String _sql = "select count(*) from chemists";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return db.getInvalidationTracker().createLiveData(new String[]{"chemists"}, false, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final Integer _result;
                    // count(*) always returns exactly one row, holding 0 for an empty table. The
                    // null branches are reached only if the cursor has no row or a NULL in column
                    // 0.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }


    // Writes one record with INSERT OR REPLACE inside its own transaction. A clash on a key
    // replaces the stored row instead of failing.
    @Override
    public void insert(final OrderRecord chemist) {
        // Same suspending-transaction check as the delete methods, run before any database work
        // starts.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // The adapter acquires its shared statement, binds the 32 slots from chemist,
            // executes, and releases the statement. The new row id it can produce is not returned
            // to the caller.
            insertionAdapter.insert(chemist);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }


    // Inserts the whole list under one transaction, so either every record is written or, if one
    // insert throws, none are. The adapter reuses one compiled statement across the list. An empty
    // list commits an empty transaction and changes nothing.
    @Override
    public void insertAll(final List<OrderRecord> chemists) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // Records are written in list order. If two records clash on a key, the later one
            // replaces the earlier, so the last duplicate wins.
            insertionAdapter.insert(chemists);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }


    // Counts only rows whose `isApproved` is NULL; getCount counts every row. For example, flags
    // 1, 0, NULL and NULL give 2.
    @Override
    public LiveData<Integer> getCountAll() {
        final String _sql = "SELECT COUNT(*) FROM chemists WHERE isApproved IS NULL";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return db.getInvalidationTracker().createLiveData(new String[]{"chemists"}, false, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final Integer _result;
                    // As in getCount, COUNT(*) yields one row with 0 when nothing matches, so the
                    // null results apply only to an empty or NULL cursor.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }


    // Rewrites the row whose `__id` equals getOwnerId, inside one transaction. A record with no
    // matching row, or with a null getOwnerId, changes nothing and raises no error.
    @Override
    public void update(final OrderRecord chemist) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // handle binds all 33 slots, runs the UPDATE and returns the number of rows changed.
            // That number is dropped here, so update gives no sign of whether a row matched.
            updateAdapter.handle(chemist);
            this.db.setTransactionSuccessful();
        } finally {
            // Runs even after a constraint failure. Because setTransactionSuccessful was skipped,
            // the update is rolled back.
            this.db.endTransaction();
        }
    }
}
