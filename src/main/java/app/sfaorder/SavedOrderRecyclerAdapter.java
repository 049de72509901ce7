/*
 * Lists saved report records in a RecyclerView through data binding, opens an order detail screen
 * on tap and supports text search. setAllOrders stores the full list and shows all of it;
 * OrderFilter rebuilds the shown list from allOrders and passes it to setOrders. The last row gets
 * extra bottom margin, using the dimension resource for space above the floating add button.
 */
package app.sfaorder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LayoutContainerBinding;
import app.model.ReportRecord;
import app.util.AmountFormatter;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.UiHelper;

import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

public class SavedOrderRecyclerAdapter extends RecyclerView.Adapter<SavedOrderRecyclerAdapter.OrderViewHolder> implements Filterable {

    private Context context;
    /**
     * Starts empty so getItemCount works before setAllOrders is called.
     */
    private List<ReportRecord> orders = new ArrayList<>();
    private List<ReportRecord> allOrders = new ArrayList<>();
    private OrderFilter filter;

    //Constructor
    public SavedOrderRecyclerAdapter(Context context) {
        this.context = context;
    }

    //Private methods
    private void openOrderDetail(ReportRecord order, View view) {
        // Navigation needs an Activity context holding the nav host; otherwise a tap does nothing.
        // The record goes in the bundle under ORDER, together with TYPE 3.
        if (context instanceof Activity) {
            Bundle b = new Bundle();
            b.putInt("TYPE", 3);
            b.putSerializable("ORDER", order);
            Navigation.findNavController(((Activity) context).findViewById(R.id.my_nav_host_fragment)).navigate(R.id.dest_order_manage, b);
        }
    }

    private void updateBottomMargin(int position, OrderViewHolder holder) {
        // With 5 orders, position 4 is last and gets the margin. Every other row is reset to 0
        // because holders are reused across positions.
        boolean isLastItem = orders.size() - 1 == position;
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.binding.listLayout.getLayoutParams();
        if (isLastItem) {
            layoutParams.bottomMargin = context.getResources().getDimensionPixelSize(R.dimen.margin_bottom_above_floating_add_button);
        } else {
            layoutParams.bottomMargin = 0;
        }
        holder.binding.listLayout.setLayoutParams(layoutParams);
    }

    /**
     * A null list becomes empty, and the whole list is redrawn.
     */
    private void setOrders(List<ReportRecord> orders) {
        this.orders = orders;
        if (this.orders == null) {
            this.orders = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    //Public methods
    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder holder, int position) {
        updateBottomMargin(position, holder);
        final ReportRecord order = orders.get(position);
        holder.binding.setCustomer(order);
        holder.binding.executePendingBindings();
        // The listener is set on each bind so it opens the record now at this position.
        holder.itemView.setOnClickListener(v -> openOrderDetail(order, v));
    }

    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutContainerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.saved_order_list_item, parent, false);
        return new OrderViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    /**
     * Both fields start with the same list; null is replaced for allOrders here and for the shown
     * list in setOrders.
     */
    public void setAllOrders(List<ReportRecord> orders) {
        this.allOrders = orders;
        if (this.allOrders == null) {
            this.allOrders = new ArrayList<>();
        }
        setOrders(orders);
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new OrderFilter();
        }
        return filter;
    }

    public static class OrderViewHolder extends RecyclerView.ViewHolder {
        LayoutContainerBinding binding;

        public OrderViewHolder(@NonNull LayoutContainerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class OrderFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            int count = 0;
            if (constraint != null && constraint.length() != 0) {
                List<ReportRecord> temp = new ArrayList<>();
                for (ReportRecord customer : allOrders) {
                    if (matches(customer, constraint.toString())) {
                        temp.add(customer);
                    }
                }
                filterResults.values = temp;
                count = temp.size();
            } else {
                filterResults.values = allOrders;
                count = allOrders.size();
            }
            filterResults.count = count;
            return filterResults;
        }

        /**
         * A record matches when the query occurs in its format, its fromDate formatted by
         * formatDateTime12 or its formatted max value.
         */
        private boolean matches(ReportRecord order, String query) {
            if (order == null) return false;
            if (CommonUtils.contains(order.getFormat(), query)) {
                return true;
            }
            if (CommonUtils.contains(DateUtils.formatDateTime12(order.getFromDate()), query)) {
                return true;
            }
            if (CommonUtils.contains(AmountFormatter.format(order.getMaxValue()), query)) {
                return true;
            }
            return false;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Null results are turned into an empty list by setOrders.
            setOrders((List<ReportRecord>) results.values);
        }
    }
}
