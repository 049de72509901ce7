package app.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import app.util.CommonUtils;

import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.DoctorDTO;
import com.dalveno.generic.dto.DoctorInfoDto;

import app.model.DoctorAssignmentEntity;
import app.model.DoctorSubSegment;
import app.model.Chamber;

import app.mapper.ChamberMapper;
import app.mapper.DoctorBrandMapper;
import app.mapper.DoctorMapper;
import app.mapper.DoctorMarketMapper;
import app.mapper.DoctorSubSegmentMapper;

import app.model.ContactDetail;
import app.model.ReportFilter;
import app.model.StatusRecord;
import app.model2.ReportHolder;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

import app.criteria.Order;

import app.logging.AppLogger;

import androidx.sqlite.db.SimpleSQLiteQuery;

/**
 * Repository class for doctors
 *
 */
public class DoctorRepository {

  private static DoctorRepository instance;
  private final AppDatabase database;

  /**
   * Class Constructor
   * @param database database
   */
  private DoctorRepository(AppDatabase database) {
    this.database = database;
  }

  /**
   * Gets single instance of this class
   *
   * @param database database
   * @return instance
   */
  public static DoctorRepository getInstance(AppDatabase database) {
    if (instance == null) {
      synchronized (DoctorRepository.class) {
        if (instance == null) {
          instance = new DoctorRepository(database);
        }
      }
    }
    return instance;
  }

  /**
   * Inserts doctor(s) in the database
   *
   * @param items items
   * @param database database
   */
  private static void insertDoctors(
      List<DoctorDTO> items,
      AppDatabase database) {
    database.doctorDao().insertAll(DoctorMapper.toDoctorModels(items));
  }

  /**
   * Inserts doctor(s) in the database
   *
   * @param models models
   * @param database database
   */
  private static void insertDoctorList(
      List models,
      AppDatabase database) {
    database.doctorDao().insertAll(models);
  }

  /**
   * Updates a doctor in the database
   *
   * @param source source
   * @param database database
   */
  private static void updateDoctor(DoctorDTO source, AppDatabase database) {
    database.doctorDao().replaceFor(source.getId(), DoctorMapper.toDoctorModel(source));
  }

  /**
   * Updates doctor status in the database
   *
   * @param id id
   * @param status status
   * @param remarks remarks
   * @param database database
   */
  private static void updateDoctorStatus(
      Long id,
      Long status,
      String remarks,
      AppDatabase database) {
    database.doctorDao().updateDetails(id, status, remarks);
  }

  /**
   * Saves doctor info in the database
   *
   * @param id id
   * @param visitDetails visitDetails
   * @param promotionalPlan promotionalPlan
   * @param database database
   */
  private static void saveDoctorInfo(
      Long id,
      String visitDetails,
      String promotionalPlan,
      AppDatabase database) {
    database.doctorDao().updateDetailsByName(id, visitDetails, promotionalPlan);
  }

  /**
   * Updates doctor information
   *
   * @param doctorId doctorId
   * @param visitDetails visitDetails
   * @param promotionalPlan promotionalPlan
   */
  @SuppressLint("CheckResult")
  public void updateInfo(Long doctorId, String visitDetails, String promotionalPlan) {
    if (doctorId == null) {
      return;
    }
    Observable.just(database)
        .subscribeOn(Schedulers.io())
        .subscribe(
            database -> saveDoctorInfo(doctorId, visitDetails, promotionalPlan, database));
  }

  /**
   * Gets a doctor by its ID
   *
   * @param id id
   * @return item
   */
  public LiveData<ContactDetail> getById(Long id) {
    return database.doctorDao().getById(id);
  }

  /**
   * Gets all doctors
   *
   * @return items
   */
  public LiveData<List<ContactDetail>> getAll() {
    return database.doctorDao().getAll();
  }

