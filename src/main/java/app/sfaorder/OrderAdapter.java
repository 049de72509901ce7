/*
 * Binds a list of orders to list rows and filters them by search text. The adapter keeps two
 * lists: allItems holds the full set given to the constructor, and items holds the rows currently
 * shown. getCount, getItem and getView read items. OrderFilter scans allItems in performFiltering,
 * and publishResults then replaces items and refreshes the view. getView reuses row views through
 * a ViewHolder stored as the view tag.
 */
package app.sfaorder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import app.util.AmountFormatter;
import app.util.CommonUtils;

import com.dalveno.generic.dto.OrderBaseDTO;
import com.dalveno.generic.dto.SecondaryOrderDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

/** Custom adapter for showing a filterable list of orders */
@Deprecated
public class OrderAdapter extends ArrayAdapter<OrderBaseDTO> implements Filterable {

    private Context context;
    /**
     * The list that is currently displayed; publishResults replaces it after each filter pass.
     */
    private List<? extends OrderBaseDTO> items;
    /**
     * The unfiltered source list, assigned only in the constructor, so every filter pass starts
     * from the full set rather than from the previous result.
     */
    private List<? extends OrderBaseDTO> allItems;

    private LayoutInflater inflater;

    private OrderFilter filter;
    private boolean hideStatus = false;

    public OrderAdapter(Context context, List<? extends OrderBaseDTO> items) {
        // No list is passed to the superclass, so its own storage stays empty; that is why
        // getCount and getItem are overridden to read items instead.
        super(context, R.layout.listitem_order);
        this.context = context;
        this.items = items;
        // Both fields start as the same reference, so before any filtering the shown rows and the
        // full set are identical.
        this.allItems = items;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A null input becomes one shared empty list, so getCount and filtering never dereference
        // null.
        if (this.items == null) {
            this.allItems = this.items = new ArrayList<>();
        }
    }

    @Override
    public OrderBaseDTO getItem(int index) {
        return items.get(index);
    }

