/*
 * Shows doctor brand-wise prescription rows in a RecyclerView and narrows them with a text search.
 * setItems stores the full list and shows all of it. The Filter builds a matching subset from that
 * full list and publishes it as the visible list, which binding and item count read.
 */
package app.doctorrx;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DoctorsBrandWiseRxBinding;
import app.util.CommonUtils;

import com.dalveno.generic.dto.DoctorsBrandWiseRxDto;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

public class DoctorBrandWiseRxAdapter extends RecyclerView.Adapter<DoctorBrandWiseRxAdapter.DoctorBrandWiseRxViewHolder> implements Filterable {
    private final Context context;

    /**
     * The rows currently shown; never null because setVisibleItems swaps null for an empty list.
     */
    private List<DoctorsBrandWiseRxDto> visibleItems = new ArrayList<>();
    /**
     * The full unfiltered list and the only source the filter searches.
     */
    private List<DoctorsBrandWiseRxDto> allItems = new ArrayList<>();
    /**
     * Created on the first getFilter call and reused after that.
     */
    private DoctorFilter doctorFilter;

    public DoctorBrandWiseRxAdapter(Context context) {
        this.context = context;
    }

    private void setVisibleItems(List<DoctorsBrandWiseRxDto> items) {
        this.visibleItems = items;
        if (this.visibleItems == null) {
            this.visibleItems = new ArrayList<>();
        }
        // Full refresh, since the filtered list can differ anywhere from the previous one.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull DoctorBrandWiseRxViewHolder holder, int position) {
        DoctorsBrandWiseRxDto rx = visibleItems.get(position);
        holder.binding.setDoctorsBrandWiseRx(rx);
        // Binds immediately so the row shows its data in this layout pass rather than on the next
        // frame.
        holder.binding.executePendingBindings();
    }

    @NonNull
    @Override
    public DoctorBrandWiseRxViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        DoctorsBrandWiseRxBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.doctor_brand_wise_rx_list_item,
                parent, false);
        return new DoctorBrandWiseRxViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return visibleItems.size();
    }

    /**
     * A new list replaces both the source and the visible rows, so any earlier search result is
     * dropped until filtering runs again. A null list shows nothing.
     */
    public void setItems(List<DoctorsBrandWiseRxDto> list) {
        this.allItems = list;
        if (this.allItems == null) {
            this.allItems = new ArrayList<>();
        }
        setVisibleItems(list);
    }

    @Override
    public Filter getFilter() {
        if (doctorFilter == null) {
            doctorFilter = new DoctorFilter();
        }
        return doctorFilter;
    }

    public static class DoctorBrandWiseRxViewHolder extends RecyclerView.ViewHolder {
        DoctorsBrandWiseRxBinding binding;

        public DoctorBrandWiseRxViewHolder(@NonNull DoctorsBrandWiseRxBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class DoctorFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults result = new FilterResults();
            List<DoctorsBrandWiseRxDto> filtered;
            if (constraint == null || constraint.length() == 0) {
                filtered = allItems;
            } else {
                filtered = new ArrayList<>();
                String pattern = constraint.toString();
                for (DoctorsBrandWiseRxDto item : allItems) {
                    if (matches(item, pattern)) {
                        filtered.add(item);
                    }
                }
            }
            result.values = filtered;
            result.count = filtered.size();
            return result;
        }

        /**
         * Runs on the main thread and replaces the visible rows with the result list.
         */
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            //noinspection unchecked
            setVisibleItems((List<DoctorsBrandWiseRxDto>) results.values);
        }

        /**
         * Matches if the pattern hits the doctor's name, code or degree names, or else the brand
         * count summary, checked in that order and stopping at the first hit. A null item never
         * matches, and a missing doctor skips straight to the summary.
         */
        private boolean matches(DoctorsBrandWiseRxDto item, String pattern) {
            if (item == null) {
                return false;
            }
            if (item.getDoctor() != null) {
                if (CommonUtils.matchesText(item.getDoctor().getName(), pattern)) {
                    return true;
                }
                if (CommonUtils.matchesText(item.getDoctor().getCode(), pattern)) {
                    return true;
                }
                if (CommonUtils.matchesText(item.getDoctor().getDegreeNames(), pattern)) {
                    return true;
                }
            }
            return CommonUtils.matchesText(item.getBrandCountSummary(), pattern);
        }
    }
    
}
