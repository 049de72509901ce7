/*
 * Binds each DoctorVisitPlanDTO to a data-bound card, passing the show flags, text from
 * VisitPlanText and a red or normal background. A click navigates to the plan manage destination
 * with the position, plan, calendar and editable flag in a bundle. A long click, when enabled,
 * opens a delete or restore dialog whose confirm callback changes the plan's deleted flag and
 * rebinds that row. The flag setters do not notify, so a flag changed after setVisitPlans only
 * shows once rows bind again.
 */
package app.visitplan;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.helper.VisitPlanText;
import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.DoctorVisitPlanDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.databinding.DoctorVisitPlanBinding2;

/*
 * Doctor visit plan list; a click opens the plan, a long click marks it deleted or restores it
 */
public class DoctorVisitPlanDetailsAdapter extends RecyclerView.Adapter<DoctorVisitPlanDetailsAdapter.DoctorVisitPlanViewHolder> {

  private Context context;
  /**
   * Starts empty so getItemCount is 0 before setVisitPlans.
   */
  private List<DoctorVisitPlanDTO> visitPlans = new ArrayList<>();
  private Calendar calendar;
  /**
   * These Boolean flags may be null. Only longPressEnabled and editable go through
   * CommonUtils.isTrue; the others are handed to the binding as they are.
   */
  private Boolean longPressEnabled;
  private Boolean editable;
  private Boolean showEdit;
  private Boolean showDetails;
  private Boolean showApproval;
  private Boolean showReschedule;

  public DoctorVisitPlanDetailsAdapter(Context context) {
    this.context = context;
  }

  /** navigates to the plan manage screen */
  private void openPlanDetails(final int position,
      final DoctorVisitPlanDTO visitPlan, View view) {
    // Navigation needs an Activity to find the nav host view, so with any other context a click
    // does nothing. The bundle keys must match what the destination reads. The calendar is passed
    // even when it is null.
    if (context instanceof Activity) {
      Bundle bundle = new Bundle();
      bundle.putInt("POSITION_KEY", position);
      bundle.putSerializable("DOCTOR_VISIT_PLAN", visitPlan);
      bundle.putSerializable("CALENDAR_KEY", calendar);
      bundle.putSerializable("IS_EDITABLE",
          CommonUtils.isTrue(editable));
      Navigation
          .findNavController(((Activity) context).findViewById(R.id.my_nav_host_fragment))
          .navigate(R.id.dest_doctor_visit_plan_manage, bundle);
    }
  }

  private boolean onPlanLongClick(int position, DoctorVisitPlanDTO visitPlan,
      View view) {
    if (CommonUtils.isTrue(longPressEnabled)) {
      // The dialog title defaults to the 1-based row number, so row 0 gives "1"; a non-empty
      // doctor name replaces it.
      String title = Integer.toString(position + 1);
      if (visitPlan.getDoctor() != null
          && CommonUtils.isNotEmpty(visitPlan.getDoctor().getName())) {
        title = visitPlan.getDoctor().getName();
      }
      // Which dialog appears depends on CommonUtils.isFalse of the deleted flag. restorePlan
      // stores null rather than false, so the flag can hold true, false or null.
      if (CommonUtils.isFalse(visitPlan.getDeleted())) {
        UiHelper.showDeleteWarning(context, title,
            (d, w) -> markDeleted(visitPlan, position, d, w));
      } else {
        UiHelper.showRestoreWarning(context, title,
            (d, w) -> restorePlan(visitPlan, position, d, w));
      }
    }
    // Returns true even when long press is disabled, which tells Android the event was consumed,
    // so no click follows.
    return true;
  }

  private void markDeleted(DoctorVisitPlanDTO visitPlan, int position,
      DialogInterface dialog, int which) {
    // Changes the DTO in place; because setVisitPlans keeps the caller's list, the caller sees the
    // change. notifyItemChanged rebinds the row so its background turns red.
    visitPlan.setDeleted(true);
    notifyItemChanged(position);
  }

