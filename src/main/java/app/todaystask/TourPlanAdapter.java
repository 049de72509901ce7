package app.todaystask;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TourPlanDetailBinding;
import app.enums.Permission;
import app.helper.PermissionUtils;

import com.dalveno.generic.dto.TourPlanDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * RecyclerView adapter for tour plans. Every row opens the same tour plan screen for the adapter's
 * current calendar.
 */
public class TourPlanAdapter extends RecyclerView.Adapter<TourPlanAdapter.TourPlanViewHolder> {
  public static class TourPlanViewHolder extends RecyclerView.ViewHolder {
    TourPlanDetailBinding binding;
    public TourPlanViewHolder(@NonNull TourPlanDetailBinding bd) {
      super(bd.getRoot());
      this.binding = bd;
    }
  }

  private List<TourPlanDTO> tourPlans = new ArrayList<>();
  private Context context;
  /**
   * Defaults to now until setCalendar replaces it; setCalendar accepts null, and that null would
   * be passed on.
   */
  private Calendar calendar = Calendar.getInstance();;

  public TourPlanAdapter(Context context) {
    this.context = context;
  }

  @NonNull
  @Override
  public TourPlanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    TourPlanDetailBinding bd =
        DataBindingUtil.inflate(
            layoutInflater, R.layout.todays_task_tour_plan_item, parent, false);
    return new TourPlanViewHolder(bd);
  }

  @Override
  public void onBindViewHolder(@NonNull TourPlanViewHolder holder, int position) {
    TourPlanDTO tourPlan = tourPlans.get(position);
    holder.binding.setTourPlan(tourPlan);
    holder.binding.executePendingBindings();
    // The click ignores which row was tapped; only the shared calendar goes into the bundle.
    holder.binding.container.setOnClickListener(this::openTourPlan);
  }

  @Override
  public int getItemCount() {
    return tourPlans.size();
  }

  /**
   * A null list becomes empty so getItemCount never fails.
   */
  public void setTourPlans(List<TourPlanDTO> tourPlans) {
    this.tourPlans = tourPlans;
    if (this.tourPlans == null) {
      this.tourPlans = new ArrayList<>();
    }
    this.notifyDataSetChanged();
  }

  public void setCalendar(Calendar calendar) {
    this.calendar = calendar;
  }

  private void openTourPlan(View v) {
    if (!(context instanceof Activity)) {
      return;
    }
    Bundle bundle = new Bundle();
    bundle.putInt("TYPE", 2);
    bundle.putSerializable("CALENDAR_KEY", calendar);
    // Holders of VIEW_TOUR_PLAN_V_3 go to the calendar screen, everyone else to the plain tour
    // plan screen.
    int dest = PermissionUtils.hasPermission(context, Permission.VIEW_TOUR_PLAN_V_3) ? R.id.dest_tour_plan_calendar : R.id.dest_tour_plan;
    Navigation.findNavController(((Activity) context).findViewById(R.id.my_nav_host_fragment))
        .navigate(dest, bundle);
  }
}