  /**
   * Gets all doctors filtered by the given filters
   *
   * @param scopeId categoryId
   * @param isApproved isApproved
   * @param areaId marketId
   * @param isTopDoctor isTopDoctor
   * @param filterLevels filterLevels
   * @param hasLocation hasLocation
   * @return items
   */
  public LiveData<List<ReportHolder>> searchByFilters(
      Long scopeId,
      Boolean isApproved,
      Long areaId,
      Boolean isTopDoctor,
      List<StatusRecord> filterLevels,
      Boolean hasLocation) {

    // A null isApproved matches rows whose column is NULL, not all rows; false becomes "isApproved
    // = 0".
    String approvedCondition = "";
    if (isApproved == null) {
      approvedCondition = "isApproved IS NULL ";
    } else {
      approvedCondition = "isApproved = " + (isApproved ? "1" : "0") + " ";
    }

    String topDoctorCondition = "";
    if (CommonUtils.isTrue(isTopDoctor)) {
      topDoctorCondition = "AND doctor_markets.topDoctor = 1 ";
    }

    String subSegmentConditions = "";
    int criteriaCount = 0;
    if (CommonUtils.isNotEmpty(filterLevels)) {
      subSegmentConditions =
          "AND (SELECT COUNT(*) FROM doctors "
              + "LEFT JOIN doctor_sub_segments ON doctors.id = doctor_sub_segments.doctorId "
              + "WHERE doctors.id = d.id "
              + "AND CASE ";
      for (StatusRecord item : filterLevels) {
        // Entries that are null, marked deleted (closed), or whose line number is null add no
        // WHEN branch and are not counted.
        if (item == null || CommonUtils.isSet(item.getClosed()) || item.getLineNo() == null) {
          continue;
        }
        criteriaCount++;
        subSegmentConditions +=
            "WHEN doctor_sub_segments.segmentId = "
                + item.getStartDay()
                + " THEN doctor_sub_segments.subSegmentId = "
                + item.getLineNo()
                + " ";
      }
      // The subquery counts sub-segment rows whose CASE is true; a doctor passes only when at
      // least criteriaCount rows match, e.g. two filters need two matching rows.
      subSegmentConditions += "END) >= " + criteriaCount + " ";
    }

    // The location filter only applies when hasLocation is given
    String locationCondition = "";
    // With hasLocation null the condition starts "0 = 0 OR ...", which is always true, so location
    // is ignored.
    String hasLocationString = "1";
    if (hasLocation == null) {
      hasLocationString = "0";
    }
    // With hasLocation true chambers must have both coordinates; with false both must be NULL.
    locationCondition =
        hasLocationString
            + " =  0 OR ( CASE WHEN "
            + (hasLocation != null ? (hasLocation ? "1" : "0 ") : "0")
            + " = 1 THEN chm.latitude IS NOT NULL "
            + "AND chm.longitude IS NOT NULL "
            + "ELSE chm.latitude IS NULL AND chm.longitude IS NULL END)";

    // Values are concatenated straight into the SQL text. A null scopeId yields "null IS NULL",
    // which disables the category filter.
    String query =
        "SELECT DISTINCT d.* FROM doctors d "
            + "LEFT JOIN doctor_markets ON d.id = doctor_markets.doctorId "
            + "LEFT JOIN chambers chm ON d.id = chm.doctorId "
            + "WHERE ("
            + scopeId
            + " IS NULL "
            + "OR doctor_markets.categoryId="
            + scopeId
            + ") "
            + "AND "
            + approvedCondition
            + "AND ( "
            + locationCondition
            + " ) "
            + (areaId == null
                ? "AND allMarketIdList LIKE ('%' || '' || '%') "
                : "AND (' ' || allMarketIdList || ' ') GLOB '*[^0-9]" + areaId + "[^0-9]*' ")
            + topDoctorCondition
            + (criteriaCount > 0 ? subSegmentConditions : "")
            + "ORDER BY name ASC";
    AppLogger.log(query);
    SimpleSQLiteQuery simpleQuery = new SimpleSQLiteQuery(query);
    return database.doctorDao().getWithRelations(simpleQuery);
  }

  /**
   * Gets all doctors sorted
   *
   * @return items
   */
  public LiveData<List<ContactDetail>> getAllSorted() {
    return database.doctorDao().getApproved();
  }

