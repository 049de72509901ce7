/*
 * Lists locally saved doctor visits in a RecyclerView with a text filter. setAllVisits stores the
 * full list and shows it. SavedVisitFilter searches that full list by name or formatted date and
 * hands the matches to updateList, which swaps the shown list and rebinds. Each row opens the
 * visit-creation screen with the visit and TYPE 3 in its arguments, and the last row gets extra
 * bottom margin.
 */
package app.doctorvisit.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SingleLayoutBinding2;
import app.model.DoctorVisit;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.UiHelper;

import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

/** Saved visit adapter */
public class SavedDoctorVisitAdapter
    extends RecyclerView.Adapter<SavedDoctorVisitAdapter.ItemViewHolder> implements Filterable {

  /**
   * Rows currently shown; non-null after updateList.
   */
  private List<DoctorVisit> visits;
  /**
   * Unfiltered source that the filter always searches.
   */
  private List<DoctorVisit> allVisits;

  private Context context;
  private SavedVisitFilter filter;

  public SavedDoctorVisitAdapter(Context context) {
    this.visits = new ArrayList<>();
    this.allVisits = new ArrayList<>();
    this.context = context;
  }

  /**
   * Navigates only when the context is an Activity.
   */
  private void openVisitForm(DoctorVisit visit, View view) {
    if (context instanceof Activity) {
      Bundle bundle = new Bundle();
      bundle.putInt("TYPE", 3);
      bundle.putSerializable("DOCTOR_VISIT", visit);
      Navigation.findNavController(((Activity) context).findViewById(R.id.my_nav_host_fragment))
          .navigate(R.id.dest_doctor_visit_create, bundle);
    }
  }

  public static class ItemViewHolder extends RecyclerView.ViewHolder {
    SingleLayoutBinding2 binding;

    public ItemViewHolder(SingleLayoutBinding2 binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  /**
   * Recomputed on every bind because recycled holders keep the layout params of their previous
   * position. Without the reset to 0, a reused view would keep the extra space.
   */
  private void updateBottomMargin(int position, SavedDoctorVisitAdapter.ItemViewHolder holder) {
    boolean isLastItem = (visits.size() - 1) == position;
    ViewGroup.MarginLayoutParams params =
        (RecyclerView.LayoutParams) holder.binding.container.getLayoutParams();
    if (isLastItem) {
      // The dimension is read from resources already in pixels and used as the margin.
      params.bottomMargin =
          context.getResources().getDimensionPixelSize(R.dimen.margin_bottom_above_floating_add_button);
    } else {
      params.bottomMargin = 0;
    }
    holder.binding.container.setLayoutParams(params);
  }

  private void updateList(List<DoctorVisit> list) {
    visits = list;
    if (visits == null) {
      visits = new ArrayList<DoctorVisit>();
    }
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return visits.size();
  }

  @Override
  public void onBindViewHolder(ItemViewHolder holder, int position) {
    updateBottomMargin(position, holder);
    final DoctorVisit visit = visits.get(position);
    holder.binding.setViewModel(visit);
    holder.binding.executePendingBindings();
    holder.itemView.setOnClickListener(group -> openVisitForm(visit, group));
  }

  @Override
  public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    SingleLayoutBinding2 itemView =
        androidx.databinding.DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()),
            R.layout.saved_doctor_visit_list_item,
            parent,
            false);
    return new ItemViewHolder(itemView);
  }

  @Override
  public Filter getFilter() {
    if (filter == null) {
      filter = new SavedVisitFilter();
    }
    return filter;
  }

  /** Set all visits */
  public void setAllVisits(List<DoctorVisit> visits) {
    this.allVisits = visits;
    if (this.allVisits == null) {
      this.allVisits = new ArrayList<DoctorVisit>();
    }
    // Passes the parameter rather than allVisits; updateList's own null check turns null into an
    // empty list. Any active filter is dropped until it is applied again.
    this.updateList(visits);
  }

  /** Saved visit filter */
  public class SavedVisitFilter extends Filter {
    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
      FilterResults results = new FilterResults();
      List<DoctorVisit> filteredList = null;
      // With a query, keeps visits whose name or 12-hour formatted date contains it. Otherwise
      // allVisits itself is returned.
      if (constraint != null && constraint.length() != 0) {
        filteredList = new ArrayList<>();
        String key = constraint.toString();
        for (DoctorVisit visit : allVisits) {
          boolean matches = this.matches(visit, key);
          if (matches) {
            filteredList.add(visit);
          }
        }
        results.values = filteredList;
        results.count = filteredList.size();
      } else {
        results.values = allVisits;
        results.count = allVisits.size();
      }
      return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
      // Runs on the UI thread; with an empty query the shown list is the same instance as
      // allVisits.
      updateList((List<DoctorVisit>) results.values);
    }

    private boolean matches(DoctorVisit visit, String key) {
      if (visit == null) {
        return false;
      }

      if (CommonUtils.containsText(visit.getName(), key)) {
        return true;
      } else if (CommonUtils.containsText(DateUtils.formatDateTime12(visit.getDate()), key)) {
        return true;
      }
      return false;
    }
  }
}
