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

/**
 * Room-style data access for the `doctors` table and its related `chambers` and `doctor_markets`
 * rows. All statements share one RoomDatabase.
 */
public final class DoctorDao2 extends DoctorDao {
  private final androidx.room.RoomDatabase database;

  private final androidx.room.EntityInsertionAdapter<ContactDetail> insertionAdapter;

  /**
   * Shared statements are acquired and released around each call, so one compiled statement is
   * reused across calls instead of recompiled.
   */
  private final androidx.room.SharedSQLiteStatement deleteAllStatement;

  private final androidx.room.SharedSQLiteStatement deleteByIdStatement;

  private final androidx.room.SharedSQLiteStatement updateDesignationStatement;

  private final androidx.room.SharedSQLiteStatement updateSpecialityStatement;

  public DoctorDao2(final androidx.room.RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new androidx.room.EntityInsertionAdapter<ContactDetail>(__db) {
      @Override
      public String d() {
        // Binding 0 to the first placeholder turns it into NULL through nullif. That lets SQLite
        // assign a fresh `__id` for entities that were never saved. OR REPLACE means a row that
        // collides on a unique key is removed and re-inserted, not updated in place.
        return "INSERT OR REPLACE INTO `doctors` (`__id`,`id`,`code`,`name`,`image`,`degreeList`,`degreeListJson`,`jalleZaId`,`jalleZaName`,`specialityList`,`specialityListJson`,`dranoLixList`,`dranoLixListJson`,`brandList`,`brandListJson`,`categoryList`,`instituteListJson`,`instituteListCsvForDisplay`,`chamberTypeId`,`chamberTypeName`,`chamberAddress`,`division`,`district`,`thana`,`union`,`remarks`,`isApproved`,`canEdit`,`canApprove`,`allMarketIdList`,`subSegmentListJson`,`specialDayListJson`,`doctorContactListJson`,`doctorImageListJson`,`additionalFieldsJson`,`maritalStatus`,`religion`,`hobby`,`yearlyBusinessCapacity`,`address`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void g(final p1.f_2 statement,
          final ContactDetail entity) {
        // Placeholder positions follow the column order of the INSERT text above. Adding or moving
        // a column means renumbering every bind below it.
        statement.E(1, entity.getSequenceNumber());
        if (entity.getOwnerId() == null) {
          statement.c0(2);
        } else {
          statement.E(2, entity.getOwnerId());
        }
        if (entity.getFirstName() == null) {
          statement.c0(3);
        } else {
          statement.n(3, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.c0(4);
        } else {
          statement.n(4, entity.getLastName());
        }
        if (entity.getMiddleName() == null) {
          statement.c0(5);
        } else {
          statement.n(5, entity.getMiddleName());
        }
        if (entity.getNickname() == null) {
          statement.c0(6);
        } else {
          statement.n(6, entity.getNickname());
        }
        if (entity.getTitle() == null) {
          statement.c0(7);
        } else {
          statement.n(7, entity.getTitle());
        }
        if (entity.getBadgeId() == null) {
          statement.c0(8);
        } else {
          statement.E(8, entity.getBadgeId());
        }
        if (entity.getPhone() == null) {
          statement.c0(9);
        } else {
          statement.n(9, entity.getPhone());
        }
        if (entity.getMobile() == null) {
          statement.c0(10);
        } else {
          statement.n(10, entity.getMobile());
        }
        if (entity.getFax() == null) {
          statement.c0(11);
        } else {
          statement.n(11, entity.getFax());
        }
        if (entity.getEmail() == null) {
          statement.c0(12);
        } else {
          statement.n(12, entity.getEmail());
        }
        if (entity.getWebsite() == null) {
          statement.c0(13);
        } else {
          statement.n(13, entity.getWebsite());
        }
        if (entity.getCompany() == null) {
          statement.c0(14);
        } else {
          statement.n(14, entity.getCompany());
        }
        if (entity.getDepartment() == null) {
          statement.c0(15);
        } else {
          statement.n(15, entity.getDepartment());
        }
        if (entity.getPosition() == null) {
          statement.c0(16);
        } else {
          statement.n(16, entity.getPosition());
        }
        if (entity.getHobby() == null) {
          statement.c0(17);
        } else {
          statement.n(17, entity.getHobby());
        }
        if (entity.getNationality() == null) {
          statement.c0(18);
        } else {
          statement.n(18, entity.getNationality());
        }
        if (entity.getYearsOfService() == null) {
          statement.c0(19);
        } else {
          statement.E(19, entity.getYearsOfService());
        }
        if (entity.getReferral() == null) {
          statement.c0(20);
        } else {
          statement.n(20, entity.getReferral());
        }
        if (entity.getSignature() == null) {
          statement.c0(21);
        } else {
          statement.n(21, entity.getSignature());
        }
        if (entity.getRemarks() == null) {
          statement.c0(22);
        } else {
          statement.n(22, entity.getRemarks());
        }
        if (entity.getTag() == null) {
          statement.c0(23);
        } else {
          statement.n(23, entity.getTag());
        }
        if (entity.getReference() == null) {
          statement.c0(24);
        } else {
          statement.n(24, entity.getReference());
        }
        if (entity.getExtra() == null) {
          statement.c0(25);
        } else {
          statement.n(25, entity.getExtra());
        }
        if (entity.getComments() == null) {
          statement.c0(26);
        } else {
          statement.n(26, entity.getComments());
        }
        // Nullable Booleans are stored as 1 or 0, and null is kept as SQL NULL. The queries below
        // depend on this, e.g. `isApproved IS NULL` versus `isApproved=1`.
        final Integer _tmp;
        if (entity.getRegistered() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getRegistered() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.c0(27);
        } else {
          statement.E(27, _tmp);
        }
        final Integer _tmp_1;
        if (entity.getVerified() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getVerified() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.c0(28);
        } else {
          statement.E(28, _tmp_1);
        }
        final Integer _tmp_2;
        if (entity.getBlocked() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getBlocked() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.c0(29);
        } else {
          statement.E(29, _tmp_2);
        }
        if (entity.getAllMarketIdList() == null) {
          statement.c0(30);
        } else {
          statement.n(30, entity.getAllMarketIdList());
        }
        if (entity.getSubSegmentListJson() == null) {
          statement.c0(31);
        } else {
          statement.n(31, entity.getSubSegmentListJson());
        }
        if (entity.getStreetName() == null) {
          statement.c0(32);
        } else {
          statement.n(32, entity.getStreetName());
        }
        if (entity.getHouseNumber() == null) {
          statement.c0(33);
        } else {
          statement.n(33, entity.getHouseNumber());
        }
        if (entity.getPostalCode() == null) {
          statement.c0(34);
        } else {
          statement.n(34, entity.getPostalCode());
        }
        if (entity.getCountryName() == null) {
          statement.c0(35);
        } else {
          statement.n(35, entity.getCountryName());
        }
        if (entity.getStateName() == null) {
          statement.c0(36);
        } else {
          statement.n(36, entity.getStateName());
        }
        if (entity.getDistrictName() == null) {
          statement.c0(37);
        } else {
          statement.n(37, entity.getDistrictName());
        }
        if (entity.getLandmark() == null) {
          statement.c0(38);
        } else {
          statement.n(38, entity.getLandmark());
        }
        // This is the only column bound as a floating-point value. Every other non-null value is
        // bound as a string or an integer.
        if (entity.getLatitude() == null) {
          statement.c0(39);
        } else {
          statement.s(39, entity.getLatitude());
        }
        if (entity.getGpsNote() == null) {
          statement.c0(40);
        } else {
          statement.n(40, entity.getGpsNote());
        }
      }
    };
    this.deleteAllStatement = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String d() {
        // This removes every row in the table. It does not touch `chambers` or `doctor_markets`.
        final String _query = "DELETE FROM doctors";
        return _query;
      }
    };
    this.deleteByIdStatement = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String d() {
        // Matches on `id`, not on the `__id` row id. A NULL argument matches no row, because `id =
        // NULL` is never true in SQL.
        final String _query = "DELETE FROM doctors WHERE id = ?";
        return _query;
      }
    };
    this.updateDesignationStatement = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String d() {
        // Parameter order is designation id, then designation name, then the row's `id`.
        // updateDesignation binds them in that order.
        final String _query = "Update doctors SET jalleZaId=?,jalleZaName=? where id=?";
        return _query;
      }
    };
    this.updateSpecialityStatement = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String d() {
        // Parameter order is the list text, then its JSON, then the row's `id`, matching the binds
        // in updateSpeciality.
        final String _query = "Update doctors SET specialityList=?,specialityListJson=? where id=?";
        return _query;
      }
    };
  }

  /**
   * Builds one doctor from the cursor's current row without moving the cursor. The caller must
   * have positioned it on a row first.
   */
  private ContactDetail readDoctor(final Cursor _cursor) {
    final int _cursorIndexOfRowId = _cursor.getColumnIndex("__id");
    final int _cursorIndexOfId = _cursor.getColumnIndex("id");
    final int _cursorIndexOfCode = _cursor.getColumnIndex("code");
    final int _cursorIndexOfName = _cursor.getColumnIndex("name");
    final int _cursorIndexOfImage = _cursor.getColumnIndex("image");
    final int _cursorIndexOfDegreeList = _cursor.getColumnIndex("degreeList");
    final int _cursorIndexOfDegreeListJson = _cursor.getColumnIndex("degreeListJson");
    final int _cursorIndexOfJalleZaId = _cursor.getColumnIndex("jalleZaId");
    final int _cursorIndexOfJalleZaName = _cursor.getColumnIndex("jalleZaName");
    final int _cursorIndexOfSpecialityList = _cursor.getColumnIndex("specialityList");
    final int _cursorIndexOfSpecialityListJson = _cursor.getColumnIndex("specialityListJson");
    final int _cursorIndexOfDranoLixList = _cursor.getColumnIndex("dranoLixList");
    final int _cursorIndexOfDranoLixListJson = _cursor.getColumnIndex("dranoLixListJson");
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
    // Each field is set only when its column was found, so a projection with fewer columns still
    // maps cleanly.
    final ContactDetail _entity = new ContactDetail();
    if (_cursorIndexOfRowId != -1) {
      // The row id is read with getLong and no null check. A NULL here gives the cursor's numeric
      // default instead of null.
      _entity.setRowId(_cursor.getLong(_cursorIndexOfRowId));
    }
    if (_cursorIndexOfId != -1) {
      // Nullable integer columns go through isNull first, because getLong alone cannot distinguish
      // NULL from 0.
      _entity.setId(_cursor.isNull(_cursorIndexOfId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfId)));
    }
    if (_cursorIndexOfCode != -1) {
      _entity.setCode(_cursor.getString(_cursorIndexOfCode));
    }
    if (_cursorIndexOfName != -1) {
      _entity.setName(_cursor.getString(_cursorIndexOfName));
    }
    if (_cursorIndexOfImage != -1) {
      _entity.setImage(_cursor.getString(_cursorIndexOfImage));
    }
    if (_cursorIndexOfDegreeList != -1) {
      _entity.setDegreeList(_cursor.getString(_cursorIndexOfDegreeList));
    }
    if (_cursorIndexOfDegreeListJson != -1) {
      _entity.setDegreeListJson(_cursor.getString(_cursorIndexOfDegreeListJson));
    }
    if (_cursorIndexOfJalleZaId != -1) {
      _entity.setJalleZaId(_cursor.isNull(_cursorIndexOfJalleZaId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfJalleZaId)));
    }
    if (_cursorIndexOfJalleZaName != -1) {
      _entity.setJalleZaName(_cursor.getString(_cursorIndexOfJalleZaName));
    }
    if (_cursorIndexOfSpecialityList != -1) {
      _entity.setSpecialityList(_cursor.getString(_cursorIndexOfSpecialityList));
    }
    if (_cursorIndexOfSpecialityListJson != -1) {
      _entity.setSpecialityListJson(_cursor.getString(_cursorIndexOfSpecialityListJson));
    }
    if (_cursorIndexOfDranoLixList != -1) {
      _entity.setDranoLixList(_cursor.getString(_cursorIndexOfDranoLixList));
    }
    if (_cursorIndexOfDranoLixListJson != -1) {
      _entity.setDranoLixListJson(_cursor.getString(_cursorIndexOfDranoLixListJson));
    }
    if (_cursorIndexOfBrandList != -1) {
      _entity.setBrandList(_cursor.getString(_cursorIndexOfBrandList));
    }
    if (_cursorIndexOfBrandListJson != -1) {
      _entity.setBrandListJson(_cursor.getString(_cursorIndexOfBrandListJson));
    }
    if (_cursorIndexOfCategoryList != -1) {
      _entity.setCategoryList(_cursor.getString(_cursorIndexOfCategoryList));
    }
    if (_cursorIndexOfInstituteListJson != -1) {
      _entity.setInstituteListJson(_cursor.getString(_cursorIndexOfInstituteListJson));
    }
    if (_cursorIndexOfInstituteListCsvForDisplay != -1) {
      _entity.setInstituteListCsvForDisplay(_cursor.getString(_cursorIndexOfInstituteListCsvForDisplay));
    }
    if (_cursorIndexOfChamberTypeId != -1) {
      _entity.setChamberTypeId(_cursor.isNull(_cursorIndexOfChamberTypeId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfChamberTypeId)));
    }
    if (_cursorIndexOfChamberTypeName != -1) {
      _entity.setChamberTypeName(_cursor.getString(_cursorIndexOfChamberTypeName));
    }
    if (_cursorIndexOfChamberAddress != -1) {
      _entity.setChamberAddress(_cursor.getString(_cursorIndexOfChamberAddress));
    }
    if (_cursorIndexOfDivision != -1) {
      _entity.setDivision(_cursor.getString(_cursorIndexOfDivision));
    }
    if (_cursorIndexOfDistrict != -1) {
      _entity.setDistrict(_cursor.getString(_cursorIndexOfDistrict));
    }
    if (_cursorIndexOfThana != -1) {
      _entity.setThana(_cursor.getString(_cursorIndexOfThana));
    }
    if (_cursorIndexOfUnion != -1) {
      _entity.setUnion(_cursor.getString(_cursorIndexOfUnion));
    }
    if (_cursorIndexOfRemarks != -1) {
      _entity.setRemarks(_cursor.getString(_cursorIndexOfRemarks));
    }
    // The stored integer maps to a three-state Boolean: NULL stays null, 0 becomes false, and any
    // other value becomes true.
    if (_cursorIndexOfIsApproved != -1) {
      final Integer _tmp;
      if (_cursor.isNull(_cursorIndexOfIsApproved)) {
        _tmp = null;
      } else {
        _tmp = _cursor.getInt(_cursorIndexOfIsApproved);
      }
      _entity.setIsApproved(_tmp == null ? null : Boolean.valueOf(_tmp != 0));
    }
    if (_cursorIndexOfCanEdit != -1) {
      final Integer _tmp;
      if (_cursor.isNull(_cursorIndexOfCanEdit)) {
        _tmp = null;
      } else {
        _tmp = _cursor.getInt(_cursorIndexOfCanEdit);
      }
      _entity.setCanEdit(_tmp == null ? null : Boolean.valueOf(_tmp != 0));
    }
    if (_cursorIndexOfCanApprove != -1) {
      final Integer _tmp;
      if (_cursor.isNull(_cursorIndexOfCanApprove)) {
        _tmp = null;
      } else {
        _tmp = _cursor.getInt(_cursorIndexOfCanApprove);
      }
      _entity.setCanApprove(_tmp == null ? null : Boolean.valueOf(_tmp != 0));
    }
    if (_cursorIndexOfAllMarketIdList != -1) {
      _entity.setAllMarketIdList(_cursor.getString(_cursorIndexOfAllMarketIdList));
    }
    if (_cursorIndexOfSubSegmentListJson != -1) {
      _entity.setSubSegmentListJson(_cursor.getString(_cursorIndexOfSubSegmentListJson));
    }
    if (_cursorIndexOfSpecialDayListJson != -1) {
      _entity.setSpecialDayListJson(_cursor.getString(_cursorIndexOfSpecialDayListJson));
    }
    if (_cursorIndexOfDoctorContactListJson != -1) {
      _entity.setDoctorContactListJson(_cursor.getString(_cursorIndexOfDoctorContactListJson));
    }
    if (_cursorIndexOfDoctorImageListJson != -1) {
      _entity.setDoctorImageListJson(_cursor.getString(_cursorIndexOfDoctorImageListJson));
    }
    if (_cursorIndexOfAdditionalFieldsJson != -1) {
      _entity.setAdditionalFieldsJson(_cursor.getString(_cursorIndexOfAdditionalFieldsJson));
    }
    if (_cursorIndexOfMaritalStatus != -1) {
      _entity.setMaritalStatus(_cursor.getString(_cursorIndexOfMaritalStatus));
    }
    if (_cursorIndexOfReligion != -1) {
      _entity.setReligion(_cursor.getString(_cursorIndexOfReligion));
    }
    if (_cursorIndexOfHobby != -1) {
      _entity.setHobby(_cursor.getString(_cursorIndexOfHobby));
    }
    if (_cursorIndexOfYearlyBusinessCapacity != -1) {
      _entity.setYearlyBusinessCapacity(_cursor.isNull(_cursorIndexOfYearlyBusinessCapacity) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfYearlyBusinessCapacity)));
    }
    if (_cursorIndexOfAddress != -1) {
      _entity.setAddress(_cursor.getString(_cursorIndexOfAddress));
    }
    return _entity;
  }

  @Override
  public void insert(final ContactDetail doctor) {
    // u() is reached only when the insert did not throw, and g() runs on every path. A failing
    // insert therefore skips u().
    this.database.b();
    this.database.c();
    try {
      this.insertionAdapter.i(doctor);
      this.database.u();
    } finally {
      this.database.g();
    }
  }

  @Override
  public void insertAll(final List<ContactDetail> doctors) {
    this.database.b();
    this.database.c();
    try {
      // The whole list goes through one bracket of c()/u()/g(). If one entity throws, u() is
      // skipped for the entire batch.
      this.insertionAdapter.h(doctors);
      this.database.u();
    } finally {
      this.database.g();
    }
  }

  @Override
  public void deleteAll() {
    this.database.b();
    // The shared statement is acquired before the bracket and handed back in finally. This happens
    // even when execution throws, so the statement is never leaked.
    final p1.f_2 _stmt = this.deleteAllStatement.a();
    this.database.c();
    try {
      _stmt.p();
      this.database.u();
    } finally {
      this.database.g();
      this.deleteAllStatement.f(_stmt);
    }
  }

  @Override
  public void updateDoctor(final Long id, final ContactDetail doctor) {
    // The inherited update runs inside the same c()/u()/g() bracket as the other writes. The steps
    // it performs are grouped under one u().
    this.database.c();
    try {
      super.updateDoctor(id, doctor);
      this.database.u();
    } finally {
      this.database.g();
    }
  }

  @Override
  public void deleteById(final Long sequenceNumber) {
    this.database.b();
    final p1.f_2 _stmt = this.deleteByIdStatement.a();
    // A null id binds SQL NULL, which matches nothing, so the call deletes no rows.
    if (sequenceNumber == null) {
      _stmt.c0(1);
    } else {
      _stmt.E(1, sequenceNumber);
    }
    this.database.c();
    try {
      _stmt.p();
      this.database.u();
    } finally {
      this.database.g();
      this.deleteByIdStatement.f(_stmt);
    }
  }

  @Override
  public void deleteByIds(final List<Long> sequenceNumbers) {
    this.database.b();
    // The IN list gets one placeholder per element, e.g. three ids give `IN(?,?,?)`. No batching
    // is applied here, so the list size is bound by SQLite's host-parameter limit.
    final StringBuilder _stringBuilder = n1.e_2.b();
    _stringBuilder.append("DELETE FROM doctors where id IN(");
    n1.e_2.a(_stringBuilder, sequenceNumbers.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // This statement is built per call from the list size, so it is not a shared statement and
    // nothing is handed back afterwards.
    final p1.f_2 _stmt = this.database.d(_sql);
    int _argIndex = 1;
    for (Long _item : sequenceNumbers) {
      // Null elements bind NULL and never match `id IN (...)`. They still take a placeholder slot.
      if (_item == null) {
        _stmt.c0(_argIndex);
      } else {
        _stmt.E(_argIndex, _item);
      }
      _argIndex++;
    }
    this.database.c();
    try {
      _stmt.p();
      this.database.u();
    } finally {
      this.database.g();
    }
  }

  @Override
  public LiveData<Integer> getCount() {
    // count(*) always yields exactly one row. The null branches below are reached only if no row
    // comes back at all.
    final String _sql = "select count(*) from doctors";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.g(_sql, 0);
    // The table list tells the observer which tables' changes re-run the query. Any write to
    // `doctors` recomputes the count.
    return this.database.i().d(new String[] {"doctors"}, false, new Callable<Integer>() {
      @Override
      public Integer call() {
        final Cursor _cursor = n1.c_2.b(DoctorDao2.this.database, _statement, false, null);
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

      // The prepared query is released only when this callable is garbage-collected. Until then it
      // stays bound to its arguments.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Integer> getUnapprovedCount() {
    // Only rows whose approval is NULL are counted. Rows stored as 0, meaning explicitly not
    // approved, are excluded.
    final String _sql = "SELECT COUNT(*) FROM doctors WHERE isApproved IS NULL";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.g(_sql, 0);
    return this.database.i().d(new String[] {"doctors"}, false, new Callable<Integer>() {
      @Override
      public Integer call() {
        final Cursor _cursor = n1.c_2.b(DoctorDao2.this.database, _statement, false, null);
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
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<ContactDetail> getById(final Long id) {
    final String _sql = "SELECT `doctors`.`__id` AS `__id`, `doctors`.`id` AS `id`, `doctors`.`code` AS `code`, `doctors`.`name` AS `name`, `doctors`.`image` AS `image`, `doctors`.`degreeList` AS `degreeList`, `doctors`.`degreeListJson` AS `degreeListJson`, `doctors`.`jalleZaId` AS `jalleZaId`, `doctors`.`jalleZaName` AS `jalleZaName`, `doctors`.`specialityList` AS `specialityList`, `doctors`.`specialityListJson` AS `specialityListJson`, `doctors`.`dranoLixList` AS `dranoLixList`, `doctors`.`dranoLixListJson` AS `dranoLixListJson`, `doctors`.`brandList` AS `brandList`, `doctors`.`brandListJson` AS `brandListJson`, `doctors`.`categoryList` AS `categoryList`, `doctors`.`instituteListJson` AS `instituteListJson`, `doctors`.`instituteListCsvForDisplay` AS `instituteListCsvForDisplay`, `doctors`.`chamberTypeId` AS `chamberTypeId`, `doctors`.`chamberTypeName` AS `chamberTypeName`, `doctors`.`chamberAddress` AS `chamberAddress`, `doctors`.`division` AS `division`, `doctors`.`district` AS `district`, `doctors`.`thana` AS `thana`, `doctors`.`union` AS `union`, `doctors`.`remarks` AS `remarks`, `doctors`.`isApproved` AS `isApproved`, `doctors`.`canEdit` AS `canEdit`, `doctors`.`canApprove` AS `canApprove`, `doctors`.`allMarketIdList` AS `allMarketIdList`, `doctors`.`subSegmentListJson` AS `subSegmentListJson`, `doctors`.`specialDayListJson` AS `specialDayListJson`, `doctors`.`doctorContactListJson` AS `doctorContactListJson`, `doctors`.`doctorImageListJson` AS `doctorImageListJson`, `doctors`.`additionalFieldsJson` AS `additionalFieldsJson`, `doctors`.`maritalStatus` AS `maritalStatus`, `doctors`.`religion` AS `religion`, `doctors`.`hobby` AS `hobby`, `doctors`.`yearlyBusinessCapacity` AS `yearlyBusinessCapacity`, `doctors`.`address` AS `address` FROM doctors WHERE id=?";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.g(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and `id=NULL` matches no row, so the LiveData emits null.
    if (id == null) {
      _statement.c0(_argIndex);
    } else {
      _statement.E(_argIndex, id);
    }
    return this.database.i().d(new String[] {"doctors"}, false, new Callable<ContactDetail>() {
      @Override
      public ContactDetail call() {
        final Cursor _cursor = n1.c_2.b(DoctorDao2.this.database, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = n1.b_2.c(_cursor, "__id");
          final int _cursorIndexOfId = n1.b_2.c(_cursor, "id");
          final int _cursorIndexOfCode = n1.b_2.c(_cursor, "code");
          final int _cursorIndexOfName = n1.b_2.c(_cursor, "name");
          final int _cursorIndexOfImage = n1.b_2.c(_cursor, "image");
          final int _cursorIndexOfDegreeList = n1.b_2.c(_cursor, "degreeList");
          final int _cursorIndexOfDegreeListJson = n1.b_2.c(_cursor, "degreeListJson");
          final int _cursorIndexOfJalleZaId = n1.b_2.c(_cursor, "jalleZaId");
          final int _cursorIndexOfJalleZaName = n1.b_2.c(_cursor, "jalleZaName");
          final int _cursorIndexOfSpecialityList = n1.b_2.c(_cursor, "specialityList");
          final int _cursorIndexOfSpecialityListJson = n1.b_2.c(_cursor, "specialityListJson");
          final int _cursorIndexOfDranoLixList = n1.b_2.c(_cursor, "dranoLixList");
          final int _cursorIndexOfDranoLixListJson = n1.b_2.c(_cursor, "dranoLixListJson");
          final int _cursorIndexOfBrandList = n1.b_2.c(_cursor, "brandList");
          final int _cursorIndexOfBrandListJson = n1.b_2.c(_cursor, "brandListJson");
          final int _cursorIndexOfCategoryList = n1.b_2.c(_cursor, "categoryList");
          final int _cursorIndexOfInstituteListJson = n1.b_2.c(_cursor, "instituteListJson");
          final int _cursorIndexOfInstituteListCsvForDisplay = n1.b_2.c(_cursor, "instituteListCsvForDisplay");
          final int _cursorIndexOfChamberTypeId = n1.b_2.c(_cursor, "chamberTypeId");
          final int _cursorIndexOfChamberTypeName = n1.b_2.c(_cursor, "chamberTypeName");
          final int _cursorIndexOfChamberAddress = n1.b_2.c(_cursor, "chamberAddress");
          final int _cursorIndexOfDivision = n1.b_2.c(_cursor, "division");
          final int _cursorIndexOfDistrict = n1.b_2.c(_cursor, "district");
          final int _cursorIndexOfThana = n1.b_2.c(_cursor, "thana");
          final int _cursorIndexOfUnion = n1.b_2.c(_cursor, "union");
          final int _cursorIndexOfRemarks = n1.b_2.c(_cursor, "remarks");
          final int _cursorIndexOfIsApproved = n1.b_2.c(_cursor, "isApproved");
          final int _cursorIndexOfCanEdit = n1.b_2.c(_cursor, "canEdit");
          final int _cursorIndexOfCanApprove = n1.b_2.c(_cursor, "canApprove");
          final int _cursorIndexOfAllMarketIdList = n1.b_2.c(_cursor, "allMarketIdList");
          final int _cursorIndexOfSubSegmentListJson = n1.b_2.c(_cursor, "subSegmentListJson");
          final int _cursorIndexOfSpecialDayListJson = n1.b_2.c(_cursor, "specialDayListJson");
          final int _cursorIndexOfDoctorContactListJson = n1.b_2.c(_cursor, "doctorContactListJson");
          final int _cursorIndexOfDoctorImageListJson = n1.b_2.c(_cursor, "doctorImageListJson");
          final int _cursorIndexOfAdditionalFieldsJson = n1.b_2.c(_cursor, "additionalFieldsJson");
          final int _cursorIndexOfMaritalStatus = n1.b_2.c(_cursor, "maritalStatus");
          final int _cursorIndexOfReligion = n1.b_2.c(_cursor, "religion");
          final int _cursorIndexOfHobby = n1.b_2.c(_cursor, "hobby");
          final int _cursorIndexOfYearlyBusinessCapacity = n1.b_2.c(_cursor, "yearlyBusinessCapacity");
          final int _cursorIndexOfAddress = n1.b_2.c(_cursor, "address");
          final ContactDetail _result;
          // Only the first matching row is used. Any further rows with the same `id` are ignored.
          if (_cursor.moveToFirst()) {
            _result = new ContactDetail();
            final long _tmpSequenceNumber;
            _tmpSequenceNumber = _cursor.getLong(_cursorIndexOfRowId);
            _result.setRowId(_tmpSequenceNumber);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpReference;
            _tmpReference = _cursor.getString(_cursorIndexOfCode);
            _result.setCode(_tmpReference);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpLastName);
            final String _tmpMobile;
            _tmpMobile = _cursor.getString(_cursorIndexOfImage);
            _result.setImage(_tmpMobile);
            final String _tmpDepartment;
            _tmpDepartment = _cursor.getString(_cursorIndexOfDegreeList);
            _result.setDegreeList(_tmpDepartment);
            final String _tmpDegreeList;
            _tmpDegreeList = _cursor.getString(_cursorIndexOfDegreeListJson);
            _result.setDegreeListJson(_tmpDegreeList);
            final Long _tmpJalleZaId;
            if (_cursor.isNull(_cursorIndexOfJalleZaId)) {
              _tmpJalleZaId = null;
            } else {
              _tmpJalleZaId = _cursor.getLong(_cursorIndexOfJalleZaId);
            }
            _result.setJalleZaId(_tmpJalleZaId);
            final String _tmpPosition;
            _tmpPosition = _cursor.getString(_cursorIndexOfJalleZaName);
            _result.setJalleZaName(_tmpPosition);
            final String _tmpMiddleName;
            _tmpMiddleName = _cursor.getString(_cursorIndexOfSpecialityList);
            _result.setSpecialityList(_tmpMiddleName);
            final String _tmpSpecialityListJson;
            _tmpSpecialityListJson = _cursor.getString(_cursorIndexOfSpecialityListJson);
            _result.setSpecialityListJson(_tmpSpecialityListJson);
            final String _tmpNationality;
            _tmpNationality = _cursor.getString(_cursorIndexOfDranoLixList);
            _result.setDranoLixList(_tmpNationality);
            final String _tmpDranoLixListJson;
            _tmpDranoLixListJson = _cursor.getString(_cursorIndexOfDranoLixListJson);
            _result.setDranoLixListJson(_tmpDranoLixListJson);
            final String _tmpCompany;
            _tmpCompany = _cursor.getString(_cursorIndexOfBrandList);
            _result.setBrandList(_tmpCompany);
            final String _tmpBrandListJson;
            _tmpBrandListJson = _cursor.getString(_cursorIndexOfBrandListJson);
            _result.setBrandListJson(_tmpBrandListJson);
            final String _tmpStateName;
            _tmpStateName = _cursor.getString(_cursorIndexOfCategoryList);
            _result.setCategoryList(_tmpStateName);
            final String _tmpInstituteListJson;
            _tmpInstituteListJson = _cursor.getString(_cursorIndexOfInstituteListJson);
            _result.setInstituteListJson(_tmpInstituteListJson);
            final String _tmpInstituteListCsvForDisplay;
            _tmpInstituteListCsvForDisplay = _cursor.getString(_cursorIndexOfInstituteListCsvForDisplay);
            _result.setInstituteListCsvForDisplay(_tmpInstituteListCsvForDisplay);
            final Long _tmpChamberTypeId;
            if (_cursor.isNull(_cursorIndexOfChamberTypeId)) {
              _tmpChamberTypeId = null;
            } else {
              _tmpChamberTypeId = _cursor.getLong(_cursorIndexOfChamberTypeId);
            }
            _result.setChamberTypeId(_tmpChamberTypeId);
            final String _tmpLandmark;
            _tmpLandmark = _cursor.getString(_cursorIndexOfChamberTypeName);
            _result.setChamberTypeName(_tmpLandmark);
            final String _tmpDistrictName;
            _tmpDistrictName = _cursor.getString(_cursorIndexOfChamberAddress);
            _result.setChamberAddress(_tmpDistrictName);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfDivision);
            _result.setDivision(_tmpState);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfDistrict);
            _result.setDistrict(_tmpCountry);
            final String _tmpStreetName;
            _tmpStreetName = _cursor.getString(_cursorIndexOfThana);
            _result.setThana(_tmpStreetName);
            final String _tmpPostalCode;
            _tmpPostalCode = _cursor.getString(_cursorIndexOfUnion);
            _result.setUnion(_tmpPostalCode);
            final String _tmpHouseNumber;
            _tmpHouseNumber = _cursor.getString(_cursorIndexOfRemarks);
            _result.setRemarks(_tmpHouseNumber);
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
            _result.setIsApproved(_tmpRegistered);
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
            _result.setCanEdit(_tmpVerified);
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
            _result.setCanApprove(_tmpBlocked);
            final String _tmpCompany_1;
            _tmpCompany_1 = _cursor.getString(_cursorIndexOfAllMarketIdList);
            _result.setAllMarketIdList(_tmpCompany_1);
            final String _tmpPosition_1;
            _tmpPosition_1 = _cursor.getString(_cursorIndexOfSubSegmentListJson);
            _result.setSubSegmentListJson(_tmpPosition_1);
            final String _tmpStreetName_1;
            _tmpStreetName_1 = _cursor.getString(_cursorIndexOfSpecialDayListJson);
            _result.setSpecialDayListJson(_tmpStreetName_1);
            final String _tmpHouseNumber_1;
            _tmpHouseNumber_1 = _cursor.getString(_cursorIndexOfDoctorContactListJson);
            _result.setDoctorContactListJson(_tmpHouseNumber_1);
            final String _tmpPostalCode_1;
            _tmpPostalCode_1 = _cursor.getString(_cursorIndexOfDoctorImageListJson);
            _result.setDoctorImageListJson(_tmpPostalCode_1);
            final String _tmpCountryName;
            _tmpCountryName = _cursor.getString(_cursorIndexOfAdditionalFieldsJson);
            _result.setAdditionalFieldsJson(_tmpCountryName);
            final String _tmpStateName_1;
            _tmpStateName_1 = _cursor.getString(_cursorIndexOfMaritalStatus);
            _result.setMaritalStatus(_tmpStateName_1);
            final String _tmpDistrictName_1;
            _tmpDistrictName_1 = _cursor.getString(_cursorIndexOfReligion);
            _result.setReligion(_tmpDistrictName_1);
            final String _tmpLandmark_1;
            _tmpLandmark_1 = _cursor.getString(_cursorIndexOfHobby);
            _result.setHobby(_tmpLandmark_1);
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfYearlyBusinessCapacity)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfYearlyBusinessCapacity);
            }
            _result.setYearlyBusinessCapacity(_tmpLatitude);
            final String _tmpGpsNote;
            _tmpGpsNote = _cursor.getString(_cursorIndexOfAddress);
            _result.setAddress(_tmpGpsNote);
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

  @Override
  public LiveData<ContactDetail> getByNameOrCode(final String id) {
    // The name is matched as a substring by wrapping the argument in `%`. The code is matched by
    // using the argument itself as the LIKE pattern, so it matches exactly unless the caller puts
    // wildcards in it. Since LIKE is case-insensitive for ASCII in SQLite, both matches ignore
    // ASCII case.
    final String _sql = "SELECT `doctors`.`__id` AS `__id`, `doctors`.`id` AS `id`, `doctors`.`code` AS `code`, `doctors`.`name` AS `name`, `doctors`.`image` AS `image`, `doctors`.`degreeList` AS `degreeList`, `doctors`.`degreeListJson` AS `degreeListJson`, `doctors`.`jalleZaId` AS `jalleZaId`, `doctors`.`jalleZaName` AS `jalleZaName`, `doctors`.`specialityList` AS `specialityList`, `doctors`.`specialityListJson` AS `specialityListJson`, `doctors`.`dranoLixList` AS `dranoLixList`, `doctors`.`dranoLixListJson` AS `dranoLixListJson`, `doctors`.`brandList` AS `brandList`, `doctors`.`brandListJson` AS `brandListJson`, `doctors`.`categoryList` AS `categoryList`, `doctors`.`instituteListJson` AS `instituteListJson`, `doctors`.`instituteListCsvForDisplay` AS `instituteListCsvForDisplay`, `doctors`.`chamberTypeId` AS `chamberTypeId`, `doctors`.`chamberTypeName` AS `chamberTypeName`, `doctors`.`chamberAddress` AS `chamberAddress`, `doctors`.`division` AS `division`, `doctors`.`district` AS `district`, `doctors`.`thana` AS `thana`, `doctors`.`union` AS `union`, `doctors`.`remarks` AS `remarks`, `doctors`.`isApproved` AS `isApproved`, `doctors`.`canEdit` AS `canEdit`, `doctors`.`canApprove` AS `canApprove`, `doctors`.`allMarketIdList` AS `allMarketIdList`, `doctors`.`subSegmentListJson` AS `subSegmentListJson`, `doctors`.`specialDayListJson` AS `specialDayListJson`, `doctors`.`doctorContactListJson` AS `doctorContactListJson`, `doctors`.`doctorImageListJson` AS `doctorImageListJson`, `doctors`.`additionalFieldsJson` AS `additionalFieldsJson`, `doctors`.`maritalStatus` AS `maritalStatus`, `doctors`.`religion` AS `religion`, `doctors`.`hobby` AS `hobby`, `doctors`.`yearlyBusinessCapacity` AS `yearlyBusinessCapacity`, `doctors`.`address` AS `address` FROM doctors WHERE  name  LIKE ('%' || ? || '%') OR  code  LIKE (?) ";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.g(_sql, 2);
    // The same argument is bound twice, once for each placeholder. A null argument makes both
    // LIKEs NULL, so nothing matches.
    int _argIndex = 1;
    if (id == null) {
      _statement.c0(_argIndex);
    } else {
      _statement.n(_argIndex, id);
    }
    _argIndex = 2;
    if (id == null) {
      _statement.c0(_argIndex);
    } else {
      _statement.n(_argIndex, id);
    }
    return this.database.i().d(new String[] {"doctors"}, false, new Callable<ContactDetail>() {
      @Override
      public ContactDetail call() {
        final Cursor _cursor = n1.c_2.b(DoctorDao2.this.database, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = n1.b_2.c(_cursor, "__id");
          final int _cursorIndexOfId = n1.b_2.c(_cursor, "id");
          final int _cursorIndexOfCode = n1.b_2.c(_cursor, "code");
          final int _cursorIndexOfName = n1.b_2.c(_cursor, "name");
          final int _cursorIndexOfImage = n1.b_2.c(_cursor, "image");
          final int _cursorIndexOfDegreeList = n1.b_2.c(_cursor, "degreeList");
          final int _cursorIndexOfDegreeListJson = n1.b_2.c(_cursor, "degreeListJson");
          final int _cursorIndexOfJalleZaId = n1.b_2.c(_cursor, "jalleZaId");
          final int _cursorIndexOfJalleZaName = n1.b_2.c(_cursor, "jalleZaName");
          final int _cursorIndexOfSpecialityList = n1.b_2.c(_cursor, "specialityList");
          final int _cursorIndexOfSpecialityListJson = n1.b_2.c(_cursor, "specialityListJson");
          final int _cursorIndexOfDranoLixList = n1.b_2.c(_cursor, "dranoLixList");
          final int _cursorIndexOfDranoLixListJson = n1.b_2.c(_cursor, "dranoLixListJson");
          final int _cursorIndexOfBrandList = n1.b_2.c(_cursor, "brandList");
          final int _cursorIndexOfBrandListJson = n1.b_2.c(_cursor, "brandListJson");
          final int _cursorIndexOfCategoryList = n1.b_2.c(_cursor, "categoryList");
          final int _cursorIndexOfInstituteListJson = n1.b_2.c(_cursor, "instituteListJson");
          final int _cursorIndexOfInstituteListCsvForDisplay = n1.b_2.c(_cursor, "instituteListCsvForDisplay");
          final int _cursorIndexOfChamberTypeId = n1.b_2.c(_cursor, "chamberTypeId");
          final int _cursorIndexOfChamberTypeName = n1.b_2.c(_cursor, "chamberTypeName");
          final int _cursorIndexOfChamberAddress = n1.b_2.c(_cursor, "chamberAddress");
          final int _cursorIndexOfDivision = n1.b_2.c(_cursor, "division");
          final int _cursorIndexOfDistrict = n1.b_2.c(_cursor, "district");
          final int _cursorIndexOfThana = n1.b_2.c(_cursor, "thana");
          final int _cursorIndexOfUnion = n1.b_2.c(_cursor, "union");
          final int _cursorIndexOfRemarks = n1.b_2.c(_cursor, "remarks");
          final int _cursorIndexOfIsApproved = n1.b_2.c(_cursor, "isApproved");
          final int _cursorIndexOfCanEdit = n1.b_2.c(_cursor, "canEdit");
          final int _cursorIndexOfCanApprove = n1.b_2.c(_cursor, "canApprove");
          final int _cursorIndexOfAllMarketIdList = n1.b_2.c(_cursor, "allMarketIdList");
          final int _cursorIndexOfSubSegmentListJson = n1.b_2.c(_cursor, "subSegmentListJson");
          final int _cursorIndexOfSpecialDayListJson = n1.b_2.c(_cursor, "specialDayListJson");
          final int _cursorIndexOfDoctorContactListJson = n1.b_2.c(_cursor, "doctorContactListJson");
          final int _cursorIndexOfDoctorImageListJson = n1.b_2.c(_cursor, "doctorImageListJson");
          final int _cursorIndexOfAdditionalFieldsJson = n1.b_2.c(_cursor, "additionalFieldsJson");
          final int _cursorIndexOfMaritalStatus = n1.b_2.c(_cursor, "maritalStatus");
          final int _cursorIndexOfReligion = n1.b_2.c(_cursor, "religion");
          final int _cursorIndexOfHobby = n1.b_2.c(_cursor, "hobby");
          final int _cursorIndexOfYearlyBusinessCapacity = n1.b_2.c(_cursor, "yearlyBusinessCapacity");
          final int _cursorIndexOfAddress = n1.b_2.c(_cursor, "address");
          final ContactDetail _result;
          // When several doctors match, only the first row the engine returns is delivered. No
          // ORDER BY fixes which one that is.
          if (_cursor.moveToFirst()) {
            _result = new ContactDetail();
            final long _tmpSequenceNumber;
            _tmpSequenceNumber = _cursor.getLong(_cursorIndexOfRowId);
            _result.setRowId(_tmpSequenceNumber);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpReference;
            _tmpReference = _cursor.getString(_cursorIndexOfCode);
            _result.setCode(_tmpReference);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpLastName);
            final String _tmpMobile;
            _tmpMobile = _cursor.getString(_cursorIndexOfImage);
            _result.setImage(_tmpMobile);
            final String _tmpDepartment;
            _tmpDepartment = _cursor.getString(_cursorIndexOfDegreeList);
            _result.setDegreeList(_tmpDepartment);
            final String _tmpDegreeList;
            _tmpDegreeList = _cursor.getString(_cursorIndexOfDegreeListJson);
            _result.setDegreeListJson(_tmpDegreeList);
            final Long _tmpJalleZaId;
            if (_cursor.isNull(_cursorIndexOfJalleZaId)) {
              _tmpJalleZaId = null;
            } else {
              _tmpJalleZaId = _cursor.getLong(_cursorIndexOfJalleZaId);
            }
            _result.setJalleZaId(_tmpJalleZaId);
            final String _tmpPosition;
            _tmpPosition = _cursor.getString(_cursorIndexOfJalleZaName);
            _result.setJalleZaName(_tmpPosition);
            final String _tmpMiddleName;
            _tmpMiddleName = _cursor.getString(_cursorIndexOfSpecialityList);
            _result.setSpecialityList(_tmpMiddleName);
            final String _tmpSpecialityListJson;
            _tmpSpecialityListJson = _cursor.getString(_cursorIndexOfSpecialityListJson);
            _result.setSpecialityListJson(_tmpSpecialityListJson);
            final String _tmpNationality;
            _tmpNationality = _cursor.getString(_cursorIndexOfDranoLixList);
            _result.setDranoLixList(_tmpNationality);
            final String _tmpDranoLixListJson;
            _tmpDranoLixListJson = _cursor.getString(_cursorIndexOfDranoLixListJson);
            _result.setDranoLixListJson(_tmpDranoLixListJson);
            final String _tmpCompany;
            _tmpCompany = _cursor.getString(_cursorIndexOfBrandList);
            _result.setBrandList(_tmpCompany);
            final String _tmpBrandListJson;
            _tmpBrandListJson = _cursor.getString(_cursorIndexOfBrandListJson);
            _result.setBrandListJson(_tmpBrandListJson);
            final String _tmpStateName;
            _tmpStateName = _cursor.getString(_cursorIndexOfCategoryList);
            _result.setCategoryList(_tmpStateName);
            final String _tmpInstituteListJson;
            _tmpInstituteListJson = _cursor.getString(_cursorIndexOfInstituteListJson);
            _result.setInstituteListJson(_tmpInstituteListJson);
            final String _tmpInstituteListCsvForDisplay;
            _tmpInstituteListCsvForDisplay = _cursor.getString(_cursorIndexOfInstituteListCsvForDisplay);
            _result.setInstituteListCsvForDisplay(_tmpInstituteListCsvForDisplay);
            final Long _tmpChamberTypeId;
            if (_cursor.isNull(_cursorIndexOfChamberTypeId)) {
              _tmpChamberTypeId = null;
            } else {
              _tmpChamberTypeId = _cursor.getLong(_cursorIndexOfChamberTypeId);
            }
            _result.setChamberTypeId(_tmpChamberTypeId);
            final String _tmpLandmark;
            _tmpLandmark = _cursor.getString(_cursorIndexOfChamberTypeName);
            _result.setChamberTypeName(_tmpLandmark);
            final String _tmpDistrictName;
            _tmpDistrictName = _cursor.getString(_cursorIndexOfChamberAddress);
            _result.setChamberAddress(_tmpDistrictName);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfDivision);
            _result.setDivision(_tmpState);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfDistrict);
            _result.setDistrict(_tmpCountry);
            final String _tmpStreetName;
            _tmpStreetName = _cursor.getString(_cursorIndexOfThana);
            _result.setThana(_tmpStreetName);
            final String _tmpPostalCode;
            _tmpPostalCode = _cursor.getString(_cursorIndexOfUnion);
            _result.setUnion(_tmpPostalCode);
            final String _tmpHouseNumber;
            _tmpHouseNumber = _cursor.getString(_cursorIndexOfRemarks);
            _result.setRemarks(_tmpHouseNumber);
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
            _result.setIsApproved(_tmpRegistered);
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
            _result.setCanEdit(_tmpVerified);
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
            _result.setCanApprove(_tmpBlocked);
            final String _tmpCompany_1;
            _tmpCompany_1 = _cursor.getString(_cursorIndexOfAllMarketIdList);
            _result.setAllMarketIdList(_tmpCompany_1);
            final String _tmpPosition_1;
            _tmpPosition_1 = _cursor.getString(_cursorIndexOfSubSegmentListJson);
            _result.setSubSegmentListJson(_tmpPosition_1);
            final String _tmpStreetName_1;
            _tmpStreetName_1 = _cursor.getString(_cursorIndexOfSpecialDayListJson);
            _result.setSpecialDayListJson(_tmpStreetName_1);
            final String _tmpHouseNumber_1;
            _tmpHouseNumber_1 = _cursor.getString(_cursorIndexOfDoctorContactListJson);
            _result.setDoctorContactListJson(_tmpHouseNumber_1);
            final String _tmpPostalCode_1;
            _tmpPostalCode_1 = _cursor.getString(_cursorIndexOfDoctorImageListJson);
            _result.setDoctorImageListJson(_tmpPostalCode_1);
            final String _tmpCountryName;
            _tmpCountryName = _cursor.getString(_cursorIndexOfAdditionalFieldsJson);
            _result.setAdditionalFieldsJson(_tmpCountryName);
            final String _tmpStateName_1;
            _tmpStateName_1 = _cursor.getString(_cursorIndexOfMaritalStatus);
            _result.setMaritalStatus(_tmpStateName_1);
            final String _tmpDistrictName_1;
            _tmpDistrictName_1 = _cursor.getString(_cursorIndexOfReligion);
            _result.setReligion(_tmpDistrictName_1);
            final String _tmpLandmark_1;
            _tmpLandmark_1 = _cursor.getString(_cursorIndexOfHobby);
            _result.setHobby(_tmpLandmark_1);
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfYearlyBusinessCapacity)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfYearlyBusinessCapacity);
            }
            _result.setYearlyBusinessCapacity(_tmpLatitude);
            final String _tmpGpsNote;
            _tmpGpsNote = _cursor.getString(_cursorIndexOfAddress);
            _result.setAddress(_tmpGpsNote);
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

  @Override
  public LiveData<List<ContactDetail>> getByMarketId(final String id) {
    // This is a plain substring search over the stored market id text. For example, an argument of
    // "1" also matches a stored list containing "12" or "31".
    final String _sql = "SELECT `doctors`.`__id` AS `__id`, `doctors`.`id` AS `id`, `doctors`.`code` AS `code`, `doctors`.`name` AS `name`, `doctors`.`image` AS `image`, `doctors`.`degreeList` AS `degreeList`, `doctors`.`degreeListJson` AS `degreeListJson`, `doctors`.`jalleZaId` AS `jalleZaId`, `doctors`.`jalleZaName` AS `jalleZaName`, `doctors`.`specialityList` AS `specialityList`, `doctors`.`specialityListJson` AS `specialityListJson`, `doctors`.`dranoLixList` AS `dranoLixList`, `doctors`.`dranoLixListJson` AS `dranoLixListJson`, `doctors`.`brandList` AS `brandList`, `doctors`.`brandListJson` AS `brandListJson`, `doctors`.`categoryList` AS `categoryList`, `doctors`.`instituteListJson` AS `instituteListJson`, `doctors`.`instituteListCsvForDisplay` AS `instituteListCsvForDisplay`, `doctors`.`chamberTypeId` AS `chamberTypeId`, `doctors`.`chamberTypeName` AS `chamberTypeName`, `doctors`.`chamberAddress` AS `chamberAddress`, `doctors`.`division` AS `division`, `doctors`.`district` AS `district`, `doctors`.`thana` AS `thana`, `doctors`.`union` AS `union`, `doctors`.`remarks` AS `remarks`, `doctors`.`isApproved` AS `isApproved`, `doctors`.`canEdit` AS `canEdit`, `doctors`.`canApprove` AS `canApprove`, `doctors`.`allMarketIdList` AS `allMarketIdList`, `doctors`.`subSegmentListJson` AS `subSegmentListJson`, `doctors`.`specialDayListJson` AS `specialDayListJson`, `doctors`.`doctorContactListJson` AS `doctorContactListJson`, `doctors`.`doctorImageListJson` AS `doctorImageListJson`, `doctors`.`additionalFieldsJson` AS `additionalFieldsJson`, `doctors`.`maritalStatus` AS `maritalStatus`, `doctors`.`religion` AS `religion`, `doctors`.`hobby` AS `hobby`, `doctors`.`yearlyBusinessCapacity` AS `yearlyBusinessCapacity`, `doctors`.`address` AS `address` FROM doctors WHERE allMarketIdList LIKE ('%' || ? || '%')";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.g(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.c0(_argIndex);
    } else {
      _statement.n(_argIndex, id);
    }
    return this.database.i().d(new String[] {"doctors"}, false, new Callable<List<ContactDetail>>() {
      @Override
      public List<ContactDetail> call() {
        final Cursor _cursor = n1.c_2.b(DoctorDao2.this.database, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = n1.b_2.c(_cursor, "__id");
          final int _cursorIndexOfId = n1.b_2.c(_cursor, "id");
          final int _cursorIndexOfCode = n1.b_2.c(_cursor, "code");
          final int _cursorIndexOfName = n1.b_2.c(_cursor, "name");
          final int _cursorIndexOfImage = n1.b_2.c(_cursor, "image");
          final int _cursorIndexOfDegreeList = n1.b_2.c(_cursor, "degreeList");
          final int _cursorIndexOfDegreeListJson = n1.b_2.c(_cursor, "degreeListJson");
          final int _cursorIndexOfJalleZaId = n1.b_2.c(_cursor, "jalleZaId");
          final int _cursorIndexOfJalleZaName = n1.b_2.c(_cursor, "jalleZaName");
          final int _cursorIndexOfSpecialityList = n1.b_2.c(_cursor, "specialityList");
          final int _cursorIndexOfSpecialityListJson = n1.b_2.c(_cursor, "specialityListJson");
          final int _cursorIndexOfDranoLixList = n1.b_2.c(_cursor, "dranoLixList");
          final int _cursorIndexOfDranoLixListJson = n1.b_2.c(_cursor, "dranoLixListJson");
          final int _cursorIndexOfBrandList = n1.b_2.c(_cursor, "brandList");
          final int _cursorIndexOfBrandListJson = n1.b_2.c(_cursor, "brandListJson");
          final int _cursorIndexOfCategoryList = n1.b_2.c(_cursor, "categoryList");
          final int _cursorIndexOfInstituteListJson = n1.b_2.c(_cursor, "instituteListJson");
          final int _cursorIndexOfInstituteListCsvForDisplay = n1.b_2.c(_cursor, "instituteListCsvForDisplay");
          final int _cursorIndexOfChamberTypeId = n1.b_2.c(_cursor, "chamberTypeId");
          final int _cursorIndexOfChamberTypeName = n1.b_2.c(_cursor, "chamberTypeName");
          final int _cursorIndexOfChamberAddress = n1.b_2.c(_cursor, "chamberAddress");
          final int _cursorIndexOfDivision = n1.b_2.c(_cursor, "division");
          final int _cursorIndexOfDistrict = n1.b_2.c(_cursor, "district");
          final int _cursorIndexOfThana = n1.b_2.c(_cursor, "thana");
          final int _cursorIndexOfUnion = n1.b_2.c(_cursor, "union");
          final int _cursorIndexOfRemarks = n1.b_2.c(_cursor, "remarks");
          final int _cursorIndexOfIsApproved = n1.b_2.c(_cursor, "isApproved");
          final int _cursorIndexOfCanEdit = n1.b_2.c(_cursor, "canEdit");
          final int _cursorIndexOfCanApprove = n1.b_2.c(_cursor, "canApprove");
          final int _cursorIndexOfAllMarketIdList = n1.b_2.c(_cursor, "allMarketIdList");
          final int _cursorIndexOfSubSegmentListJson = n1.b_2.c(_cursor, "subSegmentListJson");
          final int _cursorIndexOfSpecialDayListJson = n1.b_2.c(_cursor, "specialDayListJson");
          final int _cursorIndexOfDoctorContactListJson = n1.b_2.c(_cursor, "doctorContactListJson");
          final int _cursorIndexOfDoctorImageListJson = n1.b_2.c(_cursor, "doctorImageListJson");
          final int _cursorIndexOfAdditionalFieldsJson = n1.b_2.c(_cursor, "additionalFieldsJson");
          final int _cursorIndexOfMaritalStatus = n1.b_2.c(_cursor, "maritalStatus");
          final int _cursorIndexOfReligion = n1.b_2.c(_cursor, "religion");
          final int _cursorIndexOfHobby = n1.b_2.c(_cursor, "hobby");
          final int _cursorIndexOfYearlyBusinessCapacity = n1.b_2.c(_cursor, "yearlyBusinessCapacity");
          final int _cursorIndexOfAddress = n1.b_2.c(_cursor, "address");
          // The list is pre-sized to the row count. An empty result gives an empty list, never
          // null.
          final List<ContactDetail> _result = new ArrayList<ContactDetail>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ContactDetail _item;
            _item = new ContactDetail();
            final long _tmpSequenceNumber;
            _tmpSequenceNumber = _cursor.getLong(_cursorIndexOfRowId);
            _item.setRowId(_tmpSequenceNumber);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpReference;
            _tmpReference = _cursor.getString(_cursorIndexOfCode);
            _item.setCode(_tmpReference);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpLastName);
            final String _tmpMobile;
            _tmpMobile = _cursor.getString(_cursorIndexOfImage);
            _item.setImage(_tmpMobile);
            final String _tmpDepartment;
            _tmpDepartment = _cursor.getString(_cursorIndexOfDegreeList);
            _item.setDegreeList(_tmpDepartment);
            final String _tmpDegreeList;
            _tmpDegreeList = _cursor.getString(_cursorIndexOfDegreeListJson);
            _item.setDegreeListJson(_tmpDegreeList);
            final Long _tmpJalleZaId;
            if (_cursor.isNull(_cursorIndexOfJalleZaId)) {
              _tmpJalleZaId = null;
            } else {
              _tmpJalleZaId = _cursor.getLong(_cursorIndexOfJalleZaId);
            }
            _item.setJalleZaId(_tmpJalleZaId);
            final String _tmpPosition;
            _tmpPosition = _cursor.getString(_cursorIndexOfJalleZaName);
            _item.setJalleZaName(_tmpPosition);
            final String _tmpMiddleName;
            _tmpMiddleName = _cursor.getString(_cursorIndexOfSpecialityList);
            _item.setSpecialityList(_tmpMiddleName);
            final String _tmpSpecialityListJson;
            _tmpSpecialityListJson = _cursor.getString(_cursorIndexOfSpecialityListJson);
            _item.setSpecialityListJson(_tmpSpecialityListJson);
            final String _tmpNationality;
            _tmpNationality = _cursor.getString(_cursorIndexOfDranoLixList);
            _item.setDranoLixList(_tmpNationality);
            final String _tmpDranoLixListJson;
            _tmpDranoLixListJson = _cursor.getString(_cursorIndexOfDranoLixListJson);
            _item.setDranoLixListJson(_tmpDranoLixListJson);
            final String _tmpCompany;
            _tmpCompany = _cursor.getString(_cursorIndexOfBrandList);
            _item.setBrandList(_tmpCompany);
            final String _tmpBrandListJson;
            _tmpBrandListJson = _cursor.getString(_cursorIndexOfBrandListJson);
            _item.setBrandListJson(_tmpBrandListJson);
            final String _tmpStateName;
            _tmpStateName = _cursor.getString(_cursorIndexOfCategoryList);
            _item.setCategoryList(_tmpStateName);
            final String _tmpInstituteListJson;
            _tmpInstituteListJson = _cursor.getString(_cursorIndexOfInstituteListJson);
            _item.setInstituteListJson(_tmpInstituteListJson);
            final String _tmpInstituteListCsvForDisplay;
            _tmpInstituteListCsvForDisplay = _cursor.getString(_cursorIndexOfInstituteListCsvForDisplay);
            _item.setInstituteListCsvForDisplay(_tmpInstituteListCsvForDisplay);
            final Long _tmpChamberTypeId;
            if (_cursor.isNull(_cursorIndexOfChamberTypeId)) {
              _tmpChamberTypeId = null;
            } else {
              _tmpChamberTypeId = _cursor.getLong(_cursorIndexOfChamberTypeId);
            }
            _item.setChamberTypeId(_tmpChamberTypeId);
            final String _tmpLandmark;
            _tmpLandmark = _cursor.getString(_cursorIndexOfChamberTypeName);
            _item.setChamberTypeName(_tmpLandmark);
            final String _tmpDistrictName;
            _tmpDistrictName = _cursor.getString(_cursorIndexOfChamberAddress);
            _item.setChamberAddress(_tmpDistrictName);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfDivision);
            _item.setDivision(_tmpState);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfDistrict);
            _item.setDistrict(_tmpCountry);
            final String _tmpStreetName;
            _tmpStreetName = _cursor.getString(_cursorIndexOfThana);
            _item.setThana(_tmpStreetName);
            final String _tmpPostalCode;
            _tmpPostalCode = _cursor.getString(_cursorIndexOfUnion);
            _item.setUnion(_tmpPostalCode);
            final String _tmpHouseNumber;
            _tmpHouseNumber = _cursor.getString(_cursorIndexOfRemarks);
            _item.setRemarks(_tmpHouseNumber);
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
            _item.setIsApproved(_tmpRegistered);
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
            _item.setCanEdit(_tmpVerified);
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
            _item.setCanApprove(_tmpBlocked);
            final String _tmpCompany_1;
            _tmpCompany_1 = _cursor.getString(_cursorIndexOfAllMarketIdList);
            _item.setAllMarketIdList(_tmpCompany_1);
            final String _tmpPosition_1;
            _tmpPosition_1 = _cursor.getString(_cursorIndexOfSubSegmentListJson);
            _item.setSubSegmentListJson(_tmpPosition_1);
            final String _tmpStreetName_1;
            _tmpStreetName_1 = _cursor.getString(_cursorIndexOfSpecialDayListJson);
            _item.setSpecialDayListJson(_tmpStreetName_1);
            final String _tmpHouseNumber_1;
            _tmpHouseNumber_1 = _cursor.getString(_cursorIndexOfDoctorContactListJson);
            _item.setDoctorContactListJson(_tmpHouseNumber_1);
            final String _tmpPostalCode_1;
            _tmpPostalCode_1 = _cursor.getString(_cursorIndexOfDoctorImageListJson);
            _item.setDoctorImageListJson(_tmpPostalCode_1);
            final String _tmpCountryName;
            _tmpCountryName = _cursor.getString(_cursorIndexOfAdditionalFieldsJson);
            _item.setAdditionalFieldsJson(_tmpCountryName);
            final String _tmpStateName_1;
            _tmpStateName_1 = _cursor.getString(_cursorIndexOfMaritalStatus);
            _item.setMaritalStatus(_tmpStateName_1);
            final String _tmpDistrictName_1;
            _tmpDistrictName_1 = _cursor.getString(_cursorIndexOfReligion);
            _item.setReligion(_tmpDistrictName_1);
            final String _tmpLandmark_1;
            _tmpLandmark_1 = _cursor.getString(_cursorIndexOfHobby);
            _item.setHobby(_tmpLandmark_1);
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfYearlyBusinessCapacity)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfYearlyBusinessCapacity);
            }
            _item.setYearlyBusinessCapacity(_tmpLatitude);
            final String _tmpGpsNote;
            _tmpGpsNote = _cursor.getString(_cursorIndexOfAddress);
            _item.setAddress(_tmpGpsNote);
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
  public LiveData<List<ContactDetail>> getAll() {
    // Sorted by name using SQLite's default BINARY collation, so uppercase letters sort before
    // lowercase ones.
    final String _sql = "SELECT `doctors`.`__id` AS `__id`, `doctors`.`id` AS `id`, `doctors`.`code` AS `code`, `doctors`.`name` AS `name`, `doctors`.`image` AS `image`, `doctors`.`degreeList` AS `degreeList`, `doctors`.`degreeListJson` AS `degreeListJson`, `doctors`.`jalleZaId` AS `jalleZaId`, `doctors`.`jalleZaName` AS `jalleZaName`, `doctors`.`specialityList` AS `specialityList`, `doctors`.`specialityListJson` AS `specialityListJson`, `doctors`.`dranoLixList` AS `dranoLixList`, `doctors`.`dranoLixListJson` AS `dranoLixListJson`, `doctors`.`brandList` AS `brandList`, `doctors`.`brandListJson` AS `brandListJson`, `doctors`.`categoryList` AS `categoryList`, `doctors`.`instituteListJson` AS `instituteListJson`, `doctors`.`instituteListCsvForDisplay` AS `instituteListCsvForDisplay`, `doctors`.`chamberTypeId` AS `chamberTypeId`, `doctors`.`chamberTypeName` AS `chamberTypeName`, `doctors`.`chamberAddress` AS `chamberAddress`, `doctors`.`division` AS `division`, `doctors`.`district` AS `district`, `doctors`.`thana` AS `thana`, `doctors`.`union` AS `union`, `doctors`.`remarks` AS `remarks`, `doctors`.`isApproved` AS `isApproved`, `doctors`.`canEdit` AS `canEdit`, `doctors`.`canApprove` AS `canApprove`, `doctors`.`allMarketIdList` AS `allMarketIdList`, `doctors`.`subSegmentListJson` AS `subSegmentListJson`, `doctors`.`specialDayListJson` AS `specialDayListJson`, `doctors`.`doctorContactListJson` AS `doctorContactListJson`, `doctors`.`doctorImageListJson` AS `doctorImageListJson`, `doctors`.`additionalFieldsJson` AS `additionalFieldsJson`, `doctors`.`maritalStatus` AS `maritalStatus`, `doctors`.`religion` AS `religion`, `doctors`.`hobby` AS `hobby`, `doctors`.`yearlyBusinessCapacity` AS `yearlyBusinessCapacity`, `doctors`.`address` AS `address` FROM doctors ORDER BY name ASC";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.g(_sql, 0);
    return this.database.i().d(new String[] {"doctors"}, false, new Callable<List<ContactDetail>>() {
      @Override
      public List<ContactDetail> call() {
        final Cursor _cursor = n1.c_2.b(DoctorDao2.this.database, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = n1.b_2.c(_cursor, "__id");
          final int _cursorIndexOfId = n1.b_2.c(_cursor, "id");
          final int _cursorIndexOfCode = n1.b_2.c(_cursor, "code");
          final int _cursorIndexOfName = n1.b_2.c(_cursor, "name");
          final int _cursorIndexOfImage = n1.b_2.c(_cursor, "image");
          final int _cursorIndexOfDegreeList = n1.b_2.c(_cursor, "degreeList");
          final int _cursorIndexOfDegreeListJson = n1.b_2.c(_cursor, "degreeListJson");
          final int _cursorIndexOfJalleZaId = n1.b_2.c(_cursor, "jalleZaId");
          final int _cursorIndexOfJalleZaName = n1.b_2.c(_cursor, "jalleZaName");
          final int _cursorIndexOfSpecialityList = n1.b_2.c(_cursor, "specialityList");
          final int _cursorIndexOfSpecialityListJson = n1.b_2.c(_cursor, "specialityListJson");
          final int _cursorIndexOfDranoLixList = n1.b_2.c(_cursor, "dranoLixList");
          final int _cursorIndexOfDranoLixListJson = n1.b_2.c(_cursor, "dranoLixListJson");
          final int _cursorIndexOfBrandList = n1.b_2.c(_cursor, "brandList");
          final int _cursorIndexOfBrandListJson = n1.b_2.c(_cursor, "brandListJson");
          final int _cursorIndexOfCategoryList = n1.b_2.c(_cursor, "categoryList");
          final int _cursorIndexOfInstituteListJson = n1.b_2.c(_cursor, "instituteListJson");
          final int _cursorIndexOfInstituteListCsvForDisplay = n1.b_2.c(_cursor, "instituteListCsvForDisplay");
          final int _cursorIndexOfChamberTypeId = n1.b_2.c(_cursor, "chamberTypeId");
          final int _cursorIndexOfChamberTypeName = n1.b_2.c(_cursor, "chamberTypeName");
          final int _cursorIndexOfChamberAddress = n1.b_2.c(_cursor, "chamberAddress");
          final int _cursorIndexOfDivision = n1.b_2.c(_cursor, "division");
          final int _cursorIndexOfDistrict = n1.b_2.c(_cursor, "district");
          final int _cursorIndexOfThana = n1.b_2.c(_cursor, "thana");
          final int _cursorIndexOfUnion = n1.b_2.c(_cursor, "union");
          final int _cursorIndexOfRemarks = n1.b_2.c(_cursor, "remarks");
          final int _cursorIndexOfIsApproved = n1.b_2.c(_cursor, "isApproved");
          final int _cursorIndexOfCanEdit = n1.b_2.c(_cursor, "canEdit");
          final int _cursorIndexOfCanApprove = n1.b_2.c(_cursor, "canApprove");
          final int _cursorIndexOfAllMarketIdList = n1.b_2.c(_cursor, "allMarketIdList");
          final int _cursorIndexOfSubSegmentListJson = n1.b_2.c(_cursor, "subSegmentListJson");
          final int _cursorIndexOfSpecialDayListJson = n1.b_2.c(_cursor, "specialDayListJson");
          final int _cursorIndexOfDoctorContactListJson = n1.b_2.c(_cursor, "doctorContactListJson");
          final int _cursorIndexOfDoctorImageListJson = n1.b_2.c(_cursor, "doctorImageListJson");
          final int _cursorIndexOfAdditionalFieldsJson = n1.b_2.c(_cursor, "additionalFieldsJson");
          final int _cursorIndexOfMaritalStatus = n1.b_2.c(_cursor, "maritalStatus");
          final int _cursorIndexOfReligion = n1.b_2.c(_cursor, "religion");
          final int _cursorIndexOfHobby = n1.b_2.c(_cursor, "hobby");
          final int _cursorIndexOfYearlyBusinessCapacity = n1.b_2.c(_cursor, "yearlyBusinessCapacity");
          final int _cursorIndexOfAddress = n1.b_2.c(_cursor, "address");
          final List<ContactDetail> _result = new ArrayList<ContactDetail>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ContactDetail _item;
            _item = new ContactDetail();
            final long _tmpSequenceNumber;
            _tmpSequenceNumber = _cursor.getLong(_cursorIndexOfRowId);
            _item.setRowId(_tmpSequenceNumber);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpReference;
            _tmpReference = _cursor.getString(_cursorIndexOfCode);
            _item.setCode(_tmpReference);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpLastName);
            final String _tmpMobile;
            _tmpMobile = _cursor.getString(_cursorIndexOfImage);
            _item.setImage(_tmpMobile);
            final String _tmpDepartment;
            _tmpDepartment = _cursor.getString(_cursorIndexOfDegreeList);
            _item.setDegreeList(_tmpDepartment);
            final String _tmpDegreeList;
            _tmpDegreeList = _cursor.getString(_cursorIndexOfDegreeListJson);
            _item.setDegreeListJson(_tmpDegreeList);
            final Long _tmpJalleZaId;
            if (_cursor.isNull(_cursorIndexOfJalleZaId)) {
              _tmpJalleZaId = null;
            } else {
              _tmpJalleZaId = _cursor.getLong(_cursorIndexOfJalleZaId);
            }
            _item.setJalleZaId(_tmpJalleZaId);
            final String _tmpPosition;
            _tmpPosition = _cursor.getString(_cursorIndexOfJalleZaName);
            _item.setJalleZaName(_tmpPosition);
            final String _tmpMiddleName;
            _tmpMiddleName = _cursor.getString(_cursorIndexOfSpecialityList);
            _item.setSpecialityList(_tmpMiddleName);
            final String _tmpSpecialityListJson;
            _tmpSpecialityListJson = _cursor.getString(_cursorIndexOfSpecialityListJson);
            _item.setSpecialityListJson(_tmpSpecialityListJson);
            final String _tmpNationality;
            _tmpNationality = _cursor.getString(_cursorIndexOfDranoLixList);
            _item.setDranoLixList(_tmpNationality);
            final String _tmpDranoLixListJson;
            _tmpDranoLixListJson = _cursor.getString(_cursorIndexOfDranoLixListJson);
            _item.setDranoLixListJson(_tmpDranoLixListJson);
            final String _tmpCompany;
            _tmpCompany = _cursor.getString(_cursorIndexOfBrandList);
            _item.setBrandList(_tmpCompany);
            final String _tmpBrandListJson;
            _tmpBrandListJson = _cursor.getString(_cursorIndexOfBrandListJson);
            _item.setBrandListJson(_tmpBrandListJson);
            final String _tmpStateName;
            _tmpStateName = _cursor.getString(_cursorIndexOfCategoryList);
            _item.setCategoryList(_tmpStateName);
            final String _tmpInstituteListJson;
            _tmpInstituteListJson = _cursor.getString(_cursorIndexOfInstituteListJson);
            _item.setInstituteListJson(_tmpInstituteListJson);
            final String _tmpInstituteListCsvForDisplay;
            _tmpInstituteListCsvForDisplay = _cursor.getString(_cursorIndexOfInstituteListCsvForDisplay);
            _item.setInstituteListCsvForDisplay(_tmpInstituteListCsvForDisplay);
            final Long _tmpChamberTypeId;
            if (_cursor.isNull(_cursorIndexOfChamberTypeId)) {
              _tmpChamberTypeId = null;
            } else {
              _tmpChamberTypeId = _cursor.getLong(_cursorIndexOfChamberTypeId);
            }
            _item.setChamberTypeId(_tmpChamberTypeId);
            final String _tmpLandmark;
            _tmpLandmark = _cursor.getString(_cursorIndexOfChamberTypeName);
            _item.setChamberTypeName(_tmpLandmark);
            final String _tmpDistrictName;
            _tmpDistrictName = _cursor.getString(_cursorIndexOfChamberAddress);
            _item.setChamberAddress(_tmpDistrictName);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfDivision);
            _item.setDivision(_tmpState);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfDistrict);
            _item.setDistrict(_tmpCountry);
            final String _tmpStreetName;
            _tmpStreetName = _cursor.getString(_cursorIndexOfThana);
            _item.setThana(_tmpStreetName);
            final String _tmpPostalCode;
            _tmpPostalCode = _cursor.getString(_cursorIndexOfUnion);
            _item.setUnion(_tmpPostalCode);
            final String _tmpHouseNumber;
            _tmpHouseNumber = _cursor.getString(_cursorIndexOfRemarks);
            _item.setRemarks(_tmpHouseNumber);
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
            _item.setIsApproved(_tmpRegistered);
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
            _item.setCanEdit(_tmpVerified);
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
            _item.setCanApprove(_tmpBlocked);
            final String _tmpCompany_1;
            _tmpCompany_1 = _cursor.getString(_cursorIndexOfAllMarketIdList);
            _item.setAllMarketIdList(_tmpCompany_1);
            final String _tmpPosition_1;
            _tmpPosition_1 = _cursor.getString(_cursorIndexOfSubSegmentListJson);
            _item.setSubSegmentListJson(_tmpPosition_1);
            final String _tmpStreetName_1;
            _tmpStreetName_1 = _cursor.getString(_cursorIndexOfSpecialDayListJson);
            _item.setSpecialDayListJson(_tmpStreetName_1);
            final String _tmpHouseNumber_1;
            _tmpHouseNumber_1 = _cursor.getString(_cursorIndexOfDoctorContactListJson);
            _item.setDoctorContactListJson(_tmpHouseNumber_1);
            final String _tmpPostalCode_1;
            _tmpPostalCode_1 = _cursor.getString(_cursorIndexOfDoctorImageListJson);
            _item.setDoctorImageListJson(_tmpPostalCode_1);
            final String _tmpCountryName;
            _tmpCountryName = _cursor.getString(_cursorIndexOfAdditionalFieldsJson);
            _item.setAdditionalFieldsJson(_tmpCountryName);
            final String _tmpStateName_1;
            _tmpStateName_1 = _cursor.getString(_cursorIndexOfMaritalStatus);
            _item.setMaritalStatus(_tmpStateName_1);
            final String _tmpDistrictName_1;
            _tmpDistrictName_1 = _cursor.getString(_cursorIndexOfReligion);
            _item.setReligion(_tmpDistrictName_1);
            final String _tmpLandmark_1;
            _tmpLandmark_1 = _cursor.getString(_cursorIndexOfHobby);
            _item.setHobby(_tmpLandmark_1);
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfYearlyBusinessCapacity)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfYearlyBusinessCapacity);
            }
            _item.setYearlyBusinessCapacity(_tmpLatitude);
            final String _tmpGpsNote;
            _tmpGpsNote = _cursor.getString(_cursorIndexOfAddress);
            _item.setAddress(_tmpGpsNote);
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
  public LiveData<List<ContactDetail>> getApproved() {
    // Only rows stored as exactly 1 are returned. Rows that are NULL or 0 are excluded.
    final String _sql = "SELECT `doctors`.`__id` AS `__id`, `doctors`.`id` AS `id`, `doctors`.`code` AS `code`, `doctors`.`name` AS `name`, `doctors`.`image` AS `image`, `doctors`.`degreeList` AS `degreeList`, `doctors`.`degreeListJson` AS `degreeListJson`, `doctors`.`jalleZaId` AS `jalleZaId`, `doctors`.`jalleZaName` AS `jalleZaName`, `doctors`.`specialityList` AS `specialityList`, `doctors`.`specialityListJson` AS `specialityListJson`, `doctors`.`dranoLixList` AS `dranoLixList`, `doctors`.`dranoLixListJson` AS `dranoLixListJson`, `doctors`.`brandList` AS `brandList`, `doctors`.`brandListJson` AS `brandListJson`, `doctors`.`categoryList` AS `categoryList`, `doctors`.`instituteListJson` AS `instituteListJson`, `doctors`.`instituteListCsvForDisplay` AS `instituteListCsvForDisplay`, `doctors`.`chamberTypeId` AS `chamberTypeId`, `doctors`.`chamberTypeName` AS `chamberTypeName`, `doctors`.`chamberAddress` AS `chamberAddress`, `doctors`.`division` AS `division`, `doctors`.`district` AS `district`, `doctors`.`thana` AS `thana`, `doctors`.`union` AS `union`, `doctors`.`remarks` AS `remarks`, `doctors`.`isApproved` AS `isApproved`, `doctors`.`canEdit` AS `canEdit`, `doctors`.`canApprove` AS `canApprove`, `doctors`.`allMarketIdList` AS `allMarketIdList`, `doctors`.`subSegmentListJson` AS `subSegmentListJson`, `doctors`.`specialDayListJson` AS `specialDayListJson`, `doctors`.`doctorContactListJson` AS `doctorContactListJson`, `doctors`.`doctorImageListJson` AS `doctorImageListJson`, `doctors`.`additionalFieldsJson` AS `additionalFieldsJson`, `doctors`.`maritalStatus` AS `maritalStatus`, `doctors`.`religion` AS `religion`, `doctors`.`hobby` AS `hobby`, `doctors`.`yearlyBusinessCapacity` AS `yearlyBusinessCapacity`, `doctors`.`address` AS `address` FROM doctors WHERE isApproved=1 ORDER BY name ASC";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.g(_sql, 0);
    return this.database.i().d(new String[] {"doctors"}, false, new Callable<List<ContactDetail>>() {
      @Override
      public List<ContactDetail> call() {
        final Cursor _cursor = n1.c_2.b(DoctorDao2.this.database, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = n1.b_2.c(_cursor, "__id");
          final int _cursorIndexOfId = n1.b_2.c(_cursor, "id");
          final int _cursorIndexOfCode = n1.b_2.c(_cursor, "code");
          final int _cursorIndexOfName = n1.b_2.c(_cursor, "name");
          final int _cursorIndexOfImage = n1.b_2.c(_cursor, "image");
          final int _cursorIndexOfDegreeList = n1.b_2.c(_cursor, "degreeList");
          final int _cursorIndexOfDegreeListJson = n1.b_2.c(_cursor, "degreeListJson");
          final int _cursorIndexOfJalleZaId = n1.b_2.c(_cursor, "jalleZaId");
          final int _cursorIndexOfJalleZaName = n1.b_2.c(_cursor, "jalleZaName");
          final int _cursorIndexOfSpecialityList = n1.b_2.c(_cursor, "specialityList");
          final int _cursorIndexOfSpecialityListJson = n1.b_2.c(_cursor, "specialityListJson");
          final int _cursorIndexOfDranoLixList = n1.b_2.c(_cursor, "dranoLixList");
          final int _cursorIndexOfDranoLixListJson = n1.b_2.c(_cursor, "dranoLixListJson");
          final int _cursorIndexOfBrandList = n1.b_2.c(_cursor, "brandList");
          final int _cursorIndexOfBrandListJson = n1.b_2.c(_cursor, "brandListJson");
          final int _cursorIndexOfCategoryList = n1.b_2.c(_cursor, "categoryList");
          final int _cursorIndexOfInstituteListJson = n1.b_2.c(_cursor, "instituteListJson");
          final int _cursorIndexOfInstituteListCsvForDisplay = n1.b_2.c(_cursor, "instituteListCsvForDisplay");
          final int _cursorIndexOfChamberTypeId = n1.b_2.c(_cursor, "chamberTypeId");
          final int _cursorIndexOfChamberTypeName = n1.b_2.c(_cursor, "chamberTypeName");
          final int _cursorIndexOfChamberAddress = n1.b_2.c(_cursor, "chamberAddress");
          final int _cursorIndexOfDivision = n1.b_2.c(_cursor, "division");
          final int _cursorIndexOfDistrict = n1.b_2.c(_cursor, "district");
          final int _cursorIndexOfThana = n1.b_2.c(_cursor, "thana");
          final int _cursorIndexOfUnion = n1.b_2.c(_cursor, "union");
          final int _cursorIndexOfRemarks = n1.b_2.c(_cursor, "remarks");
          final int _cursorIndexOfIsApproved = n1.b_2.c(_cursor, "isApproved");
          final int _cursorIndexOfCanEdit = n1.b_2.c(_cursor, "canEdit");
          final int _cursorIndexOfCanApprove = n1.b_2.c(_cursor, "canApprove");
          final int _cursorIndexOfAllMarketIdList = n1.b_2.c(_cursor, "allMarketIdList");
          final int _cursorIndexOfSubSegmentListJson = n1.b_2.c(_cursor, "subSegmentListJson");
          final int _cursorIndexOfSpecialDayListJson = n1.b_2.c(_cursor, "specialDayListJson");
          final int _cursorIndexOfDoctorContactListJson = n1.b_2.c(_cursor, "doctorContactListJson");
          final int _cursorIndexOfDoctorImageListJson = n1.b_2.c(_cursor, "doctorImageListJson");
          final int _cursorIndexOfAdditionalFieldsJson = n1.b_2.c(_cursor, "additionalFieldsJson");
          final int _cursorIndexOfMaritalStatus = n1.b_2.c(_cursor, "maritalStatus");
          final int _cursorIndexOfReligion = n1.b_2.c(_cursor, "religion");
          final int _cursorIndexOfHobby = n1.b_2.c(_cursor, "hobby");
          final int _cursorIndexOfYearlyBusinessCapacity = n1.b_2.c(_cursor, "yearlyBusinessCapacity");
          final int _cursorIndexOfAddress = n1.b_2.c(_cursor, "address");
          final List<ContactDetail> _result = new ArrayList<ContactDetail>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ContactDetail _item;
            _item = new ContactDetail();
            final long _tmpSequenceNumber;
            _tmpSequenceNumber = _cursor.getLong(_cursorIndexOfRowId);
            _item.setRowId(_tmpSequenceNumber);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpReference;
            _tmpReference = _cursor.getString(_cursorIndexOfCode);
            _item.setCode(_tmpReference);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpLastName);
            final String _tmpMobile;
            _tmpMobile = _cursor.getString(_cursorIndexOfImage);
            _item.setImage(_tmpMobile);
            final String _tmpDepartment;
            _tmpDepartment = _cursor.getString(_cursorIndexOfDegreeList);
            _item.setDegreeList(_tmpDepartment);
            final String _tmpDegreeList;
            _tmpDegreeList = _cursor.getString(_cursorIndexOfDegreeListJson);
            _item.setDegreeListJson(_tmpDegreeList);
            final Long _tmpJalleZaId;
            if (_cursor.isNull(_cursorIndexOfJalleZaId)) {
              _tmpJalleZaId = null;
            } else {
              _tmpJalleZaId = _cursor.getLong(_cursorIndexOfJalleZaId);
            }
            _item.setJalleZaId(_tmpJalleZaId);
            final String _tmpPosition;
            _tmpPosition = _cursor.getString(_cursorIndexOfJalleZaName);
            _item.setJalleZaName(_tmpPosition);
            final String _tmpMiddleName;
            _tmpMiddleName = _cursor.getString(_cursorIndexOfSpecialityList);
            _item.setSpecialityList(_tmpMiddleName);
            final String _tmpSpecialityListJson;
            _tmpSpecialityListJson = _cursor.getString(_cursorIndexOfSpecialityListJson);
            _item.setSpecialityListJson(_tmpSpecialityListJson);
            final String _tmpNationality;
            _tmpNationality = _cursor.getString(_cursorIndexOfDranoLixList);
            _item.setDranoLixList(_tmpNationality);
            final String _tmpDranoLixListJson;
            _tmpDranoLixListJson = _cursor.getString(_cursorIndexOfDranoLixListJson);
            _item.setDranoLixListJson(_tmpDranoLixListJson);
            final String _tmpCompany;
            _tmpCompany = _cursor.getString(_cursorIndexOfBrandList);
            _item.setBrandList(_tmpCompany);
            final String _tmpBrandListJson;
            _tmpBrandListJson = _cursor.getString(_cursorIndexOfBrandListJson);
            _item.setBrandListJson(_tmpBrandListJson);
            final String _tmpStateName;
            _tmpStateName = _cursor.getString(_cursorIndexOfCategoryList);
            _item.setCategoryList(_tmpStateName);
            final String _tmpInstituteListJson;
            _tmpInstituteListJson = _cursor.getString(_cursorIndexOfInstituteListJson);
            _item.setInstituteListJson(_tmpInstituteListJson);
            final String _tmpInstituteListCsvForDisplay;
            _tmpInstituteListCsvForDisplay = _cursor.getString(_cursorIndexOfInstituteListCsvForDisplay);
            _item.setInstituteListCsvForDisplay(_tmpInstituteListCsvForDisplay);
            final Long _tmpChamberTypeId;
            if (_cursor.isNull(_cursorIndexOfChamberTypeId)) {
              _tmpChamberTypeId = null;
            } else {
              _tmpChamberTypeId = _cursor.getLong(_cursorIndexOfChamberTypeId);
            }
            _item.setChamberTypeId(_tmpChamberTypeId);
            final String _tmpLandmark;
            _tmpLandmark = _cursor.getString(_cursorIndexOfChamberTypeName);
            _item.setChamberTypeName(_tmpLandmark);
            final String _tmpDistrictName;
            _tmpDistrictName = _cursor.getString(_cursorIndexOfChamberAddress);
            _item.setChamberAddress(_tmpDistrictName);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfDivision);
            _item.setDivision(_tmpState);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfDistrict);
            _item.setDistrict(_tmpCountry);
            final String _tmpStreetName;
            _tmpStreetName = _cursor.getString(_cursorIndexOfThana);
            _item.setThana(_tmpStreetName);
            final String _tmpPostalCode;
            _tmpPostalCode = _cursor.getString(_cursorIndexOfUnion);
            _item.setUnion(_tmpPostalCode);
            final String _tmpHouseNumber;
            _tmpHouseNumber = _cursor.getString(_cursorIndexOfRemarks);
            // In this mapper, every column lookup may be -1 because the caller's query decides
            // which columns exist. Each field is set only when its column is present, so absent
            // columns keep whatever a new ContactDetail holds.
            _item.setRemarks(_tmpHouseNumber);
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
            _item.setIsApproved(_tmpRegistered);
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
            _item.setCanEdit(_tmpVerified);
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
            _item.setCanApprove(_tmpBlocked);
            final String _tmpCompany_1;
            _tmpCompany_1 = _cursor.getString(_cursorIndexOfAllMarketIdList);
            _item.setAllMarketIdList(_tmpCompany_1);
            final String _tmpPosition_1;
            _tmpPosition_1 = _cursor.getString(_cursorIndexOfSubSegmentListJson);
            _item.setSubSegmentListJson(_tmpPosition_1);
            final String _tmpStreetName_1;
            _tmpStreetName_1 = _cursor.getString(_cursorIndexOfSpecialDayListJson);
            _item.setSpecialDayListJson(_tmpStreetName_1);
            final String _tmpHouseNumber_1;
            _tmpHouseNumber_1 = _cursor.getString(_cursorIndexOfDoctorContactListJson);
            _item.setDoctorContactListJson(_tmpHouseNumber_1);
            final String _tmpPostalCode_1;
            _tmpPostalCode_1 = _cursor.getString(_cursorIndexOfDoctorImageListJson);
            _item.setDoctorImageListJson(_tmpPostalCode_1);
            final String _tmpCountryName;
            _tmpCountryName = _cursor.getString(_cursorIndexOfAdditionalFieldsJson);
            _item.setAdditionalFieldsJson(_tmpCountryName);
            final String _tmpStateName_1;
            _tmpStateName_1 = _cursor.getString(_cursorIndexOfMaritalStatus);
            _item.setMaritalStatus(_tmpStateName_1);
            final String _tmpDistrictName_1;
            _tmpDistrictName_1 = _cursor.getString(_cursorIndexOfReligion);
            _item.setReligion(_tmpDistrictName_1);
            final String _tmpLandmark_1;
            _tmpLandmark_1 = _cursor.getString(_cursorIndexOfHobby);
            _item.setHobby(_tmpLandmark_1);
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfYearlyBusinessCapacity)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfYearlyBusinessCapacity);
            }
            _item.setYearlyBusinessCapacity(_tmpLatitude);
            final String _tmpGpsNote;
            _tmpGpsNote = _cursor.getString(_cursorIndexOfAddress);
            _item.setAddress(_tmpGpsNote);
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
  public LiveData<List<ReportHolder>> getWithRelations(p1.e_2 sqlQuery) {
    // The second argument is true, and the table list includes `chambers` and `doctor_markets`.
    // Changes to related rows therefore also re-run this query, not just changes to `doctors`.
    return database.i().d(new String[] {"chambers", "doctor_markets", "doctors"}, true, new Callable<List<ReportHolder>>() {
      @Override
      public List<ReportHolder> call() {
        // The main query and both relation loads run inside one c()/g() bracket. They all see the
        // same database state.
        database.c();
        try {
          // The caller's query must expose the doctor columns under these exact names. Any column
          // it omits resolves to -1 and is skipped.
          final Cursor _cursor = n1.c_2.b(database, sqlQuery, true, null);
          try {
            final int _cursorIndexOfRowId =n1.b_2.b(_cursor, "__id");
            final int _cursorIndexOfId =n1.b_2.b(_cursor, "id");
            final int _cursorIndexOfCode =n1.b_2.b(_cursor, "code");
            final int _cursorIndexOfName =n1.b_2.b(_cursor, "name");
            final int _cursorIndexOfImage =n1.b_2.b(_cursor, "image");
            final int _cursorIndexOfDegreeList =n1.b_2.b(_cursor, "degreeList");
            final int _cursorIndexOfDegreeListJson =n1.b_2.b(_cursor, "degreeListJson");
            final int _cursorIndexOfJalleZaId =n1.b_2.b(_cursor, "jalleZaId");
            final int _cursorIndexOfJalleZaName =n1.b_2.b(_cursor, "jalleZaName");
            final int _cursorIndexOfSpecialityList =n1.b_2.b(_cursor, "specialityList");
            final int _cursorIndexOfSpecialityListJson =n1.b_2.b(_cursor, "specialityListJson");
            final int _cursorIndexOfDranoLixList =n1.b_2.b(_cursor, "dranoLixList");
            final int _cursorIndexOfDranoLixListJson =n1.b_2.b(_cursor, "dranoLixListJson");
            final int _cursorIndexOfBrandList =n1.b_2.b(_cursor, "brandList");
            final int _cursorIndexOfBrandListJson =n1.b_2.b(_cursor, "brandListJson");
            final int _cursorIndexOfCategoryList =n1.b_2.b(_cursor, "categoryList");
            final int _cursorIndexOfInstituteListJson =n1.b_2.b(_cursor, "instituteListJson");
            final int _cursorIndexOfInstituteListCsvForDisplay =n1.b_2.b(_cursor, "instituteListCsvForDisplay");
            final int _cursorIndexOfChamberTypeId =n1.b_2.b(_cursor, "chamberTypeId");
            final int _cursorIndexOfChamberTypeName =n1.b_2.b(_cursor, "chamberTypeName");
            final int _cursorIndexOfChamberAddress =n1.b_2.b(_cursor, "chamberAddress");
            final int _cursorIndexOfDivision =n1.b_2.b(_cursor, "division");
            final int _cursorIndexOfDistrict =n1.b_2.b(_cursor, "district");
            final int _cursorIndexOfThana =n1.b_2.b(_cursor, "thana");
            final int _cursorIndexOfUnion = n1.b_2.b(_cursor, "union");
            final int _cursorIndexOfRemarks =n1.b_2.b(_cursor, "remarks");
            final int _cursorIndexOfIsApproved =n1.b_2.b(_cursor, "isApproved");
            final int _cursorIndexOfCanEdit =n1.b_2.b(_cursor, "canEdit");
            final int _cursorIndexOfCanApprove =n1.b_2.b(_cursor, "canApprove");
            final int _cursorIndexOfAllMarketIdList =n1.b_2.b(_cursor, "allMarketIdList");
            final int _cursorIndexOfSubSegmentListJson =n1.b_2.b(_cursor, "subSegmentListJson");
            final int _cursorIndexOfSpecialDayListJson =n1.b_2.b(_cursor, "specialDayListJson");
            final int _cursorIndexOfDoctorContactListJson =n1.b_2.b(_cursor, "doctorContactListJson");
            final int _cursorIndexOfDoctorImageListJson =n1.b_2.b(_cursor, "doctorImageListJson");
            final int _cursorIndexOfAdditionalFieldsJson =n1.b_2.b(_cursor, "additionalFieldsJson");
            final int _cursorIndexOfMaritalStatus =n1.b_2.b(_cursor, "maritalStatus");
            final int _cursorIndexOfReligion =n1.b_2.b(_cursor, "religion");
            final int _cursorIndexOfHobby =n1.b_2.b(_cursor, "hobby");
            final int _cursorIndexOfYearlyBusinessCapacity =n1.b_2.b(_cursor, "yearlyBusinessCapacity");
            final int _cursorIndexOfAddress =n1.b_2.b(_cursor, "address");
            final androidx.collection.LongSparseArray<ArrayList<Chamber>> _collectionChambersByDoctor = new androidx.collection.LongSparseArray<ArrayList<Chamber>>();
            final androidx.collection.LongSparseArray<ArrayList<ReportFilter>> _collectionMarketsByDoctor = new androidx.collection.LongSparseArray<ArrayList<ReportFilter>>();
            // First pass: the cursor is walked once to collect each distinct non-null `id` as a
            // key with an empty list. Duplicate ids share one list.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<Chamber> _tmpChambersCollection = _collectionChambersByDoctor.j(_tmpKey);
                if (_tmpChambersCollection == null) {
                  _tmpChambersCollection = new ArrayList<Chamber>();
                  _collectionChambersByDoctor.o(_tmpKey, _tmpChambersCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<ReportFilter> _tmpMarketsCollection = _collectionMarketsByDoctor.j(_tmpKey_1);
                if (_tmpMarketsCollection == null) {
                  _tmpMarketsCollection = new ArrayList<ReportFilter>();
                  _collectionMarketsByDoctor.o(_tmpKey_1, _tmpMarketsCollection);
                }
              }
            }
            // The cursor is rewound to before the first row so that the second pass starts from
            // row one again. Without this, the second while loop would see no rows.
            _cursor.moveToPosition(-1);
            // Both loads fill the lists in place. The second pass must come after them, or every
            // holder would get empty relations.
            loadChambers(_collectionChambersByDoctor);
            loadDoctorMarkets(_collectionMarketsByDoctor);
            final List<ReportHolder> _result = new ArrayList<ReportHolder>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ContactDetail _tmpItem;
              // The doctor is left null when every doctor column is missing or null.
              final boolean _tmp;
              // Each flag is true when its column is absent or NULL. The chain below ANDs them
              // all, so a doctor is built whenever at least one column has a value.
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
              _tmp_7 = !(_cursorIndexOfJalleZaId != -1 && !_cursor.isNull(_cursorIndexOfJalleZaId));
              boolean _tmp_8;
              _tmp_8 = !(_cursorIndexOfJalleZaName != -1 && !_cursor.isNull(_cursorIndexOfJalleZaName));
              final boolean _tmp_9;
              _tmp_9 = !(_cursorIndexOfSpecialityList != -1 && !_cursor.isNull(_cursorIndexOfSpecialityList)) && !(_cursorIndexOfSpecialityListJson != -1 && !_cursor.isNull(_cursorIndexOfSpecialityListJson)) && !(_cursorIndexOfDranoLixList != -1 && !_cursor.isNull(_cursorIndexOfDranoLixList)) && !(_cursorIndexOfDranoLixListJson != -1 && !_cursor.isNull(_cursorIndexOfDranoLixListJson)) && !(_cursorIndexOfBrandList != -1 && !_cursor.isNull(_cursorIndexOfBrandList)) && !(_cursorIndexOfBrandListJson != -1 && !_cursor.isNull(_cursorIndexOfBrandListJson)) && !(_cursorIndexOfCategoryList != -1 && !_cursor.isNull(_cursorIndexOfCategoryList)) && !(_cursorIndexOfInstituteListJson != -1 && !_cursor.isNull(_cursorIndexOfInstituteListJson)) && !(_cursorIndexOfInstituteListCsvForDisplay != -1 && !_cursor.isNull(_cursorIndexOfInstituteListCsvForDisplay)) && !(_cursorIndexOfChamberTypeId != -1 && !_cursor.isNull(_cursorIndexOfChamberTypeId)) && !(_cursorIndexOfChamberTypeName != -1 && !_cursor.isNull(_cursorIndexOfChamberTypeName)) && !(_cursorIndexOfChamberAddress != -1 && !_cursor.isNull(_cursorIndexOfChamberAddress)) && !(_cursorIndexOfDivision != -1 && !_cursor.isNull(_cursorIndexOfDivision)) && !(_cursorIndexOfDistrict != -1 && !_cursor.isNull(_cursorIndexOfDistrict)) && !(_cursorIndexOfThana != -1 && !_cursor.isNull(_cursorIndexOfThana)) && !(_cursorIndexOfUnion != -1 && !_cursor.isNull(_cursorIndexOfUnion)) && !(_cursorIndexOfRemarks != -1 && !_cursor.isNull(_cursorIndexOfRemarks)) && !(_cursorIndexOfIsApproved != -1 && !_cursor.isNull(_cursorIndexOfIsApproved)) && !(_cursorIndexOfCanEdit != -1 && !_cursor.isNull(_cursorIndexOfCanEdit)) && !(_cursorIndexOfCanApprove != -1 && !_cursor.isNull(_cursorIndexOfCanApprove)) && !(_cursorIndexOfAllMarketIdList != -1 && !_cursor.isNull(_cursorIndexOfAllMarketIdList)) && !(_cursorIndexOfSubSegmentListJson != -1 && !_cursor.isNull(_cursorIndexOfSubSegmentListJson)) && !(_cursorIndexOfSpecialDayListJson != -1 && !_cursor.isNull(_cursorIndexOfSpecialDayListJson)) && !(_cursorIndexOfDoctorContactListJson != -1 && !_cursor.isNull(_cursorIndexOfDoctorContactListJson)) && !(_cursorIndexOfDoctorImageListJson != -1 && !_cursor.isNull(_cursorIndexOfDoctorImageListJson)) && !(_cursorIndexOfAdditionalFieldsJson != -1 && !_cursor.isNull(_cursorIndexOfAdditionalFieldsJson)) && !(_cursorIndexOfMaritalStatus != -1 && !_cursor.isNull(_cursorIndexOfMaritalStatus)) && !(_cursorIndexOfReligion != -1 && !_cursor.isNull(_cursorIndexOfReligion)) && !(_cursorIndexOfHobby != -1 && !_cursor.isNull(_cursorIndexOfHobby)) && !(_cursorIndexOfYearlyBusinessCapacity != -1 && !_cursor.isNull(_cursorIndexOfYearlyBusinessCapacity)) && !(_cursorIndexOfAddress != -1 && !_cursor.isNull(_cursorIndexOfAddress));
              _tmp_8 = _tmp_8 && _tmp_9;
              _tmp_7 = _tmp_7 && _tmp_8;
              _tmp_6 = _tmp_6 && _tmp_7;
              _tmp_5 = _tmp_5 && _tmp_6;
              _tmp_4 = _tmp_4 && _tmp_5;
              _tmp_3 = _tmp_3 && _tmp_4;
              _tmp_2 = _tmp_2 && _tmp_3;
              _tmp_1 = _tmp_1 && _tmp_2;
              final boolean _tmp_10;
              _tmp_10 = _tmp_1 && _tmp;
              if (_tmp_10) {
                _tmpItem = null;
              } else {
                _tmpItem = new ContactDetail();
                final long _tmpSequenceNumber;
                if (_cursorIndexOfRowId != -1) {
                  _tmpSequenceNumber = _cursor.getLong(_cursorIndexOfRowId);
                  _tmpItem.setRowId(_tmpSequenceNumber);
                }
                final Long _tmpId;
                if (_cursorIndexOfId != -1) {
                  if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                  } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                  }
                  _tmpItem.setId(_tmpId);
                }
                final String _tmpReference;
                if (_cursorIndexOfCode != -1) {
                  _tmpReference = _cursor.getString(_cursorIndexOfCode);
                  _tmpItem.setCode(_tmpReference);
                }
                final String _tmpLastName;
                if (_cursorIndexOfName != -1) {
                  _tmpLastName = _cursor.getString(_cursorIndexOfName);
                  _tmpItem.setName(_tmpLastName);
                }
                final String _tmpMobile;
                if (_cursorIndexOfImage != -1) {
                  _tmpMobile = _cursor.getString(_cursorIndexOfImage);
                  _tmpItem.setImage(_tmpMobile);
                }
                final String _tmpDepartment;
                if (_cursorIndexOfDegreeList != -1) {
                  _tmpDepartment = _cursor.getString(_cursorIndexOfDegreeList);
                  _tmpItem.setDegreeList(_tmpDepartment);
                }
                final String _tmpDegreeList;
                if (_cursorIndexOfDegreeListJson != -1) {
                  _tmpDegreeList = _cursor.getString(_cursorIndexOfDegreeListJson);
                  _tmpItem.setDegreeListJson(_tmpDegreeList);
                }
                final Long _tmpJalleZaId;
                if (_cursorIndexOfJalleZaId != -1) {
                  if (_cursor.isNull(_cursorIndexOfJalleZaId)) {
                    _tmpJalleZaId = null;
                  } else {
                    _tmpJalleZaId = _cursor.getLong(_cursorIndexOfJalleZaId);
                  }
                  _tmpItem.setJalleZaId(_tmpJalleZaId);
                }
                final String _tmpPosition;
                if (_cursorIndexOfJalleZaName != -1) {
                  _tmpPosition = _cursor.getString(_cursorIndexOfJalleZaName);
                  _tmpItem.setJalleZaName(_tmpPosition);
                }
                final String _tmpMiddleName;
                if (_cursorIndexOfSpecialityList != -1) {
                  _tmpMiddleName = _cursor.getString(_cursorIndexOfSpecialityList);
                  _tmpItem.setSpecialityList(_tmpMiddleName);
                }
                final String _tmpSpecialityListJson;
                if (_cursorIndexOfSpecialityListJson != -1) {
                  _tmpSpecialityListJson = _cursor.getString(_cursorIndexOfSpecialityListJson);
                  _tmpItem.setSpecialityListJson(_tmpSpecialityListJson);
                }
                final String _tmpNationality;
                if (_cursorIndexOfDranoLixList != -1) {
                  _tmpNationality = _cursor.getString(_cursorIndexOfDranoLixList);
                  _tmpItem.setDranoLixList(_tmpNationality);
                }
                final String _tmpDranoLixListJson;
                if (_cursorIndexOfDranoLixListJson != -1) {
                  _tmpDranoLixListJson = _cursor.getString(_cursorIndexOfDranoLixListJson);
                  _tmpItem.setDranoLixListJson(_tmpDranoLixListJson);
                }
                final String _tmpCompany;
                if (_cursorIndexOfBrandList != -1) {
                  _tmpCompany = _cursor.getString(_cursorIndexOfBrandList);
                  _tmpItem.setBrandList(_tmpCompany);
                }
                final String _tmpBrandListJson;
                if (_cursorIndexOfBrandListJson != -1) {
                  _tmpBrandListJson = _cursor.getString(_cursorIndexOfBrandListJson);
                  _tmpItem.setBrandListJson(_tmpBrandListJson);
                }
                final String _tmpStateName;
                if (_cursorIndexOfCategoryList != -1) {
                  _tmpStateName = _cursor.getString(_cursorIndexOfCategoryList);
                  _tmpItem.setCategoryList(_tmpStateName);
                }
                final String _tmpInstituteListJson;
                if (_cursorIndexOfInstituteListJson != -1) {
                  _tmpInstituteListJson = _cursor.getString(_cursorIndexOfInstituteListJson);
                  _tmpItem.setInstituteListJson(_tmpInstituteListJson);
                }
                final String _tmpInstituteListCsvForDisplay;
                if (_cursorIndexOfInstituteListCsvForDisplay != -1) {
                  _tmpInstituteListCsvForDisplay = _cursor.getString(_cursorIndexOfInstituteListCsvForDisplay);
                  _tmpItem.setInstituteListCsvForDisplay(_tmpInstituteListCsvForDisplay);
                }
                final Long _tmpChamberTypeId;
                if (_cursorIndexOfChamberTypeId != -1) {
                  if (_cursor.isNull(_cursorIndexOfChamberTypeId)) {
                    _tmpChamberTypeId = null;
                  } else {
                    _tmpChamberTypeId = _cursor.getLong(_cursorIndexOfChamberTypeId);
                  }
                  _tmpItem.setChamberTypeId(_tmpChamberTypeId);
                }
                final String _tmpLandmark;
                if (_cursorIndexOfChamberTypeName != -1) {
                  _tmpLandmark = _cursor.getString(_cursorIndexOfChamberTypeName);
                  _tmpItem.setChamberTypeName(_tmpLandmark);
                }
                final String _tmpDistrictName;
                if (_cursorIndexOfChamberAddress != -1) {
                  _tmpDistrictName = _cursor.getString(_cursorIndexOfChamberAddress);
                  _tmpItem.setChamberAddress(_tmpDistrictName);
                }
                final String _tmpState;
                if (_cursorIndexOfDivision != -1) {
                  _tmpState = _cursor.getString(_cursorIndexOfDivision);
                  _tmpItem.setDivision(_tmpState);
                }
                final String _tmpCountry;
                if (_cursorIndexOfDistrict != -1) {
                  _tmpCountry = _cursor.getString(_cursorIndexOfDistrict);
                  _tmpItem.setDistrict(_tmpCountry);
                }
                final String _tmpStreetName;
                if (_cursorIndexOfThana != -1) {
                  _tmpStreetName = _cursor.getString(_cursorIndexOfThana);
                  _tmpItem.setThana(_tmpStreetName);
                }
                final String _tmpPostalCode;
                if (_cursorIndexOfUnion != -1) {
                  _tmpPostalCode = _cursor.getString(_cursorIndexOfUnion);
                  _tmpItem.setUnion(_tmpPostalCode);
                }
                final String _tmpHouseNumber;
                if (_cursorIndexOfRemarks != -1) {
                  _tmpHouseNumber = _cursor.getString(_cursorIndexOfRemarks);
                  _tmpItem.setRemarks(_tmpHouseNumber);
                }
                final Integer _tmp_11;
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
                  _tmpItem.setIsApproved(_tmpRegistered);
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
                  _tmpItem.setCanEdit(_tmpVerified);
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
                  _tmpItem.setCanApprove(_tmpBlocked);
                }
                final String _tmpCompany_1;
                if (_cursorIndexOfAllMarketIdList != -1) {
                  _tmpCompany_1 = _cursor.getString(_cursorIndexOfAllMarketIdList);
                  _tmpItem.setAllMarketIdList(_tmpCompany_1);
                }
                final String _tmpPosition_1;
                if (_cursorIndexOfSubSegmentListJson != -1) {
                  _tmpPosition_1 = _cursor.getString(_cursorIndexOfSubSegmentListJson);
                  _tmpItem.setSubSegmentListJson(_tmpPosition_1);
                }
                final String _tmpStreetName_1;
                if (_cursorIndexOfSpecialDayListJson != -1) {
                  _tmpStreetName_1 = _cursor.getString(_cursorIndexOfSpecialDayListJson);
                  _tmpItem.setSpecialDayListJson(_tmpStreetName_1);
                }
                final String _tmpHouseNumber_1;
                if (_cursorIndexOfDoctorContactListJson != -1) {
                  _tmpHouseNumber_1 = _cursor.getString(_cursorIndexOfDoctorContactListJson);
                  _tmpItem.setDoctorContactListJson(_tmpHouseNumber_1);
                }
                final String _tmpPostalCode_1;
                if (_cursorIndexOfDoctorImageListJson != -1) {
                  _tmpPostalCode_1 = _cursor.getString(_cursorIndexOfDoctorImageListJson);
                  _tmpItem.setDoctorImageListJson(_tmpPostalCode_1);
                }
                final String _tmpCountryName;
                if (_cursorIndexOfAdditionalFieldsJson != -1) {
                  _tmpCountryName = _cursor.getString(_cursorIndexOfAdditionalFieldsJson);
                  _tmpItem.setAdditionalFieldsJson(_tmpCountryName);
                }
                final String _tmpStateName_1;
                if (_cursorIndexOfMaritalStatus != -1) {
                  _tmpStateName_1 = _cursor.getString(_cursorIndexOfMaritalStatus);
                  _tmpItem.setMaritalStatus(_tmpStateName_1);
                }
                final String _tmpDistrictName_1;
                if (_cursorIndexOfReligion != -1) {
                  _tmpDistrictName_1 = _cursor.getString(_cursorIndexOfReligion);
                  _tmpItem.setReligion(_tmpDistrictName_1);
                }
                final String _tmpLandmark_1;
                if (_cursorIndexOfHobby != -1) {
                  _tmpLandmark_1 = _cursor.getString(_cursorIndexOfHobby);
                  _tmpItem.setHobby(_tmpLandmark_1);
                }
                final Double _tmpLatitude;
                if (_cursorIndexOfYearlyBusinessCapacity != -1) {
                  if (_cursor.isNull(_cursorIndexOfYearlyBusinessCapacity)) {
                    _tmpLatitude = null;
                  } else {
                    _tmpLatitude = _cursor.getDouble(_cursorIndexOfYearlyBusinessCapacity);
                  }
                  _tmpItem.setYearlyBusinessCapacity(_tmpLatitude);
                }
                final String _tmpGpsNote;
                if (_cursorIndexOfAddress != -1) {
                  _tmpGpsNote = _cursor.getString(_cursorIndexOfAddress);
                  _tmpItem.setAddress(_tmpGpsNote);
                }
              }
              final ArrayList<Chamber> _tmpRChambers;
              // Rows with a NULL `id` get no lookup and fall through to a fresh empty list. Every
              // holder therefore has non-null chamber and market lists.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_2;
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
                // Rows that repeat the same `id` receive the same list instance, not copies.
                _tmpRChambers = _collectionChambersByDoctor.j(_tmpKey_2);
              } else {
                _tmpRChambers = null;
              }
              final ArrayList<Chamber> _tmp_14;
              if (_tmpRChambers == null) {
                _tmp_14 = new ArrayList<Chamber>();
              } else {
                _tmp_14 = _tmpRChambers;
              }
              final ArrayList<ReportFilter> _tmpRMarkets;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_3;
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
                _tmpRMarkets = _collectionMarketsByDoctor.j(_tmpKey_3);
              } else {
                _tmpRMarkets = null;
              }
              final ArrayList<ReportFilter> _tmp_15;
              if (_tmpRMarkets == null) {
                _tmp_15 = new ArrayList<ReportFilter>();
              } else {
                _tmp_15 = _tmpRMarkets;
              }
              final ReportHolder _item;
              _item = new ReportHolder();
              _item.setDoctor(_tmpItem);
              _item.setChambers(_tmp_14);
              _item.setDoctorMarkets(_tmp_15);
              _result.add(_item);
            }
            // u() is reached only after every row mapped without throwing. g() runs in the outer
            // finally either way.
            database.u();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          database.g();
        }
      }
    });
  }

  @Override
  public LiveData<List<ContactDetail>> getByQuery(p1.e_2 sqlQuery) {
    // Only `doctors` is observed here. A caller query that reads other tables will not refresh
    // when those tables change.
    return this.database.i().d(new String[] {"doctors"}, false, new Callable<List<ContactDetail>>() {
      @Override
      public List<ContactDetail> call() {
        final Cursor _cursor = n1.c_2.b(DoctorDao2.this.database, sqlQuery, false, null);
        try {
          final List<ContactDetail> _result = new ArrayList<ContactDetail>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ContactDetail _item;
            // readDoctor tolerates missing columns, so the caller's query may select any subset of
            // doctor columns.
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

  @Override
  public void updateDesignation(final Long sequenceNumber, final Long jalleZaId,
      final String jalleZaName) {
    this.database.b();
    final p1.f_2 _stmt = this.updateDesignationStatement.a();
    int _argIndex = 1;
    // Binding order must match the shared UPDATE text: designation id, name, then the target `id`.
    // A null target `id` updates no row.
    if (jalleZaId == null) {
      _stmt.c0(_argIndex);
    } else {
      _stmt.E(_argIndex, jalleZaId);
    }
    _argIndex = 2;
    if (jalleZaName == null) {
      _stmt.c0(_argIndex);
    } else {
      _stmt.n(_argIndex, jalleZaName);
    }
    _argIndex = 3;
    if (sequenceNumber == null) {
      _stmt.c0(_argIndex);
    } else {
      _stmt.E(_argIndex, sequenceNumber);
    }
    this.database.c();
    try {
      _stmt.p();
      this.database.u();
    } finally {
      this.database.g();
      this.updateDesignationStatement.f(_stmt);
    }
  }

  @Override
  public void updateSpeciality(final Long sequenceNumber, final String specialityList,
      final String specialityListJson) {
    this.database.b();
    final p1.f_2 _stmt = this.updateSpecialityStatement.a();
    int _argIndex = 1;
    // A null list or JSON value writes NULL into that column rather than skipping it.
    if (specialityList == null) {
      _stmt.c0(_argIndex);
    } else {
      _stmt.n(_argIndex, specialityList);
    }
    _argIndex = 2;
    if (specialityListJson == null) {
      _stmt.c0(_argIndex);
    } else {
      _stmt.n(_argIndex, specialityListJson);
    }
    _argIndex = 3;
    if (sequenceNumber == null) {
      _stmt.c0(_argIndex);
    } else {
      _stmt.E(_argIndex, sequenceNumber);
    }
    this.database.c();
    try {
      _stmt.p();
      this.database.u();
    } finally {
      this.database.g();
      this.updateSpecialityStatement.f(_stmt);
    }
  }

  /**
   * Fills each doctor's list in the map with chambers whose `doctorId` is a key. The lists are
   * mutated in place, and nothing is returned.
   */
  private void loadChambers(
      final androidx.collection.LongSparseArray<ArrayList<Chamber>> _map) {
    // With no keys, the method returns before building an `IN ()` query.
    if (_map.m()) {
      return;
    }
    // Large key sets are loaded in batches of 999.
    if (_map.r() > 999) {
      // The keys are split into chunks of 999 to stay within SQLite's default limit of 999 host
      // parameters per statement. For example, 2500 keys run as 999, 999 and 502. Each chunk
      // carries the same list objects, so the results land in the caller's map.
      androidx.collection.LongSparseArray<ArrayList<Chamber>> _tmpInnerMap = new androidx.collection.LongSparseArray<ArrayList<Chamber>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.r();
      while (_mapIndex < _limit) {
        _tmpInnerMap.o(_map.n(_mapIndex), _map.s(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadChambers(_tmpInnerMap);
          _tmpInnerMap = new androidx.collection.LongSparseArray<ArrayList<Chamber>>(999);
          _tmpIndex = 0;
        }
      }
      // The final partial chunk is loaded here. When the key count is an exact multiple of 999,
      // this count is 0 and the call is skipped.
      if (_tmpIndex > 0) {
        loadChambers(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = n1.e_2.b();
    _stringBuilder.append("SELECT `__id`,`id`,`doctorId`,`chamberTypeId`,`chamberTypeName`,`name`,`address`,`phone`,`practiceDayCount`,`remarks`,`latitude`,`longitude`,`image` FROM `chambers` WHERE `doctorId` IN (");
    final int _inputSize = _map.r();
    n1.e_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Every placeholder is a doctor key. There are no other parameters, so the count equals the
    // number of keys.
    final int _argCount = 0 + _inputSize;
    final androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.g(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.r(); i++) {
      final long _item = _map.n(i);
      _stmt.E(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = n1.c_2.b(database, _stmt, false, null);
    try {
      final int _itemKeyIndex = n1.b_2.b(_cursor, "doctorId");
      // If the result lacks `doctorId`, rows cannot be matched to doctors, and every list is left
      // as it was.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfRowId =n1.b_2.b(_cursor, "__id");
      final int _cursorIndexOfId =n1.b_2.b(_cursor, "id");
      final int _cursorIndexOfDoctorId =n1.b_2.b(_cursor, "doctorId");
      final int _cursorIndexOfChamberTypeId =n1.b_2.b(_cursor, "chamberTypeId");
      final int _cursorIndexOfChamberTypeName =n1.b_2.b(_cursor, "chamberTypeName");
      final int _cursorIndexOfName =n1.b_2.b(_cursor, "name");
      final int _cursorIndexOfAddress =n1.b_2.b(_cursor, "address");
      final int _cursorIndexOfPhone =n1.b_2.b(_cursor, "phone");
      final int _cursorIndexOfPracticeDayCount =n1.b_2.b(_cursor, "practiceDayCount");
      final int _cursorIndexOfRemarks =n1.b_2.b(_cursor, "remarks");
      final int _cursorIndexOfLatitude =n1.b_2.b(_cursor, "latitude");
      final int _cursorIndexOfLongitude =n1.b_2.b(_cursor, "longitude");
      final int _cursorIndexOfImage =n1.b_2.b(_cursor, "image");
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<Chamber> _tmpRelation = _map.j(_tmpKey);
          // Rows for a doctor id that is not in this map are skipped. A chamber is added only to
          // its own doctor's list.
          if (_tmpRelation != null) {
            final Chamber _item_1;
            _item_1 = new Chamber();
            final Long _tmpsequenceNumber;
            if (_cursorIndexOfRowId != -1) {
              if (_cursor.isNull(_cursorIndexOfRowId)) {
                _tmpsequenceNumber = null;
              } else {
                _tmpsequenceNumber = _cursor.getLong(_cursorIndexOfRowId);
              }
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
              _item_1.setDoctorId(_tmpOwnerId);
            }
            final Long _tmpChamberTypeId;
            if (_cursorIndexOfChamberTypeId != -1) {
              if (_cursor.isNull(_cursorIndexOfChamberTypeId)) {
                _tmpChamberTypeId = null;
              } else {
                _tmpChamberTypeId = _cursor.getLong(_cursorIndexOfChamberTypeId);
              }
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
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same batching and in-place filling as the chamber load, but for `doctor_markets` rows keyed by
   * `doctorId`.
   */
  private void loadDoctorMarkets(
      final androidx.collection.LongSparseArray<ArrayList<ReportFilter>> _map) {
    // An empty map returns at once, so an empty IN list is never issued.
    if (_map.m()) {
      return;
    }
    // Large key sets are loaded in batches of 999.
    if (_map.r() > 999) {
      androidx.collection.LongSparseArray<ArrayList<ReportFilter>> _tmpInnerMap = new androidx.collection.LongSparseArray<ArrayList<ReportFilter>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.r();
      while (_mapIndex < _limit) {
        _tmpInnerMap.o(_map.n(_mapIndex), _map.s(_mapIndex));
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
    final StringBuilder _stringBuilder = n1.e_2.b();
    _stringBuilder.append("SELECT `__id`,`id`,`doctorId`,`marketId`,`marketCode`,`marketName`,`categoryId`,`averagePrescriptionCount`,`categoryName`,`topDoctor`,`marketLevelId`,`marketLevelName`,`marketLevelRank` FROM `doctor_markets` WHERE `doctorId` IN (");
    final int _inputSize = _map.r();
    n1.e_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.g(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.r(); i++) {
      final long _item = _map.n(i);
      _stmt.E(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = n1.c_2.b(database, _stmt, false, null);
    try {
      final int _itemKeyIndex = n1.b_2.b(_cursor, "doctorId");
      // Without a `doctorId` column, nothing can be attached, and the lists stay empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfRowId =n1.b_2.b(_cursor, "__id");
      final int _cursorIndexOfId =n1.b_2.b(_cursor, "id");
      final int _cursorIndexOfDoctorId =n1.b_2.b(_cursor, "doctorId");
      final int _cursorIndexOfMarketId =n1.b_2.b(_cursor, "marketId");
      final int _cursorIndexOfMarketCode =n1.b_2.b(_cursor, "marketCode");
      final int _cursorIndexOfMarketName =n1.b_2.b(_cursor, "marketName");
      final int _cursorIndexOfCategoryId =n1.b_2.b(_cursor, "categoryId");
      final int _cursorIndexOfAveragePrescriptionCount = n1.b_2.b(_cursor, "averagePrescriptionCount");
      final int _cursorIndexOfCategoryName = n1.b_2.b(_cursor, "categoryName");
      final int _cursorIndexOfTopDoctor = n1.b_2.b(_cursor, "topDoctor");
      final int _cursorIndexOfMarketLevelId = n1.b_2.b(_cursor, "marketLevelId");
      final int _cursorIndexOfMarketLevelName = n1.b_2.b(_cursor, "marketLevelName");
      final int _cursorIndexOfMarketLevelRank = n1.b_2.b(_cursor, "marketLevelRank");
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<ReportFilter> _tmpRelation = _map.j(_tmpKey);
          // Market rows whose `doctorId` is not a key in this batch are ignored.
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
              _item_1.setDoctorId(_tmpOwnerId);
            }
            final Long _tmpMarketId;
            if (_cursorIndexOfMarketId != -1) {
              if (_cursor.isNull(_cursorIndexOfMarketId)) {
                _tmpMarketId = null;
              } else {
                _tmpMarketId = _cursor.getLong(_cursorIndexOfMarketId);
              }
              _item_1.setMarketId(_tmpMarketId);
            }
            final String _tmpMarketCode;
            if (_cursorIndexOfMarketCode != -1) {
              _tmpMarketCode = _cursor.getString(_cursorIndexOfMarketCode);
              _item_1.setMarketCode(_tmpMarketCode);
            }
            final String _tmpMarketName;
            if (_cursorIndexOfMarketName != -1) {
              _tmpMarketName = _cursor.getString(_cursorIndexOfMarketName);
              _item_1.setMarketName(_tmpMarketName);
            }
            final Long _tmpCategoryId;
            if (_cursorIndexOfCategoryId != -1) {
              if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategoryId = null;
              } else {
                _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
              }
              _item_1.setCategoryId(_tmpCategoryId);
            }
            final Long _tmpAveragePrescriptionCount;
            if (_cursorIndexOfAveragePrescriptionCount != -1) {
              if (_cursor.isNull(_cursorIndexOfAveragePrescriptionCount)) {
                _tmpAveragePrescriptionCount = null;
              } else {
                _tmpAveragePrescriptionCount = _cursor.getLong(_cursorIndexOfAveragePrescriptionCount);
              }
              _item_1.setAveragePrescriptionCount(_tmpAveragePrescriptionCount);
            }
            final String _tmpCategoryName;
            if (_cursorIndexOfCategoryName != -1) {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
              _item_1.setCategoryName(_tmpCategoryName);
            }
            final Boolean _tmpTopDoctor;
            if (_cursorIndexOfTopDoctor != -1) {
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfTopDoctor)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfTopDoctor);
              }
              // The flag keeps three states: NULL stays null, 0 becomes false, and any other
              // integer becomes true.
              _tmpTopDoctor = _tmp == null ? null : _tmp != 0;
              _item_1.setTopDoctor(_tmpTopDoctor);
            }
            final Long _tmpMarketLevelId;
            if (_cursorIndexOfMarketLevelId != -1) {
              if (_cursor.isNull(_cursorIndexOfMarketLevelId)) {
                _tmpMarketLevelId = null;
              } else {
                _tmpMarketLevelId = _cursor.getLong(_cursorIndexOfMarketLevelId);
              }
              _item_1.setMarketLevelId(_tmpMarketLevelId);
            }
            final String _tmpMarketLevelName;
            if (_cursorIndexOfMarketLevelName != -1) {
              _tmpMarketLevelName = _cursor.getString(_cursorIndexOfMarketLevelName);
              _item_1.setMarketLevelName(_tmpMarketLevelName);
            }
            final Integer _tmpMarketLevelRank;
            if (_cursorIndexOfMarketLevelRank != -1) {
              if (_cursor.isNull(_cursorIndexOfMarketLevelRank)) {
                _tmpMarketLevelRank = null;
              } else {
                _tmpMarketLevelRank = _cursor.getInt(_cursorIndexOfMarketLevelRank);
              }
              _item_1.setMarketLevelRank(_tmpMarketLevelRank);
            }
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
