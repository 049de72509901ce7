/*
 * Shows a list of attendance records in a RecyclerView and narrows it by a free-text query.
 * setSourceList stores the full list in allAttendance and displays it. AttendanceFilter then
 * searches that full list and hands its matches to showAttendance, which swaps the displayed list
 * and redraws. The status set through setStatusFilter decides two flags bound into every row.
 * Tapping a row navigates to the details destination with the record in a Bundle.
 */
package app.attendance.summary;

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

import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.UserAttendanceDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.UserAttendanceBinding;

public class AttendanceListAdapter
        extends RecyclerView.Adapter<AttendanceListAdapter.AttendanceViewHolder>
        implements Filterable {
    /**
     * Created on the first getFilter call and reused after that, so every query runs through the
     * same filter instance.
     */
    private AttendanceFilter filter;

    /**
     * The rows currently on screen. With an empty query this is the very list object held in
     * allAttendance, not a separate list.
     */
    private List<UserAttendanceDTO> attendanceList = new ArrayList<>();
    /**
     * The unfiltered source list that every query searches. It is never null, because
     * setSourceList replaces null with an empty list.
     */
    private List<UserAttendanceDTO> allAttendance = new ArrayList<>();

    /**
     * Read only while binding rows. Setting it does not redraw rows that are already bound; they
     * pick up the new value the next time they are bound.
     */
    private int statusFilter;

    private Context context;

    public AttendanceListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Does nothing unless the adapter was built with an Activity context, because the
     * NavController is looked up through that activity's nav host view.
     */
    private void openDetails(UserAttendanceDTO attendance, View view) {
        if (context instanceof Activity) {
            Bundle b = new Bundle();
            b.putSerializable("ATTENDANCE_KEY", attendance);
            NavController navController = Navigation
                    .findNavController(((Activity) context).findViewById(R.id.my_nav_host_fragment));
            navController.navigate(R.id.dest_attendance_details, b);
        }
    }

    /**
     * A null list becomes an empty one, so getItemCount and onBindViewHolder never see null.
     */
    private void showAttendance(List<UserAttendanceDTO> attendanceList) {
        this.attendanceList = attendanceList;
        if (this.attendanceList == null) {
            this.attendanceList = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new AttendanceFilter();
        }
        return filter;
    }

    @Override
    public int getItemCount() {
        return attendanceList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull AttendanceListAdapter.AttendanceViewHolder holder,
            int position) {
        UserAttendanceDTO item = attendanceList.get(position);
        holder.binding.setAttendance(item);
        // For example, status 3 or 4 sets both onLeave and present, status 2 sets only present,
        // and any other value, including the default 0, sets neither.
        holder.binding.setOnLeave((statusFilter == 3) || (statusFilter == 4));
        holder.binding.setPresent((statusFilter == 2) || (statusFilter == 3) ||
                (statusFilter == 4));
        // Applies the bindings now instead of on the next frame, so a recycled row does not
        // briefly show the previous record.
        holder.binding.executePendingBindings();
        // The listener captures this row's record, so a recycled holder gets a fresh listener for
        // its new item.
        holder.itemView.setOnClickListener(v -> openDetails(item, v));
    }

    @NonNull
    @Override
    public AttendanceListAdapter.AttendanceViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        UserAttendanceBinding attendanceBinding =
                DataBindingUtil.inflate(layoutInflater, R.layout.attendance_list_item,
                        parent, false);
        return new AttendanceListAdapter.AttendanceViewHolder(attendanceBinding);
    }

    /**
     * The raw argument, which may be null, goes to showAttendance, and that method does its own
     * null check on the displayed list.
     */
    public void setSourceList(List<UserAttendanceDTO> attendance) {
        this.allAttendance = attendance;
        if (this.allAttendance == null) {
            this.allAttendance = new ArrayList<>();
        }
        showAttendance(attendance);
    }

    public void setStatusFilter(int statusFilter) {
        this.statusFilter = statusFilter;
    }

    public static class AttendanceViewHolder extends RecyclerView.ViewHolder {
        UserAttendanceBinding binding;

        public AttendanceViewHolder(@NonNull UserAttendanceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class AttendanceFilter extends Filter {

        /**
         * Returns true on the first field containing the query. It checks, in order: creator name,
         * creator code, formatted attendance time, shift name, attendance type and approval status
         * text. It skips the creator and shift checks when those objects are null, and returns
         * false for a null record.
         */
        private boolean matchesQuery(UserAttendanceDTO attendance, String query) {
            boolean retVal = false;
            if (attendance == null) {
                return false;
            }
            if (attendance.getCreatedBy() != null) {
                if (CommonUtils.containsText(attendance.getCreatedBy().getName(), query)) {
                    return true;
                }
                if (CommonUtils.containsText(attendance.getCreatedBy().getCode(), query)) {
                    return true;
                }
            }
            if (CommonUtils
                    .containsText(DateUtils.formatDateTime12Parsed(attendance.getAttendanceTime()),
                            query)) {
                return true;
            }
            if (attendance.getShift() != null) {
                if (CommonUtils.containsText(attendance.getShift().getName(), query)) {
                    return true;
                }
            }
            if (CommonUtils.containsText(attendance.getAttendanceType(), query)) {
                return true;
            }
            if (CommonUtils
                    .containsText(UiHelper.approvalStatusText(context, attendance.getIsApproved()),
                            query)) {
                return true;
            }

            return retVal;
        }

        @Override
        protected FilterResults performFiltering(CharSequence query) {
            FilterResults retVal = new FilterResults();
            // A null or empty query shows the whole source list unchanged.
            if (query == null || query.length() == 0) {
                retVal.values = allAttendance;
                retVal.count = allAttendance.size();
            } else {
                List<UserAttendanceDTO> filteredList = new ArrayList<>();
                String queryStr = query.toString();
                // Runs on the Filter's worker thread, so allAttendance should not be replaced
                // while a query is in progress.
                for (UserAttendanceDTO item : allAttendance) {
                    if (matchesQuery(item, queryStr)) {
                        filteredList.add(item);
                    }
                }
                retVal.values = filteredList;
                retVal.count = filteredList.size();
            }
            return retVal;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Called on the main thread with the list built by performFiltering, which is then
            // shown as the new displayed list.
            showAttendance((List<UserAttendanceDTO>) results.values);
        }
    }

}