  /**
   * Gets doctors by marketId
   *
   * @param areaIds areaIds
   * @return items
   */
  public LiveData<List<ReportHolder>> getByMarketIds(List<Long> areaIds) {
    StringBuilder marketCondition = new StringBuilder();

    // A null or empty list adds no WHERE clause, so every doctor is returned.
    if (areaIds != null && !areaIds.isEmpty()) {
      marketCondition.append("WHERE doctor_markets.marketId IN (");
      for (int i = 0; i < areaIds.size(); i++) {
        marketCondition.append(areaIds.get(i));
        if (i < areaIds.size() - 1) {
          marketCondition.append(",");
        }
      }
      marketCondition.append(") ");
    }

    String query =
        "SELECT DISTINCT d.* FROM doctors d "
            + "LEFT JOIN doctor_markets ON d.id = doctor_markets.doctorId "
            + marketCondition
            + "ORDER BY name ASC";
    AppLogger.log(query);
    SimpleSQLiteQuery simpleQuery = new SimpleSQLiteQuery(query);
    return database.doctorDao().getWithRelations(simpleQuery);
  }

  /**
   * Gets doctor(s) by the criteria
   *
   * @param filter criteria
   * @return items
   */
  public LiveData<List<ContactDetail>> searchByCriteria(Order filter) {
    // A null filter is treated as an empty one, returning all doctors sorted by name.
    if (filter == null) {
      filter = new Order();
    }
    Long scopeId = filter.getQuantity();
    Boolean isApproved = filter.getShipped();
    Boolean isTopDoctor = filter.getPaid();
    Long areaId = null;
    if (filter.getStatus() != null) {
      areaId = filter.getStatus().getCarrierId();
    }
    List<StatusRecord> criteria = filter.getItems();

    StringBuilder query = new StringBuilder();
    query.append("SELECT * FROM doctors WHERE 1 = 1 ");
    if (scopeId != null) {
      query.append("AND categoryId = ");
      query.append(scopeId);
      query.append(" ");
    }
    if (isApproved != null) {
      if (isApproved) {
        query.append("AND isApproved = 1 ");
      } else {
        // Unlike searchByFilters, false here matches NULL rather than 0.
        query.append("AND isApproved IS NULL ");
      }
    }
    if (areaId != null) {
      // The id must not touch other digits on either side, so market 1 does not match 10 or 21.
      query.append("AND (' ' || allMarketIdList || ' ') GLOB '*[^0-9]");
      query.append(areaId);
      query.append("[^0-9]*' ");
    }
    if (isTopDoctor != null && isTopDoctor) {
      query.append("AND topDoctor = 1 ");
    }
    // Pairs are OR-ed, so a doctor matches if any one segment/sub-segment pair fits.
    if (criteria != null && !criteria.isEmpty()) {
      int criteriaStart = query.length();
      query.append("AND id IN (");
      query.append("SELECT doctorId FROM doctor_sub_segments WHERE ");
      int criteriaCount = 0;
      for (StatusRecord i : criteria) {
        if (i == null || i.getLineNo() == null) {
          continue;
        }
        if (criteriaCount > 0) {
          query.append("OR ");
        }
        query.append("(segmentId = ");
        query.append(i.getStartDay());
        query.append(" AND subSegmentId = ");
        query.append(i.getLineNo());
        query.append(") ");
        criteriaCount++;
      }
      // If every entry was skipped, the subquery is dropped and no segment filter applies.
      query.append(")");
      if (criteriaCount == 0) {
        query.setLength(criteriaStart);
      }
    }
    query.append("ORDER BY name ASC");
    String sql = query.toString();
    AppLogger.log(sql);
    SimpleSQLiteQuery simpleQuery = new SimpleSQLiteQuery(sql);
    return database.doctorDao().getByQuery(simpleQuery);
  }

  /**
   * Gets doctor with the given name
   *
   * @param name name
   * @return items
   */
  public LiveData<List<ContactDetail>> getByName(String name) {
    return database.doctorDao().getByMarketId(name);
  }

  /**
   * Gets doctor with the given code
   *
   * @param code code
   * @return item
   */
  public LiveData<ContactDetail> getByCode(String code) {
    return database.doctorDao().getByNameOrCode(code);
  }

