/*
 * Shows delivery records in a list and lets a text query narrow them. The adapter keeps two lists:
 * allChallanList, the full set given to the constructor, and displayedChallanList, the rows
 * currently shown; getCount, getItem and getView read only the displayed list. DeliveryFilter
 * scans the full list for records whose distributor name, customer name (for customer deliveries)
 * or address contains the query. publishResults then swaps the matches in as the displayed list
 * and redraws. Each row's TextViews are looked up once per recycled view through a ViewHolder, and
 * customer deliveries get an extra customer line that other deliveries hide.
 */
package app.delivery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.CustomerDTO;
import com.dalveno.generic.dto.CustomerDeliveryDTO;
import com.dalveno.generic.dto.DeliveryDTO;
import com.dalveno.generic.dto.DistributorDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

public class DeliveryAdapter extends ArrayAdapter<DeliveryDTO> implements Filterable {
    private Context context;
    private LayoutInflater inflater;
    private DeliveryFilter filter;
    /**
     * The unfiltered source for every filter run; after construction it is never replaced.
     */
    private List<? extends DeliveryDTO> allChallanList;
    /**
     * The rows on screen; it starts as the same list as allChallanList and is replaced by each
     * published filter result.
     */
    private List<? extends DeliveryDTO> displayedChallanList;

    public DeliveryAdapter(Context context, List<? extends DeliveryDTO> challanList) {
        // The layout is passed to ArrayAdapter but no list is, so the superclass's own item list
        // stays empty and every count and item lookup goes through the overrides below.
        super(context, R.layout.listitem_delivery);
        this.context = context;
        this.displayedChallanList = challanList;
        this.allChallanList = challanList;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A null input is replaced by one new empty list shared by both fields, so getCount and
        // filtering never see null.
        if (this.displayedChallanList == null) {
            this.displayedChallanList = new ArrayList<>();
            this.allChallanList = this.displayedChallanList;
        }
    }

    @Override
    public int getCount() {
        return this.displayedChallanList.size();
    }

    @Override
    public DeliveryDTO getItem(int position) {
        return displayedChallanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position in the displayed list, so after filtering the same record
        // can get a different id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView = convertView;
        ViewHolder viewHolder;
        // A new row view is inflated only when no recycled one is offered; its TextViews are found
        // once and kept in a ViewHolder stored as the view's tag, which the else branch reads
        // back.
        if (itemView == null) {
            itemView = inflater.inflate(R.layout.listitem_delivery, null);
            viewHolder = new DeliveryAdapter.ViewHolder();
            viewHolder.customerView = (TextView) itemView.findViewById(R.id.tv_customer);
            viewHolder.distributorView = (TextView) itemView.findViewById(R.id.tv_distributor);
            viewHolder.addressView = (TextView) itemView.findViewById(R.id.tv_address);
            viewHolder.createdAtView = (TextView) itemView.findViewById(R.id.tv_created_at);
            viewHolder.createdByView = (TextView) itemView.findViewById(R.id.tv_created_by);
            viewHolder.statusView = (TextView) itemView.findViewById(R.id.tv_status);
            itemView.setTag(viewHolder);
        } else {
            viewHolder = (DeliveryAdapter.ViewHolder) itemView.getTag();
        }
        DeliveryDTO challanDTO = getItem(position);
        if (challanDTO != null) {
            // A missing or empty name falls back to the dummy_string resource rather than an empty
            // label.
            String distributorName = context.getResources().getString(R.string.dummy_string);
            DistributorDTO distributorDTO = challanDTO.getDistributor();
            if (distributorDTO != null && CommonUtils.isNotEmpty(distributorDTO.getName()))
                distributorName = distributorDTO.getName();
            // Only customer deliveries show the customer line, and their distributor name is
            // wrapped in the payment_distributor_name format; other records blank and hide the
            // customer view so a recycled row does not keep an earlier customer.
            if (challanDTO instanceof CustomerDeliveryDTO) {
                CustomerDTO customerDTO = ((CustomerDeliveryDTO) challanDTO).getCustomer();
                String customerName = context.getResources().getString(R.string.dummy_string);
                if (customerDTO != null && CommonUtils.isNotEmpty(customerDTO.getCustomerName()))
                    customerName = customerDTO.getCustomerName();
                viewHolder.customerView.setVisibility(View.VISIBLE);
                viewHolder.customerView.setText(String.format("%s", customerName));
                distributorName = String.format(context.getResources().getString(R.string.payment_distributor_name), distributorName);
            } else {
                viewHolder.customerView.setText("");
                viewHolder.customerView.setVisibility(View.GONE);
            }
            viewHolder.distributorView.setText(String.format("%s", distributorName));
            String address = (CommonUtils.isNotEmpty(challanDTO.getAddress())) ? challanDTO.getAddress() : context.getResources().getString(R.string.dummy_string);
            viewHolder.addressView.setText(String.format(context.getResources().getString(R.string.common_address_tv), address));
            String createdAt = CommonUtils.isNotEmpty(challanDTO.getCreatedAt()) ? challanDTO.getCreatedAt() : context.getResources().getString(R.string.dummy_string);
            viewHolder.createdAtView.setText(String.format(context.getResources().getString(R.string.created_at_tv), createdAt));
            // getCreatedBy is checked for null before its name is read; any missing piece falls
            // back to the dummy text.
            String createdBy = (challanDTO.getCreatedBy() != null && CommonUtils.isNotEmpty(challanDTO.getCreatedBy().getName())) ? challanDTO.getCreatedBy().getName() : context.getResources().getString(R.string.dummy_string);
            viewHolder.createdByView.setText(String.format(context.getResources().getString(R.string.created_by_tv), createdBy));
            viewHolder.statusView.setText(UiHelper.formatResourceWithText(context, R.string.common_status_tv, challanDTO.getDeliveryStatus()));
        }
        return itemView;
    }

