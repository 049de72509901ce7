/*
 * Shows voucher records as list rows and narrows them by search text. The adapter keeps two lists:
 * notifications, the full list fixed by the constructor, and displayedNotifications, which
 * getItem, getCount and getView read. NotificationFilter scans the full list for records whose
 * code or holder matches the text and hands the result to setDisplayedItems, which swaps the
 * displayed list and redraws. Android's Filter runs performFiltering off the main thread and
 * publishResults on it, so only the main thread replaces the displayed list.
 */
package app.notifications;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.model.VoucherRecord;
import app.util.CommonUtils;
import app.util.DateUtils;

import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

public class NotificationAdapter extends ArrayAdapter<VoucherRecord> implements Filterable {
  class NotificationViewHolder {
    private TextView titleView;
    private TextView bodyView;
    private TextView timestampView;
  }

  public class NotificationFilter extends Filter {
    /**
     * A null record never matches; otherwise the code is tested first and the holder only if the
     * code misses, both through CommonUtils.contains.
     */
    private boolean matches(VoucherRecord record, String constraint) {
      if (record == null) return false;
      // - code
      if (CommonUtils.contains(record.getCode(), constraint)) return true;
      // - holder
      return CommonUtils.contains(record.getHolder(), constraint);
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
      FilterResults results = new FilterResults();
      List<VoucherRecord> filteredItems;
      int size = 0;
      if (constraint == null || constraint.length() == 0) {
        // The full list itself is handed back, not a copy, so after the search is cleared the
        // displayed list is the same object as notifications.
        filteredItems = notifications;
        size = notifications.size();
        // no search text: show all items
        results.values = filteredItems;
        results.count = size;
      } else {
        // A fresh list is built on each search; for example, three records where only one matches
        // the text give one item and a count of 1.
        filteredItems = new ArrayList<>();
        String cons = constraint.toString();
        for (VoucherRecord item : notifications) {
          if (matches(item, cons)) {
            filteredItems.add(item);
          }
        }
        results.values = filteredItems;
        results.count = filteredItems.size();
      }
      return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
      setDisplayedItems((List<VoucherRecord>) results.values);
    }
  }

  private NotificationFilter filter;
  private LayoutInflater inflater;
  private Context context;
  private List<VoucherRecord> notifications = new ArrayList<>();
  private List<VoucherRecord> displayedNotifications = new ArrayList<>();

  public NotificationAdapter(@NonNull Context context, List<VoucherRecord> data) {
    super(context, R.layout.list_item_notification, data);
    this.context = context;
    // A null list leaves notifications as the empty list from its initializer, so filtering still
    // has a list to iterate.
    if (data != null) {
      notifications = data;
    }
    setDisplayedItems(data);
    inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  /**
   * A null argument becomes an empty list, so getCount and getItem always have a list to read.
   */
  private void setDisplayedItems(List<VoucherRecord> data) {
    displayedNotifications = data;
    if (displayedNotifications == null) {
      displayedNotifications = new ArrayList<>();
    }
    notifyDataSetChanged();
  }

  @Override
  public VoucherRecord getItem(int position) {
    return displayedNotifications.get(position);
  }

  @Override
  public int getCount() {
    return displayedNotifications.size();
  }

  @SuppressLint("DefaultLocale")
  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    NotificationViewHolder viewHolder;
    // Row views are recycled: the layout is inflated and its text views cached in a holder tag
    // only for a new view, and later rows reuse that holder from getTag.
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.list_item_notification, null);
      viewHolder = new NotificationViewHolder();
      viewHolder.titleView = convertView.findViewById(R.id.tv_title);
      viewHolder.bodyView = convertView.findViewById(R.id.tv_body);
      viewHolder.timestampView = convertView.findViewById(R.id.tv_timestamp);
      convertView.setTag(viewHolder);
    } else {
      viewHolder = (NotificationViewHolder) convertView.getTag();
    }
    VoucherRecord voucherRecord = getItem(position);
    if (voucherRecord != null) {
      viewHolder.titleView.setText(String.format("%s", voucherRecord.getCode()));
      viewHolder.bodyView.setText(String.format("%s", voucherRecord.getHolder()));
      viewHolder.timestampView.setText(
          String.format("%s", DateUtils.formatStringDateTime12(voucherRecord.getExpiry())));
    }
    return convertView;
  }

  @Override
  public long getItemId(int position) {
    // Ids are positions, so the same record can get a different id after filtering removes rows
    // above it.
    return position;
  }

  @NonNull
  @Override
  public Filter getFilter() {
    // The filter is created on the first call and reused, so every later getFilter call returns
    // the same instance.
    if (filter == null) filter = new NotificationFilter();
    return filter;
  }
}
