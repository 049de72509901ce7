/*
 * List adapter that shows campaign rows with a name, a start date and an end date, and narrows
 * them by text. It keeps two lists: allItems, the list given at construction, and items, which
 * getCount, getItem and getView read. The filter builds a subset from allItems on a background
 * pass, and publishResults swaps it into items and redraws. An empty or null query restores the
 * full list.
 */
package campaign;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.ProductCampaignDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter to show campaigns
 *
 */
@Deprecated
public class CampaignListAdapter extends ArrayAdapter<ProductCampaignDTO> implements Filterable {
  private CampaignFilter filter;
  private Context context;
  private LayoutInflater inflater;
  /** Current filtered items */
  private List<ProductCampaignDTO> items;
  /** All items */
  private List<ProductCampaignDTO> allItems;

  public CampaignListAdapter(Context context, List<ProductCampaignDTO> items) {
    // The parent gets no list; getItem and getCount are overridden so all row data comes from
    // items instead.
    super(context, R.layout.listitem_campaign);
    this.context = context;
    this.items = items;
    this.allItems = items;
    this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // A null list becomes one empty list shared by both fields, so filtering and counting never
    // meet null.
    if (this.items == null) {
      this.allItems = this.items = new ArrayList<>();
    }
  }

  @Override
  public ProductCampaignDTO getItem(int position) {
    return items.get(position);
  }

  @Override
  public int getCount() {
    return items.size();
  }

  @Override
  public Filter getFilter() {
    if (filter == null) {
      filter = new CampaignFilter();
    }
    return filter;
  }

  @Override
  public long getItemId(int position) {
    // Ids are positions, so the same campaign gets a different id after filtering changes its
    // place.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder;
    // Recycled rows reuse the ViewHolder stored as the tag, avoiding repeat findViewById calls;
    // only new rows inflate.
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.listitem_campaign, null);
      holder = new ViewHolder();
      holder.nameView = convertView.findViewById(R.id.tv_name);
      holder.fromView = convertView.findViewById(R.id.tv_from);
      holder.toView = convertView.findViewById(R.id.tv_to);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }

    ProductCampaignDTO item = getItem(position);
    // A null item leaves the recycled row showing its previous texts.
    if (item != null) {
      holder.nameView.setText(UiHelper.textOrDummy(context, item.getName()));
      holder.fromView.setText(
          UiHelper.formatResourceWithText(
              context, R.string.common_from_tv, item.getStartDate()));
      holder.toView.setText(
          UiHelper.formatResourceWithText(context, R.string.common_to_tv, item.getEndDate()));
    }
    return convertView;
  }

  class ViewHolder {
    TextView nameView;
    TextView fromView;
    TextView toView;
  }

  public class CampaignFilter extends Filter {
    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
      FilterResults results = new FilterResults();
      int count = 0;
      // Null or empty queries return allItems itself; otherwise each non-null item is kept when
      // its name, start date or end date passes CommonUtils.containsText.
      if (constraint != null && constraint.length() != 0) {
        String filterString = constraint.toString();
        List<ProductCampaignDTO> filteredList = new ArrayList<>();
        for (ProductCampaignDTO item : allItems) {
          if (matches(item, filterString)) {
            filteredList.add(item);
          }
        }
        results.values = filteredList;
        count = filteredList.size();
      } else {
        results.values = allItems;
        count = allItems.size();
      }
      results.count = count;
      return results;
    }

    private boolean matches(ProductCampaignDTO item, String filterString) {
      if (item == null) {
        return false;
      }
      if (CommonUtils.containsText(item.getName(), filterString)) {
        return true;
      }
      if (CommonUtils.containsText(item.getStartDate(), filterString)) {
        return true;
      }
      if (CommonUtils.containsText(item.getEndDate(), filterString)) {
        return true;
      }
      return false;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
      // Runs on the UI thread; a null result becomes an empty list so getCount stays valid.
      items = (List<ProductCampaignDTO>) results.values;
      if (items == null) {
        items = new ArrayList<>();
      }
      notifyDataSetChanged();
    }
  }
}
