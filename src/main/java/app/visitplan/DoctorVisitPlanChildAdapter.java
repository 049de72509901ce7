/*
 * RecyclerView adapter that lists DoctorVisitPlanDTO entries, showing the doctor's name and
 * degrees plus "Brand:" and "Sample:" lines built from the plan's brand and product lists. The
 * brand and sample lines are visible only when showExtras is on and the matching list has entries.
 * A click on a row tells an optional listener, through a no-argument callback, that something
 * happened, without saying which row.
 */
package app.visitplan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;

import com.dalveno.generic.dto.DoctorDegreeDTO;
import com.dalveno.generic.dto.DoctorVisitPlanBrandDTO;
import com.dalveno.generic.dto.DoctorVisitPlanDTO;
import com.dalveno.generic.dto.DoctorVisitPlanProductDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.FourTextBinding;

public class DoctorVisitPlanChildAdapter
    extends RecyclerView.Adapter<DoctorVisitPlanChildAdapter.DoctorVisitPlanChildViewHolder> {

  /**
   * Never null, because setVisitPlans replaces a null list with an empty one.
   */
  private List<DoctorVisitPlanDTO> visitPlans = new ArrayList<>();
  private Context context;
  private OnChildActionListener listener;
  private boolean showExtras;

  public DoctorVisitPlanChildAdapter(Context context) {
    this.context = context;
  }

  /**
   * Does nothing when no listener has been set.
   */
  private void notifyListener() {
    if (this.listener != null) this.listener.onAction();
  }

  /**
   * Collects the brand names of entries that have a brand and joins them with CommonUtils.join.
   * When the input is empty, join receives null instead of an empty list.
   */
  private String joinBrandNames(List<DoctorVisitPlanBrandDTO> visitPlanBrandDTOS) {
    List<String> brandList = null;
    if (CommonUtils.isNotEmpty(visitPlanBrandDTOS)) {
      brandList = new ArrayList<>();
      for (DoctorVisitPlanBrandDTO dto : visitPlanBrandDTOS) {
        if (dto.getBrand() != null) brandList.add(dto.getBrand().getName());
      }
    }
    return CommonUtils.join(brandList);
  }

  /**
   * Same pattern as joinBrandNames, applied to each doctor degree's name.
   */
  private String joinDegreeNames(List<DoctorDegreeDTO> doctorDegreeDTOS) {
    List<String> degreeList = null;
    if (CommonUtils.isNotEmpty(doctorDegreeDTOS)) {
      degreeList = new ArrayList<>();
      for (DoctorDegreeDTO dto : doctorDegreeDTOS) {
        if (dto.getDegree() != null) degreeList.add(dto.getDegree().getName());
      }
    }
    return CommonUtils.join(degreeList);
  }

  /**
   * Same pattern, applied to each plan product's name.
   */
  private String joinProductNames(List<DoctorVisitPlanProductDTO> visitPlanProductDTOS) {
    List<String> productList = null;
    if (CommonUtils.isNotEmpty(visitPlanProductDTOS)) {
      productList = new ArrayList<>();
      for (DoctorVisitPlanProductDTO dto : visitPlanProductDTOS) {
        if (dto.getProduct() != null) productList.add(dto.getProduct().getName());
      }
    }
    return CommonUtils.join(productList);
  }

  /**
   * The clicked view is ignored, so the listener cannot tell which row was tapped.
   */
  private void onItemClicked(View v) {
    notifyListener();
  }

  @Override
  public DoctorVisitPlanChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    FourTextBinding binding =
        DataBindingUtil.inflate(inflater, R.layout.doctor_visit_plan_calendar_child_item, parent, false);
    return new DoctorVisitPlanChildViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(DoctorVisitPlanChildViewHolder holder, int position) {
    DoctorVisitPlanDTO dto = visitPlans.get(position);
    if (dto != null) {
      if (dto.getDoctor() != null) {
        holder.binding.doctorNameView.setText(dto.getDoctor().getName());
        // Degrees come from the doctor object itself, not from the visit plan.
        String titleText = joinDegreeNames(dto.getDoctor().getDoctorDegreeList());
        holder.binding.degreeView.setText(titleText);
      } else {
        holder.binding.doctorNameView.setText("");
        holder.binding.degreeView.setText("");
      }
      // The text is rewritten only when the list is non-null. The visibility lines below decide
      // whether the view is shown at all.
      if (dto.getVisitPlanBrandList() != null) {
        String brandText = "Brand: " + joinBrandNames(dto.getVisitPlanBrandList());
        holder.binding.brandView.setText(brandText);
      }
      if (dto.getVisitPlanProductList() != null) {
        String sampleText = "Sample: " + joinProductNames(dto.getVisitPlanProductList());
        holder.binding.sampleView.setText(sampleText);
      }
      // For example, with showExtras on, two brands and an empty product list, the brand line is
      // visible and the sample line is gone.
      boolean showBrand = showExtras && (CommonUtils.isNotEmpty(dto.getVisitPlanBrandList()));
      boolean showSample = showExtras && (CommonUtils.isNotEmpty(dto.getVisitPlanProductList()));
      holder.binding.brandView.setVisibility(showBrand ? View.VISIBLE : View.GONE);
      holder.binding.sampleView.setVisibility(showSample ? View.VISIBLE : View.GONE);
      // The click handler is attached again on every bind so that recycled rows keep working.
      holder.binding.llRoot.setOnClickListener(v -> onItemClicked(v));
    }
  }

  @Override
  public int getItemCount() {
    return visitPlans.size();
  }

  public void setListener(OnChildActionListener listener) {
    this.listener = listener;
  }

  /**
   * Changing this setting rebinds every row so that visibility updates immediately.
   */
  public void setShowExtras(boolean showExtras) {
    this.showExtras = showExtras;
    notifyDataSetChanged();
  }

  public void setVisitPlans(List<DoctorVisitPlanDTO> visitPlans) {
    this.visitPlans = visitPlans;
    if (visitPlans == null) this.visitPlans = new ArrayList<>();
    notifyDataSetChanged();
  }

  public static class DoctorVisitPlanChildViewHolder extends RecyclerView.ViewHolder {
    FourTextBinding binding;

    public DoctorVisitPlanChildViewHolder(FourTextBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  public interface OnChildActionListener {
    void onAction();
  }
}
