/*
 * Shows sales-return rows in a RecyclerView, binding each row's DTO and a name-and-code label, and
 * opens the detail screen when a row is tapped. Two lists are kept: allItems holds everything
 * given to setAllItems, and items holds what is shown. The filter searches allItems on a worker
 * thread and hands the matches to showItems, which replaces items and redraws the whole list.
 */
package app.domain;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SalesReturnItemBinding2;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.dms.SalesReturnListDto;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SalesReturnListAdapter extends RecyclerView.Adapter<SalesReturnListAdapter.SalesReturnViewHolder> implements Filterable {

    /**
     * Shown rows; after setAllItems or an empty query this is the same list object as allItems,
     * not a copy.
     */
    private List<SalesReturnListDto> items = new ArrayList<>();
    /**
     * Full unfiltered list that every search runs against; it is never null after setAllItems.
     */
    private List<SalesReturnListDto> allItems = new ArrayList<>();
    private SalesReturnFilter filter;
    private Context context;

    public SalesReturnListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public SalesReturnViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SalesReturnItemBinding2 binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()),
            R.layout.sales_return_list_item,
            parent,
            false
        );
        return new SalesReturnViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(SalesReturnViewHolder holder, int position) {
        // The margin is set on every bind because a recycled holder keeps the layout params of the
        // row it last showed.
        updateBottomMargin(position, holder);
        final SalesReturnListDto item = items.get(position);
        holder.binding.setSalesReturn(item);
        // Applies the binding now rather than on the next frame, so a recycled row does not
        // briefly show the previous item.
        holder.binding.executePendingBindings();
        final String label = formatUser(context, item.getUser());
        holder.binding.setLabel(label);
        // The listener captures this row's item, and binding a recycled holder again replaces it
        // with a listener for the new item.
        holder.itemView.setOnClickListener(v -> openDetail(item, v));
    }

    private void updateBottomMargin(int position, SalesReturnViewHolder holder) {
        // The last item gets extra room below it for the floating add button
        boolean addMargin = (items.size() - 1) == position;
        RecyclerView.LayoutParams oldLayout = (RecyclerView.LayoutParams) holder.binding.layout.getLayoutParams();
        ViewGroup.MarginLayoutParams newLayout = (ViewGroup.MarginLayoutParams) oldLayout;

        // Example: with 5 items only position 4 gets the dimension, and positions 0 to 3 are set
        // to 0, so a holder moved off the last slot loses its extra room.
        if (addMargin) {
            newLayout.bottomMargin = context.getResources().getDimensionPixelSize(
                R.dimen.margin_bottom_above_floating_add_button
            );
        } else {
            newLayout.bottomMargin = 0;
        }
        holder.binding.layout.setLayoutParams(newLayout);
    }

    /**
     * A null user leaves name and code null; each value goes through UiHelper.textOrDummy before
     * filling the two placeholders of name_and_code_tv, formatted with Locale.US rather than the
     * device locale.
     */
    public static String formatUser(Context context, SalesReturnListDto.UserDto user) {
        String name = null;
        String code = null;
        if (user != null) {
            name = user.getName();
            code = user.getCode();
        }
        return String.format(
            Locale.US,
            context.getString(R.string.name_and_code_tv),
            UiHelper.textOrDummy(context, name),
            UiHelper.textOrDummy(context, code)
        );
    }

    /**
     * A null list becomes an empty one so getItemCount never fails; notifyDataSetChanged redraws
     * every row because no per-item diff is computed.
     */
    private void showItems(List<SalesReturnListDto> items) {
        this.items = items;
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    /**
     * The caller's argument is passed on unchanged, so for null showItems makes its own empty
     * list, and items and allItems are then two different empty lists.
     */
    public void setAllItems(List<SalesReturnListDto> items) {
        this.allItems = items;
        if (this.allItems == null) {
            this.allItems = new ArrayList<>();
        }
        showItems(items);
    }

    private void openDetail(SalesReturnListDto item, View v) {
        // Navigation needs an Activity to find the nav host view; with any other context a tap
        // does nothing.
        if (context instanceof Activity) {
            Bundle args = new Bundle();
            // The detail destination receives the return's id under the ID key.
            args.putLong("ID", item.getId());

            NavController navController = Navigation.findNavController(
                ((Activity) context).findViewById(R.id.my_nav_host_fragment)
            );
            navController.navigate(R.id.dest_sales_return_details, args);
        }
    }

    @Override
    public Filter getFilter() {
        // Created on the first request and reused afterwards, so every search goes through the
        // same filter instance.
        if (filter == null) {
            filter = new SalesReturnFilter();
        }
        return filter;
    }

    public class SalesReturnViewHolder extends RecyclerView.ViewHolder {

        SalesReturnItemBinding2 binding;

        public SalesReturnViewHolder(SalesReturnItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class SalesReturnFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence query) {
            FilterResults result = new FilterResults();
            if (query == null || query.length() == 0) {
                result.values = allItems;
                result.count = allItems.size();
                return result;
            }
            List<SalesReturnListDto> filteredItems = new ArrayList<>();
            String text = query.toString();
            // Keeps the order of allItems and adds each item at most once, as soon as any of its
            // fields matches.
            for (SalesReturnListDto item : allItems) {
                if (matches(item, text)) {
                    filteredItems.add(item);
                }
            }
            result.values = filteredItems;
            result.count = filteredItems.size();
            return result;
        }

        /**
         * Checks the chemist name, the user name, the user code and then the creation time as
         * reformatted by DateUtils, so the query is matched against that formatted text rather
         * than the raw createdAt value. A null chemist or user skips its checks.
         */
        private boolean matches(SalesReturnListDto item, String text) {
            if (item == null) {
                return false;
            }

            if (item.getChemist() != null && CommonUtils.containsText(item.getChemist().getName(), text)) {
                return true;
            }
            if (item.getUser() != null) {
                if (CommonUtils.containsText(item.getUser().getName(), text)) {
                    return true;
                }
                if (CommonUtils.containsText(item.getUser().getCode(), text)) {
                    return true;
                }
            }

            String date = DateUtils.formatDateTime12(DateUtils.parseIsoDateTimeAlt(item.getCreatedAt()));
            if (CommonUtils.containsText(date, text)) {
                return true;
            }
            return false;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence query, FilterResults result) {
            // Runs on the main thread; the cast holds because performFiltering only stores a
            // List<SalesReturnListDto> in values.
            showItems((List<SalesReturnListDto>) result.values);
        }
    }
}
