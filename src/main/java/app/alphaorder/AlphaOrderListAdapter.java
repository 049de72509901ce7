/*
 * Shows orders in a RecyclerView, each row bound to its item with a status label and a user
 * name-and-code hint, and a tap navigates to the details destination with the order id.
 * updateSourceItems stores the full list in filteredItems, which despite its name is the
 * unfiltered source the filter searches, and shows the same list through setItems. The filter
 * publishes its matches through setItems, which replaces items, the list actually displayed and
 * counted. The last displayed row gets an extra bottom margin.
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
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AmountFormatter;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.alphaOrder.AlphaOrderListDto;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.databinding.AlphaOrderBinding;

import app.enums.OrderApprovalStatus;

public class AlphaOrderListAdapter
  extends RecyclerView.Adapter<AlphaOrderListAdapter.AlphaOrderViewHolder>
  implements Filterable {

  private List<AlphaOrderListDto> items = new ArrayList<>();
  private List<AlphaOrderListDto> filteredItems = new ArrayList<>();
  private Context context;
  private AlphaOrderFilter filter;

  public AlphaOrderListAdapter(Context context) {
    this.context = context;
  }

  /**
   * A status name that findByName does not resolve becomes empty text, which is still placed into
   * the status resource string.
   */
  private String getStatusText(final Context context, AlphaOrderListDto item) {
    OrderApprovalStatus status = OrderApprovalStatus.findByName(item.getStatus());
    String statusText = status == null ? "" : status.getDisplayName();
    return UiHelper.formatResourceWithText(context, R.string.common_order_status_tv, statusText);
  }

  /**
   * A null user, or a null name or code, is passed through UiHelper.textOrDummy, so the result is
   * always a formatted string. Locale.US fixes the format locale whatever the device locale.
   */
  public static String formatUser(final Context context, AlphaOrderListDto.UserDto user) {
    String name = null;
    String code = null;
    if (user != null) {
      name = user.getName();
      code = user.getCode();
    }

    String value = String.format(
      Locale.US,
      context.getString(R.string.name_and_code_tv),
      UiHelper.textOrDummy(context, name),
      UiHelper.textOrDummy(context, code)
    );
    return value;
  }

  /**
   * Finding the nav host needs an Activity, so with any other context the tap does nothing. The
   * order id goes under the "ID" key.
   */
  private void openDetails(AlphaOrderListDto item, View view) {
    if (!(context instanceof Activity)) {
      return;
    }
    Bundle bundle = new Bundle();
    bundle.putLong("ID", item.getId());
    NavController navController = Navigation.findNavController(
      ((Activity) context).findViewById(R.id.my_nav_host_fragment)
    );
    navController.navigate(R.id.dest_alpha_order_details, bundle);
  }

  /**
   * The position is compared with the displayed list, so after filtering the last match gets the
   * margin. Rows are recycled, so the else branch must reset the margin to 0, or a holder that
   * once showed the last row would keep the gap.
   */
  private void updateItemMargin(int position, AlphaOrderViewHolder holder) {
    int totalItems = items.size();
    boolean isLastItem = totalItems - 1 == position;

    RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.binding.layout.getLayoutParams();
    if (isLastItem) {
      // keep the last row clear of the floating add button
      float marginBottom = context.getResources().getDimension(R.dimen.margin_bottom_above_floating_add_button);
      lp.bottomMargin = (int) marginBottom;
    } else {
      lp.bottomMargin = 0;
    }
    holder.binding.layout.setLayoutParams(lp);
  }

  /**
   * A null list becomes an empty one so getItemCount and onBindViewHolder never read null, and
   * every row is then redrawn.
   */
  private void setItems(List<AlphaOrderListDto> items) {
    this.items = items;
    if (this.items == null) {
      this.items = new ArrayList<>();
    }
    notifyDataSetChanged();
  }

  /**
   * Created on first use and reused, so its source is always this adapter's current filteredItems.
   */
  @Override
  public Filter getFilter() {
    if (filter == null) {
      filter = new AlphaOrderFilter();
    }
    return filter;
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public void onBindViewHolder(@NonNull AlphaOrderViewHolder holder, int position) {
    updateItemMargin(position, holder);
    AlphaOrderListDto item = items.get(position);

    holder.binding.setAlphaOrder(item);
    holder.binding.executePendingBindings();

    String parenthesis = formatUser(context, item.getUser());
    String status = getStatusText(context, item);

    holder.binding.setLabel(status);
    holder.binding.setHint(parenthesis);

    // The listener captures this bind's item, and rebinding the holder replaces it with the new
    // one.
    holder.itemView.setOnClickListener(v -> openDetails(item, v));
  }

  @NonNull
  @Override
  public AlphaOrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    AlphaOrderBinding binding = DataBindingUtil.inflate(
      layoutInflater,
      R.layout.alpha_order_list_item,
      parent,
      false
    );
    return new AlphaOrderViewHolder(binding);
  }

  /**
   * Both fields end up pointing at the same list until a filter publishes a new one. With null,
   * the source and the displayed list each become a separate empty list.
   */
  public void updateSourceItems(List<AlphaOrderListDto> items) {
    filteredItems = items;
    if (filteredItems == null) {
      filteredItems = new ArrayList<>();
    }
    setItems(items);
  }

  public class AlphaOrderFilter extends Filter {

    /**
     * Tries the chemist name, user name, user code, the creation time in 12-hour format and the
     * formatted net payable, in that order, and stops at the first one containing the query, with
     * the text rule in CommonUtils.containsText.
     */
    private boolean matchesQuery(AlphaOrderListDto item, String query) {
      if (item == null) {
        return false;
      }
      if (item.getChemist() != null && CommonUtils.containsText(item.getChemist().getName(), query)) {
        return true;
      }
      if (item.getUser() != null) {
        if (CommonUtils.containsText(item.getUser().getName(), query)) {
          return true;
        }
        if (CommonUtils.containsText(item.getUser().getCode(), query)) {
          return true;
        }
      }
      if (CommonUtils.containsText(DateUtils.formatDateTime12(DateUtils.parseIsoDateTimeAlt(item.getCreatedAt())), query)) {
        return true;
      }
      if (CommonUtils.containsText(AmountFormatter.format(item.getNetPayable()), query)) {
        return true;
      }
      return false;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
      FilterResults results = new FilterResults();
      if (constraint == null || constraint.length() == 0) {
        results.values = filteredItems;
        results.count = filteredItems.size();
      } else {
        List<AlphaOrderListDto> filtered = new ArrayList<>();
        String query = constraint.toString();
        for (AlphaOrderListDto item : filteredItems) {
          if (matchesQuery(item, query)) {
            filtered.add(item);
          }
        }
        results.values = filtered;
        results.count = filtered.size();
      }
      return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
      setItems((List<AlphaOrderListDto>) results.values);
    }
  }

  /**
   * Keeps the binding so onBindViewHolder can set the row's variables without looking up views.
   */
  public static class AlphaOrderViewHolder extends RecyclerView.ViewHolder {

    AlphaOrderBinding binding;

    public AlphaOrderViewHolder(@NonNull AlphaOrderBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
