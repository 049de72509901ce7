/*
 * Adapts UserDTO records for an ArrayAdapter-backed list, showing avatar, name, code and role,
 * with a filter over name, code and role name. It keeps its own users list for display and
 * allUsers for filtering. getCount, getItem and getView are overridden, so the list given to the
 * base class is not consulted for display. Filtering replaces users, and an empty query restores
 * allUsers.
 */
package app.fieldforce;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.CircleTransform;
import app.util.CommonUtils;

import com.dalveno.generic.dto.UserDTO;
import com.dalveno.seliconPlus.everest.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class UserArrayAdapter extends ArrayAdapter<UserDTO> implements Filterable {
    private Context context;
    private UserNameFilter filter;
    private List<UserDTO> users;
    private List<UserDTO> allUsers;
    private LayoutInflater inflater;

    public UserArrayAdapter(Context context, List<UserDTO> users) {
        super(context, R.layout.listitem_field_force, users);
        this.context = context;
        // users and allUsers start as the same list object. A null argument is replaced by one
        // empty list shared by both.
        this.users = users;
        this.allUsers = this.users;
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
    public View getView(int position, View convertView, ViewGroup parent) {
        UserViewHolder holder;
        if (convertView == null) {
            // Views are looked up only when a row is first inflated; recycled rows reuse the
            // holder stored in the tag. Inflating with a null parent means the row layout's root
            // layout parameters are ignored.
            convertView = inflater.inflate(R.layout.listitem_field_force, null);
            holder = new UserViewHolder();
            holder.avatar = convertView.findViewById(R.id.iv_user);
            holder.nameView = convertView.findViewById(R.id.tv_name);
            holder.codeView = convertView.findViewById(R.id.tv_code);
            holder.roleView = convertView.findViewById(R.id.tv_user_role);
            convertView.setTag(holder);
        } else {
            holder = (UserViewHolder) convertView.getTag();
        }
        UserDTO user = getItem(position);
        if (user != null) {
            // A null name is formatted as the text null. A missing code or role name falls back to
            // the dummy string before being placed into its format resource.
            String name = String.format("%s", user.getName());
            holder.nameView.setText(name);
            String code = user.getCode();
            if (CommonUtils.isNullOrEmpty(code)) {
                code = context.getResources().getString(R.string.dummy_string);
            }
            String strFromResCode = context.getResources().getString(R.string.common_code_tv);
            holder.codeView.setText(String.format(strFromResCode, code));
            String userRole = null;
            if (user.getUserRole() != null) {
                userRole = user.getUserRole().getName();
            }
            if (CommonUtils.isNullOrEmpty(userRole)) {
                userRole = context.getResources().getString(R.string.dummy_string);
            }
            String strFromResRole = context.getResources().getString(R.string.common_user_role_tv);
            holder.roleView.setText(String.format(strFromResRole, userRole));

            // The avatar URL comes from CommonUtils.getImageUrl on the user's image. The user icon
            // shows while loading and on failure, and the loaded image passes through
            // CircleTransform.
            String imageUrl = CommonUtils.getImageUrl(user.getImage());
            Picasso.get().load(imageUrl).placeholder(
                            context.getResources().getDrawable(R.drawable.ic_user))
                    .error(context.getResources().getDrawable(R.drawable.ic_user))
                    .transform(new CircleTransform())
                    .into(holder.avatar);
        }
        return convertView;
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position, so an item's id changes when filtering removes rows before
        // it.
        return position;
    }

    @Override
    public int getCount() {
        return users.size();
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new UserNameFilter();
        }
        return filter;
    }

    class UserViewHolder {
        ImageView avatar;
        TextView nameView;
        TextView roleView;
        TextView codeView;
    }

    public class UserNameFilter extends Filter {
        private boolean matchesQuery(UserDTO user, String keyword) {
            // A user matches when CommonUtils.containsIgnoreCase accepts the keyword against name,
            // code or role name. A user without a role is checked on the first two only, and a
            // null user never matches.
            if (user == null) return false;
            if (CommonUtils.containsIgnoreCase(user.getName(), keyword)) return true;
            if (CommonUtils.containsIgnoreCase(user.getCode(), keyword)) return true;
            if (user.getUserRole() != null) {
                if (CommonUtils.containsIgnoreCase(user.getUserRole().getName(), keyword)) return true;
            }
            return false;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults result = new FilterResults();
            // With a non-empty constraint, only matching users from allUsers are kept. With a null
            // or empty constraint, the result is allUsers itself. This runs on the Filter's worker
            // thread.
            if (constraint != null && constraint.length() != 0) {
                List<UserDTO> tempList = new ArrayList<>();
                for (UserDTO user : allUsers) {
                    if (matchesQuery(user, constraint.toString())) {
                        tempList.add(user);
                    }
                }
                result.values = tempList;
                result.count = tempList.size();
            } else {
                result.values = allUsers;
                result.count = allUsers.size();
            }
            return result;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Replaces the displayed list on the main thread. A null result is turned into an
            // empty list, so getCount and getItem still have a list to read.
            users = (List<UserDTO>) results.values;
            if (users == null) {
                users = new ArrayList<>();
            }
            notifyDataSetChanged();
        }
    }
}
