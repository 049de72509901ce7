/*
 * Shows markets in a RecyclerView and narrows them by typed text. setAllMarkets stores the full
 * list and also shows it. MarketFilter searches that full list in performFiltering, which
 * android.widget.Filter runs off the main thread, and publishResults swaps in the displayed list
 * that getItemCount and onBindViewHolder read by position. Each row binds one market through data
 * binding and gets an extra bottom margin when it is the last row.
 */
package market;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemSummaryBinding2;
import app.model.ShipmentRecord;
import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

/** Adapter for the market list */
public class MarketListAdapter
    extends RecyclerView.Adapter<MarketListAdapter.MarketViewHolder>
    implements Filterable {

  /**
   * Rows now shown; the setters turn null into an empty list, so getItemCount never sees null.
   */
  private List<ShipmentRecord> displayedMarkets = new ArrayList<>();
  /**
   * Source list searched by the filter; an empty constraint publishes this same object, so both
   * fields can refer to one list.
   */
  private List<ShipmentRecord> allMarkets = new ArrayList<>();
  private Context context;
  private MarketFilter filter;

  public MarketListAdapter(Context context) {
    this.context = context;
  }

  @Override
  public int getItemCount() {
    return displayedMarkets.size();
  }

  @Override
  public void onBindViewHolder(
      MarketListAdapter.MarketViewHolder holder, final int position) {
    // Set before binding and reset on other rows, because a recycled holder may still carry the
    // last-row margin.
    bottomMargin(position, holder);
    ShipmentRecord item = displayedMarkets.get(position);
    holder.binding.setDetailData(item);
    // Applies the binding now instead of on the next frame, so a recycled row never shows the
    // previous market.
    holder.binding.executePendingBindings();
  }

  @Override
  public MarketListAdapter.MarketViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    ItemSummaryBinding2 binding =
        DataBindingUtil.inflate(
                inflater, R.layout.leaf_market_list_item, parent, false);
    return new MarketViewHolder(binding);
  }

  /**
   * Returns a filter that can be used to constrain data with a filtering pattern.
   *
   * <p>This method is usually implemented by {@link Adapter} classes.
   *
   * @return a filter used to constrain data
   */
  @Override
  public Filter getFilter() {
    if (filter == null) {
      filter = new MarketFilter();
    }
    return filter;
  }

  /**
   * Example: with 3 rows, position 2 gets the dimension that keeps it clear of the floating add
   * button and positions 0 and 1 get 0.
   */
  private void bottomMargin(int position, MarketViewHolder holder) {
    int size = displayedMarkets.size();
    boolean addMargin = ((size - 1) == position);
    ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) holder.binding.itemContainer.getLayoutParams();
    if (addMargin) {
      params.bottomMargin =
          context.getResources().getDimensionPixelSize(R.dimen.margin_bottom_above_floating_add_button);
    } else {
      params.bottomMargin = 0;
    }
    holder.binding.itemContainer.setLayoutParams(params);
  }

  /**
   * notifyDataSetChanged redraws every row, since filtered results can differ anywhere from the
   * old list.
   */
  private void setDisplayedMarkets(List<ShipmentRecord> markets) {
    this.displayedMarkets = markets;
    if (this.displayedMarkets == null) {
      displayedMarkets = new ArrayList<>();
    }
    notifyDataSetChanged();
  }

  /**
   * The original argument is passed on; a null is replaced again inside setDisplayedMarkets.
   */
  public void setAllMarkets(List<ShipmentRecord> markets) {
    this.allMarkets = markets;
    if (allMarkets == null) {
      allMarkets = new ArrayList<>();
    }
    setDisplayedMarkets(markets);
  }

  /** View holder for a market row */
  public static class MarketViewHolder extends RecyclerView.ViewHolder {
    ItemSummaryBinding2 binding;

    /**
     * Provide a reference to the type of views that you are using (custom ViewHolder)
     *
     * @param binding binding
     */
    public MarketViewHolder(ItemSummaryBinding2 binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  /** Market filter */
  public class MarketFilter extends Filter {

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
      List<ShipmentRecord> filteredMarkets = new ArrayList<>();
      FilterResults result = new FilterResults();
      // Example: the constraint "north" keeps each market whose tracking code, destination or
      // service level contains "north".
      if (!(constraint == null || constraint.length() == 0)) {
        String constraintStr = constraint.toString();
        for (ShipmentRecord o : allMarkets) {
          if (matchesMarket(o, constraintStr)) {
            filteredMarkets.add(o);
          }
        }
        result.values = filteredMarkets;
        result.count = filteredMarkets.size();
      } else {
        // A null or empty constraint resets the view to every market.
        result.values = allMarkets;
        result.count = allMarkets.size();
      }
      return result;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
      // results.values is always a List<ShipmentRecord> from performFiltering, so the unchecked
      // cast holds.
      @SuppressWarnings("unchecked")
      List<ShipmentRecord> markets = (List<ShipmentRecord>) results.values;
      setDisplayedMarkets(markets);
    }

    private boolean matchesMarket(ShipmentRecord market, String constraintStr) {
      if (market == null) {
        return false;
      }
      // Tests are OR-ed with short-circuit, so once one field matches the rest are not searched.
      boolean status = false;
      status = status || CommonUtils.containsText(market.getTrackingCode(), constraintStr);
      status = status || CommonUtils.containsText(market.getDestination(), constraintStr);
      status = status || CommonUtils.containsText(market.getServiceLevel(), constraintStr);

      return status;
    }
  }
}
