/*
 * Adapter that shows attendance records for one given user in a list and raises forward, approve
 * or reject events to a listener. Every row shows the same user's name, code and role from the
 * single user field, plus per-record time, type, coordinates, status, selfie and action buttons.
 * Forward and approve permissions are read once in the constructor, and each button's visibility
 * is decided per row from them, a rank check on the record's creator and the record itself. The
 * built-in filter searches allItems and replaces items, the list that getCount, getItem and
 * getView read. Both lists start as the same list object passed to the constructor.
 */
package com.dalveno.generic.ui.attendance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.UserAttendanceDTO;
import com.dalveno.generic.dto.UserDTO;
import com.dalveno.seliconPlus.everest.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import app.helper.ImageViewerLauncher;
import app.helper.PermissionUtils;
import app.helper.RankRestriction;

import app.enums.Permission;

/**
 * Adapter for showing user attendance
 */
public class UserAttendanceAdapter extends ArrayAdapter<UserAttendanceDTO> implements Filterable {
    /**
     * The user's details fill the name, code and role of every row and are also searched by the
     * filter.
     */
    private Context context;
    private LayoutInflater inflater;
    private AttendanceActionListener listener;
    /**
     * items is the list currently shown; allItems is the unfiltered source the filter searches.
     * Both start as the same list object.
     */
    private List<UserAttendanceDTO> items;
    private List<UserAttendanceDTO> allItems;
    private boolean canForward;
    private boolean canApprove;
    private AttendanceFilter filter;
    private UserDTO user;

    /**
     * The listener interface for getting events on attendance items
     */
    public interface AttendanceActionListener {
        /**
         * Exactly one of forward and approve is non-null per call: TRUE means forward or approve,
         * and FALSE means reject at that stage.
         */
        void onAttendanceAction(UserAttendanceDTO attendance, Boolean forward, Boolean approve);
    }

    /**
     * Public constructor
     */
    public UserAttendanceAdapter(@NonNull Context context, AttendanceActionListener listener, List<UserAttendanceDTO> items, UserDTO user) {
        super(context, R.layout.listitem_attendance_details, items);
        this.context = context;
        this.listener = listener;
        this.items = items;
        this.allItems = items;
        this.user = user;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A null list becomes one new empty list shared by both fields, so getCount and the filter
        // never see null.
        if (this.items == null) {
            this.allItems = this.items = new ArrayList<>();
        }
        // Permissions are read once here, so changes made later are not reflected until a new
        // adapter is created.
        loadPermissions();
    }

    /**
     * Approve users attendance
     */
    private void approveAttendance(UserAttendanceDTO attendance) {
        notifyListener(attendance, null, Boolean.TRUE);
    }

    /**
     * Forward users attendance
     */
    private void forwardAttendance(UserAttendanceDTO attendance) {
        notifyListener(attendance, Boolean.TRUE, null);
    }

    /**
     * Reject attendance, either before forwarding or at approval
     */
    private void resolveAction(UserAttendanceDTO attendance) {
        // Forwarded null means not yet forwarded, so the reject is sent as forward=FALSE.
        // Forwarded true with no approval decision sends approve=FALSE. Forwarded false, or an
        // already decided record, sends nothing.
        if (attendance != null) {
            if (attendance.getForwarded() == null) {
                notifyListener(attendance, Boolean.FALSE, null);
            } else if (attendance.getForwarded() && attendance.getIsApproved() == null) {
                notifyListener(attendance, null, Boolean.FALSE);
            }

        }
    }

    @NonNull
    @Override
    public UserAttendanceDTO getItem(int position) {
        // Reads from the filtered items list rather than ArrayAdapter's own storage, so positions
        // match the current filter result.
        return items.get(position);
    }

    /**
     * Load permissions
     */
    private void loadPermissions() {
        canForward = PermissionUtils.hasPermission(context, Permission.FORWARD_USER_ATTENDANCE);
        canApprove = PermissionUtils.hasPermission(context, Permission.APPROVE_ATTENDANCE);
    }

    /**
     * On selfie image click
     */
    private void onSelfieClick(UserAttendanceDTO attendance, View view) {
        // The selfie string is passed straight to the image viewer.
        ImageViewerLauncher.openImageViewer(context, attendance.getSelfieImage());
    }

