/*
 * Shows InvoiceRecord rows in a RecyclerView and narrows them with a text filter. allItems holds
 * the full set and displayedItems the rows on screen. setItems replaces both and drops any active
 * filter. The filter reads allItems, collects matches, and publishResults swaps them into
 * displayedItems. Null lists are replaced by empty ones throughout, so the count and bind calls
 * always have a list to read.
 */
package app.viewmodel.summary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageSummaryBinding;
import app.model.InvoiceRecord;
import app.util.CommonUtils;

import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

public class CompetitorProductAdapter
        extends RecyclerView.Adapter<CompetitorProductAdapter.CompetitorProductViewHolder>
        implements Filterable {

    /**
     * Full unfiltered set; every filter pass matches against this list, not against what is
     * currently displayed.
     */
    private List<InvoiceRecord> allItems = new ArrayList<>();
    /**
     * Rows currently bound; getItemCount and onBindViewHolder both index this list, never
     * allItems.
     */
    private List<InvoiceRecord> displayedItems = new ArrayList<>();
    /**
     * Created lazily by getFilter and reused, so repeated getFilter calls share one instance.
     */
    private CompetitorProductFilter filter;

    private Context context;

    public CompetitorProductAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null list is replaced by an empty one so getItemCount cannot throw; notifyDataSetChanged
     * then rebinds every visible row.
     */
    private void showItems(List<InvoiceRecord> list) {
        displayedItems = list;
        if (displayedItems == null) {
            displayedItems = new ArrayList<>();
        }
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return displayedItems.size();
    }

    @Override
    public void onBindViewHolder(CompetitorProductViewHolder holder, int position) {
        // Position is an index into displayedItems, so it refers to the filtered list when a
        // filter is active.
        InvoiceRecord item = displayedItems.get(position);
        holder.binding.setDetail(item);
        // Applies the binding now rather than on the next frame, so a recycled row does not
        // briefly show the previous item.
        holder.binding.executePendingBindings();
    }

    @Override
    public CompetitorProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        ImageSummaryBinding binding =
                androidx.databinding.DataBindingUtil.inflate(
                        inflater,
                        R.layout.competitor_product_list_item,
                        parent,
                        false);
        return new CompetitorProductViewHolder(binding);
    }

    public void setItems(List<InvoiceRecord> items) {
        // Shows the whole new list even if a query was active; the current filter is not re-run.
        allItems = items;
        if (allItems == null) {
            allItems = new ArrayList<>();
        }
        showItems(allItems);
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new CompetitorProductFilter();
        }
        return filter;
    }

    public class CompetitorProductViewHolder extends RecyclerView.ViewHolder {
        ImageSummaryBinding binding;

        public CompetitorProductViewHolder(ImageSummaryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class CompetitorProductFilter extends Filter {

        /**
         * An item matches if its vendor, customer name or notes passes CommonUtils.containsText
         * with the query; a null item never matches.
         */
        private boolean matchesQuery(InvoiceRecord item, String query) {
            if (item == null) {
                return false;
            }
            if (CommonUtils.containsText(item.getVendor(), query)) {
                return true;
            }
            if (CommonUtils.containsText(item.getCustomerName(), query)) {
                return true;
            }
            if (CommonUtils.containsText(item.getNotes(), query)) {
                return true;
            }

            return false;
        }

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            FilterResults filterResults = new FilterResults();
            // An empty or null query returns allItems itself as the result, not a copy.
            if (charSequence == null || charSequence.length() == 0) {
                filterResults.values = allItems;
                filterResults.count = allItems.size();
            } else {
                List<InvoiceRecord> filteredList = new ArrayList<>();
                String query = charSequence.toString();
                // Example: with three items of which only the second holds the query in its notes,
                // filteredList holds that one item and count is 1.
                for (InvoiceRecord item : allItems) {
                    if (matchesQuery(item, query)) {
                        filteredList.add(item);
                    }
                }
                filterResults.values = filteredList;
                filterResults.count = filteredList.size();
            }

            return filterResults;
        }

        /**
         * values is typed Object in FilterResults, so it is cast back to the list type that
         * performFiltering stored.
         */
        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            //noinspection unchecked
            showItems((List<InvoiceRecord>) filterResults.values);
        }
    }
}
