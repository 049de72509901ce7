/*
 * Turns a list of VisitPlan groups into two LiveData summaries. The first holds, for each doctor,
 * the number of plans they appear in. The second holds the same doctors with child nodes giving
 * the summed quantity of each product across their plans. buildSummaries does one pass that fills
 * maps keyed by doctor and product id, then builds PlanNode lists from them. It publishes both
 * lists with postValue, so it may run off the main thread. The loaded flag is only stored and
 * read; nothing here sets it.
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

/*
 * view model for plan summaries
 */
public class PlanSummaryViewModel extends AndroidViewModel {

  private MutableLiveData<List<PlanNode>> doctorSummaries = new MutableLiveData<>();
  private MutableLiveData<List<PlanNode>> productSummaries = new MutableLiveData<>();
  /**
   * Changed only through setLoaded; buildSummaries does not touch it.
   */
  private boolean loaded;

  public PlanSummaryViewModel(Application application) {
    super(application);
  }

  public void buildSummaries(List<VisitPlan> visitPlans) {
    // When the same id appears more than once, the DTO seen last wins.
    Map<Long, DoctorDTO> doctorId2Model = new HashMap<>();
    Map<Long, Integer> doctorId2count = new HashMap<>();
    Map<Long, Map<Long, Double>> doctorId2products = new HashMap<>();
    Map<Long, ProductDTO> productId2Model = new HashMap<>();
    if (CommonUtils.hasItems(visitPlans)) {
      for (VisitPlan plans : visitPlans) {
        if (plans != null && CommonUtils.hasItems(plans.getVisitPlans())) {
          for (DoctorVisitPlanDTO visitPlan : plans.getVisitPlans()) {
            // Plans without a doctor are skipped. Doctors with a null id all share one HashMap key
            // and are merged.
            if (visitPlan.getDoctor() != null) {
              Long doctorId = visitPlan.getDoctor().getId();
              doctorId2Model.put(doctorId, visitPlan.getDoctor());
              // A doctor with id 7 found in three plans ends with a count of 3.
              doctorId2count.put(doctorId,
                  incrementCount(doctorId2count, doctorId));
              // Passes the doctor's existing map so product totals add up across all of that
              // doctor's plans.
              doctorId2products.put(doctorId,
                  accumulateQuantities(visitPlan.getVisitPlanProductList(),
                      doctorId2products.get(doctorId), productId2Model));
            }
          }
        }
      }
    }
    List<PlanNode> doctorSummaries = null;
    // When no doctor was found, null is posted rather than an empty list. Row order follows
    // HashMap iteration, not input order.
    if (!doctorId2count.keySet().isEmpty()) {
      doctorSummaries = new ArrayList<>();
      for (Long doctorId : doctorId2count.keySet()) {
        PlanNode summary = new PlanNode();
        summary.setDoctor(doctorId2Model.get(doctorId));
        Integer count = doctorId2count.get(doctorId);
        if (count == null) {
          count = 0;
        }
        summary.setAmount(count.doubleValue());
        doctorSummaries.add(summary);
      }
    }
    this.doctorSummaries.postValue(doctorSummaries);
    List<PlanNode> productSummaries = null;
    if (!doctorId2count.keySet().isEmpty()) {
      productSummaries = new ArrayList<>();
      // Every counted doctor was also put into doctorId2products, so the same doctors appear here.
      // A doctor whose map stayed null gets null children. The node's amount is the plan count,
      // not a quantity.
      for (Long doctorId : doctorId2products.keySet()) {
        PlanNode summary = new PlanNode();
        summary.setDoctor(doctorId2Model.get(doctorId));
        Integer count = doctorId2count.get(doctorId);
        if (count == null) {
          count = 0;
        }
        summary.setAmount(count.doubleValue());
        List<PlanNode> items = null;
        Map<Long, Double> productQuantities = doctorId2products.get(doctorId);
        if (productQuantities != null
            && !productQuantities.keySet().isEmpty()) {
          items = new ArrayList<>();
          for (Long productId : productQuantities.keySet()) {
            Double quantity = productQuantities.get(productId);
            ProductDTO product = productId2Model.get(productId);
            PlanNode item = new PlanNode();
            item.setProduct(product);
            item.setAmount(quantity);
            items.add(item);
          }
        }
        summary.setChildren(items);
        productSummaries.add(summary);
      }
    }
    this.productSummaries.postValue(productSummaries);
  }

  /**
   * Creates the map only when the plan list has items; otherwise it returns the given map, which
   * may be null. Product lines without a product are ignored. For product 9 with quantities 5 and
   * 3, the total becomes 8.0.
   */
  private Map<Long, Double> accumulateQuantities(
      List<DoctorVisitPlanProductDTO> planList,
      Map<Long, Double> productId2quantity,
      Map<Long, ProductDTO> productId2Model) {
    if (CommonUtils.hasItems(planList)) {
      if (productId2quantity == null) {
        productId2quantity = new HashMap<>();
      }
      for (DoctorVisitPlanProductDTO plan : planList) {
        if (plan.getProduct() != null) {
          Long productId = plan.getProduct().getId();
          Double quantity = productId2quantity.get(productId);
          if (quantity == null) {
            quantity = 0.0;
          }
          productId2quantity.put(productId, quantity + plan.getQuantity());
          productId2Model.put(productId, plan.getProduct());
        }
      }
    }
    return productId2quantity;
  }

  /**
   * Returns the new count without storing it; the caller puts it back into the map.
   */
  private Integer incrementCount(Map<Long, Integer> doctorId2count,
      Long doctorId) {
    Integer count = doctorId2count.get(doctorId);
    if (count != null) {
      count++;
    } else {
      count = 1;
    }
    return count;
  }

  public LiveData<List<PlanNode>> getDoctorSummaries() {
    return doctorSummaries;
  }

  public LiveData<List<PlanNode>> getProductSummaries() {
    return productSummaries;
  }

  /** check if summary is loaded */
  public boolean getLoaded() {
    return loaded;
  }

  /** updates value of loaded */
  public void setLoaded(boolean loaded) {
    this.loaded = loaded;
  }
}
