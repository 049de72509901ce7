/*
 * Turns a list of day entries into a map from day of month to the number of distinct brands
 * planned that day. A brand is counted once however many doctor visits on that day include it.
 */
package app.visitplan.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.dalveno.generic.dto.BaseEntityDTO;
import com.dalveno.generic.dto.DoctorVisitPlanBrandDTO;
import com.dalveno.generic.dto.DoctorVisitPlanDTO;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.model3.VisitPlan;

public class CallPlanViewModel extends AndroidViewModel {
  public CallPlanViewModel(@NonNull Application application) {
    super(application);
  }

  public Map<Integer, Integer> countBrandsPerDay(List<VisitPlan> plans) {
    Map<Integer, Integer> dailyBrandCounts = new HashMap<>();
    if (plans == null) return dailyBrandCounts;
    for (VisitPlan plan : plans) {
      // Day of month of this entry
      int day = plan.getDate().get(Calendar.DAY_OF_MONTH);
      // Keyed by brand id, so a brand repeated across doctors collapses to one key; e.g. visits
      // with brands {1,2} and {2,3} give keys {1,2,3}, a count of 3.
      Map<Long, Integer> uniqueBrands = new HashMap<>();
      if (plan.getVisitPlans() != null) {
        for (DoctorVisitPlanDTO doctorVisit : plan.getVisitPlans()) {
          List<DoctorVisitPlanBrandDTO> brandList = doctorVisit.getVisitPlanBrandList();
          if (brandList != null) {
            for (DoctorVisitPlanBrandDTO brandVisit : brandList) {
              BaseEntityDTO brand = brandVisit.getBrand();
              if (brand != null) {
                Integer count = uniqueBrands.get(brand.getId());
                uniqueBrands.put(brand.getId(), (count == null) ? 1 : count + 1);
              }
            }
          }
        }
      }
      // Two entries with the same day of month overwrite each other here, and the later one in the
      // list wins.
      dailyBrandCounts.put(day, uniqueBrands.keySet().size());
    }
    return dailyBrandCounts;
  }
}
