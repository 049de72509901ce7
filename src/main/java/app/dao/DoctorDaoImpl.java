/*
 * Stores doctor records as ContactDetail objects in the doctors table of an Android Room database.
 * It reads them back singly, as lists, as counts, or bundled with their chamber and market rows.
 * Writes run one statement inside a beginTransaction/setTransactionSuccessful/endTransaction
 * bracket on the shared database, mostly through statements built once in the constructor. Reads
 * return LiveData from the invalidation tracker, whose Callable re-queries and maps rows whenever
 * a watched table changes. Each column is paired with one ContactDetail property by position, and
 * that pairing is repeated in the insert binder and in every reader, so a change to one must be
 * mirrored in all.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.model.Chamber;
import app.model.ContactDetail;
import app.model.ReportFilter;
import app.model2.ReportHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DoctorDaoImpl extends DoctorDao {
  /**
   * The one database handle every method uses. Writes open and close their transaction on it, and
   * readers pass it to DBUtil.query and take its invalidation tracker to build their LiveData.
   */
  private final androidx.room.RoomDatabase database;

  /**
   * Binds a ContactDetail into the 40-placeholder INSERT OR REPLACE defined in the constructor.
   * insert passes it one entity and insertAll a whole list; both go through the same compiled
   * statement.
   */
  private final androidx.room.EntityInsertionAdapter<ContactDetail> insertionAdapter;

  /**
   * Reused by deleteAll through acquire and release, so the DELETE is compiled once rather than on
   * every call.
   */
  private final androidx.room.SharedSQLiteStatement deleteAllStatement;

  /**
   * Holds the single-placeholder delete used by deleteById. The placeholder is compared with the
   * id column, so callers must pass an id value, not an __id value.
   */
  private final androidx.room.SharedSQLiteStatement deleteByIdStatement;

  /**
   * Holds the three-placeholder update used by updateDetails: the designation id at index 1, the
   * designation name at 2, and the id to match at 3.
   */
  private final androidx.room.SharedSQLiteStatement updateDesignationStatement;

  /**
   * Holds the three-placeholder update used by updateDetailsByName, with the same layout as
   * updateDesignationStatement: the two new values first, then the id to match.
   */
  private final androidx.room.SharedSQLiteStatement updateSpecialityStatement;

  /**
   * Only wires each statement holder to __db. Each holder supplies its SQL text through
   * createQuery, so the constructor itself runs no SQL.
   */
  public DoctorDaoImpl(final androidx.room.RoomDatabase __db) {
    this.database = __db;
    // An anonymous EntityInsertionAdapter supplies both the INSERT text and the per-entity
    // binding. The adapter runs the compiled statement once for each entity it receives.
    this.insertionAdapter = new androidx.room.EntityInsertionAdapter<ContactDetail>(__db) {
      @Override
      public String createQuery() {
        // Placeholder n receives the value bind() puts at index n, so the column list and the bind
        // indices must stay in step. nullif(?, 0) turns a sequence number of 0 into NULL for __id:
        // an entity carrying 0 is written with NULL there, while one carrying 17 keeps 17. OR
        // REPLACE means a row that clashes on a primary or unique key is deleted and this one is
        // written in its place.
        return "INSERT OR REPLACE INTO `doctors` (`__id`,`id`,`code`,`name`,`image`,`degreeList`,`degreeListJson`,`doctorDesignationId`,`doctorDesignationName`,`specialityList`,`specialityListJson`,`subSpecialityList`,`subSpecialityListJson`,`brandList`,`brandListJson`,`categoryList`,`instituteListJson`,`instituteListCsvForDisplay`,`chamberTypeId`,`chamberTypeName`,`chamberAddress`,`division`,`district`,`thana`,`union`,`remarks`,`isApproved`,`canEdit`,`canApprove`,`allMarketIdList`,`subSegmentListJson`,`specialDayListJson`,`doctorContactListJson`,`doctorImageListJson`,`additionalFieldsJson`,`maritalStatus`,`religion`,`hobby`,`yearlyBusinessCapacity`,`address`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills all 40 placeholders for one entity, in column order. A null property is bound
      // explicitly as NULL, never skipped, so every placeholder receives a value for this entity.
      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement,
          final ContactDetail entity) {
        // The sequence number is bound with no null check, unlike every other column. 0 is the
        // value the query's nullif turns into NULL.
        statement.bindLong(1, entity.getSequenceNumber());
        // Nullable wrapper values are bound as SQL NULL rather than unboxed, which would throw on
        // null. The owner id fills the id column, the key that getById, deleteById, both updates
        // and both relation loaders match on.
        if (entity.getOwnerId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getOwnerId());
        }
        // The first name is written to the code column, and every reader puts code back through
        // setFirstName. Both sides must change together to keep the round trip intact.
        if (entity.getFirstName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFirstName());
        }
        // The last name fills the name column. getAll and getApproved sort by that column, and
        // getByNameOrCode searches it as a substring.
        if (entity.getLastName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLastName());
        }
        // The middle name is stored in the image column and read back from there by every reader.
        if (entity.getMiddleName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getMiddleName());
        }
        // Nickname and title fill degreeList and degreeListJson, at indices 6 and 7.
        if (entity.getNickname() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getNickname());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getTitle());
        }
        // The badge id is a Long written to doctorDesignationId. updateDetails later overwrites
        // this column together with the one at index 9.
        if (entity.getBadgeId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getBadgeId());
        }
        // The phone value fills doctorDesignationName, the second column that updateDetails sets.
        if (entity.getPhone() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPhone());
        }
        // Mobile and fax, at indices 10 and 11, fill specialityList and specialityListJson. This
        // is the pair that updateDetailsByName rewrites.
        if (entity.getMobile() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getMobile());
        }
        if (entity.getFax() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getFax());
        }
        // Email and website fill subSpecialityList and subSpecialityListJson, at indices 12 and
        // 13.
        if (entity.getEmail() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getEmail());
        }
        if (entity.getWebsite() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getWebsite());
        }
        // Company and department fill brandList and brandListJson, at indices 14 and 15.
        if (entity.getCompany() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getCompany());
        }
        if (entity.getDepartment() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getDepartment());
        }
        // The position value goes to categoryList, at index 16.
        if (entity.getPosition() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getPosition());
        }
        // The hobby property is written to instituteListJson. The hobby column itself is at index
        // 38 and is filled from getLandmark.
        if (entity.getHobby() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getHobby());
        }
        // Nationality fills instituteListCsvForDisplay, at index 18.
        if (entity.getNationality() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getNationality());
        }
        // Years of service is a Long bound as an integer into chamberTypeId. Readers rebuild it
        // after an isNull check, so NULL comes back as null instead of 0.
        if (entity.getYearsOfService() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getYearsOfService());
        }
        // Referral and signature fill chamberTypeName and chamberAddress, at indices 20 and 21.
        if (entity.getReferral() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getReferral());
        }
        if (entity.getSignature() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getSignature());
        }
        // The remarks property goes to division. The remarks column, at index 26, is filled from
        // getComments instead.
        if (entity.getRemarks() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getRemarks());
        }
        // Tag, reference and extra fill district, thana and union, at indices 23 to 25.
        if (entity.getTag() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getTag());
        }
        if (entity.getReference() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getReference());
        }
        if (entity.getExtra() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getExtra());
        }
        // Comments fill the remarks column, the last text column before the three flags.
        if (entity.getComments() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getComments());
        }
        // Booleans become 1 or 0, and a null Boolean stays NULL, so the column has three states:
        // TRUE binds 1, FALSE binds 0, null binds NULL. Readers turn any non-zero value back into
        // true, getApproved selects only 1, and getUnapprovedCount counts only NULL.
        final Integer _tmp;
        if (entity.getRegistered() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getRegistered() ? 1 : 0;
        }
        // The Integer temp lets the null case and the 1/0 case meet in one bind decision.
        if (_tmp == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, _tmp);
        }
        // The verified flag fills canEdit with the same 1/0/NULL encoding.
        final Integer _tmp_1;
        if (entity.getVerified() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getVerified() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, _tmp_1);
        }
        // The blocked flag fills canApprove with the same 1/0/NULL encoding.
        final Integer _tmp_2;
        if (entity.getBlocked() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getBlocked() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, _tmp_2);
        }
        // The region name fills allMarketIdList, the text that getByMarketId searches by
        // substring.
        if (entity.getRegionName() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getRegionName());
        }
        // City, street, house number, postal code and country names fill subSegmentListJson,
        // specialDayListJson, doctorContactListJson, doctorImageListJson and additionalFieldsJson,
        // at indices 31 to 35.
        if (entity.getCityName() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getCityName());
        }
        if (entity.getStreetName() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getStreetName());
        }
        if (entity.getHouseNumber() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getHouseNumber());
        }
        if (entity.getPostalCode() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getPostalCode());
        }
        if (entity.getCountryName() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getCountryName());
        }
        // State and district names fill maritalStatus and religion, at indices 36 and 37.
        if (entity.getStateName() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getStateName());
        }
        if (entity.getDistrictName() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, entity.getDistrictName());
        }
        // The landmark goes to the hobby column, at index 38.
        if (entity.getLandmark() == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, entity.getLandmark());
        }
        // Latitude is the only floating-point value. bindDouble stores it in
        // yearlyBusinessCapacity, and readers take it back with getDouble after an isNull check.
        if (entity.getLatitude() == null) {
          statement.bindNull(39);
        } else {
          statement.bindDouble(39, entity.getLatitude());
        }
        // The GPS note fills address, the 40th and last placeholder. Any column added to the
        // INSERT needs its bind here at the matching index.
        if (entity.getGpsNote() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, entity.getGpsNote());
        }
      }
    };
    // Shared statement for deleteAll, compiled from a fixed query with no placeholders.
    this.deleteAllStatement = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A DELETE with no WHERE clause removes every doctors row in one statement.
        final String _query = "DELETE FROM doctors";
        return _query;
      }
    };
    // Shared statement for deleteById. Because it matches on id, one call removes every row
    // sharing that id.
    this.deleteByIdStatement = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is bound by deleteById before each execution.
        final String _query = "DELETE FROM doctors WHERE id = ?";
        return _query;
      }
    };
    // One statement sets both designation columns, so the id and the name change together or not
    // at all.
    this.updateDesignationStatement = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders in order: new designation id, new designation name, id of the rows to
        // change.
        final String _query = "Update doctors SET doctorDesignationId=?,doctorDesignationName=? where id=?";
        return _query;
      }
    };
    // One statement sets both speciality columns together, matched on id like the designation
    // update.
    this.updateSpecialityStatement = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders in order: new speciality list, its JSON form, id of the rows to change.
        final String _query = "Update doctors SET specialityList=?,specialityListJson=? where id=?";
        return _query;
      }
    };
  }

  /**
   * Maps the cursor's current row without moving the cursor; getByQuery calls it once per row of a
   * caller-built query. getColumnIndex gives -1 for a column the query did not select, and each -1
   * skips that setter. A query selecting only id and name therefore yields an object with just the
   * owner id and last name set, and the rest left as the new ContactDetail had them. The indexes
   * are looked up again on every call, so once per row.
   */
  private ContactDetail readDoctor(final Cursor _cursor) {
    // These lookups tolerate absent columns, unlike the getColumnIndexOrThrow lookups in the
    // fixed-projection readers, which throw.
    final int _cursorIndexOfRowId = _cursor.getColumnIndex("__id");
    final int _cursorIndexOfId = _cursor.getColumnIndex("id");
    final int _cursorIndexOfCode = _cursor.getColumnIndex("code");
    final int _cursorIndexOfName = _cursor.getColumnIndex("name");
    final int _cursorIndexOfImage = _cursor.getColumnIndex("image");
    final int _cursorIndexOfDegreeList = _cursor.getColumnIndex("degreeList");
    final int _cursorIndexOfDegreeListJson = _cursor.getColumnIndex("degreeListJson");
    final int _cursorIndexOfDoctorDesignationId = _cursor.getColumnIndex("doctorDesignationId");
    final int _cursorIndexOfDoctorDesignationName = _cursor.getColumnIndex("doctorDesignationName");
    final int _cursorIndexOfSpecialityList = _cursor.getColumnIndex("specialityList");
    final int _cursorIndexOfSpecialityListJson = _cursor.getColumnIndex("specialityListJson");
    final int _cursorIndexOfSubSpecialityList = _cursor.getColumnIndex("subSpecialityList");
    final int _cursorIndexOfSubSpecialityListJson = _cursor.getColumnIndex("subSpecialityListJson");
    final int _cursorIndexOfBrandList = _cursor.getColumnIndex("brandList");
    final int _cursorIndexOfBrandListJson = _cursor.getColumnIndex("brandListJson");
    final int _cursorIndexOfCategoryList = _cursor.getColumnIndex("categoryList");
    final int _cursorIndexOfInstituteListJson = _cursor.getColumnIndex("instituteListJson");
    final int _cursorIndexOfInstituteListCsvForDisplay = _cursor.getColumnIndex("instituteListCsvForDisplay");
    final int _cursorIndexOfChamberTypeId = _cursor.getColumnIndex("chamberTypeId");
    final int _cursorIndexOfChamberTypeName = _cursor.getColumnIndex("chamberTypeName");
    final int _cursorIndexOfChamberAddress = _cursor.getColumnIndex("chamberAddress");
    final int _cursorIndexOfDivision = _cursor.getColumnIndex("division");
    final int _cursorIndexOfDistrict = _cursor.getColumnIndex("district");
    final int _cursorIndexOfThana = _cursor.getColumnIndex("thana");
    final int _cursorIndexOfUnion = _cursor.getColumnIndex("union");
    final int _cursorIndexOfRemarks = _cursor.getColumnIndex("remarks");
    final int _cursorIndexOfIsApproved = _cursor.getColumnIndex("isApproved");
    final int _cursorIndexOfCanEdit = _cursor.getColumnIndex("canEdit");
    final int _cursorIndexOfCanApprove = _cursor.getColumnIndex("canApprove");
    final int _cursorIndexOfAllMarketIdList = _cursor.getColumnIndex("allMarketIdList");
    final int _cursorIndexOfSubSegmentListJson = _cursor.getColumnIndex("subSegmentListJson");
    final int _cursorIndexOfSpecialDayListJson = _cursor.getColumnIndex("specialDayListJson");
    final int _cursorIndexOfDoctorContactListJson = _cursor.getColumnIndex("doctorContactListJson");
    final int _cursorIndexOfDoctorImageListJson = _cursor.getColumnIndex("doctorImageListJson");
    final int _cursorIndexOfAdditionalFieldsJson = _cursor.getColumnIndex("additionalFieldsJson");
    final int _cursorIndexOfMaritalStatus = _cursor.getColumnIndex("maritalStatus");
    final int _cursorIndexOfReligion = _cursor.getColumnIndex("religion");
    final int _cursorIndexOfHobby = _cursor.getColumnIndex("hobby");
    final int _cursorIndexOfYearlyBusinessCapacity = _cursor.getColumnIndex("yearlyBusinessCapacity");
    final int _cursorIndexOfAddress = _cursor.getColumnIndex("address");
    // A new object per call, so rows never share a ContactDetail.
    final ContactDetail _entity = new ContactDetail();
    // __id is read with getLong and no isNull check, unlike id just below.
    if (_cursorIndexOfRowId != -1) {
      _entity.setSequenceNumber(_cursor.getLong(_cursorIndexOfRowId));
    }
    if (_cursorIndexOfId != -1) {
      // An SQL NULL id becomes a null Long rather than 0, so callers can tell "no id" apart from
      // an id of 0.
      _entity.setOwnerId(_cursor.isNull(_cursorIndexOfId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfId)));
    }
    if (_cursorIndexOfCode != -1) {
      // String columns go straight from getString with no isNull check, unlike the numeric
      // columns. Here code lands in the first name.
      _entity.setFirstName(_cursor.getString(_cursorIndexOfCode));
    }
    if (_cursorIndexOfName != -1) {
      _entity.setLastName(_cursor.getString(_cursorIndexOfName));
    }
    if (_cursorIndexOfImage != -1) {
      _entity.setMiddleName(_cursor.getString(_cursorIndexOfImage));
    }
    if (_cursorIndexOfDegreeList != -1) {
      _entity.setNickname(_cursor.getString(_cursorIndexOfDegreeList));
    }
    if (_cursorIndexOfDegreeListJson != -1) {
      _entity.setTitle(_cursor.getString(_cursorIndexOfDegreeListJson));
    }
    if (_cursorIndexOfDoctorDesignationId != -1) {
      // doctorDesignationId becomes the badge id, with NULL kept as null.
      _entity.setBadgeId(_cursor.isNull(_cursorIndexOfDoctorDesignationId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfDoctorDesignationId)));
    }
    if (_cursorIndexOfDoctorDesignationName != -1) {
      _entity.setPhone(_cursor.getString(_cursorIndexOfDoctorDesignationName));
    }
    if (_cursorIndexOfSpecialityList != -1) {
      _entity.setMobile(_cursor.getString(_cursorIndexOfSpecialityList));
    }
    if (_cursorIndexOfSpecialityListJson != -1) {
      _entity.setFax(_cursor.getString(_cursorIndexOfSpecialityListJson));
    }
    if (_cursorIndexOfSubSpecialityList != -1) {
      _entity.setEmail(_cursor.getString(_cursorIndexOfSubSpecialityList));
    }
    if (_cursorIndexOfSubSpecialityListJson != -1) {
      _entity.setWebsite(_cursor.getString(_cursorIndexOfSubSpecialityListJson));
    }
    if (_cursorIndexOfBrandList != -1) {
      _entity.setCompany(_cursor.getString(_cursorIndexOfBrandList));
    }
    if (_cursorIndexOfBrandListJson != -1) {
      _entity.setDepartment(_cursor.getString(_cursorIndexOfBrandListJson));
    }
    if (_cursorIndexOfCategoryList != -1) {
      _entity.setPosition(_cursor.getString(_cursorIndexOfCategoryList));
    }
    if (_cursorIndexOfInstituteListJson != -1) {
      _entity.setHobby(_cursor.getString(_cursorIndexOfInstituteListJson));
    }
    if (_cursorIndexOfInstituteListCsvForDisplay != -1) {
      _entity.setNationality(_cursor.getString(_cursorIndexOfInstituteListCsvForDisplay));
    }
    if (_cursorIndexOfChamberTypeId != -1) {
      // chamberTypeId becomes the years-of-service value, with NULL kept as null.
      _entity.setYearsOfService(_cursor.isNull(_cursorIndexOfChamberTypeId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfChamberTypeId)));
    }
    if (_cursorIndexOfChamberTypeName != -1) {
      _entity.setReferral(_cursor.getString(_cursorIndexOfChamberTypeName));
    }
    if (_cursorIndexOfChamberAddress != -1) {
      _entity.setSignature(_cursor.getString(_cursorIndexOfChamberAddress));
    }
    if (_cursorIndexOfDivision != -1) {
      _entity.setRemarks(_cursor.getString(_cursorIndexOfDivision));
    }
    if (_cursorIndexOfDistrict != -1) {
      _entity.setTag(_cursor.getString(_cursorIndexOfDistrict));
    }
    if (_cursorIndexOfThana != -1) {
      _entity.setReference(_cursor.getString(_cursorIndexOfThana));
    }
    if (_cursorIndexOfUnion != -1) {
      _entity.setExtra(_cursor.getString(_cursorIndexOfUnion));
    }
    if (_cursorIndexOfRemarks != -1) {
      _entity.setComments(_cursor.getString(_cursorIndexOfRemarks));
    }
    // Three-state read: NULL gives null, 0 gives false, and any other integer gives true, so a
    // stored 2 reads as true.
    if (_cursorIndexOfIsApproved != -1) {
      final Integer _tmp;
      if (_cursor.isNull(_cursorIndexOfIsApproved)) {
        _tmp = null;
      } else {
        _tmp = _cursor.getInt(_cursorIndexOfIsApproved);
      }
      _entity.setRegistered(_tmp == null ? null : Boolean.valueOf(_tmp != 0));
    }
    // canEdit is decoded the same way into the verified flag.
    if (_cursorIndexOfCanEdit != -1) {
      final Integer _tmp;
      if (_cursor.isNull(_cursorIndexOfCanEdit)) {
        _tmp = null;
      } else {
        _tmp = _cursor.getInt(_cursorIndexOfCanEdit);
      }
      _entity.setVerified(_tmp == null ? null : Boolean.valueOf(_tmp != 0));
    }
    // canApprove is decoded the same way into the blocked flag.
    if (_cursorIndexOfCanApprove != -1) {
      final Integer _tmp;
      if (_cursor.isNull(_cursorIndexOfCanApprove)) {
        _tmp = null;
      } else {
        _tmp = _cursor.getInt(_cursorIndexOfCanApprove);
      }
      _entity.setBlocked(_tmp == null ? null : Boolean.valueOf(_tmp != 0));
    }
    if (_cursorIndexOfAllMarketIdList != -1) {
      // allMarketIdList becomes the region name.
      _entity.setRegionName(_cursor.getString(_cursorIndexOfAllMarketIdList));
    }
    if (_cursorIndexOfSubSegmentListJson != -1) {
      _entity.setCityName(_cursor.getString(_cursorIndexOfSubSegmentListJson));
    }
    if (_cursorIndexOfSpecialDayListJson != -1) {
      _entity.setStreetName(_cursor.getString(_cursorIndexOfSpecialDayListJson));
    }
    if (_cursorIndexOfDoctorContactListJson != -1) {
      _entity.setHouseNumber(_cursor.getString(_cursorIndexOfDoctorContactListJson));
    }
    if (_cursorIndexOfDoctorImageListJson != -1) {
      _entity.setPostalCode(_cursor.getString(_cursorIndexOfDoctorImageListJson));
    }
    if (_cursorIndexOfAdditionalFieldsJson != -1) {
      _entity.setCountryName(_cursor.getString(_cursorIndexOfAdditionalFieldsJson));
    }
    if (_cursorIndexOfMaritalStatus != -1) {
      _entity.setStateName(_cursor.getString(_cursorIndexOfMaritalStatus));
    }
    if (_cursorIndexOfReligion != -1) {
      _entity.setDistrictName(_cursor.getString(_cursorIndexOfReligion));
    }
    if (_cursorIndexOfHobby != -1) {
      _entity.setLandmark(_cursor.getString(_cursorIndexOfHobby));
    }
    if (_cursorIndexOfYearlyBusinessCapacity != -1) {
      // yearlyBusinessCapacity becomes the latitude, a Double that stays null for NULL.
      _entity.setLatitude(_cursor.isNull(_cursorIndexOfYearlyBusinessCapacity) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfYearlyBusinessCapacity)));
    }
    if (_cursorIndexOfAddress != -1) {
      _entity.setGpsNote(_cursor.getString(_cursorIndexOfAddress));
    }
    // Even a row that selects none of these column names gives a non-null ContactDetail, just with
    // nothing set.
    return _entity;
  }

  /**
   * Writes one entity through the shared INSERT OR REPLACE. assertNotSuspendingTransaction is
   * checked before beginTransaction, so a disallowed call fails before any transaction opens.
   */
  @Override
  public void insert(final ContactDetail doctor) {
    // setTransactionSuccessful() is reached only when the insert did not throw, and
    // endTransaction() runs on every path. A failing insert therefore skips
    // setTransactionSuccessful().
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // Because of OR REPLACE, an entity whose key already exists replaces the stored row instead
      // of raising a constraint error.
      this.insertionAdapter.insert(doctor);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Entities are bound and run in list order through one compiled statement. With OR REPLACE, a
   * later entity that shares a key with an earlier one in the same list replaces it, so the last
   * one wins. An empty list opens and ends the bracket without writing any row.
   */
  @Override
  public void insertAll(final List<ContactDetail> doctors) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // The whole list goes through one bracket of
      // beginTransaction()/setTransactionSuccessful()/endTransaction(). If one entity throws,
      // setTransactionSuccessful() is skipped for the entire batch.
      this.insertionAdapter.insert(doctors);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Clears the doctors table in one statement inside its own transaction bracket.
   */
  @Override
  public void deleteAll() {
    this.database.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released in the finally after it
    // ends. The compiled statement therefore returns for reuse even when executeUpdateDelete
    // throws.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
    this.database.beginTransaction();
    try {
      // The affected-row count returned here is discarded, so callers cannot tell how many rows
      // were removed.
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteAllStatement.release(_stmt);
    }
  }

  /**
   * Wraps DoctorDao's own replaceFor, the one write whose SQL lives outside this class, in a
   * transaction bracket.
   */
  @Override
  public void replaceFor(final Long id, final ContactDetail doctor) {
    // The inherited update runs inside the same
    // beginTransaction()/setTransactionSuccessful()/endTransaction() bracket as the other writes.
    // The steps it performs are grouped under one setTransactionSuccessful().
    this.database.beginTransaction();
    try {
      // super is needed here: a plain replaceFor call would re-enter this override and recurse
      // without end.
      super.replaceFor(id, doctor);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Removes rows whose id column equals the argument; __id is not consulted.
   */
  @Override
  public void deleteById(final Long sequenceNumber) {
    this.database.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = this.deleteByIdStatement.acquire();
    // A null argument binds NULL, and id = NULL is never true in SQL, so nothing is deleted.
    if (sequenceNumber == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, sequenceNumber);
    }
    // Binding happens before the transaction opens. Only execution runs inside it, and release
    // follows endTransaction.
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteByIdStatement.release(_stmt);
    }
  }

  /**
   * The IN list holds one placeholder per element, so the SQL text depends on the list size. That
   * is why a statement is compiled on each call instead of being taken from a shared holder. Three
   * ids give IN(?,?,?), bound at 1, 2 and 3 in list order.
   */
  @Override
  public void deleteByIds(final List<Long> sequenceNumbers) {
    this.database.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM doctors where id IN(");
    // appendPlaceholders writes size() question marks separated by commas, one per element to
    // bind.
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, sequenceNumbers.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled from this call's text and used once.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = this.database.compileStatement(_sql);
    // Placeholder indexes are 1-based, as SQLite binding requires.
    int _argIndex = 1;
    for (Long _item : sequenceNumbers) {
      // A null element binds NULL, and no row matches through that slot.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // All listed rows go in one statement, so the delete applies to every match or, if it throws,
    // to none.
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Returns LiveData that re-runs select count(*) whenever doctors is invalidated, so the count
   * follows inserts and deletes without polling. The RoomSQLiteQuery is acquired once here, reused
   * by every re-run, and released in finalize.
   */
  @Override
  public LiveData<Integer> getCount() {
    final String _sql = "select count(*) from doctors";
    // 0 is the bound-argument count; this query has no placeholders.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    // false is the inTransaction flag: a single read needs no transaction.
    return this.database.getInvalidationTracker().createLiveData(new String[] {"doctors"}, false, new Callable<Integer>() {
      @Override
      public Integer call() {
        // The query runs on each invalidation, not at the moment getCount is called.
        final Cursor _cursor = androidx.room.util.DBUtil.query(DoctorDaoImpl.this.database, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) with no GROUP BY gives one row, so moveToFirst succeeds and the value is a
          // number. The null paths only exist because of the shared Integer mapping shape.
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
          // Closing in the finally frees the cursor even when reading throws. The statement itself
          // stays acquired because the LiveData may run the Callable again.
          _cursor.close();
        }
      }

      // Release is tied to garbage collection of the Callable, because the LiveData keeps it for
      // as long as it can re-query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Counts only rows whose isApproved is NULL. Stored values NULL, 0, 1 and NULL give 2, and a row
   * holding 0 is neither counted here nor returned by getApproved.
   */
  @Override
  public LiveData<Integer> getUnapprovedCount() {
    final String _sql = "SELECT COUNT(*) FROM doctors WHERE isApproved IS NULL";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only doctors, so approval changes made by any write in this class re-emit the count.
    return this.database.getInvalidationTracker().createLiveData(new String[] {"doctors"}, false, new Callable<Integer>() {
      @Override
      public Integer call() {
        // Same read shape as getCount: one row, one integer, cursor closed in the finally.
        final Cursor _cursor = androidx.room.util.DBUtil.query(DoctorDaoImpl.this.database, _statement, false, null);
        try {
          final Integer _result;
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
        // The shared query is released only once the Callable is collected.
        _statement.release();
      }
    });
  }

  /**
   * Emits the first doctors row whose id column equals the argument, or null when none does. The
   * value is compared with id, not __id, so among rows sharing an id the pick follows the
   * database's row order.
   */
  @Override
  public LiveData<ContactDetail> getById(final Long id) {
    // Each column is aliased to its own name so getColumnIndexOrThrow finds it under the plain
    // name.
    final String _sql = "SELECT `doctors`.`__id` AS `__id`, `doctors`.`id` AS `id`, `doctors`.`code` AS `code`, `doctors`.`name` AS `name`, `doctors`.`image` AS `image`, `doctors`.`degreeList` AS `degreeList`, `doctors`.`degreeListJson` AS `degreeListJson`, `doctors`.`doctorDesignationId` AS `doctorDesignationId`, `doctors`.`doctorDesignationName` AS `doctorDesignationName`, `doctors`.`specialityList` AS `specialityList`, `doctors`.`specialityListJson` AS `specialityListJson`, `doctors`.`subSpecialityList` AS `subSpecialityList`, `doctors`.`subSpecialityListJson` AS `subSpecialityListJson`, `doctors`.`brandList` AS `brandList`, `doctors`.`brandListJson` AS `brandListJson`, `doctors`.`categoryList` AS `categoryList`, `doctors`.`instituteListJson` AS `instituteListJson`, `doctors`.`instituteListCsvForDisplay` AS `instituteListCsvForDisplay`, `doctors`.`chamberTypeId` AS `chamberTypeId`, `doctors`.`chamberTypeName` AS `chamberTypeName`, `doctors`.`chamberAddress` AS `chamberAddress`, `doctors`.`division` AS `division`, `doctors`.`district` AS `district`, `doctors`.`thana` AS `thana`, `doctors`.`union` AS `union`, `doctors`.`remarks` AS `remarks`, `doctors`.`isApproved` AS `isApproved`, `doctors`.`canEdit` AS `canEdit`, `doctors`.`canApprove` AS `canApprove`, `doctors`.`allMarketIdList` AS `allMarketIdList`, `doctors`.`subSegmentListJson` AS `subSegmentListJson`, `doctors`.`specialDayListJson` AS `specialDayListJson`, `doctors`.`doctorContactListJson` AS `doctorContactListJson`, `doctors`.`doctorImageListJson` AS `doctorImageListJson`, `doctors`.`additionalFieldsJson` AS `additionalFieldsJson`, `doctors`.`maritalStatus` AS `maritalStatus`, `doctors`.`religion` AS `religion`, `doctors`.`hobby` AS `hobby`, `doctors`.`yearlyBusinessCapacity` AS `yearlyBusinessCapacity`, `doctors`.`address` AS `address` FROM doctors WHERE id=?";
    // 1 is the number of bound arguments; acquire sizes the query's binding slots from it.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and id = NULL is never true, so the LiveData emits null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // The binding is fixed here once and reused on every re-run after a doctors change. Observing
    // another id needs a new call.
    return this.database.getInvalidationTracker().createLiveData(new String[] {"doctors"}, false, new Callable<ContactDetail>() {
      @Override
      public ContactDetail call() {
        // false here is the maybeCopy argument of DBUtil.query; the report query passes true
        // instead.
        final Cursor _cursor = androidx.room.util.DBUtil.query(DoctorDaoImpl.this.database, _statement, false, null);
        try {
          // The OrThrow lookups fail fast if the fixed projection above ever drops a column,
          // unlike readDoctor's tolerant lookups.
          final int _cursorIndexOfRowId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfDegreeList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "degreeList");
          final int _cursorIndexOfDegreeListJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "degreeListJson");
          final int _cursorIndexOfDoctorDesignationId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "doctorDesignationId");
          final int _cursorIndexOfDoctorDesignationName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "doctorDesignationName");
          final int _cursorIndexOfSpecialityList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "specialityList");
          final int _cursorIndexOfSpecialityListJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "specialityListJson");
          final int _cursorIndexOfSubSpecialityList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subSpecialityList");
          final int _cursorIndexOfSubSpecialityListJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subSpecialityListJson");
          final int _cursorIndexOfBrandList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "brandList");
          final int _cursorIndexOfBrandListJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "brandListJson");
          final int _cursorIndexOfCategoryList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "categoryList");
          final int _cursorIndexOfInstituteListJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "instituteListJson");
          final int _cursorIndexOfInstituteListCsvForDisplay = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "instituteListCsvForDisplay");
          final int _cursorIndexOfChamberTypeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "chamberTypeId");
          final int _cursorIndexOfChamberTypeName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "chamberTypeName");
          final int _cursorIndexOfChamberAddress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "chamberAddress");
          final int _cursorIndexOfDivision = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "division");
          final int _cursorIndexOfDistrict = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfThana = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "thana");
          final int _cursorIndexOfUnion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "union");
          final int _cursorIndexOfRemarks = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
          final int _cursorIndexOfIsApproved = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isApproved");
          final int _cursorIndexOfCanEdit = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "canEdit");
          final int _cursorIndexOfCanApprove = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "canApprove");
          final int _cursorIndexOfAllMarketIdList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "allMarketIdList");
          final int _cursorIndexOfSubSegmentListJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subSegmentListJson");
          final int _cursorIndexOfSpecialDayListJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "specialDayListJson");
          final int _cursorIndexOfDoctorContactListJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "doctorContactListJson");
          final int _cursorIndexOfDoctorImageListJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "doctorImageListJson");
          final int _cursorIndexOfAdditionalFieldsJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "additionalFieldsJson");
          final int _cursorIndexOfMaritalStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "maritalStatus");
          final int _cursorIndexOfReligion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "religion");
          final int _cursorIndexOfHobby = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hobby");
          final int _cursorIndexOfYearlyBusinessCapacity = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "yearlyBusinessCapacity");
          final int _cursorIndexOfAddress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final ContactDetail _result;
          // moveToFirst returning false means no match, and _result stays null, which the LiveData
          // emits as is.
          if (_cursor.moveToFirst()) {
            _result = new ContactDetail();
            final long _tmpSequenceNumber;
            // __id is read without isNull. The projection always lists it, so the index is valid.
            _tmpSequenceNumber = _cursor.getLong(_cursorIndexOfRowId);
            _result.setSequenceNumber(_tmpSequenceNumber);
            final Long _tmpId;
            // Nullable integer columns go through isNull first so that NULL becomes null rather
            // than 0. id, doctorDesignationId and chamberTypeId all follow this pattern.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setOwnerId(_tmpId);
            final String _tmpReference;
            // The local name does not match its target: code lands in setFirstName, mirroring
            // index 3 of the insert binder.
            _tmpReference = _cursor.getString(_cursorIndexOfCode);
            _result.setFirstName(_tmpReference);
            final String _tmpLastName;
            // name becomes the last name, the value the binder writes at index 4.
            _tmpLastName = _cursor.getString(_cursorIndexOfName);
            _result.setLastName(_tmpLastName);
            final String _tmpMobile;
            // image becomes the middle name, mirroring index 5.
            _tmpMobile = _cursor.getString(_cursorIndexOfImage);
            _result.setMiddleName(_tmpMobile);
            final String _tmpDepartment;
            _tmpDepartment = _cursor.getString(_cursorIndexOfDegreeList);
            _result.setNickname(_tmpDepartment);
            final String _tmpDegreeList;
            _tmpDegreeList = _cursor.getString(_cursorIndexOfDegreeListJson);
            _result.setTitle(_tmpDegreeList);
            final Long _tmpDoctorDesignationId;
            // doctorDesignationId is the column updateDetails changes; after such an update,
            // re-runs deliver the new value as the badge id.
            if (_cursor.isNull(_cursorIndexOfDoctorDesignationId)) {
              _tmpDoctorDesignationId = null;
            } else {
              _tmpDoctorDesignationId = _cursor.getLong(_cursorIndexOfDoctorDesignationId);
            }
            _result.setBadgeId(_tmpDoctorDesignationId);
            final String _tmpPosition;
            // doctorDesignationName, the other column updateDetails sets, comes back as the phone.
            _tmpPosition = _cursor.getString(_cursorIndexOfDoctorDesignationName);
            _result.setPhone(_tmpPosition);
            final String _tmpMiddleName;
            // specialityList and specialityListJson, rewritten by updateDetailsByName, come back
            // as mobile and fax.
            _tmpMiddleName = _cursor.getString(_cursorIndexOfSpecialityList);
            _result.setMobile(_tmpMiddleName);
            final String _tmpSpecialityListJson;
            _tmpSpecialityListJson = _cursor.getString(_cursorIndexOfSpecialityListJson);
            _result.setFax(_tmpSpecialityListJson);
            final String _tmpNationality;
            _tmpNationality = _cursor.getString(_cursorIndexOfSubSpecialityList);
            _result.setEmail(_tmpNationality);
            final String _tmpSubSpecialityListJson;
            _tmpSubSpecialityListJson = _cursor.getString(_cursorIndexOfSubSpecialityListJson);
            _result.setWebsite(_tmpSubSpecialityListJson);
            final String _tmpCompany;
            _tmpCompany = _cursor.getString(_cursorIndexOfBrandList);
            _result.setCompany(_tmpCompany);
            final String _tmpBrandListJson;
            _tmpBrandListJson = _cursor.getString(_cursorIndexOfBrandListJson);
            _result.setDepartment(_tmpBrandListJson);
            final String _tmpStateName;
            _tmpStateName = _cursor.getString(_cursorIndexOfCategoryList);
            _result.setPosition(_tmpStateName);
            final String _tmpInstituteListJson;
            // instituteListJson becomes the hobby, while the hobby column further on becomes the
            // landmark.
            _tmpInstituteListJson = _cursor.getString(_cursorIndexOfInstituteListJson);
            _result.setHobby(_tmpInstituteListJson);
            final String _tmpInstituteListCsvForDisplay;
            _tmpInstituteListCsvForDisplay = _cursor.getString(_cursorIndexOfInstituteListCsvForDisplay);
            _result.setNationality(_tmpInstituteListCsvForDisplay);
            final Long _tmpChamberTypeId;
            // chamberTypeId may be NULL, and in that case the years-of-service value stays null.
            if (_cursor.isNull(_cursorIndexOfChamberTypeId)) {
              _tmpChamberTypeId = null;
            } else {
              _tmpChamberTypeId = _cursor.getLong(_cursorIndexOfChamberTypeId);
            }
            _result.setYearsOfService(_tmpChamberTypeId);
            final String _tmpLandmark;
            _tmpLandmark = _cursor.getString(_cursorIndexOfChamberTypeName);
            _result.setReferral(_tmpLandmark);
            final String _tmpDistrictName;
            _tmpDistrictName = _cursor.getString(_cursorIndexOfChamberAddress);
            _result.setSignature(_tmpDistrictName);
            final String _tmpState;
            // division becomes the remarks, and the remarks column below becomes the comments.
            _tmpState = _cursor.getString(_cursorIndexOfDivision);
            _result.setRemarks(_tmpState);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfDistrict);
            _result.setTag(_tmpCountry);
            final String _tmpStreetName;
            _tmpStreetName = _cursor.getString(_cursorIndexOfThana);
            _result.setReference(_tmpStreetName);
            final String _tmpPostalCode;
            _tmpPostalCode = _cursor.getString(_cursorIndexOfUnion);
            _result.setExtra(_tmpPostalCode);
            final String _tmpHouseNumber;
            _tmpHouseNumber = _cursor.getString(_cursorIndexOfRemarks);
            _result.setComments(_tmpHouseNumber);
            // isApproved passes through an Integer and then a Boolean: NULL stays null, 0 becomes
            // false, 1 becomes true.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsApproved)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsApproved);
            }
            final Boolean _tmpRegistered;
            if (_tmp == null) {
              _tmpRegistered = null;
            } else {
              _tmpRegistered = _tmp != 0;
            }
            _result.setRegistered(_tmpRegistered);
            // canEdit uses the same two-step decoding into the verified flag.
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCanEdit)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfCanEdit);
            }
            final Boolean _tmpVerified;
            if (_tmp_1 == null) {
              _tmpVerified = null;
            } else {
              _tmpVerified = _tmp_1 != 0;
            }
            _result.setVerified(_tmpVerified);
            // canApprove uses the same two-step decoding into the blocked flag.
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCanApprove)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfCanApprove);
            }
            final Boolean _tmpBlocked;
            if (_tmp_2 == null) {
              _tmpBlocked = null;
            } else {
              _tmpBlocked = _tmp_2 != 0;
            }
            _result.setBlocked(_tmpBlocked);
            final String _tmpCompany_1;
            // allMarketIdList becomes the region name, the value getByMarketId searches on.
            _tmpCompany_1 = _cursor.getString(_cursorIndexOfAllMarketIdList);
            _result.setRegionName(_tmpCompany_1);
            final String _tmpPosition_1;
            _tmpPosition_1 = _cursor.getString(_cursorIndexOfSubSegmentListJson);
            _result.setCityName(_tmpPosition_1);
            final String _tmpStreetName_1;
            _tmpStreetName_1 = _cursor.getString(_cursorIndexOfSpecialDayListJson);
            _result.setStreetName(_tmpStreetName_1);
            final String _tmpHouseNumber_1;
            _tmpHouseNumber_1 = _cursor.getString(_cursorIndexOfDoctorContactListJson);
            _result.setHouseNumber(_tmpHouseNumber_1);
            final String _tmpPostalCode_1;
            _tmpPostalCode_1 = _cursor.getString(_cursorIndexOfDoctorImageListJson);
            _result.setPostalCode(_tmpPostalCode_1);
            final String _tmpCountryName;
            _tmpCountryName = _cursor.getString(_cursorIndexOfAdditionalFieldsJson);
            _result.setCountryName(_tmpCountryName);
            final String _tmpStateName_1;
            _tmpStateName_1 = _cursor.getString(_cursorIndexOfMaritalStatus);
            _result.setStateName(_tmpStateName_1);
            final String _tmpDistrictName_1;
            _tmpDistrictName_1 = _cursor.getString(_cursorIndexOfReligion);
            _result.setDistrictName(_tmpDistrictName_1);
            final String _tmpLandmark_1;
            _tmpLandmark_1 = _cursor.getString(_cursorIndexOfHobby);
            _result.setLandmark(_tmpLandmark_1);
            final Double _tmpLatitude;
            // The Double goes through isNull so that NULL yields null rather than 0.0.
            if (_cursor.isNull(_cursorIndexOfYearlyBusinessCapacity)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfYearlyBusinessCapacity);
            }
            _result.setLatitude(_tmpLatitude);
            final String _tmpGpsNote;
            // address is the last column mapped and becomes the GPS note.
            _tmpGpsNote = _cursor.getString(_cursorIndexOfAddress);
            _result.setGpsNote(_tmpGpsNote);
          } else {
            _result = null;
          }
          // At most one ContactDetail comes back; any further matching rows are ignored.
          return _result;
        } finally {
          // The cursor closes on every path, and the statement stays for the next re-run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query's slot once the LiveData no longer references this Callable.
        _statement.release();
      }
    });
  }

  /**
   * Binds one search string twice: at index 1 inside '%' || ? || '%' for a substring match on
   * name, and at index 2 as a bare LIKE pattern on code. With "ab", a name "xaby" matches, while a
   * code matches only if it is "ab" as a whole; SQLite's LIKE ignores ASCII case, so "AB" matches
   * too. A % or _ in the argument acts as a wildcard in both places. Only the first match is
   * emitted, and without ORDER BY the database decides which one that is.
   */
  @Override
  public LiveData<ContactDetail> getByNameOrCode(final String id) {
    final String _sql = "SELECT `doctors`.`__id` AS `__id`, `doctors`.`id` AS `id`, `doctors`.`code` AS `code`, `doctors`.`name` AS `name`, `doctors`.`image` AS `image`, `doctors`.`degreeList` AS `degreeList`, `doctors`.`degreeListJson` AS `degreeListJson`, `doctors`.`doctorDesignationId` AS `doctorDesignationId`, `doctors`.`doctorDesignationName` AS `doctorDesignationName`, `doctors`.`specialityList` AS `specialityList`, `doctors`.`specialityListJson` AS `specialityListJson`, `doctors`.`subSpecialityList` AS `subSpecialityList`, `doctors`.`subSpecialityListJson` AS `subSpecialityListJson`, `doctors`.`brandList` AS `brandList`, `doctors`.`brandListJson` AS `brandListJson`, `doctors`.`categoryList` AS `categoryList`, `doctors`.`instituteListJson` AS `instituteListJson`, `doctors`.`instituteListCsvForDisplay` AS `instituteListCsvForDisplay`, `doctors`.`chamberTypeId` AS `chamberTypeId`, `doctors`.`chamberTypeName` AS `chamberTypeName`, `doctors`.`chamberAddress` AS `chamberAddress`, `doctors`.`division` AS `division`, `doctors`.`district` AS `district`, `doctors`.`thana` AS `thana`, `doctors`.`union` AS `union`, `doctors`.`remarks` AS `remarks`, `doctors`.`isApproved` AS `isApproved`, `doctors`.`canEdit` AS `canEdit`, `doctors`.`canApprove` AS `canApprove`, `doctors`.`allMarketIdList` AS `allMarketIdList`, `doctors`.`subSegmentListJson` AS `subSegmentListJson`, `doctors`.`specialDayListJson` AS `specialDayListJson`, `doctors`.`doctorContactListJson` AS `doctorContactListJson`, `doctors`.`doctorImageListJson` AS `doctorImageListJson`, `doctors`.`additionalFieldsJson` AS `additionalFieldsJson`, `doctors`.`maritalStatus` AS `maritalStatus`, `doctors`.`religion` AS `religion`, `doctors`.`hobby` AS `hobby`, `doctors`.`yearlyBusinessCapacity` AS `yearlyBusinessCapacity`, `doctors`.`address` AS `address` FROM doctors WHERE  name  LIKE ('%' || ? || '%') OR  code  LIKE (?) ";
    // 2 slots, because the single argument fills two placeholders.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null string binds NULL at both indexes. LIKE against NULL is never true, so the LiveData
    // emits null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Index 2 is set explicitly because the second placeholder takes the same argument again.
    _argIndex = 2;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Watches only doctors; each re-run searches with the string bound above.
    return this.database.getInvalidationTracker().createLiveData(new String[] {"doctors"}, false, new Callable<ContactDetail>() {
      @Override
      public ContactDetail call() {
        final Cursor _cursor = androidx.room.util.DBUtil.query(DoctorDaoImpl.this.database, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfDegreeList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "degreeList");
          final int _cursorIndexOfDegreeListJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "degreeListJson");
          final int _cursorIndexOfDoctorDesignationId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "doctorDesignationId");
          final int _cursorIndexOfDoctorDesignationName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "doctorDesignationName");
          final int _cursorIndexOfSpecialityList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "specialityList");
          final int _cursorIndexOfSpecialityListJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "specialityListJson");
          final int _cursorIndexOfSubSpecialityList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subSpecialityList");
          final int _cursorIndexOfSubSpecialityListJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subSpecialityListJson");
          final int _cursorIndexOfBrandList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "brandList");
          final int _cursorIndexOfBrandListJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "brandListJson");
          final int _cursorIndexOfCategoryList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "categoryList");
          final int _cursorIndexOfInstituteListJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "instituteListJson");
          final int _cursorIndexOfInstituteListCsvForDisplay = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "instituteListCsvForDisplay");
          final int _cursorIndexOfChamberTypeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "chamberTypeId");
          final int _cursorIndexOfChamberTypeName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "chamberTypeName");
          final int _cursorIndexOfChamberAddress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "chamberAddress");
          final int _cursorIndexOfDivision = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "division");
          final int _cursorIndexOfDistrict = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfThana = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "thana");
          final int _cursorIndexOfUnion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "union");
          final int _cursorIndexOfRemarks = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
          final int _cursorIndexOfIsApproved = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isApproved");
          final int _cursorIndexOfCanEdit = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "canEdit");
          final int _cursorIndexOfCanApprove = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "canApprove");
          final int _cursorIndexOfAllMarketIdList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "allMarketIdList");
          final int _cursorIndexOfSubSegmentListJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subSegmentListJson");
          final int _cursorIndexOfSpecialDayListJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "specialDayListJson");
          final int _cursorIndexOfDoctorContactListJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "doctorContactListJson");
          final int _cursorIndexOfDoctorImageListJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "doctorImageListJson");
          final int _cursorIndexOfAdditionalFieldsJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "additionalFieldsJson");
          final int _cursorIndexOfMaritalStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "maritalStatus");
          final int _cursorIndexOfReligion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "religion");
          final int _cursorIndexOfHobby = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hobby");
          final int _cursorIndexOfYearlyBusinessCapacity = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "yearlyBusinessCapacity");
          final int _cursorIndexOfAddress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final ContactDetail _result;
          // Only the first row is mapped, and the rest of the matches are ignored.
          if (_cursor.moveToFirst()) {
            _result = new ContactDetail();
            final long _tmpSequenceNumber;
            _tmpSequenceNumber = _cursor.getLong(_cursorIndexOfRowId);
            _result.setSequenceNumber(_tmpSequenceNumber);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setOwnerId(_tmpId);
            final String _tmpReference;
            // Code fills the first name and name fills the last name, so a caller that found a row
            // by name reads the matched text back from getLastName.
            _tmpReference = _cursor.getString(_cursorIndexOfCode);
            _result.setFirstName(_tmpReference);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfName);
            _result.setLastName(_tmpLastName);
            final String _tmpMobile;
            _tmpMobile = _cursor.getString(_cursorIndexOfImage);
            _result.setMiddleName(_tmpMobile);
            final String _tmpDepartment;
            _tmpDepartment = _cursor.getString(_cursorIndexOfDegreeList);
            _result.setNickname(_tmpDepartment);
            final String _tmpDegreeList;
            _tmpDegreeList = _cursor.getString(_cursorIndexOfDegreeListJson);
            _result.setTitle(_tmpDegreeList);
            final Long _tmpDoctorDesignationId;
            if (_cursor.isNull(_cursorIndexOfDoctorDesignationId)) {
              _tmpDoctorDesignationId = null;
            } else {
              _tmpDoctorDesignationId = _cursor.getLong(_cursorIndexOfDoctorDesignationId);
            }
            _result.setBadgeId(_tmpDoctorDesignationId);
            final String _tmpPosition;
            _tmpPosition = _cursor.getString(_cursorIndexOfDoctorDesignationName);
            _result.setPhone(_tmpPosition);
            final String _tmpMiddleName;
            _tmpMiddleName = _cursor.getString(_cursorIndexOfSpecialityList);
            _result.setMobile(_tmpMiddleName);
            final String _tmpSpecialityListJson;
            _tmpSpecialityListJson = _cursor.getString(_cursorIndexOfSpecialityListJson);
            _result.setFax(_tmpSpecialityListJson);
            final String _tmpNationality;
            _tmpNationality = _cursor.getString(_cursorIndexOfSubSpecialityList);
            _result.setEmail(_tmpNationality);
            final String _tmpSubSpecialityListJson;
            _tmpSubSpecialityListJson = _cursor.getString(_cursorIndexOfSubSpecialityListJson);
            _result.setWebsite(_tmpSubSpecialityListJson);
            final String _tmpCompany;
            _tmpCompany = _cursor.getString(_cursorIndexOfBrandList);
            _result.setCompany(_tmpCompany);
            final String _tmpBrandListJson;
            _tmpBrandListJson = _cursor.getString(_cursorIndexOfBrandListJson);
            _result.setDepartment(_tmpBrandListJson);
            final String _tmpStateName;
            _tmpStateName = _cursor.getString(_cursorIndexOfCategoryList);
            _result.setPosition(_tmpStateName);
            final String _tmpInstituteListJson;
            _tmpInstituteListJson = _cursor.getString(_cursorIndexOfInstituteListJson);
            _result.setHobby(_tmpInstituteListJson);
            final String _tmpInstituteListCsvForDisplay;
            _tmpInstituteListCsvForDisplay = _cursor.getString(_cursorIndexOfInstituteListCsvForDisplay);
            _result.setNationality(_tmpInstituteListCsvForDisplay);
            final Long _tmpChamberTypeId;
            if (_cursor.isNull(_cursorIndexOfChamberTypeId)) {
              _tmpChamberTypeId = null;
            } else {
              _tmpChamberTypeId = _cursor.getLong(_cursorIndexOfChamberTypeId);
            }
            _result.setYearsOfService(_tmpChamberTypeId);
            final String _tmpLandmark;
            _tmpLandmark = _cursor.getString(_cursorIndexOfChamberTypeName);
            _result.setReferral(_tmpLandmark);
            final String _tmpDistrictName;
            _tmpDistrictName = _cursor.getString(_cursorIndexOfChamberAddress);
            _result.setSignature(_tmpDistrictName);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfDivision);
            _result.setRemarks(_tmpState);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfDistrict);
            _result.setTag(_tmpCountry);
            final String _tmpStreetName;
            _tmpStreetName = _cursor.getString(_cursorIndexOfThana);
            _result.setReference(_tmpStreetName);
            final String _tmpPostalCode;
            _tmpPostalCode = _cursor.getString(_cursorIndexOfUnion);
            _result.setExtra(_tmpPostalCode);
            final String _tmpHouseNumber;
            _tmpHouseNumber = _cursor.getString(_cursorIndexOfRemarks);
            _result.setComments(_tmpHouseNumber);
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsApproved)) {
              _tmp = null;
            } else {
              // getInt reads the stored flag. The insert binder writes 1, 0 or NULL into this
              // column.
              _tmp = _cursor.getInt(_cursorIndexOfIsApproved);
            }
            final Boolean _tmpRegistered;
            if (_tmp == null) {
              _tmpRegistered = null;
            } else {
              _tmpRegistered = _tmp != 0;
            }
            _result.setRegistered(_tmpRegistered);
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCanEdit)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfCanEdit);
            }
            final Boolean _tmpVerified;
            if (_tmp_1 == null) {
              _tmpVerified = null;
            } else {
              _tmpVerified = _tmp_1 != 0;
            }
            _result.setVerified(_tmpVerified);
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCanApprove)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfCanApprove);
            }
            final Boolean _tmpBlocked;
            if (_tmp_2 == null) {
              _tmpBlocked = null;
            } else {
              _tmpBlocked = _tmp_2 != 0;
            }
            _result.setBlocked(_tmpBlocked);
            final String _tmpCompany_1;
            _tmpCompany_1 = _cursor.getString(_cursorIndexOfAllMarketIdList);
            _result.setRegionName(_tmpCompany_1);
            final String _tmpPosition_1;
            _tmpPosition_1 = _cursor.getString(_cursorIndexOfSubSegmentListJson);
            _result.setCityName(_tmpPosition_1);
            final String _tmpStreetName_1;
            _tmpStreetName_1 = _cursor.getString(_cursorIndexOfSpecialDayListJson);
            _result.setStreetName(_tmpStreetName_1);
            final String _tmpHouseNumber_1;
            _tmpHouseNumber_1 = _cursor.getString(_cursorIndexOfDoctorContactListJson);
            _result.setHouseNumber(_tmpHouseNumber_1);
            final String _tmpPostalCode_1;
            _tmpPostalCode_1 = _cursor.getString(_cursorIndexOfDoctorImageListJson);
            _result.setPostalCode(_tmpPostalCode_1);
            final String _tmpCountryName;
            _tmpCountryName = _cursor.getString(_cursorIndexOfAdditionalFieldsJson);
            _result.setCountryName(_tmpCountryName);
            final String _tmpStateName_1;
            _tmpStateName_1 = _cursor.getString(_cursorIndexOfMaritalStatus);
            _result.setStateName(_tmpStateName_1);
            final String _tmpDistrictName_1;
            _tmpDistrictName_1 = _cursor.getString(_cursorIndexOfReligion);
            _result.setDistrictName(_tmpDistrictName_1);
            final String _tmpLandmark_1;
            _tmpLandmark_1 = _cursor.getString(_cursorIndexOfHobby);
            _result.setLandmark(_tmpLandmark_1);
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfYearlyBusinessCapacity)) {
              _tmpLatitude = null;
            } else {
              // yearlyBusinessCapacity becomes the latitude, or null when the column is NULL.
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfYearlyBusinessCapacity);
            }
            _result.setLatitude(_tmpLatitude);
            final String _tmpGpsNote;
            _tmpGpsNote = _cursor.getString(_cursorIndexOfAddress);
            _result.setGpsNote(_tmpGpsNote);
          } else {
            _result = null;
          }
          // Null when neither the name nor the code matched.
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

  /**
   * Returns every doctor whose allMarketIdList text contains the argument anywhere. Matching is
   * plain substring, so "12" also matches text holding "112" or "120". A null argument matches
   * nothing, and the LiveData gets an empty list rather than null.
   */
  @Override
  public LiveData<List<ContactDetail>> getByMarketId(final String id) {
    final String _sql = "SELECT `doctors`.`__id` AS `__id`, `doctors`.`id` AS `id`, `doctors`.`code` AS `code`, `doctors`.`name` AS `name`, `doctors`.`image` AS `image`, `doctors`.`degreeList` AS `degreeList`, `doctors`.`degreeListJson` AS `degreeListJson`, `doctors`.`doctorDesignationId` AS `doctorDesignationId`, `doctors`.`doctorDesignationName` AS `doctorDesignationName`, `doctors`.`specialityList` AS `specialityList`, `doctors`.`specialityListJson` AS `specialityListJson`, `doctors`.`subSpecialityList` AS `subSpecialityList`, `doctors`.`subSpecialityListJson` AS `subSpecialityListJson`, `doctors`.`brandList` AS `brandList`, `doctors`.`brandListJson` AS `brandListJson`, `doctors`.`categoryList` AS `categoryList`, `doctors`.`instituteListJson` AS `instituteListJson`, `doctors`.`instituteListCsvForDisplay` AS `instituteListCsvForDisplay`, `doctors`.`chamberTypeId` AS `chamberTypeId`, `doctors`.`chamberTypeName` AS `chamberTypeName`, `doctors`.`chamberAddress` AS `chamberAddress`, `doctors`.`division` AS `division`, `doctors`.`district` AS `district`, `doctors`.`thana` AS `thana`, `doctors`.`union` AS `union`, `doctors`.`remarks` AS `remarks`, `doctors`.`isApproved` AS `isApproved`, `doctors`.`canEdit` AS `canEdit`, `doctors`.`canApprove` AS `canApprove`, `doctors`.`allMarketIdList` AS `allMarketIdList`, `doctors`.`subSegmentListJson` AS `subSegmentListJson`, `doctors`.`specialDayListJson` AS `specialDayListJson`, `doctors`.`doctorContactListJson` AS `doctorContactListJson`, `doctors`.`doctorImageListJson` AS `doctorImageListJson`, `doctors`.`additionalFieldsJson` AS `additionalFieldsJson`, `doctors`.`maritalStatus` AS `maritalStatus`, `doctors`.`religion` AS `religion`, `doctors`.`hobby` AS `hobby`, `doctors`.`yearlyBusinessCapacity` AS `yearlyBusinessCapacity`, `doctors`.`address` AS `address` FROM doctors WHERE allMarketIdList LIKE ('%' || ? || '%')";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The argument is bound once and wrapped in % on the SQL side, so callers pass the bare id
      // text.
      _statement.bindString(_argIndex, id);
    }
    // Re-runs on any doctors change, including region-name changes made through insert or
    // insertAll.
    return this.database.getInvalidationTracker().createLiveData(new String[] {"doctors"}, false, new Callable<List<ContactDetail>>() {
      @Override
      public List<ContactDetail> call() {
        final Cursor _cursor = androidx.room.util.DBUtil.query(DoctorDaoImpl.this.database, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfDegreeList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "degreeList");
          final int _cursorIndexOfDegreeListJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "degreeListJson");
          final int _cursorIndexOfDoctorDesignationId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "doctorDesignationId");
          final int _cursorIndexOfDoctorDesignationName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "doctorDesignationName");
          final int _cursorIndexOfSpecialityList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "specialityList");
          final int _cursorIndexOfSpecialityListJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "specialityListJson");
          final int _cursorIndexOfSubSpecialityList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subSpecialityList");
          final int _cursorIndexOfSubSpecialityListJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subSpecialityListJson");
          final int _cursorIndexOfBrandList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "brandList");
          final int _cursorIndexOfBrandListJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "brandListJson");
          final int _cursorIndexOfCategoryList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "categoryList");
          final int _cursorIndexOfInstituteListJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "instituteListJson");
          final int _cursorIndexOfInstituteListCsvForDisplay = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "instituteListCsvForDisplay");
          final int _cursorIndexOfChamberTypeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "chamberTypeId");
          final int _cursorIndexOfChamberTypeName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "chamberTypeName");
          final int _cursorIndexOfChamberAddress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "chamberAddress");
          final int _cursorIndexOfDivision = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "division");
          final int _cursorIndexOfDistrict = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfThana = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "thana");
          final int _cursorIndexOfUnion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "union");
          final int _cursorIndexOfRemarks = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
          final int _cursorIndexOfIsApproved = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isApproved");
          final int _cursorIndexOfCanEdit = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "canEdit");
          final int _cursorIndexOfCanApprove = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "canApprove");
          final int _cursorIndexOfAllMarketIdList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "allMarketIdList");
          final int _cursorIndexOfSubSegmentListJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subSegmentListJson");
          final int _cursorIndexOfSpecialDayListJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "specialDayListJson");
          final int _cursorIndexOfDoctorContactListJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "doctorContactListJson");
          final int _cursorIndexOfDoctorImageListJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "doctorImageListJson");
          final int _cursorIndexOfAdditionalFieldsJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "additionalFieldsJson");
          final int _cursorIndexOfMaritalStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "maritalStatus");
          final int _cursorIndexOfReligion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "religion");
          final int _cursorIndexOfHobby = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hobby");
          final int _cursorIndexOfYearlyBusinessCapacity = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "yearlyBusinessCapacity");
          final int _cursorIndexOfAddress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          // Sized from the cursor's row count so the list does not regrow while rows are appended.
          final List<ContactDetail> _result = new ArrayList<ContactDetail>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row including the
          // first. An empty result skips the loop and returns an empty list.
          while (_cursor.moveToNext()) {
            final ContactDetail _item;
            // A new ContactDetail per row, so no object is shared between rows.
            _item = new ContactDetail();
            final long _tmpSequenceNumber;
            _tmpSequenceNumber = _cursor.getLong(_cursorIndexOfRowId);
            _item.setSequenceNumber(_tmpSequenceNumber);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            // A NULL id stays null on the item, as in the single-row readers.
            _item.setOwnerId(_tmpId);
            final String _tmpReference;
            _tmpReference = _cursor.getString(_cursorIndexOfCode);
            _item.setFirstName(_tmpReference);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfName);
            _item.setLastName(_tmpLastName);
            final String _tmpMobile;
            _tmpMobile = _cursor.getString(_cursorIndexOfImage);
            _item.setMiddleName(_tmpMobile);
            final String _tmpDepartment;
            _tmpDepartment = _cursor.getString(_cursorIndexOfDegreeList);
            _item.setNickname(_tmpDepartment);
            final String _tmpDegreeList;
            _tmpDegreeList = _cursor.getString(_cursorIndexOfDegreeListJson);
            _item.setTitle(_tmpDegreeList);
            final Long _tmpDoctorDesignationId;
            if (_cursor.isNull(_cursorIndexOfDoctorDesignationId)) {
              _tmpDoctorDesignationId = null;
            } else {
              _tmpDoctorDesignationId = _cursor.getLong(_cursorIndexOfDoctorDesignationId);
            }
            _item.setBadgeId(_tmpDoctorDesignationId);
            final String _tmpPosition;
            _tmpPosition = _cursor.getString(_cursorIndexOfDoctorDesignationName);
            _item.setPhone(_tmpPosition);
            final String _tmpMiddleName;
            _tmpMiddleName = _cursor.getString(_cursorIndexOfSpecialityList);
            _item.setMobile(_tmpMiddleName);
            final String _tmpSpecialityListJson;
            _tmpSpecialityListJson = _cursor.getString(_cursorIndexOfSpecialityListJson);
            _item.setFax(_tmpSpecialityListJson);
            final String _tmpNationality;
            _tmpNationality = _cursor.getString(_cursorIndexOfSubSpecialityList);
            _item.setEmail(_tmpNationality);
            final String _tmpSubSpecialityListJson;
            _tmpSubSpecialityListJson = _cursor.getString(_cursorIndexOfSubSpecialityListJson);
            _item.setWebsite(_tmpSubSpecialityListJson);
            final String _tmpCompany;
            _tmpCompany = _cursor.getString(_cursorIndexOfBrandList);
            _item.setCompany(_tmpCompany);
            final String _tmpBrandListJson;
            _tmpBrandListJson = _cursor.getString(_cursorIndexOfBrandListJson);
            _item.setDepartment(_tmpBrandListJson);
            final String _tmpStateName;
            _tmpStateName = _cursor.getString(_cursorIndexOfCategoryList);
            _item.setPosition(_tmpStateName);
            final String _tmpInstituteListJson;
            _tmpInstituteListJson = _cursor.getString(_cursorIndexOfInstituteListJson);
            _item.setHobby(_tmpInstituteListJson);
            final String _tmpInstituteListCsvForDisplay;
            _tmpInstituteListCsvForDisplay = _cursor.getString(_cursorIndexOfInstituteListCsvForDisplay);
            _item.setNationality(_tmpInstituteListCsvForDisplay);
            final Long _tmpChamberTypeId;
            if (_cursor.isNull(_cursorIndexOfChamberTypeId)) {
              _tmpChamberTypeId = null;
            } else {
              _tmpChamberTypeId = _cursor.getLong(_cursorIndexOfChamberTypeId);
            }
            _item.setYearsOfService(_tmpChamberTypeId);
            final String _tmpLandmark;
            _tmpLandmark = _cursor.getString(_cursorIndexOfChamberTypeName);
            _item.setReferral(_tmpLandmark);
            final String _tmpDistrictName;
            _tmpDistrictName = _cursor.getString(_cursorIndexOfChamberAddress);
            _item.setSignature(_tmpDistrictName);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfDivision);
            _item.setRemarks(_tmpState);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfDistrict);
            _item.setTag(_tmpCountry);
            final String _tmpStreetName;
            _tmpStreetName = _cursor.getString(_cursorIndexOfThana);
            _item.setReference(_tmpStreetName);
            final String _tmpPostalCode;
            _tmpPostalCode = _cursor.getString(_cursorIndexOfUnion);
            _item.setExtra(_tmpPostalCode);
            final String _tmpHouseNumber;
            _tmpHouseNumber = _cursor.getString(_cursorIndexOfRemarks);
            _item.setComments(_tmpHouseNumber);
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsApproved)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsApproved);
            }
            final Boolean _tmpRegistered;
            if (_tmp == null) {
              _tmpRegistered = null;
            } else {
              _tmpRegistered = _tmp != 0;
            }
            // Each flag goes through two temps: the Integer preserves NULL, and the Boolean turns
            // any non-zero value into true.
            _item.setRegistered(_tmpRegistered);
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCanEdit)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfCanEdit);
            }
            final Boolean _tmpVerified;
            if (_tmp_1 == null) {
              _tmpVerified = null;
            } else {
              _tmpVerified = _tmp_1 != 0;
            }
            _item.setVerified(_tmpVerified);
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCanApprove)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfCanApprove);
            }
            final Boolean _tmpBlocked;
            if (_tmp_2 == null) {
              _tmpBlocked = null;
            } else {
              _tmpBlocked = _tmp_2 != 0;
            }
            _item.setBlocked(_tmpBlocked);
            final String _tmpCompany_1;
            // allMarketIdList, the column this query filters on, reaches the caller as the region
            // name.
            _tmpCompany_1 = _cursor.getString(_cursorIndexOfAllMarketIdList);
            _item.setRegionName(_tmpCompany_1);
            final String _tmpPosition_1;
            _tmpPosition_1 = _cursor.getString(_cursorIndexOfSubSegmentListJson);
            _item.setCityName(_tmpPosition_1);
            final String _tmpStreetName_1;
            _tmpStreetName_1 = _cursor.getString(_cursorIndexOfSpecialDayListJson);
            _item.setStreetName(_tmpStreetName_1);
            final String _tmpHouseNumber_1;
            _tmpHouseNumber_1 = _cursor.getString(_cursorIndexOfDoctorContactListJson);
            _item.setHouseNumber(_tmpHouseNumber_1);
            final String _tmpPostalCode_1;
            _tmpPostalCode_1 = _cursor.getString(_cursorIndexOfDoctorImageListJson);
            _item.setPostalCode(_tmpPostalCode_1);
            final String _tmpCountryName;
            _tmpCountryName = _cursor.getString(_cursorIndexOfAdditionalFieldsJson);
            _item.setCountryName(_tmpCountryName);
            final String _tmpStateName_1;
            _tmpStateName_1 = _cursor.getString(_cursorIndexOfMaritalStatus);
            _item.setStateName(_tmpStateName_1);
            final String _tmpDistrictName_1;
            _tmpDistrictName_1 = _cursor.getString(_cursorIndexOfReligion);
            _item.setDistrictName(_tmpDistrictName_1);
            final String _tmpLandmark_1;
            _tmpLandmark_1 = _cursor.getString(_cursorIndexOfHobby);
            _item.setLandmark(_tmpLandmark_1);
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfYearlyBusinessCapacity)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfYearlyBusinessCapacity);
            }
            _item.setLatitude(_tmpLatitude);
            final String _tmpGpsNote;
            _tmpGpsNote = _cursor.getString(_cursorIndexOfAddress);
            _item.setGpsNote(_tmpGpsNote);
            // Rows are appended in cursor order. With no ORDER BY in the query, that order is up
            // to the database.
            _result.add(_item);
          }
          // Empty, not null, when no row matched.
          return _result;
        } finally {
          // Closed on every path; the query is kept for the next re-run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Every doctors row, sorted ascending by the name column, the value readers put into the last
   * name. SQLite sorts NULL before any text in ascending order, so rows without a name come first.
   */
  @Override
  public LiveData<List<ContactDetail>> getAll() {
    final String _sql = "SELECT `doctors`.`__id` AS `__id`, `doctors`.`id` AS `id`, `doctors`.`code` AS `code`, `doctors`.`name` AS `name`, `doctors`.`image` AS `image`, `doctors`.`degreeList` AS `degreeList`, `doctors`.`degreeListJson` AS `degreeListJson`, `doctors`.`doctorDesignationId` AS `doctorDesignationId`, `doctors`.`doctorDesignationName` AS `doctorDesignationName`, `doctors`.`specialityList` AS `specialityList`, `doctors`.`specialityListJson` AS `specialityListJson`, `doctors`.`subSpecialityList` AS `subSpecialityList`, `doctors`.`subSpecialityListJson` AS `subSpecialityListJson`, `doctors`.`brandList` AS `brandList`, `doctors`.`brandListJson` AS `brandListJson`, `doctors`.`categoryList` AS `categoryList`, `doctors`.`instituteListJson` AS `instituteListJson`, `doctors`.`instituteListCsvForDisplay` AS `instituteListCsvForDisplay`, `doctors`.`chamberTypeId` AS `chamberTypeId`, `doctors`.`chamberTypeName` AS `chamberTypeName`, `doctors`.`chamberAddress` AS `chamberAddress`, `doctors`.`division` AS `division`, `doctors`.`district` AS `district`, `doctors`.`thana` AS `thana`, `doctors`.`union` AS `union`, `doctors`.`remarks` AS `remarks`, `doctors`.`isApproved` AS `isApproved`, `doctors`.`canEdit` AS `canEdit`, `doctors`.`canApprove` AS `canApprove`, `doctors`.`allMarketIdList` AS `allMarketIdList`, `doctors`.`subSegmentListJson` AS `subSegmentListJson`, `doctors`.`specialDayListJson` AS `specialDayListJson`, `doctors`.`doctorContactListJson` AS `doctorContactListJson`, `doctors`.`doctorImageListJson` AS `doctorImageListJson`, `doctors`.`additionalFieldsJson` AS `additionalFieldsJson`, `doctors`.`maritalStatus` AS `maritalStatus`, `doctors`.`religion` AS `religion`, `doctors`.`hobby` AS `hobby`, `doctors`.`yearlyBusinessCapacity` AS `yearlyBusinessCapacity`, `doctors`.`address` AS `address` FROM doctors ORDER BY name ASC";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    // Any write to doctors re-runs the full read, so the whole list is rebuilt and re-emitted
    // rather than patched.
    return this.database.getInvalidationTracker().createLiveData(new String[] {"doctors"}, false, new Callable<List<ContactDetail>>() {
      @Override
      public List<ContactDetail> call() {
        final Cursor _cursor = androidx.room.util.DBUtil.query(DoctorDaoImpl.this.database, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfDegreeList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "degreeList");
          final int _cursorIndexOfDegreeListJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "degreeListJson");
          final int _cursorIndexOfDoctorDesignationId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "doctorDesignationId");
          final int _cursorIndexOfDoctorDesignationName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "doctorDesignationName");
          final int _cursorIndexOfSpecialityList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "specialityList");
          final int _cursorIndexOfSpecialityListJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "specialityListJson");
          final int _cursorIndexOfSubSpecialityList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subSpecialityList");
          final int _cursorIndexOfSubSpecialityListJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subSpecialityListJson");
          final int _cursorIndexOfBrandList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "brandList");
          final int _cursorIndexOfBrandListJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "brandListJson");
          final int _cursorIndexOfCategoryList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "categoryList");
          final int _cursorIndexOfInstituteListJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "instituteListJson");
          final int _cursorIndexOfInstituteListCsvForDisplay = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "instituteListCsvForDisplay");
          final int _cursorIndexOfChamberTypeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "chamberTypeId");
          final int _cursorIndexOfChamberTypeName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "chamberTypeName");
          final int _cursorIndexOfChamberAddress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "chamberAddress");
          final int _cursorIndexOfDivision = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "division");
          final int _cursorIndexOfDistrict = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfThana = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "thana");
          final int _cursorIndexOfUnion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "union");
          final int _cursorIndexOfRemarks = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
          final int _cursorIndexOfIsApproved = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isApproved");
          final int _cursorIndexOfCanEdit = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "canEdit");
          final int _cursorIndexOfCanApprove = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "canApprove");
          final int _cursorIndexOfAllMarketIdList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "allMarketIdList");
          final int _cursorIndexOfSubSegmentListJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subSegmentListJson");
          final int _cursorIndexOfSpecialDayListJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "specialDayListJson");
          final int _cursorIndexOfDoctorContactListJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "doctorContactListJson");
          final int _cursorIndexOfDoctorImageListJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "doctorImageListJson");
          final int _cursorIndexOfAdditionalFieldsJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "additionalFieldsJson");
          final int _cursorIndexOfMaritalStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "maritalStatus");
          final int _cursorIndexOfReligion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "religion");
          final int _cursorIndexOfHobby = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hobby");
          final int _cursorIndexOfYearlyBusinessCapacity = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "yearlyBusinessCapacity");
          final int _cursorIndexOfAddress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          // Presized to the row count, so a table of 250 doctors allocates room for 250 up front.
          final List<ContactDetail> _result = new ArrayList<ContactDetail>(_cursor.getCount());
          // The list follows the cursor's name order because items are appended as rows are
          // visited.
          while (_cursor.moveToNext()) {
            final ContactDetail _item;
            _item = new ContactDetail();
            final long _tmpSequenceNumber;
            _tmpSequenceNumber = _cursor.getLong(_cursorIndexOfRowId);
            _item.setSequenceNumber(_tmpSequenceNumber);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setOwnerId(_tmpId);
            final String _tmpReference;
            _tmpReference = _cursor.getString(_cursorIndexOfCode);
            // code fills the first name, exactly as in the other readers.
            _item.setFirstName(_tmpReference);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfName);
            _item.setLastName(_tmpLastName);
            final String _tmpMobile;
            _tmpMobile = _cursor.getString(_cursorIndexOfImage);
            _item.setMiddleName(_tmpMobile);
            final String _tmpDepartment;
            _tmpDepartment = _cursor.getString(_cursorIndexOfDegreeList);
            _item.setNickname(_tmpDepartment);
            final String _tmpDegreeList;
            _tmpDegreeList = _cursor.getString(_cursorIndexOfDegreeListJson);
            _item.setTitle(_tmpDegreeList);
            final Long _tmpDoctorDesignationId;
            if (_cursor.isNull(_cursorIndexOfDoctorDesignationId)) {
              _tmpDoctorDesignationId = null;
            } else {
              _tmpDoctorDesignationId = _cursor.getLong(_cursorIndexOfDoctorDesignationId);
            }
            _item.setBadgeId(_tmpDoctorDesignationId);
            final String _tmpPosition;
            _tmpPosition = _cursor.getString(_cursorIndexOfDoctorDesignationName);
            _item.setPhone(_tmpPosition);
            final String _tmpMiddleName;
            _tmpMiddleName = _cursor.getString(_cursorIndexOfSpecialityList);
            _item.setMobile(_tmpMiddleName);
            final String _tmpSpecialityListJson;
            _tmpSpecialityListJson = _cursor.getString(_cursorIndexOfSpecialityListJson);
            _item.setFax(_tmpSpecialityListJson);
            final String _tmpNationality;
            _tmpNationality = _cursor.getString(_cursorIndexOfSubSpecialityList);
            _item.setEmail(_tmpNationality);
            final String _tmpSubSpecialityListJson;
            _tmpSubSpecialityListJson = _cursor.getString(_cursorIndexOfSubSpecialityListJson);
            _item.setWebsite(_tmpSubSpecialityListJson);
            final String _tmpCompany;
            _tmpCompany = _cursor.getString(_cursorIndexOfBrandList);
            _item.setCompany(_tmpCompany);
            final String _tmpBrandListJson;
            _tmpBrandListJson = _cursor.getString(_cursorIndexOfBrandListJson);
            _item.setDepartment(_tmpBrandListJson);
            final String _tmpStateName;
            _tmpStateName = _cursor.getString(_cursorIndexOfCategoryList);
            _item.setPosition(_tmpStateName);
            final String _tmpInstituteListJson;
            _tmpInstituteListJson = _cursor.getString(_cursorIndexOfInstituteListJson);
            _item.setHobby(_tmpInstituteListJson);
            final String _tmpInstituteListCsvForDisplay;
            _tmpInstituteListCsvForDisplay = _cursor.getString(_cursorIndexOfInstituteListCsvForDisplay);
            _item.setNationality(_tmpInstituteListCsvForDisplay);
            final Long _tmpChamberTypeId;
            if (_cursor.isNull(_cursorIndexOfChamberTypeId)) {
              _tmpChamberTypeId = null;
            } else {
              _tmpChamberTypeId = _cursor.getLong(_cursorIndexOfChamberTypeId);
            }
            _item.setYearsOfService(_tmpChamberTypeId);
            final String _tmpLandmark;
            _tmpLandmark = _cursor.getString(_cursorIndexOfChamberTypeName);
            _item.setReferral(_tmpLandmark);
            final String _tmpDistrictName;
            _tmpDistrictName = _cursor.getString(_cursorIndexOfChamberAddress);
            _item.setSignature(_tmpDistrictName);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfDivision);
            _item.setRemarks(_tmpState);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfDistrict);
            _item.setTag(_tmpCountry);
            final String _tmpStreetName;
            _tmpStreetName = _cursor.getString(_cursorIndexOfThana);
            _item.setReference(_tmpStreetName);
            final String _tmpPostalCode;
            _tmpPostalCode = _cursor.getString(_cursorIndexOfUnion);
            _item.setExtra(_tmpPostalCode);
            final String _tmpHouseNumber;
            _tmpHouseNumber = _cursor.getString(_cursorIndexOfRemarks);
            _item.setComments(_tmpHouseNumber);
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsApproved)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsApproved);
            }
            final Boolean _tmpRegistered;
            if (_tmp == null) {
              _tmpRegistered = null;
            } else {
              _tmpRegistered = _tmp != 0;
            }
            _item.setRegistered(_tmpRegistered);
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCanEdit)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfCanEdit);
            }
            final Boolean _tmpVerified;
            if (_tmp_1 == null) {
              _tmpVerified = null;
            } else {
              _tmpVerified = _tmp_1 != 0;
            }
            _item.setVerified(_tmpVerified);
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCanApprove)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfCanApprove);
            }
            final Boolean _tmpBlocked;
            if (_tmp_2 == null) {
              _tmpBlocked = null;
            } else {
              _tmpBlocked = _tmp_2 != 0;
            }
            _item.setBlocked(_tmpBlocked);
            final String _tmpCompany_1;
            _tmpCompany_1 = _cursor.getString(_cursorIndexOfAllMarketIdList);
            _item.setRegionName(_tmpCompany_1);
            final String _tmpPosition_1;
            _tmpPosition_1 = _cursor.getString(_cursorIndexOfSubSegmentListJson);
            _item.setCityName(_tmpPosition_1);
            final String _tmpStreetName_1;
            _tmpStreetName_1 = _cursor.getString(_cursorIndexOfSpecialDayListJson);
            _item.setStreetName(_tmpStreetName_1);
            final String _tmpHouseNumber_1;
            _tmpHouseNumber_1 = _cursor.getString(_cursorIndexOfDoctorContactListJson);
            _item.setHouseNumber(_tmpHouseNumber_1);
            final String _tmpPostalCode_1;
            _tmpPostalCode_1 = _cursor.getString(_cursorIndexOfDoctorImageListJson);
            _item.setPostalCode(_tmpPostalCode_1);
            final String _tmpCountryName;
            _tmpCountryName = _cursor.getString(_cursorIndexOfAdditionalFieldsJson);
            _item.setCountryName(_tmpCountryName);
            final String _tmpStateName_1;
            _tmpStateName_1 = _cursor.getString(_cursorIndexOfMaritalStatus);
            _item.setStateName(_tmpStateName_1);
            final String _tmpDistrictName_1;
            _tmpDistrictName_1 = _cursor.getString(_cursorIndexOfReligion);
            _item.setDistrictName(_tmpDistrictName_1);
            final String _tmpLandmark_1;
            _tmpLandmark_1 = _cursor.getString(_cursorIndexOfHobby);
            _item.setLandmark(_tmpLandmark_1);
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfYearlyBusinessCapacity)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfYearlyBusinessCapacity);
            }
            // yearlyBusinessCapacity becomes the latitude, kept null for NULL.
            _item.setLatitude(_tmpLatitude);
            final String _tmpGpsNote;
            _tmpGpsNote = _cursor.getString(_cursorIndexOfAddress);
            _item.setGpsNote(_tmpGpsNote);
            _result.add(_item);
          }
          // A fresh ArrayList on every re-run, so a list emitted earlier is not changed afterwards
          // by this code.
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

  /**
   * Only rows whose isApproved equals 1, sorted by name. The insert binder writes true as 1, false
   * as 0 and null as NULL, so a doctor stored with registered false or null is left out; the null
   * ones are those getUnapprovedCount counts.
   */
  @Override
  public LiveData<List<ContactDetail>> getApproved() {
    final String _sql = "SELECT `doctors`.`__id` AS `__id`, `doctors`.`id` AS `id`, `doctors`.`code` AS `code`, `doctors`.`name` AS `name`, `doctors`.`image` AS `image`, `doctors`.`degreeList` AS `degreeList`, `doctors`.`degreeListJson` AS `degreeListJson`, `doctors`.`doctorDesignationId` AS `doctorDesignationId`, `doctors`.`doctorDesignationName` AS `doctorDesignationName`, `doctors`.`specialityList` AS `specialityList`, `doctors`.`specialityListJson` AS `specialityListJson`, `doctors`.`subSpecialityList` AS `subSpecialityList`, `doctors`.`subSpecialityListJson` AS `subSpecialityListJson`, `doctors`.`brandList` AS `brandList`, `doctors`.`brandListJson` AS `brandListJson`, `doctors`.`categoryList` AS `categoryList`, `doctors`.`instituteListJson` AS `instituteListJson`, `doctors`.`instituteListCsvForDisplay` AS `instituteListCsvForDisplay`, `doctors`.`chamberTypeId` AS `chamberTypeId`, `doctors`.`chamberTypeName` AS `chamberTypeName`, `doctors`.`chamberAddress` AS `chamberAddress`, `doctors`.`division` AS `division`, `doctors`.`district` AS `district`, `doctors`.`thana` AS `thana`, `doctors`.`union` AS `union`, `doctors`.`remarks` AS `remarks`, `doctors`.`isApproved` AS `isApproved`, `doctors`.`canEdit` AS `canEdit`, `doctors`.`canApprove` AS `canApprove`, `doctors`.`allMarketIdList` AS `allMarketIdList`, `doctors`.`subSegmentListJson` AS `subSegmentListJson`, `doctors`.`specialDayListJson` AS `specialDayListJson`, `doctors`.`doctorContactListJson` AS `doctorContactListJson`, `doctors`.`doctorImageListJson` AS `doctorImageListJson`, `doctors`.`additionalFieldsJson` AS `additionalFieldsJson`, `doctors`.`maritalStatus` AS `maritalStatus`, `doctors`.`religion` AS `religion`, `doctors`.`hobby` AS `hobby`, `doctors`.`yearlyBusinessCapacity` AS `yearlyBusinessCapacity`, `doctors`.`address` AS `address` FROM doctors WHERE isApproved=1 ORDER BY name ASC";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs on any doctors change, so a row whose isApproved becomes 1 joins the list on the
    // next emission.
    return this.database.getInvalidationTracker().createLiveData(new String[] {"doctors"}, false, new Callable<List<ContactDetail>>() {
      @Override
      public List<ContactDetail> call() {
        final Cursor _cursor = androidx.room.util.DBUtil.query(DoctorDaoImpl.this.database, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "__id");
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfDegreeList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "degreeList");
          final int _cursorIndexOfDegreeListJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "degreeListJson");
          final int _cursorIndexOfDoctorDesignationId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "doctorDesignationId");
          final int _cursorIndexOfDoctorDesignationName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "doctorDesignationName");
          final int _cursorIndexOfSpecialityList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "specialityList");
          final int _cursorIndexOfSpecialityListJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "specialityListJson");
          final int _cursorIndexOfSubSpecialityList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subSpecialityList");
          final int _cursorIndexOfSubSpecialityListJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subSpecialityListJson");
          final int _cursorIndexOfBrandList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "brandList");
          final int _cursorIndexOfBrandListJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "brandListJson");
          final int _cursorIndexOfCategoryList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "categoryList");
          final int _cursorIndexOfInstituteListJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "instituteListJson");
          final int _cursorIndexOfInstituteListCsvForDisplay = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "instituteListCsvForDisplay");
          final int _cursorIndexOfChamberTypeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "chamberTypeId");
          final int _cursorIndexOfChamberTypeName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "chamberTypeName");
          final int _cursorIndexOfChamberAddress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "chamberAddress");
          final int _cursorIndexOfDivision = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "division");
          final int _cursorIndexOfDistrict = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfThana = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "thana");
          final int _cursorIndexOfUnion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "union");
          final int _cursorIndexOfRemarks = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
          final int _cursorIndexOfIsApproved = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isApproved");
          final int _cursorIndexOfCanEdit = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "canEdit");
          final int _cursorIndexOfCanApprove = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "canApprove");
          final int _cursorIndexOfAllMarketIdList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "allMarketIdList");
          final int _cursorIndexOfSubSegmentListJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subSegmentListJson");
          final int _cursorIndexOfSpecialDayListJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "specialDayListJson");
          final int _cursorIndexOfDoctorContactListJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "doctorContactListJson");
          final int _cursorIndexOfDoctorImageListJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "doctorImageListJson");
          final int _cursorIndexOfAdditionalFieldsJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "additionalFieldsJson");
          final int _cursorIndexOfMaritalStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "maritalStatus");
          final int _cursorIndexOfReligion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "religion");
          final int _cursorIndexOfHobby = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hobby");
          final int _cursorIndexOfYearlyBusinessCapacity = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "yearlyBusinessCapacity");
          final int _cursorIndexOfAddress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          // Presized from the filtered row count, not from the table size.
          final List<ContactDetail> _result = new ArrayList<ContactDetail>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ContactDetail _item;
            _item = new ContactDetail();
            final long _tmpSequenceNumber;
            _tmpSequenceNumber = _cursor.getLong(_cursorIndexOfRowId);
            _item.setSequenceNumber(_tmpSequenceNumber);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setOwnerId(_tmpId);
            final String _tmpReference;
            _tmpReference = _cursor.getString(_cursorIndexOfCode);
            _item.setFirstName(_tmpReference);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfName);
            _item.setLastName(_tmpLastName);
            final String _tmpMobile;
            _tmpMobile = _cursor.getString(_cursorIndexOfImage);
            _item.setMiddleName(_tmpMobile);
            final String _tmpDepartment;
            _tmpDepartment = _cursor.getString(_cursorIndexOfDegreeList);
            _item.setNickname(_tmpDepartment);
            final String _tmpDegreeList;
            _tmpDegreeList = _cursor.getString(_cursorIndexOfDegreeListJson);
            _item.setTitle(_tmpDegreeList);
            final Long _tmpDoctorDesignationId;
            if (_cursor.isNull(_cursorIndexOfDoctorDesignationId)) {
              _tmpDoctorDesignationId = null;
            } else {
              _tmpDoctorDesignationId = _cursor.getLong(_cursorIndexOfDoctorDesignationId);
            }
            _item.setBadgeId(_tmpDoctorDesignationId);
            final String _tmpPosition;
            _tmpPosition = _cursor.getString(_cursorIndexOfDoctorDesignationName);
            _item.setPhone(_tmpPosition);
            final String _tmpMiddleName;
            _tmpMiddleName = _cursor.getString(_cursorIndexOfSpecialityList);
            _item.setMobile(_tmpMiddleName);
            final String _tmpSpecialityListJson;
            _tmpSpecialityListJson = _cursor.getString(_cursorIndexOfSpecialityListJson);
            _item.setFax(_tmpSpecialityListJson);
            final String _tmpNationality;
            _tmpNationality = _cursor.getString(_cursorIndexOfSubSpecialityList);
            _item.setEmail(_tmpNationality);
            final String _tmpSubSpecialityListJson;
            _tmpSubSpecialityListJson = _cursor.getString(_cursorIndexOfSubSpecialityListJson);
            _item.setWebsite(_tmpSubSpecialityListJson);
            final String _tmpCompany;
            _tmpCompany = _cursor.getString(_cursorIndexOfBrandList);
            _item.setCompany(_tmpCompany);
            final String _tmpBrandListJson;
            _tmpBrandListJson = _cursor.getString(_cursorIndexOfBrandListJson);
            _item.setDepartment(_tmpBrandListJson);
            final String _tmpStateName;
            _tmpStateName = _cursor.getString(_cursorIndexOfCategoryList);
            _item.setPosition(_tmpStateName);
            final String _tmpInstituteListJson;
            _tmpInstituteListJson = _cursor.getString(_cursorIndexOfInstituteListJson);
            _item.setHobby(_tmpInstituteListJson);
            final String _tmpInstituteListCsvForDisplay;
            _tmpInstituteListCsvForDisplay = _cursor.getString(_cursorIndexOfInstituteListCsvForDisplay);
            _item.setNationality(_tmpInstituteListCsvForDisplay);
            final Long _tmpChamberTypeId;
            if (_cursor.isNull(_cursorIndexOfChamberTypeId)) {
              _tmpChamberTypeId = null;
            } else {
              _tmpChamberTypeId = _cursor.getLong(_cursorIndexOfChamberTypeId);
            }
            _item.setYearsOfService(_tmpChamberTypeId);
            final String _tmpLandmark;
            _tmpLandmark = _cursor.getString(_cursorIndexOfChamberTypeName);
            _item.setReferral(_tmpLandmark);
            final String _tmpDistrictName;
            _tmpDistrictName = _cursor.getString(_cursorIndexOfChamberAddress);
            _item.setSignature(_tmpDistrictName);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfDivision);
            _item.setRemarks(_tmpState);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfDistrict);
            _item.setTag(_tmpCountry);
            final String _tmpStreetName;
            _tmpStreetName = _cursor.getString(_cursorIndexOfThana);
            _item.setReference(_tmpStreetName);
            final String _tmpPostalCode;
            _tmpPostalCode = _cursor.getString(_cursorIndexOfUnion);
            _item.setExtra(_tmpPostalCode);
            final String _tmpHouseNumber;
            _tmpHouseNumber = _cursor.getString(_cursorIndexOfRemarks);
            _item.setComments(_tmpHouseNumber);
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsApproved)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsApproved);
            }
            final Boolean _tmpRegistered;
            if (_tmp == null) {
              _tmpRegistered = null;
            } else {
              _tmpRegistered = _tmp != 0;
            }
            // Every row returned here has isApproved 1, so the registered flag read back is true.
            _item.setRegistered(_tmpRegistered);
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCanEdit)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfCanEdit);
            }
            final Boolean _tmpVerified;
            if (_tmp_1 == null) {
              _tmpVerified = null;
            } else {
              _tmpVerified = _tmp_1 != 0;
            }
            // canEdit is not filtered on, so the verified flag can still be null, false or true.
            _item.setVerified(_tmpVerified);
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCanApprove)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfCanApprove);
            }
            final Boolean _tmpBlocked;
            if (_tmp_2 == null) {
              _tmpBlocked = null;
            } else {
              _tmpBlocked = _tmp_2 != 0;
            }
            _item.setBlocked(_tmpBlocked);
            final String _tmpCompany_1;
            _tmpCompany_1 = _cursor.getString(_cursorIndexOfAllMarketIdList);
            _item.setRegionName(_tmpCompany_1);
            final String _tmpPosition_1;
            _tmpPosition_1 = _cursor.getString(_cursorIndexOfSubSegmentListJson);
            _item.setCityName(_tmpPosition_1);
            final String _tmpStreetName_1;
            _tmpStreetName_1 = _cursor.getString(_cursorIndexOfSpecialDayListJson);
            _item.setStreetName(_tmpStreetName_1);
            final String _tmpHouseNumber_1;
            _tmpHouseNumber_1 = _cursor.getString(_cursorIndexOfDoctorContactListJson);
            _item.setHouseNumber(_tmpHouseNumber_1);
            final String _tmpPostalCode_1;
            _tmpPostalCode_1 = _cursor.getString(_cursorIndexOfDoctorImageListJson);
            _item.setPostalCode(_tmpPostalCode_1);
            final String _tmpCountryName;
            _tmpCountryName = _cursor.getString(_cursorIndexOfAdditionalFieldsJson);
            _item.setCountryName(_tmpCountryName);
            final String _tmpStateName_1;
            _tmpStateName_1 = _cursor.getString(_cursorIndexOfMaritalStatus);
            _item.setStateName(_tmpStateName_1);
            final String _tmpDistrictName_1;
            _tmpDistrictName_1 = _cursor.getString(_cursorIndexOfReligion);
            _item.setDistrictName(_tmpDistrictName_1);
            final String _tmpLandmark_1;
            _tmpLandmark_1 = _cursor.getString(_cursorIndexOfHobby);
            _item.setLandmark(_tmpLandmark_1);
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfYearlyBusinessCapacity)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfYearlyBusinessCapacity);
            }
            _item.setLatitude(_tmpLatitude);
            final String _tmpGpsNote;
            _tmpGpsNote = _cursor.getString(_cursorIndexOfAddress);
            _item.setGpsNote(_tmpGpsNote);
            _result.add(_item);
          }
          // An empty list when no doctor is approved.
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

  /**
   * Runs a caller-supplied raw query and returns one ReportHolder per row: the mapped doctor, the
   * chambers whose doctorId equals the row's id, and the doctor_markets rows with that doctorId.
   * Chambers, doctor_markets and doctors are all watched, so a change to any of them re-runs the
   * whole pipeline. The cursor is read twice: a first pass gathers distinct ids, the two loaders
   * fill per-id lists, and a second pass builds the holders.
   */
  @Override
  public LiveData<List<ReportHolder>> getWithRelations(androidx.sqlite.db.SupportSQLiteQuery sqlQuery) {
    // Passes true as the inTransaction flag, where the single-table readers pass false.
    return database.getInvalidationTracker().createLiveData(new String[] {"chambers", "doctor_markets", "doctors"}, true, new Callable<List<ReportHolder>>() {
      @Override
      public List<ReportHolder> call() {
        // The main query and both relation loads run inside one beginTransaction()/endTransaction()
        // bracket. They all see the same database state.
        database.beginTransaction();
        try {
          // The query belongs to the caller and is run as given on every re-run.
          final Cursor _cursor = androidx.room.util.DBUtil.query(database, sqlQuery, true, null);
          try {
            // getColumnIndex lets the raw query select only some doctor columns. An absent one
            // gives -1, and its setter is skipped in the second pass.
            final int _cursorIndexOfRowId =androidx.room.util.CursorUtil.getColumnIndex(_cursor, "__id");
            final int _cursorIndexOfId =androidx.room.util.CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfCode =androidx.room.util.CursorUtil.getColumnIndex(_cursor, "code");
            final int _cursorIndexOfName =androidx.room.util.CursorUtil.getColumnIndex(_cursor, "name");
            final int _cursorIndexOfImage =androidx.room.util.CursorUtil.getColumnIndex(_cursor, "image");
            final int _cursorIndexOfDegreeList =androidx.room.util.CursorUtil.getColumnIndex(_cursor, "degreeList");
            final int _cursorIndexOfDegreeListJson =androidx.room.util.CursorUtil.getColumnIndex(_cursor, "degreeListJson");
            final int _cursorIndexOfDoctorDesignationId =androidx.room.util.CursorUtil.getColumnIndex(_cursor, "doctorDesignationId");
            final int _cursorIndexOfDoctorDesignationName =androidx.room.util.CursorUtil.getColumnIndex(_cursor, "doctorDesignationName");
            final int _cursorIndexOfSpecialityList =androidx.room.util.CursorUtil.getColumnIndex(_cursor, "specialityList");
            final int _cursorIndexOfSpecialityListJson =androidx.room.util.CursorUtil.getColumnIndex(_cursor, "specialityListJson");
            final int _cursorIndexOfSubSpecialityList =androidx.room.util.CursorUtil.getColumnIndex(_cursor, "subSpecialityList");
            final int _cursorIndexOfSubSpecialityListJson =androidx.room.util.CursorUtil.getColumnIndex(_cursor, "subSpecialityListJson");
            final int _cursorIndexOfBrandList =androidx.room.util.CursorUtil.getColumnIndex(_cursor, "brandList");
            final int _cursorIndexOfBrandListJson =androidx.room.util.CursorUtil.getColumnIndex(_cursor, "brandListJson");
            final int _cursorIndexOfCategoryList =androidx.room.util.CursorUtil.getColumnIndex(_cursor, "categoryList");
            final int _cursorIndexOfInstituteListJson =androidx.room.util.CursorUtil.getColumnIndex(_cursor, "instituteListJson");
            final int _cursorIndexOfInstituteListCsvForDisplay =androidx.room.util.CursorUtil.getColumnIndex(_cursor, "instituteListCsvForDisplay");
            final int _cursorIndexOfChamberTypeId =androidx.room.util.CursorUtil.getColumnIndex(_cursor, "chamberTypeId");
            final int _cursorIndexOfChamberTypeName =androidx.room.util.CursorUtil.getColumnIndex(_cursor, "chamberTypeName");
            final int _cursorIndexOfChamberAddress =androidx.room.util.CursorUtil.getColumnIndex(_cursor, "chamberAddress");
            final int _cursorIndexOfDivision =androidx.room.util.CursorUtil.getColumnIndex(_cursor, "division");
            final int _cursorIndexOfDistrict =androidx.room.util.CursorUtil.getColumnIndex(_cursor, "district");
            final int _cursorIndexOfThana =androidx.room.util.CursorUtil.getColumnIndex(_cursor, "thana");
            final int _cursorIndexOfUnion = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "union");
            final int _cursorIndexOfRemarks =androidx.room.util.CursorUtil.getColumnIndex(_cursor, "remarks");
            final int _cursorIndexOfIsApproved =androidx.room.util.CursorUtil.getColumnIndex(_cursor, "isApproved");
            final int _cursorIndexOfCanEdit =androidx.room.util.CursorUtil.getColumnIndex(_cursor, "canEdit");
            final int _cursorIndexOfCanApprove =androidx.room.util.CursorUtil.getColumnIndex(_cursor, "canApprove");
            final int _cursorIndexOfAllMarketIdList =androidx.room.util.CursorUtil.getColumnIndex(_cursor, "allMarketIdList");
            final int _cursorIndexOfSubSegmentListJson =androidx.room.util.CursorUtil.getColumnIndex(_cursor, "subSegmentListJson");
            final int _cursorIndexOfSpecialDayListJson =androidx.room.util.CursorUtil.getColumnIndex(_cursor, "specialDayListJson");
            final int _cursorIndexOfDoctorContactListJson =androidx.room.util.CursorUtil.getColumnIndex(_cursor, "doctorContactListJson");
            final int _cursorIndexOfDoctorImageListJson =androidx.room.util.CursorUtil.getColumnIndex(_cursor, "doctorImageListJson");
            final int _cursorIndexOfAdditionalFieldsJson =androidx.room.util.CursorUtil.getColumnIndex(_cursor, "additionalFieldsJson");
            final int _cursorIndexOfMaritalStatus =androidx.room.util.CursorUtil.getColumnIndex(_cursor, "maritalStatus");
            final int _cursorIndexOfReligion =androidx.room.util.CursorUtil.getColumnIndex(_cursor, "religion");
            final int _cursorIndexOfHobby =androidx.room.util.CursorUtil.getColumnIndex(_cursor, "hobby");
            final int _cursorIndexOfYearlyBusinessCapacity =androidx.room.util.CursorUtil.getColumnIndex(_cursor, "yearlyBusinessCapacity");
            final int _cursorIndexOfAddress =androidx.room.util.CursorUtil.getColumnIndex(_cursor, "address");
            // Keyed by the doctor's id column value. Each key gets one ArrayList shared by every
            // row with that id, so two rows for one doctor hold the same chamber list instance.
            final androidx.collection.LongSparseArray<ArrayList<Chamber>> _collectionChambersByDoctor = new androidx.collection.LongSparseArray<ArrayList<Chamber>>();
            // Same keying for doctor_markets rows, kept separate from the chamber map.
            final androidx.collection.LongSparseArray<ArrayList<ReportFilter>> _collectionMarketsByDoctor = new androidx.collection.LongSparseArray<ArrayList<ReportFilter>>();
            // The first pass only registers keys: a row with a NULL id adds nothing, and a
            // repeated id keeps the list made for its first row.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
                // get returning null means the id has not been seen yet in this pass.
                ArrayList<Chamber> _tmpChambersCollection = _collectionChambersByDoctor.get(_tmpKey);
                if (_tmpChambersCollection == null) {
                  _tmpChambersCollection = new ArrayList<Chamber>();
                  _collectionChambersByDoctor.put(_tmpKey, _tmpChambersCollection);
                }
              }
              // The id is read again for the second map. Both maps end up with the same key set.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<ReportFilter> _tmpMarketsCollection = _collectionMarketsByDoctor.get(_tmpKey_1);
                if (_tmpMarketsCollection == null) {
                  _tmpMarketsCollection = new ArrayList<ReportFilter>();
                  _collectionMarketsByDoctor.put(_tmpKey_1, _tmpMarketsCollection);
                }
              }
            }
            // Rewinds to before the first row so the second pass's moveToNext starts at row 0.
            // Without it, the second loop would find the cursor already past the end and return an
            // empty list.
            _cursor.moveToPosition(-1);
            // Both loaders fill the lists in place and add no keys; the second pass reads the same
            // list objects back by id.
            loadChambers(_collectionChambersByDoctor);
            loadDoctorMarkets(_collectionMarketsByDoctor);
            // One holder per cursor row, so the result size equals the row count.
            final List<ReportHolder> _result = new ArrayList<ReportHolder>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ContactDetail _tmpItem;
              // The doctor is left null when every doctor column is missing or null.
              final boolean _tmp;
              // Each _tmp_n is true when its column is absent or NULL. The assignments below fold
              // them with && from the last column back toward __id. A row where only name is set
              // makes _tmp_3 false, which makes _tmp_1 and _tmp_10 false, so the doctor is kept.
              _tmp = !(_cursorIndexOfRowId != -1 && !_cursor.isNull(_cursorIndexOfRowId));
              boolean _tmp_1;
              _tmp_1 = !(_cursorIndexOfId != -1 && !_cursor.isNull(_cursorIndexOfId));
              boolean _tmp_2;
              _tmp_2 = !(_cursorIndexOfCode != -1 && !_cursor.isNull(_cursorIndexOfCode));
              boolean _tmp_3;
              _tmp_3 = !(_cursorIndexOfName != -1 && !_cursor.isNull(_cursorIndexOfName));
              boolean _tmp_4;
              _tmp_4 = !(_cursorIndexOfImage != -1 && !_cursor.isNull(_cursorIndexOfImage));
              boolean _tmp_5;
              _tmp_5 = !(_cursorIndexOfDegreeList != -1 && !_cursor.isNull(_cursorIndexOfDegreeList));
              boolean _tmp_6;
              _tmp_6 = !(_cursorIndexOfDegreeListJson != -1 && !_cursor.isNull(_cursorIndexOfDegreeListJson));
              boolean _tmp_7;
              _tmp_7 = !(_cursorIndexOfDoctorDesignationId != -1 && !_cursor.isNull(_cursorIndexOfDoctorDesignationId));
              boolean _tmp_8;
              _tmp_8 = !(_cursorIndexOfDoctorDesignationName != -1 && !_cursor.isNull(_cursorIndexOfDoctorDesignationName));
              final boolean _tmp_9;
              // _tmp_9 alone covers specialityList through address, the columns after
              // doctorDesignationName.
              _tmp_9 = !(_cursorIndexOfSpecialityList != -1 && !_cursor.isNull(_cursorIndexOfSpecialityList)) && !(_cursorIndexOfSpecialityListJson != -1 && !_cursor.isNull(_cursorIndexOfSpecialityListJson)) && !(_cursorIndexOfSubSpecialityList != -1 && !_cursor.isNull(_cursorIndexOfSubSpecialityList)) && !(_cursorIndexOfSubSpecialityListJson != -1 && !_cursor.isNull(_cursorIndexOfSubSpecialityListJson)) && !(_cursorIndexOfBrandList != -1 && !_cursor.isNull(_cursorIndexOfBrandList)) && !(_cursorIndexOfBrandListJson != -1 && !_cursor.isNull(_cursorIndexOfBrandListJson)) && !(_cursorIndexOfCategoryList != -1 && !_cursor.isNull(_cursorIndexOfCategoryList)) && !(_cursorIndexOfInstituteListJson != -1 && !_cursor.isNull(_cursorIndexOfInstituteListJson)) && !(_cursorIndexOfInstituteListCsvForDisplay != -1 && !_cursor.isNull(_cursorIndexOfInstituteListCsvForDisplay)) && !(_cursorIndexOfChamberTypeId != -1 && !_cursor.isNull(_cursorIndexOfChamberTypeId)) && !(_cursorIndexOfChamberTypeName != -1 && !_cursor.isNull(_cursorIndexOfChamberTypeName)) && !(_cursorIndexOfChamberAddress != -1 && !_cursor.isNull(_cursorIndexOfChamberAddress)) && !(_cursorIndexOfDivision != -1 && !_cursor.isNull(_cursorIndexOfDivision)) && !(_cursorIndexOfDistrict != -1 && !_cursor.isNull(_cursorIndexOfDistrict)) && !(_cursorIndexOfThana != -1 && !_cursor.isNull(_cursorIndexOfThana)) && !(_cursorIndexOfUnion != -1 && !_cursor.isNull(_cursorIndexOfUnion)) && !(_cursorIndexOfRemarks != -1 && !_cursor.isNull(_cursorIndexOfRemarks)) && !(_cursorIndexOfIsApproved != -1 && !_cursor.isNull(_cursorIndexOfIsApproved)) && !(_cursorIndexOfCanEdit != -1 && !_cursor.isNull(_cursorIndexOfCanEdit)) && !(_cursorIndexOfCanApprove != -1 && !_cursor.isNull(_cursorIndexOfCanApprove)) && !(_cursorIndexOfAllMarketIdList != -1 && !_cursor.isNull(_cursorIndexOfAllMarketIdList)) && !(_cursorIndexOfSubSegmentListJson != -1 && !_cursor.isNull(_cursorIndexOfSubSegmentListJson)) && !(_cursorIndexOfSpecialDayListJson != -1 && !_cursor.isNull(_cursorIndexOfSpecialDayListJson)) && !(_cursorIndexOfDoctorContactListJson != -1 && !_cursor.isNull(_cursorIndexOfDoctorContactListJson)) && !(_cursorIndexOfDoctorImageListJson != -1 && !_cursor.isNull(_cursorIndexOfDoctorImageListJson)) && !(_cursorIndexOfAdditionalFieldsJson != -1 && !_cursor.isNull(_cursorIndexOfAdditionalFieldsJson)) && !(_cursorIndexOfMaritalStatus != -1 && !_cursor.isNull(_cursorIndexOfMaritalStatus)) && !(_cursorIndexOfReligion != -1 && !_cursor.isNull(_cursorIndexOfReligion)) && !(_cursorIndexOfHobby != -1 && !_cursor.isNull(_cursorIndexOfHobby)) && !(_cursorIndexOfYearlyBusinessCapacity != -1 && !_cursor.isNull(_cursorIndexOfYearlyBusinessCapacity)) && !(_cursorIndexOfAddress != -1 && !_cursor.isNull(_cursorIndexOfAddress));
              _tmp_8 = _tmp_8 && _tmp_9;
              _tmp_7 = _tmp_7 && _tmp_8;
              _tmp_6 = _tmp_6 && _tmp_7;
              _tmp_5 = _tmp_5 && _tmp_6;
              _tmp_4 = _tmp_4 && _tmp_5;
              _tmp_3 = _tmp_3 && _tmp_4;
              _tmp_2 = _tmp_2 && _tmp_3;
              _tmp_1 = _tmp_1 && _tmp_2;
              final boolean _tmp_10;
              // _tmp_10 is true only when __id is also absent or NULL.
              _tmp_10 = _tmp_1 && _tmp;
              if (_tmp_10) {
                _tmpItem = null;
              } else {
                // Each setter below runs only when its column is in the result. A present column
                // holding NULL still calls its setter.
                _tmpItem = new ContactDetail();
                final long _tmpSequenceNumber;
                // An absent __id leaves the sequence number as the new ContactDetail had it.
                if (_cursorIndexOfRowId != -1) {
                  _tmpSequenceNumber = _cursor.getLong(_cursorIndexOfRowId);
                  _tmpItem.setSequenceNumber(_tmpSequenceNumber);
                }
                final Long _tmpId;
                // id is decoded with isNull like the other nullable integers, giving the owner id.
                if (_cursorIndexOfId != -1) {
                  if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                  } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                  }
                  _tmpItem.setOwnerId(_tmpId);
                }
                final String _tmpReference;
                if (_cursorIndexOfCode != -1) {
                  _tmpReference = _cursor.getString(_cursorIndexOfCode);
                  _tmpItem.setFirstName(_tmpReference);
                }
                final String _tmpLastName;
                if (_cursorIndexOfName != -1) {
                  _tmpLastName = _cursor.getString(_cursorIndexOfName);
                  _tmpItem.setLastName(_tmpLastName);
                }
                final String _tmpMobile;
                if (_cursorIndexOfImage != -1) {
                  _tmpMobile = _cursor.getString(_cursorIndexOfImage);
                  _tmpItem.setMiddleName(_tmpMobile);
                }
                final String _tmpDepartment;
                if (_cursorIndexOfDegreeList != -1) {
                  _tmpDepartment = _cursor.getString(_cursorIndexOfDegreeList);
                  _tmpItem.setNickname(_tmpDepartment);
                }
                final String _tmpDegreeList;
                if (_cursorIndexOfDegreeListJson != -1) {
                  _tmpDegreeList = _cursor.getString(_cursorIndexOfDegreeListJson);
                  _tmpItem.setTitle(_tmpDegreeList);
                }
                final Long _tmpDoctorDesignationId;
                if (_cursorIndexOfDoctorDesignationId != -1) {
                  if (_cursor.isNull(_cursorIndexOfDoctorDesignationId)) {
                    _tmpDoctorDesignationId = null;
                  } else {
                    _tmpDoctorDesignationId = _cursor.getLong(_cursorIndexOfDoctorDesignationId);
                  }
                  _tmpItem.setBadgeId(_tmpDoctorDesignationId);
                }
                final String _tmpPosition;
                if (_cursorIndexOfDoctorDesignationName != -1) {
                  _tmpPosition = _cursor.getString(_cursorIndexOfDoctorDesignationName);
                  _tmpItem.setPhone(_tmpPosition);
                }
                final String _tmpMiddleName;
                if (_cursorIndexOfSpecialityList != -1) {
                  _tmpMiddleName = _cursor.getString(_cursorIndexOfSpecialityList);
                  _tmpItem.setMobile(_tmpMiddleName);
                }
                final String _tmpSpecialityListJson;
                if (_cursorIndexOfSpecialityListJson != -1) {
                  _tmpSpecialityListJson = _cursor.getString(_cursorIndexOfSpecialityListJson);
                  _tmpItem.setFax(_tmpSpecialityListJson);
                }
                final String _tmpNationality;
                if (_cursorIndexOfSubSpecialityList != -1) {
                  _tmpNationality = _cursor.getString(_cursorIndexOfSubSpecialityList);
                  _tmpItem.setEmail(_tmpNationality);
                }
                final String _tmpSubSpecialityListJson;
                if (_cursorIndexOfSubSpecialityListJson != -1) {
                  _tmpSubSpecialityListJson = _cursor.getString(_cursorIndexOfSubSpecialityListJson);
                  _tmpItem.setWebsite(_tmpSubSpecialityListJson);
                }
                final String _tmpCompany;
                if (_cursorIndexOfBrandList != -1) {
                  _tmpCompany = _cursor.getString(_cursorIndexOfBrandList);
                  _tmpItem.setCompany(_tmpCompany);
                }
                final String _tmpBrandListJson;
                if (_cursorIndexOfBrandListJson != -1) {
                  _tmpBrandListJson = _cursor.getString(_cursorIndexOfBrandListJson);
                  _tmpItem.setDepartment(_tmpBrandListJson);
                }
                final String _tmpStateName;
                if (_cursorIndexOfCategoryList != -1) {
                  _tmpStateName = _cursor.getString(_cursorIndexOfCategoryList);
                  _tmpItem.setPosition(_tmpStateName);
                }
                final String _tmpInstituteListJson;
                if (_cursorIndexOfInstituteListJson != -1) {
                  _tmpInstituteListJson = _cursor.getString(_cursorIndexOfInstituteListJson);
                  _tmpItem.setHobby(_tmpInstituteListJson);
                }
                final String _tmpInstituteListCsvForDisplay;
                if (_cursorIndexOfInstituteListCsvForDisplay != -1) {
                  _tmpInstituteListCsvForDisplay = _cursor.getString(_cursorIndexOfInstituteListCsvForDisplay);
                  _tmpItem.setNationality(_tmpInstituteListCsvForDisplay);
                }
                final Long _tmpChamberTypeId;
                if (_cursorIndexOfChamberTypeId != -1) {
                  if (_cursor.isNull(_cursorIndexOfChamberTypeId)) {
                    _tmpChamberTypeId = null;
                  } else {
                    _tmpChamberTypeId = _cursor.getLong(_cursorIndexOfChamberTypeId);
                  }
                  _tmpItem.setYearsOfService(_tmpChamberTypeId);
                }
                final String _tmpLandmark;
                if (_cursorIndexOfChamberTypeName != -1) {
                  _tmpLandmark = _cursor.getString(_cursorIndexOfChamberTypeName);
                  _tmpItem.setReferral(_tmpLandmark);
                }
                final String _tmpDistrictName;
                if (_cursorIndexOfChamberAddress != -1) {
                  _tmpDistrictName = _cursor.getString(_cursorIndexOfChamberAddress);
                  _tmpItem.setSignature(_tmpDistrictName);
                }
                final String _tmpState;
                if (_cursorIndexOfDivision != -1) {
                  _tmpState = _cursor.getString(_cursorIndexOfDivision);
                  _tmpItem.setRemarks(_tmpState);
                }
                final String _tmpCountry;
                if (_cursorIndexOfDistrict != -1) {
                  _tmpCountry = _cursor.getString(_cursorIndexOfDistrict);
                  _tmpItem.setTag(_tmpCountry);
                }
                final String _tmpStreetName;
                if (_cursorIndexOfThana != -1) {
                  _tmpStreetName = _cursor.getString(_cursorIndexOfThana);
                  _tmpItem.setReference(_tmpStreetName);
                }
                final String _tmpPostalCode;
                if (_cursorIndexOfUnion != -1) {
                  _tmpPostalCode = _cursor.getString(_cursorIndexOfUnion);
                  _tmpItem.setExtra(_tmpPostalCode);
                }
                final String _tmpHouseNumber;
                if (_cursorIndexOfRemarks != -1) {
                  _tmpHouseNumber = _cursor.getString(_cursorIndexOfRemarks);
                  _tmpItem.setComments(_tmpHouseNumber);
                }
                // The Integer temps are numbered from 11 because _tmp to _tmp_10 already hold the
                // null-doctor test.
                final Integer _tmp_11;
                // The flags keep the three-state decoding; an absent flag column leaves its
                // property unset rather than null.
                if (_cursorIndexOfIsApproved != -1) {
                  if (_cursor.isNull(_cursorIndexOfIsApproved)) {
                    _tmp_11 = null;
                  } else {
                    _tmp_11 = _cursor.getInt(_cursorIndexOfIsApproved);
                  }
                  final Boolean _tmpRegistered;
                  if (_tmp_11 == null) {
                    _tmpRegistered = null;
                  } else {
                    _tmpRegistered = _tmp_11 != 0;
                  }
                  _tmpItem.setRegistered(_tmpRegistered);
                }
                final Integer _tmp_12;
                if (_cursorIndexOfCanEdit != -1) {
                  if (_cursor.isNull(_cursorIndexOfCanEdit)) {
                    _tmp_12 = null;
                  } else {
                    _tmp_12 = _cursor.getInt(_cursorIndexOfCanEdit);
                  }
                  final Boolean _tmpVerified;
                  if (_tmp_12 == null) {
                    _tmpVerified = null;
                  } else {
                    _tmpVerified = _tmp_12 != 0;
                  }
                  _tmpItem.setVerified(_tmpVerified);
                }
                final Integer _tmp_13;
                if (_cursorIndexOfCanApprove != -1) {
                  if (_cursor.isNull(_cursorIndexOfCanApprove)) {
                    _tmp_13 = null;
                  } else {
                    _tmp_13 = _cursor.getInt(_cursorIndexOfCanApprove);
                  }
                  final Boolean _tmpBlocked;
                  if (_tmp_13 == null) {
                    _tmpBlocked = null;
                  } else {
                    _tmpBlocked = _tmp_13 != 0;
                  }
                  _tmpItem.setBlocked(_tmpBlocked);
                }
                final String _tmpCompany_1;
                if (_cursorIndexOfAllMarketIdList != -1) {
                  _tmpCompany_1 = _cursor.getString(_cursorIndexOfAllMarketIdList);
                  _tmpItem.setRegionName(_tmpCompany_1);
                }
                final String _tmpPosition_1;
                if (_cursorIndexOfSubSegmentListJson != -1) {
                  _tmpPosition_1 = _cursor.getString(_cursorIndexOfSubSegmentListJson);
                  _tmpItem.setCityName(_tmpPosition_1);
                }
                final String _tmpStreetName_1;
                if (_cursorIndexOfSpecialDayListJson != -1) {
                  _tmpStreetName_1 = _cursor.getString(_cursorIndexOfSpecialDayListJson);
                  _tmpItem.setStreetName(_tmpStreetName_1);
                }
                final String _tmpHouseNumber_1;
                if (_cursorIndexOfDoctorContactListJson != -1) {
                  _tmpHouseNumber_1 = _cursor.getString(_cursorIndexOfDoctorContactListJson);
                  _tmpItem.setHouseNumber(_tmpHouseNumber_1);
                }
                final String _tmpPostalCode_1;
                if (_cursorIndexOfDoctorImageListJson != -1) {
                  _tmpPostalCode_1 = _cursor.getString(_cursorIndexOfDoctorImageListJson);
                  _tmpItem.setPostalCode(_tmpPostalCode_1);
                }
                final String _tmpCountryName;
                if (_cursorIndexOfAdditionalFieldsJson != -1) {
                  _tmpCountryName = _cursor.getString(_cursorIndexOfAdditionalFieldsJson);
                  _tmpItem.setCountryName(_tmpCountryName);
                }
                final String _tmpStateName_1;
                if (_cursorIndexOfMaritalStatus != -1) {
                  _tmpStateName_1 = _cursor.getString(_cursorIndexOfMaritalStatus);
                  _tmpItem.setStateName(_tmpStateName_1);
                }
                final String _tmpDistrictName_1;
                if (_cursorIndexOfReligion != -1) {
                  _tmpDistrictName_1 = _cursor.getString(_cursorIndexOfReligion);
                  _tmpItem.setDistrictName(_tmpDistrictName_1);
                }
                final String _tmpLandmark_1;
                if (_cursorIndexOfHobby != -1) {
                  _tmpLandmark_1 = _cursor.getString(_cursorIndexOfHobby);
                  _tmpItem.setLandmark(_tmpLandmark_1);
                }
                final Double _tmpLatitude;
                // The Double is set only when yearlyBusinessCapacity is selected, and then null
                // for NULL.
                if (_cursorIndexOfYearlyBusinessCapacity != -1) {
                  if (_cursor.isNull(_cursorIndexOfYearlyBusinessCapacity)) {
                    _tmpLatitude = null;
                  } else {
                    _tmpLatitude = _cursor.getDouble(_cursorIndexOfYearlyBusinessCapacity);
                  }
                  _tmpItem.setLatitude(_tmpLatitude);
                }
                final String _tmpGpsNote;
                if (_cursorIndexOfAddress != -1) {
                  _tmpGpsNote = _cursor.getString(_cursorIndexOfAddress);
                  _tmpItem.setGpsNote(_tmpGpsNote);
                }
              }
              final ArrayList<Chamber> _tmpRChambers;
              // The id column decides which lists a row receives. It is read again here because
              // the first pass's locals are gone.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_2;
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
                _tmpRChambers = _collectionChambersByDoctor.get(_tmpKey_2);
              } else {
                _tmpRChambers = null;
              }
              final ArrayList<Chamber> _tmp_14;
              // Every non-null id got a list in the first pass, and the loaders never remove keys,
              // so this fallback only serves rows with a NULL id. Each such row gets its own empty
              // list.
              if (_tmpRChambers == null) {
                _tmp_14 = new ArrayList<Chamber>();
              } else {
                _tmp_14 = _tmpRChambers;
              }
              final ArrayList<ReportFilter> _tmpRMarkets;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_3;
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
                _tmpRMarkets = _collectionMarketsByDoctor.get(_tmpKey_3);
              } else {
                _tmpRMarkets = null;
              }
              final ArrayList<ReportFilter> _tmp_15;
              // Same fallback for market rows: a NULL id gets a fresh empty list.
              if (_tmpRMarkets == null) {
                _tmp_15 = new ArrayList<ReportFilter>();
              } else {
                _tmp_15 = _tmpRMarkets;
              }
              // A row whose doctor columns are all absent or NULL still yields a holder, with a
              // null doctor and empty lists.
              final ReportHolder _item;
              _item = new ReportHolder();
              _item.setDoctor(_tmpItem);
              _item.setChambers(_tmp_14);
              _item.setDoctorMarkets(_tmp_15);
              _result.add(_item);
            }
            // setTransactionSuccessful() is reached only after every row mapped without throwing.
            // endTransaction() runs in the outer finally either way.
            database.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor closes before endTransaction runs, because this finally sits inside the
            // outer try.
            _cursor.close();
          }
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  /**
   * Maps each row of a caller-built query through readDoctor, so the query may select any subset
   * of the doctor columns, by column name. Only doctors is watched: if the query reads other
   * tables, changes there do not re-run it. The query object belongs to the caller, and nothing
   * here releases it.
   */
  @Override
  public LiveData<List<ContactDetail>> getByQuery(androidx.sqlite.db.SupportSQLiteQuery sqlQuery) {
    return this.database.getInvalidationTracker().createLiveData(new String[] {"doctors"}, false, new Callable<List<ContactDetail>>() {
      @Override
      public List<ContactDetail> call() {
        // Run with maybeCopy false, like the fixed single-table readers.
        final Cursor _cursor = androidx.room.util.DBUtil.query(DoctorDaoImpl.this.database, sqlQuery, false, null);
        try {
          // Presized to the row count of the caller's query.
          final List<ContactDetail> _result = new ArrayList<ContactDetail>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ContactDetail _item;
            // readDoctor reads only the current row, and this loop does the moving.
            _item = readDoctor(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Sets doctorDesignationId and doctorDesignationName on rows whose id column equals
   * sequenceNumber; __id is not consulted. For the call (5, 3, "X") the statement binds 3 at index
   * 1, "X" at 2 and 5 at 3. A null sequenceNumber matches no row, while null designation values
   * clear the columns to NULL. Readers see the new values through the badge id and phone
   * properties.
   */
  @Override
  public void updateDetails(final Long sequenceNumber, final Long doctorDesignationId,
      final String doctorDesignationName) {
    this.database.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, which is bound with this call's three
    // values before execution.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = this.updateDesignationStatement.acquire();
    int _argIndex = 1;
    if (doctorDesignationId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, doctorDesignationId);
    }
    _argIndex = 2;
    if (doctorDesignationName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, doctorDesignationName);
    }
    _argIndex = 3;
    if (sequenceNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, sequenceNumber);
    }
    // The UPDATE runs alone in the bracket, so either both columns change or neither does.
    this.database.beginTransaction();
    try {
      // Every row whose id matches is updated, so duplicate ids all take the new designation.
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      // Releasing after endTransaction returns the statement for the next caller even when the
      // update throws.
      this.updateDesignationStatement.release(_stmt);
    }
  }

  /**
   * Same shape as updateDetails, for specialityList and specialityListJson, which readers expose
   * as mobile and fax. Rows are matched on id by the first argument, and a null first argument
   * changes nothing.
   */
  @Override
  public void updateDetailsByName(final Long sequenceNumber, final String specialityList,
      final String specialityListJson) {
    this.database.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = this.updateSpecialityStatement.acquire();
    int _argIndex = 1;
    // A null list clears specialityList to NULL rather than leaving it unchanged.
    if (specialityList == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, specialityList);
    }
    _argIndex = 2;
    // The JSON column is set independently, so passing a list with a null JSON leaves the two
    // columns holding different states.
    if (specialityListJson == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, specialityListJson);
    }
    _argIndex = 3;
    // The id to match goes last because the WHERE placeholder comes after the SET placeholders.
    if (sequenceNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, sequenceNumber);
    }
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      // Released in the finally after endTransaction, as in updateDetails.
      this.updateSpecialityStatement.release(_stmt);
    }
  }

  /**
   * Fills, in place, the chamber lists held in _map: each chambers row whose doctorId is a key
   * gets appended to that key's list. No keys are added or removed, so callers read results
   * through the lists they put in. With no ORDER BY, rows are appended in whatever order the
   * database returns them.
   */
  private void loadChambers(
      final androidx.collection.LongSparseArray<ArrayList<Chamber>> _map) {
    // An empty map means no non-null doctor ids were seen, so there is nothing to fetch and the
    // lists stay untouched.
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are loaded in batches of 999.
    if (_map.size() > 999) {
      androidx.collection.LongSparseArray<ArrayList<Chamber>> _tmpInnerMap = new androidx.collection.LongSparseArray<ArrayList<Chamber>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Chunks hold the caller's list references, so chambers appended for a chunk land in
        // _map's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is loaded at once, before more keys are added to it.
        if (_tmpIndex == 999) {
          loadChambers(_tmpInnerMap);
          // A fresh map for each chunk. Reusing the loaded one would send its keys again and
          // append their chambers twice.
          _tmpInnerMap = new androidx.collection.LongSparseArray<ArrayList<Chamber>>(999);
          _tmpIndex = 0;
        }
      }
      // Loads the remainder. When the key count is an exact multiple of 999, the last load already
      // ran and _tmpIndex is 0.
      if (_tmpIndex > 0) {
        loadChambers(_tmpInnerMap);
      }
      // The oversized map itself is never turned into one IN list.
      return;
    }
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    // A fixed column list of thirteen chamber columns, filtered by the doctor ids bound below.
    _stringBuilder.append("SELECT `__id`,`id`,`doctorId`,`chamberTypeId`,`chamberTypeName`,`name`,`address`,`phone`,`practiceDayCount`,`remarks`,`latitude`,`longitude`,`image` FROM `chambers` WHERE `doctorId` IN (");
    final int _inputSize = _map.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The IN list holds the only placeholders, so the argument count equals the key count.
    final int _argCount = 0 + _inputSize;
    final androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // LongSparseArray keeps its keys sorted ascending, so ids are bound in ascending order; the
    // order does not change which rows match.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Called only from getWithRelations, inside its transaction, so it reads the same state as the
    // main query.
    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _stmt, false, null);
    try {
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "doctorId");
      // Without a doctorId column no row can be assigned to a list, so all lists stay as they
      // were.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfRowId =androidx.room.util.CursorUtil.getColumnIndex(_cursor, "__id");
      final int _cursorIndexOfId =androidx.room.util.CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfDoctorId =androidx.room.util.CursorUtil.getColumnIndex(_cursor, "doctorId");
      final int _cursorIndexOfChamberTypeId =androidx.room.util.CursorUtil.getColumnIndex(_cursor, "chamberTypeId");
      final int _cursorIndexOfChamberTypeName =androidx.room.util.CursorUtil.getColumnIndex(_cursor, "chamberTypeName");
      final int _cursorIndexOfName =androidx.room.util.CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfAddress =androidx.room.util.CursorUtil.getColumnIndex(_cursor, "address");
      final int _cursorIndexOfPhone =androidx.room.util.CursorUtil.getColumnIndex(_cursor, "phone");
      final int _cursorIndexOfPracticeDayCount =androidx.room.util.CursorUtil.getColumnIndex(_cursor, "practiceDayCount");
      final int _cursorIndexOfRemarks =androidx.room.util.CursorUtil.getColumnIndex(_cursor, "remarks");
      final int _cursorIndexOfLatitude =androidx.room.util.CursorUtil.getColumnIndex(_cursor, "latitude");
      final int _cursorIndexOfLongitude =androidx.room.util.CursorUtil.getColumnIndex(_cursor, "longitude");
      final int _cursorIndexOfImage =androidx.room.util.CursorUtil.getColumnIndex(_cursor, "image");
      while (_cursor.moveToNext()) {
        // Rows with a NULL doctorId, or with a doctorId not among the requested keys, are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<Chamber> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final Chamber _item_1;
            _item_1 = new Chamber();
            final Long _tmpsequenceNumber;
            // Each Chamber property is set only when its column is present, and a present NULL
            // numeric column sets null.
            if (_cursorIndexOfRowId != -1) {
              if (_cursor.isNull(_cursorIndexOfRowId)) {
                _tmpsequenceNumber = null;
              } else {
                _tmpsequenceNumber = _cursor.getLong(_cursorIndexOfRowId);
              }
              // The chamber's __id goes to setRowId as a nullable Long, unlike the doctor's, which
              // is read without isNull.
              _item_1.setRowId(_tmpsequenceNumber);
            }
            final Long _tmpId;
            if (_cursorIndexOfId != -1) {
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getLong(_cursorIndexOfId);
              }
              _item_1.setId(_tmpId);
            }
            final Long _tmpOwnerId;
            if (_cursorIndexOfDoctorId != -1) {
              if (_cursor.isNull(_cursorIndexOfDoctorId)) {
                _tmpOwnerId = null;
              } else {
                _tmpOwnerId = _cursor.getLong(_cursorIndexOfDoctorId);
              }
              // doctorId is also stored on the chamber, so each item carries the doctor id it was
              // grouped under.
              _item_1.setDoctorId(_tmpOwnerId);
            }
            final Long _tmpChamberTypeId;
            if (_cursorIndexOfChamberTypeId != -1) {
              if (_cursor.isNull(_cursorIndexOfChamberTypeId)) {
                _tmpChamberTypeId = null;
              } else {
                _tmpChamberTypeId = _cursor.getLong(_cursorIndexOfChamberTypeId);
              }
              // chamberTypeId is kept null for NULL, like the other nullable integers.
              _item_1.setChamberTypeId(_tmpChamberTypeId);
            }
            final String _tmpChamberTypeName;
            if (_cursorIndexOfChamberTypeName != -1) {
              _tmpChamberTypeName = _cursor.getString(_cursorIndexOfChamberTypeName);
              _item_1.setChamberTypeName(_tmpChamberTypeName);
            }
            final String _tmpName;
            if (_cursorIndexOfName != -1) {
              _tmpName = _cursor.getString(_cursorIndexOfName);
              _item_1.setName(_tmpName);
            }
            final String _tmpAddress;
            if (_cursorIndexOfAddress != -1) {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              _item_1.setAddress(_tmpAddress);
            }
            final String _tmpPhone;
            if (_cursorIndexOfPhone != -1) {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
              _item_1.setPhone(_tmpPhone);
            }
            final Integer _tmpPracticeDayCount;
            if (_cursorIndexOfPracticeDayCount != -1) {
              if (_cursor.isNull(_cursorIndexOfPracticeDayCount)) {
                _tmpPracticeDayCount = null;
              } else {
                // practiceDayCount is read as an int and kept null for NULL.
                _tmpPracticeDayCount = _cursor.getInt(_cursorIndexOfPracticeDayCount);
              }
              _item_1.setPracticeDayCount(_tmpPracticeDayCount);
            }
            final String _tmpRemarks;
            if (_cursorIndexOfRemarks != -1) {
              _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
              _item_1.setRemarks(_tmpRemarks);
            }
            final Double _tmpLatitude;
            if (_cursorIndexOfLatitude != -1) {
              if (_cursor.isNull(_cursorIndexOfLatitude)) {
                _tmpLatitude = null;
              } else {
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              }
              // Latitude and longitude are both nullable Doubles read with getDouble.
              _item_1.setLatitude(_tmpLatitude);
            }
            final Double _tmpLongitude;
            if (_cursorIndexOfLongitude != -1) {
              if (_cursor.isNull(_cursorIndexOfLongitude)) {
                _tmpLongitude = null;
              } else {
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              }
              _item_1.setLongitude(_tmpLongitude);
            }
            final String _tmpImage;
            if (_cursorIndexOfImage != -1) {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
              _item_1.setImage(_tmpImage);
            }
            // Appending to the shared list makes the chamber visible to every holder whose row had
            // this doctor's id.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closed on every path, including the early return when doctorId is absent.
      _cursor.close();
    }
  }

  /**
   * Same batching and matching as loadChambers, for doctor_markets rows mapped into ReportFilter
   * objects. Columns reach ReportFilter through setters whose names differ from the columns. Any
   * code reading these objects back must follow the same pairing.
   */
  private void loadDoctorMarkets(
      final androidx.collection.LongSparseArray<ArrayList<ReportFilter>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are loaded in batches of 999.
    if (_map.size() > 999) {
      androidx.collection.LongSparseArray<ArrayList<ReportFilter>> _tmpInnerMap = new androidx.collection.LongSparseArray<ArrayList<ReportFilter>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // As with chambers, chunks share list references with _map, so the rows reach the caller's
        // lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadDoctorMarkets(_tmpInnerMap);
          _tmpInnerMap = new androidx.collection.LongSparseArray<ArrayList<ReportFilter>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadDoctorMarkets(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    // Thirteen columns are selected, and each one found is stored through its own setter.
    _stringBuilder.append("SELECT `__id`,`id`,`doctorId`,`marketId`,`marketCode`,`marketName`,`categoryId`,`averagePrescriptionCount`,`categoryName`,`topDoctor`,`marketLevelId`,`marketLevelName`,`marketLevelRank` FROM `doctor_markets` WHERE `doctorId` IN (");
    final int _inputSize = _map.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument per doctor id in the IN list.
    final int _argCount = 0 + _inputSize;
    final androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Runs inside getWithRelations's transaction, like the chamber load.
    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _stmt, false, null);
    try {
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "doctorId");
      // Without doctorId no row can be grouped, so the market lists are left as they were.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfRowId =androidx.room.util.CursorUtil.getColumnIndex(_cursor, "__id");
      final int _cursorIndexOfId =androidx.room.util.CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfDoctorId =androidx.room.util.CursorUtil.getColumnIndex(_cursor, "doctorId");
      final int _cursorIndexOfMarketId =androidx.room.util.CursorUtil.getColumnIndex(_cursor, "marketId");
      final int _cursorIndexOfMarketCode =androidx.room.util.CursorUtil.getColumnIndex(_cursor, "marketCode");
      final int _cursorIndexOfMarketName =androidx.room.util.CursorUtil.getColumnIndex(_cursor, "marketName");
      final int _cursorIndexOfCategoryId =androidx.room.util.CursorUtil.getColumnIndex(_cursor, "categoryId");
      final int _cursorIndexOfAveragePrescriptionCount = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "averagePrescriptionCount");
      final int _cursorIndexOfCategoryName = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "categoryName");
      final int _cursorIndexOfTopDoctor = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "topDoctor");
      final int _cursorIndexOfMarketLevelId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "marketLevelId");
      final int _cursorIndexOfMarketLevelName = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "marketLevelName");
      final int _cursorIndexOfMarketLevelRank = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "marketLevelRank");
      while (_cursor.moveToNext()) {
        // Rows with a NULL doctorId, or with an id the caller did not ask for, are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<ReportFilter> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final ReportFilter _item_1;
            _item_1 = new ReportFilter();
            final Long _tmpsequenceNumber;
            if (_cursorIndexOfRowId != -1) {
              if (_cursor.isNull(_cursorIndexOfRowId)) {
                _tmpsequenceNumber = null;
              } else {
                _tmpsequenceNumber = _cursor.getLong(_cursorIndexOfRowId);
              }
              // __id goes to setRegionId, and id to setMarketId.
              _item_1.setRegionId(_tmpsequenceNumber);
            }
            final Long _tmpId;
            if (_cursorIndexOfId != -1) {
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getLong(_cursorIndexOfId);
              }
              _item_1.setMarketId(_tmpId);
            }
            final Long _tmpOwnerId;
            if (_cursorIndexOfDoctorId != -1) {
              if (_cursor.isNull(_cursorIndexOfDoctorId)) {
                _tmpOwnerId = null;
              } else {
                _tmpOwnerId = _cursor.getLong(_cursorIndexOfDoctorId);
              }
              // doctorId goes to setRoleId, and marketId to setUserId.
              _item_1.setRoleId(_tmpOwnerId);
            }
            final Long _tmpMarketId;
            if (_cursorIndexOfMarketId != -1) {
              if (_cursor.isNull(_cursorIndexOfMarketId)) {
                _tmpMarketId = null;
              } else {
                _tmpMarketId = _cursor.getLong(_cursorIndexOfMarketId);
              }
              _item_1.setUserId(_tmpMarketId);
            }
            final String _tmpMarketCode;
            if (_cursorIndexOfMarketCode != -1) {
              _tmpMarketCode = _cursor.getString(_cursorIndexOfMarketCode);
              // marketCode goes to setLabel, and marketName to setCode.
              _item_1.setLabel(_tmpMarketCode);
            }
            final String _tmpMarketName;
            if (_cursorIndexOfMarketName != -1) {
              _tmpMarketName = _cursor.getString(_cursorIndexOfMarketName);
              _item_1.setCode(_tmpMarketName);
            }
            final Long _tmpCategoryId;
            if (_cursorIndexOfCategoryId != -1) {
              if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategoryId = null;
              } else {
                _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
              }
              // categoryId and averagePrescriptionCount go to setParentId and setBrandId, both as
              // nullable Long.
              _item_1.setParentId(_tmpCategoryId);
            }
            final Long _tmpAveragePrescriptionCount;
            if (_cursorIndexOfAveragePrescriptionCount != -1) {
              if (_cursor.isNull(_cursorIndexOfAveragePrescriptionCount)) {
                _tmpAveragePrescriptionCount = null;
              } else {
                _tmpAveragePrescriptionCount = _cursor.getLong(_cursorIndexOfAveragePrescriptionCount);
              }
              _item_1.setBrandId(_tmpAveragePrescriptionCount);
            }
            final String _tmpCategoryName;
            if (_cursorIndexOfCategoryName != -1) {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
              // categoryName goes to setNote.
              _item_1.setNote(_tmpCategoryName);
            }
            final Boolean _tmpTopDoctor;
            if (_cursorIndexOfTopDoctor != -1) {
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfTopDoctor)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfTopDoctor);
              }
              // NULL gives null, 0 gives false, and any other integer gives true; the result goes
              // to setActive.
              _tmpTopDoctor = _tmp == null ? null : _tmp != 0;
              _item_1.setActive(_tmpTopDoctor);
            }
            final Long _tmpMarketLevelId;
            if (_cursorIndexOfMarketLevelId != -1) {
              if (_cursor.isNull(_cursorIndexOfMarketLevelId)) {
                _tmpMarketLevelId = null;
              } else {
                _tmpMarketLevelId = _cursor.getLong(_cursorIndexOfMarketLevelId);
              }
              // marketLevelId, marketLevelName and marketLevelRank go to setCompetitorId,
              // setRemarks and setStatus.
              _item_1.setCompetitorId(_tmpMarketLevelId);
            }
            final String _tmpMarketLevelName;
            if (_cursorIndexOfMarketLevelName != -1) {
              _tmpMarketLevelName = _cursor.getString(_cursorIndexOfMarketLevelName);
              _item_1.setRemarks(_tmpMarketLevelName);
            }
            final Integer _tmpMarketLevelRank;
            if (_cursorIndexOfMarketLevelRank != -1) {
              if (_cursor.isNull(_cursorIndexOfMarketLevelRank)) {
                _tmpMarketLevelRank = null;
              } else {
                _tmpMarketLevelRank = _cursor.getInt(_cursorIndexOfMarketLevelRank);
              }
              _item_1.setStatus(_tmpMarketLevelRank);
            }
            // Rows are appended in cursor order, and a doctor with no doctor_markets rows keeps an
            // empty list.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closed on every path, including the early return when doctorId is absent.
      _cursor.close();
    }
  }
}
