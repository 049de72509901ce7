package app.weekend;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;
import app.util.DateUtils;

import com.dalveno.generic.dto.weekendRequest.MonthlyWeekendListDto;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.MonthlyWeekendBinding;

/**
 * allItems keeps the full set; items is what the filter last published and what is bound.
 */
public class WeekendRequestAdapter extends RecyclerView.Adapter<WeekendRequestAdapter.ViewHolder> implements Filterable {
    private Context context;
    private List<MonthlyWeekendListDto> items = new ArrayList<>();
    private ItemFilter filter;
    private List<MonthlyWeekendListDto> allItems = new ArrayList<>();

    public WeekendRequestAdapter(Context context) {
        this.context = context;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        MonthlyWeekendBinding binding;

        public ViewHolder(MonthlyWeekendBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only the last row gets the extra bottom margin; others are reset so recycled rows lose
        // it.
        applyBottomMargin(position, holder);
        MonthlyWeekendListDto item = items.get(position);
        holder.binding.setWeekendList(item);
        holder.binding.executePendingBindings();
        holder.itemView.setOnClickListener(v -> openDetails(item, v));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MonthlyWeekendBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.weekend_request_v2_list_item, parent, false);

        return new ViewHolder(binding);
    }

    public void setData(List<MonthlyWeekendListDto> items) {
        // setData replaces both lists with the same instance and drops any active filter.
        this.allItems = items;
        if (allItems == null) {
            allItems = new ArrayList<>();
        }
        updateItems(items);
    }

    private void updateItems(List<MonthlyWeekendListDto> items) {
        this.items = items;
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        // Full redraw, since the filter result can differ in any way from the old list.
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new ItemFilter();
        }
        return filter;
    }

    private void openDetails(MonthlyWeekendListDto item, View view) {
        // Navigation needs an Activity; with any other context a click does nothing.
        if (context instanceof Activity) {
            Bundle bundle = new Bundle();
            // The whole item is passed as Serializable, so the destination needs no reload.
            bundle.putSerializable("WEEKEND_REQUEST_DETAILS", item);
            View nav_host_fragment_my = ((Activity) this.context).findViewById(R.id.my_nav_host_fragment);
            Navigation.findNavController(nav_host_fragment_my)
                    .navigate(R.id.dest_weekend_details, bundle);
        }
    }

    private void applyBottomMargin(int position, ViewHolder holder) {
        boolean isLastItem = ((items.size() - 1) == position);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.binding.container.getLayoutParams();
        if (isLastItem) {
            // The dimension is read in pixels to clear the floating add button.
            int bottomMargin = context.getResources().getDimensionPixelSize(R.dimen.margin_bottom_above_floating_add_button);
            params.bottomMargin = bottomMargin;
        } else {
            params.bottomMargin = 0;
        }
        holder.binding.container.setLayoutParams(params);
    }

    public class ItemFilter extends Filter {

        /**
         * Matches name, code or formatted effective date through CommonUtils.containsText; null
         * items never match.
         */
        private boolean matches(
                MonthlyWeekendListDto item,
                String query) {

            if (item == null) {
                return false;
            }
            if (CommonUtils.containsText(item.getUserName(), query))
                return true;

            if (CommonUtils.containsText(item.getUserCode(), query))
                return true;

            if (CommonUtils.containsText(DateUtils.formatDateTime12(DateUtils.parseIsoDateTimeAlt(item.getEffectiveFrom())), query))
                return true;

            return false;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            FilterResults results = new FilterResults();
            // Empty constraint publishes allItems itself, so items then shares that list.
            if (constraint == null || constraint.length() == 0) {
                results.values = allItems;
                results.count = allItems.size();
                return results;
            }

            List<MonthlyWeekendListDto> filtered = new ArrayList<>();
            String query = constraint.toString();

            for (MonthlyWeekendListDto item : allItems) {
                if (matches(item, query)) {
                    filtered.add(item);
                }
            }

            results.values = filtered;
            results.count = filtered.size();

            return results;
        }


        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The unchecked cast holds because performFiltering only stores lists of this type.
            WeekendRequestAdapter.this.updateItems((List<MonthlyWeekendListDto>) results.values);
        }
    }
}
