package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.c_2;
import androidx.room.j_2;
import androidx.room.m;
import androidx.room.q_2;

import app.model.ProductDetail;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO over the `products` table: every read returns LiveData that re-runs its query whenever
 * an observed table is invalidated, and every write runs inside a database transaction.
 */
public final class ProductDaoImpl extends OrderLineDao {
  private final j_2 __db;

  private final c_2<ProductDetail> __insertionAdapterOfProductDetail;

  private final q_2 __preparedStmtOfDeleteAll;

  public ProductDaoImpl(j_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductDetail = new c_2<ProductDetail>(__db) {
      @Override
      public String d() {
        // INSERT OR REPLACE means a row that collides on a unique key is deleted and re-inserted
        // rather than rejected, so saving an existing product overwrites every column, including
        // ones the caller left null.
        return "INSERT OR REPLACE INTO `products` (`__id`,`id`,`code`,`name`,`tp`,`mrp`,`vat`,`discount`,`productBrandId`,`productBrandName`,`commercial`,`sample`,`gift`,`description`,`imageUrlList`,`strength`,`presentation`,`ppm`,`availableForOrder`,`journal`,`unitOfMeasurement`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void g(p1.f_2 stmt, ProductDetail value) {
        if (value.u() == null) {
          stmt.c0(1);
        } else {
          // Slot 1 is the `__id` column; binding NULL there lets SQLite assign the row id on
          // insert.
          stmt.E(1, value.u());
        }
        if (value.g() == null) {
          stmt.c0(2);
        } else {
          stmt.E(2, value.g());
        }
        if (value.b() == null) {
          stmt.c0(3);
        } else {
          // String columns go through the text binder, Long columns through the integer binder and
          // Double columns through the real binder; swapping binders changes the stored SQLite
          // type affinity.
          stmt.n(3, value.b());
        }
        if (value.k() == null) {
          stmt.c0(4);
        } else {
          stmt.n(4, value.k());
        }
        if (value.r() == null) {
          stmt.c0(5);
        } else {
          stmt.s(5, value.r());
        }
        if (value.j() == null) {
          stmt.c0(6);
        } else {
          stmt.s(6, value.j());
        }
        if (value.t() == null) {
          stmt.c0(7);
        } else {
          stmt.s(7, value.t());
        }
        if (value.e() == null) {
          stmt.c0(8);
        } else {
          stmt.s(8, value.e());
        }
        if (value.n() == null) {
          stmt.c0(9);
        } else {
          stmt.E(9, value.n());
        }
        if (value.o() == null) {
          stmt.c0(10);
        } else {
          stmt.n(10, value.o());
        }
        // Boolean columns are stored as 0/1 integers
        final Integer _tmp;
        if (value.c() == null) {
          _tmp = null;
        } else {
          _tmp = value.c() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.c0(11);
        } else {
          stmt.E(11, _tmp);
        }
        final Integer _tmp_1;
        if (value.p() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.p() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.c0(12);
        } else {
          stmt.E(12, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.f() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.f() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.c0(13);
        } else {
          stmt.E(13, _tmp_2);
        }
        if (value.d() == null) {
          stmt.c0(14);
        } else {
          stmt.n(14, value.d());
        }
        if (value.h() == null) {
          stmt.c0(15);
        } else {
          stmt.n(15, value.h());
        }
        if (value.q() == null) {
          stmt.c0(16);
        } else {
          stmt.n(16, value.q());
        }
        if (value.m() == null) {
          stmt.c0(17);
        } else {
          stmt.n(17, value.m());
        }
        final Integer _tmp_3;
        if (value.l() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.l() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.c0(18);
        } else {
          stmt.E(18, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.a() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.a() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.c0(19);
        } else {
          stmt.E(19, _tmp_4);
        }
        final Integer _tmp_5;
        if (value.i() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.i() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.c0(20);
        } else {
          stmt.E(20, _tmp_5);
        }
        if (value.s() == null) {
          stmt.c0(21);
        } else {
          stmt.n(21, value.s());
        }
      }
    };
    // Shared prepared DELETE statement, acquired and released per call so concurrent callers do
    // not bind into the same statement object.
    this.__preparedStmtOfDeleteAll = new q_2(__db) {
      @Override
      public String d() {
        final String _query = "DELETE FROM products";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    __db.b();
    // The statement is taken before the transaction begins and handed back in the finally block,
    // so it is returned even when the delete throws.
    final p1.f_2 _stmt = __preparedStmtOfDeleteAll.a();
    __db.c();
    try {
      _stmt.p();
      // Marks the transaction successful; if execution throws before this line, ending the
      // transaction rolls the delete back.
      __db.u();
    } finally {
      __db.g();
      // Releases the statement only after the transaction has ended, so it is not handed to
      // another caller while still in use.
      __preparedStmtOfDeleteAll.f(_stmt);
    }
  }

  @Override
  public LiveData<ProductDetail> getById(final Long id) {
    final m _statement = m.g("SELECT `products`.`__id` AS `__id`, `products`.`id` AS `id`, `products`.`code` AS `code`, `products`.`name` AS `name`, `products`.`tp` AS `tp`, `products`.`mrp` AS `mrp`, `products`.`vat` AS `vat`, `products`.`discount` AS `discount`, `products`.`productBrandId` AS `productBrandId`, `products`.`productBrandName` AS `productBrandName`, `products`.`commercial` AS `commercial`, `products`.`sample` AS `sample`, `products`.`gift` AS `gift`, `products`.`description` AS `description`, `products`.`imageUrlList` AS `imageUrlList`, `products`.`strength` AS `strength`, `products`.`presentation` AS `presentation`, `products`.`ppm` AS `ppm`, `products`.`availableForOrder` AS `availableForOrder`, `products`.`journal` AS `journal`, `products`.`unitOfMeasurement` AS `unitOfMeasurement` FROM products WHERE id=?", 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.c0(_argIndex);
    } else {
      _statement.E(_argIndex, id);
    }
    // The table list tells the invalidation tracker which tables to watch; the query re-runs only
    // when `products` changes.
    return __db.i().d(new String[]{"products"}, false, new Callable<ProductDetail>() {
      @Override
      public ProductDetail call() {
        // The query runs each time the LiveData becomes active or the table is invalidated, so the
        // statement is reused across runs and must not be released inside call().
        final Cursor _cursor = n1.c_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = n1.b_2.c(_cursor, "__id");
          final int _cursorIndexOfId = n1.b_2.c(_cursor, "id");
          final int _cursorIndexOfCode = n1.b_2.c(_cursor, "code");
          final int _cursorIndexOfName = n1.b_2.c(_cursor, "name");
          final int _cursorIndexOfTp = n1.b_2.c(_cursor, "tp");
          final int _cursorIndexOfMrp = n1.b_2.c(_cursor, "mrp");
          final int _cursorIndexOfVat = n1.b_2.c(_cursor, "vat");
          final int _cursorIndexOfDiscount = n1.b_2.c(_cursor, "discount");
          final int _cursorIndexOfProductBrandId = n1.b_2.c(_cursor, "productBrandId");
          final int _cursorIndexOfProductBrandName = n1.b_2.c(_cursor, "productBrandName");
          final int _cursorIndexOfCommercial = n1.b_2.c(_cursor, "commercial");
          final int _cursorIndexOfSample = n1.b_2.c(_cursor, "sample");
          final int _cursorIndexOfGift = n1.b_2.c(_cursor, "gift");
          final int _cursorIndexOfDescription = n1.b_2.c(_cursor, "description");
          final int _cursorIndexOfImageUrlList = n1.b_2.c(_cursor, "imageUrlList");
          final int _cursorIndexOfStrength = n1.b_2.c(_cursor, "strength");
          final int _cursorIndexOfPresentation = n1.b_2.c(_cursor, "presentation");
          final int _cursorIndexOfPpm = n1.b_2.c(_cursor, "ppm");
          final int _cursorIndexOfAvailableForOrder = n1.b_2.c(_cursor, "availableForOrder");
          final int _cursorIndexOfJournal = n1.b_2.c(_cursor, "journal");
          final int _cursorIndexOfUnitOfMeasurement = n1.b_2.c(_cursor, "unitOfMeasurement");
          final ProductDetail _result;
          // Only the first row is read; if several rows share the same `id`, the rest are ignored
          // without error.
          if (_cursor.moveToFirst()) {
            _result = new ProductDetail();
            final Long _tmpId;
            // Nullable numeric columns are checked with isNull first, because getLong and
            // getDouble return 0 for NULL and would turn "missing" into a real value.
            if (_cursor.isNull(_cursorIndexOfRowId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfRowId);
            }
            _result.P(_tmpId);
            final Long _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
            }
            _result.B(_tmpId_1);
            final String _tmpCode;
            // getString already returns null for a NULL column, so text columns need no isNull
            // check.
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _result.w(_tmpCode);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.F(_tmpName);
            final Double _tmpTp;
            if (_cursor.isNull(_cursorIndexOfTp)) {
              _tmpTp = null;
            } else {
              _tmpTp = _cursor.getDouble(_cursorIndexOfTp);
            }
            _result.M(_tmpTp);
            final Double _tmpMrp;
            if (_cursor.isNull(_cursorIndexOfMrp)) {
              _tmpMrp = null;
            } else {
              _tmpMrp = _cursor.getDouble(_cursorIndexOfMrp);
            }
            _result.E(_tmpMrp);
            final Double _tmpVat;
            if (_cursor.isNull(_cursorIndexOfVat)) {
              _tmpVat = null;
            } else {
              _tmpVat = _cursor.getDouble(_cursorIndexOfVat);
            }
            _result.O(_tmpVat);
            final Double _tmpDiscount;
            if (_cursor.isNull(_cursorIndexOfDiscount)) {
              _tmpDiscount = null;
            } else {
              _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
            }
            _result.z(_tmpDiscount);
            final Long _tmpProductBrandId;
            if (_cursor.isNull(_cursorIndexOfProductBrandId)) {
              _tmpProductBrandId = null;
            } else {
              _tmpProductBrandId = _cursor.getLong(_cursorIndexOfProductBrandId);
            }
            _result.I(_tmpProductBrandId);
            final String _tmpProductBrandName;
            _tmpProductBrandName = _cursor.getString(_cursorIndexOfProductBrandName);
            _result.J(_tmpProductBrandName);
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfCommercial)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfCommercial);
            }
            final Boolean _tmpCommercial;
            if (_tmp == null) {
              _tmpCommercial = null;
            } else {
              // Any nonzero stored value counts as true, so 1, 2 or -1 all read back as true,
              // while NULL stays null.
              _tmpCommercial = _tmp != 0;
            }
            _result.x(_tmpCommercial);
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSample)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfSample);
            }
            final Boolean _tmpSample;
            if (_tmp_1 == null) {
              _tmpSample = null;
            } else {
              _tmpSample = _tmp_1 != 0;
            }
            _result.K(_tmpSample);
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfGift)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfGift);
            }
            final Boolean _tmpGift;
            if (_tmp_2 == null) {
              _tmpGift = null;
            } else {
              _tmpGift = _tmp_2 != 0;
            }
            _result.A(_tmpGift);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _result.y(_tmpDescription);
            final String _tmpImageUrlList;
            _tmpImageUrlList = _cursor.getString(_cursorIndexOfImageUrlList);
            _result.C(_tmpImageUrlList);
            final String _tmpStrength;
            _tmpStrength = _cursor.getString(_cursorIndexOfStrength);
            _result.L(_tmpStrength);
            final String _tmpPresentation;
            _tmpPresentation = _cursor.getString(_cursorIndexOfPresentation);
            _result.H(_tmpPresentation);
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPpm)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfPpm);
            }
            final Boolean _tmpPpm;
            if (_tmp_3 == null) {
              _tmpPpm = null;
            } else {
              _tmpPpm = _tmp_3 != 0;
            }
            _result.G(_tmpPpm);
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAvailableForOrder)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfAvailableForOrder);
            }
            final Boolean _tmpAvailableForOrder;
            if (_tmp_4 == null) {
              _tmpAvailableForOrder = null;
            } else {
              _tmpAvailableForOrder = _tmp_4 != 0;
            }
            _result.v(_tmpAvailableForOrder);
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfJournal)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfJournal);
            }
            final Boolean _tmpJournal;
            if (_tmp_5 == null) {
              _tmpJournal = null;
            } else {
              _tmpJournal = _tmp_5 != 0;
            }
            _result.D(_tmpJournal);
            final String _tmpUnitOfMeasurement;
            _tmpUnitOfMeasurement = _cursor.getString(_cursorIndexOfUnitOfMeasurement);
            _result.N(_tmpUnitOfMeasurement);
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
        // The bound statement lives as long as this callable, because the LiveData may re-run the
        // query at any time; it is released only when the callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<ProductDetail>> getAll() {
    final m _statement = m.g("SELECT `products`.`__id` AS `__id`, `products`.`id` AS `id`, `products`.`code` AS `code`, `products`.`name` AS `name`, `products`.`tp` AS `tp`, `products`.`mrp` AS `mrp`, `products`.`vat` AS `vat`, `products`.`discount` AS `discount`, `products`.`productBrandId` AS `productBrandId`, `products`.`productBrandName` AS `productBrandName`, `products`.`commercial` AS `commercial`, `products`.`sample` AS `sample`, `products`.`gift` AS `gift`, `products`.`description` AS `description`, `products`.`imageUrlList` AS `imageUrlList`, `products`.`strength` AS `strength`, `products`.`presentation` AS `presentation`, `products`.`ppm` AS `ppm`, `products`.`availableForOrder` AS `availableForOrder`, `products`.`journal` AS `journal`, `products`.`unitOfMeasurement` AS `unitOfMeasurement` FROM products", 0);
    return __db.i().d(new String[]{"products"}, false, new Callable<List<ProductDetail>>() {
      @Override
      public List<ProductDetail> call() {
        final Cursor _cursor = n1.c_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = n1.b_2.c(_cursor, "__id");
          final int _cursorIndexOfId = n1.b_2.c(_cursor, "id");
          final int _cursorIndexOfCode = n1.b_2.c(_cursor, "code");
          final int _cursorIndexOfName = n1.b_2.c(_cursor, "name");
          final int _cursorIndexOfTp = n1.b_2.c(_cursor, "tp");
          final int _cursorIndexOfMrp = n1.b_2.c(_cursor, "mrp");
          final int _cursorIndexOfVat = n1.b_2.c(_cursor, "vat");
          final int _cursorIndexOfDiscount = n1.b_2.c(_cursor, "discount");
          final int _cursorIndexOfProductBrandId = n1.b_2.c(_cursor, "productBrandId");
          final int _cursorIndexOfProductBrandName = n1.b_2.c(_cursor, "productBrandName");
          final int _cursorIndexOfCommercial = n1.b_2.c(_cursor, "commercial");
          final int _cursorIndexOfSample = n1.b_2.c(_cursor, "sample");
          final int _cursorIndexOfGift = n1.b_2.c(_cursor, "gift");
          final int _cursorIndexOfDescription = n1.b_2.c(_cursor, "description");
          final int _cursorIndexOfImageUrlList = n1.b_2.c(_cursor, "imageUrlList");
          final int _cursorIndexOfStrength = n1.b_2.c(_cursor, "strength");
          final int _cursorIndexOfPresentation = n1.b_2.c(_cursor, "presentation");
          final int _cursorIndexOfPpm = n1.b_2.c(_cursor, "ppm");
          final int _cursorIndexOfAvailableForOrder = n1.b_2.c(_cursor, "availableForOrder");
          final int _cursorIndexOfJournal = n1.b_2.c(_cursor, "journal");
          final int _cursorIndexOfUnitOfMeasurement = n1.b_2.c(_cursor, "unitOfMeasurement");
          // The list is pre-sized to the row count; with no rows the loop never runs and the list
          // stays empty.
          final List<ProductDetail> _result = new ArrayList<ProductDetail>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProductDetail _item;
            _item = new ProductDetail();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfRowId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfRowId);
            }
            _item.P(_tmpId);
            final Long _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
            }
            _item.B(_tmpId_1);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _item.w(_tmpCode);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.F(_tmpName);
            final Double _tmpTp;
            if (_cursor.isNull(_cursorIndexOfTp)) {
              _tmpTp = null;
            } else {
              _tmpTp = _cursor.getDouble(_cursorIndexOfTp);
            }
            _item.M(_tmpTp);
            final Double _tmpMrp;
            if (_cursor.isNull(_cursorIndexOfMrp)) {
              _tmpMrp = null;
            } else {
              _tmpMrp = _cursor.getDouble(_cursorIndexOfMrp);
            }
            _item.E(_tmpMrp);
            final Double _tmpVat;
            if (_cursor.isNull(_cursorIndexOfVat)) {
              _tmpVat = null;
            } else {
              _tmpVat = _cursor.getDouble(_cursorIndexOfVat);
            }
            _item.O(_tmpVat);
            final Double _tmpDiscount;
            if (_cursor.isNull(_cursorIndexOfDiscount)) {
              _tmpDiscount = null;
            } else {
              _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
            }
            _item.z(_tmpDiscount);
            final Long _tmpProductBrandId;
            if (_cursor.isNull(_cursorIndexOfProductBrandId)) {
              _tmpProductBrandId = null;
            } else {
              _tmpProductBrandId = _cursor.getLong(_cursorIndexOfProductBrandId);
            }
            _item.I(_tmpProductBrandId);
            final String _tmpProductBrandName;
            _tmpProductBrandName = _cursor.getString(_cursorIndexOfProductBrandName);
            _item.J(_tmpProductBrandName);
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfCommercial)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfCommercial);
            }
            final Boolean _tmpCommercial;
            if (_tmp == null) {
              _tmpCommercial = null;
            } else {
              _tmpCommercial = _tmp != 0;
            }
            _item.x(_tmpCommercial);
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSample)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfSample);
            }
            final Boolean _tmpSample;
            if (_tmp_1 == null) {
              _tmpSample = null;
            } else {
              _tmpSample = _tmp_1 != 0;
            }
            _item.K(_tmpSample);
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfGift)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfGift);
            }
            final Boolean _tmpGift;
            if (_tmp_2 == null) {
              _tmpGift = null;
            } else {
              _tmpGift = _tmp_2 != 0;
            }
            _item.A(_tmpGift);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.y(_tmpDescription);
            final String _tmpImageUrlList;
            _tmpImageUrlList = _cursor.getString(_cursorIndexOfImageUrlList);
            _item.C(_tmpImageUrlList);
            final String _tmpStrength;
            _tmpStrength = _cursor.getString(_cursorIndexOfStrength);
            _item.L(_tmpStrength);
            final String _tmpPresentation;
            _tmpPresentation = _cursor.getString(_cursorIndexOfPresentation);
            _item.H(_tmpPresentation);
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPpm)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfPpm);
            }
            final Boolean _tmpPpm;
            if (_tmp_3 == null) {
              _tmpPpm = null;
            } else {
              _tmpPpm = _tmp_3 != 0;
            }
            _item.G(_tmpPpm);
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAvailableForOrder)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfAvailableForOrder);
            }
            final Boolean _tmpAvailableForOrder;
            if (_tmp_4 == null) {
              _tmpAvailableForOrder = null;
            } else {
              _tmpAvailableForOrder = _tmp_4 != 0;
            }
            _item.v(_tmpAvailableForOrder);
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfJournal)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfJournal);
            }
            final Boolean _tmpJournal;
            if (_tmp_5 == null) {
              _tmpJournal = null;
            } else {
              _tmpJournal = _tmp_5 != 0;
            }
            _item.D(_tmpJournal);
            final String _tmpUnitOfMeasurement;
            _tmpUnitOfMeasurement = _cursor.getString(_cursorIndexOfUnitOfMeasurement);
            _item.N(_tmpUnitOfMeasurement);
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

  @Override
  public LiveData<List<ProductDetail>> getAllSorted() {
    // The filter compares with = 1 while the reader treats any nonzero value as true, so a row
    // stored as 2 reads back as true yet is left out here.
    final m _statement = m.g("SELECT `products`.`__id` AS `__id`, `products`.`id` AS `id`, `products`.`code` AS `code`, `products`.`name` AS `name`, `products`.`tp` AS `tp`, `products`.`mrp` AS `mrp`, `products`.`vat` AS `vat`, `products`.`discount` AS `discount`, `products`.`productBrandId` AS `productBrandId`, `products`.`productBrandName` AS `productBrandName`, `products`.`commercial` AS `commercial`, `products`.`sample` AS `sample`, `products`.`gift` AS `gift`, `products`.`description` AS `description`, `products`.`imageUrlList` AS `imageUrlList`, `products`.`strength` AS `strength`, `products`.`presentation` AS `presentation`, `products`.`ppm` AS `ppm`, `products`.`availableForOrder` AS `availableForOrder`, `products`.`journal` AS `journal`, `products`.`unitOfMeasurement` AS `unitOfMeasurement` FROM products WHERE availableForOrder = 1 AND commercial = 1", 0);
    return __db.i().d(new String[]{"products"}, false, new Callable<List<ProductDetail>>() {
      @Override
      public List<ProductDetail> call() {
        final Cursor _cursor = n1.c_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = n1.b_2.c(_cursor, "__id");
          final int _cursorIndexOfId = n1.b_2.c(_cursor, "id");
          final int _cursorIndexOfCode = n1.b_2.c(_cursor, "code");
          final int _cursorIndexOfName = n1.b_2.c(_cursor, "name");
          final int _cursorIndexOfTp = n1.b_2.c(_cursor, "tp");
          final int _cursorIndexOfMrp = n1.b_2.c(_cursor, "mrp");
          final int _cursorIndexOfVat = n1.b_2.c(_cursor, "vat");
          final int _cursorIndexOfDiscount = n1.b_2.c(_cursor, "discount");
          final int _cursorIndexOfProductBrandId = n1.b_2.c(_cursor, "productBrandId");
          final int _cursorIndexOfProductBrandName = n1.b_2.c(_cursor, "productBrandName");
          final int _cursorIndexOfCommercial = n1.b_2.c(_cursor, "commercial");
          final int _cursorIndexOfSample = n1.b_2.c(_cursor, "sample");
          final int _cursorIndexOfGift = n1.b_2.c(_cursor, "gift");
          final int _cursorIndexOfDescription = n1.b_2.c(_cursor, "description");
          final int _cursorIndexOfImageUrlList = n1.b_2.c(_cursor, "imageUrlList");
          final int _cursorIndexOfStrength = n1.b_2.c(_cursor, "strength");
          final int _cursorIndexOfPresentation = n1.b_2.c(_cursor, "presentation");
          final int _cursorIndexOfPpm = n1.b_2.c(_cursor, "ppm");
          final int _cursorIndexOfAvailableForOrder = n1.b_2.c(_cursor, "availableForOrder");
          final int _cursorIndexOfJournal = n1.b_2.c(_cursor, "journal");
          final int _cursorIndexOfUnitOfMeasurement = n1.b_2.c(_cursor, "unitOfMeasurement");
          final List<ProductDetail> _result = new ArrayList<ProductDetail>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProductDetail _item;
            _item = new ProductDetail();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfRowId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfRowId);
            }
            _item.P(_tmpId);
            final Long _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
            }
            _item.B(_tmpId_1);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _item.w(_tmpCode);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.F(_tmpName);
            final Double _tmpTp;
            if (_cursor.isNull(_cursorIndexOfTp)) {
              _tmpTp = null;
            } else {
              _tmpTp = _cursor.getDouble(_cursorIndexOfTp);
            }
            _item.M(_tmpTp);
            final Double _tmpMrp;
            if (_cursor.isNull(_cursorIndexOfMrp)) {
              _tmpMrp = null;
            } else {
              _tmpMrp = _cursor.getDouble(_cursorIndexOfMrp);
            }
            _item.E(_tmpMrp);
            final Double _tmpVat;
            if (_cursor.isNull(_cursorIndexOfVat)) {
              _tmpVat = null;
            } else {
              _tmpVat = _cursor.getDouble(_cursorIndexOfVat);
            }
            _item.O(_tmpVat);
            final Double _tmpDiscount;
            if (_cursor.isNull(_cursorIndexOfDiscount)) {
              _tmpDiscount = null;
            } else {
              _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
            }
            _item.z(_tmpDiscount);
            final Long _tmpProductBrandId;
            if (_cursor.isNull(_cursorIndexOfProductBrandId)) {
              _tmpProductBrandId = null;
            } else {
              _tmpProductBrandId = _cursor.getLong(_cursorIndexOfProductBrandId);
            }
            _item.I(_tmpProductBrandId);
            final String _tmpProductBrandName;
            _tmpProductBrandName = _cursor.getString(_cursorIndexOfProductBrandName);
            _item.J(_tmpProductBrandName);
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfCommercial)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfCommercial);
            }
            final Boolean _tmpCommercial;
            if (_tmp == null) {
              _tmpCommercial = null;
            } else {
              _tmpCommercial = _tmp != 0;
            }
            _item.x(_tmpCommercial);
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSample)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfSample);
            }
            final Boolean _tmpSample;
            if (_tmp_1 == null) {
              _tmpSample = null;
            } else {
              _tmpSample = _tmp_1 != 0;
            }
            _item.K(_tmpSample);
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfGift)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfGift);
            }
            final Boolean _tmpGift;
            if (_tmp_2 == null) {
              _tmpGift = null;
            } else {
              _tmpGift = _tmp_2 != 0;
            }
            _item.A(_tmpGift);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.y(_tmpDescription);
            final String _tmpImageUrlList;
            _tmpImageUrlList = _cursor.getString(_cursorIndexOfImageUrlList);
            _item.C(_tmpImageUrlList);
            final String _tmpStrength;
            _tmpStrength = _cursor.getString(_cursorIndexOfStrength);
            _item.L(_tmpStrength);
            final String _tmpPresentation;
            _tmpPresentation = _cursor.getString(_cursorIndexOfPresentation);
            _item.H(_tmpPresentation);
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPpm)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfPpm);
            }
            final Boolean _tmpPpm;
            if (_tmp_3 == null) {
              _tmpPpm = null;
            } else {
              _tmpPpm = _tmp_3 != 0;
            }
            _item.G(_tmpPpm);
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAvailableForOrder)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfAvailableForOrder);
            }
            final Boolean _tmpAvailableForOrder;
            if (_tmp_4 == null) {
              _tmpAvailableForOrder = null;
            } else {
              _tmpAvailableForOrder = _tmp_4 != 0;
            }
            _item.v(_tmpAvailableForOrder);
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfJournal)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfJournal);
            }
            final Boolean _tmpJournal;
            if (_tmp_5 == null) {
              _tmpJournal = null;
            } else {
              _tmpJournal = _tmp_5 != 0;
            }
            _item.D(_tmpJournal);
            final String _tmpUnitOfMeasurement;
            _tmpUnitOfMeasurement = _cursor.getString(_cursorIndexOfUnitOfMeasurement);
            _item.N(_tmpUnitOfMeasurement);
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

  @Override
  public LiveData<List<ProductDetail>> getAllUnsynced() {
    final m _statement = m.g("SELECT `products`.`__id` AS `__id`, `products`.`id` AS `id`, `products`.`code` AS `code`, `products`.`name` AS `name`, `products`.`tp` AS `tp`, `products`.`mrp` AS `mrp`, `products`.`vat` AS `vat`, `products`.`discount` AS `discount`, `products`.`productBrandId` AS `productBrandId`, `products`.`productBrandName` AS `productBrandName`, `products`.`commercial` AS `commercial`, `products`.`sample` AS `sample`, `products`.`gift` AS `gift`, `products`.`description` AS `description`, `products`.`imageUrlList` AS `imageUrlList`, `products`.`strength` AS `strength`, `products`.`presentation` AS `presentation`, `products`.`ppm` AS `ppm`, `products`.`availableForOrder` AS `availableForOrder`, `products`.`journal` AS `journal`, `products`.`unitOfMeasurement` AS `unitOfMeasurement` FROM products WHERE commercial = 1", 0);
    return __db.i().d(new String[]{"products"}, false, new Callable<List<ProductDetail>>() {
      @Override
      public List<ProductDetail> call() {
        final Cursor _cursor = n1.c_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = n1.b_2.c(_cursor, "__id");
          final int _cursorIndexOfId = n1.b_2.c(_cursor, "id");
          final int _cursorIndexOfCode = n1.b_2.c(_cursor, "code");
          final int _cursorIndexOfName = n1.b_2.c(_cursor, "name");
          final int _cursorIndexOfTp = n1.b_2.c(_cursor, "tp");
          final int _cursorIndexOfMrp = n1.b_2.c(_cursor, "mrp");
          final int _cursorIndexOfVat = n1.b_2.c(_cursor, "vat");
          final int _cursorIndexOfDiscount = n1.b_2.c(_cursor, "discount");
          final int _cursorIndexOfProductBrandId = n1.b_2.c(_cursor, "productBrandId");
          final int _cursorIndexOfProductBrandName = n1.b_2.c(_cursor, "productBrandName");
          final int _cursorIndexOfCommercial = n1.b_2.c(_cursor, "commercial");
          final int _cursorIndexOfSample = n1.b_2.c(_cursor, "sample");
          final int _cursorIndexOfGift = n1.b_2.c(_cursor, "gift");
          final int _cursorIndexOfDescription = n1.b_2.c(_cursor, "description");
          final int _cursorIndexOfImageUrlList = n1.b_2.c(_cursor, "imageUrlList");
          final int _cursorIndexOfStrength = n1.b_2.c(_cursor, "strength");
          final int _cursorIndexOfPresentation = n1.b_2.c(_cursor, "presentation");
          final int _cursorIndexOfPpm = n1.b_2.c(_cursor, "ppm");
          final int _cursorIndexOfAvailableForOrder = n1.b_2.c(_cursor, "availableForOrder");
          final int _cursorIndexOfJournal = n1.b_2.c(_cursor, "journal");
          final int _cursorIndexOfUnitOfMeasurement = n1.b_2.c(_cursor, "unitOfMeasurement");
          final List<ProductDetail> _result = new ArrayList<ProductDetail>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProductDetail _item;
            _item = new ProductDetail();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfRowId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfRowId);
            }
            _item.P(_tmpId);
            final Long _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
            }
            _item.B(_tmpId_1);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _item.w(_tmpCode);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.F(_tmpName);
            final Double _tmpTp;
            if (_cursor.isNull(_cursorIndexOfTp)) {
              _tmpTp = null;
            } else {
              _tmpTp = _cursor.getDouble(_cursorIndexOfTp);
            }
            _item.M(_tmpTp);
            final Double _tmpMrp;
            if (_cursor.isNull(_cursorIndexOfMrp)) {
              _tmpMrp = null;
            } else {
              _tmpMrp = _cursor.getDouble(_cursorIndexOfMrp);
            }
            _item.E(_tmpMrp);
            final Double _tmpVat;
            if (_cursor.isNull(_cursorIndexOfVat)) {
              _tmpVat = null;
            } else {
              _tmpVat = _cursor.getDouble(_cursorIndexOfVat);
            }
            _item.O(_tmpVat);
            final Double _tmpDiscount;
            if (_cursor.isNull(_cursorIndexOfDiscount)) {
              _tmpDiscount = null;
            } else {
              _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
            }
            _item.z(_tmpDiscount);
            final Long _tmpProductBrandId;
            if (_cursor.isNull(_cursorIndexOfProductBrandId)) {
              _tmpProductBrandId = null;
            } else {
              _tmpProductBrandId = _cursor.getLong(_cursorIndexOfProductBrandId);
            }
            _item.I(_tmpProductBrandId);
            final String _tmpProductBrandName;
            _tmpProductBrandName = _cursor.getString(_cursorIndexOfProductBrandName);
            _item.J(_tmpProductBrandName);
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfCommercial)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfCommercial);
            }
            final Boolean _tmpCommercial;
            if (_tmp == null) {
              _tmpCommercial = null;
            } else {
              _tmpCommercial = _tmp != 0;
            }
            _item.x(_tmpCommercial);
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSample)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfSample);
            }
            final Boolean _tmpSample;
            if (_tmp_1 == null) {
              _tmpSample = null;
            } else {
              _tmpSample = _tmp_1 != 0;
            }
            _item.K(_tmpSample);
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfGift)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfGift);
            }
            final Boolean _tmpGift;
            if (_tmp_2 == null) {
              _tmpGift = null;
            } else {
              _tmpGift = _tmp_2 != 0;
            }
            _item.A(_tmpGift);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.y(_tmpDescription);
            final String _tmpImageUrlList;
            _tmpImageUrlList = _cursor.getString(_cursorIndexOfImageUrlList);
            _item.C(_tmpImageUrlList);
            final String _tmpStrength;
            _tmpStrength = _cursor.getString(_cursorIndexOfStrength);
            _item.L(_tmpStrength);
            final String _tmpPresentation;
            _tmpPresentation = _cursor.getString(_cursorIndexOfPresentation);
            _item.H(_tmpPresentation);
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPpm)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfPpm);
            }
            final Boolean _tmpPpm;
            if (_tmp_3 == null) {
              _tmpPpm = null;
            } else {
              _tmpPpm = _tmp_3 != 0;
            }
            _item.G(_tmpPpm);
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAvailableForOrder)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfAvailableForOrder);
            }
            final Boolean _tmpAvailableForOrder;
            if (_tmp_4 == null) {
              _tmpAvailableForOrder = null;
            } else {
              _tmpAvailableForOrder = _tmp_4 != 0;
            }
            _item.v(_tmpAvailableForOrder);
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfJournal)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfJournal);
            }
            final Boolean _tmpJournal;
            if (_tmp_5 == null) {
              _tmpJournal = null;
            } else {
              _tmpJournal = _tmp_5 != 0;
            }
            _item.D(_tmpJournal);
            final String _tmpUnitOfMeasurement;
            _tmpUnitOfMeasurement = _cursor.getString(_cursorIndexOfUnitOfMeasurement);
            _item.N(_tmpUnitOfMeasurement);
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

  @Override
  public LiveData<List<ProductDetail>> getAllSynced() {
    final m _statement = m.g("SELECT `products`.`__id` AS `__id`, `products`.`id` AS `id`, `products`.`code` AS `code`, `products`.`name` AS `name`, `products`.`tp` AS `tp`, `products`.`mrp` AS `mrp`, `products`.`vat` AS `vat`, `products`.`discount` AS `discount`, `products`.`productBrandId` AS `productBrandId`, `products`.`productBrandName` AS `productBrandName`, `products`.`commercial` AS `commercial`, `products`.`sample` AS `sample`, `products`.`gift` AS `gift`, `products`.`description` AS `description`, `products`.`imageUrlList` AS `imageUrlList`, `products`.`strength` AS `strength`, `products`.`presentation` AS `presentation`, `products`.`ppm` AS `ppm`, `products`.`availableForOrder` AS `availableForOrder`, `products`.`journal` AS `journal`, `products`.`unitOfMeasurement` AS `unitOfMeasurement` FROM products WHERE gift = 1", 0);
    return __db.i().d(new String[]{"products"}, false, new Callable<List<ProductDetail>>() {
      @Override
      public List<ProductDetail> call() {
        final Cursor _cursor = n1.c_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = n1.b_2.c(_cursor, "__id");
          final int _cursorIndexOfId = n1.b_2.c(_cursor, "id");
          final int _cursorIndexOfCode = n1.b_2.c(_cursor, "code");
          final int _cursorIndexOfName = n1.b_2.c(_cursor, "name");
          final int _cursorIndexOfTp = n1.b_2.c(_cursor, "tp");
          final int _cursorIndexOfMrp = n1.b_2.c(_cursor, "mrp");
          final int _cursorIndexOfVat = n1.b_2.c(_cursor, "vat");
          final int _cursorIndexOfDiscount = n1.b_2.c(_cursor, "discount");
          final int _cursorIndexOfProductBrandId = n1.b_2.c(_cursor, "productBrandId");
          final int _cursorIndexOfProductBrandName = n1.b_2.c(_cursor, "productBrandName");
          final int _cursorIndexOfCommercial = n1.b_2.c(_cursor, "commercial");
          final int _cursorIndexOfSample = n1.b_2.c(_cursor, "sample");
          final int _cursorIndexOfGift = n1.b_2.c(_cursor, "gift");
          final int _cursorIndexOfDescription = n1.b_2.c(_cursor, "description");
          final int _cursorIndexOfImageUrlList = n1.b_2.c(_cursor, "imageUrlList");
          final int _cursorIndexOfStrength = n1.b_2.c(_cursor, "strength");
          final int _cursorIndexOfPresentation = n1.b_2.c(_cursor, "presentation");
          final int _cursorIndexOfPpm = n1.b_2.c(_cursor, "ppm");
          final int _cursorIndexOfAvailableForOrder = n1.b_2.c(_cursor, "availableForOrder");
          final int _cursorIndexOfJournal = n1.b_2.c(_cursor, "journal");
          final int _cursorIndexOfUnitOfMeasurement = n1.b_2.c(_cursor, "unitOfMeasurement");
          final List<ProductDetail> _result = new ArrayList<ProductDetail>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProductDetail _item;
            _item = new ProductDetail();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfRowId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfRowId);
            }
            _item.P(_tmpId);
            final Long _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
            }
            _item.B(_tmpId_1);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _item.w(_tmpCode);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.F(_tmpName);
            final Double _tmpTp;
            if (_cursor.isNull(_cursorIndexOfTp)) {
              _tmpTp = null;
            } else {
              _tmpTp = _cursor.getDouble(_cursorIndexOfTp);
            }
            _item.M(_tmpTp);
            final Double _tmpMrp;
            if (_cursor.isNull(_cursorIndexOfMrp)) {
              _tmpMrp = null;
            } else {
              _tmpMrp = _cursor.getDouble(_cursorIndexOfMrp);
            }
            _item.E(_tmpMrp);
            final Double _tmpVat;
            if (_cursor.isNull(_cursorIndexOfVat)) {
              _tmpVat = null;
            } else {
              _tmpVat = _cursor.getDouble(_cursorIndexOfVat);
            }
            _item.O(_tmpVat);
            final Double _tmpDiscount;
            if (_cursor.isNull(_cursorIndexOfDiscount)) {
              _tmpDiscount = null;
            } else {
              _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
            }
            _item.z(_tmpDiscount);
            final Long _tmpProductBrandId;
            if (_cursor.isNull(_cursorIndexOfProductBrandId)) {
              _tmpProductBrandId = null;
            } else {
              _tmpProductBrandId = _cursor.getLong(_cursorIndexOfProductBrandId);
            }
            _item.I(_tmpProductBrandId);
            final String _tmpProductBrandName;
            _tmpProductBrandName = _cursor.getString(_cursorIndexOfProductBrandName);
            _item.J(_tmpProductBrandName);
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfCommercial)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfCommercial);
            }
            final Boolean _tmpCommercial;
            if (_tmp == null) {
              _tmpCommercial = null;
            } else {
              _tmpCommercial = _tmp != 0;
            }
            _item.x(_tmpCommercial);
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSample)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfSample);
            }
            final Boolean _tmpSample;
            if (_tmp_1 == null) {
              _tmpSample = null;
            } else {
              _tmpSample = _tmp_1 != 0;
            }
            _item.K(_tmpSample);
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfGift)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfGift);
            }
            final Boolean _tmpGift;
            if (_tmp_2 == null) {
              _tmpGift = null;
            } else {
              _tmpGift = _tmp_2 != 0;
            }
            _item.A(_tmpGift);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.y(_tmpDescription);
            final String _tmpImageUrlList;
            _tmpImageUrlList = _cursor.getString(_cursorIndexOfImageUrlList);
            _item.C(_tmpImageUrlList);
            final String _tmpStrength;
            _tmpStrength = _cursor.getString(_cursorIndexOfStrength);
            _item.L(_tmpStrength);
            final String _tmpPresentation;
            _tmpPresentation = _cursor.getString(_cursorIndexOfPresentation);
            _item.H(_tmpPresentation);
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPpm)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfPpm);
            }
            final Boolean _tmpPpm;
            if (_tmp_3 == null) {
              _tmpPpm = null;
            } else {
              _tmpPpm = _tmp_3 != 0;
            }
            _item.G(_tmpPpm);
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAvailableForOrder)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfAvailableForOrder);
            }
            final Boolean _tmpAvailableForOrder;
            if (_tmp_4 == null) {
              _tmpAvailableForOrder = null;
            } else {
              _tmpAvailableForOrder = _tmp_4 != 0;
            }
            _item.v(_tmpAvailableForOrder);
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfJournal)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfJournal);
            }
            final Boolean _tmpJournal;
            if (_tmp_5 == null) {
              _tmpJournal = null;
            } else {
              _tmpJournal = _tmp_5 != 0;
            }
            _item.D(_tmpJournal);
            final String _tmpUnitOfMeasurement;
            _tmpUnitOfMeasurement = _cursor.getString(_cursorIndexOfUnitOfMeasurement);
            _item.N(_tmpUnitOfMeasurement);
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

  @Override
  public LiveData<List<ProductDetail>> getAllDeleted() {
    final m _statement = m.g("SELECT `products`.`__id` AS `__id`, `products`.`id` AS `id`, `products`.`code` AS `code`, `products`.`name` AS `name`, `products`.`tp` AS `tp`, `products`.`mrp` AS `mrp`, `products`.`vat` AS `vat`, `products`.`discount` AS `discount`, `products`.`productBrandId` AS `productBrandId`, `products`.`productBrandName` AS `productBrandName`, `products`.`commercial` AS `commercial`, `products`.`sample` AS `sample`, `products`.`gift` AS `gift`, `products`.`description` AS `description`, `products`.`imageUrlList` AS `imageUrlList`, `products`.`strength` AS `strength`, `products`.`presentation` AS `presentation`, `products`.`ppm` AS `ppm`, `products`.`availableForOrder` AS `availableForOrder`, `products`.`journal` AS `journal`, `products`.`unitOfMeasurement` AS `unitOfMeasurement` FROM products WHERE journal = 1", 0);
    return __db.i().d(new String[]{"products"}, false, new Callable<List<ProductDetail>>() {
      @Override
      public List<ProductDetail> call() {
        final Cursor _cursor = n1.c_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = n1.b_2.c(_cursor, "__id");
          final int _cursorIndexOfId = n1.b_2.c(_cursor, "id");
          final int _cursorIndexOfCode = n1.b_2.c(_cursor, "code");
          final int _cursorIndexOfName = n1.b_2.c(_cursor, "name");
          final int _cursorIndexOfTp = n1.b_2.c(_cursor, "tp");
          final int _cursorIndexOfMrp = n1.b_2.c(_cursor, "mrp");
          final int _cursorIndexOfVat = n1.b_2.c(_cursor, "vat");
          final int _cursorIndexOfDiscount = n1.b_2.c(_cursor, "discount");
          final int _cursorIndexOfProductBrandId = n1.b_2.c(_cursor, "productBrandId");
          final int _cursorIndexOfProductBrandName = n1.b_2.c(_cursor, "productBrandName");
          final int _cursorIndexOfCommercial = n1.b_2.c(_cursor, "commercial");
          final int _cursorIndexOfSample = n1.b_2.c(_cursor, "sample");
          final int _cursorIndexOfGift = n1.b_2.c(_cursor, "gift");
          final int _cursorIndexOfDescription = n1.b_2.c(_cursor, "description");
          final int _cursorIndexOfImageUrlList = n1.b_2.c(_cursor, "imageUrlList");
          final int _cursorIndexOfStrength = n1.b_2.c(_cursor, "strength");
          final int _cursorIndexOfPresentation = n1.b_2.c(_cursor, "presentation");
          final int _cursorIndexOfPpm = n1.b_2.c(_cursor, "ppm");
          final int _cursorIndexOfAvailableForOrder = n1.b_2.c(_cursor, "availableForOrder");
          final int _cursorIndexOfJournal = n1.b_2.c(_cursor, "journal");
          final int _cursorIndexOfUnitOfMeasurement = n1.b_2.c(_cursor, "unitOfMeasurement");
          final List<ProductDetail> _result = new ArrayList<ProductDetail>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProductDetail _item;
            _item = new ProductDetail();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfRowId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfRowId);
            }
            _item.P(_tmpId);
            final Long _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
            }
            _item.B(_tmpId_1);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _item.w(_tmpCode);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.F(_tmpName);
            final Double _tmpTp;
            if (_cursor.isNull(_cursorIndexOfTp)) {
              _tmpTp = null;
            } else {
              _tmpTp = _cursor.getDouble(_cursorIndexOfTp);
            }
            _item.M(_tmpTp);
            final Double _tmpMrp;
            if (_cursor.isNull(_cursorIndexOfMrp)) {
              _tmpMrp = null;
            } else {
              _tmpMrp = _cursor.getDouble(_cursorIndexOfMrp);
            }
            _item.E(_tmpMrp);
            final Double _tmpVat;
            if (_cursor.isNull(_cursorIndexOfVat)) {
              _tmpVat = null;
            } else {
              _tmpVat = _cursor.getDouble(_cursorIndexOfVat);
            }
            _item.O(_tmpVat);
            final Double _tmpDiscount;
            if (_cursor.isNull(_cursorIndexOfDiscount)) {
              _tmpDiscount = null;
            } else {
              _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
            }
            _item.z(_tmpDiscount);
            final Long _tmpProductBrandId;
            if (_cursor.isNull(_cursorIndexOfProductBrandId)) {
              _tmpProductBrandId = null;
            } else {
              _tmpProductBrandId = _cursor.getLong(_cursorIndexOfProductBrandId);
            }
            _item.I(_tmpProductBrandId);
            final String _tmpProductBrandName;
            _tmpProductBrandName = _cursor.getString(_cursorIndexOfProductBrandName);
            _item.J(_tmpProductBrandName);
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfCommercial)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfCommercial);
            }
            final Boolean _tmpCommercial;
            if (_tmp == null) {
              _tmpCommercial = null;
            } else {
              _tmpCommercial = _tmp != 0;
            }
            _item.x(_tmpCommercial);
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSample)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfSample);
            }
            final Boolean _tmpSample;
            if (_tmp_1 == null) {
              _tmpSample = null;
            } else {
              _tmpSample = _tmp_1 != 0;
            }
            _item.K(_tmpSample);
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfGift)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfGift);
            }
            final Boolean _tmpGift;
            if (_tmp_2 == null) {
              _tmpGift = null;
            } else {
              _tmpGift = _tmp_2 != 0;
            }
            _item.A(_tmpGift);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.y(_tmpDescription);
            final String _tmpImageUrlList;
            _tmpImageUrlList = _cursor.getString(_cursorIndexOfImageUrlList);
            _item.C(_tmpImageUrlList);
            final String _tmpStrength;
            _tmpStrength = _cursor.getString(_cursorIndexOfStrength);
            _item.L(_tmpStrength);
            final String _tmpPresentation;
            _tmpPresentation = _cursor.getString(_cursorIndexOfPresentation);
            _item.H(_tmpPresentation);
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPpm)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfPpm);
            }
            final Boolean _tmpPpm;
            if (_tmp_3 == null) {
              _tmpPpm = null;
            } else {
              _tmpPpm = _tmp_3 != 0;
            }
            _item.G(_tmpPpm);
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAvailableForOrder)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfAvailableForOrder);
            }
            final Boolean _tmpAvailableForOrder;
            if (_tmp_4 == null) {
              _tmpAvailableForOrder = null;
            } else {
              _tmpAvailableForOrder = _tmp_4 != 0;
            }
            _item.v(_tmpAvailableForOrder);
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfJournal)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfJournal);
            }
            final Boolean _tmpJournal;
            if (_tmp_5 == null) {
              _tmpJournal = null;
            } else {
              _tmpJournal = _tmp_5 != 0;
            }
            _item.D(_tmpJournal);
            final String _tmpUnitOfMeasurement;
            _tmpUnitOfMeasurement = _cursor.getString(_cursorIndexOfUnitOfMeasurement);
            _item.N(_tmpUnitOfMeasurement);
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

  @Override
  public LiveData<List<ProductDetail>> getAllActive() {
    final m _statement = m.g("SELECT `products`.`__id` AS `__id`, `products`.`id` AS `id`, `products`.`code` AS `code`, `products`.`name` AS `name`, `products`.`tp` AS `tp`, `products`.`mrp` AS `mrp`, `products`.`vat` AS `vat`, `products`.`discount` AS `discount`, `products`.`productBrandId` AS `productBrandId`, `products`.`productBrandName` AS `productBrandName`, `products`.`commercial` AS `commercial`, `products`.`sample` AS `sample`, `products`.`gift` AS `gift`, `products`.`description` AS `description`, `products`.`imageUrlList` AS `imageUrlList`, `products`.`strength` AS `strength`, `products`.`presentation` AS `presentation`, `products`.`ppm` AS `ppm`, `products`.`availableForOrder` AS `availableForOrder`, `products`.`journal` AS `journal`, `products`.`unitOfMeasurement` AS `unitOfMeasurement` FROM products WHERE ppm = 1", 0);
    return __db.i().d(new String[]{"products"}, false, new Callable<List<ProductDetail>>() {
      @Override
      public List<ProductDetail> call() {
        final Cursor _cursor = n1.c_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = n1.b_2.c(_cursor, "__id");
          final int _cursorIndexOfId = n1.b_2.c(_cursor, "id");
          final int _cursorIndexOfCode = n1.b_2.c(_cursor, "code");
          final int _cursorIndexOfName = n1.b_2.c(_cursor, "name");
          final int _cursorIndexOfTp = n1.b_2.c(_cursor, "tp");
          final int _cursorIndexOfMrp = n1.b_2.c(_cursor, "mrp");
          final int _cursorIndexOfVat = n1.b_2.c(_cursor, "vat");
          final int _cursorIndexOfDiscount = n1.b_2.c(_cursor, "discount");
          final int _cursorIndexOfProductBrandId = n1.b_2.c(_cursor, "productBrandId");
          final int _cursorIndexOfProductBrandName = n1.b_2.c(_cursor, "productBrandName");
          final int _cursorIndexOfCommercial = n1.b_2.c(_cursor, "commercial");
          final int _cursorIndexOfSample = n1.b_2.c(_cursor, "sample");
          final int _cursorIndexOfGift = n1.b_2.c(_cursor, "gift");
          final int _cursorIndexOfDescription = n1.b_2.c(_cursor, "description");
          final int _cursorIndexOfImageUrlList = n1.b_2.c(_cursor, "imageUrlList");
          final int _cursorIndexOfStrength = n1.b_2.c(_cursor, "strength");
          final int _cursorIndexOfPresentation = n1.b_2.c(_cursor, "presentation");
          final int _cursorIndexOfPpm = n1.b_2.c(_cursor, "ppm");
          final int _cursorIndexOfAvailableForOrder = n1.b_2.c(_cursor, "availableForOrder");
          final int _cursorIndexOfJournal = n1.b_2.c(_cursor, "journal");
          final int _cursorIndexOfUnitOfMeasurement = n1.b_2.c(_cursor, "unitOfMeasurement");
          final List<ProductDetail> _result = new ArrayList<ProductDetail>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProductDetail _item;
            _item = new ProductDetail();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfRowId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfRowId);
            }
            _item.P(_tmpId);
            final Long _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
            }
            _item.B(_tmpId_1);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _item.w(_tmpCode);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.F(_tmpName);
            final Double _tmpTp;
            if (_cursor.isNull(_cursorIndexOfTp)) {
              _tmpTp = null;
            } else {
              _tmpTp = _cursor.getDouble(_cursorIndexOfTp);
            }
            _item.M(_tmpTp);
            final Double _tmpMrp;
            if (_cursor.isNull(_cursorIndexOfMrp)) {
              _tmpMrp = null;
            } else {
              _tmpMrp = _cursor.getDouble(_cursorIndexOfMrp);
            }
            _item.E(_tmpMrp);
            final Double _tmpVat;
            if (_cursor.isNull(_cursorIndexOfVat)) {
              _tmpVat = null;
            } else {
              _tmpVat = _cursor.getDouble(_cursorIndexOfVat);
            }
            _item.O(_tmpVat);
            final Double _tmpDiscount;
            if (_cursor.isNull(_cursorIndexOfDiscount)) {
              _tmpDiscount = null;
            } else {
              _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
            }
            _item.z(_tmpDiscount);
            final Long _tmpProductBrandId;
            if (_cursor.isNull(_cursorIndexOfProductBrandId)) {
              _tmpProductBrandId = null;
            } else {
              _tmpProductBrandId = _cursor.getLong(_cursorIndexOfProductBrandId);
            }
            _item.I(_tmpProductBrandId);
            final String _tmpProductBrandName;
            _tmpProductBrandName = _cursor.getString(_cursorIndexOfProductBrandName);
            _item.J(_tmpProductBrandName);
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfCommercial)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfCommercial);
            }
            final Boolean _tmpCommercial;
            if (_tmp == null) {
              _tmpCommercial = null;
            } else {
              _tmpCommercial = _tmp != 0;
            }
            _item.x(_tmpCommercial);
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSample)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfSample);
            }
            final Boolean _tmpSample;
            if (_tmp_1 == null) {
              _tmpSample = null;
            } else {
              _tmpSample = _tmp_1 != 0;
            }
            _item.K(_tmpSample);
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfGift)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfGift);
            }
            final Boolean _tmpGift;
            if (_tmp_2 == null) {
              _tmpGift = null;
            } else {
              _tmpGift = _tmp_2 != 0;
            }
            _item.A(_tmpGift);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.y(_tmpDescription);
            final String _tmpImageUrlList;
            _tmpImageUrlList = _cursor.getString(_cursorIndexOfImageUrlList);
            _item.C(_tmpImageUrlList);
            final String _tmpStrength;
            _tmpStrength = _cursor.getString(_cursorIndexOfStrength);
            _item.L(_tmpStrength);
            final String _tmpPresentation;
            _tmpPresentation = _cursor.getString(_cursorIndexOfPresentation);
            _item.H(_tmpPresentation);
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPpm)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfPpm);
            }
            final Boolean _tmpPpm;
            if (_tmp_3 == null) {
              _tmpPpm = null;
            } else {
              _tmpPpm = _tmp_3 != 0;
            }
            _item.G(_tmpPpm);
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAvailableForOrder)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfAvailableForOrder);
            }
            final Boolean _tmpAvailableForOrder;
            if (_tmp_4 == null) {
              _tmpAvailableForOrder = null;
            } else {
              _tmpAvailableForOrder = _tmp_4 != 0;
            }
            _item.v(_tmpAvailableForOrder);
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfJournal)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfJournal);
            }
            final Boolean _tmpJournal;
            if (_tmp_5 == null) {
              _tmpJournal = null;
            } else {
              _tmpJournal = _tmp_5 != 0;
            }
            _item.D(_tmpJournal);
            final String _tmpUnitOfMeasurement;
            _tmpUnitOfMeasurement = _cursor.getString(_cursorIndexOfUnitOfMeasurement);
            _item.N(_tmpUnitOfMeasurement);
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

  @Override
  public LiveData<List<ProductDetail>> getAllCompleted() {
    final m _statement = m.g("SELECT `products`.`__id` AS `__id`, `products`.`id` AS `id`, `products`.`code` AS `code`, `products`.`name` AS `name`, `products`.`tp` AS `tp`, `products`.`mrp` AS `mrp`, `products`.`vat` AS `vat`, `products`.`discount` AS `discount`, `products`.`productBrandId` AS `productBrandId`, `products`.`productBrandName` AS `productBrandName`, `products`.`commercial` AS `commercial`, `products`.`sample` AS `sample`, `products`.`gift` AS `gift`, `products`.`description` AS `description`, `products`.`imageUrlList` AS `imageUrlList`, `products`.`strength` AS `strength`, `products`.`presentation` AS `presentation`, `products`.`ppm` AS `ppm`, `products`.`availableForOrder` AS `availableForOrder`, `products`.`journal` AS `journal`, `products`.`unitOfMeasurement` AS `unitOfMeasurement` FROM products WHERE sample = 1", 0);
    return __db.i().d(new String[]{"products"}, false, new Callable<List<ProductDetail>>() {
      @Override
      public List<ProductDetail> call() {
        final Cursor _cursor = n1.c_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = n1.b_2.c(_cursor, "__id");
          final int _cursorIndexOfId = n1.b_2.c(_cursor, "id");
          final int _cursorIndexOfCode = n1.b_2.c(_cursor, "code");
          final int _cursorIndexOfName = n1.b_2.c(_cursor, "name");
          final int _cursorIndexOfTp = n1.b_2.c(_cursor, "tp");
          final int _cursorIndexOfMrp = n1.b_2.c(_cursor, "mrp");
          final int _cursorIndexOfVat = n1.b_2.c(_cursor, "vat");
          final int _cursorIndexOfDiscount = n1.b_2.c(_cursor, "discount");
          final int _cursorIndexOfProductBrandId = n1.b_2.c(_cursor, "productBrandId");
          final int _cursorIndexOfProductBrandName = n1.b_2.c(_cursor, "productBrandName");
          final int _cursorIndexOfCommercial = n1.b_2.c(_cursor, "commercial");
          final int _cursorIndexOfSample = n1.b_2.c(_cursor, "sample");
          final int _cursorIndexOfGift = n1.b_2.c(_cursor, "gift");
          final int _cursorIndexOfDescription = n1.b_2.c(_cursor, "description");
          final int _cursorIndexOfImageUrlList = n1.b_2.c(_cursor, "imageUrlList");
          final int _cursorIndexOfStrength = n1.b_2.c(_cursor, "strength");
          final int _cursorIndexOfPresentation = n1.b_2.c(_cursor, "presentation");
          final int _cursorIndexOfPpm = n1.b_2.c(_cursor, "ppm");
          final int _cursorIndexOfAvailableForOrder = n1.b_2.c(_cursor, "availableForOrder");
          final int _cursorIndexOfJournal = n1.b_2.c(_cursor, "journal");
          final int _cursorIndexOfUnitOfMeasurement = n1.b_2.c(_cursor, "unitOfMeasurement");
          final List<ProductDetail> _result = new ArrayList<ProductDetail>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProductDetail _item;
            _item = new ProductDetail();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfRowId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfRowId);
            }
            _item.P(_tmpId);
            final Long _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
            }
            _item.B(_tmpId_1);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _item.w(_tmpCode);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.F(_tmpName);
            final Double _tmpTp;
            if (_cursor.isNull(_cursorIndexOfTp)) {
              _tmpTp = null;
            } else {
              _tmpTp = _cursor.getDouble(_cursorIndexOfTp);
            }
            _item.M(_tmpTp);
            final Double _tmpMrp;
            if (_cursor.isNull(_cursorIndexOfMrp)) {
              _tmpMrp = null;
            } else {
              _tmpMrp = _cursor.getDouble(_cursorIndexOfMrp);
            }
            _item.E(_tmpMrp);
            final Double _tmpVat;
            if (_cursor.isNull(_cursorIndexOfVat)) {
              _tmpVat = null;
            } else {
              _tmpVat = _cursor.getDouble(_cursorIndexOfVat);
            }
            _item.O(_tmpVat);
            final Double _tmpDiscount;
            if (_cursor.isNull(_cursorIndexOfDiscount)) {
              _tmpDiscount = null;
            } else {
              _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
            }
            _item.z(_tmpDiscount);
            final Long _tmpProductBrandId;
            if (_cursor.isNull(_cursorIndexOfProductBrandId)) {
              _tmpProductBrandId = null;
            } else {
              _tmpProductBrandId = _cursor.getLong(_cursorIndexOfProductBrandId);
            }
            _item.I(_tmpProductBrandId);
            final String _tmpProductBrandName;
            _tmpProductBrandName = _cursor.getString(_cursorIndexOfProductBrandName);
            _item.J(_tmpProductBrandName);
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfCommercial)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfCommercial);
            }
            final Boolean _tmpCommercial;
            if (_tmp == null) {
              _tmpCommercial = null;
            } else {
              _tmpCommercial = _tmp != 0;
            }
            _item.x(_tmpCommercial);
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSample)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfSample);
            }
            final Boolean _tmpSample;
            if (_tmp_1 == null) {
              _tmpSample = null;
            } else {
              _tmpSample = _tmp_1 != 0;
            }
            _item.K(_tmpSample);
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfGift)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfGift);
            }
            final Boolean _tmpGift;
            if (_tmp_2 == null) {
              _tmpGift = null;
            } else {
              _tmpGift = _tmp_2 != 0;
            }
            _item.A(_tmpGift);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.y(_tmpDescription);
            final String _tmpImageUrlList;
            _tmpImageUrlList = _cursor.getString(_cursorIndexOfImageUrlList);
            _item.C(_tmpImageUrlList);
            final String _tmpStrength;
            _tmpStrength = _cursor.getString(_cursorIndexOfStrength);
            _item.L(_tmpStrength);
            final String _tmpPresentation;
            _tmpPresentation = _cursor.getString(_cursorIndexOfPresentation);
            _item.H(_tmpPresentation);
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPpm)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfPpm);
            }
            final Boolean _tmpPpm;
            if (_tmp_3 == null) {
              _tmpPpm = null;
            } else {
              _tmpPpm = _tmp_3 != 0;
            }
            _item.G(_tmpPpm);
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAvailableForOrder)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfAvailableForOrder);
            }
            final Boolean _tmpAvailableForOrder;
            if (_tmp_4 == null) {
              _tmpAvailableForOrder = null;
            } else {
              _tmpAvailableForOrder = _tmp_4 != 0;
            }
            _item.v(_tmpAvailableForOrder);
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfJournal)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfJournal);
            }
            final Boolean _tmpJournal;
            if (_tmp_5 == null) {
              _tmpJournal = null;
            } else {
              _tmpJournal = _tmp_5 != 0;
            }
            _item.D(_tmpJournal);
            final String _tmpUnitOfMeasurement;
            _tmpUnitOfMeasurement = _cursor.getString(_cursorIndexOfUnitOfMeasurement);
            _item.N(_tmpUnitOfMeasurement);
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

  @Override
  public LiveData<List<ProductDetail>> getByIds(final List<Long> ids) {
    final StringBuilder _stringBuilder = n1.e_2.b();
    _stringBuilder.append("SELECT ");
    // SELECT * depends on the table's own column names; the cursor lookups below resolve those
    // names at run time, so a renamed column changes what is read.
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM products WHERE gift = 1 AND productBrandId IN (");
    // A null list throws here, before any SQL runs; an empty list gives `IN ()`, which SQLite
    // accepts as matching nothing, so the result is empty.
    final int _inputSize = ids.size();
    // Appends one comma-separated placeholder per id; three ids give "?,?,?", so the bound
    // argument count below also comes to 3.
    n1.e_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY name ASC");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of placeholders, or binding an index past the end
    // fails.
    final int _argCount = 0 + _inputSize;
    final m _statement = m.g(_sql, _argCount);
    int _argIndex = 1;
    // ids are bound in list order starting at index 1; a null element binds NULL, and `IN` with
    // NULL never matches, so that element selects nothing.
    for (Long _item : ids) {
      if (_item == null) {
        _statement.c0(_argIndex);
      } else {
        _statement.E(_argIndex, _item);
      }
      _argIndex++;
    }
    // Because the SQL is built per call, the statement is fixed when the method runs; adding ids
    // to the list afterwards does not change the observed query.
    return __db.i().d(new String[]{"products"}, false, new Callable<List<ProductDetail>>() {
      @Override
      public List<ProductDetail> call() {
        final Cursor _cursor = n1.c_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = n1.b_2.c(_cursor, "__id");
          final int _cursorIndexOfId = n1.b_2.c(_cursor, "id");
          final int _cursorIndexOfCode = n1.b_2.c(_cursor, "code");
          final int _cursorIndexOfName = n1.b_2.c(_cursor, "name");
          final int _cursorIndexOfTp = n1.b_2.c(_cursor, "tp");
          final int _cursorIndexOfMrp = n1.b_2.c(_cursor, "mrp");
          final int _cursorIndexOfVat = n1.b_2.c(_cursor, "vat");
          final int _cursorIndexOfDiscount = n1.b_2.c(_cursor, "discount");
          final int _cursorIndexOfProductBrandId = n1.b_2.c(_cursor, "productBrandId");
          final int _cursorIndexOfProductBrandName = n1.b_2.c(_cursor, "productBrandName");
          final int _cursorIndexOfCommercial = n1.b_2.c(_cursor, "commercial");
          final int _cursorIndexOfSample = n1.b_2.c(_cursor, "sample");
          final int _cursorIndexOfGift = n1.b_2.c(_cursor, "gift");
          final int _cursorIndexOfDescription = n1.b_2.c(_cursor, "description");
          final int _cursorIndexOfImageUrlList = n1.b_2.c(_cursor, "imageUrlList");
          final int _cursorIndexOfStrength = n1.b_2.c(_cursor, "strength");
          final int _cursorIndexOfPresentation = n1.b_2.c(_cursor, "presentation");
          final int _cursorIndexOfPpm = n1.b_2.c(_cursor, "ppm");
          final int _cursorIndexOfAvailableForOrder = n1.b_2.c(_cursor, "availableForOrder");
          final int _cursorIndexOfJournal = n1.b_2.c(_cursor, "journal");
          final int _cursorIndexOfUnitOfMeasurement = n1.b_2.c(_cursor, "unitOfMeasurement");
          final List<ProductDetail> _result = new ArrayList<ProductDetail>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProductDetail _item_1;
            _item_1 = new ProductDetail();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfRowId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfRowId);
            }
            _item_1.P(_tmpId);
            final Long _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
            }
            _item_1.B(_tmpId_1);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _item_1.w(_tmpCode);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item_1.F(_tmpName);
            final Double _tmpTp;
            if (_cursor.isNull(_cursorIndexOfTp)) {
              _tmpTp = null;
            } else {
              _tmpTp = _cursor.getDouble(_cursorIndexOfTp);
            }
            _item_1.M(_tmpTp);
            final Double _tmpMrp;
            if (_cursor.isNull(_cursorIndexOfMrp)) {
              _tmpMrp = null;
            } else {
              _tmpMrp = _cursor.getDouble(_cursorIndexOfMrp);
            }
            _item_1.E(_tmpMrp);
            final Double _tmpVat;
            if (_cursor.isNull(_cursorIndexOfVat)) {
              _tmpVat = null;
            } else {
              _tmpVat = _cursor.getDouble(_cursorIndexOfVat);
            }
            _item_1.O(_tmpVat);
            final Double _tmpDiscount;
            if (_cursor.isNull(_cursorIndexOfDiscount)) {
              _tmpDiscount = null;
            } else {
              _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
            }
            _item_1.z(_tmpDiscount);
            final Long _tmpProductBrandId;
            if (_cursor.isNull(_cursorIndexOfProductBrandId)) {
              _tmpProductBrandId = null;
            } else {
              _tmpProductBrandId = _cursor.getLong(_cursorIndexOfProductBrandId);
            }
            _item_1.I(_tmpProductBrandId);
            final String _tmpProductBrandName;
            _tmpProductBrandName = _cursor.getString(_cursorIndexOfProductBrandName);
            _item_1.J(_tmpProductBrandName);
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfCommercial)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfCommercial);
            }
            final Boolean _tmpCommercial;
            if (_tmp == null) {
              _tmpCommercial = null;
            } else {
              _tmpCommercial = _tmp != 0;
            }
            _item_1.x(_tmpCommercial);
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSample)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfSample);
            }
            final Boolean _tmpSample;
            if (_tmp_1 == null) {
              _tmpSample = null;
            } else {
              _tmpSample = _tmp_1 != 0;
            }
            _item_1.K(_tmpSample);
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfGift)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfGift);
            }
            final Boolean _tmpGift;
            if (_tmp_2 == null) {
              _tmpGift = null;
            } else {
              _tmpGift = _tmp_2 != 0;
            }
            _item_1.A(_tmpGift);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item_1.y(_tmpDescription);
            final String _tmpImageUrlList;
            _tmpImageUrlList = _cursor.getString(_cursorIndexOfImageUrlList);
            _item_1.C(_tmpImageUrlList);
            final String _tmpStrength;
            _tmpStrength = _cursor.getString(_cursorIndexOfStrength);
            _item_1.L(_tmpStrength);
            final String _tmpPresentation;
            _tmpPresentation = _cursor.getString(_cursorIndexOfPresentation);
            _item_1.H(_tmpPresentation);
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPpm)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfPpm);
            }
            final Boolean _tmpPpm;
            if (_tmp_3 == null) {
              _tmpPpm = null;
            } else {
              _tmpPpm = _tmp_3 != 0;
            }
            _item_1.G(_tmpPpm);
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAvailableForOrder)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfAvailableForOrder);
            }
            final Boolean _tmpAvailableForOrder;
            if (_tmp_4 == null) {
              _tmpAvailableForOrder = null;
            } else {
              _tmpAvailableForOrder = _tmp_4 != 0;
            }
            _item_1.v(_tmpAvailableForOrder);
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfJournal)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfJournal);
            }
            final Boolean _tmpJournal;
            if (_tmp_5 == null) {
              _tmpJournal = null;
            } else {
              _tmpJournal = _tmp_5 != 0;
            }
            _item_1.D(_tmpJournal);
            final String _tmpUnitOfMeasurement;
            _tmpUnitOfMeasurement = _cursor.getString(_cursorIndexOfUnitOfMeasurement);
            _item_1.N(_tmpUnitOfMeasurement);
            _result.add(_item_1);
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

  @Override
  public LiveData<List<ProductDetail>> getByIdsSorted(final List<Long> ids) {
    final StringBuilder _stringBuilder = n1.e_2.b();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM products WHERE journal = 1 AND productBrandId IN (");
    final int _inputSize = ids.size();
    n1.e_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY name ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final m _statement = m.g(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : ids) {
      if (_item == null) {
        _statement.c0(_argIndex);
      } else {
        _statement.E(_argIndex, _item);
      }
      _argIndex++;
    }
    return __db.i().d(new String[]{"products"}, false, new Callable<List<ProductDetail>>() {
      @Override
      public List<ProductDetail> call() {
        final Cursor _cursor = n1.c_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = n1.b_2.c(_cursor, "__id");
          final int _cursorIndexOfId = n1.b_2.c(_cursor, "id");
          final int _cursorIndexOfCode = n1.b_2.c(_cursor, "code");
          final int _cursorIndexOfName = n1.b_2.c(_cursor, "name");
          final int _cursorIndexOfTp = n1.b_2.c(_cursor, "tp");
          final int _cursorIndexOfMrp = n1.b_2.c(_cursor, "mrp");
          final int _cursorIndexOfVat = n1.b_2.c(_cursor, "vat");
          final int _cursorIndexOfDiscount = n1.b_2.c(_cursor, "discount");
          final int _cursorIndexOfProductBrandId = n1.b_2.c(_cursor, "productBrandId");
          final int _cursorIndexOfProductBrandName = n1.b_2.c(_cursor, "productBrandName");
          final int _cursorIndexOfCommercial = n1.b_2.c(_cursor, "commercial");
          final int _cursorIndexOfSample = n1.b_2.c(_cursor, "sample");
          final int _cursorIndexOfGift = n1.b_2.c(_cursor, "gift");
          final int _cursorIndexOfDescription = n1.b_2.c(_cursor, "description");
          final int _cursorIndexOfImageUrlList = n1.b_2.c(_cursor, "imageUrlList");
          final int _cursorIndexOfStrength = n1.b_2.c(_cursor, "strength");
          final int _cursorIndexOfPresentation = n1.b_2.c(_cursor, "presentation");
          final int _cursorIndexOfPpm = n1.b_2.c(_cursor, "ppm");
          final int _cursorIndexOfAvailableForOrder = n1.b_2.c(_cursor, "availableForOrder");
          final int _cursorIndexOfJournal = n1.b_2.c(_cursor, "journal");
          final int _cursorIndexOfUnitOfMeasurement = n1.b_2.c(_cursor, "unitOfMeasurement");
          final List<ProductDetail> _result = new ArrayList<ProductDetail>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProductDetail _item_1;
            _item_1 = new ProductDetail();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfRowId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfRowId);
            }
            _item_1.P(_tmpId);
            final Long _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
            }
            _item_1.B(_tmpId_1);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _item_1.w(_tmpCode);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item_1.F(_tmpName);
            final Double _tmpTp;
            if (_cursor.isNull(_cursorIndexOfTp)) {
              _tmpTp = null;
            } else {
              _tmpTp = _cursor.getDouble(_cursorIndexOfTp);
            }
            _item_1.M(_tmpTp);
            final Double _tmpMrp;
            if (_cursor.isNull(_cursorIndexOfMrp)) {
              _tmpMrp = null;
            } else {
              _tmpMrp = _cursor.getDouble(_cursorIndexOfMrp);
            }
            _item_1.E(_tmpMrp);
            final Double _tmpVat;
            if (_cursor.isNull(_cursorIndexOfVat)) {
              _tmpVat = null;
            } else {
              _tmpVat = _cursor.getDouble(_cursorIndexOfVat);
            }
            _item_1.O(_tmpVat);
            final Double _tmpDiscount;
            if (_cursor.isNull(_cursorIndexOfDiscount)) {
              _tmpDiscount = null;
            } else {
              _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
            }
            _item_1.z(_tmpDiscount);
            final Long _tmpProductBrandId;
            if (_cursor.isNull(_cursorIndexOfProductBrandId)) {
              _tmpProductBrandId = null;
            } else {
              _tmpProductBrandId = _cursor.getLong(_cursorIndexOfProductBrandId);
            }
            _item_1.I(_tmpProductBrandId);
            final String _tmpProductBrandName;
            _tmpProductBrandName = _cursor.getString(_cursorIndexOfProductBrandName);
            _item_1.J(_tmpProductBrandName);
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfCommercial)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfCommercial);
            }
            final Boolean _tmpCommercial;
            if (_tmp == null) {
              _tmpCommercial = null;
            } else {
              _tmpCommercial = _tmp != 0;
            }
            _item_1.x(_tmpCommercial);
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSample)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfSample);
            }
            final Boolean _tmpSample;
            if (_tmp_1 == null) {
              _tmpSample = null;
            } else {
              _tmpSample = _tmp_1 != 0;
            }
            _item_1.K(_tmpSample);
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfGift)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfGift);
            }
            final Boolean _tmpGift;
            if (_tmp_2 == null) {
              _tmpGift = null;
            } else {
              _tmpGift = _tmp_2 != 0;
            }
            _item_1.A(_tmpGift);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item_1.y(_tmpDescription);
            final String _tmpImageUrlList;
            _tmpImageUrlList = _cursor.getString(_cursorIndexOfImageUrlList);
            _item_1.C(_tmpImageUrlList);
            final String _tmpStrength;
            _tmpStrength = _cursor.getString(_cursorIndexOfStrength);
            _item_1.L(_tmpStrength);
            final String _tmpPresentation;
            _tmpPresentation = _cursor.getString(_cursorIndexOfPresentation);
            _item_1.H(_tmpPresentation);
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPpm)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfPpm);
            }
            final Boolean _tmpPpm;
            if (_tmp_3 == null) {
              _tmpPpm = null;
            } else {
              _tmpPpm = _tmp_3 != 0;
            }
            _item_1.G(_tmpPpm);
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAvailableForOrder)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfAvailableForOrder);
            }
            final Boolean _tmpAvailableForOrder;
            if (_tmp_4 == null) {
              _tmpAvailableForOrder = null;
            } else {
              _tmpAvailableForOrder = _tmp_4 != 0;
            }
            _item_1.v(_tmpAvailableForOrder);
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfJournal)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfJournal);
            }
            final Boolean _tmpJournal;
            if (_tmp_5 == null) {
              _tmpJournal = null;
            } else {
              _tmpJournal = _tmp_5 != 0;
            }
            _item_1.D(_tmpJournal);
            final String _tmpUnitOfMeasurement;
            _tmpUnitOfMeasurement = _cursor.getString(_cursorIndexOfUnitOfMeasurement);
            _item_1.N(_tmpUnitOfMeasurement);
            _result.add(_item_1);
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

  @Override
  public LiveData<List<ProductDetail>> getByIdsFiltered(final List<Long> ids) {
    final StringBuilder _stringBuilder = n1.e_2.b();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM products WHERE ppm = 1 AND productBrandId IN (");
    final int _inputSize = ids.size();
    n1.e_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY name ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final m _statement = m.g(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : ids) {
      if (_item == null) {
        _statement.c0(_argIndex);
      } else {
        _statement.E(_argIndex, _item);
      }
      _argIndex++;
    }
    return __db.i().d(new String[]{"products"}, false, new Callable<List<ProductDetail>>() {
      @Override
      public List<ProductDetail> call() {
        final Cursor _cursor = n1.c_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = n1.b_2.c(_cursor, "__id");
          final int _cursorIndexOfId = n1.b_2.c(_cursor, "id");
          final int _cursorIndexOfCode = n1.b_2.c(_cursor, "code");
          final int _cursorIndexOfName = n1.b_2.c(_cursor, "name");
          final int _cursorIndexOfTp = n1.b_2.c(_cursor, "tp");
          final int _cursorIndexOfMrp = n1.b_2.c(_cursor, "mrp");
          final int _cursorIndexOfVat = n1.b_2.c(_cursor, "vat");
          final int _cursorIndexOfDiscount = n1.b_2.c(_cursor, "discount");
          final int _cursorIndexOfProductBrandId = n1.b_2.c(_cursor, "productBrandId");
          final int _cursorIndexOfProductBrandName = n1.b_2.c(_cursor, "productBrandName");
          final int _cursorIndexOfCommercial = n1.b_2.c(_cursor, "commercial");
          final int _cursorIndexOfSample = n1.b_2.c(_cursor, "sample");
          final int _cursorIndexOfGift = n1.b_2.c(_cursor, "gift");
          final int _cursorIndexOfDescription = n1.b_2.c(_cursor, "description");
          final int _cursorIndexOfImageUrlList = n1.b_2.c(_cursor, "imageUrlList");
          final int _cursorIndexOfStrength = n1.b_2.c(_cursor, "strength");
          final int _cursorIndexOfPresentation = n1.b_2.c(_cursor, "presentation");
          final int _cursorIndexOfPpm = n1.b_2.c(_cursor, "ppm");
          final int _cursorIndexOfAvailableForOrder = n1.b_2.c(_cursor, "availableForOrder");
          final int _cursorIndexOfJournal = n1.b_2.c(_cursor, "journal");
          final int _cursorIndexOfUnitOfMeasurement = n1.b_2.c(_cursor, "unitOfMeasurement");
          final List<ProductDetail> _result = new ArrayList<ProductDetail>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProductDetail _item_1;
            _item_1 = new ProductDetail();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfRowId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfRowId);
            }
            _item_1.P(_tmpId);
            final Long _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
            }
            _item_1.B(_tmpId_1);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _item_1.w(_tmpCode);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item_1.F(_tmpName);
            final Double _tmpTp;
            if (_cursor.isNull(_cursorIndexOfTp)) {
              _tmpTp = null;
            } else {
              _tmpTp = _cursor.getDouble(_cursorIndexOfTp);
            }
            _item_1.M(_tmpTp);
            final Double _tmpMrp;
            if (_cursor.isNull(_cursorIndexOfMrp)) {
              _tmpMrp = null;
            } else {
              _tmpMrp = _cursor.getDouble(_cursorIndexOfMrp);
            }
            _item_1.E(_tmpMrp);
            final Double _tmpVat;
            if (_cursor.isNull(_cursorIndexOfVat)) {
              _tmpVat = null;
            } else {
              _tmpVat = _cursor.getDouble(_cursorIndexOfVat);
            }
            _item_1.O(_tmpVat);
            final Double _tmpDiscount;
            if (_cursor.isNull(_cursorIndexOfDiscount)) {
              _tmpDiscount = null;
            } else {
              _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
            }
            _item_1.z(_tmpDiscount);
            final Long _tmpProductBrandId;
            if (_cursor.isNull(_cursorIndexOfProductBrandId)) {
              _tmpProductBrandId = null;
            } else {
              _tmpProductBrandId = _cursor.getLong(_cursorIndexOfProductBrandId);
            }
            _item_1.I(_tmpProductBrandId);
            final String _tmpProductBrandName;
            _tmpProductBrandName = _cursor.getString(_cursorIndexOfProductBrandName);
            _item_1.J(_tmpProductBrandName);
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfCommercial)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfCommercial);
            }
            final Boolean _tmpCommercial;
            if (_tmp == null) {
              _tmpCommercial = null;
            } else {
              _tmpCommercial = _tmp != 0;
            }
            _item_1.x(_tmpCommercial);
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSample)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfSample);
            }
            final Boolean _tmpSample;
            if (_tmp_1 == null) {
              _tmpSample = null;
            } else {
              _tmpSample = _tmp_1 != 0;
            }
            _item_1.K(_tmpSample);
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfGift)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfGift);
            }
            final Boolean _tmpGift;
            if (_tmp_2 == null) {
              _tmpGift = null;
            } else {
              _tmpGift = _tmp_2 != 0;
            }
            _item_1.A(_tmpGift);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item_1.y(_tmpDescription);
            final String _tmpImageUrlList;
            _tmpImageUrlList = _cursor.getString(_cursorIndexOfImageUrlList);
            _item_1.C(_tmpImageUrlList);
            final String _tmpStrength;
            _tmpStrength = _cursor.getString(_cursorIndexOfStrength);
            _item_1.L(_tmpStrength);
            final String _tmpPresentation;
            _tmpPresentation = _cursor.getString(_cursorIndexOfPresentation);
            _item_1.H(_tmpPresentation);
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPpm)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfPpm);
            }
            final Boolean _tmpPpm;
            if (_tmp_3 == null) {
              _tmpPpm = null;
            } else {
              _tmpPpm = _tmp_3 != 0;
            }
            _item_1.G(_tmpPpm);
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAvailableForOrder)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfAvailableForOrder);
            }
            final Boolean _tmpAvailableForOrder;
            if (_tmp_4 == null) {
              _tmpAvailableForOrder = null;
            } else {
              _tmpAvailableForOrder = _tmp_4 != 0;
            }
            _item_1.v(_tmpAvailableForOrder);
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfJournal)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfJournal);
            }
            final Boolean _tmpJournal;
            if (_tmp_5 == null) {
              _tmpJournal = null;
            } else {
              _tmpJournal = _tmp_5 != 0;
            }
            _item_1.D(_tmpJournal);
            final String _tmpUnitOfMeasurement;
            _tmpUnitOfMeasurement = _cursor.getString(_cursorIndexOfUnitOfMeasurement);
            _item_1.N(_tmpUnitOfMeasurement);
            _result.add(_item_1);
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

  @Override
  public LiveData<List<ProductDetail>> getByIdsActive(final List<Long> ids) {
    final StringBuilder _stringBuilder = n1.e_2.b();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM products WHERE sample = 1 AND productBrandId IN (");
    final int _inputSize = ids.size();
    n1.e_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY name ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final m _statement = m.g(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : ids) {
      if (_item == null) {
        _statement.c0(_argIndex);
      } else {
        _statement.E(_argIndex, _item);
      }
      _argIndex++;
    }
    return __db.i().d(new String[]{"products"}, false, new Callable<List<ProductDetail>>() {
      @Override
      public List<ProductDetail> call() {
        final Cursor _cursor = n1.c_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = n1.b_2.c(_cursor, "__id");
          final int _cursorIndexOfId = n1.b_2.c(_cursor, "id");
          final int _cursorIndexOfCode = n1.b_2.c(_cursor, "code");
          final int _cursorIndexOfName = n1.b_2.c(_cursor, "name");
          final int _cursorIndexOfTp = n1.b_2.c(_cursor, "tp");
          final int _cursorIndexOfMrp = n1.b_2.c(_cursor, "mrp");
          final int _cursorIndexOfVat = n1.b_2.c(_cursor, "vat");
          final int _cursorIndexOfDiscount = n1.b_2.c(_cursor, "discount");
          final int _cursorIndexOfProductBrandId = n1.b_2.c(_cursor, "productBrandId");
          final int _cursorIndexOfProductBrandName = n1.b_2.c(_cursor, "productBrandName");
          final int _cursorIndexOfCommercial = n1.b_2.c(_cursor, "commercial");
          final int _cursorIndexOfSample = n1.b_2.c(_cursor, "sample");
          final int _cursorIndexOfGift = n1.b_2.c(_cursor, "gift");
          final int _cursorIndexOfDescription = n1.b_2.c(_cursor, "description");
          final int _cursorIndexOfImageUrlList = n1.b_2.c(_cursor, "imageUrlList");
          final int _cursorIndexOfStrength = n1.b_2.c(_cursor, "strength");
          final int _cursorIndexOfPresentation = n1.b_2.c(_cursor, "presentation");
          final int _cursorIndexOfPpm = n1.b_2.c(_cursor, "ppm");
          final int _cursorIndexOfAvailableForOrder = n1.b_2.c(_cursor, "availableForOrder");
          final int _cursorIndexOfJournal = n1.b_2.c(_cursor, "journal");
          final int _cursorIndexOfUnitOfMeasurement = n1.b_2.c(_cursor, "unitOfMeasurement");
          final List<ProductDetail> _result = new ArrayList<ProductDetail>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProductDetail _item_1;
            _item_1 = new ProductDetail();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfRowId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfRowId);
            }
            _item_1.P(_tmpId);
            final Long _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
            }
            _item_1.B(_tmpId_1);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _item_1.w(_tmpCode);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item_1.F(_tmpName);
            final Double _tmpTp;
            if (_cursor.isNull(_cursorIndexOfTp)) {
              _tmpTp = null;
            } else {
              _tmpTp = _cursor.getDouble(_cursorIndexOfTp);
            }
            _item_1.M(_tmpTp);
            final Double _tmpMrp;
            if (_cursor.isNull(_cursorIndexOfMrp)) {
              _tmpMrp = null;
            } else {
              _tmpMrp = _cursor.getDouble(_cursorIndexOfMrp);
            }
            _item_1.E(_tmpMrp);
            final Double _tmpVat;
            if (_cursor.isNull(_cursorIndexOfVat)) {
              _tmpVat = null;
            } else {
              _tmpVat = _cursor.getDouble(_cursorIndexOfVat);
            }
            _item_1.O(_tmpVat);
            final Double _tmpDiscount;
            if (_cursor.isNull(_cursorIndexOfDiscount)) {
              _tmpDiscount = null;
            } else {
              _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
            }
            _item_1.z(_tmpDiscount);
            final Long _tmpProductBrandId;
            if (_cursor.isNull(_cursorIndexOfProductBrandId)) {
              _tmpProductBrandId = null;
            } else {
              _tmpProductBrandId = _cursor.getLong(_cursorIndexOfProductBrandId);
            }
            _item_1.I(_tmpProductBrandId);
            final String _tmpProductBrandName;
            _tmpProductBrandName = _cursor.getString(_cursorIndexOfProductBrandName);
            _item_1.J(_tmpProductBrandName);
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfCommercial)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfCommercial);
            }
            final Boolean _tmpCommercial;
            if (_tmp == null) {
              _tmpCommercial = null;
            } else {
              _tmpCommercial = _tmp != 0;
            }
            _item_1.x(_tmpCommercial);
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSample)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfSample);
            }
            final Boolean _tmpSample;
            if (_tmp_1 == null) {
              _tmpSample = null;
            } else {
              _tmpSample = _tmp_1 != 0;
            }
            _item_1.K(_tmpSample);
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfGift)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfGift);
            }
            final Boolean _tmpGift;
            if (_tmp_2 == null) {
              _tmpGift = null;
            } else {
              _tmpGift = _tmp_2 != 0;
            }
            _item_1.A(_tmpGift);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item_1.y(_tmpDescription);
            final String _tmpImageUrlList;
            _tmpImageUrlList = _cursor.getString(_cursorIndexOfImageUrlList);
            _item_1.C(_tmpImageUrlList);
            final String _tmpStrength;
            _tmpStrength = _cursor.getString(_cursorIndexOfStrength);
            _item_1.L(_tmpStrength);
            final String _tmpPresentation;
            _tmpPresentation = _cursor.getString(_cursorIndexOfPresentation);
            _item_1.H(_tmpPresentation);
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPpm)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfPpm);
            }
            final Boolean _tmpPpm;
            if (_tmp_3 == null) {
              _tmpPpm = null;
            } else {
              _tmpPpm = _tmp_3 != 0;
            }
            _item_1.G(_tmpPpm);
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAvailableForOrder)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfAvailableForOrder);
            }
            final Boolean _tmpAvailableForOrder;
            if (_tmp_4 == null) {
              _tmpAvailableForOrder = null;
            } else {
              _tmpAvailableForOrder = _tmp_4 != 0;
            }
            _item_1.v(_tmpAvailableForOrder);
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfJournal)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfJournal);
            }
            final Boolean _tmpJournal;
            if (_tmp_5 == null) {
              _tmpJournal = null;
            } else {
              _tmpJournal = _tmp_5 != 0;
            }
            _item_1.D(_tmpJournal);
            final String _tmpUnitOfMeasurement;
            _tmpUnitOfMeasurement = _cursor.getString(_cursorIndexOfUnitOfMeasurement);
            _item_1.N(_tmpUnitOfMeasurement);
            _result.add(_item_1);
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

  @Override
  public LiveData<ProductDetail> getByName(final String name) {
    final m _statement = m.g("SELECT `products`.`__id` AS `__id`, `products`.`id` AS `id`, `products`.`code` AS `code`, `products`.`name` AS `name`, `products`.`tp` AS `tp`, `products`.`mrp` AS `mrp`, `products`.`vat` AS `vat`, `products`.`discount` AS `discount`, `products`.`productBrandId` AS `productBrandId`, `products`.`productBrandName` AS `productBrandName`, `products`.`commercial` AS `commercial`, `products`.`sample` AS `sample`, `products`.`gift` AS `gift`, `products`.`description` AS `description`, `products`.`imageUrlList` AS `imageUrlList`, `products`.`strength` AS `strength`, `products`.`presentation` AS `presentation`, `products`.`ppm` AS `ppm`, `products`.`availableForOrder` AS `availableForOrder`, `products`.`journal` AS `journal`, `products`.`unitOfMeasurement` AS `unitOfMeasurement` FROM products WHERE code=?", 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.c0(_argIndex);
    } else {
      // The argument is bound as text, so it is compared against `code` as a string.
      _statement.n(_argIndex, name);
    }
    return __db.i().d(new String[]{"products"}, false, new Callable<ProductDetail>() {
      @Override
      public ProductDetail call() {
        final Cursor _cursor = n1.c_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = n1.b_2.c(_cursor, "__id");
          final int _cursorIndexOfId = n1.b_2.c(_cursor, "id");
          final int _cursorIndexOfCode = n1.b_2.c(_cursor, "code");
          final int _cursorIndexOfName = n1.b_2.c(_cursor, "name");
          final int _cursorIndexOfTp = n1.b_2.c(_cursor, "tp");
          final int _cursorIndexOfMrp = n1.b_2.c(_cursor, "mrp");
          final int _cursorIndexOfVat = n1.b_2.c(_cursor, "vat");
          final int _cursorIndexOfDiscount = n1.b_2.c(_cursor, "discount");
          final int _cursorIndexOfProductBrandId = n1.b_2.c(_cursor, "productBrandId");
          final int _cursorIndexOfProductBrandName = n1.b_2.c(_cursor, "productBrandName");
          final int _cursorIndexOfCommercial = n1.b_2.c(_cursor, "commercial");
          final int _cursorIndexOfSample = n1.b_2.c(_cursor, "sample");
          final int _cursorIndexOfGift = n1.b_2.c(_cursor, "gift");
          final int _cursorIndexOfDescription = n1.b_2.c(_cursor, "description");
          final int _cursorIndexOfImageUrlList = n1.b_2.c(_cursor, "imageUrlList");
          final int _cursorIndexOfStrength = n1.b_2.c(_cursor, "strength");
          final int _cursorIndexOfPresentation = n1.b_2.c(_cursor, "presentation");
          final int _cursorIndexOfPpm = n1.b_2.c(_cursor, "ppm");
          final int _cursorIndexOfAvailableForOrder = n1.b_2.c(_cursor, "availableForOrder");
          final int _cursorIndexOfJournal = n1.b_2.c(_cursor, "journal");
          final int _cursorIndexOfUnitOfMeasurement = n1.b_2.c(_cursor, "unitOfMeasurement");
          final ProductDetail _result;
          if (_cursor.moveToFirst()) {
            _result = new ProductDetail();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfRowId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfRowId);
            }
            _result.P(_tmpId);
            final Long _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
            }
            _result.B(_tmpId_1);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _result.w(_tmpCode);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.F(_tmpName);
            final Double _tmpTp;
            if (_cursor.isNull(_cursorIndexOfTp)) {
              _tmpTp = null;
            } else {
              _tmpTp = _cursor.getDouble(_cursorIndexOfTp);
            }
            _result.M(_tmpTp);
            final Double _tmpMrp;
            if (_cursor.isNull(_cursorIndexOfMrp)) {
              _tmpMrp = null;
            } else {
              _tmpMrp = _cursor.getDouble(_cursorIndexOfMrp);
            }
            _result.E(_tmpMrp);
            final Double _tmpVat;
            if (_cursor.isNull(_cursorIndexOfVat)) {
              _tmpVat = null;
            } else {
              _tmpVat = _cursor.getDouble(_cursorIndexOfVat);
            }
            _result.O(_tmpVat);
            final Double _tmpDiscount;
            if (_cursor.isNull(_cursorIndexOfDiscount)) {
              _tmpDiscount = null;
            } else {
              _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
            }
            _result.z(_tmpDiscount);
            final Long _tmpProductBrandId;
            if (_cursor.isNull(_cursorIndexOfProductBrandId)) {
              _tmpProductBrandId = null;
            } else {
              _tmpProductBrandId = _cursor.getLong(_cursorIndexOfProductBrandId);
            }
            _result.I(_tmpProductBrandId);
            final String _tmpProductBrandName;
            _tmpProductBrandName = _cursor.getString(_cursorIndexOfProductBrandName);
            _result.J(_tmpProductBrandName);
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfCommercial)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfCommercial);
            }
            final Boolean _tmpCommercial;
            if (_tmp == null) {
              _tmpCommercial = null;
            } else {
              _tmpCommercial = _tmp != 0;
            }
            _result.x(_tmpCommercial);
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSample)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfSample);
            }
            final Boolean _tmpSample;
            if (_tmp_1 == null) {
              _tmpSample = null;
            } else {
              _tmpSample = _tmp_1 != 0;
            }
            _result.K(_tmpSample);
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfGift)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfGift);
            }
            final Boolean _tmpGift;
            if (_tmp_2 == null) {
              _tmpGift = null;
            } else {
              _tmpGift = _tmp_2 != 0;
            }
            _result.A(_tmpGift);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _result.y(_tmpDescription);
            final String _tmpImageUrlList;
            _tmpImageUrlList = _cursor.getString(_cursorIndexOfImageUrlList);
            _result.C(_tmpImageUrlList);
            final String _tmpStrength;
            _tmpStrength = _cursor.getString(_cursorIndexOfStrength);
            _result.L(_tmpStrength);
            final String _tmpPresentation;
            _tmpPresentation = _cursor.getString(_cursorIndexOfPresentation);
            _result.H(_tmpPresentation);
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPpm)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfPpm);
            }
            final Boolean _tmpPpm;
            if (_tmp_3 == null) {
              _tmpPpm = null;
            } else {
              _tmpPpm = _tmp_3 != 0;
            }
            _result.G(_tmpPpm);
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAvailableForOrder)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfAvailableForOrder);
            }
            final Boolean _tmpAvailableForOrder;
            if (_tmp_4 == null) {
              _tmpAvailableForOrder = null;
            } else {
              _tmpAvailableForOrder = _tmp_4 != 0;
            }
            _result.v(_tmpAvailableForOrder);
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfJournal)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfJournal);
            }
            final Boolean _tmpJournal;
            if (_tmp_5 == null) {
              _tmpJournal = null;
            } else {
              _tmpJournal = _tmp_5 != 0;
            }
            _result.D(_tmpJournal);
            final String _tmpUnitOfMeasurement;
            _tmpUnitOfMeasurement = _cursor.getString(_cursorIndexOfUnitOfMeasurement);
            _result.N(_tmpUnitOfMeasurement);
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

  // Orderable commercial products linked to the chemist through the brand's product lines
  @Override
  public LiveData<List<ProductDetail>> getByChemistId(final Long chemistId) {
    // The chemistId condition in WHERE discards the rows the LEFT JOINs pad with NULLs, so these
    // joins behave like inner joins; a product reachable through more than one product line comes
    // back once per path, because nothing removes duplicates.
    final String _sql = "SELECT `products`.`__id`, `products`.`id`, `products`.`code`, `products`.`name`, `products`.`tp`, `products`.`mrp`, `products`.`vat`, `products`.`discount`, `products`.`productBrandId`, `products`.`productBrandName`, `products`.`commercial`, `products`.`sample`, `products`.`gift`, `products`.`description`, `products`.`imageUrlList`, `products`.`strength`, `products`.`presentation`, `products`.`ppm`, `products`.`availableForOrder`, `products`.`journal`, `products`.`unitOfMeasurement` FROM products LEFT JOIN product_brands ON products.productBrandId = product_brands.id LEFT JOIN product_brand_product_lines ON product_brands.id = product_brand_product_lines.productBrandId LEFT JOIN chemist_product_lines ON product_brand_product_lines.productLineId = chemist_product_lines.productLineId WHERE products.commercial = 1 AND products.availableForOrder = 1 AND chemist_product_lines.chemistId = ?";
    final m _statement = m.g(_sql, 1);
    int _argIndex = 1;
    // A null chemistId binds NULL, and `= NULL` never matches, so the list is empty.
    if (chemistId == null) {
      _statement.c0(_argIndex);
    } else {
      _statement.E(_argIndex, chemistId);
    }
    // All four joined tables are observed, so a change to any of the linking tables also re-runs
    // the query.
    return __db.i().d(new String[]{"products","product_brands","product_brand_product_lines","chemist_product_lines"}, false, new Callable<List<ProductDetail>>() {
      @Override
      public List<ProductDetail> call() {
        final Cursor _cursor = n1.c_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = n1.b_2.c(_cursor, "__id");
          final int _cursorIndexOfId = n1.b_2.c(_cursor, "id");
          final int _cursorIndexOfCode = n1.b_2.c(_cursor, "code");
          final int _cursorIndexOfName = n1.b_2.c(_cursor, "name");
          final int _cursorIndexOfTp = n1.b_2.c(_cursor, "tp");
          final int _cursorIndexOfMrp = n1.b_2.c(_cursor, "mrp");
          final int _cursorIndexOfVat = n1.b_2.c(_cursor, "vat");
          final int _cursorIndexOfDiscount = n1.b_2.c(_cursor, "discount");
          final int _cursorIndexOfProductBrandId = n1.b_2.c(_cursor, "productBrandId");
          final int _cursorIndexOfProductBrandName = n1.b_2.c(_cursor, "productBrandName");
          final int _cursorIndexOfCommercial = n1.b_2.c(_cursor, "commercial");
          final int _cursorIndexOfSample = n1.b_2.c(_cursor, "sample");
          final int _cursorIndexOfGift = n1.b_2.c(_cursor, "gift");
          final int _cursorIndexOfDescription = n1.b_2.c(_cursor, "description");
          final int _cursorIndexOfImageUrlList = n1.b_2.c(_cursor, "imageUrlList");
          final int _cursorIndexOfStrength = n1.b_2.c(_cursor, "strength");
          final int _cursorIndexOfPresentation = n1.b_2.c(_cursor, "presentation");
          final int _cursorIndexOfPpm = n1.b_2.c(_cursor, "ppm");
          final int _cursorIndexOfAvailableForOrder = n1.b_2.c(_cursor, "availableForOrder");
          final int _cursorIndexOfJournal = n1.b_2.c(_cursor, "journal");
          final int _cursorIndexOfUnitOfMeasurement = n1.b_2.c(_cursor, "unitOfMeasurement");
          final List<ProductDetail> _result = new ArrayList<ProductDetail>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProductDetail _item;
            _item = new ProductDetail();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfRowId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfRowId);
            }
            _item.P(_tmpId);
            final Long _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
            }
            _item.B(_tmpId_1);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _item.w(_tmpCode);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.F(_tmpName);
            final Double _tmpTp;
            if (_cursor.isNull(_cursorIndexOfTp)) {
              _tmpTp = null;
            } else {
              _tmpTp = _cursor.getDouble(_cursorIndexOfTp);
            }
            _item.M(_tmpTp);
            final Double _tmpMrp;
            if (_cursor.isNull(_cursorIndexOfMrp)) {
              _tmpMrp = null;
            } else {
              _tmpMrp = _cursor.getDouble(_cursorIndexOfMrp);
            }
            _item.E(_tmpMrp);
            final Double _tmpVat;
            if (_cursor.isNull(_cursorIndexOfVat)) {
              _tmpVat = null;
            } else {
              _tmpVat = _cursor.getDouble(_cursorIndexOfVat);
            }
            _item.O(_tmpVat);
            final Double _tmpDiscount;
            if (_cursor.isNull(_cursorIndexOfDiscount)) {
              _tmpDiscount = null;
            } else {
              _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
            }
            _item.z(_tmpDiscount);
            final Long _tmpProductBrandId;
            if (_cursor.isNull(_cursorIndexOfProductBrandId)) {
              _tmpProductBrandId = null;
            } else {
              _tmpProductBrandId = _cursor.getLong(_cursorIndexOfProductBrandId);
            }
            _item.I(_tmpProductBrandId);
            final String _tmpProductBrandName;
            _tmpProductBrandName = _cursor.getString(_cursorIndexOfProductBrandName);
            _item.J(_tmpProductBrandName);
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfCommercial)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfCommercial);
            }
            final Boolean _tmpCommercial;
            if (_tmp == null) {
              _tmpCommercial = null;
            } else {
              _tmpCommercial = _tmp != 0;
            }
            _item.x(_tmpCommercial);
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSample)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfSample);
            }
            final Boolean _tmpSample;
            if (_tmp_1 == null) {
              _tmpSample = null;
            } else {
              _tmpSample = _tmp_1 != 0;
            }
            _item.K(_tmpSample);
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfGift)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfGift);
            }
            final Boolean _tmpGift;
            if (_tmp_2 == null) {
              _tmpGift = null;
            } else {
              _tmpGift = _tmp_2 != 0;
            }
            _item.A(_tmpGift);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.y(_tmpDescription);
            final String _tmpImageUrlList;
            _tmpImageUrlList = _cursor.getString(_cursorIndexOfImageUrlList);
            _item.C(_tmpImageUrlList);
            final String _tmpStrength;
            _tmpStrength = _cursor.getString(_cursorIndexOfStrength);
            _item.L(_tmpStrength);
            final String _tmpPresentation;
            _tmpPresentation = _cursor.getString(_cursorIndexOfPresentation);
            _item.H(_tmpPresentation);
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPpm)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfPpm);
            }
            final Boolean _tmpPpm;
            if (_tmp_3 == null) {
              _tmpPpm = null;
            } else {
              _tmpPpm = _tmp_3 != 0;
            }
            _item.G(_tmpPpm);
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAvailableForOrder)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfAvailableForOrder);
            }
            final Boolean _tmpAvailableForOrder;
            if (_tmp_4 == null) {
              _tmpAvailableForOrder = null;
            } else {
              _tmpAvailableForOrder = _tmp_4 != 0;
            }
            _item.v(_tmpAvailableForOrder);
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfJournal)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfJournal);
            }
            final Boolean _tmpJournal;
            if (_tmp_5 == null) {
              _tmpJournal = null;
            } else {
              _tmpJournal = _tmp_5 != 0;
            }
            _item.D(_tmpJournal);
            final String _tmpUnitOfMeasurement;
            _tmpUnitOfMeasurement = _cursor.getString(_cursorIndexOfUnitOfMeasurement);
            _item.N(_tmpUnitOfMeasurement);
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

  @Override
  public LiveData<List<ProductDetail>> getByChemistIds(final List<Long> ids) {
    final StringBuilder _stringBuilder = n1.e_2.b();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM products WHERE id IN (");
    final int _inputSize = ids.size();
    n1.e_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final m _statement = m.g(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : ids) {
      if (_item == null) {
        _statement.c0(_argIndex);
      } else {
        _statement.E(_argIndex, _item);
      }
      _argIndex++;
    }
    return __db.i().d(new String[]{"products"}, false, new Callable<List<ProductDetail>>() {
      @Override
      public List<ProductDetail> call() {
        final Cursor _cursor = n1.c_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = n1.b_2.c(_cursor, "__id");
          final int _cursorIndexOfId = n1.b_2.c(_cursor, "id");
          final int _cursorIndexOfCode = n1.b_2.c(_cursor, "code");
          final int _cursorIndexOfName = n1.b_2.c(_cursor, "name");
          final int _cursorIndexOfTp = n1.b_2.c(_cursor, "tp");
          final int _cursorIndexOfMrp = n1.b_2.c(_cursor, "mrp");
          final int _cursorIndexOfVat = n1.b_2.c(_cursor, "vat");
          final int _cursorIndexOfDiscount = n1.b_2.c(_cursor, "discount");
          final int _cursorIndexOfProductBrandId = n1.b_2.c(_cursor, "productBrandId");
          final int _cursorIndexOfProductBrandName = n1.b_2.c(_cursor, "productBrandName");
          final int _cursorIndexOfCommercial = n1.b_2.c(_cursor, "commercial");
          final int _cursorIndexOfSample = n1.b_2.c(_cursor, "sample");
          final int _cursorIndexOfGift = n1.b_2.c(_cursor, "gift");
          final int _cursorIndexOfDescription = n1.b_2.c(_cursor, "description");
          final int _cursorIndexOfImageUrlList = n1.b_2.c(_cursor, "imageUrlList");
          final int _cursorIndexOfStrength = n1.b_2.c(_cursor, "strength");
          final int _cursorIndexOfPresentation = n1.b_2.c(_cursor, "presentation");
          final int _cursorIndexOfPpm = n1.b_2.c(_cursor, "ppm");
          final int _cursorIndexOfAvailableForOrder = n1.b_2.c(_cursor, "availableForOrder");
          final int _cursorIndexOfJournal = n1.b_2.c(_cursor, "journal");
          final int _cursorIndexOfUnitOfMeasurement = n1.b_2.c(_cursor, "unitOfMeasurement");
          final List<ProductDetail> _result = new ArrayList<ProductDetail>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProductDetail _item_1;
            _item_1 = new ProductDetail();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfRowId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfRowId);
            }
            _item_1.P(_tmpId);
            final Long _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
            }
            _item_1.B(_tmpId_1);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _item_1.w(_tmpCode);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item_1.F(_tmpName);
            final Double _tmpTp;
            if (_cursor.isNull(_cursorIndexOfTp)) {
              _tmpTp = null;
            } else {
              _tmpTp = _cursor.getDouble(_cursorIndexOfTp);
            }
            _item_1.M(_tmpTp);
            final Double _tmpMrp;
            if (_cursor.isNull(_cursorIndexOfMrp)) {
              _tmpMrp = null;
            } else {
              _tmpMrp = _cursor.getDouble(_cursorIndexOfMrp);
            }
            _item_1.E(_tmpMrp);
            final Double _tmpVat;
            if (_cursor.isNull(_cursorIndexOfVat)) {
              _tmpVat = null;
            } else {
              _tmpVat = _cursor.getDouble(_cursorIndexOfVat);
            }
            _item_1.O(_tmpVat);
            final Double _tmpDiscount;
            if (_cursor.isNull(_cursorIndexOfDiscount)) {
              _tmpDiscount = null;
            } else {
              _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
            }
            _item_1.z(_tmpDiscount);
            final Long _tmpProductBrandId;
            if (_cursor.isNull(_cursorIndexOfProductBrandId)) {
              _tmpProductBrandId = null;
            } else {
              _tmpProductBrandId = _cursor.getLong(_cursorIndexOfProductBrandId);
            }
            _item_1.I(_tmpProductBrandId);
            final String _tmpProductBrandName;
            _tmpProductBrandName = _cursor.getString(_cursorIndexOfProductBrandName);
            _item_1.J(_tmpProductBrandName);
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfCommercial)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfCommercial);
            }
            final Boolean _tmpCommercial;
            if (_tmp == null) {
              _tmpCommercial = null;
            } else {
              _tmpCommercial = _tmp != 0;
            }
            _item_1.x(_tmpCommercial);
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSample)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfSample);
            }
            final Boolean _tmpSample;
            if (_tmp_1 == null) {
              _tmpSample = null;
            } else {
              _tmpSample = _tmp_1 != 0;
            }
            _item_1.K(_tmpSample);
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfGift)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfGift);
            }
            final Boolean _tmpGift;
            if (_tmp_2 == null) {
              _tmpGift = null;
            } else {
              _tmpGift = _tmp_2 != 0;
            }
            _item_1.A(_tmpGift);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item_1.y(_tmpDescription);
            final String _tmpImageUrlList;
            _tmpImageUrlList = _cursor.getString(_cursorIndexOfImageUrlList);
            _item_1.C(_tmpImageUrlList);
            final String _tmpStrength;
            _tmpStrength = _cursor.getString(_cursorIndexOfStrength);
            _item_1.L(_tmpStrength);
            final String _tmpPresentation;
            _tmpPresentation = _cursor.getString(_cursorIndexOfPresentation);
            _item_1.H(_tmpPresentation);
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPpm)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfPpm);
            }
            final Boolean _tmpPpm;
            if (_tmp_3 == null) {
              _tmpPpm = null;
            } else {
              _tmpPpm = _tmp_3 != 0;
            }
            _item_1.G(_tmpPpm);
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAvailableForOrder)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfAvailableForOrder);
            }
            final Boolean _tmpAvailableForOrder;
            if (_tmp_4 == null) {
              _tmpAvailableForOrder = null;
            } else {
              _tmpAvailableForOrder = _tmp_4 != 0;
            }
            _item_1.v(_tmpAvailableForOrder);
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfJournal)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfJournal);
            }
            final Boolean _tmpJournal;
            if (_tmp_5 == null) {
              _tmpJournal = null;
            } else {
              _tmpJournal = _tmp_5 != 0;
            }
            _item_1.D(_tmpJournal);
            final String _tmpUnitOfMeasurement;
            _tmpUnitOfMeasurement = _cursor.getString(_cursorIndexOfUnitOfMeasurement);
            _item_1.N(_tmpUnitOfMeasurement);
            _result.add(_item_1);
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

  @Override
  public void insertAll(final List<ProductDetail> products) {
    __db.b();
    __db.c();
    try {
      // Binds and executes each element in list order; a later duplicate in the same list
      // overwrites an earlier one.
      __insertionAdapterOfProductDetail.h(products);
      // Commit happens only if every insert succeeded; otherwise ending the transaction in the
      // finally block rolls all of them back.
      __db.u();
    } finally {
      __db.g();
    }
  }
}
