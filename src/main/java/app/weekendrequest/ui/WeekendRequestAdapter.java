package app.weekendrequest.ui;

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

import app.databinding.WeekendRequestBinding;
import app.util.CommonUtils;
import app.util.DateUtils;

import com.dalveno.generic.dto.WeekendRequestDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter for weekend requests. allItems is the unfiltered source and items is what
 * is shown.
 */
public class WeekendRequestAdapter extends RecyclerView.Adapter<WeekendRequestAdapter.WeekendRequestViewHolder> implements Filterable {

    private List<WeekendRequestDTO> items = new ArrayList<>();

    private List<WeekendRequestDTO> allItems = new ArrayList<>();

    private Context context;

    private WeekendRequestFilter filter;

    public WeekendRequestAdapter(Context context) {
        this.context = context;
    }

    /**
     * Opens details only when the context is an Activity; otherwise a tap does nothing. The item
     * travels as a Serializable under "WEEKEND_REQUEST_DETAILS".
     */
    private void openDetails(WeekendRequestDTO item, View view) {
        if (context instanceof Activity) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("WEEKEND_REQUEST_DETAILS", item);
            Navigation.findNavController(((Activity) context).findViewById(R.id.my_nav_host_fragment))
                    .navigate(R.id.dest_weekend_details, bundle);
        }
    }

    /**
     * The last row gets the margin_bottom_above_floating_add_button margin. Every other row is
     * reset to 0, because holders are recycled and may have been last before.
     */
    private void updateItemMargin(int position, WeekendRequestViewHolder holder) {
        boolean isLastItem = (items.size() - 1) == position;
        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) holder.binding.layout.getLayoutParams();
        if (isLastItem) {
            params.bottomMargin = context.getResources().getDimensionPixelSize(R.dimen.margin_bottom_above_floating_add_button);
        } else {
            params.bottomMargin = 0;
        }
        holder.binding.layout.setLayoutParams(params);
    }

    /**
     * null becomes an empty list. notifyDataSetChanged then rebinds every visible row.
     */
    private void setItems(List<WeekendRequestDTO> items) {
        this.items = items;
        if (items == null) {
            this.items = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    @Override
    public WeekendRequestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        WeekendRequestBinding binding = DataBindingUtil.inflate(inflater, R.layout.weekend_request_list_item, parent, false);
        return new WeekendRequestViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(WeekendRequestViewHolder holder,
                                 int position) {
        updateItemMargin(position, holder);
        WeekendRequestDTO item = items.get(position);
        holder.binding.setWeekendRequest(item);
        holder.binding.executePendingBindings();
        // The listener is replaced on every bind, so a recycled row opens the item bound to it
        // now.
        holder.itemView.setOnClickListener(itemView -> {
            openDetails(item, itemView);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new WeekendRequestFilter();
        }
        return filter;
    }

    /**
     * items and allItems start as the same list reference. A null list leaves each field holding
     * its own empty list.
     */
    public void setOriginalItems(List<WeekendRequestDTO> items) {
        allItems = items;
        if (allItems == null) {
            allItems = new ArrayList<>();
        }
        setItems(items);
    }

    public class WeekendRequestFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            if (constraint == null || constraint.length() == 0) {
                // No filter applied, return the full list
                results.values = allItems;
                // With no constraint, the result is allItems itself, not a copy of it.
                results.count = allItems.size();
            } else {
                List<WeekendRequestDTO> filteredItems = new ArrayList<>();
                String filterConstraint = constraint.toString();
                for (WeekendRequestDTO item : allItems) {
                    if (matches(item, filterConstraint)) {
                        filteredItems.add(item);
                    }
                }
                results.values = filteredItems;
                results.count = filteredItems.size();
            }
            return results;
        }

        /**
         * Matches on the user's name, the user's code, or the effective-from date as
         * formatDateTime12 renders it after parseIsoDateTimeAlt.
         */
        private boolean matches(WeekendRequestDTO item, String constraint) {
            if (item == null) return false;
            // User name and code
            if (item.getUser() != null) {
                if (CommonUtils.containsText(item.getUser().getName(), constraint))
                    return true;
                if (CommonUtils.containsText(item.getUser().getCode(), constraint))
                    return true;
            }
            // effective-from date
            if (CommonUtils.containsText(DateUtils.formatDateTime12(DateUtils.parseIsoDateTimeAlt(item.getEffectiveFrom())), constraint))
                return true;
            return false;
        }

        /**
         * Runs on the UI thread. setItems turns a null result into an empty list.
         */
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Publish the new filtered data
            WeekendRequestAdapter.this.setItems((List<WeekendRequestDTO>) results.values);
        }
    }

    public static class WeekendRequestViewHolder extends  RecyclerView.ViewHolder{

        WeekendRequestBinding binding;
        public WeekendRequestViewHolder(WeekendRequestBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
