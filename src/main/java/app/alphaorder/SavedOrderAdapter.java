/*
 * Lists saved orders in a RecyclerView and lets a text query narrow them. setOrders stores the
 * full list and shows it. The Filter searches that full list and replaces the shown list with the
 * matches, so a new query never narrows an already narrowed list. Each row binds one order through
 * data binding, gets extra bottom spacing when it is last, and on tap navigates to the order
 * screen with the order in its arguments.
 */
package app.alphaorder;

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

import app.databinding.SingleLayoutBinding7;
import app.model.AlphaOrder;
import app.util.AmountFormatter;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.UiHelper;

import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

public class SavedOrderAdapter extends RecyclerView.Adapter<SavedOrderAdapter.OrderViewHolder> implements Filterable {
    /**
     * Rows currently shown; setItems replaces the whole list.
     */
    private List<AlphaOrder> items = new ArrayList<>();
    /**
     * Full list that every query runs against.
     */
    private List<AlphaOrder> originalItems = new ArrayList<>();
    private Context context;
    private SavedOrderFilter filter;

    public SavedOrderAdapter(Context context) {
        this.context = context;
    }

    private void openOrderDetail(AlphaOrder alphaOrder, View v) {
        // Navigation needs an Activity to find the nav host view; with any other Context, the tap
        // does nothing.
        if (context instanceof Activity) {
            Bundle b = new Bundle();
            b.putInt("TYPE", 3);
            b.putSerializable("ORDER", alphaOrder);
            Navigation.findNavController(((Activity) context).findViewById(R.id.my_nav_host_fragment)).
                    navigate(R.id.dest_alpha_order_add, b);
        }
    }

    private void updateBottomMargin(int position, @NonNull OrderViewHolder holder) {
        // Other rows are reset to 0 because a recycled view keeps the margin it had when it was
        // the last row.
        boolean isLast = (items.size() - 1) == position;
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.binding.rootLayout.getLayoutParams();
        if (isLast) {
            layoutParams.bottomMargin =
                    context.getResources().getDimensionPixelSize(R.dimen.margin_bottom_above_floating_add_button);
        } else {
            layoutParams.bottomMargin = 0;
        }
        holder.binding.rootLayout.setLayoutParams(layoutParams);
    }

    private void setItems(List<AlphaOrder> items) {
        this.items = items;
        // Null becomes an empty list, so getItemCount and binding never see null.
        if (items == null) this.items = new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder holder, int position) {
        // Apply bottom margin if it is last item in the list
        updateBottomMargin(position, holder);

        final AlphaOrder item = items.get(position);
        holder.binding.setModel(item);
        holder.binding.executePendingBindings();
        // Set event
        holder.itemView.setOnClickListener(v -> openOrderDetail(item, v));
    }

    @Override
    public Filter getFilter() {
        // Created lazily and then reused, so every query goes through one Filter instance.
        if (filter == null) {
            filter = new SavedOrderFilter();
        }
        return filter;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SingleLayoutBinding7 binding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.alpha_saved_order_list_item,
                        parent,
                        false
                );
        return new OrderViewHolder(binding);
    }

    public void setOrders(List<AlphaOrder> orders) {
        // For a non-null argument, both fields point at the same list until a query produces a new
        // one.
        this.originalItems = orders;
        if (orders == null) this.originalItems = new ArrayList<>();
        setItems(orders);
    }

    public class SavedOrderFilter extends Filter {
        /**
         * An order matches when the constraint appears in its chemist code, its created-at text in
         * 12-hour format, or its formatted total, checked in that order.
         */
        private boolean matches(AlphaOrder alphaOrder, String constraint) {
            if (alphaOrder == null) return false;
            if (CommonUtils.containsText(alphaOrder.getChemistCode(), constraint))
                return true;
            else if (CommonUtils.containsText(DateUtils.formatDateTime12(alphaOrder.getCreatedAt()), constraint))
                return true;
            else if (CommonUtils.containsText(AmountFormatter.format(alphaOrder.getTotal()), constraint))
                return true;
            else return false;
        }

        @Override
        protected FilterResults performFiltering(CharSequence filterConstraint) {
            FilterResults results = new FilterResults();
            if (filterConstraint == null || filterConstraint.length() == 0) {
                results.values = originalItems;
                results.count = originalItems.size();
            } else {
                List<AlphaOrder> filteredList = new ArrayList<>();
                String constraint = filterConstraint.toString();
                for (AlphaOrder item : originalItems) {
                    if (matches(item, constraint)) {
                        filteredList.add(item);
                    }
                }
                results.values = filteredList;
                results.count = filteredList.size();
            }
            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Filter calls this on the main thread with the list built in performFiltering.
            setItems((List<AlphaOrder>) results.values);
        }
    }

    public static class OrderViewHolder extends RecyclerView.ViewHolder {
        SingleLayoutBinding7 binding;

        public OrderViewHolder(SingleLayoutBinding7 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
