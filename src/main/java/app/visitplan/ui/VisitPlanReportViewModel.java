/*
 * Turns a list of daily visit plans into one summary per doctor, each with a per-day list of
 * planned product brands, and publishes it through LiveData. loadVisitPlans first collects the
 * doctors, the brands and, for each doctor, the brand ids per plan date, using mapBrandIdsByDate.
 * groupByDayOfMonth then sorts each doctor's dates by day number, and each day becomes a
 * SyncStatus holding that day's Calendar and brand objects. dayCalendars persists between calls
 * and maps a day number to the last Calendar seen for it.
 */
package app.visitplan.ui;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.model3.DoctorVisitSummary;
import app.model3.SyncStatus;
import app.model3.VisitPlan;
import app.util.CommonUtils;

import com.dalveno.generic.dto.DoctorDTO;
import com.dalveno.generic.dto.DoctorVisitPlanBrandDTO;
import com.dalveno.generic.dto.DoctorVisitPlanDTO;
import com.dalveno.generic.dto.ProductBrandDTO;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class VisitPlanReportViewModel extends AndroidViewModel {

  private MutableLiveData< List<DoctorVisitSummary> > visitPlans;
  private Map<Integer,Calendar> dayCalendars;

  public VisitPlanReportViewModel(Application application) {
    super(application);
    visitPlans = new MutableLiveData<>();
    dayCalendars = new HashMap<>();
  }

  /**
   * Adds the brand ids of one doctor's plan to the set for that date, merging with any set already
   * there, and records each brand object in brands by id, a later duplicate replacing an earlier
   * one. A plan with no brands still puts the date in the map, with a null set unless one already
   * existed. A null map is returned unchanged.
   */
  private Map<Calendar, Set<Long>> mapBrandIdsByDate(Calendar date,
                                                     Map<Long, ProductBrandDTO> brands,
                                                     List<DoctorVisitPlanBrandDTO> planBrands,
                                                     Map<Calendar, Set<Long>> brandIdsByDate) {
    if (brandIdsByDate != null) {
      Set<Long> set = brandIdsByDate.get(date);
      if (planBrands != null) {
        for (DoctorVisitPlanBrandDTO planBrand : planBrands) {
          if (planBrand.getBrand() != null) {
            Long brandId = planBrand.getBrand().getId();
            brands.put(brandId, planBrand.getBrand());
            if (set == null) set = new HashSet<>();
            set.add(brandId);
          }
        }
      }
      brandIdsByDate.put(date, set != null ? set : null);
    }
    return brandIdsByDate;
  }

  /**
   * Keys entries by day of month in ascending order, since TreeMap sorts its keys, and skips null
   * dates. Only the day number is kept, so dates from different months with the same day share one
   * key, and the last one iterated wins.
   */
  private TreeMap<Integer, Set<Long>> groupByDayOfMonth(Map<Calendar, Set<Long>> map) {
    TreeMap<Integer,Set<Long>> result = new TreeMap<>();
    if (map != null && !map.keySet().isEmpty()) {
      for (Calendar calendar : map.keySet()) {
        if (calendar != null) result.put(calendar.get(Calendar.DATE), map.get(calendar));
      }
    }
    return result;
  }

  public void loadVisitPlans(List<VisitPlan> data) {
    Map<Long, DoctorDTO> doctors = new HashMap<>() ;
    Map<Long, ProductBrandDTO> productBrands = new HashMap<>();
    Map<Long, Map<Calendar, Set<Long>>> doctorPlans = new HashMap<>();
    if(CommonUtils.isNotEmpty(data)) {
      for(VisitPlan visitPlan : data) {
        if(visitPlan.getDate() != null) {
          int day = visitPlan.getDate().get(Calendar.DATE);
          dayCalendars.put(day, visitPlan.getDate());
        }
        if(CommonUtils.isNotEmpty(visitPlan.getVisitPlans())) {
          for(DoctorVisitPlanDTO doctorVisitPlan : visitPlan.getVisitPlans()) {
            if(doctorVisitPlan.getDoctor() != null) {
              Long doctorId = doctorVisitPlan.getDoctor().getId();
              doctors.put(doctorId, doctorVisitPlan.getDoctor());
              Map<Calendar, Set<Long>> map = doctorPlans.get(doctorId);
              if(map == null) map = new HashMap<>();
              doctorPlans.put(doctorId,
                  mapBrandIdsByDate(visitPlan.getDate(), productBrands, doctorVisitPlan.getVisitPlanBrandList(), map));
            }
          }
        }
      }
    }

    List<DoctorVisitSummary> summaryList = null;
    // summaryList stays null when no plan names a doctor, and observers then receive null.
    if(!doctorPlans.keySet().isEmpty()) {
      summaryList = new ArrayList<>();
      for(Long doctorId : doctorPlans.keySet()) {
        DoctorVisitSummary plan = new DoctorVisitSummary();
        Map<Calendar, Set<Long>> map = doctorPlans.get(doctorId);
        TreeMap<Integer, Set<Long>> sortedMap = groupByDayOfMonth(map);
        // A doctor whose plans all have a null date ends up with an empty sorted map, and that
        // summary is added without a doctor or statuses.
        if(!sortedMap.keySet().isEmpty()) {
          List<SyncStatus> syncStatuses = new ArrayList<>();
          // Example: plans on the 3rd with brands A and B and on the 5th with brand B, both for
          // doctor 10, give doctor 10 two statuses in day order: day 3 with A and B, then day 5
          // with B.
          for (Integer key : sortedMap.keySet()) {
            SyncStatus syncStatus = new SyncStatus();
            syncStatus.setLastSyncDate(dayCalendars.get(key));
            List<ProductBrandDTO> brands = null;
            Set<Long> ids = sortedMap.get(key);
            if (ids != null) {
              brands = new ArrayList<>();
              for (Long id : ids) {
                brands.add(productBrands.get(id));
              }
            }
            syncStatus.setBrands(brands);
            syncStatuses.add(syncStatus);
            plan.setDoctor(doctors.get(doctorId));
            plan.setSyncStatuses(syncStatuses);
          }
        }
        summaryList.add(plan);
      }
    }
    // postValue can be called from a background thread; observers get the list on the main thread.
    visitPlans.postValue(summaryList);
  }

  public LiveData<List<DoctorVisitSummary>> getVisitPlans() {
    return visitPlans;
  }

}
