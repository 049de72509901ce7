/*
 * RecyclerView adapter that lists MPO-wise payment collections and supports search through
 * Filterable. setAllItems replaces the master list and shows all of it; CollectionFilter builds a
 * subset from that master list and publishes it as the displayed list. Each row shows its approval
 * state as a coloured badge and opens the details screen with the collection's ID when tapped.
 */
package app.mpo.payment;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MpoPaymentCollectionBinding;
import app.util.AmountFormatter;
import app.util.CommonUtils;
import app.util.DateUtils;

import com.dalveno.generic.dto.mpoWisePayment.MpoWisePaymentCollectionListDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

public class CollectionListAdapter
    extends RecyclerView.Adapter<CollectionListAdapter.ItemViewHolder> implements Filterable {

  private Context context;
  private CollectionFilter filter;
  /**
   * Master list that searches run against; never null after setAllItems.
   */
  private List<MpoWisePaymentCollectionListDTO> allItems = new ArrayList<>();
  /**
   * Rows actually shown: either the master list itself or a filtered copy.
   */
  private List<MpoWisePaymentCollectionListDTO> displayItems = new ArrayList<>();

  public CollectionListAdapter(Context context) {
    this.context = context;
  }

  // UI sections
  private void openDetails(MpoWisePaymentCollectionListDTO collection, View view) {
    if (context instanceof Activity) {
      Bundle bundle = new Bundle();
      bundle.putLong("ID", collection.getId());
      NavController navController =
          Navigation.findNavController(((Activity) context).findViewById(R.id.my_nav_host_fragment));
      navController.navigate(R.id.dest_mpo_wise_payment_collection_details, bundle);
    }
  }

  // Helper sections
  private void bindStatus(ItemViewHolder holder, Boolean approveFilterDTO) {
    int textColor;
    int backgroundColor;
    int resourceId;

    if (approveFilterDTO == null) {
      textColor = R.color.colorTextPending;
      backgroundColor = R.color.colorPendingBackGround;
      resourceId = R.string.common_pending;
    } else if (approveFilterDTO) {
      textColor = R.color.colorApproved;
      backgroundColor = R.color.colorApprovedBackGround;
      resourceId = R.string.common_approved;
    } else {
      textColor = R.color.colorTextRejected;
      backgroundColor = R.color.colorRejectedBackGround;
      resourceId = R.string.common_rejected;
    }

    holder.binding.setCollectionCode(context.getString(resourceId));
    holder.binding.detailText7.setBackgroundTintList(
        ColorStateList.valueOf(ContextCompat.getColor(context, backgroundColor)));
    holder.binding.detailText7.setTextColor(
        ColorStateList.valueOf(ContextCompat.getColor(context, textColor)));
  }

  // Data sections
  public void setAllItems(List<MpoWisePaymentCollectionListDTO> allItems) {
    this.allItems = allItems;
    if (this.allItems == null) {
      this.allItems = new ArrayList<>();
    }
    setDisplayItems(allItems);
  }

  private void setDisplayItems(List<MpoWisePaymentCollectionListDTO> displayItems) {
    this.displayItems = displayItems;
    if (this.displayItems == null) {
      this.displayItems = new ArrayList<>();
    }
    // The whole list is redrawn, since old and new lists are not compared.
    notifyDataSetChanged();
  }

  // Default sections
  @Override
  public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    MpoPaymentCollectionBinding binding =
        DataBindingUtil.inflate(
            layoutInflater, R.layout.mpo_wise_payment_collection_list_item, parent, false);
    return new ItemViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(ItemViewHolder holder, int position) {
    MpoWisePaymentCollectionListDTO collection = displayItems.get(position);
    holder.binding.executePendingBindings();
    holder.binding.setCollection(collection);

    bindStatus(holder, collection.getIsApproved());

    // The listener captures this bind's item, so a recycled row always opens the item it currently
    // shows.
    holder.itemView.setOnClickListener(view -> openDetails(collection, view));
  }

  @Override
  public int getItemCount() {
    return displayItems.size();
  }

  @Override
  public Filter getFilter() {
    // One filter instance is created lazily and reused for every search.
    if (filter == null) {
      filter = new CollectionFilter();
    }
    return filter;
  }

  // View holder
  public static class ItemViewHolder extends RecyclerView.ViewHolder {
    MpoPaymentCollectionBinding binding;

    public ItemViewHolder(MpoPaymentCollectionBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  // Filter
  public class CollectionFilter extends Filter {

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
      FilterResults filterResults = new FilterResults();
      // An empty or null constraint returns the master list itself, not a copy.
      if (constraint == null || constraint.length() == 0) {
        filterResults.values = allItems;
        filterResults.count = allItems.size();
      } else {
        List<MpoWisePaymentCollectionListDTO> filteredList = new ArrayList<>();
        // The constraint is used as typed; whether matching ignores case rests with
        // CommonUtils.contains.
        String lowerCaseConstraint = constraint.toString();
        // Filter runs this step off the main thread, reading allItems while it iterates.
        for (MpoWisePaymentCollectionListDTO item : allItems) {
          if (matches(item, lowerCaseConstraint)) {
            filteredList.add(item);
          }
        }
        filterResults.values = filteredList;
        filterResults.count = filteredList.size();
      }
      return filterResults;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
      // Runs on the main thread, so updating displayItems and notifying the adapter here is
      // allowed.
      setDisplayItems((List<MpoWisePaymentCollectionListDTO>) results.values);
    }

    /**
     * Checks user name, user code, creation time formatted as 12-hour text, then formatted amount;
     * the first hit returns true. For example, a row whose user code contains the typed text
     * matches before its date is even formatted; a null item never matches.
     */
    private boolean matches(MpoWisePaymentCollectionListDTO item, String constraint) {
      if (item == null) {
        return false;
      }
      if (item.getUser() != null) {
        if (CommonUtils.contains(item.getUser().getName(), constraint)) {
          return true;
        }
        if (CommonUtils.contains(item.getUser().getCode(), constraint)) {
          return true;
        }
      }
      String dateString =
          DateUtils.formatDateTime12(DateUtils.parseIsoDateTimeAlt(item.getCreatedAt()));
      if (CommonUtils.contains(dateString, constraint)) {
        return true;
      }
      if (CommonUtils.contains(AmountFormatter.format(item.getAmount()), constraint)) {
        return true;
      }
      return false;
    }
  }
}
