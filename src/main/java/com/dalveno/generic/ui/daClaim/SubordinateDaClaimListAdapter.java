/*
 * Displays subordinates' claims in a RecyclerView and narrows them with a text filter. Two lists
 * are kept: items is the full set given to setItems and the filter's source, while filteredItems
 * is what positions and counts refer to. Every change to the displayed list goes through
 * setFilteredItems, which redraws all rows. Each row loads the user's avatar with Glide and sends
 * approve or reject clicks to the ApprovalListener as true or false. A plain tap on a row
 * navigates to the claim detail destination with the claim id.
 */
package com.dalveno.generic.ui.daClaim;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AmountFormatter;
import app.util.CommonUtils;
import app.util.DateUtils;

import com.dalveno.generic.dto.daClaim.SubordinateDaClaimListDto;
import com.dalveno.seliconPlus.everest.R;
import com.bumptech.glide.Glide;

import app.databinding.SubordinateDaClaimItemBinding;

import java.util.ArrayList;
import java.util.List;

public class SubordinateDaClaimListAdapter
    extends RecyclerView.Adapter<SubordinateDaClaimListAdapter.ViewHolder>
    implements Filterable {

  private Context context;
  /**
   * The filter only ever reads this list, so a new search never narrows an already narrowed
   * result.
   */
  private List<SubordinateDaClaimListDto> items = new ArrayList<>();
  /**
   * The rows shown; this can be the very same list object as items when no search text is set.
   */
  private List<SubordinateDaClaimListDto> filteredItems = new ArrayList<>();
  private SubordinateFilter filter;
  /**
   * May be null; the approve and reject buttons then do nothing.
   */
  private final ApprovalListener approvalListener;

  public static class ViewHolder extends RecyclerView.ViewHolder {

    SubordinateDaClaimItemBinding binding;

    public ViewHolder(SubordinateDaClaimItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  public SubordinateDaClaimListAdapter(Context context, ApprovalListener approvalListener) {
    this.context = context;
    this.approvalListener = approvalListener;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    SubordinateDaClaimItemBinding binding =
        SubordinateDaClaimItemBinding.inflate(
            LayoutInflater.from(parent.getContext()), parent, false);
    return new ViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {

    SubordinateDaClaimListDto claim = filteredItems.get(position);
    holder.binding.setSubordinate(claim);
    // Applies the bound values now rather than on the next frame, so a reused row does not briefly
    // show the previous claim.
    holder.binding.executePendingBindings();
    // The same icon stands in while the image loads and when loading fails.
    Glide.with(context)
        .load(claim.getUserImageUrl())
        .placeholder(R.drawable.baseline_account_circle_24)
        .error(R.drawable.baseline_account_circle_24)
        .circleCrop()
        .into(holder.binding.avatarView);

    // Listeners are set on every bind because holders are reused for other positions; each lambda
    // captures the claim for this position.
    holder.binding.buttonFirst.setOnClickListener(v -> onApproveClicked(claim, v));
    holder.binding.buttonSecond.setOnClickListener(v -> onRejectClicked(claim, v));
    holder.itemView.setOnClickListener(v -> onItemClicked(claim, v));
  }

  @Override
  public int getItemCount() {
    return filteredItems.size();
  }

  public void setItems(List<SubordinateDaClaimListDto> items) {
    // The caller's list is kept as given, with null becoming empty. The display is reset to that
    // full list, so any earlier search text no longer applies until the filter runs again.
    this.items = items;
    if (items == null) this.items = new ArrayList<>();
    setFilteredItems(items);
  }

  public interface ApprovalListener {
    void onApprovalClicked(SubordinateDaClaimListDto dto, boolean approve);
  }

  private void onApproveClicked(SubordinateDaClaimListDto claim, View view) {
    if (approvalListener != null) {
      approvalListener.onApprovalClicked(claim, true);
    }
  }

  private void onRejectClicked(SubordinateDaClaimListDto claim, View view) {
    if (approvalListener != null) {
      approvalListener.onApprovalClicked(claim, false);
    }
  }

  private void onItemClicked(SubordinateDaClaimListDto dto, View v) {
    // Finding the nav host view needs an Activity, so a tap does nothing for a non-Activity
    // context, and also for a claim without an id.
    if (context instanceof Activity) {
      if (dto.getTaDaClaimId() != null) {
        Bundle b = new Bundle();
        b.putLong("ID", dto.getTaDaClaimId());
        NavController navController =
            Navigation.findNavController(
                ((Activity) context)
                    .findViewById(com.dalveno.seliconPlus.everest.R.id.my_nav_host_fragment));
        navController.navigate(
            com.dalveno.seliconPlus.everest.R.id.dest_daily_claim_details, b);
      }
    }
  }

  public class SubordinateFilter extends Filter {

    /**
     * Tries user name, user code, the claim date and the amount, in that order, and stops at the
     * first hit; a null claim never matches.
     */
    private boolean matches(SubordinateDaClaimListDto dto, String constraint) {

      if (dto == null) return false;

      if (dto.getUserName() != null && CommonUtils.contains(dto.getUserName(), constraint))
        return true;

      if (dto.getUserCode() != null && CommonUtils.contains(dto.getUserCode(), constraint))
        return true;

      // The date is reparsed and reformatted, and the amount formatted, so a search has to use
      // those formatted forms rather than the raw field values.
      String date =
          DateUtils.formatDateTime12(DateUtils.parseIsoDateTimeAlt(dto.getClaimDate()));

      if (CommonUtils.contains(date, constraint)) return true;

      String amount = AmountFormatter.format(dto.getTotalAmount());

      if (CommonUtils.contains(amount, constraint)) return true;

      return false;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {

      FilterResults results = new FilterResults();

      List<SubordinateDaClaimListDto> filtered = new ArrayList<>();

      // A null or empty query returns items itself, so clearing the search shows every claim
      // again.
      if (constraint != null && constraint.length() != 0) {

        String text = constraint.toString();

        for (SubordinateDaClaimListDto dto : items) {
          if (matches(dto, text)) filtered.add(dto);
        }

        results.values = filtered;
        results.count = filtered.size();

      } else {

        results.values = items;
        results.count = items.size();
      }

      return results;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void publishResults(CharSequence constraint, FilterResults results) {
      setFilteredItems((List<SubordinateDaClaimListDto>) results.values);
    }
  }

  @Override
  public Filter getFilter() {
    // One filter instance is created lazily and reused for all searches.
    if (filter == null) filter = new SubordinateFilter();
    return filter;
  }

  private void setFilteredItems(List<SubordinateDaClaimListDto> filteredItems) {
    this.filteredItems = filteredItems;
    if (filteredItems == null) this.filteredItems = new ArrayList<>();
    // Redraws every row because the old and new lists are not compared.
    notifyDataSetChanged();
  }
}
