/*
 * Turns calendar days into product-centred counts. For each product it counts its appearances
 * across all doctor visit plans, and how many of those belong to each doctor. loadPlans walks
 * days, doctor entries and products, filling two count maps through collectProductVisits. It then
 * posts a flat list of product totals and a list of products carrying per-doctor child nodes.
 * Doctors and products are cached by id in maps that persist across calls.
 */
package app.visitplan;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.model3.PlanNode;
import app.model3.VisitPlan;
import app.util.CommonUtils;

import com.dalveno.generic.dto.DoctorDTO;
import com.dalveno.generic.dto.DoctorVisitPlanDTO;
import com.dalveno.generic.dto.DoctorVisitPlanProductDTO;
import com.dalveno.generic.dto.ProductDTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductWiseViewModel extends AndroidViewModel {
    private MutableLiveData<List<PlanNode>> doctorSummaries = new MutableLiveData<>();
    private MutableLiveData<List<PlanNode>> productSummaries = new MutableLiveData<>();
    private boolean expanded;
    /**
     * Never cleared, so these maps accumulate every doctor and product seen by any loadPlans call.
     */
    Map<Long, DoctorDTO> doctorsById = new HashMap<>();
    Map<Long, ProductDTO> productsById = new HashMap<>();

    public ProductWiseViewModel(Application application) {
        super(application);
    }

    /**
     * Each visit must have a product. For every visit, the product's total rises by one, and so
     * does this doctor's count under that product. A product seen for the first time gets a new
     * map starting at 1.0. Returns the map it was given.
     */
    private Map<Long, Map<Long, Double>> collectProductVisits(List<DoctorVisitPlanProductDTO> visits, Map<Long, Map<Long, Double>> productVisits, DoctorDTO doctor, Map<Long, Integer> doctorVisitCount) {
        if (visits != null && doctor != null) {
            for (DoctorVisitPlanProductDTO visit : visits) {
                Long productId = visit.getProduct().getId();
                productsById.put(productId, visit.getProduct());
                doctorVisitCount.put(productId, incrementCount(doctorVisitCount, productId));

                Map<Long, Double> doctorCount = productVisits.get(productId);
                if (doctorCount == null) {
                    doctorCount = new HashMap<>();
                    doctorCount.put(doctor.getId(), 1.0);
                } else {
                    double count = doctorCount.get(doctor.getId()) != null ? doctorCount.get(doctor.getId()) : 0.0;
                    doctorCount.put(doctor.getId(), count + 1.0);
                }
                productVisits.put(productId, doctorCount);
            }
        }
        return productVisits;
    }

    /**
     * Returns the next count without storing it; the caller writes it back.
     */
    private Integer incrementCount(Map<Long, Integer> doctorVisitCount, Long productId) {
        Integer doctorVisits = doctorVisitCount.get(productId);
        doctorVisits = doctorVisits == null ? 1 : doctorVisits + 1;
        return doctorVisits;
    }

    /**
     * Example: one day has doctor D1 planning products P1 and P2, another has doctor D2 planning
     * P1 twice. The totals become P1=3 and P2=1, and the per-doctor map becomes P1={D1:1, D2:2},
     * P2={D1:1}. Entries with no doctor or no products are skipped.
     */
    public void loadPlans(List<VisitPlan> visits) {
        Map<Long, Integer> doctorVisitCount = new HashMap<>();
        Map<Long, Map<Long, Double>> productVisits = new HashMap<>();
        if (CommonUtils.isNotEmpty(visits)) {
            for (VisitPlan plan : visits) {
                if (plan != null && CommonUtils.isNotEmpty(plan.getVisitPlans())) {
                    List<DoctorVisitPlanDTO> doctorVisits = plan.getVisitPlans();
                    for (DoctorVisitPlanDTO doctorVisit : doctorVisits) {
                        if (doctorVisit.getDoctor() != null && CommonUtils.isNotEmpty(doctorVisit.getVisitPlanProductList())) {
                            List<DoctorVisitPlanProductDTO> productVisit = doctorVisit.getVisitPlanProductList();
                            Long doctorId = doctorVisit.getDoctor().getId();
                            doctorsById.put(doctorId, doctorVisit.getDoctor());
                            productVisits = collectProductVisits(productVisit, productVisits, doctorVisit.getDoctor(), doctorVisitCount);
                        }
                    }
                }
            }
        }
        // Both lists stay null when nothing was counted, so observers receive null rather than an
        // empty list. Their order follows HashMap iteration and is not sorted.
        List<PlanNode> doctorData = null;
        if (!doctorVisitCount.keySet().isEmpty()) {
            doctorData = new ArrayList<>();
            for (Long productId : doctorVisitCount.keySet()) {
                PlanNode doctorVisit = new PlanNode();
                doctorVisit.setProduct(productsById.get(productId));
                Integer count = doctorVisitCount.get(productId);
                if (count == null) {
                    count = 0;
                }
                doctorVisit.setAmount(count * 1.0);
                doctorData.add(doctorVisit);
            }
        }
        // postValue delivers on the main thread later; if several posts happen before delivery,
        // observers see only the last.
        doctorSummaries.postValue(doctorData);
        List<PlanNode> productData = null;
        if (!productVisits.keySet().isEmpty()) {
            productData = new ArrayList<>();
            for (Long productId : productVisits.keySet()) {
                Map<Long, Double> doctorVisit = productVisits.get(productId);
                if (doctorVisit != null) {
                    List<PlanNode> nodes = new ArrayList<>();
                    for (Long doctorId : doctorVisit.keySet()) {
                        DoctorDTO doctor = doctorsById.get(doctorId);
                        Double count = doctorVisit.get(doctorId);
                        // Each child node pairs a doctor with its count for this product. The
                        // parent's amount is the product total, which equals the sum of its
                        // children.
                        PlanNode plan = new PlanNode();
                        plan.setDoctor(doctor);
                        plan.setAmount(count);
                        nodes.add(plan);
                    }
                    PlanNode productPlan = new PlanNode();
                    productPlan.setProduct(productsById.get(productId));
                    Integer count = doctorVisitCount.get(productId);
                    if (count == null) {
                        count = 0;
                    }
                    productPlan.setAmount(count * 1.0);
                    productPlan.setRelatedItems(nodes);
                    productData.add(productPlan);
                }
            }
        }
        productSummaries.postValue(productData);
    }


    public LiveData<List<PlanNode>> getDoctorSummaries() {
        return doctorSummaries;
    }

    public LiveData<List<PlanNode>> getProductSummaries() {
        return productSummaries;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
