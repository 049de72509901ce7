/*
 * Backs a RecyclerView grid of QueueRecord items with text filtering. setSavedPrescriptions stores
 * the full list and shows it, and SavedPrescriptionFilter replaces the shown list with matches
 * from that full list. Each cell loads a local image file with Picasso and navigates to the manage
 * destination when tapped. The design mirrors PrescriptionAdapter, but has no approval, expiry or
 * paging logic.
 */
package com.dalveno.generic.ui.prescription;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractCardImageBinding;
import app.model.QueueRecord;
import app.util.CommonUtils;
import app.util.DateUtils;

import com.dalveno.seliconPlus.everest.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the saved prescription grid
 */
@SuppressWarnings("CanBeFinal")
public class SavedPrescriptionAdapter extends RecyclerView.Adapter<SavedPrescriptionAdapter.SavedPrescriptionViewHolder> implements Filterable {

    /**
     * Used to reach the Activity that holds the nav host when an item is tapped.
     */
    private Context context;
    private List<QueueRecord> prescriptions = new ArrayList<>();
    /**
     * Full unfiltered list searched by the filter; prescriptions holds the rows currently shown.
     */
    private List<QueueRecord> allPrescriptions = new ArrayList<>();
    private SavedPrescriptionFilter filter;

    /**
     * assigning context
     *
     * @param context Context
     */
    SavedPrescriptionAdapter(Context context) {
        this.context = context;
    }

    private void onItemClicked(QueueRecord e, View v) {
        // Tapping does nothing when the context is not an Activity, since the nav host is found
        // through the Activity.
        if (context instanceof Activity) {
            Bundle bundle = new Bundle();
            bundle.putInt("TYPE", 3);
            bundle.putSerializable("PRESCRIPTION_KEY", e);
            Activity activity = (Activity) context;
            NavController navController = Navigation.findNavController(activity.findViewById(R.id.my_nav_host_fragment));
            navController.navigate(R.id.dest_prescription_manage, bundle);
        }
    }

    /**
     * @param items List of items
     */
    private void setItems(List<QueueRecord> items) {
        // A null list becomes empty so getItemCount never fails.
        this.prescriptions = items;
        if (this.prescriptions == null) {
            this.prescriptions = new ArrayList<>();
        }
        notifyDataSetChanged();

    }

    @Override
    public void onBindViewHolder(SavedPrescriptionViewHolder holder, int position) {
        QueueRecord e = prescriptions.get(position);
        holder.binding.setItem(e);
        holder.binding.executePendingBindings();
        // The image path comes from correlationId when it is present and non-empty, otherwise from
        // headers. If both are missing, the placeholder is set directly so a recycled cell does
        // not keep its previous image.
        if (e.getCorrelationId() != null && !e.getCorrelationId().isEmpty()) {
            Picasso.get()
                    .load(new File(e.getCorrelationId()))
                    .placeholder(R.drawable.baseline_image_24)
                    .error(R.drawable.baseline_sync_problem_24)
                    .into(holder.binding.imageView);
        } else if (e.getHeaders() != null && !e.getHeaders().isEmpty()) {
            Picasso.get()
                    .load(new File(e.getHeaders()))
                    .placeholder(R.drawable.baseline_image_24)
                    .error(R.drawable.baseline_sync_problem_24)
                    .into(holder.binding.imageView);
        } else {
            holder.binding.imageView.setImageResource(R.drawable.baseline_image_24);
        }
        holder.itemView.setOnClickListener((v) -> onItemClicked(e, v));
    }

    /**
     * get Filter
     */
    @Override
    public Filter getFilter() {
        // Created lazily on the first call and reused afterwards.
        if (filter == null) {
            filter = new SavedPrescriptionFilter();
        }
        return filter;
    }

    @Override
    public int getItemCount() {
        return prescriptions.size();
    }

    @NonNull
    @Override
    public SavedPrescriptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AbstractCardImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.saved_prescription_grid_list_item, parent, false);
        return new SavedPrescriptionViewHolder(binding);
    }

    /**
     * @param items List of items
     */
    public void setSavedPrescriptions(List<QueueRecord> items) {
        // When items is not null, the full and shown lists refer to the same object, which drops
        // any earlier filter result.
        this.allPrescriptions = items;
        if (this.allPrescriptions == null) {
            this.allPrescriptions = new ArrayList<>();
        }
        setItems(items);
    }

    /**
     * Holder class
     */
    public static class SavedPrescriptionViewHolder extends RecyclerView.ViewHolder {

        AbstractCardImageBinding binding;

        public SavedPrescriptionViewHolder(@NonNull AbstractCardImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Filters saved prescriptions by creation time, last error and payload
     */
    public class SavedPrescriptionFilter extends Filter {

        /**
         * createdOn is matched through its formatted 12-hour date-time text, so a search string
         * must match that formatting rather than the raw value. lastError and payload are matched
         * directly, ignoring case.
         */
        private boolean matchesFilter(QueueRecord e, String v) {
            if (e == null) return false;
            if (CommonUtils.containsIgnoreCase(DateUtils.formatDateTime12(e.getCreatedOn()), v))
                return true;
            if (CommonUtils.containsIgnoreCase(e.getLastError(), v)) return true;
            if (CommonUtils.containsIgnoreCase(e.getPayload(), v)) return true;
            return false;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            List<QueueRecord> results_ = new ArrayList<>();
            if (constraint == null || constraint.length() == 0) {
                // An empty constraint returns the full list itself, restoring every record.
                results.values = allPrescriptions;
                results.count = allPrescriptions.size();
            } else {
                String v = constraint.toString();
                for (QueueRecord e : allPrescriptions) {
                    if (matchesFilter(e, v)) {
                        results_.add(e);
                    }
                }
                results.values = results_;
                results.count = results_.size();
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread; a null result becomes an empty list before the full refresh.
            prescriptions = (List<QueueRecord>) results.values;
            if (prescriptions == null) {
                prescriptions = new ArrayList<>();
            }
            setItems(prescriptions);
        }
    }
}
