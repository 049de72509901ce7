/*
 * Shows OrderRecord rows in a RecyclerView, each titled with its city and an optional source in
 * parentheses, and narrows them by a city search through ChemistFilter. The first constructor
 * builds a checkable list whose check boxes follow a selected list matched by getCount, and
 * reports taps and box presses to a SelectionListener. The second builds a plain list that reports
 * taps to a ClickListener. allItems holds the full source set by setSourceItems, while items holds
 * what is shown, so filtering replaces items and an empty query brings back allItems.
 */
package app.tourplan.v3;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;

import com.dalveno.seliconPlus.everest.R;

import app.model.OrderRecord;

import java.util.ArrayList;
import java.util.List;

import app.databinding.CheckableItemBinding7;

public class ChemistListAdapter extends RecyclerView.Adapter<ChemistListAdapter.ViewHolder> implements Filterable {

    private Context context;
    private boolean checkable;
    /**
     * items is the list currently displayed and counted by getItemCount; it is never null because
     * updateItems replaces null with an empty list.
     */
    private List<OrderRecord> items = new ArrayList<>();
    /**
     * allItems is the unfiltered source the filter searches; in the checkable constructor it
     * starts as the very same empty list as items.
     */
    private List<OrderRecord> allItems = new ArrayList<>();
    /**
     * Rows are matched to this list by getCount in isSelected, so two records with equal counts
     * show the same check state.
     */
    private List<OrderRecord> selectedItems;
    private boolean highlighted;
    private ClickListener clickListener;
    private SelectionListener selectionListener;
    private ChemistFilter filter;

    // constructor
    public ChemistListAdapter(Context context, SelectionListener listener, List<OrderRecord> selectedItems) {
        this.context = context;
        this.selectionListener = listener;
        this.checkable = true;
        // Passing the field's own empty list keeps items non-null and triggers a refresh;
        // assigning allItems to it makes both fields one list until setSourceItems replaces them.
        updateItems(items);
        allItems = items;
        this.selectedItems = selectedItems;
        if (allItems == null) {
            allItems = new ArrayList<>();
        }
        if (this.selectedItems == null) {
            this.selectedItems = new ArrayList<>();
        }
    }

    // constructor
    public ChemistListAdapter(Context context, ChemistListAdapter.ClickListener listener) {
        this.context = context;
        this.clickListener = listener;
        this.checkable = false;
    }

    // ViewHolder
    public static class ViewHolder extends RecyclerView.ViewHolder {
        // variables
        CheckableItemBinding7 binding;

