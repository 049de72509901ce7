package app.tourplan;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextDataBinding;
import app.model3.TourPlanDay;
import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.MarketDTO;
import com.dalveno.generic.dto.TourPlanDTO;
import com.dalveno.generic.dto.TourTypeDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one row per day with a subtitle built from that day's plans. Tapping a row opens the
 * details screen for that position.
 */
public class TourPlanDayAdapter extends RecyclerView.Adapter<TourPlanDayAdapter.TourPlanViewHolder> {

    private List<TourPlanDay> days = new ArrayList<>();
    private Context context;

    public TourPlanDayAdapter(Context context) {
        super();
        this.context = context;
    }

    @Override
    public TourPlanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        TextDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.tour_plan_item, parent, false);
        return new TourPlanViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(TourPlanViewHolder holder, int position) {
        TourPlanDay tourPlanDay = this.days.get(position);
        holder.binding.setDetail(tourPlanDay);
        StringBuilder stringBuilder = new StringBuilder();
        if (tourPlanDay != null) {
            List<TourPlanDTO> tourPlans = tourPlanDay.getTourPlanList();
            if (CommonUtils.isNotEmpty(tourPlans)) {
                for (TourPlanDTO plan : tourPlans) {
                    // Plans marked deleted are left out; a null flag counts as not deleted.
                    if (plan != null && CommonUtils.isNotTrue(plan.getDeleted())) {
                        // The place of work is preferred. Otherwise the market name is shown with
                        // the tour type in parentheses. Plans with neither are left out. Entries
                        // are separated by a comma and a line break.
                        if (CommonUtils.isNotBlank(plan.getPlaceOfWork())) {
                            if (stringBuilder.length() > 0) stringBuilder.append(",\n");
                            stringBuilder.append(String.format("%s", UiHelper.textOrDummy(context, plan.getPlaceOfWork())));
                        } else {
                            MarketDTO market = plan.getMarket();
                            if (market == null) continue;
                            if (stringBuilder.length() > 0) stringBuilder.append(",\n");
                            TourTypeDTO tourType = plan.getTourType();
                            String tourTypeName = (tourType == null) ? null : tourType.getName();
                            stringBuilder.append(
                                    String.format(
                                            "%s (%s)",
                                            UiHelper.textOrDummy(context, market.getName()),
                                            UiHelper.textOrDummy(context, tourTypeName)));
                        }
                    }
                }
            }
        }
        holder.binding.setSubtitle(stringBuilder.toString());
        holder.binding.executePendingBindings();
        // The position is captured at bind time and passed under POSITION_KEY.
        holder.itemView.setOnClickListener(v -> openDetails(position, v));
    }

    private void openDetails(int position, View v) {
        // Navigation needs an Activity to find the nav host. With any other context the click does
        // nothing.
        if (context instanceof Activity) {
            Bundle bundle = new Bundle();
            bundle.putInt("POSITION_KEY", position);
            Activity activity = (Activity) context;
            Navigation.findNavController(activity.findViewById(R.id.my_nav_host_fragment))
                    .navigate(R.id.dest_tour_plan_details, bundle);
        }
    }

    @Override
    public int getItemCount() {
        return this.days.size();
    }

    /**
     * Null is stored as an empty list so getItemCount and onBindViewHolder never see null.
     */
    public void setDays(List<TourPlanDay> days) {
        this.days = days;
        if (this.days == null) {
            this.days = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    public static class TourPlanViewHolder extends RecyclerView.ViewHolder {
        TextDataBinding binding;

        public TourPlanViewHolder(TextDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