    /**
     * This only affects rows bound by later getView calls; rows already on screen keep their
     * status until they are rebound.
     */
    public void setHideStatus(boolean hideStatus) {
        this.hideStatus = hideStatus;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new OrderFilter();
        }
        return filter;
    }

    @Override
    public long getItemId(int index) {
        // The id is the position in the current filtered list, so the same order can get a
        // different id after filtering.
        return index;
    }

    @Override
    public View getView(int index, View view, ViewGroup viewGroup) {
        View rowView = view;
        // reuse views
        ViewHolder viewHolder;
        // A fresh row is inflated and its views are looked up once, then cached in the tag;
        // recycled rows skip the lookups.
        if (rowView == null) {
            rowView = inflater.inflate(R.layout.listitem_order, null);
            // configure ViewHolder
            viewHolder = new ViewHolder();
            viewHolder.customerText = rowView.findViewById(R.id.tv_customer);
            viewHolder.distributorText = rowView.findViewById(R.id.tv_distributor);
            viewHolder.createdByText = rowView.findViewById(R.id.tv_created_by);
            viewHolder.dateText = rowView.findViewById(R.id.tv_date);
            viewHolder.statusText = rowView.findViewById(R.id.tv_status);
            viewHolder.totalText = rowView.findViewById(R.id.tv_total);
            rowView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) rowView.getTag();
        }

        OrderBaseDTO item = getItem(index);
        if (item != null) {
            // set customer, if available
            String distributor = context.getResources().getString(R.string.dummy_string);
            if (item.getDistributor() != null && item.getDistributor().getName() != null) {
                distributor = item.getDistributor().getName();
            }
            if (item instanceof SecondaryOrderDTO) {
                SecondaryOrderDTO order = (SecondaryOrderDTO) item;
                // Visibility must be reset because a recycled row may have been hidden while
                // showing a non-secondary order.
                viewHolder.customerText.setVisibility(View.VISIBLE);
                if (order.getCustomer() != null && order.getCustomer().getCustomerName() != null) {
                    viewHolder.customerText.setText(
                            String.format("%s", order.getCustomer().getCustomerName()));
                } else {
                    viewHolder.customerText.setText("");
                }
                // Only secondary orders get the formatted distributor label; other orders show the
                // bare name.
                distributor =
                        String.format(
                                context.getResources().getString(R.string.order_distributor_name),
                                distributor);
            } else {
                // The text is cleared as well as hidden, so stale customer text cannot show up if
                // the row is later reused.
                viewHolder.customerText.setText("");
                viewHolder.customerText.setVisibility(View.GONE);
            }
            // set distributor name
            viewHolder.distributorText.setText(String.format("%s", distributor));
            // set created by
            if (item.getCreatedBy() != null && item.getCreatedBy().getName() != null) {
                viewHolder.createdByText.setText(
                        String.format(
                                context.getResources().getString(R.string.order_created_by),
                                item.getCreatedBy().getName()));
            } else {
                viewHolder.createdByText.setText("");
            }
            // created date
            if (item.getCreatedAt() != null) {
                viewHolder.dateText.setText(
                        String.format(
                                context.getResources().getString(R.string.order_created_at),
                                item.getCreatedAt()));
            } else {
                viewHolder.dateText.setText("");
            }

            // status
            if (hideStatus) viewHolder.statusText.setVisibility(View.GONE);
            else {
                // The status view is re-shown explicitly in case the row was hidden while
                // hideStatus was true.
                viewHolder.statusText.setVisibility(View.VISIBLE);
                // The approval flag has three states. Null means pending, true means approved and
                // false means rejected.
                if (item.getIsApproved() == null) {
                    viewHolder.statusText.setText(
                            String.format(
                                    "%s", context.getResources().getString(R.string.order_status_pending)));
                } else if (item.getIsApproved()) {
                    viewHolder.statusText.setText(
                            String.format(
                                    "%s", context.getResources().getString(R.string.order_status_approved)));
                } else {
                    viewHolder.statusText.setText(
                            String.format(
                                    "%s", context.getResources().getString(R.string.order_status_rejected)));
                }
            }
            // total amount
            if (item.getTotalAmount() != null) {
                // For example, an order with a null total shows an empty field instead of a
                // formatted amount.
                viewHolder.totalText.setText(
                        String.format("%s", AmountFormatter.format(item.getTotalAmount())));
            } else {
                viewHolder.totalText.setText("");
            }
        }
        return rowView;
    }

    public class OrderFilter extends Filter {
        /**
         * Returns true on the first field that contains the value. Fields are checked in this
         * order: distributor name, customer name for secondary orders only, formatted total, and
         * creation date. A null order never matches.
         */
        private boolean matchesOrder(OrderBaseDTO order, String value) {
            if (order == null) return false;
            if (order.getDistributor() != null && CommonUtils.containsText(order.getDistributor().getName(), value))
                return true;
            if (order instanceof SecondaryOrderDTO) {
                SecondaryOrderDTO secondaryOrder = (SecondaryOrderDTO) order;
                if (secondaryOrder.getCustomer() != null
                        && CommonUtils.containsText(secondaryOrder.getCustomer().getCustomerName(), value)) return true;
            }
            if (CommonUtils.containsText(AmountFormatter.format(order.getTotalAmount()), value)) return true;
            if (CommonUtils.containsText(order.getCreatedAt(), value)) return true;

            return false;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Create a FilterResults object
            FilterResults results = new FilterResults();
            // If the constraint (search string/pattern) is null
            // or its length is 0, i.e., its empty then
            // we just set the `values` property to the
            // original order list which contains all of them
            if (constraint == null || constraint.length() == 0) {
                // An empty or null constraint hands back the allItems reference itself, so
                // clearing the search restores the exact original list.
                results.values = allItems;
                results.count = allItems.size();
            } else {
                // Some search constraint has been passed
                // so let's filter accordingly
                List<OrderBaseDTO> filteredItems = new ArrayList<>();

                // We'll go through all the orders and see
                // if they match the supplied string
                for (OrderBaseDTO item : allItems) {
                    // Matches are added in allItems order, so filtering keeps the original row
                    // order.
                    if (matchesOrder(item, constraint.toString())) filteredItems.add(item);
                }

                // finally set the filtered values and size/count
                results.values = filteredItems;
                results.count = filteredItems.size();
            }

            // Return our FilterResults object
            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The cast is unchecked because FilterResults.values is an Object. The null check
            // keeps getCount and getItem from failing if no list arrives.
            items = (List<? extends OrderBaseDTO>) results.values;
            if (items == null) items = new ArrayList<>();
            // The list view then calls getCount and getView again, so the filtered rows appear.
            notifyDataSetChanged();
        }
    }

    /** Holder for list view items - avoids repeated findViews */
    class ViewHolder {
        /**
         * This view is hidden for orders that are not secondary orders.
         */
        TextView customerText;
        TextView distributorText;
        TextView createdByText;
        TextView dateText;
        /**
         * This view is hidden entirely when hideStatus is set.
         */
        TextView statusText;
        TextView totalText;
    }
}
