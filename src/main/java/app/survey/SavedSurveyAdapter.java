/*
 * Shows saved surveys in a RecyclerView and filters them by a text query. allSurveys holds every
 * record set through setSurveys, while displayedSurveys holds what is bound: either the full list
 * or the result of SavedSurveyFilter. The filter matches the query against label, reason, owner,
 * zone and formatted start time. Tapping a row navigates to the survey details destination with
 * the record and a TYPE of 3.
 */
package app.survey;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemListBinding2;
import app.model.ScheduleRecord;
import app.util.CommonUtils;
import app.util.DateUtils;

import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

public class SavedSurveyAdapter extends RecyclerView.Adapter<SavedSurveyAdapter.SavedSurveyViewHolder> implements Filterable {
    private Context context;
    /**
     * Never null, because both setters replace null with an empty list; getItemCount can therefore
     * read the size directly.
     */
    private List<ScheduleRecord> displayedSurveys = new ArrayList<>();
    private List<ScheduleRecord> allSurveys = new ArrayList<>();
    private SavedSurveyFilter filter;

    public SavedSurveyAdapter(Context context) {
        this.context = context;
    }

    /**
     * Does nothing when the context is not an Activity, since the NavController is found from the
     * activity's my_nav_host_fragment view.
     */
    private void openSurveyDetails(ScheduleRecord model, View view) {
        if (context instanceof Activity) {
            Bundle bundle = new Bundle();
            bundle.putInt("TYPE", 3);
            bundle.putSerializable("saved_survey", model);
            NavController navController = Navigation.findNavController(((Activity) context).findViewById(R.id.my_nav_host_fragment));
            navController.navigate(R.id.dest_survey_details, bundle);
        }
    }

    /**
     * Only the last row gets the bottom margin from margin_bottom_above_floating_add_button. Every
     * other row is reset to 0 because row views are recycled, and a view that was once last would
     * otherwise keep the extra margin.
     */
    private void updateBottomMargin(int position, SavedSurveyViewHolder holder) {
        boolean isLast = displayedSurveys.size() - 1 == position;
        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) holder.binding.container.getLayoutParams();
        if (isLast) {
            params.bottomMargin = context.getResources().getDimensionPixelSize(R.dimen.margin_bottom_above_floating_add_button);
        } else {
            params.bottomMargin = 0;
        }
        holder.binding.container.setLayoutParams(params);
    }

    /**
     * Notifies a full data change, so every visible row is rebound.
     */
    private void showFilteredSurveys(List<ScheduleRecord> displayedSurveys) {
        this.displayedSurveys = displayedSurveys;
        if (this.displayedSurveys == null) this.displayedSurveys = new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(SavedSurveyViewHolder holder, int position) {
        updateBottomMargin(position, holder);

        ScheduleRecord model = displayedSurveys.get(position);
        holder.binding.setModel(model);
        holder.binding.executePendingBindings();
        // Set on every bind so a recycled view opens the record now at this position.
        holder.itemView.setOnClickListener(view -> openSurveyDetails(model, view));
    }

    @Override
    public Filter getFilter() {
        // Created on first request and reused afterwards.
        if (filter == null) {
            filter = new SavedSurveyFilter();
        }
        return filter;
    }

    @Override
    public int getItemCount() {
        return displayedSurveys.size();
    }

    @Override
    public SavedSurveyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemListBinding2 binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.saved_survey_list_item,
                parent,
                false);
        return new SavedSurveyViewHolder(binding);
    }

    /**
     * Shows the new list unfiltered; a query typed earlier must be run through the filter again to
     * apply.
     */
    public void setSurveys(List<ScheduleRecord> allSurveys) {
        this.allSurveys = allSurveys;
        if (this.allSurveys == null) this.allSurveys = new ArrayList<>();
        showFilteredSurveys(allSurveys);
    }

    public static class SavedSurveyViewHolder extends RecyclerView.ViewHolder {
        ItemListBinding2 binding;

        public SavedSurveyViewHolder(@NonNull ItemListBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class SavedSurveyFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            FilterResults results = new FilterResults();
            // performFiltering runs on a worker thread. An empty or null query returns the full
            // list itself rather than a copy.
            if (charSequence == null || charSequence.length() == 0) {
                results.values = allSurveys;
                results.count = allSurveys.size();
                return results;
            }

            // Records keep their original order. For example, a query matching only one record's
            // zone yields a one-item list.
            List<ScheduleRecord> filtered = new ArrayList<>();
            String query = charSequence.toString();
            for (ScheduleRecord model : allSurveys) {
                if (matchesQuery(model, query)) {
                    filtered.add(model);
                }
            }
            results.values = filtered;
            results.count = filtered.size();
            return results;
        }

        private boolean matchesQuery(ScheduleRecord model, String query) {
            if (model == null) return false;
            // Fields are checked in order, and the first match ends the check. A null record never
            // matches.
            if (CommonUtils.contains(model.getLabel(), query)) return true;
            if (CommonUtils.contains(model.getReason(), query)) return true;
            if (CommonUtils.contains(model.getOwner(), query)) return true;
            if (CommonUtils.contains(model.getZone(), query)) return true;
            if (CommonUtils.contains(DateUtils.formatDateTime12(model.getStartDate()), query)) return true;
            return false;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Runs on the main thread; a null values list is shown as empty.
            showFilteredSurveys((List) filterResults.values);
        }
    }

}
