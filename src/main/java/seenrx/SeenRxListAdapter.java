/*
 * Shows SeenRxDTO rows in a RecyclerView with data binding, filters them by text and opens a
 * details destination on click. allItems holds the full list and items holds what is shown; the
 * Filter reads the first and publishes into the second. updateData shows the full list, so any
 * active text filter is dropped until the filter runs again.
 */
package seenrx;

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

import app.databinding.SeenRxBinding;
import app.util.CommonUtils;
import app.util.DateUtils;

import com.dalveno.generic.dto.SeenRxDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

public class SeenRxListAdapter extends RecyclerView.Adapter<SeenRxListAdapter.ViewHolder> implements Filterable {

    private Context context;
    /**
     * The unfiltered source that SeenRxFilter searches; items is the currently displayed subset or
     * the same list.
     */
    private List<SeenRxDTO> allItems = new ArrayList<>();
    private List<SeenRxDTO> items = new ArrayList<>();
    private SeenRxFilter filter;

    public SeenRxListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SeenRxBinding v = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.seen_rx_list_item,
                parent,
                false
        );
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        SeenRxDTO selectedItem = items.get(position);
        holder.binding.setSeenRx(selectedItem);
        holder.binding.executePendingBindings();

        // Each bind installs a fresh listener bound to this row's DTO.
        holder.itemView.setOnClickListener(view -> openDetails(selectedItem, view));
    }

    @Override
    public Filter getFilter() {
        // Created lazily and then reused, so repeated filter calls share one instance.
        if (filter == null) {
            filter = new SeenRxFilter();
        }
        return filter;
    }

    public void updateData(List<SeenRxDTO> allItems) {
        // setItems receives the argument rather than the field, so a null argument gives two
        // separate empty lists.
        this.allItems = allItems;
        if (this.allItems == null) this.allItems = new ArrayList<>();
        setItems(allItems);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Navigation happens only when the adapter's context is an Activity. The DTO is passed
     * serialized under the key "seen_rx".
     */
    private void openDetails(SeenRxDTO room, View view) {
        if (this.context instanceof Activity) {
            Bundle b = new Bundle();
            b.putSerializable("seen_rx", room);
            View hostView = ((Activity) context).findViewById(R.id.my_nav_host_fragment);
            Navigation.findNavController(hostView).navigate(R.id.dest_seen_rx_details, b);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        SeenRxBinding binding;

        public ViewHolder(SeenRxBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private void setItems(List<SeenRxDTO> data) {
        this.items = data;
        if (this.items == null) this.items = new ArrayList<>();
        notifyDataSetChanged();
    }

    public class SeenRxFilter extends Filter {
        @Override
        protected FilterResults performFiltering(final CharSequence constraint) {
            FilterResults results = new FilterResults();
            List<SeenRxDTO> filteredItems;

            // An empty constraint returns the allItems list itself, not a copy.
            if (constraint == null || constraint.length() == 0) {
                filteredItems = allItems;
                results.values = filteredItems;
                results.count = filteredItems.size();
            } else {
                filteredItems = new ArrayList<>();
                // performFiltering runs on the Filter's worker thread, reading allItems as it
                // stands at that moment.
                for (SeenRxDTO site : allItems) {
                    String p = constraint.toString();
                    if (matches(site, p)) filteredItems.add(site);
                }
                results.values = filteredItems;
                results.count = filteredItems.size();
            }
            return results;
        }

        /**
         * A row matches on the creator's name or code, its creation time reformatted by DateUtils,
         * or its rx count as text. A null row never matches.
         */
        private boolean matches(SeenRxDTO item, String pattern) {
            if (item == null) return false;

            if (item.getCreatedBy() != null) {
                if (CommonUtils.containsText(item.getCreatedBy().getName(), pattern)) return true;
                if (CommonUtils.containsText(item.getCreatedBy().getCode(), pattern)) return true;
            }

            if ( CommonUtils.containsText(DateUtils.formatDateTime12(DateUtils.parseIsoDateTimeAlt(item.getCreatedAt())), pattern)) return true;
            if ( CommonUtils.containsText(CommonUtils.intToString(item.getRxCount()), pattern)) return true;

            return false;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The unchecked cast holds because performFiltering always stores a List<SeenRxDTO> in
            // values.
            setItems((List<SeenRxDTO>) results.values);

        }
    }
}
