/*
 * Binds a list of doctor visit plans to RecyclerView rows and turns row taps into navigation. Each
 * row's data-binding layout gets the plan, three visibility flags and three summary texts built by
 * VisitPlanText. Tapping the container opens doctor details, and tapping the status icon opens
 * visit creation, both through the activity's nav host fragment. The four Boolean flags come from
 * setters that do not refresh the list, so they take effect at the next bind, for example the one
 * triggered by notifyDataSetChanged in setDoctorVisitPlans.
 */
package app.todaystask;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.TooltipCompat;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DoctorVisitPlanBinding4;
import app.helper.VisitPlanText;
import app.util.CommonUtils;

import com.dalveno.generic.dto.BaseEntityDTO;
import com.dalveno.generic.dto.DoctorVisitPlanDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

public class DoctorVisitPlanAdapter
    extends RecyclerView.Adapter<DoctorVisitPlanAdapter.DoctorVisitPlanViewHolder> {

  public static class DoctorVisitPlanViewHolder extends RecyclerView.ViewHolder {
    DoctorVisitPlanBinding4 binding;

    public DoctorVisitPlanViewHolder(@NonNull DoctorVisitPlanBinding4 bd) {
      super(bd.getRoot());
      this.binding = bd;
    }
  }

  private List<DoctorVisitPlanDTO> doctorVisitPlans = new ArrayList<>();
  private Context context;
  /**
   * Null until its setter runs; the same holds for the other three flags.
   */
  private Boolean brandAllowed;
  private Boolean sampleAllowed;
  private Boolean giftAllowed;
  private Boolean createAllowed;

  public DoctorVisitPlanAdapter(Context context) {
    this.context = context;
  }

  @Override
  public int getItemCount() {
    return doctorVisitPlans.size();
  }

  @Override
  public void onBindViewHolder(@NonNull DoctorVisitPlanViewHolder holder, int position) {
    DoctorVisitPlanDTO visitPlan = doctorVisitPlans.get(position);
    holder.binding.setVisitPlan(visitPlan);
    // The flags feed bindings named as they stand: brandAllowed drives showDateLabel,
    // sampleAllowed drives showStatusLabel and giftAllowed drives showRemark.
    holder.binding.setShowDateLabel(brandAllowed);
    holder.binding.setShowStatusLabel(sampleAllowed);
    holder.binding.setShowRemark(giftAllowed);
    holder.binding.setDateText(VisitPlanText.brandNames(context, visitPlan));
    holder.binding.setTimeText(VisitPlanText.giftProductSummary(context, visitPlan));
    holder.binding.setStatusText(VisitPlanText.sampleProductSummary(context, visitPlan));
    // The create action shows only when CommonUtils.isTrue(createAllowed) holds and the plan has
    // no visit id yet; with createAllowed true, a visitId of 42 hides it and a null visitId shows
    // it.
    boolean showCreateAction = CommonUtils.isTrue(createAllowed) && visitPlan != null && visitPlan.getVisitId() == null;
    holder.binding.setShowTimeLabel(showCreateAction);
    TooltipCompat.setTooltipText(
        holder.binding.statusIcon,
        context.getString(R.string.doctor_visit_create));
    // Applies the bound values now instead of on the next frame, so a recycled row does not
    // briefly show the previous plan.
    holder.binding.executePendingBindings();
    // Listeners are replaced on every bind so the lambdas capture the plan now at this position,
    // not the one the recycled view held before.
    holder.binding.container.setOnClickListener(view -> openDoctorDetails(visitPlan, view));
    holder.binding.statusIcon.setOnClickListener(view -> openVisitCreate(visitPlan, view));
  }

  @NonNull
  @Override
  public DoctorVisitPlanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    DoctorVisitPlanBinding4 bd =
        DataBindingUtil.inflate(
            layoutInflater, R.layout.todays_task_doctor_visit_plan_item, parent, false);
    return new DoctorVisitPlanViewHolder(bd);
  }

  public void setDoctorVisitPlans(List<DoctorVisitPlanDTO> doctorVisitPlans) {
    this.doctorVisitPlans = doctorVisitPlans;
    // A null list becomes empty, so getItemCount always has a list to count.
    if (this.doctorVisitPlans == null) {
      this.doctorVisitPlans = new ArrayList<>();
    }
    this.notifyDataSetChanged();
  }

  public void setBrandAllowed(Boolean brandAllowed) {
    this.brandAllowed = brandAllowed;
  }

  public void setCreateAllowed(Boolean createAllowed) {
    this.createAllowed = createAllowed;
  }

  public void setSampleAllowed(Boolean sampleAllowed) {
    this.sampleAllowed = sampleAllowed;
  }

  public void setGiftAllowed(Boolean giftAllowed) {
    this.giftAllowed = giftAllowed;
  }

  private void openDoctorDetails(DoctorVisitPlanDTO visitPlan, View v) {
    // Navigation needs an Activity to find the nav host view; with any other context the tap does
    // nothing.
    if (!(context instanceof Activity)) {
      return;
    }
    Bundle bundle = new Bundle();
    if (visitPlan != null) {
      BaseEntityDTO doctor = visitPlan.getDoctor();
      // DOCTOR_ID is added only when both the doctor and its id are present; otherwise the details
      // screen opens with an empty bundle.
      if (doctor != null && doctor.getId() != null) {
        bundle.putLong("DOCTOR_ID", doctor.getId());
      }
    }
    Navigation.findNavController(((Activity) context).findViewById(R.id.my_nav_host_fragment))
        .navigate(R.id.dest_doctor_details, bundle);
  }

  private void openVisitCreate(DoctorVisitPlanDTO visitPlan, View v) {
    if (!(context instanceof Activity)) {
      return;
    }
    Bundle bundle = new Bundle();
    // The create screen receives TYPE 2 and the whole plan as a Serializable; a null plan is
    // passed as null.
    bundle.putInt("TYPE", 2);
    bundle.putSerializable("DOCTOR_VISIT_PLAN", visitPlan);
    Navigation.findNavController(((Activity) context).findViewById(R.id.my_nav_host_fragment))
        .navigate(R.id.dest_doctor_visit_create, bundle);
  }
}