    class ViewHolder {
        TextView customerView;
        TextView distributorView;
        TextView addressView;
        TextView createdAtView;
        TextView createdByView;
        TextView statusView;
    }

    @Override
    public Filter getFilter() {
        // Created on first use and then reused, so every call returns the same filter instance.
        if (filter == null) this.filter = new DeliveryAdapter.DeliveryFilter();
        return filter;
    }

    public class DeliveryFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence queryText) {
            FilterResults results = new FilterResults();
            if (queryText == null || queryText.length() == 0) {
                results.values = DeliveryAdapter.this.allChallanList;
                results.count = DeliveryAdapter.this.allChallanList.size();
            } else {
                List<? extends DeliveryDTO> constrainedList = new ArrayList<>();
                for (DeliveryDTO challanDTO : DeliveryAdapter.this.allChallanList) {
                    if (matchesQuery(challanDTO, queryText.toString())) {
                        ((List<DeliveryDTO>) constrainedList).add(challanDTO);
                    }
                }
                results.values = constrainedList;
                results.count = constrainedList.size();
            }
            return results;
        }

        /**
         * Checks the distributor name, then the customer name for customer deliveries, then the
         * address, returning true at the first field CommonUtils.containsText accepts; a null
         * record never matches.
         */
        private boolean matchesQuery(DeliveryDTO challanDTO, String query) {
            if (challanDTO == null) return false;
            DistributorDTO distributorDTO = challanDTO.getDistributor();
            if (distributorDTO != null && CommonUtils.containsText(distributorDTO.getName(), query))
                return true;
            if (challanDTO instanceof CustomerDeliveryDTO) {
                CustomerDTO customerDTO = ((CustomerDeliveryDTO) challanDTO).getCustomer();
                if (customerDTO != null && CommonUtils.containsText(customerDTO.getCustomerName(), query))
                    return true;
            }
            return CommonUtils.containsText(challanDTO.getAddress(), query);
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Called on the main thread with the result from performFiltering. A null value is
            // replaced by an empty list so getCount stays safe, and notifyDataSetChanged makes the
            // list redraw from the new displayed list.
            DeliveryAdapter.this.displayedChallanList = (List<? extends DeliveryDTO>) results.values;
            if (DeliveryAdapter.this.displayedChallanList == null)
                DeliveryAdapter.this.displayedChallanList = new ArrayList<>();
            // update data in our adapter
            DeliveryAdapter.this.notifyDataSetChanged();
        }
    }
}