    /**
     * On forward click
     */
    private void onForwardClick(UserAttendanceDTO attendance, View view) {
        forwardAttendance(attendance);
    }

    /**
     * On approve button click
     */
    private void onApproveClick(UserAttendanceDTO attendance, View view) {
        approveAttendance(attendance);
    }

    /**
     * On reject button click
     */
    private void onRejectClick(UserAttendanceDTO attendance, View view) {
        resolveAction(attendance);
    }

    /**
     * Notify listener
     */
    private void notifyListener(UserAttendanceDTO attendance, Boolean forward, Boolean approve) {
        // A null listener makes every button action a no-op.
        if (listener != null) {
            listener.onAttendanceAction(attendance, forward, approve);
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Filter getFilter() {
        // Created lazily and reused, so later filter calls share one instance.
        if (filter == null) {
            filter = new AttendanceFilter();
        }
        return filter;
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids are not stable across filtering.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AttendanceViewHolder holder;
        // Rows are recycled through the view holder stored as the tag, avoiding repeated
        // findViewById calls.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listitem_attendance_details, null);
            holder = new AttendanceViewHolder();
            holder.nameView = convertView.findViewById(R.id.tv_name);
            holder.codeView = convertView.findViewById(R.id.tv_code);
            holder.roleView = convertView.findViewById(R.id.tv_user_role);
            holder.timeView = convertView.findViewById(R.id.tv_time);
            holder.typeView = convertView.findViewById(R.id.tv_type);
            holder.longitudeView = convertView.findViewById(R.id.tv_longitude);
            holder.latitudeView = convertView.findViewById(R.id.tv_latitude);
            holder.statusView = convertView.findViewById(R.id.tv_status);
            holder.userImageView = convertView.findViewById(R.id.iv_user);
            holder.forwardButton = convertView.findViewById(R.id.btn_forward);
            holder.approveButton = convertView.findViewById(R.id.btn_approve);
            holder.rejectButton = convertView.findViewById(R.id.btn_reject);
            convertView.setTag(holder);
        } else {
            holder = (AttendanceViewHolder) convertView.getTag();
        }
        UserAttendanceDTO attendance = getItem(position);
        // User details
        if (user != null) {
            // Name
            holder.nameView.setText(String.format("%s", user.getName()));
            // Code
            String code = user.getCode();
            if (CommonUtils.isEmpty(code)) {
                code = context.getResources().getString(R.string.dummy_string);
            }
            holder.codeView.setText(String.format(context.getResources().getString(R.string.common_code_tv), code));
            // User role
            String userRole = null;
            if (user.getUserRole() != null) {
                userRole = user.getUserRole().getName();
            }
            if (CommonUtils.isEmpty(userRole)) {
                userRole = context.getResources().getString(R.string.dummy_string);
            }
            holder.roleView.setText(String.format(context.getResources().getString(R.string.common_user_role_tv), userRole));
        }
        // Attendance details
        if (attendance != null) {
            // Attendance time
            String attendanceTime = attendance.getCreatedAt();
            // An empty time or type falls back to dummy_string before being formatted into the
            // label resource.
            if (CommonUtils.isEmpty(attendanceTime)) {
                attendanceTime = context.getResources().getString(R.string.dummy_string);
            }
            holder.timeView.setText(String.format(context.getResources().getString(R.string.attendance_details_time_tv), attendanceTime));
            // Attendance type
            String attendanceType = attendance.getAttendanceType();
            if (CommonUtils.isEmpty(attendanceType)) {
                attendanceType = context.getResources().getString(R.string.dummy_string);
            }
            holder.typeView.setText(String.format(context.getResources().getString(R.string.attendance_details_type_tv), attendanceType));
            // Location
            holder.longitudeView.setText(UiHelper.formatResource(context, R.string.attendance_details_longitude_tv, attendance.getLongitude()));
            holder.latitudeView.setText(UiHelper.formatResource(context, R.string.attendance_details_latitude_tv, attendance.getLatitude()));
            // Status
            holder.statusView.setText(UiHelper.getColoredStatus(context, attendance.getStatus()), TextView.BufferType.SPANNABLE);
            // Image
            if (CommonUtils.isNotEmpty(attendance.getSelfieImage())) {
                holder.userImageView.setVisibility(View.VISIBLE);
                Picasso.get()
                        .load(attendance.getSelfieImage())
                        .placeholder(context.getResources().getDrawable(R.drawable.ic_user))
                        .error(context.getResources().getDrawable(R.drawable.baseline_sync_problem_black_48))
                        .into(holder.userImageView);
                // Click listeners are set again on every bind so a recycled row acts on its
                // current record, not the one it first showed.
                holder.userImageView.setOnClickListener(v -> onSelfieClick(attendance, v));
            } else {
                holder.userImageView.setVisibility(View.GONE);
            }
            // This one result is fed to all three visibility checks below, together with the
            // permission flags and the record.
            boolean isRankRestricted = RankRestriction.isRankRestricted(context, attendance.getCreatedBy());
            // Forward button
            boolean isForwardVisible = UiHelper.isPending(canForward, isRankRestricted, attendance);
            // Each button's visibility comes from a separate UiHelper check: isPending for
            // forward, isForwardable for approve and canApprove for reject.
            UiHelper.setVisible(holder.forwardButton, isForwardVisible);
            holder.forwardButton.setOnClickListener(v -> onForwardClick(attendance, v));
            // Approve button
            boolean isApproveVisible = UiHelper.isForwardable(canForward, canApprove, isRankRestricted, attendance);
            UiHelper.setVisible(holder.approveButton, isApproveVisible);
            holder.approveButton.setOnClickListener(v -> onApproveClick(attendance, v));
            // Reject button
            boolean isRejectVisible = UiHelper.canApprove(canForward, canApprove, isRankRestricted, attendance);
            UiHelper.setVisible(holder.rejectButton, isRejectVisible);
            holder.rejectButton.setOnClickListener(v -> onRejectClick(attendance, v));
        }
        return convertView;
    }

    /**
     * View holder for a attendance
     */
    class AttendanceViewHolder {
        TextView nameView;
        TextView codeView;
        TextView roleView;
        TextView timeView;
        TextView typeView;
        TextView longitudeView;
        TextView latitudeView;
        TextView statusView;
        ImageView userImageView;
        Button forwardButton;
        Button approveButton;
        Button rejectButton;
    }

    /**
     * Custom Filter for filtering data from all items
     */
    public class AttendanceFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null or empty query restores allItems itself, not a copy.
            if (constraint == null || constraint.length() == 0) {
                results.values = allItems;
                results.count = allItems.size();
            } else {
                List<UserAttendanceDTO> filteredList = new ArrayList<>();
                for (UserAttendanceDTO atItem : allItems) {
                    // Because the user fields are the same for every record, a query matching the
                    // user's name, code or role matches every record.
                    if (matches(atItem, constraint.toString())) {
                        filteredList.add(atItem);
                    }
                }
                results.values = filteredList;
                results.count = filteredList.size();
            }
            return results;
        }

        /**
         * Whether the attendance matches the search text
         */
        private boolean matches(UserAttendanceDTO attendance, String searchText) {
            if (user != null) {
                if (CommonUtils.containsText(user.getName(), searchText)) {
                    return true;
                }
                if (CommonUtils.containsText(user.getCode(), searchText)) {
                    return true;
                }
                // The role name is checked only when a role is present; the record's createdAt and
                // attendanceType are checked after the user fields.
                if (user.getUserRole() != null && CommonUtils.containsText(user.getUserRole().getName(), searchText)) {
                    return true;
                }
            }
            if (attendance != null) {
                if (CommonUtils.containsText(attendance.getCreatedAt(), searchText)) {
                    return true;
                }
                if (CommonUtils.containsText(attendance.getAttendanceType(), searchText)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Replaces the shown list, falling back to an empty list if no values were published,
            // and then refreshes the list view.
            items = (List<UserAttendanceDTO>) results.values;
            if (items == null) {
                items = new ArrayList<>();
            }
            notifyDataSetChanged();
        }
    }
}
