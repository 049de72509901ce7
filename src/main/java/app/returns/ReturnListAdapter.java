/*
 * Shows return records in a list, one row per item, and narrows them by a text search. The adapter
 * keeps two lists: allItems, the full list given at construction, and items, the list now shown,
 * which getCount, getItem and getView read. ReturnFilter searches allItems, and publishResults
 * swaps items for the matches and asks the list to redraw. Rows are built from one layout and
 * reused through a view holder kept in each row's tag.
 */
package app.returns;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import app.util.CommonUtils;

import com.dalveno.generic.dto.CustomerDTO;
import com.dalveno.generic.dto.CustomerReturnDTO;
import com.dalveno.generic.dto.DistributorDTO;
import com.dalveno.generic.dto.ProductDTO;
import com.dalveno.generic.dto.ReturnDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ReturnListAdapter extends ArrayAdapter<ReturnDTO> implements Filterable {

    private Context context;
    private LayoutInflater inflater;
    /**
     * The full, unfiltered list; the filter always searches this one, so each search starts from
     * every item rather than from the previous result.
     */
    private List<? extends ReturnDTO> allItems;
    /**
     * The list now shown; it starts as the same object as allItems and is replaced by each filter
     * result.
     */
    private List<? extends ReturnDTO> items;
    private ReturnFilter filter;

    public ReturnListAdapter(Context context, List<? extends ReturnDTO> items) {
        // The base class gets a layout but no list, so its own storage stays empty; the getItem
        // and getCount overrides below are what make rows appear.
        super(context, R.layout.listitem_return);
        this.context = context;
        this.items = items;
        this.allItems = items;
        inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        // A null list becomes one shared empty list, so getCount returns 0 instead of throwing.
        if (this.items == null) {
            this.items = new ArrayList<>();
            this.allItems = this.items;
        }
    }

    @Override
    public ReturnDTO getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position in the current list, so the same return gets a different id after
        // filtering.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ReturnViewHolder holder;
        // Only a new row looks up its seven views; a reused row takes them back from its tag, so
        // the tag must always hold a ReturnViewHolder.
        if (view == null) {
            view = inflater.inflate(R.layout.listitem_return, null);
            holder = new ReturnViewHolder();
            holder.customerView = view.findViewById(R.id.tv_customer);
            holder.distributorView = view.findViewById(R.id.tv_distributor);
            holder.productView = view.findViewById(R.id.tv_product);
            holder.reasonView = view.findViewById(R.id.tv_reason);
            holder.statusView = view.findViewById(R.id.tv_status);
            holder.approvedView = view.findViewById(R.id.tv_approved);
            holder.quantityView = view.findViewById(R.id.tv_quantity);
            view.setTag(holder);
        } else {
            holder = (ReturnViewHolder) view.getTag();
        }
        ReturnDTO item = getItem(position);
        if (item == null) return view;

        // Falls back to the dummy_string resource when there is no distributor or its name fails
        // CommonUtils.isValidString.
        String distributor = context.getResources().getString(R.string.dummy_string);
        DistributorDTO distributorDTO = item.getDistributor();
        if (distributorDTO != null && CommonUtils.isValidString(distributorDTO.getName())) {
            distributor = distributorDTO.getName();
        }
        // Only customer returns show the customer line, and their distributor name is wrapped in
        // the payment_distributor_name format; other rows hide the customer view and clear its
        // text, since the row may be reused from a customer return.
        if (item instanceof CustomerReturnDTO) {
            CustomerDTO customerDTO = ((CustomerReturnDTO) item).getCustomer();
            String customer = context.getResources().getString(R.string.dummy_string);
            if (customerDTO != null && CommonUtils.isValidString(customerDTO.getCustomerName())) {
                customer = customerDTO.getCustomerName();
            }
            holder.customerView.setVisibility(View.VISIBLE);
            holder.customerView.setText(String.format("%s", customer));
            distributor = String.format(context.getResources().getString(R.string.payment_distributor_name), distributor);
        } else {
            holder.customerView.setText("");
            holder.customerView.setVisibility(View.GONE);
        }
        holder.distributorView.setText(String.format("%s", distributor));
        ProductDTO productDTO = item.getProduct();
        if (productDTO != null) {
            holder.productView.setText(String.format("%s", productDTO.getName()));
        } else {
            holder.productView.setText("");
        }
        // With no reason the line is hidden and keeps whatever text it had.
        boolean hasReason = CommonUtils.isValidString(item.getReturnReason());
        if (hasReason) {
            holder.reasonView.setText(String.format(context.getResources().getString(R.string.return_reason_tv), item.getReturnReason()));
            holder.reasonView.setVisibility(View.VISIBLE);
        } else {
            holder.reasonView.setVisibility(View.GONE);
        }
        holder.statusView.setText(String.format("%s", item.getStatus()));
        // getIsApproved has three states: null shows pending, true approved, false rejected. The
        // null check must come first, since unboxing null in the else-if would throw.
        if (item.getIsApproved() == null) {
            holder.approvedView.setText(String.format("%s", context.getResources().getString(R.string.payment_status_pending)));
        } else if (item.getIsApproved()) {
            holder.approvedView.setText(String.format("%s", context.getResources().getString(R.string.payment_status_approved)));
        } else {
            holder.approvedView.setText(String.format("%s", context.getResources().getString(R.string.payment_status_rejected)));
        }
        // Rounds the quantity to a whole number with a US format, e.g. 2.6 shows as 3 and 2.4 as
        // 2.
        holder.quantityView.setText(String.format(Locale.US, "%.0f", item.getQuantity()));
        return view;
    }

    @Override
    public Filter getFilter() {
        // Created on first request and then reused, so every search goes through the same
        // ReturnFilter.
        if (filter == null) {
            filter = new ReturnFilter();
        }
        return filter;
    }

    class ReturnViewHolder {
        TextView customerView;
        TextView distributorView;
        TextView productView;
        TextView reasonView;
        TextView statusView;
        TextView approvedView;
        TextView quantityView;
    }

    public class ReturnFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // An empty or null query yields allItems itself, not a copy.
            if (constraint == null || constraint.length() == 0) {
                // No filter applied, return the full list
                results.values = allItems;
                results.count = allItems.size();
            } else {
                List<ReturnDTO> filteredItems = new ArrayList<>();
                String filterConstraint = constraint.toString();
                for (ReturnDTO item : allItems) {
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
         * A return matches when CommonUtils.containsText finds the query in the distributor name,
         * the customer name for customer returns, the return reason or the status; the product
         * name and quantity are not searched. The first hit returns true.
         */
        private boolean matches(ReturnDTO item, String constraint) {
            if (item == null) return false;

            // distributor name
            DistributorDTO distributorDTO = item.getDistributor();
            if (distributorDTO != null) {
                if (CommonUtils.containsText(distributorDTO.getName(), constraint)) {
                    return true;
                }
            }
            // customer
            if (item instanceof CustomerReturnDTO) {
                CustomerReturnDTO tmp = (CustomerReturnDTO) item;
                CustomerDTO customerDTO = tmp.getCustomer();
                if (customerDTO != null) {
                    if (CommonUtils.containsText(customerDTO.getCustomerName(), constraint)) {
                        return true;
                    }
                }
            }
            // reason
            if (CommonUtils.containsText(item.getReturnReason(), constraint)) {
                return true;
            }
            // status
            String status = item.getStatus();
            if (CommonUtils.containsText(status, constraint)) {
                return true;
            }
            return false;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Publish the new filtered data
            items = (List<? extends ReturnDTO>) results.values;
            if (items == null) {
                items = new ArrayList<>();
            }
            notifyDataSetChanged();
        }
    }
}
