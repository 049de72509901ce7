package com.dalveno.generic.ui.monthlyAllowance;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;
import app.util.DateUtils;

import com.dalveno.generic.dto.monthlyAllowance.MonthlyAllowanceSubordinateDto;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.MonthlyAllowanceSubordinateBinding;

/**
 * Keeps two lists: allItems is the full set from the server and visibleItems is what the filter
 * currently shows. Only visibleItems backs the RecyclerView.
 */
public class MonthlyAllowanceAdapter extends RecyclerView.Adapter<MonthlyAllowanceAdapter.ViewHolder> implements Filterable {

    private ApprovalListener approvalListener;
    private ItemClickListener itemClickListener;
    private SubordinateFilter filter;
    private List<MonthlyAllowanceSubordinateDto> visibleItems = new ArrayList<>();
    private List<MonthlyAllowanceSubordinateDto> allItems = new ArrayList<>();

    private void onItemClick(MonthlyAllowanceSubordinateDto item, View v) {
        if (itemClickListener != null) {
            itemClickListener.onItemSelected(item);
        }
    }

    /**
     * The guard checks approvalListener, so taps do nothing until an approval listener is
     * set.
     */
    private void onApproveClick(MonthlyAllowanceSubordinateDto item, View v) {
        if (approvalListener != null) {
            approvalListener.onApproveOrReject(item, true);
        }
    }

    private void onRejectClick(MonthlyAllowanceSubordinateDto item, View v) {
        if (approvalListener != null) {
            approvalListener.onApproveOrReject(item, false);
        }
    }

    /**
     * Normalises null to an empty list so getItemCount and binding never see null, then redraws
     * the whole list.
     */
    private void setVisibleItems(List<MonthlyAllowanceSubordinateDto> items) {
        visibleItems = items;
        if (visibleItems == null) visibleItems = new ArrayList<>();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Filter getFilter() {
        // Created lazily and reused, so repeated searches go through one Filter instance.
        if (filter == null) {
            filter = new SubordinateFilter();
        }
        return filter;
    }

    @Override
    public int getItemCount() {
        return visibleItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        MonthlyAllowanceSubordinateDto item = visibleItems.get(position);
        holder.binding.setSubordinate(item);
        // Ensure data binding is updated immediately
        holder.binding.executePendingBindings();
        holder.itemView.setOnClickListener(v -> onItemClick(item, v));
        holder.binding.positiveButton.setOnClickListener(v -> onApproveClick(item, v));
        holder.binding.negativeButton.setOnClickListener(v -> onRejectClick(item, v));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        MonthlyAllowanceSubordinateBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.monthly_allowance_subordinate_list_item, parent, false);
        return new ViewHolder(binding);
    }

    /**
     * Replaces the full set and resets the visible list to it, which drops any active search
     * filter.
     */
    public void setAllItems(List<MonthlyAllowanceSubordinateDto> items) {
        allItems = items;
        if (allItems == null) allItems = new ArrayList<>();
        setVisibleItems(items);
    }

    public void setApprovalListener(ApprovalListener approvalListener) {
        this.approvalListener = approvalListener;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemSelected(MonthlyAllowanceSubordinateDto item);
    }

    public interface ApprovalListener {
        void onApproveOrReject(MonthlyAllowanceSubordinateDto model, boolean isApproved);
    }


    public class SubordinateFilter extends Filter {
        /**
         * Matches on user name, code or role; code and role go through DateUtils.orEmpty first so
         * missing values still compare.
         */
        private boolean matches(MonthlyAllowanceSubordinateDto item, String pattern) {
            if (item == null) return false;
            if (CommonUtils.contains(item.getUserName(), pattern)) return true;
            if (CommonUtils.contains(DateUtils.orEmpty(item.getUserCode()), pattern)) return true;
            return CommonUtils.contains(DateUtils.orEmpty(item.getUserRole()), pattern);
        }

        @Override
        protected FilterResults performFiltering(CharSequence pattern) {
            FilterResults results = new FilterResults();
            List<MonthlyAllowanceSubordinateDto> suggestion;
            int count;
            if (pattern != null && pattern.length() != 0) {
                suggestion = new ArrayList<>();
                String validPattern = pattern.toString();
                for (MonthlyAllowanceSubordinateDto item : allItems) {
                    boolean isAdded = this.matches(item, validPattern);
                    if (isAdded) {
                        suggestion.add(item);
                    }
                }
                results.values = suggestion;
                count = suggestion.size();
            } else {
                suggestion = allItems;
                count = allItems.size();
                results.values = suggestion;
            }
            results.count = count;
            return results;
        }

        @Override
        protected void publishResults(CharSequence pattern, FilterResults results) {
            // Runs on the main thread after performFiltering, so updating the visible list here is
            // safe for the RecyclerView.
            @SuppressWarnings("unchecked") List<MonthlyAllowanceSubordinateDto> suggestion = (List<MonthlyAllowanceSubordinateDto>) results.values;
            setVisibleItems(suggestion);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        MonthlyAllowanceSubordinateBinding binding;

        public ViewHolder(MonthlyAllowanceSubordinateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
