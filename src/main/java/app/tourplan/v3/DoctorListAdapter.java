/*
 * Shows a list of contacts in a RecyclerView and narrows it by a last-name search. setItems stores
 * the full list, which the search reads, and shows it as is. DoctorFilter builds a matching
 * sublist from that full list, and publishResults swaps it in as the shown list with a full
 * refresh. Each row shows the last name, with the first name after it in brackets in smaller,
 * differently coloured text. A row click is passed to the listener only when the adapter was built
 * with an Activity context.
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
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;

import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

import app.model.ContactDetail;
import app.databinding.InfoRowBinding;

public class DoctorListAdapter extends RecyclerView.Adapter<DoctorListAdapter.DoctorViewHolder> implements Filterable {

    /**
     * allItems is what the filter searches and displayedItems is what the RecyclerView shows;
     * after setItems both hold the same list object until a filter result replaces displayedItems.
     */
    private List<ContactDetail> allItems = new ArrayList<>();
    private List<ContactDetail> displayedItems = new ArrayList<>();
    private OnItemClickListener listener;
    private DoctorFilter filter;

    private Context context;

    /**
     * The context supplies the colours in bindTitleText, and its type decides whether
     * handleItemClick calls the listener.
     */
    public DoctorListAdapter(Context context, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public DoctorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        InfoRowBinding binding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.new_doctor_list_dialog_item,
                        parent,
                        false
                );
        return new DoctorViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DoctorViewHolder holder, int position) {
        // The position indexes the shown list, so it follows the current filter rather than
        // allItems.
        ContactDetail item = displayedItems.get(position);
        holder.binding.setItem(item);
        // Runs the pending bindings now rather than on the next frame, so they are applied before
        // bindTitleText writes subtitleText.
        holder.binding.executePendingBindings();
        bindTitleText(holder.binding.subtitleText, item);

        holder.itemView.setOnClickListener(view -> handleItemClick(item, view));
    }

    @Override
    public int getItemCount() {
        return displayedItems.size();
    }

    /**
     * A null list becomes an empty one; otherwise allItems and displayedItems both refer to the
     * caller's list, so the full list is shown again.
     */
    public void setItems(List<ContactDetail> items) {
        this.allItems = items;
        if (allItems == null) this.allItems = new ArrayList<>();
        setDisplayedItems(items);
    }

    private void handleItemClick(ContactDetail item, View view) {
        // With any other kind of context the click is ignored.
        if (context instanceof Activity) {
            listener.onItemClick(item);
        }
    }

    /**
     * For last name "Rao" and first name "Anil" the text is "Rao (Anil)", with "(Anil)" at 70%
     * size in the list count colour. With a blank last name the text starts with the space, as "
     * (Anil)".
     */
    private void bindTitleText(TextView textView, ContactDetail item) {
        if (textView == null || item == null) return;

        SpannableStringBuilder builder = new SpannableStringBuilder();

        String lastName = item.getLastName();
        if (CommonUtils.isNotBlank(lastName)) {
            SpannableString lastNameSpan = new SpannableString(lastName);
            lastNameSpan.setSpan(new RelativeSizeSpan(1f), 0, lastName.length(), 0);
            lastNameSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorTitleTextDarkBlack)), 0, lastName.length(), 0);
            builder.append(lastNameSpan);
        }

        String firstName = item.getFirstName();
        if (CommonUtils.isNotBlank(firstName)) {
            // Add space between last name and first name
            builder.append(" ");
            String firstNameWrapped = "(" + firstName + ")";
            SpannableString firstNameSpan = new SpannableString(firstNameWrapped);
            firstNameSpan.setSpan(new RelativeSizeSpan(0.7f), 0, firstNameWrapped.length(), 0);
            firstNameSpan.setSpan(new ForegroundColorSpan(
                            ContextCompat.getColor(context, R.color.colorListTitleCountText)),
                    0, firstNameWrapped.length(), 0
            );
            builder.append(firstNameSpan);
        }

        textView.setText(builder);
    }

    @Override
    public Filter getFilter() {
        // Created on first use and reused for every later search.
        if (filter == null) filter = new DoctorFilter();
        return filter;
    }

    private void setDisplayedItems(List<ContactDetail> items) {
        displayedItems = items;
        if (displayedItems == null) displayedItems = new ArrayList<>();
        // Redraws every row, since the new list may differ at any position.
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(ContactDetail item);
    }

    public static class DoctorViewHolder extends RecyclerView.ViewHolder {
        InfoRowBinding binding;

        public DoctorViewHolder(InfoRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * An inner class, so it reads the adapter's current allItems. Android runs performFiltering on
     * a worker thread and publishResults on the main thread.
     */
    public class DoctorFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence query) {
            FilterResults results = new FilterResults();

            // A null or empty query returns the allItems object itself, which shows the whole
            // list.
            if (query == null || query.length() == 0) {
                results.values = allItems;
                results.count = allItems.size();
            } else {
                List<ContactDetail> filteredList = new ArrayList<>();
                String filterString = query.toString();

                for (ContactDetail item : allItems) {
                    if (matchesQuery(item, filterString)) {
                        filteredList.add(item);
                    }
                }

                results.values = filteredList;
                results.count = filteredList.size();
            }

            return results;
        }

        private boolean matchesQuery(ContactDetail item, String query) {
            if (item == null) return false;
            // Only the last name is searched, through CommonUtils.containsIgnoreCase; the first
            // name takes no part in matching.
            return CommonUtils.containsIgnoreCase(item.getLastName(), query);
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The result list becomes the shown list, and a null value is turned into an empty one
            // by setDisplayedItems.
            setDisplayedItems((List<ContactDetail>) results.values);
        }
    }
}
