/*
 * Shows chemist gross payment records in a RecyclerView, each row inflated through data binding
 * with approve and reject buttons and a tap target. setItems keeps the full list in allItems and
 * the shown list in items. The inner filter searches allItems off the main thread and hands its
 * result back through setVisibleItems, which replaces items and redraws every row. Approve and
 * reject taps go through notifyAction to an optional listener, while a row tap navigates to the
 * payment details screen with the record id.
 */
package com.dalveno.generic.ui.chemistGrossPayment;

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

import app.databinding.ChemistGrossPaymentBinding3;
import app.util.AmountFormatter;
import app.util.CommonUtils;
import app.util.DateUtils;

import com.dalveno.generic.dto.chemistGrossPayment.ChemistGrossPaymentListDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

public class ChemistGrossPaymentAdapter
    extends RecyclerView.Adapter<ChemistGrossPaymentAdapter.ChemistGrossPaymentViewHolder>
    implements Filterable {

  /**
   * Rows currently shown. Every setItems call and every filter result replaces this list, and it
   * is never null.
   */
  private List<ChemistGrossPaymentListDTO> items = new ArrayList<>();
  /**
   * Full unfiltered list that filtering searches. An empty query publishes this same list object
   * as the shown list.
   */
  private List<ChemistGrossPaymentListDTO> allItems = new ArrayList<>();
  private Context context;
  private boolean checkable;
  private ChemistGrossPaymentFilter filter;
  private ChemistGrossPaymentActionListener actionListener;

  public ChemistGrossPaymentAdapter(Context context) {
    this.context = context;
  }

  private void onApproveClick(ChemistGrossPaymentListDTO item, View view) {
    notifyAction(item, true);
  }

  private void onRejectClick(ChemistGrossPaymentListDTO item, View view) {
    notifyAction(item, false);
  }

  /**
   * Navigation needs an Activity to find the nav host view, so with any other context the tap does
   * nothing. The details destination receives the record id under the key "ID".
   */
  private void onItemClick(ChemistGrossPaymentListDTO item, View view) {
    if (context instanceof Activity) {
      Bundle args = new Bundle();
      args.putLong("ID", item.getId());
      Navigation.findNavController(((Activity) context).findViewById(R.id.my_nav_host_fragment))
          .navigate(R.id.dest_chemist_gross_payment_details, args);
    }
  }

  /**
   * A null list becomes an empty one so getItemCount cannot fail. notifyDataSetChanged rebinds all
   * rows because no per-item change is worked out.
   */
  private void setVisibleItems(List<ChemistGrossPaymentListDTO> list) {
    items = list;
    if (items == null) {
      items = new ArrayList<>();
    }
    notifyDataSetChanged();
  }

  @Override
  public Filter getFilter() {
    if (filter == null) {
      filter = new ChemistGrossPaymentFilter();
    }
    return filter;
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  /**
   * With no listener set, approve and reject taps are dropped silently. isApprove is true for the
   * primary button and false for the secondary one.
   */
  public void notifyAction(ChemistGrossPaymentListDTO item, boolean isApprove) {
    if (actionListener != null) {
      actionListener.onAction(item, isApprove);
    }
  }

  public void setCheckable(boolean checkable) {
    this.checkable = checkable;
  }

  @Override
  public void onBindViewHolder(ChemistGrossPaymentViewHolder holder, int position) {
    final ChemistGrossPaymentListDTO item = items.get(position);
    holder.binding.executePendingBindings();
    holder.binding.setItem(item);
    holder.binding.setSelected(checkable);
    // Listeners are set again on each bind so that a recycled holder acts on the item now at its
    // position, not the one it showed before.
    holder.binding.headerView.primaryButton.setOnClickListener(
        view -> this.onApproveClick(item, view));
    holder.binding.headerView.secondaryButton.setOnClickListener(view -> this.onRejectClick(item, view));
    holder.itemView.setOnClickListener(view -> this.onItemClick(item, view));
  }

  @NonNull
  @Override
  public ChemistGrossPaymentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    ChemistGrossPaymentBinding3 binding =
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()),
            R.layout.chemist_gross_payment_list_item,
            parent,
            false);
    return new ChemistGrossPaymentViewHolder(binding);
  }

  public void setActionListener(ChemistGrossPaymentActionListener actionListener) {
    this.actionListener = actionListener;
  }

  /**
   * Both lists are null-checked separately. A null list makes both empty; a non-null one makes
   * both refer to the caller's list until a filter publishes a new list.
   */
  public void setItems(List<ChemistGrossPaymentListDTO> list) {
    this.allItems = list;
    if (this.allItems == null) {
      this.allItems = new ArrayList<>();
    }
    setVisibleItems(list);
  }

  public static class ChemistGrossPaymentViewHolder extends RecyclerView.ViewHolder {

    ChemistGrossPaymentBinding3 binding;

    public ChemistGrossPaymentViewHolder(ChemistGrossPaymentBinding3 binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  public class ChemistGrossPaymentFilter extends Filter {

    @Override
    protected FilterResults performFiltering(CharSequence query) {
      FilterResults results = new FilterResults();
      List<ChemistGrossPaymentListDTO> filteredList = new ArrayList<>();
      if (query == null || query.length() == 0) {
        results.values = allItems;
        results.count = allItems.size();
      } else {
        String filterPattern = query.toString();
        for (ChemistGrossPaymentListDTO item : allItems) {
          if (matches(item, filterPattern)) {
            filteredList.add(item);
          }
        }
        results.values = filteredList;
        results.count = filteredList.size();
      }
      return results;
    }

    /**
     * Checks chemist name, user name, user code, creation time and amount in that order and
     * returns at the first hit. The creation time is parsed from its stored text and reformatted
     * by formatDateTime12 before comparing, so the query must match that formatted form, not the
     * raw value.
     */
    private boolean matches(ChemistGrossPaymentListDTO item, String filterPattern) {
      if (item == null) return false;
      if (item.getChemist() != null && CommonUtils.contains(item.getChemist().getName(), filterPattern))
        return true;
      if (item.getUser() != null) {
        if (CommonUtils.contains(item.getUser().getName(), filterPattern)) return true;
        if (CommonUtils.contains(item.getUser().getCode(), filterPattern)) return true;
      }
      if (CommonUtils.contains(
          DateUtils.formatDateTime12(DateUtils.parseIsoDateTimeAlt(item.getCreatedAt())),
          filterPattern)) return true;
      if (CommonUtils.contains(AmountFormatter.format(item.getAmount()), filterPattern)) return true;
      return false;
    }

    @Override
    protected void publishResults(CharSequence query, FilterResults result) {
      // Runs on the main thread after filtering and swaps in the result list.
      setVisibleItems((List<ChemistGrossPaymentListDTO>) result.values);
    }
  }

  public interface ChemistGrossPaymentActionListener {

    void onAction(ChemistGrossPaymentListDTO item, boolean isApprove);
  }
}
