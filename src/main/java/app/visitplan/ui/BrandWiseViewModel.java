/*
 * Regroups daily visit plans into per-brand groups: for each brand it lists, day by day, the
 * doctors whose planned visit includes that brand. computeBrandGroups builds brand, date and
 * doctor maps, orders each brand's dates by day of month, and posts BrandGroup objects with one
 * SyncStatus per day. The only output is the LiveData returned by getBrandGroups.
 */
package app.visitplan.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.model3.BrandGroup;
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
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class BrandWiseViewModel extends AndroidViewModel {

    private MutableLiveData<List<BrandGroup>> brandGroupsData;
    /**
     * Maps day of month to the plan date seen for it. It lives as long as the view model, so
     * entries accumulate across calls and a later date with the same day number replaces the
     * earlier one.
     */
    private Map<Integer, Calendar> dayCalendars = new HashMap<>();

    public BrandWiseViewModel(@NonNull Application application) {
        super(application);
        brandGroupsData = new MutableLiveData<>();
    }

    /**
     * Rekeys a brand's date map by day of month in a TreeMap so iteration runs in ascending day
     * order. Dates in different months with the same day number share a key, and the last one
     * visited replaces the earlier list.
     */
    private TreeMap<Integer, List<DoctorDTO>> groupDoctorsByDay(Map<Calendar, List<DoctorDTO>> dayMap) {
        TreeMap<Integer, List<DoctorDTO>> result = new TreeMap<>();
        if (dayMap == null || dayMap.keySet().isEmpty()) {
            return result;
        }
        for (Calendar cal : dayMap.keySet()) {
            Integer day = cal.get(Calendar.DAY_OF_MONTH);
            result.put(day, dayMap.get(cal));
        }
        return result;
    }

    /**
     * Example: a plan on the 5th with doctor A for brands X and Y, plus a plan on the 3rd with
     * doctor B for brand X, give X with day 3 [B] and day 5 [A], and Y with day 5 [A]. Brand
     * groups follow HashMap key order, so they are not sorted.
     */
    public void computeBrandGroups(List<VisitPlan> visitPlanList) {
        Map<Long, ProductBrandDTO> brandMap = new HashMap<>();
        Map<Long, Map<Calendar, List<DoctorDTO>>> brandDoctorsByDay = new HashMap<>();

        if (CommonUtils.isNotEmpty(visitPlanList)) {
            for (VisitPlan vp : visitPlanList) {
                // Recorded before the empty-plan check, so days with no visits still get a date
                // entry.
                if (vp.getDate() != null) {
                    Integer day = vp.getDate().get(Calendar.DAY_OF_MONTH);
                    dayCalendars.put(day, vp.getDate());
                }
                if (!CommonUtils.isNotEmpty(vp.getVisitPlans())) {
                    continue;
                }
                Calendar calendar = vp.getDate();
                for (DoctorVisitPlanDTO dvp : vp.getVisitPlans()) {
                    DoctorDTO doctor = dvp.getDoctor();
                    if (!CommonUtils.isNotEmpty(dvp.getVisitPlanBrandList())) {
                        continue;
                    }
                    for (DoctorVisitPlanBrandDTO dvpb : dvp.getVisitPlanBrandList()) {
                        ProductBrandDTO brand = dvpb.getBrand();
                        if (brand == null) {
                            continue;
                        }
                        // Brands are told apart by id; brandMap keeps the last brand object seen
                        // for each id.
                        Long brandId = dvpb.getBrand().getId();
                        brandMap.put(brandId, brand);

                        Map<Calendar, List<DoctorDTO>> dayMap = brandDoctorsByDay.get(brandId);
                        List<DoctorDTO> doctors;
                        // A brand seen for the first time gets a new day map; otherwise the list
                        // for this exact Calendar is reused or started. The map and list are put
                        // back each time, which matters only for new ones.
                        if (dayMap == null) {
                            dayMap = new HashMap<>();
                            doctors = new ArrayList<>();
                        } else {
                            doctors = dayMap.get(calendar);
                            if (doctors == null) {
                                doctors = new ArrayList<>();
                            }
                        }
                        // A doctor listed twice for the same brand on the same day is added twice,
                        // and a null doctor is added as it is.
                        doctors.add(doctor);
                        dayMap.put(calendar, doctors);
                        brandDoctorsByDay.put(brandId, dayMap);
                    }
                }
            }
        }

        // Stays null when no brand was found, and that null is posted; the adapter turns it into
        // an empty list.
        List<BrandGroup> result = null;
        if (!brandDoctorsByDay.keySet().isEmpty()) {
            result = new ArrayList<>();
            for (Long brandId : brandDoctorsByDay.keySet()) {
                BrandGroup brandGroup = new BrandGroup();
                brandGroup.setBrand(brandMap.get(brandId));
                Map<Calendar, List<DoctorDTO>> dayMapForBrand = brandDoctorsByDay.get(brandId);
                TreeMap<Integer, List<DoctorDTO>> orderedMap = groupDoctorsByDay(dayMapForBrand);
                if (!orderedMap.keySet().isEmpty()) {
                    List<SyncStatus> dayGroups = new ArrayList<>();
                    for (Integer key : orderedMap.keySet()) {
                        SyncStatus dayGroup = new SyncStatus();
                        // The day's date is looked up by day number in dayCalendars, which the
                        // first pass filled.
                        dayGroup.setLastSyncDate(dayCalendars.get(key));
                        List<DoctorDTO> doctors = orderedMap.get(key);
                        dayGroup.setDoctors(doctors);
                        dayGroups.add(dayGroup);
                    }
                    brandGroup.setSyncStatuses(dayGroups);
                }
                result.add(brandGroup);
            }
        }

        // postValue hands the value to the main thread, so observers see it after this call
        // returns, and of several quick posts only the latest may be delivered.
        brandGroupsData.postValue(result);
    }

    public LiveData<List<BrandGroup>> getBrandGroups() {
        return brandGroupsData;
    }
}
