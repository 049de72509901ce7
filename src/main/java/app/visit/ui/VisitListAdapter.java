/*
 * RecyclerView adapter that shows visits through a data-binding item layout and offers text search
 * through Filterable. setVisits stores the full list and displays it; SearchFilter scans allVisits
 * in performFiltering and hands the matches to displayVisits in publishResults, which redraws
 * every row. Tapping a row navigates to the visit details destination with the visit passed as a
 * serializable argument, which only happens when the adapter was built with an Activity context.
 */
package app.visit.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;
import app.util.DateUtils;

import com.dalveno.generic.dto.VisitDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.VisitBinding;

/**
 * Keeps the full list in allVisits and shows a filtered subset in visits; a new search always
 * starts from the full list.
 */
public class VisitListAdapter extends RecyclerView.Adapter<VisitListAdapter.VisitViewHolder> implements Filterable {

    /**
     * Rows are drawn from this list; it is replaced as a whole by displayVisits, never edited item
     * by item.
     */
    private List<VisitDTO> visits = new ArrayList<>();
    private List<VisitDTO> allVisits = new ArrayList<>();
    /**
     * Created lazily in getFilter and reused for every search.
     */
    private SearchFilter filter;
    private Context context;

    @Override
    public VisitViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        VisitBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.visit_list_item, parent, false);
        return new VisitViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(VisitViewHolder holder, int position) {
        // The visit is captured per bind, so a recycled row's listener opens the visit currently
        // bound to it.
        final VisitDTO visit = visits.get(position);
        holder.binding.setVisit(visit);
        // Binding runs at once rather than on the next frame, so a recycled row does not briefly
        // show the previous visit.
        holder.binding.executePendingBindings();
        holder.itemView.setOnClickListener((v) -> openVisitDetails(visit, v));
    }

    @Override
    public int getItemCount() {
        return visits.size();
    }

    private void openVisitDetails(VisitDTO visit, View view) {
        // A context that is not an Activity makes the tap do nothing.
        if (context instanceof Activity) {
            Bundle args = new Bundle();
            // The details screen receives the visit under the key "visit".
            args.putSerializable("visit", visit);
            Activity activity = (Activity) context;
            Navigation.findNavController(
                    activity.findViewById(R.id.my_nav_host_fragment))
                    .navigate(
                            R.id.dest_visit_details,
                            args);
        }
    }

    /**
     * A null list is stored as empty so that filtering and counting never see null.
     */
    public void setVisits(List<VisitDTO> visits) {
        // The list is kept by reference, and the same list is then displayed, so allVisits and
        // visits are one object until a search runs.
        this.allVisits = visits;
        if (this.allVisits == null) {
            this.allVisits = new ArrayList<>();
        }
        // Any search text in effect is not reapplied, so a new list is shown in full until the
        // filter runs again.
        displayVisits(visits);
    }

    private void displayVisits(List<VisitDTO> visits) {
        this.visits = visits;
        if (this.visits == null) {
            this.visits = new ArrayList<>();
        }
        // Every row is rebound, since no per-item change is computed.
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new SearchFilter();
        }
        return filter;
    }

    public VisitListAdapter(Context context) {
        this.context = context;
    }

    public static class VisitViewHolder extends RecyclerView.ViewHolder {

        VisitBinding binding;

        public VisitViewHolder(VisitBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }

    }

    /**
     * Inner rather than static because it reads allVisits and calls displayVisits on the enclosing
     * adapter.
     */
    public class SearchFilter extends Filter {
        /**
         * Matches on visit type name, chemist name, user name or code, and on the creation time
         * both as raw text and in 12-hour form, so either typed form finds the visit.
         */
        private boolean matches(VisitDTO visit, String s) {
            // A null entry never matches any query.
            if (visit == null) return false;
            if (visit.getVisitType() != null
                    && CommonUtils.containsText(visit.getVisitType().getName(), s)) {
                return true;
            }
            if (visit.getChemist() != null
                    && CommonUtils.containsText(visit.getChemist().getName(), s)) {
                return true;
            }
            if (visit.getUser() != null) {
                if (CommonUtils.containsText(visit.getUser().getName(), s)) return true;
                if (CommonUtils.containsText(visit.getUser().getCode(), s)) return true;
            }
            // The raw createdAt text is tried first; the 12-hour form is computed only when
            // nothing else matched.
            if (CommonUtils.containsText(visit.getCreatedAt(), s)) return true;
            String visitDate12 = DateUtils.formatDateTime12Parsed(visit.getCreatedAt());
            if (CommonUtils.containsText(visitDate12, s)) {
                return true;
            }
            return false;
        }

        @Override
        protected FilterResults performFiltering(CharSequence sequence) {
            // This local list shadows the adapter's visits field and collects only the matches.
            List<VisitDTO> visits = new ArrayList<>();
            FilterResults results = new FilterResults();
            // An empty query returns the full list itself rather than a copy.
            if (sequence == null || sequence.length() == 0) {
                results.values = allVisits;
                results.count = allVisits.size();
                return results;
            }
            String s = sequence.toString();
            for (VisitDTO visit : allVisits) {
                if (matches(visit, s)) visits.add(visit);
            }
            results.values = visits;
            results.count = visits.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults results) {
            // The cast holds because performFiltering always stores a List of visits in values.
            displayVisits((List<VisitDTO>) results.values);
        }
    }

}