  /**
   * Gets the count of the doctors
   *
   * @return total
   */
  public LiveData<Integer> getCount() {
    return database.doctorDao().getCount();
  }

  /**
   * Saves doctor(s) in the database
   *
   * @param items items
   */
  @SuppressLint("CheckResult")
  public void saveAll(List<DoctorDTO> items) {
    // The main insert runs in the background while the four related repositories are written
    // immediately afterwards, in no guaranteed order relative to it.
    Observable.just(database)
        .subscribeOn(Schedulers.io())
        .subscribe(database -> insertDoctors(items, database));
    DoctorAssignmentRepository.getInstance(database).saveDoctors(items);
    DoctorMarketRepository.getInstance(database).saveDoctorDtos(items);
    DoctorSubSegmentRepository.getInstance(database).replaceAll(items);
    DoctorChamberRepository.getInstance(database).saveAll(items);
  }

  /**
   * Save doctor infos
   *
   * @param items items
   */
  @SuppressLint("CheckResult")
  public void saveInfos(List<DoctorInfoDto> items) {
    // All entity lists are mapped on the calling thread before any write is scheduled.
    List doctorEntities = DoctorMapper.toDoctorModelsFromInfo(items);
    List<DoctorAssignmentEntity> doctorAssignmentEntities =
        DoctorBrandMapper.fromDoctorInfoDtos(items);
    List<Chamber> chamberEntities = ChamberMapper.toModelsFromDoctorInfos(items);
    List<ReportFilter> reportFilter = DoctorMarketMapper.fromDoctorInfoDtos(items);
    List<DoctorSubSegment> doctorSubSegmentList = DoctorSubSegmentMapper.fromDoctorInfoDtos(items);
    Observable.just(database)
        .subscribeOn(Schedulers.io())
        .subscribe(database -> insertDoctorList(doctorEntities, database));
    DoctorAssignmentRepository.getInstance(database).saveAssignments(doctorAssignmentEntities);
    DoctorMarketRepository.getInstance(database).saveDoctors(reportFilter);
    DoctorSubSegmentRepository.getInstance(database).saveAll(doctorSubSegmentList);
    DoctorChamberRepository.getInstance(database).saveEntities(chamberEntities);
  }

  /**
   * Gets the total count of the doctors
   *
   * @return total
   */
  public LiveData<Integer> getTotalCount() {
    return database.doctorDao().getCount();
  }

  /**
   * Updates a doctor in the database
   *
   * @param item source
   */
  @SuppressLint("CheckResult")
  public void save(DoctorDTO item) {
    // A null item is ignored; otherwise the doctor and its related rows are updated by the same
    // id.
    if (item == null) {
      return;
    }
    Observable.just(database)
        .subscribeOn(Schedulers.io())
        .subscribe(database -> updateDoctor(item, database));
    DoctorAssignmentRepository.getInstance(database).updateAsync(item.getId(), item);
    DoctorMarketRepository.getInstance(database).updateDoctorDto(item.getId(), item);
    DoctorSubSegmentRepository.getInstance(database).updateById(item.getId(), item);
    DoctorChamberRepository.getInstance(database).updateDoctorAsync(item.getId(), item);
  }

  /**
   * Saves each entity
   *
   * @param items items
   */
  public void saveEach(List<DoctorDTO> items) {
    // Returns when the list is null or empty; each item is saved through save, which skips null
    // entries.
    if (!CommonUtils.isNotEmpty(items)) {
      return;
    }
    for (DoctorDTO item : items) {
      save(item);
    }
  }

  /**
   * Updates doctor status in the database
   *
   * @param id id
   * @param status status
   * @param remarks remarks
   */
  @SuppressLint("CheckResult")
  public void updateStatus(Long id, Long status, String remarks) {
    // A null id is ignored and nothing is scheduled.
    if (id == null) {
      return;
    }
    Observable.just(database)
        .subscribeOn(Schedulers.io())
        .subscribe(database -> updateDoctorStatus(id, status, remarks, database));
  }
}
