/*
 * Shows a filterable RecyclerView list of institutes, binds each row through data binding with a
 * circular image, and opens the details destination with the row's id when a row is tapped. Two
 * lists are kept: allInstitutes is the full set given by the caller, and institutes is the list
 * the rows are drawn from. InstituteFilter searches allInstitutes off the main thread. It
 * publishes the matches through setInstitutes, which replaces the displayed list and refreshes
 * every row.
 */
package app.institute.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.InstituteListItemBinding;
import app.model.Institute;
import app.util.CircleTransform;
import app.util.CommonUtils;

import com.dalveno.seliconPlus.everest.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class InstituteListAdapter extends RecyclerView.Adapter<InstituteListAdapter.InstituteViewHolder> implements
    Filterable {


  /**
   * Rows are shown and counted from this list; after setAllInstitutes or an empty filter query it
   * can be the same list object as allInstitutes.
   */
  private List<Institute> institutes = new ArrayList<>();
  /**
   * The filter searches this list; setAllInstitutes never leaves it null.
   */
  private List<Institute> allInstitutes = new ArrayList<>();
  private InstituteFilter filter;
  /**
   * Must be an Activity that holds my_nav_host_fragment, because openInstituteDetails casts it to
   * find the nav controller.
   */
  private Context context;


  public InstituteListAdapter(Context context) {
    this.context = context;
  }


  @Override
  public void onBindViewHolder(@NonNull InstituteViewHolder holder, int position) {
    Institute institute = institutes.get(position);
    holder.binding.setItem(institute);
    // Applies the bound item at once, so the row shows this institute before it is laid out rather
    // than on a later frame.
    holder.binding.executePendingBindings();
    // Picasso shows ic_institute while loading and when loading fails, and crops the result to a
    // circle.
    Picasso.get().load(CommonUtils.trimmed(institute.getImage()))
        .placeholder(R.drawable.ic_institute)
        .error(R.drawable.ic_institute).transform(new CircleTransform()).into(holder.binding.startIcon);
    holder.itemView.setOnClickListener(view -> onItemClicked(institute, view));
  }

  @Override
  public Filter getFilter() {
    // Created on first request and then reused, so every search goes through one filter instance.
    if (filter == null) {
      filter = new InstituteFilter();
    }
    return filter;
  }

  @Override
  public int getItemCount() {
    return institutes.size();
  }

  @NonNull
  @Override
  public InstituteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    InstituteListItemBinding binding = InstituteListItemBinding
        .inflate(LayoutInflater.from(parent.getContext()), parent, false);
    return new InstituteViewHolder(binding);
  }

  private void onItemClicked(Institute institute, View view) {
    openInstituteDetails(institute);
  }

  private void openInstituteDetails(Institute institute) {
    // Guards the unboxing in putLong, which would throw for a null id.
    if (institute == null || institute.getId() == null) {
      return;
    }
    Bundle bundle = new Bundle();
    bundle.putLong("INSTITUTE_ID", institute.getId());
    Navigation
        .findNavController(((Activity) context).findViewById(R.id.my_nav_host_fragment))
        .navigate(R.id.dest_institute_details, bundle);
  }


  public void setAllInstitutes(List<Institute> allInstitutes) {
    this.allInstitutes = allInstitutes;
    if (this.allInstitutes == null) {
      this.allInstitutes = new ArrayList<>();
    }
    // Passes the raw argument on; for null, setInstitutes makes its own empty list, so the two
    // fields then hold two different empty lists.
    setInstitutes(allInstitutes);
  }

  public void setInstitutes(List<Institute> institutes) {
    this.institutes = institutes;
    if (this.institutes == null) {
      this.institutes = new ArrayList<>();
    }
    notifyDataSetChanged();
  }


  public static class InstituteViewHolder extends RecyclerView.ViewHolder {

    InstituteListItemBinding binding;

    public InstituteViewHolder(InstituteListItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  public class InstituteFilter extends Filter {

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
      FilterResults results = new FilterResults();
      // A null or empty query restores the full list object itself, not a copy.
      if (constraint != null && constraint.length() != 0) {
        List<Institute> list = new ArrayList<>();
        String constraintStr = constraint.toString();
        for (Institute institute : allInstitutes) {
          if (matchesInstitute(institute, constraintStr)) {
            list.add(institute);
          }
        }
        results.values = list;
        results.count = list.size();
      } else {
        results.values = allInstitutes;
        results.count = allInstitutes.size();
      }
      return results;
    }

    /**
     * Matches when CommonUtils.containsText finds the query in the name, the address or the type;
     * null entries never match.
     */
    private boolean matchesInstitute(Institute institute, String constraint) {
      if (institute == null) {
        return false;
      }
      if (CommonUtils.containsText(institute.getName(), constraint)) {
        return true;
      }
      if (CommonUtils.containsText(institute.getAddress(), constraint)) {
        return true;
      }
      if (CommonUtils.containsText(institute.getType(), constraint)) {
        return true;
      }
      return false;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
      List<Institute> list = (List<Institute>) results.values;
      // Runs on the main thread and redraws all rows through notifyDataSetChanged.
      setInstitutes(list);
    }


  }


}
