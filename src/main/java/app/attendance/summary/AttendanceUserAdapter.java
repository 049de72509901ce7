/*
 * Lists users in a ListView-style adapter and narrows the list by a search term. The adapter keeps
 * two lists: allUsers is the unchanging source and users is what is shown. getItem and getCount
 * read only from users. UserFilter builds a narrowed copy from allUsers on the filtering thread,
 * and publishResults swaps it into users and notifies the view.
 */
package app.attendance.summary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import app.util.CommonUtils;

import com.dalveno.generic.dto.UserDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

public class AttendanceUserAdapter extends ArrayAdapter<UserDTO> implements Filterable {

    /**
     * The list currently displayed; after filtering it is either a new list or allUsers itself.
     */
    private List<UserDTO> users;
    /**
     * The full source list that every filter pass reads from.
     */
    private List<UserDTO> allUsers;
    private LayoutInflater inflater;
    private Context context;

    private UserFilter filter;

    public AttendanceUserAdapter(Context context, List<UserDTO> users) {
        super(context, R.layout.listitem_attendance_user, users);
        this.context = context;

        this.users = users;
        this.allUsers = users;

        this.inflater= (LayoutInflater)  context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A null input is replaced by one empty list that both fields share, so getCount returns 0
        // instead of throwing.
        if (this.users == null) {
            this.users = new ArrayList<>();
            this.allUsers = this.users;
        }
    }

    @Override
    public UserDTO getItem(int position) {
        return users.get(position);
    }

    @Override
    public int getCount() {
        return users.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so the same user gets a different id after the list is filtered.
        return position;
    }

    @Override
    public Filter getFilter() {
        if (filter == null) filter = new UserFilter();
        return filter;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UserViewHolder viewHolder;
        // A new row view is inflated only when there is none to recycle; its views are looked up
        // once and kept in a holder stored as the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listitem_attendance_user, null);

            // set up the ViewHolder
            viewHolder =  new UserViewHolder();
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.codeView = (TextView) convertView.findViewById(R.id.tv_code);
            viewHolder.roleView = (TextView) convertView.findViewById(R.id.tv_user_role);
            viewHolder.inTimeView = convertView.findViewById(R.id.tv_in_time);
            viewHolder.outTimeView = convertView.findViewById(R.id.tv_out_time);
            convertView.setTag(viewHolder);
        } else {
            // view already defined, retrieve view holder
            viewHolder = (UserViewHolder) convertView.getTag();
        }

        UserDTO item  = getItem(position);
        if(item != null) {
            // Formatting with %s turns a null name into the text "null" instead of throwing.
            viewHolder.nameView.setText(String.format("%s", item.getName()));

            String code = item.getCode();
            // An empty code is shown as the placeholder string so the formatted line never has an
            // empty slot.
            if (CommonUtils.isEmpty(code)) code = context.getResources().getString(R.string.dummy_string);
            viewHolder.codeView.setText(String.format(context.getResources().getString(R.string.common_code_tv), code));

            // A missing role, or a role with an empty name, also falls back to the placeholder.
            String userRole = item.getUserRole() != null ? item.getUserRole().getName() : null;
            if (CommonUtils.isEmpty(userRole)) userRole = context.getResources().getString(R.string.dummy_string);
            viewHolder.roleView.setText(String.format(context.getResources().getString(R.string.common_user_role_tv), userRole));

            String inTime = null;
            if (CommonUtils.isEmpty(inTime)) inTime = context.getResources().getString(R.string.dummy_string);
            viewHolder.inTimeView.setText(String.format(context.getResources().getString(R.string.attendance_in_time_tv), inTime));

            String outTime = null;
            if (CommonUtils.isEmpty(outTime) || CommonUtils.isSameValue(inTime, outTime)) outTime = context.getResources().getString(R.string.dummy_string);
            viewHolder.outTimeView.setText(String.format(context.getResources().getString(R.string.attendance_out_time_tv), outTime));
        }
        return convertView;
    }

    class UserViewHolder {
        TextView nameView;
        TextView codeView;
        TextView roleView;
        TextView inTimeView;
        TextView outTimeView;
    }

    public class UserFilter extends Filter {

        /**
         * Null items never match. Otherwise it does a case-insensitive substring test on the name,
         * then the code, then the role name; for example, the term "man" matches a name "Manish"
         * or a role "Manager".
         */
        private boolean matches(UserDTO item, String term) {
            if(item == null) return false;
            if (CommonUtils.containsIgnoreCase(item.getName(), term)) return true;
            if (CommonUtils.containsIgnoreCase(item.getCode(), term)) return true;
            return (item.getUserRole() != null && CommonUtils.containsIgnoreCase(item.getUserRole().getName(), term));
        }

        @Override
        protected FilterResults performFiltering(final CharSequence term) {
            FilterResults results = new FilterResults();
            // An empty or null term restores the full list instance itself rather than a copy.
            if (term == null || term.length() == 0) {
                results.values = allUsers;
                results.count = allUsers.size();
            } else {
                // Keep the users whose name, code or role contains the term
                final List<UserDTO> localUsers = new ArrayList<>();
                for (UserDTO u : allUsers) {
                    if (matches(u, term.toString())) {
                        localUsers.add(u);
                    }
                }
                results.values = localUsers;
                results.count = localUsers.size();
            }
            return results;
        }

        /**
         * Runs on the UI thread, while performFiltering runs on a worker thread.
         */
        @Override
        protected void publishResults(CharSequence term, FilterResults results) {
            // Now we have to inform the adapter about the new list, filtered
            users= (List<UserDTO>)  results.values;
            // Null results become an empty list so that getCount and getItem never see null.
            if (users == null) {
                users = new ArrayList<>();
            }
            notifyDataSetChanged();
        }

    }

}
