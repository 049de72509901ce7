package app.filter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.generic.dto.RxSurveyDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.RxSurveyBinding;
import app.util.CommonUtils;
import app.util.UiHelper;

public class RxSurveyListAdapter extends RecyclerView.Adapter<RxSurveyListAdapter.RxSurveyViewHolder> implements Filterable {
    private List<RxSurveyDTO> items;
    private List<RxSurveyDTO> allItems;
    private Context context;
    private RxSurveyFilter filter;

    public RxSurveyListAdapter(Context context) {
        this.items = new ArrayList<RxSurveyDTO>();
        this.allItems = new ArrayList<RxSurveyDTO>();
        this.context = context;
    }

    @NonNull
    @Override
    public RxSurveyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RxSurveyBinding binding = DataBindingUtil.inflate(inflater, R.layout.rx_survey_list_item, parent, false);
        return new RxSurveyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final RxSurveyViewHolder holder, int position) {
        // The doctor's name and code both get the same title colour at 13sp; for name "Ann" and
        // code "D1" the text is "Ann  (D1)", with the second span starting at index 3.
        final RxSurveyDTO item = items.get(position);
        holder.binding.setRxSurvey(item);
        holder.binding.executePendingBindings();
        if (item.getDoctor() != null) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(item.getDoctor().getName());
            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorTextTitle)), 0, item.getDoctor().getName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new AbsoluteSizeSpan(13, true), 0, item.getDoctor().getName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            int start = builder.length();
            builder.append(" ");
            builder.append(" (" + item.getDoctor().getCode() + ")");
            int end = builder.length();
            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorTextTitle)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new AbsoluteSizeSpan(13, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.binding.surveyTitle.setText(builder);
        } else {
            holder.binding.surveyTitle.setText("");
        }
        // Set margin so that the floating add button would not hide the item regardless of its contents size
        boolean isLastItem = (items.size() - 1 == position);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.binding.containerLayout.getLayoutParams();
        if (isLastItem) {
            int marginBottom = context.getResources().getDimensionPixelSize(R.dimen.margin_bottom_above_floating_add_button);
            params.bottomMargin = marginBottom;
        } else {
            params.bottomMargin = 0;
        }
        holder.binding.containerLayout.setLayoutParams(params);
        holder.itemView.setOnClickListener(v -> navigateToDetails(item, v));
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new RxSurveyFilter();
        }
        return filter;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Without an Activity context the click does nothing, because the nav host view is looked up
     * through the Activity.
     */
    private void navigateToDetails(RxSurveyDTO item, final View v) {
        // Check if the context is an activity so that we could navigate using the NavHostFragment's
        // NavController
        if (context instanceof Activity) {
            Bundle bundle = new Bundle();
            bundle.putLong("ID", item.getId());
            Navigation.findNavController(((Activity) context).findViewById(R.id.my_nav_host_fragment))
                    .navigate(R.id.dest_rx_survey_details, bundle);
        }
    }

    private void showItems(List<RxSurveyDTO> items) {
        this.items = items;
        if (this.items == null) {
            this.items = new ArrayList<RxSurveyDTO>();
        }
        notifyDataSetChanged();
    }

    /**
     * allItems is the full source the filter searches; the shown list is replaced too, so an
     * earlier filter no longer applies until it runs again.
     */
    public void setSourceItems(List<RxSurveyDTO> items) {
        this.allItems = items;
        if (this.allItems == null) {
            this.allItems = new ArrayList<RxSurveyDTO>();
        }
        showItems(items);
    }

    public static class RxSurveyViewHolder extends RecyclerView.ViewHolder {
        RxSurveyBinding binding;

        public RxSurveyViewHolder(RxSurveyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    public class RxSurveyFilter extends Filter {

        /**
         * A survey matches when any of its created date, user name, user code, market name, doctor
         * name or doctor code contains the query; missing parts are skipped.
         */
        private boolean matches(RxSurveyDTO item, String query) {
            if (item == null) return false;

            // Survey fields
            if (CommonUtils.contains(item.getCreatedAt(), query)) return true;

            // User
            if (item.getUser() != null) {
                if (CommonUtils.contains(item.getUser().getName(), query)) return true;
                if (CommonUtils.contains(item.getUser().getCode(), query)) return true;
            }

            // Market
            if (item.getMarket() != null) {
                if (CommonUtils.contains(item.getMarket().getName(), query)) return true;
            }

            // Doctor
            if (item.getDoctor() != null) {
                if (CommonUtils.contains(item.getDoctor().getName(), query)) return true;
            }
            if (item.getDoctor() != null) {
                if (CommonUtils.contains(item.getDoctor().getCode(), query)) return true;
            }

            return false;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            if (constraint == null || constraint.length() == 0) {
                filterResults.values = allItems;
                filterResults.count = allItems.size();
            } else {
                List<RxSurveyDTO> filteredItems = new ArrayList<RxSurveyDTO>();
                final String query = constraint.toString();
                for (RxSurveyDTO item : allItems) {
                    if (matches(item, query)) {
                        filteredItems.add(item);
                    }
                }
                filterResults.values = filteredItems;
                filterResults.count = filteredItems.size();
            }
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // A null result list is turned into an empty one by showItems.
            List<RxSurveyDTO> viewItems = (List<RxSurveyDTO>) filterResults.values;
            showItems(viewItems);
        }
    }
}
