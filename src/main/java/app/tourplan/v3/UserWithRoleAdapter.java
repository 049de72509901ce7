/*
 * Shows a list of user profiles in a RecyclerView, filtered by first name, in one of two modes
 * chosen by the constructor. In one mode a tap reports the user to a click listener; in the other,
 * a checkbox per row shows and reports whether the user is in a given selection. allItems holds
 * the full list and items the subset on screen. setAllItems sets both, and the filter rebuilds
 * items from allItems. Each row shows the first name and, smaller and in parentheses, the last
 * name.
 */
package app.tourplan.v3;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;

import com.dalveno.seliconPlus.everest.R;

import app.model.CustomerProfile;

import java.util.ArrayList;
import java.util.List;

import app.databinding.CheckOptionBinding;

public class UserWithRoleAdapter extends RecyclerView.Adapter<UserWithRoleAdapter.UserViewHolder> implements Filterable {

    private Context context;
    private List<CustomerProfile> items;
    /**
     * Master list that the filter searches; items is what the rows show.
     */
    private List<CustomerProfile> allItems = new ArrayList<>();
    private UserFilter filter;
    private UserClickListener clickListener;
    private UserCheckListener checkListener;
    /**
     * True only for the checkbox constructor; it is bound to the row layout as its checked
     * variable.
     */
    private boolean checkable;
    /**
     * Kept as given, not copied, and read on every bind to decide which checkboxes are ticked,
     * matched by account id.
     */
    private List<CustomerProfile> selectedUsers;

    /**
     * Click mode: taps are reported, and selectedUsers stays null, so no box is ticked.
     */
    public UserWithRoleAdapter(Context context, UserClickListener listener) {
        this.items = new ArrayList<>();
        this.context = context;
        this.clickListener = listener;
    }

    /**
     * Check mode: clickListener stays null, so row taps do nothing, and boxes whose account id
     * appears in userList start ticked.
     */
    public UserWithRoleAdapter(Context context, UserCheckListener checkListener, List<CustomerProfile> userList) {
        this.items = new ArrayList<>();
        this.context = context;
        this.checkListener = checkListener;
        this.checkable = true;
        this.selectedUsers = userList;
    }

    public static class UserViewHolder extends RecyclerView.ViewHolder {
        CheckOptionBinding binding;

        public UserViewHolder(CheckOptionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Reports only when the adapter's context is an Activity and a click listener exists.
     */
    private void onItemClick(CustomerProfile user, View view) {
        if (context instanceof Activity && clickListener != null)
            clickListener.onUserSelected(user);
    }

    /**
     * isPressed tells a user's tap apart from setChecked calls made while binding. Without it,
     * rebinding a recycled row would report a change for the earlier user, whose listener is still
     * attached when setChecked runs.
     */
    private void onCheckChanged(CustomerProfile user, CompoundButton button, boolean isChecked) {
        if (button.isPressed())
            checkListener.onCheckedChange(user, isChecked);
    }

    /**
     * For first name A and last name B this builds "A (B)": the first part at full size in the
     * title color, the bracketed part at 70% size in the count color. An empty part is left out,
     * and the space is added only with the last name.
     */
    private void setStyledText(TextView textView, CustomerProfile user) {
        if (textView == null || user == null)
            return;
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        String buffer = user.getFirstName();
        if (CommonUtils.isNotEmpty(buffer)) {
            SpannableString spannableString = new SpannableString(buffer);
            float textSize = 1f;
            spannableString.setSpan(new RelativeSizeSpan(textSize), 0, buffer.length(), 0);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorTitleTextDarkBlack)), 0, buffer.length(), 0);
            ssb.append(spannableString);
        }
        buffer = user.getLastName();
        if (CommonUtils.isNotEmpty(buffer)) {
            ssb.append(" ");
            buffer = "(" + buffer + ")";
            SpannableString spannableString = new SpannableString(buffer);
            float textSize = 0.7f;
            spannableString.setSpan(new RelativeSizeSpan(textSize), 0, buffer.length(), 0);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorListTitleCountText)), 0, buffer.length(), 0);
            ssb.append(spannableString);
        }
        textView.setText(ssb);

    }

    /**
     * Android runs performFiltering on a worker thread and publishResults on the UI thread, so
     * only publishResults touches the adapter.
     */
    public class UserFilter extends Filter {
        /**
         * Only the first name is compared, and a null profile never matches.
         */
        private boolean matches(CustomerProfile customerProfile, String inputText) {
            if (customerProfile == null) return false;
            if (CommonUtils.containsText(customerProfile.getFirstName(), inputText)) return true;
            return false;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            List<CustomerProfile> filteredList;
            // An empty query shows the master list itself, not a copy.
            if (constraint == null || constraint.length() == 0) {
                filteredList = allItems;
            } else {
                filteredList = new ArrayList<>();
                String inputText = constraint.toString();
                for (CustomerProfile item : allItems) {
                    if (matches(item, inputText)) {
                        filteredList.add(item);
                    }
                }
            }
            filterResults.values = filteredList;
            filterResults.count = filteredList.size();
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            setItems((List<CustomerProfile>) results.values);
        }
    }

    /**
     * A null list becomes empty, so getItemCount never meets null; every row is then redrawn.
     */
    private void setItems(List<CustomerProfile> items) {
        this.items = items;
        if (this.items == null) this.items = new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new UserFilter();
        }
        return filter;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final UserViewHolder holder, int position) {
        final CustomerProfile user = items.get(position);
        holder.binding.setItem(user);
        holder.binding.setChecked(checkable);
        holder.binding.executePendingBindings();
        setStyledText(holder.binding.mLabelView, user);
        holder.itemView.setOnClickListener(v -> onItemClick(user, v));
        //set selected checked
        boolean checked = false;
        // Linear scan on each bind, matching on account id rather than on object identity.
        if (CommonUtils.isNotEmpty(this.selectedUsers)) {
            for (CustomerProfile buffer : selectedUsers) {
                if (buffer != null && CommonUtils.areEqual(user.getAccountId(), buffer.getAccountId())) {
                    checked = true;
                    break;
                }
            }
        }
        holder.binding.mCheckBox.setChecked(checked);
        holder.binding.mCheckBox.setOnCheckedChangeListener((v, isChecked) -> onCheckChanged(user, v, isChecked));
    }

    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CheckOptionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.user_with_role_list_item, parent, false);
        return new UserViewHolder(binding);
    }

    /**
     * Both lists fall back to empty when given null. The full list is then shown, replacing any
     * filtered view.
     */
    public void setAllItems(List<CustomerProfile> allItems) {
        this.allItems = allItems;
        if (this.allItems == null) this.allItems = new ArrayList<>();
        setItems(allItems);
    }

    public interface UserClickListener {
        void onUserSelected(CustomerProfile user);
    }

    public interface UserCheckListener {
        void onCheckedChange(CustomerProfile user, Boolean checked);
    }
}
