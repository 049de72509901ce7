/*
 * RecyclerView adapter that lists saved orders, held as DeviceSession records, with a text search.
 * setAllOrders keeps the full list in allOrders and shows it. OrderSearchFilter matches the search
 * text against allOrders and publishes the result into the displayed orders list. Tapping a row
 * opens the order management destination with that order in the arguments.
 */
package app.order;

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

import app.databinding.SingleListBinding;
import app.model.DeviceSession;
import app.util.AmountFormatter;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.UiHelper;

import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

public class SavedOrderListAdapter extends RecyclerView.Adapter<SavedOrderListAdapter.OrderViewHolder> implements Filterable {

    private Context context;
    /**
     * Rows currently shown; never null, because showOrders swaps null for an empty list.
     */
    private List<DeviceSession> orders;
    /**
     * Full list that the search runs over; an empty search shows this same list object.
     */
    private List<DeviceSession> allOrders;
    private OrderSearchFilter filter;

    public SavedOrderListAdapter(Context context) {
        orders = new ArrayList<>();
        allOrders = new ArrayList<>();
        this.context = context;
    }

    public static class OrderViewHolder extends RecyclerView.ViewHolder {

        SingleListBinding binding;

        public OrderViewHolder(SingleListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Needs an Activity context to find the navigation host, so with any other context a tap does
     * nothing. The order is passed as a Serializable, with TYPE set to 3.
     */
    private void openOrderDetails(DeviceSession order, View view) {
        if (!(context instanceof Activity)) return;
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE",3);
        bundle.putSerializable("ORDER", order);
        Navigation.findNavController(((Activity) context).findViewById(R.id.my_nav_host_fragment))
                .navigate(R.id.dest_dms_order_manage, bundle);
    }

    /**
     * Only the last position gets the extra bottom margin. Every other row is set back to zero
     * because rows are recycled and may still carry the margin from an earlier last position.
     */
    private void updateBottomMargin(int position, OrderViewHolder holder) {
        boolean lastItem = orders.size() - 1 == position;
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.binding.container.getLayoutParams();
        // the last item leaves room for the floating add button
        if (lastItem) {
            layoutParams.bottomMargin = context.getResources().getDimensionPixelSize(R.dimen.margin_bottom_above_floating_add_button);
        } else {
            layoutParams.bottomMargin = 0;
        }
        holder.binding.container.setLayoutParams(layoutParams);
    }

    private void showOrders(List<DeviceSession> orders) {
        this.orders = orders;
        if (orders == null)
            this.orders = new ArrayList<>();
        // Rebinds every row, which also moves the last-row margin when the list length changes.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(OrderViewHolder holder, int position) {
        //set margin
        updateBottomMargin(position, holder);
        //get data
        DeviceSession order = orders.get(position);
        //set data
        holder.binding.setSale(order);
        // Applies the new order to the views now instead of on the next frame, so a recycled row
        // does not briefly show old data.
        holder.binding.executePendingBindings();
        // Set again on every bind so the click opens this position's order, not the one the
        // recycled row held before.
        holder.itemView.setOnClickListener(view -> openOrderDetails(order, view));
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new OrderSearchFilter();
        }
        return filter;
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SingleListBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext())
                , R.layout.dms_saved_order_list_item
                , parent
                , false
        );
        return new OrderViewHolder(binding);
    }

    /**
     * A null list is stored and shown as empty, so the search and the item count never see null.
     */
    public void setAllOrders(List<DeviceSession> orders) {
        this.allOrders = orders;
        if (orders == null)
            this.allOrders = new ArrayList<>();
        showOrders(orders);
    }

    public class OrderSearchFilter extends Filter {

        private boolean matchesOrder(DeviceSession order, String text) {
            if (order == null) return false;
            if (CommonUtils.containsIgnoreCase(order.getPlatform(), text)) return true;
            if (CommonUtils.containsIgnoreCase(DateUtils.formatDateTime12(order.getStartedAt()), text))
                return true;
            if (CommonUtils.containsIgnoreCase(AmountFormatter.format(order.getBatteryLevel()), text))
                return true;
            return false;
        }

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            FilterResults results = new FilterResults();
            int count = 0;
            if (charSequence != null && charSequence.length() != 0) {
                List<DeviceSession> orders = new ArrayList<>();
                String text = charSequence.toString();
                for (DeviceSession order : allOrders) {
                    if (matchesOrder(order, text))
                        orders.add(order);
                }
                results.values = orders;
                count = orders.size();
            } else {
                results.values = allOrders;
                count = allOrders.size();
            }
            results.count = count;
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the main thread; the unchecked cast holds because performFiltering always
            // stores a List of DeviceSession.
            showOrders((List<DeviceSession>) results.values);
        }
    }
}
