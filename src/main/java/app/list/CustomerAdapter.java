/*
 * Adapts a list of customer DTOs to list-view rows that show the name, the code, a market summary
 * and a circular photo, hiding each text field that has nothing to show. CustomerFilter scores
 * every customer in the full list against the space-separated words of a query. It keeps those
 * scoring above zero, sorts them by ScoredItem order and swaps them in as the displayed list. The
 * customers field drives getCount, getItem and getView, while allCustomers stays the unfiltered
 * source; both start as the list given to the constructor.
 */
package app.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import app.helper.ScoreAccumulator;
import app.model3.ScoredItem;
import app.util.CircleTransform;
import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.CustomerDTO;
import com.dalveno.generic.dto.MarketDTO;
import com.dalveno.seliconPlus.everest.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CustomerAdapter extends ArrayAdapter<CustomerDTO> implements Filterable {

  private List<CustomerDTO> customers;
  private List<CustomerDTO> allCustomers;
  private LayoutInflater inflater;
  private CustomerFilter filter;
  private Context context;

  public CustomerAdapter(Context context, List<CustomerDTO> customers) {
    // The superclass also receives the list, but getCount and getItem are overridden to read the
    // customers field instead.
    super(context, R.layout.listitem_customer, customers);
    this.context = context;
    this.customers = customers;
    this.allCustomers = customers;
    this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // A null list becomes one shared empty list, so filtering and counting never meet null.
    if (this.customers == null) {
      this.customers = new ArrayList<>();
      this.allCustomers = this.customers;
    }
  }

  /**
   * Joins one "level: name" entry for each non-null market, with ", " before every entry after the
   * first, so two markets give "L1: N1, L2: N2". A market without a level uses the dummy_string
   * resource, and a null or empty list yields an empty string.
   */
  private String buildMarketText(Context context, List<MarketDTO> markets) {
    StringBuilder builder = new StringBuilder();
    if (CommonUtils.isNotEmptyCollection(markets)) {
      for (MarketDTO market : markets) {
        if (market != null) {
          String cadreText = market.getMarketLevel() != null ? UiHelper
              .textOrDummy(context, market.getMarketLevel().getName()) : context.getResources()
              .getString(R.string.dummy_string);
          String nameText = UiHelper.textOrDummy(context, market.getName());
          String text = String.format("%s: %s", cadreText, nameText);
          if (builder.length() > 0) {
            builder.append(", ");
          }
          builder.append(text);
        }
      }
    }
    return builder.toString();
  }


  @Override
  public CustomerDTO getItem(int i) {
    return customers.get(i);
  }

  @Override
  public int getCount() {
    return customers.size();
  }

  @Override
  public Filter getFilter() {
    if (filter == null) {
      filter = new CustomerFilter();
    }
    return filter;
  }

  @Override
  public long getItemId(int arg0) {
    // The id is the row position, so it changes whenever filtering reorders the list.
    return arg0;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    CustomerViewHolder holder;
    if (convertView == null) {
      convertView = this.inflater.inflate(R.layout.listitem_customer, null);

      holder = new CustomerViewHolder();
      holder.imageView = (ImageView) convertView.findViewById(R.id.iv_customer);
      holder.nameText = convertView.findViewById(R.id.tv_customer_name);
      holder.codeText = convertView.findViewById(R.id.tv_customer_code);
      holder.marketText = convertView.findViewById(R.id.tv_market);

      convertView.setTag(holder);
    } else {
      holder = (CustomerViewHolder) convertView.getTag();
    }

    CustomerDTO item = this.getItem(position);
    // Recycled views keep the previous row's texts and image, so all three fields are hidden and
    // the default icon is set before this item decides what to show.
    holder.nameText.setVisibility(View.GONE);
    holder.codeText.setVisibility(View.GONE);
    holder.marketText.setVisibility(View.GONE);
    holder.imageView.setImageResource(R.drawable.ic_customer);


    if (item != null) {

      if (CommonUtils.isNotEmptyText(item.getCustomerName())) {
        holder.nameText.setVisibility(View.VISIBLE);
        holder.nameText.setText(String.format("%s", item.getCustomerName()));
      }
      if (CommonUtils.isNotEmptyText(item.getCustomerCode())) {
        holder.codeText.setVisibility(View.VISIBLE);
        holder.codeText.setText(String
            .format(convertView.getResources().getString(R.string.customer_code_tv),
                item.getCustomerCode()));
      }

      String marketText = buildMarketText(context, item.getMarketList());
      if (CommonUtils.isNotEmptyText(marketText)) {
        holder.marketText.setVisibility(View.VISIBLE);
        holder.marketText.setText(marketText);
      }

      Picasso.get().load(CommonUtils.trimmed(item.getImage()))
          .placeholder(context.getResources().getDrawable(R.drawable.ic_customer))
          .error(context.getResources().getDrawable(R.drawable.ic_customer))
          .transform(new CircleTransform()).into(holder.imageView);
    }

    return convertView;

  }

  class CustomerViewHolder {

    ImageView imageView;
    TextView nameText;
    TextView codeText;
    TextView marketText;
  }

  /**
   * CUSTOMIZED FILTER
   **/
  public class CustomerFilter extends Filter {

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {

      FilterResults results = new FilterResults();
      if (constraint != null && constraint.length() != 0) {

        List<ScoredItem<CustomerDTO>> scoredItems = new ArrayList<>();
        String constraintStr = constraint.toString();
        // Splits on single spaces, so "ab cd" gives the words "ab" and "cd", which
        // ScoreAccumulator scores against each customer.
        String[] words = constraintStr.split(" ");
        for (CustomerDTO customer : allCustomers) {
          double score = scoreCustomer(customer, words);
          if (CommonUtils.isGreater(score, 0D)) {
            scoredItems.add(new ScoredItem<>(customer, score));
          }
        }
        // Sorts by ScoredItem's natural ordering; ScoreAccumulator.valuesOf then unwraps the
        // customers in that order.
        Collections.sort(scoredItems);
        List<CustomerDTO> list = ScoreAccumulator.valuesOf(scoredItems);
        results.values = list;
        results.count = list.size();
      } else {
        results.values = allCustomers;
        results.count = allCustomers.size();
      }
      return results;
    }

    @Override
    protected void publishResults(CharSequence charSequence, FilterResults filterResults) {

      // Replaces only the displayed list; allCustomers stays untouched, so a later empty query
      // restores it.
      customers = (List<CustomerDTO>) filterResults.values;
      if (customers == null) {
        customers = new ArrayList<>();
      }
      notifyDataSetChanged();

    }

    private double scoreCustomer(CustomerDTO customer, String[] words) {
      // A fresh accumulator for each customer keeps scores from carrying over. A null customer
      // gets the total of an accumulator that received nothing, and the caller keeps it only if
      // that total is above zero.
      ScoreAccumulator accumulator = new ScoreAccumulator(words);
      if (customer != null) {
        accumulator.accumulate(customer.getCustomerName(), customer.getCustomerCode());
      }
      return accumulator.getTotal();
    }
  }
}
