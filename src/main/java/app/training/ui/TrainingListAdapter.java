/*
 * Lists trainings in a RecyclerView, binding each to a list item layout and opening that
 * training's detail screen when a row is tapped. setTrainings stores the full list and shows it
 * unfiltered. The Filter from getFilter narrows the shown list to trainings whose title matches
 * the query, always searching the full list. Each change to the shown list redraws everything with
 * notifyDataSetChanged.
 */
package app.training.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TrainingDetailBinding2;
import app.util.CommonUtils;

import com.dalveno.generic.dto.TrainingDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

public class TrainingListAdapter extends RecyclerView.Adapter<TrainingListAdapter.TrainingViewHolder>
    implements Filterable {

  private Context context;
  /**
   * Rows currently shown; positions and the item count come from this list.
   */
  private List<TrainingDTO> filteredTrainings = new ArrayList<>();
  /**
   * Full list the filter searches; setTrainings keeps it non-null.
   */
  private List<TrainingDTO> trainings = new ArrayList<>();
  private TrainingFilter filter;

  public static class TrainingViewHolder extends RecyclerView.ViewHolder {

    TrainingDetailBinding2 binding;

    public TrainingViewHolder(TrainingDetailBinding2 binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  public TrainingListAdapter(Context context) {
    this.context = context;
  }

  @Override
  public TrainingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    TrainingDetailBinding2 binding =
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()),
            R.layout.training_list_item,
            parent,
            false);
    return new TrainingViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(TrainingViewHolder holder, int position) {
    // Position indexes the filtered list, matching getItemCount.
    TrainingDTO training = filteredTrainings.get(position);
    holder.binding.setTraining(training);
    holder.binding.executePendingBindings();
    // The listener is reset on every bind, so a recycled row opens the training it now shows and
    // not the one it showed before.
    holder.itemView.setOnClickListener(view -> openTrainingDetails(training, view));
  }

  private void openTrainingDetails(TrainingDTO training, View view) {
    // Navigation needs an Activity to find the host fragment; with any other context a tap does
    // nothing.
    if (context instanceof Activity) {
      Bundle bundle = new Bundle();
      bundle.putSerializable("TRAINING", training);
      // Looks up the NavController of the host fragment in the activity's layout and navigates to
      // the training details destination with the bundle as its arguments.
      androidx.navigation.Navigation
          .findNavController(((Activity) context).findViewById(R.id.my_nav_host_fragment))
          .navigate(R.id.dest_training_details, bundle);
    }
  }

  public void setTrainings(List<TrainingDTO> trainings) {
    this.trainings = trainings;
    if (trainings == null) {
      this.trainings = new ArrayList<>();
    }
    // Passes the argument, so a null list is replaced by an empty one inside setFilteredTrainings.
    setFilteredTrainings(trainings);
  }

  private void setFilteredTrainings(List<TrainingDTO> filteredTrainings) {
    this.filteredTrainings = filteredTrainings;
    if (filteredTrainings == null) {
      this.filteredTrainings = new ArrayList<>();
    }
    notifyDataSetChanged();
  }

  @Override
  public Filter getFilter() {
    if (filter == null) filter = new TrainingFilter();
    return filter;
  }

  @Override
  public int getItemCount() {
    return filteredTrainings.size();
  }

  public class TrainingFilter extends Filter {

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
      FilterResults filterResults = new FilterResults();
      // An empty or null query shows the full list object itself.
      if (constraint == null || constraint.length() == 0) {
        filterResults.values = trainings;
        filterResults.count = trainings.size();
      } else {
        List<TrainingDTO> filteredList = new ArrayList<>();
        String constraintStr = constraint.toString();
        // Runs on the Filter's worker thread over the full list.
        for (TrainingDTO training : trainings) {
          if (matches(training, constraintStr)) {
            filteredList.add(training);
          }
        }
        filterResults.values = filteredList;
        filterResults.count = filteredList.size();
      }
      return filterResults;
    }

    /**
     * A training is kept only when it is non-null and CommonUtils.containsText accepts its title
     * for the query; no other field is searched.
     */
    private boolean matches(TrainingDTO training, String constraint) {
      if (training == null) {
        return false;
      }
      if (CommonUtils.containsText(training.getTitle(), constraint)) {
        return true;
      }
      return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
      // Runs on the UI thread; values always holds a list of trainings from performFiltering.
      setFilteredTrainings((List<TrainingDTO>) results.values);
    }
  }
}
