/*
 * Stores and reads rows of a Room-managed SQLite table named products, turning each row into a
 * ProductDetail and each ProductDetail back into a row. The constructor prepares two reusable
 * write helpers: an INSERT OR REPLACE adapter covering all 21 columns, and a statement that
 * empties the table. insertAll and deleteAll run these helpers inside their own transactions.
 * Every read method acquires a pooled query, binds any arguments, and hands a Callable to Room's
 * invalidation tracker. The tracker returns a LiveData that runs the query when observed and again
 * after each change to a tracked table. All reads decode rows with the same column-to-setter
 * pairing that the adapter's bind uses for writing, so a ProductDetail written and read back keeps
 * each of its properties.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import app.model.ProductDetail;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ProductDaoImpl extends OrderLineDao {
  /**
   * The one database handle used by every method. It supplies the transactions for the two writes,
   * runs each query, and provides the invalidation tracker that decides when the LiveData results
   * refresh. It is also passed to both helpers in the constructor, so they prepare their
   * statements against this same database.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insertAll call. It pairs the INSERT text
   * from createQuery with the bind method that fills the 21 placeholders from one ProductDetail at
   * a time.
   */
  private final EntityInsertionAdapter<ProductDetail> __insertionAdapterOfProductDetail;

  /**
   * Shared DELETE statement. deleteAll must acquire it before use and release it afterwards, so
   * that the helper can hand the same compiled statement to later calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Runs no SQL. It only stores the database and creates the two helper objects. Both helpers
   * capture __db and the fields are final, so an instance stays bound to the database it was built
   * with.
   */
  public ProductDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter whose two overrides must stay in step. createQuery names the columns in
    // order, and bind fills placeholder n with the value meant for the n-th column listed there.
    this.__insertionAdapterOfProductDetail = new EntityInsertionAdapter<ProductDetail>(__db) {
      @Override
      public String createQuery() {
        // Lists 21 columns and 21 question marks, and the column at position n receives whatever
        // bind puts at index n; for example, position 3 is code and receives getProductName. OR
        // REPLACE means that when the new row collides with an existing row on a unique or primary
        // key, SQLite deletes the old row and inserts this one instead of failing.
        return "INSERT OR REPLACE INTO `products` (`__id`,`id`,`code`,`name`,`tp`,`mrp`,`vat`,`discount`,`productBrandId`,`productBrandName`,`commercial`,`sample`,`gift`,`description`,`imageUrlList`,`strength`,`presentation`,`ppm`,`availableForOrder`,`journal`,`unitOfMeasurement`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, ProductDetail value) {
        // Index 1 is the __id column. Every query reads it back into setDetailId, so detailId
        // round-trips through this column.
        if (value.getDetailId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getDetailId());
        }
        // Index 2, the id column, takes productId. getById and getByChemistIds filter on this
        // column, so in effect they look rows up by the productId property.
        if (value.getProductId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getProductId());
        }
        // Index 3, the code column, takes the productName property, and getByName matches its
        // argument against this column. The read blocks put code back into setProductName, so the
        // pairing is symmetric.
        if (value.getProductName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductName());
        }
        // Index 4, the name column, takes the unit property. The id-list queries sort with ORDER
        // BY name ASC, so their order follows the unit values written here.
        if (value.getUnit() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUnit());
        }
        // Indices 5 to 8 take four Double properties through bindDouble: width into tp, weight
        // into mrp, height into vat, and volume into discount. Reads use getDouble behind an
        // isNull test, so a null survives the round trip instead of becoming 0.0.
        if (value.getWidth() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getWidth());
        }
        if (value.getWeight() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getWeight());
        }
        if (value.getHeight() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getHeight());
        }
        if (value.getVolume() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getVolume());
        }
        // Index 9, productBrandId, takes categoryId. The id-list queries test this column with IN
        // (...), and getByChemistId joins it to product_brands.id. The categoryId value therefore
        // decides which of those queries can return the row.
        if (value.getCategoryId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getCategoryId());
        }
        // Index 10, productBrandName, takes sku as text. As with every string column here, null is
        // written as NULL, not as an empty string.
        if (value.getSku() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSku());
        }
        // Boolean columns are stored as 0/1 integers
        final Integer _tmp;
        // Three-state mapping of active into the commercial column: null stays null, true becomes
        // 1, and false becomes 0. The intermediate Integer keeps null apart from false. This
        // matters because the queries that test commercial = 1 skip both 0 rows and NULL rows.
        if (value.getActive() == null) {
          _tmp = null;
        } else {
          _tmp = value.getActive() ? 1 : 0;
        }
        // The Integer is tested again because bindLong takes a primitive long. Unboxing a null
        // _tmp there would throw a NullPointerException, so the NULL case must branch off first.
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
        final Integer _tmp_1;
        // Index 12, sample, takes taxable with the same null/1/0 encoding. getAllCompleted and
        // getByIdsActive return only rows where this value is 1, so taxable true is what makes a
        // row visible to them.
        if (value.getTaxable() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getTaxable() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_1);
        }
        final Integer _tmp_2;
        // Index 13, gift, takes featured. getAllSynced and getByIds select on gift = 1, so a
        // product written with featured false or null never appears in those results.
        if (value.getFeatured() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getFeatured() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_2);
        }
        // Indices 14 to 17 are plain text columns: color into description, size into imageUrlList,
        // material into strength, and brand into presentation. No query here filters or sorts on
        // them, so they only travel with the row.
        if (value.getColor() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getColor());
        }
        if (value.getSize() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSize());
        }
        if (value.getMaterial() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMaterial());
        }
        if (value.getBrand() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getBrand());
        }
        final Integer _tmp_3;
        // Index 18, ppm, takes the new property. getAllActive and getByIdsFiltered include only
        // rows with ppm = 1, which are the rows written with getNew true.
        if (value.getNew() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getNew() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_3);
        }
        final Integer _tmp_4;
        // Index 19, availableForOrder, takes discontinued, and getAllSorted and getByChemistId
        // both require availableForOrder = 1. For example, a ProductDetail with discontinued true
        // is stored as 1 and is included by those two queries, while false (stored as 0) or null
        // (stored as NULL) keeps it out.
        if (value.getDiscontinued() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getDiscontinued() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_4);
        }
        final Integer _tmp_5;
        // Index 20, journal, takes seasonal. getAllDeleted and getByIdsSorted keep only rows whose
        // journal is 1, so seasonal true is the condition for appearing in them.
        if (value.getSeasonal() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getSeasonal() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_5);
        }
        // Index 21, unitOfMeasurement, is the last placeholder and takes notes. Adding or
        // reordering a column means changing createQuery, this method, and every cursor-reading
        // block together; otherwise values land in the wrong column.
        if (value.getNotes() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getNotes());
        }
      }
    };
    // Shared statement for deleteAll. Its query text has no placeholders, so the acquired
    // statement can be executed without binding anything.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row is removed whatever its flag values. On an empty
        // table the statement simply deletes nothing and still succeeds.
        final String _query = "DELETE FROM products";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    // Fails fast when called from inside a Room suspending transaction, where starting this
    // blocking transaction on the current thread is not supported.
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction starts and given back only in the finally
    // block, so a failing delete still returns it to the helper.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    // Wrapping the single DELETE in a transaction gives the failure path a rollback through
    // endTransaction, with no commit.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, and this method ignores it. A
      // count of 0 on an empty table is not treated as an error.
      _stmt.executeUpdateDelete();
      // Reached only when the DELETE did not throw. If this call is skipped, endTransaction rolls
      // the transaction back.
      __db.setTransactionSuccessful();
    } finally {
      // Commits when setTransactionSuccessful ran and rolls back otherwise. The statement's
      // release follows, so it goes back only after the transaction has finished.
      __db.endTransaction();
      // Pairs with the acquire above. Skipping it would leave the shared statement marked as
      // taken.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<ProductDetail> getById(final Long id) {
    // Pooled query with one argument slot. The select list aliases each column to its own name so
    // that the index lookups below find them. The pooled object is released by finalize, not right
    // after the first run, because the LiveData runs it again on later changes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `products`.`__id` AS `__id`, `products`.`id` AS `id`, `products`.`code` AS `code`, `products`.`name` AS `name`, `products`.`tp` AS `tp`, `products`.`mrp` AS `mrp`, `products`.`vat` AS `vat`, `products`.`discount` AS `discount`, `products`.`productBrandId` AS `productBrandId`, `products`.`productBrandName` AS `productBrandName`, `products`.`commercial` AS `commercial`, `products`.`sample` AS `sample`, `products`.`gift` AS `gift`, `products`.`description` AS `description`, `products`.`imageUrlList` AS `imageUrlList`, `products`.`strength` AS `strength`, `products`.`presentation` AS `presentation`, `products`.`ppm` AS `ppm`, `products`.`availableForOrder` AS `availableForOrder`, `products`.`journal` AS `journal`, `products`.`unitOfMeasurement` AS `unitOfMeasurement` FROM products WHERE id=?", 1);
    int _argIndex = 1;
    // A null id binds NULL. In SQL, id=NULL is never true, so the LiveData then always emits null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // The LiveData watches only the products table and runs the Callable without a transaction
    // (false). Any insert, replace, or delete on products makes it run the query again and emit
    // the new result.
    return __db.getInvalidationTracker().createLiveData(new String[]{"products"}, false, new Callable<ProductDetail>() {
      @Override
      public ProductDetail call() {
        // The false argument tells Room not to copy the cursor, and null means no cancellation
        // signal, so each run reads the live cursor to completion.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, not once per row.
          // getColumnIndexOrThrow throws if the result lacks a column, so a table without, say,
          // unitOfMeasurement fails here before any row is read.
          final int _cursorIndexOfRowId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tp");
          final int _cursorIndexOfMrp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mrp");
          final int _cursorIndexOfVat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "vat");
          final int _cursorIndexOfDiscount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final int _cursorIndexOfProductBrandId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "productBrandId");
          final int _cursorIndexOfProductBrandName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "productBrandName");
          final int _cursorIndexOfCommercial = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "commercial");
          final int _cursorIndexOfSample = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sample");
          final int _cursorIndexOfGift = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "gift");
          final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImageUrlList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrlList");
          final int _cursorIndexOfStrength = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "strength");
          final int _cursorIndexOfPresentation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "presentation");
          final int _cursorIndexOfPpm = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ppm");
          final int _cursorIndexOfAvailableForOrder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "availableForOrder");
          final int _cursorIndexOfJournal = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "journal");
          final int _cursorIndexOfUnitOfMeasurement = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "unitOfMeasurement");
          final ProductDetail _result;
          // Only the first row is used. No row gives null, and if several rows share the id, the
          // rest are ignored.
          if (_cursor.moveToFirst()) {
            _result = new ProductDetail();
            final Long _tmpId;
            // getLong returns a primitive, so this isNull test is what lets a NULL __id become a
            // null detailId instead of 0.
            if (_cursor.isNull(_cursorIndexOfRowId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfRowId);
            }
            _result.setDetailId(_tmpId);
            final Long _tmpId_1;
            // The same guard applies to the id column. A row stored with a null productId reads
            // back as null, not 0, and getById can still emit it only if the id argument matched,
            // which a NULL id never does.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setProductId(_tmpId_1);
            final String _tmpCode;
            // String columns are read without an isNull test. Whatever getString returns for a
            // NULL value is passed straight to setProductName, mirroring bind index 3.
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _result.setProductName(_tmpCode);
            final String _tmpName;
            // The name column goes to setUnit, the reverse of bind index 4, so unit is restored
            // from the same column it was written to.
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setUnit(_tmpName);
            final Double _tmpTp;
            // Example: a tp value of 12.5 reads back as width 12.5, while a NULL tp becomes a null
            // width, not 0.0.
            if (_cursor.isNull(_cursorIndexOfTp)) {
              _tmpTp = null;
            } else {
              _tmpTp = _cursor.getDouble(_cursorIndexOfTp);
            }
            _result.setWidth(_tmpTp);
            final Double _tmpMrp;
            if (_cursor.isNull(_cursorIndexOfMrp)) {
              _tmpMrp = null;
            } else {
              _tmpMrp = _cursor.getDouble(_cursorIndexOfMrp);
            }
            _result.setWeight(_tmpMrp);
            final Double _tmpVat;
            if (_cursor.isNull(_cursorIndexOfVat)) {
              _tmpVat = null;
            } else {
              _tmpVat = _cursor.getDouble(_cursorIndexOfVat);
            }
            _result.setHeight(_tmpVat);
            final Double _tmpDiscount;
            if (_cursor.isNull(_cursorIndexOfDiscount)) {
              _tmpDiscount = null;
            } else {
              _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
            }
            _result.setVolume(_tmpDiscount);
            final Long _tmpProductBrandId;
            // productBrandId is restored into categoryId behind an isNull test. A product written
            // with no categoryId therefore comes back with null, and it can never match an IN list
            // on productBrandId.
            if (_cursor.isNull(_cursorIndexOfProductBrandId)) {
              _tmpProductBrandId = null;
            } else {
              _tmpProductBrandId = _cursor.getLong(_cursorIndexOfProductBrandId);
            }
            _result.setCategoryId(_tmpProductBrandId);
            final String _tmpProductBrandName;
            // productBrandName goes to setSku, completing the index-10 round trip.
            _tmpProductBrandName = _cursor.getString(_cursorIndexOfProductBrandName);
            _result.setSku(_tmpProductBrandName);
            final Integer _tmp;
            // Boolean columns are decoded in two steps: first NULL-or-int, then int-to-Boolean.
            // Any nonzero int counts as true, so a stored 2 reads as active true, 0 as false, and
            // NULL as null.
            if (_cursor.isNull(_cursorIndexOfCommercial)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfCommercial);
            }
            final Boolean _tmpCommercial;
            // The null check on the boxed Integer is required because evaluating != 0 on a null
            // Integer would unbox it and throw a NullPointerException.
            if (_tmp == null) {
              _tmpCommercial = null;
            } else {
              _tmpCommercial = _tmp != 0;
            }
            _result.setActive(_tmpCommercial);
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
            _result.setTaxable(_tmpSample);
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
            _result.setFeatured(_tmpGift);
            final String _tmpDescription;
            // The four text columns from indices 14 to 17 come back in the same order they were
            // bound: description, imageUrlList, strength, presentation.
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _result.setColor(_tmpDescription);
            final String _tmpImageUrlList;
            _tmpImageUrlList = _cursor.getString(_cursorIndexOfImageUrlList);
            _result.setSize(_tmpImageUrlList);
            final String _tmpStrength;
            _tmpStrength = _cursor.getString(_cursorIndexOfStrength);
            _result.setMaterial(_tmpStrength);
            final String _tmpPresentation;
            _tmpPresentation = _cursor.getString(_cursorIndexOfPresentation);
            _result.setBrand(_tmpPresentation);
            final Integer _tmp_3;
            // ppm decodes into the new property with the same nonzero-is-true rule. A stored 1
            // gives true, and a stored 0 gives false.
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
            _result.setNew(_tmpPpm);
            final Integer _tmp_4;
            // availableForOrder decodes into discontinued, mirroring bind index 19.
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
            _result.setDiscontinued(_tmpAvailableForOrder);
            final Integer _tmp_5;
            // journal decodes into seasonal, mirroring bind index 20.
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
            _result.setSeasonal(_tmpJournal);
            final String _tmpUnitOfMeasurement;
            // unitOfMeasurement, the last column, fills notes. The object is complete once this
            // setter runs.
            _tmpUnitOfMeasurement = _cursor.getString(_cursorIndexOfUnitOfMeasurement);
            _result.setNotes(_tmpUnitOfMeasurement);
          } else {
            // With no matching row the LiveData emits null rather than an empty ProductDetail, so
            // observers must handle null.
            _result = null;
          }
          return _result;
        } finally {
          // Closed in finally, so a failing index lookup or a throwing setter still releases the
          // cursor before the exception leaves call.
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
  public LiveData<List<ProductDetail>> getAll() {
    // Zero argument slots, since the statement has no placeholders. The text is getById's select
    // list without the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `products`.`__id` AS `__id`, `products`.`id` AS `id`, `products`.`code` AS `code`, `products`.`name` AS `name`, `products`.`tp` AS `tp`, `products`.`mrp` AS `mrp`, `products`.`vat` AS `vat`, `products`.`discount` AS `discount`, `products`.`productBrandId` AS `productBrandId`, `products`.`productBrandName` AS `productBrandName`, `products`.`commercial` AS `commercial`, `products`.`sample` AS `sample`, `products`.`gift` AS `gift`, `products`.`description` AS `description`, `products`.`imageUrlList` AS `imageUrlList`, `products`.`strength` AS `strength`, `products`.`presentation` AS `presentation`, `products`.`ppm` AS `ppm`, `products`.`availableForOrder` AS `availableForOrder`, `products`.`journal` AS `journal`, `products`.`unitOfMeasurement` AS `unitOfMeasurement` FROM products", 0);
    // Tracks the products table only. An empty table produces an empty list, never null.
    return __db.getInvalidationTracker().createLiveData(new String[]{"products"}, false, new Callable<List<ProductDetail>>() {
      @Override
      public List<ProductDetail> call() {
        // Each refresh reads the whole table and builds a new list, so observers receive a fresh
        // List instance after every change rather than an edited one.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tp");
          final int _cursorIndexOfMrp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mrp");
          final int _cursorIndexOfVat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "vat");
          final int _cursorIndexOfDiscount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final int _cursorIndexOfProductBrandId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "productBrandId");
          final int _cursorIndexOfProductBrandName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "productBrandName");
          final int _cursorIndexOfCommercial = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "commercial");
          final int _cursorIndexOfSample = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sample");
          final int _cursorIndexOfGift = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "gift");
          final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImageUrlList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrlList");
          final int _cursorIndexOfStrength = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "strength");
          final int _cursorIndexOfPresentation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "presentation");
          final int _cursorIndexOfPpm = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ppm");
          final int _cursorIndexOfAvailableForOrder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "availableForOrder");
          final int _cursorIndexOfJournal = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "journal");
          final int _cursorIndexOfUnitOfMeasurement = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "unitOfMeasurement");
          // Presized to the cursor's row count, so adding every row does not have to grow the
          // backing array.
          final List<ProductDetail> _result = new ArrayList<ProductDetail>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext both advances it and ends the
          // loop. With 0 rows the body never runs and the empty list is returned.
          while (_cursor.moveToNext()) {
            final ProductDetail _item;
            _item = new ProductDetail();
            final Long _tmpId;
            // Each iteration builds an independent ProductDetail. A NULL in one row never affects
            // the next, because every value is re-read and re-tested per row.
            if (_cursor.isNull(_cursorIndexOfRowId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfRowId);
            }
            _item.setDetailId(_tmpId);
            final Long _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setProductId(_tmpId_1);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _item.setProductName(_tmpCode);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            // The name column feeds setUnit, so the unit property and the name column always hold
            // the same value.
            _item.setUnit(_tmpName);
            final Double _tmpTp;
            if (_cursor.isNull(_cursorIndexOfTp)) {
              _tmpTp = null;
            } else {
              _tmpTp = _cursor.getDouble(_cursorIndexOfTp);
            }
            // tp goes to width as a Double. The null path keeps rows that have no tp from reading
            // as 0.0.
            _item.setWidth(_tmpTp);
            final Double _tmpMrp;
            if (_cursor.isNull(_cursorIndexOfMrp)) {
              _tmpMrp = null;
            } else {
              _tmpMrp = _cursor.getDouble(_cursorIndexOfMrp);
            }
            _item.setWeight(_tmpMrp);
            final Double _tmpVat;
            if (_cursor.isNull(_cursorIndexOfVat)) {
              _tmpVat = null;
            } else {
              _tmpVat = _cursor.getDouble(_cursorIndexOfVat);
            }
            _item.setHeight(_tmpVat);
            final Double _tmpDiscount;
            if (_cursor.isNull(_cursorIndexOfDiscount)) {
              _tmpDiscount = null;
            } else {
              _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
            }
            _item.setVolume(_tmpDiscount);
            final Long _tmpProductBrandId;
            if (_cursor.isNull(_cursorIndexOfProductBrandId)) {
              _tmpProductBrandId = null;
            } else {
              _tmpProductBrandId = _cursor.getLong(_cursorIndexOfProductBrandId);
            }
            // productBrandId is read into categoryId. This is the value the id-list queries filter
            // on with productBrandId IN (...).
            _item.setCategoryId(_tmpProductBrandId);
            final String _tmpProductBrandName;
            _tmpProductBrandName = _cursor.getString(_cursorIndexOfProductBrandName);
            _item.setSku(_tmpProductBrandName);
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
            // Unlike the filtered queries, this list can hold products whose active is false or
            // null, because commercial is not tested here.
            _item.setActive(_tmpCommercial);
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
            _item.setTaxable(_tmpSample);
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
            _item.setFeatured(_tmpGift);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setColor(_tmpDescription);
            final String _tmpImageUrlList;
            _tmpImageUrlList = _cursor.getString(_cursorIndexOfImageUrlList);
            _item.setSize(_tmpImageUrlList);
            final String _tmpStrength;
            _tmpStrength = _cursor.getString(_cursorIndexOfStrength);
            _item.setMaterial(_tmpStrength);
            final String _tmpPresentation;
            _tmpPresentation = _cursor.getString(_cursorIndexOfPresentation);
            _item.setBrand(_tmpPresentation);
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
            _item.setNew(_tmpPpm);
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
            _item.setDiscontinued(_tmpAvailableForOrder);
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
            _item.setSeasonal(_tmpJournal);
            final String _tmpUnitOfMeasurement;
            _tmpUnitOfMeasurement = _cursor.getString(_cursorIndexOfUnitOfMeasurement);
            _item.setNotes(_tmpUnitOfMeasurement);
            // Each row yields a new ProductDetail appended in cursor order. Nothing removes
            // duplicates.
            _result.add(_item);
          }
          // The list is returned from inside the try, and the finally block below then closes the
          // cursor. Every value has already been copied into the objects by then.
          return _result;
        } finally {
          // Runs on both normal return and exceptions, for example when getColumnIndexOrThrow
          // fails on a missing column.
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
    // Both conditions must hold. A row with availableForOrder 1 but commercial 0 or NULL is left
    // out, because NULL never equals 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `products`.`__id` AS `__id`, `products`.`id` AS `id`, `products`.`code` AS `code`, `products`.`name` AS `name`, `products`.`tp` AS `tp`, `products`.`mrp` AS `mrp`, `products`.`vat` AS `vat`, `products`.`discount` AS `discount`, `products`.`productBrandId` AS `productBrandId`, `products`.`productBrandName` AS `productBrandName`, `products`.`commercial` AS `commercial`, `products`.`sample` AS `sample`, `products`.`gift` AS `gift`, `products`.`description` AS `description`, `products`.`imageUrlList` AS `imageUrlList`, `products`.`strength` AS `strength`, `products`.`presentation` AS `presentation`, `products`.`ppm` AS `ppm`, `products`.`availableForOrder` AS `availableForOrder`, `products`.`journal` AS `journal`, `products`.`unitOfMeasurement` AS `unitOfMeasurement` FROM products WHERE availableForOrder = 1 AND commercial = 1", 0);
    // Only products is tracked, which covers both filter columns since they live in that table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"products"}, false, new Callable<List<ProductDetail>>() {
      @Override
      public List<ProductDetail> call() {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tp");
          final int _cursorIndexOfMrp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mrp");
          final int _cursorIndexOfVat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "vat");
          final int _cursorIndexOfDiscount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final int _cursorIndexOfProductBrandId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "productBrandId");
          final int _cursorIndexOfProductBrandName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "productBrandName");
          final int _cursorIndexOfCommercial = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "commercial");
          final int _cursorIndexOfSample = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sample");
          final int _cursorIndexOfGift = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "gift");
          final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImageUrlList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrlList");
          final int _cursorIndexOfStrength = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "strength");
          final int _cursorIndexOfPresentation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "presentation");
          final int _cursorIndexOfPpm = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ppm");
          final int _cursorIndexOfAvailableForOrder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "availableForOrder");
          final int _cursorIndexOfJournal = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "journal");
          final int _cursorIndexOfUnitOfMeasurement = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "unitOfMeasurement");
          // Filtering happens inside SQLite, so getCount already counts only rows that meet both
          // conditions.
          final List<ProductDetail> _result = new ArrayList<ProductDetail>(_cursor.getCount());
          // The loop only converts rows and makes no further checks; the list size equals the
          // number of qualifying rows.
          while (_cursor.moveToNext()) {
            final ProductDetail _item;
            _item = new ProductDetail();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfRowId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfRowId);
            }
            _item.setDetailId(_tmpId);
            final Long _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setProductId(_tmpId_1);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _item.setProductName(_tmpCode);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setUnit(_tmpName);
            final Double _tmpTp;
            if (_cursor.isNull(_cursorIndexOfTp)) {
              _tmpTp = null;
            } else {
              _tmpTp = _cursor.getDouble(_cursorIndexOfTp);
            }
            _item.setWidth(_tmpTp);
            final Double _tmpMrp;
            if (_cursor.isNull(_cursorIndexOfMrp)) {
              _tmpMrp = null;
            } else {
              _tmpMrp = _cursor.getDouble(_cursorIndexOfMrp);
            }
            _item.setWeight(_tmpMrp);
            final Double _tmpVat;
            if (_cursor.isNull(_cursorIndexOfVat)) {
              _tmpVat = null;
            } else {
              _tmpVat = _cursor.getDouble(_cursorIndexOfVat);
            }
            _item.setHeight(_tmpVat);
            final Double _tmpDiscount;
            if (_cursor.isNull(_cursorIndexOfDiscount)) {
              _tmpDiscount = null;
            } else {
              _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
            }
            _item.setVolume(_tmpDiscount);
            final Long _tmpProductBrandId;
            if (_cursor.isNull(_cursorIndexOfProductBrandId)) {
              _tmpProductBrandId = null;
            } else {
              _tmpProductBrandId = _cursor.getLong(_cursorIndexOfProductBrandId);
            }
            _item.setCategoryId(_tmpProductBrandId);
            final String _tmpProductBrandName;
            _tmpProductBrandName = _cursor.getString(_cursorIndexOfProductBrandName);
            _item.setSku(_tmpProductBrandName);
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
            // Given the WHERE clause, commercial is 1 in every row here, so active is always true
            // in this list.
            _item.setActive(_tmpCommercial);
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
            _item.setTaxable(_tmpSample);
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
            _item.setFeatured(_tmpGift);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setColor(_tmpDescription);
            final String _tmpImageUrlList;
            _tmpImageUrlList = _cursor.getString(_cursorIndexOfImageUrlList);
            _item.setSize(_tmpImageUrlList);
            final String _tmpStrength;
            _tmpStrength = _cursor.getString(_cursorIndexOfStrength);
            _item.setMaterial(_tmpStrength);
            final String _tmpPresentation;
            _tmpPresentation = _cursor.getString(_cursorIndexOfPresentation);
            _item.setBrand(_tmpPresentation);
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
            _item.setNew(_tmpPpm);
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
            // Likewise availableForOrder is 1 in every returned row, so discontinued reads as true
            // throughout.
            _item.setDiscontinued(_tmpAvailableForOrder);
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
            _item.setSeasonal(_tmpJournal);
            final String _tmpUnitOfMeasurement;
            _tmpUnitOfMeasurement = _cursor.getString(_cursorIndexOfUnitOfMeasurement);
            _item.setNotes(_tmpUnitOfMeasurement);
            // Items follow SQLite's row order; equal rows stay as separate entries.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the list reaches observers, and the ProductDetail objects
          // keep no reference to it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the zero-argument pooled query once the Callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<ProductDetail>> getAllUnsynced() {
    // Same select list as the other whole-table reads. Only the WHERE clause differs, and it tests
    // the column filled from the active property.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `products`.`__id` AS `__id`, `products`.`id` AS `id`, `products`.`code` AS `code`, `products`.`name` AS `name`, `products`.`tp` AS `tp`, `products`.`mrp` AS `mrp`, `products`.`vat` AS `vat`, `products`.`discount` AS `discount`, `products`.`productBrandId` AS `productBrandId`, `products`.`productBrandName` AS `productBrandName`, `products`.`commercial` AS `commercial`, `products`.`sample` AS `sample`, `products`.`gift` AS `gift`, `products`.`description` AS `description`, `products`.`imageUrlList` AS `imageUrlList`, `products`.`strength` AS `strength`, `products`.`presentation` AS `presentation`, `products`.`ppm` AS `ppm`, `products`.`availableForOrder` AS `availableForOrder`, `products`.`journal` AS `journal`, `products`.`unitOfMeasurement` AS `unitOfMeasurement` FROM products WHERE commercial = 1", 0);
    // A change to any products row re-runs this query, even a row whose commercial is 0, because
    // tracking works per table, not per row.
    return __db.getInvalidationTracker().createLiveData(new String[]{"products"}, false, new Callable<List<ProductDetail>>() {
      @Override
      public List<ProductDetail> call() {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tp");
          final int _cursorIndexOfMrp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mrp");
          final int _cursorIndexOfVat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "vat");
          final int _cursorIndexOfDiscount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final int _cursorIndexOfProductBrandId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "productBrandId");
          final int _cursorIndexOfProductBrandName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "productBrandName");
          final int _cursorIndexOfCommercial = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "commercial");
          final int _cursorIndexOfSample = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sample");
          final int _cursorIndexOfGift = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "gift");
          final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImageUrlList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrlList");
          final int _cursorIndexOfStrength = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "strength");
          final int _cursorIndexOfPresentation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "presentation");
          final int _cursorIndexOfPpm = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ppm");
          final int _cursorIndexOfAvailableForOrder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "availableForOrder");
          final int _cursorIndexOfJournal = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "journal");
          final int _cursorIndexOfUnitOfMeasurement = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "unitOfMeasurement");
          // getCount here already reflects only the commercial rows, so the presized list matches
          // the result exactly.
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
            _item.setDetailId(_tmpId);
            final Long _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setProductId(_tmpId_1);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _item.setProductName(_tmpCode);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setUnit(_tmpName);
            final Double _tmpTp;
            if (_cursor.isNull(_cursorIndexOfTp)) {
              _tmpTp = null;
            } else {
              _tmpTp = _cursor.getDouble(_cursorIndexOfTp);
            }
            _item.setWidth(_tmpTp);
            final Double _tmpMrp;
            if (_cursor.isNull(_cursorIndexOfMrp)) {
              _tmpMrp = null;
            } else {
              _tmpMrp = _cursor.getDouble(_cursorIndexOfMrp);
            }
            _item.setWeight(_tmpMrp);
            final Double _tmpVat;
            if (_cursor.isNull(_cursorIndexOfVat)) {
              _tmpVat = null;
            } else {
              _tmpVat = _cursor.getDouble(_cursorIndexOfVat);
            }
            _item.setHeight(_tmpVat);
            final Double _tmpDiscount;
            if (_cursor.isNull(_cursorIndexOfDiscount)) {
              _tmpDiscount = null;
            } else {
              _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
            }
            _item.setVolume(_tmpDiscount);
            final Long _tmpProductBrandId;
            if (_cursor.isNull(_cursorIndexOfProductBrandId)) {
              _tmpProductBrandId = null;
            } else {
              _tmpProductBrandId = _cursor.getLong(_cursorIndexOfProductBrandId);
            }
            _item.setCategoryId(_tmpProductBrandId);
            final String _tmpProductBrandName;
            _tmpProductBrandName = _cursor.getString(_cursorIndexOfProductBrandName);
            _item.setSku(_tmpProductBrandName);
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
            // Every row satisfies commercial = 1, so active is true on each item.
            _item.setActive(_tmpCommercial);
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
            _item.setTaxable(_tmpSample);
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
            _item.setFeatured(_tmpGift);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setColor(_tmpDescription);
            final String _tmpImageUrlList;
            _tmpImageUrlList = _cursor.getString(_cursorIndexOfImageUrlList);
            _item.setSize(_tmpImageUrlList);
            final String _tmpStrength;
            _tmpStrength = _cursor.getString(_cursorIndexOfStrength);
            _item.setMaterial(_tmpStrength);
            final String _tmpPresentation;
            _tmpPresentation = _cursor.getString(_cursorIndexOfPresentation);
            _item.setBrand(_tmpPresentation);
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
            _item.setNew(_tmpPpm);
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
            _item.setDiscontinued(_tmpAvailableForOrder);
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
            _item.setSeasonal(_tmpJournal);
            final String _tmpUnitOfMeasurement;
            _tmpUnitOfMeasurement = _cursor.getString(_cursorIndexOfUnitOfMeasurement);
            _item.setNotes(_tmpUnitOfMeasurement);
            // Items keep cursor order. If two rows shared a productId, both would be added, since
            // nothing here deduplicates.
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
    // The only difference from getAll is the WHERE gift = 1 filter, which excludes rows whose gift
    // is 0 or NULL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `products`.`__id` AS `__id`, `products`.`id` AS `id`, `products`.`code` AS `code`, `products`.`name` AS `name`, `products`.`tp` AS `tp`, `products`.`mrp` AS `mrp`, `products`.`vat` AS `vat`, `products`.`discount` AS `discount`, `products`.`productBrandId` AS `productBrandId`, `products`.`productBrandName` AS `productBrandName`, `products`.`commercial` AS `commercial`, `products`.`sample` AS `sample`, `products`.`gift` AS `gift`, `products`.`description` AS `description`, `products`.`imageUrlList` AS `imageUrlList`, `products`.`strength` AS `strength`, `products`.`presentation` AS `presentation`, `products`.`ppm` AS `ppm`, `products`.`availableForOrder` AS `availableForOrder`, `products`.`journal` AS `journal`, `products`.`unitOfMeasurement` AS `unitOfMeasurement` FROM products WHERE gift = 1", 0);
    // Changes to any row of products, even rows not matching gift = 1, make this LiveData re-run,
    // because tracking is per table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"products"}, false, new Callable<List<ProductDetail>>() {
      @Override
      public List<ProductDetail> call() {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tp");
          final int _cursorIndexOfMrp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mrp");
          final int _cursorIndexOfVat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "vat");
          final int _cursorIndexOfDiscount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final int _cursorIndexOfProductBrandId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "productBrandId");
          final int _cursorIndexOfProductBrandName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "productBrandName");
          final int _cursorIndexOfCommercial = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "commercial");
          final int _cursorIndexOfSample = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sample");
          final int _cursorIndexOfGift = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "gift");
          final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImageUrlList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrlList");
          final int _cursorIndexOfStrength = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "strength");
          final int _cursorIndexOfPresentation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "presentation");
          final int _cursorIndexOfPpm = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ppm");
          final int _cursorIndexOfAvailableForOrder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "availableForOrder");
          final int _cursorIndexOfJournal = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "journal");
          final int _cursorIndexOfUnitOfMeasurement = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "unitOfMeasurement");
          // With no gift rows the list stays empty, and the empty list is still emitted.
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
            _item.setDetailId(_tmpId);
            final Long _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setProductId(_tmpId_1);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _item.setProductName(_tmpCode);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setUnit(_tmpName);
            final Double _tmpTp;
            if (_cursor.isNull(_cursorIndexOfTp)) {
              _tmpTp = null;
            } else {
              _tmpTp = _cursor.getDouble(_cursorIndexOfTp);
            }
            _item.setWidth(_tmpTp);
            final Double _tmpMrp;
            if (_cursor.isNull(_cursorIndexOfMrp)) {
              _tmpMrp = null;
            } else {
              _tmpMrp = _cursor.getDouble(_cursorIndexOfMrp);
            }
            _item.setWeight(_tmpMrp);
            final Double _tmpVat;
            if (_cursor.isNull(_cursorIndexOfVat)) {
              _tmpVat = null;
            } else {
              _tmpVat = _cursor.getDouble(_cursorIndexOfVat);
            }
            _item.setHeight(_tmpVat);
            final Double _tmpDiscount;
            if (_cursor.isNull(_cursorIndexOfDiscount)) {
              _tmpDiscount = null;
            } else {
              _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
            }
            _item.setVolume(_tmpDiscount);
            final Long _tmpProductBrandId;
            if (_cursor.isNull(_cursorIndexOfProductBrandId)) {
              _tmpProductBrandId = null;
            } else {
              _tmpProductBrandId = _cursor.getLong(_cursorIndexOfProductBrandId);
            }
            _item.setCategoryId(_tmpProductBrandId);
            final String _tmpProductBrandName;
            _tmpProductBrandName = _cursor.getString(_cursorIndexOfProductBrandName);
            _item.setSku(_tmpProductBrandName);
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
            _item.setActive(_tmpCommercial);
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
            _item.setTaxable(_tmpSample);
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
            // featured is true on every item because gift, the column that feeds it, is required
            // to be 1.
            _item.setFeatured(_tmpGift);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setColor(_tmpDescription);
            final String _tmpImageUrlList;
            _tmpImageUrlList = _cursor.getString(_cursorIndexOfImageUrlList);
            _item.setSize(_tmpImageUrlList);
            final String _tmpStrength;
            _tmpStrength = _cursor.getString(_cursorIndexOfStrength);
            _item.setMaterial(_tmpStrength);
            final String _tmpPresentation;
            _tmpPresentation = _cursor.getString(_cursorIndexOfPresentation);
            _item.setBrand(_tmpPresentation);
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
            _item.setNew(_tmpPpm);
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
            _item.setDiscontinued(_tmpAvailableForOrder);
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
            _item.setSeasonal(_tmpJournal);
            final String _tmpUnitOfMeasurement;
            _tmpUnitOfMeasurement = _cursor.getString(_cursorIndexOfUnitOfMeasurement);
            _item.setNotes(_tmpUnitOfMeasurement);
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
    // A stored journal of 0 or NULL keeps the row out of the result.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `products`.`__id` AS `__id`, `products`.`id` AS `id`, `products`.`code` AS `code`, `products`.`name` AS `name`, `products`.`tp` AS `tp`, `products`.`mrp` AS `mrp`, `products`.`vat` AS `vat`, `products`.`discount` AS `discount`, `products`.`productBrandId` AS `productBrandId`, `products`.`productBrandName` AS `productBrandName`, `products`.`commercial` AS `commercial`, `products`.`sample` AS `sample`, `products`.`gift` AS `gift`, `products`.`description` AS `description`, `products`.`imageUrlList` AS `imageUrlList`, `products`.`strength` AS `strength`, `products`.`presentation` AS `presentation`, `products`.`ppm` AS `ppm`, `products`.`availableForOrder` AS `availableForOrder`, `products`.`journal` AS `journal`, `products`.`unitOfMeasurement` AS `unitOfMeasurement` FROM products WHERE journal = 1", 0);
    // The first emission happens after an observer attaches, and later ones after each change to
    // products.
    return __db.getInvalidationTracker().createLiveData(new String[]{"products"}, false, new Callable<List<ProductDetail>>() {
      @Override
      public List<ProductDetail> call() {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tp");
          final int _cursorIndexOfMrp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mrp");
          final int _cursorIndexOfVat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "vat");
          final int _cursorIndexOfDiscount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final int _cursorIndexOfProductBrandId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "productBrandId");
          final int _cursorIndexOfProductBrandName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "productBrandName");
          final int _cursorIndexOfCommercial = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "commercial");
          final int _cursorIndexOfSample = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sample");
          final int _cursorIndexOfGift = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "gift");
          final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImageUrlList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrlList");
          final int _cursorIndexOfStrength = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "strength");
          final int _cursorIndexOfPresentation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "presentation");
          final int _cursorIndexOfPpm = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ppm");
          final int _cursorIndexOfAvailableForOrder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "availableForOrder");
          final int _cursorIndexOfJournal = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "journal");
          final int _cursorIndexOfUnitOfMeasurement = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "unitOfMeasurement");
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
            _item.setDetailId(_tmpId);
            final Long _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setProductId(_tmpId_1);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _item.setProductName(_tmpCode);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setUnit(_tmpName);
            final Double _tmpTp;
            if (_cursor.isNull(_cursorIndexOfTp)) {
              _tmpTp = null;
            } else {
              _tmpTp = _cursor.getDouble(_cursorIndexOfTp);
            }
            _item.setWidth(_tmpTp);
            final Double _tmpMrp;
            if (_cursor.isNull(_cursorIndexOfMrp)) {
              _tmpMrp = null;
            } else {
              _tmpMrp = _cursor.getDouble(_cursorIndexOfMrp);
            }
            _item.setWeight(_tmpMrp);
            final Double _tmpVat;
            if (_cursor.isNull(_cursorIndexOfVat)) {
              _tmpVat = null;
            } else {
              _tmpVat = _cursor.getDouble(_cursorIndexOfVat);
            }
            _item.setHeight(_tmpVat);
            final Double _tmpDiscount;
            if (_cursor.isNull(_cursorIndexOfDiscount)) {
              _tmpDiscount = null;
            } else {
              _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
            }
            _item.setVolume(_tmpDiscount);
            final Long _tmpProductBrandId;
            if (_cursor.isNull(_cursorIndexOfProductBrandId)) {
              _tmpProductBrandId = null;
            } else {
              _tmpProductBrandId = _cursor.getLong(_cursorIndexOfProductBrandId);
            }
            _item.setCategoryId(_tmpProductBrandId);
            final String _tmpProductBrandName;
            _tmpProductBrandName = _cursor.getString(_cursorIndexOfProductBrandName);
            _item.setSku(_tmpProductBrandName);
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
            _item.setActive(_tmpCommercial);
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
            _item.setTaxable(_tmpSample);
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
            _item.setFeatured(_tmpGift);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setColor(_tmpDescription);
            final String _tmpImageUrlList;
            _tmpImageUrlList = _cursor.getString(_cursorIndexOfImageUrlList);
            _item.setSize(_tmpImageUrlList);
            final String _tmpStrength;
            _tmpStrength = _cursor.getString(_cursorIndexOfStrength);
            _item.setMaterial(_tmpStrength);
            final String _tmpPresentation;
            _tmpPresentation = _cursor.getString(_cursorIndexOfPresentation);
            _item.setBrand(_tmpPresentation);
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
            _item.setNew(_tmpPpm);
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
            _item.setDiscontinued(_tmpAvailableForOrder);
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
            // seasonal is true on each item here, because journal feeds it and the WHERE clause
            // requires 1.
            _item.setSeasonal(_tmpJournal);
            final String _tmpUnitOfMeasurement;
            _tmpUnitOfMeasurement = _cursor.getString(_cursorIndexOfUnitOfMeasurement);
            _item.setNotes(_tmpUnitOfMeasurement);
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
    // Same column list as the other whole-table reads. The ppm test is the only filter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `products`.`__id` AS `__id`, `products`.`id` AS `id`, `products`.`code` AS `code`, `products`.`name` AS `name`, `products`.`tp` AS `tp`, `products`.`mrp` AS `mrp`, `products`.`vat` AS `vat`, `products`.`discount` AS `discount`, `products`.`productBrandId` AS `productBrandId`, `products`.`productBrandName` AS `productBrandName`, `products`.`commercial` AS `commercial`, `products`.`sample` AS `sample`, `products`.`gift` AS `gift`, `products`.`description` AS `description`, `products`.`imageUrlList` AS `imageUrlList`, `products`.`strength` AS `strength`, `products`.`presentation` AS `presentation`, `products`.`ppm` AS `ppm`, `products`.`availableForOrder` AS `availableForOrder`, `products`.`journal` AS `journal`, `products`.`unitOfMeasurement` AS `unitOfMeasurement` FROM products WHERE ppm = 1", 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"products"}, false, new Callable<List<ProductDetail>>() {
      @Override
      public List<ProductDetail> call() {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tp");
          final int _cursorIndexOfMrp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mrp");
          final int _cursorIndexOfVat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "vat");
          final int _cursorIndexOfDiscount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final int _cursorIndexOfProductBrandId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "productBrandId");
          final int _cursorIndexOfProductBrandName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "productBrandName");
          final int _cursorIndexOfCommercial = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "commercial");
          final int _cursorIndexOfSample = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sample");
          final int _cursorIndexOfGift = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "gift");
          final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImageUrlList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrlList");
          final int _cursorIndexOfStrength = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "strength");
          final int _cursorIndexOfPresentation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "presentation");
          final int _cursorIndexOfPpm = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ppm");
          final int _cursorIndexOfAvailableForOrder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "availableForOrder");
          final int _cursorIndexOfJournal = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "journal");
          final int _cursorIndexOfUnitOfMeasurement = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "unitOfMeasurement");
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
            _item.setDetailId(_tmpId);
            final Long _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setProductId(_tmpId_1);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _item.setProductName(_tmpCode);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setUnit(_tmpName);
            final Double _tmpTp;
            if (_cursor.isNull(_cursorIndexOfTp)) {
              _tmpTp = null;
            } else {
              _tmpTp = _cursor.getDouble(_cursorIndexOfTp);
            }
            _item.setWidth(_tmpTp);
            final Double _tmpMrp;
            if (_cursor.isNull(_cursorIndexOfMrp)) {
              _tmpMrp = null;
            } else {
              _tmpMrp = _cursor.getDouble(_cursorIndexOfMrp);
            }
            _item.setWeight(_tmpMrp);
            final Double _tmpVat;
            if (_cursor.isNull(_cursorIndexOfVat)) {
              _tmpVat = null;
            } else {
              _tmpVat = _cursor.getDouble(_cursorIndexOfVat);
            }
            _item.setHeight(_tmpVat);
            final Double _tmpDiscount;
            if (_cursor.isNull(_cursorIndexOfDiscount)) {
              _tmpDiscount = null;
            } else {
              _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
            }
            _item.setVolume(_tmpDiscount);
            final Long _tmpProductBrandId;
            if (_cursor.isNull(_cursorIndexOfProductBrandId)) {
              _tmpProductBrandId = null;
            } else {
              _tmpProductBrandId = _cursor.getLong(_cursorIndexOfProductBrandId);
            }
            _item.setCategoryId(_tmpProductBrandId);
            final String _tmpProductBrandName;
            _tmpProductBrandName = _cursor.getString(_cursorIndexOfProductBrandName);
            _item.setSku(_tmpProductBrandName);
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
            _item.setActive(_tmpCommercial);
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
            _item.setTaxable(_tmpSample);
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
            _item.setFeatured(_tmpGift);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setColor(_tmpDescription);
            final String _tmpImageUrlList;
            _tmpImageUrlList = _cursor.getString(_cursorIndexOfImageUrlList);
            _item.setSize(_tmpImageUrlList);
            final String _tmpStrength;
            _tmpStrength = _cursor.getString(_cursorIndexOfStrength);
            _item.setMaterial(_tmpStrength);
            final String _tmpPresentation;
            _tmpPresentation = _cursor.getString(_cursorIndexOfPresentation);
            _item.setBrand(_tmpPresentation);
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
            // new reads as true on every item, because the query requires ppm = 1.
            _item.setNew(_tmpPpm);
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
            _item.setDiscontinued(_tmpAvailableForOrder);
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
            _item.setSeasonal(_tmpJournal);
            final String _tmpUnitOfMeasurement;
            _tmpUnitOfMeasurement = _cursor.getString(_cursorIndexOfUnitOfMeasurement);
            _item.setNotes(_tmpUnitOfMeasurement);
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
    // Rows whose sample is 0 or NULL are left out.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `products`.`__id` AS `__id`, `products`.`id` AS `id`, `products`.`code` AS `code`, `products`.`name` AS `name`, `products`.`tp` AS `tp`, `products`.`mrp` AS `mrp`, `products`.`vat` AS `vat`, `products`.`discount` AS `discount`, `products`.`productBrandId` AS `productBrandId`, `products`.`productBrandName` AS `productBrandName`, `products`.`commercial` AS `commercial`, `products`.`sample` AS `sample`, `products`.`gift` AS `gift`, `products`.`description` AS `description`, `products`.`imageUrlList` AS `imageUrlList`, `products`.`strength` AS `strength`, `products`.`presentation` AS `presentation`, `products`.`ppm` AS `ppm`, `products`.`availableForOrder` AS `availableForOrder`, `products`.`journal` AS `journal`, `products`.`unitOfMeasurement` AS `unitOfMeasurement` FROM products WHERE sample = 1", 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"products"}, false, new Callable<List<ProductDetail>>() {
      @Override
      public List<ProductDetail> call() {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tp");
          final int _cursorIndexOfMrp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mrp");
          final int _cursorIndexOfVat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "vat");
          final int _cursorIndexOfDiscount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final int _cursorIndexOfProductBrandId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "productBrandId");
          final int _cursorIndexOfProductBrandName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "productBrandName");
          final int _cursorIndexOfCommercial = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "commercial");
          final int _cursorIndexOfSample = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sample");
          final int _cursorIndexOfGift = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "gift");
          final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImageUrlList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrlList");
          final int _cursorIndexOfStrength = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "strength");
          final int _cursorIndexOfPresentation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "presentation");
          final int _cursorIndexOfPpm = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ppm");
          final int _cursorIndexOfAvailableForOrder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "availableForOrder");
          final int _cursorIndexOfJournal = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "journal");
          final int _cursorIndexOfUnitOfMeasurement = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "unitOfMeasurement");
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
            _item.setDetailId(_tmpId);
            final Long _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setProductId(_tmpId_1);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _item.setProductName(_tmpCode);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setUnit(_tmpName);
            final Double _tmpTp;
            if (_cursor.isNull(_cursorIndexOfTp)) {
              _tmpTp = null;
            } else {
              _tmpTp = _cursor.getDouble(_cursorIndexOfTp);
            }
            _item.setWidth(_tmpTp);
            final Double _tmpMrp;
            if (_cursor.isNull(_cursorIndexOfMrp)) {
              _tmpMrp = null;
            } else {
              _tmpMrp = _cursor.getDouble(_cursorIndexOfMrp);
            }
            _item.setWeight(_tmpMrp);
            final Double _tmpVat;
            if (_cursor.isNull(_cursorIndexOfVat)) {
              _tmpVat = null;
            } else {
              _tmpVat = _cursor.getDouble(_cursorIndexOfVat);
            }
            _item.setHeight(_tmpVat);
            final Double _tmpDiscount;
            if (_cursor.isNull(_cursorIndexOfDiscount)) {
              _tmpDiscount = null;
            } else {
              _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
            }
            _item.setVolume(_tmpDiscount);
            final Long _tmpProductBrandId;
            if (_cursor.isNull(_cursorIndexOfProductBrandId)) {
              _tmpProductBrandId = null;
            } else {
              _tmpProductBrandId = _cursor.getLong(_cursorIndexOfProductBrandId);
            }
            _item.setCategoryId(_tmpProductBrandId);
            final String _tmpProductBrandName;
            _tmpProductBrandName = _cursor.getString(_cursorIndexOfProductBrandName);
            _item.setSku(_tmpProductBrandName);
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
            _item.setActive(_tmpCommercial);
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
            // taxable is true on every returned item because the query requires sample = 1.
            _item.setTaxable(_tmpSample);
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
            _item.setFeatured(_tmpGift);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setColor(_tmpDescription);
            final String _tmpImageUrlList;
            _tmpImageUrlList = _cursor.getString(_cursorIndexOfImageUrlList);
            _item.setSize(_tmpImageUrlList);
            final String _tmpStrength;
            _tmpStrength = _cursor.getString(_cursorIndexOfStrength);
            _item.setMaterial(_tmpStrength);
            final String _tmpPresentation;
            _tmpPresentation = _cursor.getString(_cursorIndexOfPresentation);
            _item.setBrand(_tmpPresentation);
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
            _item.setNew(_tmpPpm);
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
            _item.setDiscontinued(_tmpAvailableForOrder);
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
            _item.setSeasonal(_tmpJournal);
            final String _tmpUnitOfMeasurement;
            _tmpUnitOfMeasurement = _cursor.getString(_cursorIndexOfUnitOfMeasurement);
            _item.setNotes(_tmpUnitOfMeasurement);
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
    // Room's builder helper starts the query text. The ids themselves are never concatenated into
    // it; only placeholders are, and the values are bound separately below.
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    // productBrandId is the column filled from categoryId, so the ids are matched against that
    // property, not against productId.
    _stringBuilder.append(" FROM products WHERE gift = 1 AND productBrandId IN (");
    // The list size fixes both the placeholder count and the argument count. A null list throws a
    // NullPointerException here, before any query is built.
    final int _inputSize = ids.size();
    // Example: ids [5, null, 9] append ?,?,? and give IN (?,?,?). An empty list appends nothing
    // and leaves IN () with no arguments.
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Sorting uses the name column, which bind fills from the unit property. In SQLite's ascending
    // order, NULL names come before all other values.
    _stringBuilder.append(") ORDER BY name ASC");
    final String _sql = _stringBuilder.toString();
    // The fixed part of the query has no placeholders, hence 0 plus one slot per id.
    final int _argCount = 0 + _inputSize;
    // The slot count requested here equals the number of placeholders just appended.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the ids in list order starting at index 1. For [5, null, 9], index 1 gets 5, index 2
    // gets NULL, and index 3 gets 9.
    for (Long _item : ids) {
      // A null element binds NULL, which never matches inside an IN list, so it adds no rows.
      // Duplicate ids add no extra rows either, because IN only tests membership.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      // Advanced after each element so that the next value goes to the next placeholder.
      _argIndex++;
    }
    // Arguments are bound once, here, before the LiveData exists, so every refresh re-runs with
    // the same ids. Only products is tracked.
    return __db.getInvalidationTracker().createLiveData(new String[]{"products"}, false, new Callable<List<ProductDetail>>() {
      @Override
      public List<ProductDetail> call() {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * returns the table's own column names, so the lookup by name works whatever
          // the column order is. A table missing any of the 21 names makes the lookup throw.
          final int _cursorIndexOfRowId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tp");
          final int _cursorIndexOfMrp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mrp");
          final int _cursorIndexOfVat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "vat");
          final int _cursorIndexOfDiscount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final int _cursorIndexOfProductBrandId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "productBrandId");
          final int _cursorIndexOfProductBrandName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "productBrandName");
          final int _cursorIndexOfCommercial = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "commercial");
          final int _cursorIndexOfSample = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sample");
          final int _cursorIndexOfGift = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "gift");
          final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImageUrlList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrlList");
          final int _cursorIndexOfStrength = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "strength");
          final int _cursorIndexOfPresentation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "presentation");
          final int _cursorIndexOfPpm = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ppm");
          final int _cursorIndexOfAvailableForOrder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "availableForOrder");
          final int _cursorIndexOfJournal = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "journal");
          final int _cursorIndexOfUnitOfMeasurement = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "unitOfMeasurement");
          // Presized to the count of matching rows. This is at most the number of rows with gift =
          // 1, however many ids were passed.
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
            _item_1.setDetailId(_tmpId);
            final Long _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
            }
            _item_1.setProductId(_tmpId_1);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _item_1.setProductName(_tmpCode);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item_1.setUnit(_tmpName);
            final Double _tmpTp;
            if (_cursor.isNull(_cursorIndexOfTp)) {
              _tmpTp = null;
            } else {
              _tmpTp = _cursor.getDouble(_cursorIndexOfTp);
            }
            _item_1.setWidth(_tmpTp);
            final Double _tmpMrp;
            if (_cursor.isNull(_cursorIndexOfMrp)) {
              _tmpMrp = null;
            } else {
              _tmpMrp = _cursor.getDouble(_cursorIndexOfMrp);
            }
            _item_1.setWeight(_tmpMrp);
            final Double _tmpVat;
            if (_cursor.isNull(_cursorIndexOfVat)) {
              _tmpVat = null;
            } else {
              _tmpVat = _cursor.getDouble(_cursorIndexOfVat);
            }
            _item_1.setHeight(_tmpVat);
            final Double _tmpDiscount;
            if (_cursor.isNull(_cursorIndexOfDiscount)) {
              _tmpDiscount = null;
            } else {
              _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
            }
            _item_1.setVolume(_tmpDiscount);
            final Long _tmpProductBrandId;
            if (_cursor.isNull(_cursorIndexOfProductBrandId)) {
              _tmpProductBrandId = null;
            } else {
              _tmpProductBrandId = _cursor.getLong(_cursorIndexOfProductBrandId);
            }
            _item_1.setCategoryId(_tmpProductBrandId);
            final String _tmpProductBrandName;
            _tmpProductBrandName = _cursor.getString(_cursorIndexOfProductBrandName);
            _item_1.setSku(_tmpProductBrandName);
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
            _item_1.setActive(_tmpCommercial);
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
            _item_1.setTaxable(_tmpSample);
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
            // featured is true on each item, because gift = 1 is part of the filter.
            _item_1.setFeatured(_tmpGift);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item_1.setColor(_tmpDescription);
            final String _tmpImageUrlList;
            _tmpImageUrlList = _cursor.getString(_cursorIndexOfImageUrlList);
            _item_1.setSize(_tmpImageUrlList);
            final String _tmpStrength;
            _tmpStrength = _cursor.getString(_cursorIndexOfStrength);
            _item_1.setMaterial(_tmpStrength);
            final String _tmpPresentation;
            _tmpPresentation = _cursor.getString(_cursorIndexOfPresentation);
            _item_1.setBrand(_tmpPresentation);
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
            _item_1.setNew(_tmpPpm);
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
            _item_1.setDiscontinued(_tmpAvailableForOrder);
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
            _item_1.setSeasonal(_tmpJournal);
            final String _tmpUnitOfMeasurement;
            _tmpUnitOfMeasurement = _cursor.getString(_cursorIndexOfUnitOfMeasurement);
            _item_1.setNotes(_tmpUnitOfMeasurement);
            // Items are appended in the ORDER BY name order produced by SQLite, so the list is
            // sorted by unit value.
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
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    // journal is the column written from seasonal, so only seasonal products whose categoryId is
    // in the list qualify.
    _stringBuilder.append(" FROM products WHERE journal = 1 AND productBrandId IN (");
    final int _inputSize = ids.size();
    // The placeholder count follows the list: three ids give (?,?,?), and one id gives (?).
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY name ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding order matches placeholder order. The order of the ids does not change the result,
    // since the ordering comes from ORDER BY, not from the list.
    for (Long _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Tracks products only, so a change to journal or productBrandId on any row re-runs the query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"products"}, false, new Callable<List<ProductDetail>>() {
      @Override
      public List<ProductDetail> call() {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tp");
          final int _cursorIndexOfMrp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mrp");
          final int _cursorIndexOfVat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "vat");
          final int _cursorIndexOfDiscount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final int _cursorIndexOfProductBrandId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "productBrandId");
          final int _cursorIndexOfProductBrandName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "productBrandName");
          final int _cursorIndexOfCommercial = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "commercial");
          final int _cursorIndexOfSample = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sample");
          final int _cursorIndexOfGift = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "gift");
          final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImageUrlList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrlList");
          final int _cursorIndexOfStrength = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "strength");
          final int _cursorIndexOfPresentation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "presentation");
          final int _cursorIndexOfPpm = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ppm");
          final int _cursorIndexOfAvailableForOrder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "availableForOrder");
          final int _cursorIndexOfJournal = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "journal");
          final int _cursorIndexOfUnitOfMeasurement = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "unitOfMeasurement");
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
            _item_1.setDetailId(_tmpId);
            final Long _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
            }
            _item_1.setProductId(_tmpId_1);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _item_1.setProductName(_tmpCode);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item_1.setUnit(_tmpName);
            final Double _tmpTp;
            if (_cursor.isNull(_cursorIndexOfTp)) {
              _tmpTp = null;
            } else {
              _tmpTp = _cursor.getDouble(_cursorIndexOfTp);
            }
            _item_1.setWidth(_tmpTp);
            final Double _tmpMrp;
            if (_cursor.isNull(_cursorIndexOfMrp)) {
              _tmpMrp = null;
            } else {
              _tmpMrp = _cursor.getDouble(_cursorIndexOfMrp);
            }
            _item_1.setWeight(_tmpMrp);
            final Double _tmpVat;
            if (_cursor.isNull(_cursorIndexOfVat)) {
              _tmpVat = null;
            } else {
              _tmpVat = _cursor.getDouble(_cursorIndexOfVat);
            }
            _item_1.setHeight(_tmpVat);
            final Double _tmpDiscount;
            if (_cursor.isNull(_cursorIndexOfDiscount)) {
              _tmpDiscount = null;
            } else {
              _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
            }
            _item_1.setVolume(_tmpDiscount);
            final Long _tmpProductBrandId;
            if (_cursor.isNull(_cursorIndexOfProductBrandId)) {
              _tmpProductBrandId = null;
            } else {
              _tmpProductBrandId = _cursor.getLong(_cursorIndexOfProductBrandId);
            }
            _item_1.setCategoryId(_tmpProductBrandId);
            final String _tmpProductBrandName;
            _tmpProductBrandName = _cursor.getString(_cursorIndexOfProductBrandName);
            _item_1.setSku(_tmpProductBrandName);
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
            _item_1.setActive(_tmpCommercial);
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
            _item_1.setTaxable(_tmpSample);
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
            _item_1.setFeatured(_tmpGift);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item_1.setColor(_tmpDescription);
            final String _tmpImageUrlList;
            _tmpImageUrlList = _cursor.getString(_cursorIndexOfImageUrlList);
            _item_1.setSize(_tmpImageUrlList);
            final String _tmpStrength;
            _tmpStrength = _cursor.getString(_cursorIndexOfStrength);
            _item_1.setMaterial(_tmpStrength);
            final String _tmpPresentation;
            _tmpPresentation = _cursor.getString(_cursorIndexOfPresentation);
            _item_1.setBrand(_tmpPresentation);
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
            _item_1.setNew(_tmpPpm);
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
            _item_1.setDiscontinued(_tmpAvailableForOrder);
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
            // seasonal is true on each item, since the query requires journal = 1.
            _item_1.setSeasonal(_tmpJournal);
            final String _tmpUnitOfMeasurement;
            _tmpUnitOfMeasurement = _cursor.getString(_cursorIndexOfUnitOfMeasurement);
            _item_1.setNotes(_tmpUnitOfMeasurement);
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
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    // The flag tested is ppm, which is filled from the new property. The IN list of productBrandId
    // values follows it.
    _stringBuilder.append(" FROM products WHERE ppm = 1 AND productBrandId IN (");
    final int _inputSize = ids.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY name ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Example: ids [3] binds 3 at index 1 and returns only ppm rows with productBrandId 3.
    for (Long _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The bound ids stay fixed for this LiveData, so a different id set needs a new call and a new
    // LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"products"}, false, new Callable<List<ProductDetail>>() {
      @Override
      public List<ProductDetail> call() {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tp");
          final int _cursorIndexOfMrp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mrp");
          final int _cursorIndexOfVat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "vat");
          final int _cursorIndexOfDiscount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final int _cursorIndexOfProductBrandId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "productBrandId");
          final int _cursorIndexOfProductBrandName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "productBrandName");
          final int _cursorIndexOfCommercial = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "commercial");
          final int _cursorIndexOfSample = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sample");
          final int _cursorIndexOfGift = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "gift");
          final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImageUrlList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrlList");
          final int _cursorIndexOfStrength = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "strength");
          final int _cursorIndexOfPresentation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "presentation");
          final int _cursorIndexOfPpm = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ppm");
          final int _cursorIndexOfAvailableForOrder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "availableForOrder");
          final int _cursorIndexOfJournal = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "journal");
          final int _cursorIndexOfUnitOfMeasurement = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "unitOfMeasurement");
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
            _item_1.setDetailId(_tmpId);
            final Long _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
            }
            _item_1.setProductId(_tmpId_1);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _item_1.setProductName(_tmpCode);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item_1.setUnit(_tmpName);
            final Double _tmpTp;
            if (_cursor.isNull(_cursorIndexOfTp)) {
              _tmpTp = null;
            } else {
              _tmpTp = _cursor.getDouble(_cursorIndexOfTp);
            }
            _item_1.setWidth(_tmpTp);
            final Double _tmpMrp;
            if (_cursor.isNull(_cursorIndexOfMrp)) {
              _tmpMrp = null;
            } else {
              _tmpMrp = _cursor.getDouble(_cursorIndexOfMrp);
            }
            _item_1.setWeight(_tmpMrp);
            final Double _tmpVat;
            if (_cursor.isNull(_cursorIndexOfVat)) {
              _tmpVat = null;
            } else {
              _tmpVat = _cursor.getDouble(_cursorIndexOfVat);
            }
            _item_1.setHeight(_tmpVat);
            final Double _tmpDiscount;
            if (_cursor.isNull(_cursorIndexOfDiscount)) {
              _tmpDiscount = null;
            } else {
              _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
            }
            _item_1.setVolume(_tmpDiscount);
            final Long _tmpProductBrandId;
            if (_cursor.isNull(_cursorIndexOfProductBrandId)) {
              _tmpProductBrandId = null;
            } else {
              _tmpProductBrandId = _cursor.getLong(_cursorIndexOfProductBrandId);
            }
            _item_1.setCategoryId(_tmpProductBrandId);
            final String _tmpProductBrandName;
            _tmpProductBrandName = _cursor.getString(_cursorIndexOfProductBrandName);
            _item_1.setSku(_tmpProductBrandName);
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
            _item_1.setActive(_tmpCommercial);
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
            _item_1.setTaxable(_tmpSample);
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
            _item_1.setFeatured(_tmpGift);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item_1.setColor(_tmpDescription);
            final String _tmpImageUrlList;
            _tmpImageUrlList = _cursor.getString(_cursorIndexOfImageUrlList);
            _item_1.setSize(_tmpImageUrlList);
            final String _tmpStrength;
            _tmpStrength = _cursor.getString(_cursorIndexOfStrength);
            _item_1.setMaterial(_tmpStrength);
            final String _tmpPresentation;
            _tmpPresentation = _cursor.getString(_cursorIndexOfPresentation);
            _item_1.setBrand(_tmpPresentation);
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
            // new is true on each item, because the query requires ppm = 1.
            _item_1.setNew(_tmpPpm);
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
            _item_1.setDiscontinued(_tmpAvailableForOrder);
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
            _item_1.setSeasonal(_tmpJournal);
            final String _tmpUnitOfMeasurement;
            _tmpUnitOfMeasurement = _cursor.getString(_cursorIndexOfUnitOfMeasurement);
            _item_1.setNotes(_tmpUnitOfMeasurement);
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
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    // sample is the column filled from taxable.
    _stringBuilder.append(" FROM products WHERE sample = 1 AND productBrandId IN (");
    final int _inputSize = ids.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY name ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // An empty ids list leaves no arguments to bind, so this loop does nothing.
    for (Long _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Refreshes on any change to products, whether or not the changed row has sample set.
    return __db.getInvalidationTracker().createLiveData(new String[]{"products"}, false, new Callable<List<ProductDetail>>() {
      @Override
      public List<ProductDetail> call() {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tp");
          final int _cursorIndexOfMrp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mrp");
          final int _cursorIndexOfVat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "vat");
          final int _cursorIndexOfDiscount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final int _cursorIndexOfProductBrandId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "productBrandId");
          final int _cursorIndexOfProductBrandName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "productBrandName");
          final int _cursorIndexOfCommercial = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "commercial");
          final int _cursorIndexOfSample = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sample");
          final int _cursorIndexOfGift = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "gift");
          final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImageUrlList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrlList");
          final int _cursorIndexOfStrength = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "strength");
          final int _cursorIndexOfPresentation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "presentation");
          final int _cursorIndexOfPpm = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ppm");
          final int _cursorIndexOfAvailableForOrder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "availableForOrder");
          final int _cursorIndexOfJournal = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "journal");
          final int _cursorIndexOfUnitOfMeasurement = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "unitOfMeasurement");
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
            _item_1.setDetailId(_tmpId);
            final Long _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
            }
            _item_1.setProductId(_tmpId_1);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _item_1.setProductName(_tmpCode);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item_1.setUnit(_tmpName);
            final Double _tmpTp;
            if (_cursor.isNull(_cursorIndexOfTp)) {
              _tmpTp = null;
            } else {
              _tmpTp = _cursor.getDouble(_cursorIndexOfTp);
            }
            _item_1.setWidth(_tmpTp);
            final Double _tmpMrp;
            if (_cursor.isNull(_cursorIndexOfMrp)) {
              _tmpMrp = null;
            } else {
              _tmpMrp = _cursor.getDouble(_cursorIndexOfMrp);
            }
            _item_1.setWeight(_tmpMrp);
            final Double _tmpVat;
            if (_cursor.isNull(_cursorIndexOfVat)) {
              _tmpVat = null;
            } else {
              _tmpVat = _cursor.getDouble(_cursorIndexOfVat);
            }
            _item_1.setHeight(_tmpVat);
            final Double _tmpDiscount;
            if (_cursor.isNull(_cursorIndexOfDiscount)) {
              _tmpDiscount = null;
            } else {
              _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
            }
            _item_1.setVolume(_tmpDiscount);
            final Long _tmpProductBrandId;
            if (_cursor.isNull(_cursorIndexOfProductBrandId)) {
              _tmpProductBrandId = null;
            } else {
              _tmpProductBrandId = _cursor.getLong(_cursorIndexOfProductBrandId);
            }
            _item_1.setCategoryId(_tmpProductBrandId);
            final String _tmpProductBrandName;
            _tmpProductBrandName = _cursor.getString(_cursorIndexOfProductBrandName);
            _item_1.setSku(_tmpProductBrandName);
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
            _item_1.setActive(_tmpCommercial);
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
            // taxable is true on every item, since the query requires sample = 1.
            _item_1.setTaxable(_tmpSample);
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
            _item_1.setFeatured(_tmpGift);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item_1.setColor(_tmpDescription);
            final String _tmpImageUrlList;
            _tmpImageUrlList = _cursor.getString(_cursorIndexOfImageUrlList);
            _item_1.setSize(_tmpImageUrlList);
            final String _tmpStrength;
            _tmpStrength = _cursor.getString(_cursorIndexOfStrength);
            _item_1.setMaterial(_tmpStrength);
            final String _tmpPresentation;
            _tmpPresentation = _cursor.getString(_cursorIndexOfPresentation);
            _item_1.setBrand(_tmpPresentation);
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
            _item_1.setNew(_tmpPpm);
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
            _item_1.setDiscontinued(_tmpAvailableForOrder);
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
            _item_1.setSeasonal(_tmpJournal);
            final String _tmpUnitOfMeasurement;
            _tmpUnitOfMeasurement = _cursor.getString(_cursorIndexOfUnitOfMeasurement);
            _item_1.setNotes(_tmpUnitOfMeasurement);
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
    // One slot for the text argument. SQLite compares text case-sensitively by default, so 'abc'
    // does not match 'ABC' unless the column declares another collation.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `products`.`__id` AS `__id`, `products`.`id` AS `id`, `products`.`code` AS `code`, `products`.`name` AS `name`, `products`.`tp` AS `tp`, `products`.`mrp` AS `mrp`, `products`.`vat` AS `vat`, `products`.`discount` AS `discount`, `products`.`productBrandId` AS `productBrandId`, `products`.`productBrandName` AS `productBrandName`, `products`.`commercial` AS `commercial`, `products`.`sample` AS `sample`, `products`.`gift` AS `gift`, `products`.`description` AS `description`, `products`.`imageUrlList` AS `imageUrlList`, `products`.`strength` AS `strength`, `products`.`presentation` AS `presentation`, `products`.`ppm` AS `ppm`, `products`.`availableForOrder` AS `availableForOrder`, `products`.`journal` AS `journal`, `products`.`unitOfMeasurement` AS `unitOfMeasurement` FROM products WHERE code=?", 1);
    int _argIndex = 1;
    // A null argument binds NULL, and code=NULL matches nothing, so the LiveData emits null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // Tracks products. Rewriting a row's code so it no longer equals the argument makes the next
    // emission null.
    return __db.getInvalidationTracker().createLiveData(new String[]{"products"}, false, new Callable<ProductDetail>() {
      @Override
      public ProductDetail call() {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tp");
          final int _cursorIndexOfMrp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mrp");
          final int _cursorIndexOfVat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "vat");
          final int _cursorIndexOfDiscount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final int _cursorIndexOfProductBrandId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "productBrandId");
          final int _cursorIndexOfProductBrandName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "productBrandName");
          final int _cursorIndexOfCommercial = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "commercial");
          final int _cursorIndexOfSample = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sample");
          final int _cursorIndexOfGift = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "gift");
          final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImageUrlList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrlList");
          final int _cursorIndexOfStrength = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "strength");
          final int _cursorIndexOfPresentation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "presentation");
          final int _cursorIndexOfPpm = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ppm");
          final int _cursorIndexOfAvailableForOrder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "availableForOrder");
          final int _cursorIndexOfJournal = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "journal");
          final int _cursorIndexOfUnitOfMeasurement = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "unitOfMeasurement");
          final ProductDetail _result;
          // If several rows share the same code, only the first one SQLite returns is used; the
          // others are ignored.
          if (_cursor.moveToFirst()) {
            _result = new ProductDetail();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfRowId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfRowId);
            }
            _result.setDetailId(_tmpId);
            final Long _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setProductId(_tmpId_1);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _result.setProductName(_tmpCode);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setUnit(_tmpName);
            final Double _tmpTp;
            if (_cursor.isNull(_cursorIndexOfTp)) {
              _tmpTp = null;
            } else {
              _tmpTp = _cursor.getDouble(_cursorIndexOfTp);
            }
            _result.setWidth(_tmpTp);
            final Double _tmpMrp;
            if (_cursor.isNull(_cursorIndexOfMrp)) {
              _tmpMrp = null;
            } else {
              _tmpMrp = _cursor.getDouble(_cursorIndexOfMrp);
            }
            _result.setWeight(_tmpMrp);
            final Double _tmpVat;
            if (_cursor.isNull(_cursorIndexOfVat)) {
              _tmpVat = null;
            } else {
              _tmpVat = _cursor.getDouble(_cursorIndexOfVat);
            }
            _result.setHeight(_tmpVat);
            final Double _tmpDiscount;
            if (_cursor.isNull(_cursorIndexOfDiscount)) {
              _tmpDiscount = null;
            } else {
              _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
            }
            _result.setVolume(_tmpDiscount);
            final Long _tmpProductBrandId;
            if (_cursor.isNull(_cursorIndexOfProductBrandId)) {
              _tmpProductBrandId = null;
            } else {
              _tmpProductBrandId = _cursor.getLong(_cursorIndexOfProductBrandId);
            }
            _result.setCategoryId(_tmpProductBrandId);
            final String _tmpProductBrandName;
            _tmpProductBrandName = _cursor.getString(_cursorIndexOfProductBrandName);
            _result.setSku(_tmpProductBrandName);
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
            _result.setActive(_tmpCommercial);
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
            _result.setTaxable(_tmpSample);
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
            _result.setFeatured(_tmpGift);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _result.setColor(_tmpDescription);
            final String _tmpImageUrlList;
            _tmpImageUrlList = _cursor.getString(_cursorIndexOfImageUrlList);
            _result.setSize(_tmpImageUrlList);
            final String _tmpStrength;
            _tmpStrength = _cursor.getString(_cursorIndexOfStrength);
            _result.setMaterial(_tmpStrength);
            final String _tmpPresentation;
            _tmpPresentation = _cursor.getString(_cursorIndexOfPresentation);
            _result.setBrand(_tmpPresentation);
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
            _result.setNew(_tmpPpm);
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
            _result.setDiscontinued(_tmpAvailableForOrder);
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
            _result.setSeasonal(_tmpJournal);
            final String _tmpUnitOfMeasurement;
            _tmpUnitOfMeasurement = _cursor.getString(_cursorIndexOfUnitOfMeasurement);
            _result.setNotes(_tmpUnitOfMeasurement);
          } else {
            // Same null-on-no-match contract as getById.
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
    // Walks from products to product_brands via productBrandId, then to
    // product_brand_product_lines, then to chemist_product_lines via productLineId, and keeps the
    // rows linked to the given chemist. Because the WHERE tests chemist_product_lines.chemistId,
    // rows where a LEFT JOIN found no match (NULL) are dropped, so only fully linked products
    // remain. There is no DISTINCT, so a product reached through two of the chemist's product
    // lines appears twice.
    final String _sql = "SELECT `products`.`__id`, `products`.`id`, `products`.`code`, `products`.`name`, `products`.`tp`, `products`.`mrp`, `products`.`vat`, `products`.`discount`, `products`.`productBrandId`, `products`.`productBrandName`, `products`.`commercial`, `products`.`sample`, `products`.`gift`, `products`.`description`, `products`.`imageUrlList`, `products`.`strength`, `products`.`presentation`, `products`.`ppm`, `products`.`availableForOrder`, `products`.`journal`, `products`.`unitOfMeasurement` FROM products LEFT JOIN product_brands ON products.productBrandId = product_brands.id LEFT JOIN product_brand_product_lines ON product_brands.id = product_brand_product_lines.productBrandId LEFT JOIN chemist_product_lines ON product_brand_product_lines.productLineId = chemist_product_lines.productLineId WHERE products.commercial = 1 AND products.availableForOrder = 1 AND chemist_product_lines.chemistId = ?";
    // One slot for chemistId. The text is a constant, so no builder is needed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null chemistId binds NULL, and chemistId = NULL is never true, so the list is empty.
    if (chemistId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, chemistId);
    }
    // All four joined tables are tracked. Linking a product line to the chemist, or a brand to a
    // line, therefore re-runs the query, not only changes to products.
    return __db.getInvalidationTracker().createLiveData(new String[]{"products","product_brands","product_brand_product_lines","chemist_product_lines"}, false, new Callable<List<ProductDetail>>() {
      @Override
      public List<ProductDetail> call() {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tp");
          final int _cursorIndexOfMrp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mrp");
          final int _cursorIndexOfVat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "vat");
          final int _cursorIndexOfDiscount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final int _cursorIndexOfProductBrandId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "productBrandId");
          final int _cursorIndexOfProductBrandName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "productBrandName");
          final int _cursorIndexOfCommercial = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "commercial");
          final int _cursorIndexOfSample = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sample");
          final int _cursorIndexOfGift = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "gift");
          final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImageUrlList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrlList");
          final int _cursorIndexOfStrength = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "strength");
          final int _cursorIndexOfPresentation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "presentation");
          final int _cursorIndexOfPpm = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ppm");
          final int _cursorIndexOfAvailableForOrder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "availableForOrder");
          final int _cursorIndexOfJournal = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "journal");
          final int _cursorIndexOfUnitOfMeasurement = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "unitOfMeasurement");
          // Presized to the joined row count, which can exceed the number of distinct products
          // when a product is reached more than once.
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
            _item.setDetailId(_tmpId);
            final Long _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setProductId(_tmpId_1);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _item.setProductName(_tmpCode);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setUnit(_tmpName);
            final Double _tmpTp;
            if (_cursor.isNull(_cursorIndexOfTp)) {
              _tmpTp = null;
            } else {
              _tmpTp = _cursor.getDouble(_cursorIndexOfTp);
            }
            _item.setWidth(_tmpTp);
            final Double _tmpMrp;
            if (_cursor.isNull(_cursorIndexOfMrp)) {
              _tmpMrp = null;
            } else {
              _tmpMrp = _cursor.getDouble(_cursorIndexOfMrp);
            }
            _item.setWeight(_tmpMrp);
            final Double _tmpVat;
            if (_cursor.isNull(_cursorIndexOfVat)) {
              _tmpVat = null;
            } else {
              _tmpVat = _cursor.getDouble(_cursorIndexOfVat);
            }
            _item.setHeight(_tmpVat);
            final Double _tmpDiscount;
            if (_cursor.isNull(_cursorIndexOfDiscount)) {
              _tmpDiscount = null;
            } else {
              _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
            }
            _item.setVolume(_tmpDiscount);
            final Long _tmpProductBrandId;
            if (_cursor.isNull(_cursorIndexOfProductBrandId)) {
              _tmpProductBrandId = null;
            } else {
              _tmpProductBrandId = _cursor.getLong(_cursorIndexOfProductBrandId);
            }
            _item.setCategoryId(_tmpProductBrandId);
            final String _tmpProductBrandName;
            _tmpProductBrandName = _cursor.getString(_cursorIndexOfProductBrandName);
            _item.setSku(_tmpProductBrandName);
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
            // The query requires commercial = 1, so active is true on each item.
            _item.setActive(_tmpCommercial);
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
            _item.setTaxable(_tmpSample);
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
            _item.setFeatured(_tmpGift);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setColor(_tmpDescription);
            final String _tmpImageUrlList;
            _tmpImageUrlList = _cursor.getString(_cursorIndexOfImageUrlList);
            _item.setSize(_tmpImageUrlList);
            final String _tmpStrength;
            _tmpStrength = _cursor.getString(_cursorIndexOfStrength);
            _item.setMaterial(_tmpStrength);
            final String _tmpPresentation;
            _tmpPresentation = _cursor.getString(_cursorIndexOfPresentation);
            _item.setBrand(_tmpPresentation);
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
            _item.setNew(_tmpPpm);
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
            // The query also requires availableForOrder = 1, so discontinued is true on each item.
            _item.setDiscontinued(_tmpAvailableForOrder);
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
            _item.setSeasonal(_tmpJournal);
            final String _tmpUnitOfMeasurement;
            _tmpUnitOfMeasurement = _cursor.getString(_cursorIndexOfUnitOfMeasurement);
            _item.setNotes(_tmpUnitOfMeasurement);
            // Rows appear in the order the join produces them, since no ORDER BY is applied.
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
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    // Unlike the other list queries, the IN test here is on id, not on productBrandId.
    _stringBuilder.append(" FROM products WHERE id IN (");
    // A null list throws here. An empty list builds IN () with no arguments.
    final int _inputSize = ids.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Example: ids [4, 4] binds 4 twice, but IN still returns the matching row only once.
    for (Long _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Tracks products only, so a change to any product row re-runs the lookup for the same bound
    // ids.
    return __db.getInvalidationTracker().createLiveData(new String[]{"products"}, false, new Callable<List<ProductDetail>>() {
      @Override
      public List<ProductDetail> call() {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tp");
          final int _cursorIndexOfMrp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mrp");
          final int _cursorIndexOfVat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "vat");
          final int _cursorIndexOfDiscount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final int _cursorIndexOfProductBrandId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "productBrandId");
          final int _cursorIndexOfProductBrandName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "productBrandName");
          final int _cursorIndexOfCommercial = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "commercial");
          final int _cursorIndexOfSample = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sample");
          final int _cursorIndexOfGift = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "gift");
          final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImageUrlList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrlList");
          final int _cursorIndexOfStrength = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "strength");
          final int _cursorIndexOfPresentation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "presentation");
          final int _cursorIndexOfPpm = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ppm");
          final int _cursorIndexOfAvailableForOrder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "availableForOrder");
          final int _cursorIndexOfJournal = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "journal");
          final int _cursorIndexOfUnitOfMeasurement = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "unitOfMeasurement");
          // Presized to the number of matched rows, which can be smaller than ids.size() when some
          // ids have no row.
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
            _item_1.setDetailId(_tmpId);
            final Long _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
            }
            _item_1.setProductId(_tmpId_1);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _item_1.setProductName(_tmpCode);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item_1.setUnit(_tmpName);
            final Double _tmpTp;
            if (_cursor.isNull(_cursorIndexOfTp)) {
              _tmpTp = null;
            } else {
              _tmpTp = _cursor.getDouble(_cursorIndexOfTp);
            }
            _item_1.setWidth(_tmpTp);
            final Double _tmpMrp;
            if (_cursor.isNull(_cursorIndexOfMrp)) {
              _tmpMrp = null;
            } else {
              _tmpMrp = _cursor.getDouble(_cursorIndexOfMrp);
            }
            _item_1.setWeight(_tmpMrp);
            final Double _tmpVat;
            if (_cursor.isNull(_cursorIndexOfVat)) {
              _tmpVat = null;
            } else {
              _tmpVat = _cursor.getDouble(_cursorIndexOfVat);
            }
            _item_1.setHeight(_tmpVat);
            final Double _tmpDiscount;
            if (_cursor.isNull(_cursorIndexOfDiscount)) {
              _tmpDiscount = null;
            } else {
              _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
            }
            _item_1.setVolume(_tmpDiscount);
            final Long _tmpProductBrandId;
            if (_cursor.isNull(_cursorIndexOfProductBrandId)) {
              _tmpProductBrandId = null;
            } else {
              _tmpProductBrandId = _cursor.getLong(_cursorIndexOfProductBrandId);
            }
            _item_1.setCategoryId(_tmpProductBrandId);
            final String _tmpProductBrandName;
            _tmpProductBrandName = _cursor.getString(_cursorIndexOfProductBrandName);
            _item_1.setSku(_tmpProductBrandName);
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
            _item_1.setActive(_tmpCommercial);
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
            _item_1.setTaxable(_tmpSample);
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
            _item_1.setFeatured(_tmpGift);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item_1.setColor(_tmpDescription);
            final String _tmpImageUrlList;
            _tmpImageUrlList = _cursor.getString(_cursorIndexOfImageUrlList);
            _item_1.setSize(_tmpImageUrlList);
            final String _tmpStrength;
            _tmpStrength = _cursor.getString(_cursorIndexOfStrength);
            _item_1.setMaterial(_tmpStrength);
            final String _tmpPresentation;
            _tmpPresentation = _cursor.getString(_cursorIndexOfPresentation);
            _item_1.setBrand(_tmpPresentation);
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
            _item_1.setNew(_tmpPpm);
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
            _item_1.setDiscontinued(_tmpAvailableForOrder);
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
            _item_1.setSeasonal(_tmpJournal);
            final String _tmpUnitOfMeasurement;
            _tmpUnitOfMeasurement = _cursor.getString(_cursorIndexOfUnitOfMeasurement);
            _item_1.setNotes(_tmpUnitOfMeasurement);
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
    // Rejects calls made inside a Room suspending transaction before this method opens its own
    // blocking one.
    __db.assertNotSuspendingTransaction();
    // Opened before the inserts so that all rows commit together at endTransaction.
    __db.beginTransaction();
    try {
      // For each element, the adapter binds the 21 values and executes the statement. If two
      // elements in the list collide on a unique key, only the later one remains, because of OR
      // REPLACE.
      __insertionAdapterOfProductDetail.insert(products);
      // Skipped when insert throws, which makes endTransaction roll back every row written so far.
      __db.setTransactionSuccessful();
    } finally {
      // Commits or rolls back. The adapter acquires and releases its own statement inside insert,
      // so nothing needs releasing here.
      __db.endTransaction();
    }
  }
}
