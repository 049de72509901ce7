/*
 * RecyclerView adapter for SurveyDTO items, with text filtering on the survey name. The full list
 * from setSurveys is kept apart from the displayed list, which SurveyFilter replaces with its
 * matches. A tap navigates to the survey details destination with TYPE 1 and the survey under the
 * key survey.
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

import app.databinding.SurveyItemBinding2;
import app.util.CommonUtils;

import com.dalveno.generic.dto.SurveyDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

public class SurveyAdapter extends RecyclerView.Adapter<SurveyAdapter.SurveyViewHolder> implements Filterable {
    private Context context;
    /**
     * Neither list is ever null, because setSurveys and showFilteredSurveys swap null for an empty
     * list.
     */
    private List<SurveyDTO> displayedSurveys = new ArrayList<>();
    private List<SurveyDTO> allSurveys = new ArrayList<>();
    private SurveyFilter filter;

    public SurveyAdapter(Context context) {
        this.context = context;
    }

    /**
     * Only acts when the context is an Activity, because the NavController comes from the
     * activity's my_nav_host_fragment view.
     */
    private void openSurveyDetails(SurveyDTO model, View view) {
        if (context instanceof Activity) {
            Bundle bundle = new Bundle();
            bundle.putInt("TYPE", 1);
            bundle.putSerializable("survey", model);
            NavController navController = Navigation.findNavController(((Activity) context).findViewById(R.id.my_nav_host_fragment));
            navController.navigate(R.id.dest_survey_details, bundle);
        }
    }

    /**
     * Stores the given list itself and rebinds every visible row.
     */
    private void showFilteredSurveys(List<SurveyDTO> displayed) {
        this.displayedSurveys = displayed;
        if (this.displayedSurveys == null) this.displayedSurveys = new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(SurveyViewHolder holder, int position) {
        SurveyDTO model = displayedSurveys.get(position);
        holder.binding.setSurvey(model);
        holder.binding.executePendingBindings();
        // Set on each bind so a recycled view opens the survey currently at this position.
        holder.itemView.setOnClickListener(view -> openSurveyDetails(model, view));
    }

    @Override
    public Filter getFilter() {
        // One filter instance per adapter, made on first use.
        if (filter == null) {
            filter = new SurveyFilter();
        }
        return filter;
    }

    @Override
    public int getItemCount() {
        return displayedSurveys.size();
    }

    @Override
    public SurveyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SurveyItemBinding2 binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.survey_list_item,
                parent,
                false);
        return new SurveyViewHolder(binding);
    }

    /**
     * Resets the view to the full list; any earlier query must be filtered again.
     */
    public void setSurveys(List<SurveyDTO> allSurveys) {
        this.allSurveys = allSurveys;
        if (this.allSurveys == null) this.allSurveys = new ArrayList<>();
        showFilteredSurveys(allSurveys);
    }

    public static class SurveyViewHolder extends RecyclerView.ViewHolder {
        SurveyItemBinding2 binding;

        public SurveyViewHolder(@NonNull SurveyItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class SurveyFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            FilterResults results = new FilterResults();
            // Runs off the main thread. An empty or null query returns allSurveys itself, with its
            // count.
            if (charSequence == null || charSequence.length() == 0) {
                results.values = allSurveys;
                results.count = allSurveys.size();
                return results;
            }

            // Matching surveys keep their original order. For example, a query found in two names
            // yields those two surveys.
            List<SurveyDTO> filtered = new ArrayList<>();
            String query = charSequence.toString();
            for (SurveyDTO model : allSurveys) {
                if (matchesQuery(model, query)) {
                    filtered.add(model);
                }
            }
            results.values = filtered;
            results.count = filtered.size();
            return results;
        }

        private boolean matchesQuery(SurveyDTO model, String query) {
            // A null entry is skipped, and only the name is searched.
            if (model == null) return false;
            if (CommonUtils.contains(model.getName(), query)) return true;
            return false;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Delivered on the main thread, where the result list is swapped in.
            showFilteredSurveys((List) filterResults.values);
        }
    }

}
