/*
 * Shows saved orders in a list with a checkbox per row, supporting text search and multi-select.
 * The full list stays in allOrders while orders holds the rows currently shown, and
 * SavedOrderFilter rebuilds orders from allOrders for each query. Selected ids live in a set that
 * filtering leaves alone, so a selection survives searches. Rows show distributor, creator, date,
 * id and total, and secondary orders also show a customer. getSelectedIds returns null when
 * nothing was ever selected or after deselecting all.
 */
package app.sfaorder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import app.util.AmountFormatter;
import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.OrderBaseDTO;
import com.dalveno.generic.dto.SecondaryOrderDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SavedOrderListAdapter extends ArrayAdapter<OrderBaseDTO> implements Filterable {
    private Context context;
    /**
     * Source for filtering and for selectAll; it stays the same list for this adapter's whole
     * life.
     */
    private List<? extends OrderBaseDTO> allOrders;
    /**
     * Rows currently shown; getCount, getItem and getView read only this list.
     */
    private List<? extends OrderBaseDTO> orders;
    private SavedOrderFilter filter;
    private LayoutInflater inflater;
    /**
     * Created lazily; null means no selection.
     */
    private Set<Long> selectedIds;

    /**
     * Both fields point to the same list at first, and a null list is replaced by one shared empty
     * list.
     */
    public SavedOrderListAdapter(Context context, List<? extends OrderBaseDTO> orders) {
        // No list is passed to the superclass, so counts and items come only from the overrides
        // below.
        super(context, R.layout.listitem_saved_order);
        this.context = context;
        this.orders = orders;
        this.allOrders = orders;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (this.orders == null) {
            this.orders = this.allOrders = new ArrayList<>();
        }
    }

    /**
     * The set is created even when the id is null, but null ids are never stored, so orders
     * without an id can't be selected.
     */
    private void updateSelection(Long id, boolean checked) {
        if (selectedIds == null) {
            selectedIds = new HashSet<>();
        }
        if (id == null) return;
        if (checked) {
            selectedIds.add(id);
        } else {
            selectedIds.remove(id);
        }
    }

    @Override
    public int getCount() {
        return orders.size();
    }

    @Override
    public OrderBaseDTO getItem(int position) {
        return orders.get(position);
    }

    public Set<Long> getSelectedIds() {
        return selectedIds;
    }

    @Override
    public long getItemId(int position) {
        // Returns the row position, not the order's id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SavedOrderViewHolder holder;
        // A new row is inflated once and its views cached in the tag; recycled rows reuse that
        // holder.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listitem_saved_order, null);
            holder = new SavedOrderViewHolder();
            holder.checkBox = convertView.findViewById(R.id.cb);
            holder.customerView = convertView.findViewById(R.id.tv_customer);
            holder.distributorView = convertView.findViewById(R.id.tv_distributor);
            holder.createdByView = convertView.findViewById(R.id.tv_created_by);
            holder.dateView = convertView.findViewById(R.id.tv_date);
            holder.idView = convertView.findViewById(R.id.tv_id);
            holder.totalView = convertView.findViewById(R.id.tv_total);
            convertView.setTag(holder);
        } else {
            holder = (SavedOrderViewHolder) convertView.getTag();
        }
        final OrderBaseDTO order = getItem(position);
        if (order != null) {
            // A placeholder string is used unless the distributor and its name are both present.
            String distributorName = context.getResources().getString(R.string.dummy_string);
            if (order.getDistributor() != null && order.getDistributor().getName() != null) {
                distributorName = order.getDistributor().getName();
            }
            if (order instanceof SecondaryOrderDTO) {
                SecondaryOrderDTO tmp = (SecondaryOrderDTO) order;
                holder.customerView.setVisibility(View.VISIBLE);
                // When the customer name is null the text is cleared, so a recycled row does not
                // keep the previous order's customer.
                if (tmp.getCustomer() != null && tmp.getCustomer().getCustomerName() != null) {
                    holder.customerView.setText(String.format("%s", tmp.getCustomer().getCustomerName()));
                } else {
                    holder.customerView.setText("");
                }
                // Only secondary orders wrap the distributor name in the distributor format
                // string; other orders show the bare name.
                distributorName = String.format(context.getResources().getString(R.string.order_distributor_name), distributorName);
            } else {
                holder.customerView.setVisibility(View.GONE);
            }
            holder.distributorView.setText(String.format("%s", distributorName));
            if (order.getCreatedBy() != null && order.getCreatedBy().getName() != null) {
                holder.createdByView.setText(String.format(context.getResources().getString(R.string.order_created_by), order.getCreatedBy().getName()));
            } else {
                holder.createdByView.setText("");
            }
            if (order.getCreatedAt() != null) {
                holder.dateView.setText(String.format(context.getResources().getString(R.string.order_created_at), order.getCreatedAt()));
            } else {
                holder.dateView.setText("");
            }
            if (order.getId() != null) {
                holder.idView.setText(UiHelper.formatResource(context, R.string.order_id, order.getId()));
            } else {
                holder.idView.setText("");
            }
            if (order.getTotalAmount() != null) {
                holder.totalView.setText(String.format("%s", AmountFormatter.format(order.getTotalAmount())));
            } else {
                holder.totalView.setText("");
            }
            // The checkbox state is set on every bind because a recycled row still carries the
            // previous order's state.
            if (selectedIds != null && selectedIds.contains(order.getId())) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }
            // The listener is replaced on each bind so it acts on this row's order, not the one
            // the view last showed.
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // setChecked above also fires this listener; checking isPressed limits
                    // selection changes to real user taps.
                    if (buttonView.isPressed()) {
                        updateSelection(order.getId(), isChecked);
                    }
                }
            });
        }
        return convertView;
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new SavedOrderFilter();
        }
        return filter;
    }

    static class SavedOrderViewHolder {
        CheckBox checkBox;
        TextView customerView;
        TextView distributorView;
        TextView createdByView;
        TextView dateView;
        TextView idView;
        TextView totalView;
    }

    public class SavedOrderFilter extends Filter {
        @Override
        protected Filter.FilterResults performFiltering(CharSequence constraint) {
            // A null or empty query returns the full list, with its size as the count.
            FilterResults filterResults = new FilterResults();
            int count = 0;
            if (constraint != null && constraint.length() != 0) {
                List<OrderBaseDTO> temp = new ArrayList<>();
                for (OrderBaseDTO order : allOrders) {
                    if (matches(order, constraint.toString())) {
                        temp.add(order);
                    }
                }
                filterResults.values = temp;
                count = temp.size();
            } else {
                filterResults.values = allOrders;
                count = allOrders.size();
            }
            filterResults.count = count;
            return filterResults;
        }

        /**
         * An order matches when the query occurs in its distributor name, its customer name for
         * secondary orders, its formatted total or its created-at value; the first hit returns
         * true and a null order never matches.
         */
        private boolean matches(OrderBaseDTO order, String query) {
            if (order == null) return false;
            if (order.getDistributor() != null) {
                if (CommonUtils.contains(order.getDistributor().getName(), query)) {
                    return true;
                }
            }
            if (order instanceof SecondaryOrderDTO) {
                SecondaryOrderDTO tmp = (SecondaryOrderDTO) order;
                if (tmp.getCustomer() != null) {
                    if (CommonUtils.contains(tmp.getCustomer().getCustomerName(), query)) {
                        return true;
                    }
                }
            }
            if (CommonUtils.contains(AmountFormatter.format(order.getTotalAmount()), query)) {
                return true;
            }
            if (CommonUtils.contains(order.getCreatedAt(), query)) {
                return true;
            }
            return false;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread; the result replaces the shown rows, with null becoming an
            // empty list.
            orders = (List<OrderBaseDTO>) results.values;
            if (orders == null) {
                orders = new ArrayList<>();
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Selecting adds the id of every non-null order in allOrders, including ones hidden by the
     * current search. Deselecting drops the set, so getSelectedIds then returns null.
     */
    public void selectAll(boolean select) {
        if (select) {
            if (selectedIds == null) {
                selectedIds = new HashSet<>();
            }
            for (OrderBaseDTO order : allOrders) {
                if (order == null) continue;
                updateSelection(order.getId(), select);
            }
        } else {
            selectedIds = null;
        }
        notifyDataSetChanged();
    }
}
