package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.c_2;
import androidx.room.j_2;
import androidx.room.m;
import androidx.room.q_2;

import app.converter.DateConverter;
import app.model.ReportRecord;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import n1.b_2;
import p1.f_2;

/**
 * Access object for the orders table; rows carry dates as Long timestamps and money and
 * coordinates as doubles.
 */
public final class OrderDao extends OrderDaoBase{
    private final j_2 database;

    private final c_2<ReportRecord> insertionAdapter;

    private final q_2 deleteAllStatement;

    private final q_2 deleteByIdStatement;

    public OrderDao(final j_2 __db) {
        this.database = __db;
        this.insertionAdapter = new c_2<ReportRecord>(__db) {
            @Override
            public String d() {
                // Sixteen columns bound in this exact order; the binder below must keep position n
                // matching the n-th column.
                return "INSERT OR REPLACE INTO `orders` (`__id`,`guid`,`createdAt`,`chemistId`,`chemistName`,`marketId`,`detailsJson`,`adjustment`,`total`,`campaignList`,`deliveryDate`,`paymentType`,`collectionDate`,`latitude`,`longitude`,`comment`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void g(final f_2 statement,
                    final ReportRecord entity) {
                // A null local id binds NULL into __id.
                if (entity.getLocalId() == null) {
                    statement.c0(1);
                } else {
                    statement.E(1, entity.getLocalId());
                }
                if (entity.getGuid() == null) {
                    statement.c0(2);
                } else {
                    statement.n(2, entity.getGuid());
                }
                // Each of the three dates goes through DateConverter; a null Date becomes SQL
                // NULL.
                final Long _tmp;
                _tmp = DateConverter.toTimestamp(entity.getCreatedAt());
                if (_tmp == null) {
                    statement.c0(3);
                } else {
                    statement.E(3, _tmp);
                }
                if (entity.getChemistId() == null) {
                    statement.c0(4);
                } else {
                    statement.E(4, entity.getChemistId());
                }
                if (entity.getChemistName() == null) {
                    statement.c0(5);
                } else {
                    statement.n(5, entity.getChemistName());
                }
                if (entity.getMarketId() == null) {
                    statement.c0(6);
                } else {
                    statement.E(6, entity.getMarketId());
                }
                if (entity.getDetailsJson() == null) {
                    statement.c0(7);
                } else {
                    statement.n(7, entity.getDetailsJson());
                }
                // Adjustment, total, latitude and longitude bind as doubles, and a null keeps the
                // column NULL instead of 0.0.
                if (entity.getAdjustment() == null) {
                    statement.c0(8);
                } else {
                    statement.s(8, entity.getAdjustment());
                }
                if (entity.getTotal() == null) {
                    statement.c0(9);
                } else {
                    statement.s(9, entity.getTotal());
                }
                if (entity.getCampaignList() == null) {
                    statement.c0(10);
                } else {
                    statement.n(10, entity.getCampaignList());
                }
                final Long _tmp_1;
                _tmp_1 = DateConverter.toTimestamp(entity.getDeliveryDate());
                if (_tmp_1 == null) {
                    statement.c0(11);
                } else {
                    statement.E(11, _tmp_1);
                }
                if (entity.getPaymentType() == null) {
                    statement.c0(12);
                } else {
                    statement.n(12, entity.getPaymentType());
                }
                final Long _tmp_2;
                _tmp_2 = DateConverter.toTimestamp(entity.getCollectionDate());
                if (_tmp_2 == null) {
                    statement.c0(13);
                } else {
                    statement.E(13, _tmp_2);
                }
                if (entity.getLatitude() == null) {
                    statement.c0(14);
                } else {
                    statement.s(14, entity.getLatitude());
                }
                if (entity.getLongitude() == null) {
                    statement.c0(15);
                } else {
                    statement.s(15, entity.getLongitude());
                }
                if (entity.getComment() == null) {
                    statement.c0(16);
                } else {
                    statement.n(16, entity.getComment());
                }
            }
        };
        // Built and kept but never executed by any method of this class.
        this.deleteAllStatement = new q_2(__db) {
            @Override
            public String d() {
                final String _query = "DELETE FROM orders";
                return _query;
            }
        };
        this.deleteByIdStatement = new q_2(__db) {
            @Override
            public String d() {
                // Deletes at most one order, matched on the local __id.
                final String _query = "DELETE FROM orders where __id == ?";
                return _query;
            }
        };
    }

