package app.tourplan;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.TourPlanDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.databinding.AbstractTourPlanBinding;

public class TourPlanAdapter extends RecyclerView.Adapter<TourPlanAdapter.TourPlanViewHolder> {

    private Calendar date;
    private List<TourPlanDTO> tourPlans = new ArrayList<>();
    private Context context;
    private Boolean validMarket;
    private Boolean validShift;
    private Boolean allowEdit;

    public TourPlanAdapter(Context context) {
        this.context = context;
    }

    private void openDetails(int position, TourPlanDTO tourPlan) {
        // allowEdit starts null and is set only by refreshEditability. One of the validity setters
        // must run before any click, since unboxing null throws.
        if (allowEdit) {
            // Navigation needs an Activity to find the nav host; with any other context the click
            // does nothing.
            if (context instanceof Activity) {
                Bundle bundle = new Bundle();
                bundle.putInt("POSITION_KEY", position);
                bundle.putSerializable("tour_plan", tourPlan);
                bundle.putSerializable("TYPE", 2);
                NavController navController = Navigation.findNavController(
                        ((Activity) context).findViewById(R.id.my_nav_host_fragment)
                );
                navController.navigate(R.id.dest_tour_plan_manage, bundle);
            }
        }
    }

    private void onEditClick(int position, TourPlanDTO tourPlan, View view) {
        openDetails(position, tourPlan);
    }

    private void onItemClick(int position, TourPlanDTO tourPlan, View view) {
        openDetails(position, tourPlan);
    }

    private boolean confirmToggleDelete(int position, TourPlanDTO tourPlan, View view) {
        if (allowEdit) {
            // When the market has no name, the dialog shows the 1-based row number; position 0
            // shows "1".
            String name = Integer.toString(position + 1);
            if (tourPlan.getMarket() != null && CommonUtils.hasText(tourPlan.getMarket().getName())) {
                name = tourPlan.getMarket().getName();
            }
            // A null deleted flag counts as not deleted. Restoring sets it back to null, not
            // false.
            if (CommonUtils.isNotTrue(tourPlan.getDeleted())) {
                UiHelper.showDeleteConfirmation(
                        context,
                        name,
                        (dialogInterface, i) -> {
                            tourPlan.setDeleted(true);
                            notifyItemChanged(position);
                        }
                );
            } else {
                UiHelper.showRestoreConfirmation(
                        context,
                        name,
                        (dialogInterface, i) -> {
                            tourPlan.setDeleted(null);
                            notifyItemChanged(position);
                        }
                );
            }
        }
        // Always true, so a long press is consumed and never also fires the click listener.
        return true;
    }

    @Override
    public int getItemCount() {
        return tourPlans.size();
    }

    public void refreshEditability() {
        // Editing needs both flags to be true; null counts as false. Every row is rebound because
        // each row's expanded state and click behaviour depend on this flag.
        allowEdit = CommonUtils.isTrue(validMarket) && CommonUtils.isTrue(validShift);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(TourPlanViewHolder holder, int position) {
        TourPlanDTO tourPlan = tourPlans.get(position);
        holder.binding.setTourPlan(tourPlan);
        holder.binding.setExpanded(allowEdit);

        holder.binding.cardView.setBackgroundColor(
                CommonUtils.isNotTrue(tourPlan.getDeleted())
                        ? context.getResources().getColor(R.color.colorCardViewBackground)
                        : context.getResources().getColor(R.color.colorRed)
        );

        holder.binding.executePendingBindings();
        // events
        holder.binding.actionButton.setOnClickListener(view -> onEditClick(position, tourPlan, view));
        holder.itemView.setOnClickListener(view -> onItemClick(position, tourPlan, view));
        holder.itemView.setOnLongClickListener(view -> confirmToggleDelete(position, tourPlan, view));
    }

    @Override
    public TourPlanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AbstractTourPlanBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.tour_plan_details_item,
                parent,
                false
        );
        return new TourPlanViewHolder(binding);
    }

    public void setDate(Calendar date) {
        this.date = date;
    }

    /**
     * Set the validity of the market
     */
    public void setValidMarket(Boolean validMarket) {
        this.validMarket = validMarket;
        refreshEditability();
    }

    /**
     * Set the validity of the shift
     */
    public void setValidShift(Boolean validShift) {
        this.validShift = validShift;
        refreshEditability();
    }

    public void setTourPlans(List<TourPlanDTO> tourPlans) {
        // The list is kept by reference, and null is stored as an empty list so getItemCount never
        // meets null.
        this.tourPlans = tourPlans;
        if (tourPlans == null) {
            this.tourPlans = new ArrayList<>();
        }
        this.notifyDataSetChanged();
    }

    public static class TourPlanViewHolder extends RecyclerView.ViewHolder {

        AbstractTourPlanBinding binding;

        public TourPlanViewHolder(AbstractTourPlanBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