        // constructor
        public ViewHolder(CheckableItemBinding7 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    // ChemistFilter
    public class ChemistFilter extends Filter {

        private boolean matches(OrderRecord item, String queryString) {
            if (item == null) {
                return false;
            }
            // A record matches only when its city contains the query as judged by
            // CommonUtils.contains; no other field is searched.
            if (CommonUtils.contains(item.getCity(), queryString)) {
                return true;
            }
            return false;

        }

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            FilterResults results = new FilterResults();

            // An empty or null query returns the allItems list itself rather than a copy, so
            // showing every row makes items and allItems the same list again.
            if (charSequence == null || charSequence.length() == 0) {
                results.values = allItems;
                results.count = allItems.size();
            } else {
                List<OrderRecord> filteredItems = new ArrayList<>();
                String queryString = charSequence.toString();
                for (OrderRecord item : allItems) {
                    if (matches(item, queryString)) {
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
            // Only the displayed list changes; allItems keeps every record, so each later query
            // searches the full set.
            updateItems((List<OrderRecord>) results.values);
        }
    }

    // SelectionListener
    public interface SelectionListener {
        void onSelectionChanged(OrderRecord item, Boolean isSelected);
    }

    // ClickListener
    public interface ClickListener {
        void onItemClick(OrderRecord item);
    }

    private boolean isSelected(OrderRecord item) {
        boolean result = false;
        for (OrderRecord i : selectedItems) {
            if (i != null) {
                // Null entries in the selected list are skipped, and a row counts as selected as
                // soon as one entry has an equal getCount.
                if (CommonUtils.isEqual(i.getCount(), item.getCount())) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    // onItemClicked
    private void onItemClicked(OrderRecord item, ChemistListAdapter.ViewHolder holder, View v) {
        // Nothing is reported unless the adapter's context is an Activity.
        if (context instanceof Activity) {
            if (clickListener != null) {
                clickListener.onItemClick(item);
            }
            if (selectionListener != null) {
                // A row tap requests the opposite of the box's current state, so tapping a checked
                // row asks for deselection; the listener is expected to update the selection and
                // rebind.
                selectionListener.onSelectionChanged(item, !holder.binding.checkBox.isChecked());
            }
        }
    }

    // onChecked
    private void onItemChecked(OrderRecord item, CompoundButton buttonView, boolean isChecked) {
        // isPressed is true only for a user touch, so the setChecked made during binding reports
        // nothing; this matters because a reused holder still carries the previous item's listener
        // when its box is set.
        if (buttonView.isPressed()) {
            if (selectionListener != null) {
                selectionListener.onSelectionChanged(item, isChecked);
            }
        }
    }

    // bindTitle
    private void bindTitle(TextView subtitleText, OrderRecord item) {
        if (subtitleText != null && item != null) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // city
            String city = item.getCity();
            if (CommonUtils.isNotEmpty(city)) {
                SpannableString spannableString = new SpannableString(city);
                spannableString.setSpan(new RelativeSizeSpan(1f), 0, city.length(), 0);
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorTitleTextDarkBlack)), 0, city.length(), 0);
                builder.append(spannableString);
            }

            // source
            if (CommonUtils.isNotEmpty(item.getSource())) {
                // The source follows a space, in parentheses at 70 percent size in the count
                // colour; with no city the title starts with that space.
                builder.append(" ");
                String source = "(" + item.getSource() + ")";
                SpannableString spannableString = new SpannableString(source);
                spannableString.setSpan(new RelativeSizeSpan(0.7f), 0, source.length(), 0);
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorListTitleCountText)), 0, source.length(), 0);
                builder.append(spannableString);
            }

            // update subtitle text
            subtitleText.setText(builder);
        }
    }

    // updateItems
    private void updateItems(List<OrderRecord> items) {
        this.items = items;
        if (items == null) {
            this.items = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    // setSourceItems
    public void setSourceItems(List<OrderRecord> allItems) {
        this.allItems = allItems;
        if (allItems == null) {
            this.allItems = new ArrayList<>();
        }
        // A non-null argument becomes both the source and the displayed list; after a null
        // argument the two fields hold separate empty lists.
        updateItems(allItems);
    }

    // setSelectedItems
    public void setSelectedItems(List<OrderRecord> selectedItems) {
        this.selectedItems = selectedItems;
        notifyDataSetChanged();
    }

    // setHighlighted
    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    // getFilter
    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new ChemistFilter();
        }
        return filter;
    }

    // getItemCount
    @Override
    public int getItemCount() {
        return items.size();
    }

    // onBindViewHolder
    @Override
    public void onBindViewHolder(ChemistListAdapter.ViewHolder holder, int position) {
        // get listItem
        OrderRecord item = items.get(position);
        holder.binding.setItemModel(item);

        holder.binding.setExpanded(highlighted);
        // Evaluates pending data bindings immediately, so this holder's views show the new item
        // now instead of on the next frame.
        holder.binding.executePendingBindings();

        // bindTitle
        bindTitle(holder.binding.subtitleText, item);

        // set checkable
        holder.binding.setChecked(checkable);
        if (checkable) {
            holder.binding.checkBox.setChecked(isSelected(item));
        }

        // itemView
        holder.itemView.setOnClickListener(v -> onItemClicked(item, holder, v));
        // Listeners are replaced on every bind because holders are reused, and each lambda
        // captures the item bound here, so events report the record now shown.
        holder.binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onItemChecked(item, buttonView, isChecked));
    }

    // onCreateViewHolder
    @Override
    public ChemistListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // binding
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflates with attachToRoot false because the RecyclerView attaches the row itself.
        CheckableItemBinding7 binding = DataBindingUtil.inflate(inflater, R.layout.new_chemist_list_dialog_item, parent, false);
        return new ChemistListAdapter.ViewHolder(binding);
    }
}