    @Override
    public void deleteById(final Long id) {
        database.b();
        final f_2 _stmt = deleteByIdStatement.a();
        // A null id binds NULL, and "__id == ?" never matches NULL, so nothing is deleted.
        if (id == null) {
            _stmt.c0(1);
        } else {
            _stmt.E(1, id);
        }
        // The transaction begins after binding; the pooled statement returns in finally even when
        // execution throws.
        database.c();
        try {
            _stmt.p();
            database.u();
        } finally {
            database.g();
            deleteByIdStatement.f(_stmt);
        }
    }

    @Override
    public LiveData<List<ReportRecord>> getAllOrders() {
        // Newest local ids come first because of ORDER BY __id DESC.
        final String _sql = "SELECT `orders`.`__id` AS `__id`, `orders`.`guid` AS `guid`, `orders`.`createdAt` AS `createdAt`, `orders`.`chemistId` AS `chemistId`, `orders`.`chemistName` AS `chemistName`, `orders`.`marketId` AS `marketId`, `orders`.`detailsJson` AS `detailsJson`, `orders`.`adjustment` AS `adjustment`, `orders`.`total` AS `total`, `orders`.`campaignList` AS `campaignList`, `orders`.`deliveryDate` AS `deliveryDate`, `orders`.`paymentType` AS `paymentType`, `orders`.`collectionDate` AS `collectionDate`, `orders`.`latitude` AS `latitude`, `orders`.`longitude` AS `longitude`, `orders`.`comment` AS `comment` FROM orders ORDER BY __id DESC";
        final m _statement = m.g(_sql, 0);
        // Observes only the orders table; any change there re-runs this query.
        return database.i().d(new String[] {"orders"}, false, new Callable<List<ReportRecord>>() {
            @Override
            public List<ReportRecord> call() {
                // A new cursor each run, always closed in the finally block.
                final Cursor _cursor = n1.c_2.b(database, _statement, false, null);
                try {
                    // Indexes are resolved by column name once per run; the SELECT aliases keep
                    // these names stable.
                    final int _cursorIndexOfId = b_2.c(_cursor, "__id");
                    final int _cursorIndexOfGuid = b_2.c(_cursor, "guid");
                    final int _cursorIndexOfCreatedAt = b_2.c(_cursor, "createdAt");
                    final int _cursorIndexOfChemistId = b_2.c(_cursor, "chemistId");
                    final int _cursorIndexOfChemistName = b_2.c(_cursor, "chemistName");
                    final int _cursorIndexOfMarketId = b_2.c(_cursor, "marketId");
                    final int _cursorIndexOfDetailsJson = b_2.c(_cursor, "detailsJson");
                    final int _cursorIndexOfAdjustment = b_2.c(_cursor, "adjustment");
                    final int _cursorIndexOfTotal = b_2.c(_cursor, "total");
                    final int _cursorIndexOfCampaignList = b_2.c(_cursor, "campaignList");
                    final int _cursorIndexOfDeliveryDate = b_2.c(_cursor, "deliveryDate");
                    final int _cursorIndexOfPaymentType = b_2.c(_cursor, "paymentType");
                    final int _cursorIndexOfCollectionDate = b_2.c(_cursor, "collectionDate");
                    final int _cursorIndexOfLatitude = b_2.c(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = b_2.c(_cursor, "longitude");
                    final int _cursorIndexOfComment = b_2.c(_cursor, "comment");
                    final List<ReportRecord> _result = new ArrayList<ReportRecord>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ReportRecord _item = new ReportRecord();
                        // Numeric columns check isNull first because getLong and getDouble would
                        // turn NULL into 0.
                        final Long _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
                        _item.setLocalId(_tmpId);
                        final String _tmpGuid;
                        // String columns need no null check since getString gives null for a NULL
                        // column.
                        _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
                        _item.setGuid(_tmpGuid);
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
                        }
                        final Date _tmpCreatedAt;
                        // The stored timestamp goes back through the converter; NULL becomes a
                        // null Date.
                        _tmpCreatedAt = DateConverter.toDate(_tmp);
                        _item.setCreatedAt(_tmpCreatedAt);
                        final Long _tmpChemistId;
                        if (_cursor.isNull(_cursorIndexOfChemistId)) {
                            _tmpChemistId = null;
                        } else {
                            _tmpChemistId = _cursor.getLong(_cursorIndexOfChemistId);
                        }
                        _item.setChemistId(_tmpChemistId);
                        final String _tmpChemistName;
                        _tmpChemistName = _cursor.getString(_cursorIndexOfChemistName);
                        _item.setChemistName(_tmpChemistName);
                        final Long _tmpMarketId;
                        if (_cursor.isNull(_cursorIndexOfMarketId)) {
                            _tmpMarketId = null;
                        } else {
                            _tmpMarketId = _cursor.getLong(_cursorIndexOfMarketId);
                        }
                        _item.setMarketId(_tmpMarketId);
                        final String _tmpDetailsJson;
                        _tmpDetailsJson = _cursor.getString(_cursorIndexOfDetailsJson);
                        _item.setDetailsJson(_tmpDetailsJson);
                        // A NULL adjustment stays null rather than becoming 0.0, which keeps
                        // missing apart from zero.
                        final Double _tmpAdjustment;
                        if (_cursor.isNull(_cursorIndexOfAdjustment)) {
                            _tmpAdjustment = null;
                        } else {
                            _tmpAdjustment = _cursor.getDouble(_cursorIndexOfAdjustment);
                        }
                        _item.setAdjustment(_tmpAdjustment);
                        final Double _tmpTotal;
                        if (_cursor.isNull(_cursorIndexOfTotal)) {
                            _tmpTotal = null;
                        } else {
                            _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
                        }
                        _item.setTotal(_tmpTotal);
                        final String _tmpCampaignList;
                        _tmpCampaignList = _cursor.getString(_cursorIndexOfCampaignList);
                        _item.setCampaignList(_tmpCampaignList);
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfDeliveryDate)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfDeliveryDate);
                        }
                        final Date _tmpDeliveryDate;
                        _tmpDeliveryDate = DateConverter.toDate(_tmp_1);
                        _item.setDeliveryDate(_tmpDeliveryDate);
                        final String _tmpPaymentType;
                        _tmpPaymentType = _cursor.getString(_cursorIndexOfPaymentType);
                        _item.setPaymentType(_tmpPaymentType);
                        final Long _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfCollectionDate)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getLong(_cursorIndexOfCollectionDate);
                        }
                        final Date _tmpCollectionDate;
                        _tmpCollectionDate = DateConverter.toDate(_tmp_2);
                        _item.setCollectionDate(_tmpCollectionDate);
                        final Double _tmpLatitude;
                        if (_cursor.isNull(_cursorIndexOfLatitude)) {
                            _tmpLatitude = null;
                        } else {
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
                        final String _tmpComment;
                        _tmpComment = _cursor.getString(_cursorIndexOfComment);
                        _item.setComment(_tmpComment);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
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
        // Thread check, then one transaction; the row commits only when the adapter returns
        // normally.
        database.b();
        database.c();
        try {
            insertionAdapter.i(planet);
            database.u();
        } finally {
            database.g();
        }
    }

}
