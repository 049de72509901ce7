/*
 * Lists SyncStatus entries as rows, each showing a weekday-formatted last date, a brand-count
 * message and one chip per brand. The status object is also set as the row's layout variable.
 * setData swaps the list and redraws everything. Each bind clears the chip group before adding
 * chips, so recycled rows carry no old chips.
 */
package app.visitplan.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DateUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.ProductBrandDTO;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.chip.Chip;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ChipFilterBinding5;

import app.model3.SyncStatus;

public class DoctorWiseBrandAdapter
        extends RecyclerView.Adapter<DoctorWiseBrandAdapter.DoctorWiseBrandViewHolder> {

    private Context context;
    /**
     * Replaced by an empty list when setData gets null, so getItemCount always has a list to size.
     */
    private List<SyncStatus> brandVisits = new ArrayList<>();

    public DoctorWiseBrandAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public DoctorWiseBrandViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent, int viewType) {
        ChipFilterBinding5 binding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.call_plan_doctor_wise_list_child_item,
                        parent,
                        false);
        return new DoctorWiseBrandViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DoctorWiseBrandAdapter.DoctorWiseBrandViewHolder holder, int position) {
        // The status also becomes the layout's binding variable; executePendingBindings at the end
        // applies it before the row is drawn.
        SyncStatus status = brandVisits.get(position);

        // Binder
        holder.binding.setFilterModel(status);
        String lastDate = DateUtils.formatFullWeekday(status.getLastSyncDate());
        holder.binding.startText.setText(lastDate);
        // A null brand list counts as zero.
        int brandCount = status.getBrands() == null ? 0 : status.getBrands().size();
        // Zero shows the plain no-brands string; otherwise the count, e.g. 4, is formatted into
        // the total-brands string resource.
        String message = brandCount == 0 ? context.getResources().getString(R.string.common_no_brands) : UiHelper.formatResource(context, R.string.cp_doctor_wise_total_brands_tv, brandCount);
        holder.binding.endText.setText(message);



        // chips
        addBrandChips(status.getBrands(), holder);

        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return brandVisits.size();
    }

    private void addBrandChips(
            List<ProductBrandDTO> list, DoctorWiseBrandAdapter.DoctorWiseBrandViewHolder holder) {
        // Recycled holders still carry the chips of the previous item
        holder.binding.chipGroup.removeAllViews();
        // After clearing, a null list leaves the group empty.
        if (list == null) return;
        for (ProductBrandDTO brand : list) {
            Chip chip = createBrandChip(brand);
            if (chip != null) holder.binding.chipGroup.addView(chip);
        }
    }

    /**
     * Makes one styled chip labelled with the brand name; the caller skips the null returned for a
     * null brand.
     */
    private Chip createBrandChip(ProductBrandDTO brand) {
        // The null result is skipped by the caller.
        if (brand == null) return null;
        Chip chip = new Chip(context);
        chip.setText(brand.getName());
        styleChip(chip);
        return chip;
    }

    /**
     * Gives every chip list-background fill, chip-colored stroke and text, 12sp bold text and a
     * 10dp height, with the minimum touch target kept.
     */
    private void styleChip(Chip chip) {
        chip.setEnsureMinTouchTargetSize(true);
        chip.setChipBackgroundColor(
                ColorStateList.valueOf(context.getResources().getColor(R.color.colorListBackground)));
        chip.setChipStrokeColorResource(com.dalveno.seliconPlus.everest.R.color.colorChipBackground);
        chip.setChipStrokeWidthResource(com.dalveno.seliconPlus.everest.R.dimen.border);
        chip.setTextColor(context.getResources().getColor(R.color.colorChipBackground));
        chip.setTextSize(12f);
        chip.setChecked(false);
        chip.setHeight(UiHelper.dpToPx(context, 10.0));
        chip.setLayoutParams(
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Typeface tf = chip.getTypeface();
        chip.setTypeface(tf, Typeface.BOLD);
    }

    public void setData(List<SyncStatus> visitList) {
        // The caller's list is kept by reference; changes to it show only after the next notify or
        // rebind.
        this.brandVisits = visitList;
        if (visitList == null) this.brandVisits = new ArrayList<SyncStatus>();
        notifyDataSetChanged();
    }

    public static class DoctorWiseBrandViewHolder extends RecyclerView.ViewHolder {
        /**
         * Package-visible binding, so the adapter reaches the row's views directly.
         */
        ChipFilterBinding5 binding;

        public DoctorWiseBrandViewHolder(@NonNull ChipFilterBinding5 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
