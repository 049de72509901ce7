/*
 * Shows training activities in a RecyclerView list, binding each one through data binding to a
 * list item layout together with a shared comment flag. setActivities stores the full list and
 * shows it unfiltered. The Filter from getFilter later replaces only the shown list, and it always
 * draws from the full one. Each change to the shown list or the flag redraws every row with
 * notifyDataSetChanged.
 */
package app.training.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TrainingActivityBinding;

import com.dalveno.generic.dto.TrainingActivityDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

public class SeenByAdapter extends RecyclerView.Adapter<SeenByAdapter.ActivityViewHolder>
    implements Filterable {

  private Context context;
  /**
   * Rows currently shown; getItemCount and onBindViewHolder read only this list, never the full
   * one.
   */
  private List<TrainingActivityDTO> filteredActivities = new ArrayList<>();
  /**
   * Full list the filter searches; setActivities keeps it non-null.
   */
  private List<TrainingActivityDTO> activities = new ArrayList<>();
  private ActivityFilter filter;
  /**
   * Flag bound to every row as the item's selected state; it stays null until setCanComment is
   * called.
   */
  private Boolean canComment;

  public static class ActivityViewHolder extends RecyclerView.ViewHolder {

    TrainingActivityBinding binding;

    public ActivityViewHolder(TrainingActivityBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  public SeenByAdapter(Context context) {
    this.context = context;
  }

  @Override
  public ActivityViewHolder onCreateViewHolder(
      ViewGroup parent, int viewType) {
    TrainingActivityBinding binding =
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()),
            R.layout.training_activity_list_item,
            parent,
            false);
    return new ActivityViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(ActivityViewHolder holder, int position) {
    // Position indexes the filtered list, because that is the size getItemCount reports.
    TrainingActivityDTO activity = filteredActivities.get(position);
    holder.binding.setTrainingActivity(activity);
    holder.binding.setSelected(canComment);
    // Applies the bindings now, so a recycled row shows the new activity before it is drawn rather
    // than on the next frame.
    holder.binding.executePendingBindings();
  }

  public void setActivities(List<TrainingActivityDTO> activities) {
    this.activities = activities;
    if (activities == null) {
      this.activities = new ArrayList<>();
    }
    // Passes the argument, not the field, so a null list reaches setFilteredActivities and is
    // replaced there by its own empty list.
    setFilteredActivities(activities);
  }
  
  private void setFilteredActivities(List<TrainingActivityDTO> filteredActivities) {
    this.filteredActivities = filteredActivities;
    if (filteredActivities == null) {
      this.filteredActivities = new ArrayList<>();
    }
    notifyDataSetChanged();
  }

  @Override
  public Filter getFilter() {
    // Created lazily and reused, so repeated filter calls share one instance.
    if (filter == null) filter = new ActivityFilter();
    return filter;
  }

  @Override
  public int getItemCount() {
    return filteredActivities.size();
  }

  public void setCanComment(Boolean canComment) {
    this.canComment = canComment;
    this.notifyDataSetChanged();
  }

  public class ActivityFilter extends Filter {

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
      FilterResults filterResults = new FilterResults();
      // An empty or null query shows the full list object itself, so both fields then hold the
      // same list.
      if (constraint == null || constraint.length() == 0) {
        filterResults.values = activities;
        filterResults.count = activities.size();
      } else {
        List<TrainingActivityDTO> filteredList = new ArrayList<>();
        String constraintStr = constraint.toString();
        // Runs on the Filter's worker thread and reads the activities field as it stands at that
        // moment.
        for (TrainingActivityDTO item : activities) {
          if (matches(item, constraintStr)) {
            filteredList.add(item);
          }
        }
        filterResults.values = filteredList;
        filterResults.count = filteredList.size();
      }
      return filterResults;
    }

    // No field of an activity is searched, so a non-empty query matches nothing.
    private boolean matches(TrainingActivityDTO item, String constraint) {
      return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
      // Runs on the UI thread; the cast holds because performFiltering stores only lists of
      // activities in values.
      setFilteredActivities((List<TrainingActivityDTO>) results.values);
    }
  }
}
