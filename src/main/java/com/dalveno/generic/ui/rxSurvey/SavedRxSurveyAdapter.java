package com.dalveno.generic.ui.rxSurvey;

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

import com.dalveno.seliconPlus.everest.R;
import com.squareup.picasso.Picasso;

import app.model.SupportTicket;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.databinding.CardImageBinding;

/**
 * Adapter for saved records; filteredItems holds the full set and items holds what is currently
 * shown.
 */
public class SavedRxSurveyAdapter extends RecyclerView.Adapter<SavedRxSurveyAdapter.ViewHolder> implements Filterable {

    private Context context;
    private List<SupportTicket> items = new ArrayList<>();
    private List<SupportTicket> filteredItems = new ArrayList<>();


    SavedRxSurveyAdapter(Context context) {
        this.context = context;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        CardImageBinding binding;

        public ViewHolder(CardImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CardImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.saved_rx_survey_grid_list_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final SupportTicket ticket = items.get(position);
        holder.binding.setItem(ticket);
        holder.binding.executePendingBindings();

        // The image path from getStatus is used first; getPriority is the fallback; a placeholder
        // is shown when both are empty.
        if (ticket.getStatus() != null && !ticket.getStatus().isEmpty()) {
            Picasso.get()
                    .load(new File(ticket.getStatus()))
                    .placeholder(R.drawable.baseline_image_24)
                    .error(R.drawable.baseline_sync_problem_24)
                    .into(holder.binding.image);
        } else if (ticket.getPriority() != null && !ticket.getPriority().isEmpty()) {
            Picasso.get()
                    .load(new File(ticket.getPriority()))
                    .placeholder(R.drawable.baseline_image_24)
                    .error(R.drawable.baseline_sync_problem_24)
                    .into(holder.binding.image);
        } else {
            holder.binding.image.setImageResource(R.drawable.baseline_image_24);
        }

        holder.itemView.setOnClickListener(v -> onItemClicked(ticket, v));
    }

    private void onItemClicked(SupportTicket item, View v) {
        // Navigation needs an Activity to find the nav host, so clicks do nothing for any other
        // context.
        if (context instanceof Activity) {
            Bundle bundle = new Bundle();
            // TYPE 1 is passed with the record to the manage screen.
            bundle.putInt("TYPE", 1);
            bundle.putSerializable("RX_SURVEY", item);
            Navigation.findNavController(((Activity) context).findViewById(R.id.my_nav_host_fragment))
                    .navigate(R.id.dest_rx_survey_manage, bundle);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public void setItems(List<SupportTicket> items) {
        // Stores the full list as the filter source; null becomes an empty list so filtering never
        // meets null.
        this.filteredItems = items;
        if (items == null) {
            filteredItems = new ArrayList<>();
        }
        updateItems(items);
    }

    private void updateItems(List<SupportTicket> items) {
        this.items = items;
        if (items == null) {
            this.items = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    private ItemFilter filter;

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new ItemFilter();
        }
        return filter;
    }

    public class ItemFilter extends Filter {

        private boolean matchesQuery(SupportTicket ticket, String query) {
            if (ticket == null) return false;

            // Matches when the query appears in the due date formatted by formatDateTime12; other
            // fields are not searched.
            return (CommonUtils.contains(
                    DateUtils.formatDateTime12(ticket.getDueDate()),
                    query));
        }

        @Override
        protected FilterResults performFiltering(CharSequence query) {
            FilterResults results = new FilterResults();

            List<SupportTicket> filtered = new ArrayList<>();

            // An empty query restores the full list.
            if (query == null || query.length() == 0) {
                results.values = filteredItems;
                results.count = filteredItems.size();
                return results;
            }

            String q = query.toString();

            for (SupportTicket item : filteredItems) {
                if (matchesQuery(item, q)) {
                    filtered.add(item);
                }
            }
            results.values = filtered;
            results.count = filtered.size();
            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            updateItems((List<SupportTicket>) results.values);
        }
    }

}
