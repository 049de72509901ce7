/*
 * Shows a list of orders in a RecyclerView and narrows it by search text. setAllOrders stores the
 * full list and displays it. The Filter scans that full list on each query and passes the matching
 * subset back through setOrders, which replaces the displayed list that drives item count and
 * binding. Binding also gives the last row a bottom margin. It sets a click handler that, when the
 * context is an Activity, navigates to the order details destination with the row's position and
 * order.
 */
package com.dalveno.generic.ui.order;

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

import app.util.AmountFormatter;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.UiHelper;

import app.databinding.OrderBinding;

import com.dalveno.generic.dto.OrderDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.OrderViewHolder> implements Filterable {

  private Context context;
  /**
   * Currently displayed orders, either the full list or the latest filter result; setOrders keeps
   * it non-null.
   */
  private List<OrderDTO> orders = new ArrayList<>();
  private OrderFilter orderFilter;
  /**
   * Full list that every filter query scans; setAllOrders replaces null with an empty list.
   */
  private List<OrderDTO> allOrders = new ArrayList<>();

  OrderListAdapter(Context context) {
    this.context = context;
  }

  private void onItemClick(int position, OrderDTO order, View view) {
    // Navigation needs an Activity to find the nav host view, so clicks from any other context do
    // nothing.
    if (context instanceof Activity) {
      // Navigate to details fragment
      Bundle bundle = new Bundle();
      // Index within the displayed, possibly filtered list, not within allOrders.
      bundle.putInt("POSITION_KEY", position);
      bundle.putSerializable("ORDER", order);
      Navigation.findNavController(
              ((Activity) context).findViewById(R.id.my_nav_host_fragment))
              .navigate(R.id.dest_order_details, bundle);
    }
  }

  // The last item gets a bottom margin so the floating add button does not cover it
  private void updateItemMargin(int position, OrderViewHolder holder) {
    boolean isLastItem = orders.size() - 1 == position;
    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)
            holder.binding.layout.getLayoutParams();
    if (isLastItem) {
      layoutParams.bottomMargin = context.getResources().getDimensionPixelSize(R.dimen.margin_bottom_above_floating_add_button);
    } else {
      // Holders are recycled, so a holder that once showed the last row must have its margin reset
      // here.
      layoutParams.bottomMargin = 0;
    }
    holder.binding.layout.setLayoutParams(layoutParams);
  }

  private void setOrders(List<OrderDTO> orders) {
    this.orders = orders;
    if (this.orders == null) this.orders = new ArrayList<>();
    notifyDataSetChanged();
  }

  @Override
  public void onBindViewHolder(OrderViewHolder holder, int position) {
    updateItemMargin(position, holder);
    OrderDTO order = orders.get(position);
    holder.binding.setOrder(order);
    holder.binding.executePendingBindings();
    // The lambda captures the position and order at bind time; notifyDataSetChanged rebinds and
    // replaces it.
    holder.itemView.setOnClickListener(view -> onItemClick(position, order, view));
  }

  @Override
  public Filter getFilter() {
    // Created on first request and reused afterwards.
    if (orderFilter == null) orderFilter = new OrderFilter();
    return orderFilter;
  }

  @Override
  public int getItemCount() {
    return this.orders.size();
  }

  @Override
  public OrderViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
    OrderBinding binding =
            DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.order_list_item,
                    viewGroup,
                    false);
    return new OrderViewHolder(binding);
  }

  public void setAllOrders(List<OrderDTO> allOrders) {
    this.allOrders = allOrders;
    if (this.allOrders == null) this.allOrders = new ArrayList<>();
    // The raw argument is passed on, but setOrders also substitutes an empty list for null; while
    // unfiltered, both fields refer to the same list object.
    this.setOrders(allOrders);
  }

  public static class OrderViewHolder extends RecyclerView.ViewHolder {

    OrderBinding binding;

    public OrderViewHolder(OrderBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  public class OrderFilter extends Filter {
    private boolean matchesFilter(OrderDTO order, String pattern) {
      // Fields are checked in turn and the first match returns true: chemist name, creator name,
      // creator code, creation time, total amount.
      if (order == null) {
        return false;
      }
      if (order.getChemist() != null &&
              CommonUtils.containsText(order.getChemist().getName(), pattern)) {
        return true;
      }
      if (order.getCreatedBy() != null) {
        if (CommonUtils.containsText(order.getCreatedBy().getName(), pattern)) {
          return true;
        }
        if (CommonUtils.containsText(order.getCreatedBy().getCode(), pattern)) {
          return true;
        }
      }
      // Matching is against createdAt parsed and reformatted by DateUtils, not against the raw
      // string.
      if (CommonUtils.containsText(
              DateUtils.formatDateTime12(
                      DateUtils.parseIsoDateTimeAlt(order.getCreatedAt())), pattern)) {
        return true;
      }
      if (CommonUtils.containsText(AmountFormatter.format(order.getTotalAmount()), pattern)) {
        return true;
      }
      return false;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
      FilterResults result = new FilterResults();
      // An empty or null query publishes the full list itself, so clearing the search restores
      // every order.
      if (constraint == null || constraint.length() == 0) {
        result.values = allOrders;
        result.count = allOrders.size();
      } else {
        List<OrderDTO> filteredList = new ArrayList<>();
        String pattern = constraint.toString();
        for (OrderDTO order : allOrders) {
          if (matchesFilter(order, pattern)) {
            filteredList.add(order);
          }
        }
        result.values = filteredList;
        result.count = filteredList.size();
      }
      return result;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
      // The unchecked cast holds because both branches of performFiltering store a List of
      // OrderDTO.
      setOrders((List<OrderDTO>) results.values);
    }
  }
}