  private void restorePlan(DoctorVisitPlanDTO visitPlan, int position,
      DialogInterface dialog, int which) {
    visitPlan.setDeleted(null);
    notifyItemChanged(position);
  }

  @Override
  public int getItemCount() {
    return visitPlans.size();
  }

  @Override
  public void onBindViewHolder(final DoctorVisitPlanViewHolder holder,
      final int position) {
    // The binding variable names differ from the flags: showEdit goes to visible, showApproval to
    // selected, showReschedule to editable and showDetails to approved.
    DoctorVisitPlanDTO visitPlan = visitPlans.get(position);
    holder.binding.setPlan(visitPlan);
    holder.binding.setVisible(showEdit);
    holder.binding.setSelected(showApproval);
    holder.binding.setEditable(showReschedule);
    holder.binding.setTitle(VisitPlanText.brandNames(context, visitPlan));
    holder.binding
        .setSubtitle(VisitPlanText.giftProductSummary(context, visitPlan));
    holder.binding
        .setDescription(VisitPlanText.sampleProductSummary(context, visitPlan));
    holder.binding
        .setRemarks(VisitPlanText.approvalStatusText(context, visitPlan));
    holder.binding.setApproved(showDetails);
    // A plan whose deleted flag does not pass isFalse is painted red; all others get the normal
    // card colour.
    holder.binding.cardView.setBackgroundColor(CommonUtils.isFalse(visitPlan
        .getDeleted()) ? context.getResources().getColor(
            R.color.colorCardViewBackground)
                : context.getResources().getColor(R.color.colorRed));
    // Applies the bound variables at once, so the row has its content before it is drawn rather
    // than on a later frame.
    holder.binding.executePendingBindings();

    // The listeners capture the position and plan at bind time. The notify calls in this adapter
    // rebind rows, which refreshes them.
    holder.itemView.setOnClickListener(
        view -> DoctorVisitPlanDetailsAdapter.this.openPlanDetails(position,
            visitPlan, view));
    holder.itemView.setOnLongClickListener(
        v -> onPlanLongClick(position, visitPlan, v));
  }

  @Override
  public DoctorVisitPlanViewHolder onCreateViewHolder(
      ViewGroup parent, int viewType) {
    final DoctorVisitPlanBinding2 binding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.getContext()),
        R.layout.doctor_visit_plan_details_item,
        parent, false);
    return new DoctorVisitPlanViewHolder(binding);
  }

  public static class DoctorVisitPlanViewHolder extends RecyclerView.ViewHolder {

    DoctorVisitPlanBinding2 binding;

    public DoctorVisitPlanViewHolder(DoctorVisitPlanBinding2 binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  /**
   * Stored only to be placed in the navigation bundle; a null value is passed on as null.
   */
  public void setCalendar(Calendar calendar) {
    this.calendar = calendar;
  }

  public void setLongPressEnabled(Boolean longPressEnabled) {
    this.longPressEnabled = longPressEnabled;
  }

  public void setEditable(Boolean editable) {
    this.editable = editable;
  }

  /**
   * Null becomes an empty list; otherwise the list is kept by reference, which lets markDeleted
   * and restorePlan change the caller's objects.
   */
  public void setVisitPlans(List<DoctorVisitPlanDTO> visitPlans) {
    this.visitPlans = visitPlans;
    if (visitPlans == null) {
      this.visitPlans = new ArrayList<>();
    }
    notifyDataSetChanged();
  }

  public void setShowEdit(Boolean showEdit) {
    this.showEdit = showEdit;
  }

  public void setShowDetails(Boolean showDetails) {
    this.showDetails = showDetails;
  }

  public void setShowApproval(Boolean showApproval) {
    this.showApproval = showApproval;
  }

  public void setShowReschedule(Boolean showReschedule) {
    this.showReschedule = showReschedule;
  }

}
