/*
 * Shows field force profiles in a RecyclerView with a search filter, and opens a details
 * destination on tap. Two lists are kept: allItems is the full set given to setItems, and items is
 * what is on screen. The filter always searches allItems, and displayItems swaps the visible list.
 * An empty query restores the full set.
 */
package app.fieldforce;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CircleTransform;
import app.util.CommonUtils;

import com.dalveno.seliconPlus.everest.R;
import com.squareup.picasso.Picasso;

import app.model.CustomerProfile;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ExpenseClaimItemBinding;

public class FieldForceAdapter extends RecyclerView.Adapter<FieldForceAdapter.FieldForceViewHolder> implements Filterable {
    private Context context;
    private List<CustomerProfile> items = new ArrayList<>();
    private List<CustomerProfile> allItems = new ArrayList<>();
    private FieldForceFilter filter;

    public FieldForceAdapter(Context context) {
        this.context = context;
    }

    private void displayItems(List<CustomerProfile> items) {
        this.items = items;
        // Null becomes an empty list, so getItemCount and onBindViewHolder can index items without
        // a null check.
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    private void onItemClick(CustomerProfile item, View view) {
        // Navigation happens only when the context is an Activity, because the nav host is looked
        // up through it; otherwise the tap is ignored. The account id goes into the bundle under
        // USER_ID_KEY only when present, so the details destination may receive an empty bundle.
        if (context instanceof Activity) {
            Bundle bundle = new Bundle();
            Long userId = null;
            if (item != null) {
                userId = item.getAccountId();
            }
            if (userId != null) {
                bundle.putSerializable("USER_ID_KEY", userId);
            }
            NavController navController = Navigation.findNavController(
                    ((Activity) context).findViewById(R.id.my_nav_host_fragment));
            navController.navigate(R.id.dest_field_force_details, bundle);
        }
    }

    @Override
    public void onBindViewHolder(FieldForceViewHolder holder, int position) {
        CustomerProfile item = items.get(position);
        holder.binding.setViewModel(item);
        // A profile with a non-empty zip code gets a circle-transformed image from the URL
        // CommonUtils builds from that code, or a sync-problem icon if loading fails. Any other
        // row, including one with a null profile, shows the default account icon.
        if (item != null && CommonUtils.isNotEmpty(item.getZipCode())) {
            String imageUrl = CommonUtils.getImageUrl(item.getZipCode());
            Picasso.get().load(imageUrl)
                    .error(R.drawable.baseline_sync_problem_24)
                    .transform(new CircleTransform())
                    .into(holder.binding.imageView);
        } else {
            holder.binding.imageView.setImageResource(R.drawable.baseline_account_circle_24);
        }
        // Applies the new binding values now rather than on the next frame, so a recycled row does
        // not briefly show the previous profile.
        holder.binding.executePendingBindings();
        holder.itemView.setOnClickListener(view -> onItemClick(item, view));
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new FieldForceFilter();
        }
        return filter;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public FieldForceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ExpenseClaimItemBinding itemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.field_force_list_item,
                parent, false);
        return new FieldForceViewHolder(itemBinding);
    }

    public void setItems(List<CustomerProfile> items) {
        // allItems and items start as the same list object. A null argument yields two separate
        // empty lists.
        this.allItems = items;
        if (allItems == null) {
            this.allItems = new ArrayList<>();
        }
        displayItems(items);
    }

    public static class FieldForceViewHolder extends RecyclerView.ViewHolder {
        ExpenseClaimItemBinding binding;

        public FieldForceViewHolder(ExpenseClaimItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class FieldForceFilter extends Filter{
        private boolean matchesFilter(CustomerProfile item, String constraint) {
            // A profile matches when CommonUtils.containsIgnoreCase accepts the constraint against
            // its first name, last name, email or city. A null profile never matches.
            if (item == null) return false;
            if (CommonUtils.containsIgnoreCase(item.getFirstName(), constraint)) return true;
            if (CommonUtils.containsIgnoreCase(item.getLastName(), constraint)) return true;
            if (CommonUtils.containsIgnoreCase(item.getEmail(), constraint)) return true;
            if (CommonUtils.containsIgnoreCase(item.getCity(), constraint)) return true;
            return false;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Filter runs this on a worker thread and publishResults on the main thread, so
            // allItems is read off the main thread. Example: with three profiles in allItems and
            // only one whose city matches, values holds that one and count is 1. With a null or
            // empty constraint, values is allItems itself.
            FilterResults result = new FilterResults();
            if (constraint != null && constraint.length() != 0) {
                List<CustomerProfile> tempList = new ArrayList<>();
                String filter = constraint.toString();
                for (CustomerProfile user : allItems) {
                    if (matchesFilter(user, filter)) {
                        tempList.add(user);
                    }
                }
                result.values = tempList;
                result.count = tempList.size();
            } else {
                result.values = allItems;
                result.count = allItems.size();
            }
            return result;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            displayItems((List<CustomerProfile>) results.values);
        }
    }
}
