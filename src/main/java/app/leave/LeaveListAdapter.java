/*
 * RecyclerView adapter for the leave list, holding the full list and the subset currently shown,
 * with text search through Filterable. setAllLeaves replaces the full list and shows all of it.
 * The filter scans that list in performFiltering, and publishResults swaps the matches into the
 * displayed list. Each row binds one leave through data binding, and a tap navigates to the leave
 * details destination with the leave passed as a serializable argument.
 */
package app.leave;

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

import app.databinding.UserLeaveBinding;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.UserLeaveDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

public class LeaveListAdapter extends RecyclerView.Adapter<LeaveListAdapter.LeaveViewHolder> implements Filterable {
    private Context context;
    private List<UserLeaveDTO> allLeaves = new ArrayList<>();
    private List<UserLeaveDTO> displayedLeaves = new ArrayList<>();
    private LeaveFilter filter;

    public LeaveListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Navigation happens only when the context is an Activity, otherwise the tap does nothing. The
     * nav controller is found through the nav host view in that activity.
     */
    private void onLeaveClicked(UserLeaveDTO dto, View view) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            Bundle bundle = new Bundle();
            bundle.putSerializable("USER_LEAVE_DETAILS", dto);
            Navigation.findNavController(activity.findViewById(R.id.my_nav_host_fragment))
                    .navigate(R.id.dest_leave_details, bundle);
        }
    }

    private void updateItemMargin(int position, LeaveListAdapter.LeaveViewHolder holder) {
        // The last row gets the margin_bottom_above_floating_add_button dimension and every other
        // row is reset to 0. Holders are recycled, so a view that was once the last row would
        // otherwise keep the extra margin.
        boolean lastItem = (displayedLeaves.size() - 1) == position;
        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) holder.binding.root.getLayoutParams();
        if (lastItem) {
            params.bottomMargin = context.getResources().getDimensionPixelSize(R.dimen.margin_bottom_above_floating_add_button);
        } else {
            params.bottomMargin = 0;
        }
        holder.binding.root.setLayoutParams(params);
    }

    /**
     * A null list becomes empty so getItemCount and onBindViewHolder can rely on a non-null list.
     * Every change triggers a full refresh.
     */
    private void setDisplayedLeaves(List<UserLeaveDTO> displayedLeaves) {
        this.displayedLeaves = displayedLeaves;
        if (this.displayedLeaves == null) {
            this.displayedLeaves = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        // Created lazily once and reused for every query.
        if (filter == null) {
            filter = new LeaveFilter();
        }
        return filter;
    }

    public class LeaveFilter extends Filter {

        /**
         * Returns true at the first field that contains the query. The fields are checked in this
         * order: user name and code, raw and formatted creation time, leave type name, raw and
         * formatted from and to dates, then the localized status text.
         */
        private boolean matchesQuery(UserLeaveDTO dto, String filter) {
            if (dto == null) return false;

            // user
            if (dto.getUser() != null) {
                if (CommonUtils.containsText(dto.getUser().getName(), filter))
                    return true;
                if (CommonUtils.containsText(dto.getUser().getCode(), filter))
                    return true;
            }

            // date/time
            if (CommonUtils.containsText(dto.getCreatedAt(), filter))
                return true;
            if (CommonUtils.containsText(DateUtils.formatDateTime12Parsed(dto.getCreatedAt()), filter))
                return true;

            // leave type
            if (dto.getLeaveType() != null && CommonUtils.containsText(dto.getLeaveType().getName(), filter))
                return true;

            // leave days
            if (CommonUtils.containsText(dto.getFromDate(), filter)
                    || CommonUtils.containsText(DateUtils.formatDateTime12Parsed(dto.getFromDate()), filter)
                    || CommonUtils.containsText(dto.getToDate(), filter)
                    || CommonUtils.containsText(DateUtils.formatDateTime12Parsed(dto.getToDate()), filter))
                return true;

            // status
            if(CommonUtils.containsText(UiHelper.approvalStatusText(context, dto.getIsApproved()), filter))
                return true;

            return false;
        }

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            FilterResults results = new FilterResults();
            //region apply filter
            if (charSequence != null && charSequence.length() != 0) {
                List<UserLeaveDTO> filteredLeaves = new ArrayList<>();

                String filter = charSequence.toString();
                for (UserLeaveDTO dto : allLeaves) {
                    if (matchesQuery(dto, filter)) {
                        filteredLeaves.add(dto);
                    }
                }
                results.values = filteredLeaves;
                results.count = filteredLeaves.size();
            } else {
                results.values = allLeaves;
                results.count = allLeaves.size();
            }
            //endregion
            return results;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // The cast holds because performFiltering only ever stores a List of UserLeaveDTO in
            // values.
            setDisplayedLeaves((List<UserLeaveDTO>) filterResults.values);
        }
    }

    @Override
    public int getItemCount() {
        return displayedLeaves.size();
    }

    @Override
    public void onBindViewHolder(LeaveViewHolder holder, int position) {
        // The margin is set before binding so the row is laid out for its current position.
        updateItemMargin(position, holder);

        UserLeaveDTO leave = displayedLeaves.get(position);
        holder.binding.setUserLeave(leave);
        holder.binding.executePendingBindings();
        // The listener is reset on every bind, so a recycled holder opens the leave it now shows,
        // not an earlier one.
        holder.itemView.setOnClickListener(view -> onLeaveClicked(leave, view));
    }

    @Override
    public LeaveViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        UserLeaveBinding binding = (UserLeaveBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.leave_list_item, parent, false);
        return new LeaveViewHolder(binding);
    }

    public static class LeaveViewHolder extends RecyclerView.ViewHolder {
        UserLeaveBinding binding;

        public LeaveViewHolder(UserLeaveBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Shows the new list unfiltered. An active search query is not applied again until the filter
     * runs anew. The raw argument is passed on, and setDisplayedLeaves turns null into an empty
     * list.
     */
    public void setAllLeaves(List<UserLeaveDTO> allLeaves) {
        this.allLeaves = allLeaves;
        if (this.allLeaves == null) {
            this.allLeaves = new ArrayList<>();
        }
        setDisplayedLeaves(allLeaves);
    }
}
