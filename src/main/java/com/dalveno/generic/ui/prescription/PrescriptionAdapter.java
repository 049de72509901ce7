/*
 * Backs a RecyclerView list of PrescriptionDTO items that can also be narrowed by a text filter.
 * setPrescriptions stores the full list and shows it, and PrescriptionFilter later swaps the shown
 * list for matches drawn from that full list. onBindViewHolder sets the approve, reject and
 * forward state of each card from the adapter settings, the item's fields and its expiry. It also
 * fills the doctor degrees and product lines, loads the image with Glide, and asks for more data
 * when binding reaches ten rows before the end of the loaded list. Clicks go to the approve and
 * image listeners or navigate to the details destination.
 */
package com.dalveno.generic.ui.prescription;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PrescriptionBinding;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.viewmodel.ToggleListener;

import com.dalveno.generic.dto.DoctorDegreeDTO;
import com.dalveno.generic.dto.PrescriptionDTO;
import com.dalveno.generic.dto.PrescriptionDetailDTO;
import com.dalveno.seliconPlus.everest.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Adapter for the prescription list
 */
@SuppressWarnings("CanBeFinal")
public class PrescriptionAdapter extends RecyclerView.Adapter<PrescriptionAdapter.PrescriptionViewHolder> implements Filterable {

    /**
     * Used for creating footer TextViews, reading resources, starting Glide and, when it is an
     * Activity, finding the NavController.
     */
    private Context context;
    /**
     * Rows currently shown, either the full list or the last filter result; getItemCount and
     * binding read only this list.
     */
    private List<PrescriptionDTO> prescriptions = new ArrayList<>();
    /**
     * Full unfiltered list; the filter always searches this list, and the load-more threshold is
     * counted from its size.
     */
    private List<PrescriptionDTO> allPrescriptions = new ArrayList<>();
    private PrescriptionFilter filter;
    private boolean canApprove;
    private ApproveListener approveListener;
    private ToggleListener loadMoreListener;
    /**
     * Set from outside through setTotalCount; only used to decide which position gets the extra
     * bottom margin.
     */
    private int totalCount;

    /**
     * Only affects whether forwarding is offered; approval state does not depend on it.
     */
    private boolean readOnly;
    /**
     * Number of days a prescription stays valid from its capture date; 0 turns off the expiry
     * check entirely.
     */
    private int validityDays;

    private ImageClickListener imageClickListener;

    /**
     * assigning context
     *
     * @param context Context
     */
    PrescriptionAdapter(Context context, boolean canApprove, int validityDays, ImageClickListener imageClickListener) {
        this.context = context;
        this.imageClickListener = imageClickListener;
        this.canApprove = canApprove;
        this.validityDays = validityDays;
    }

    // Shows the expiry date when the prescription expires within the next 5 days or already has
    private boolean bindExpiry(PrescriptionDTO e, PrescriptionBinding binding) {
        // The result is used as the "expired" flag in binding, so a true here also means it is
        // near expiry, not only past it.
        if (e.getCapturedAt() != null && this.validityDays != 0) {
            Calendar capturedCal = DateUtils.parseDateOnlyIso(e.getCapturedAt());
            // Counts the capture day itself: with validityDays 30 and capture on day 1, expiry
            // falls at the end of day 30.
            capturedCal.add(Calendar.DAY_OF_MONTH, this.validityDays - 1);
            Calendar expiryCal = DateUtils.endOfDayClone(capturedCal);
            Calendar nowCal = Calendar.getInstance();
            // Looking five days ahead, the check from the previous example turns true from day 26
            // on, because day 26 plus 5 passes the end of day 30.
            nowCal.add(Calendar.DAY_OF_MONTH, 5);
            if (nowCal.after(expiryCal)) {
                binding.setName(DateUtils.formatDateMonthNameYear(expiryCal));
                return true;
            }
        }
        return false;
    }

    private void onApproveClicked(PrescriptionDTO e, View v) {
        if (approveListener != null) {
            // Sends true for approve; onRejectClicked sends false for the same id.
            approveListener.onApprove(e.getId(), true);
        }
    }

    private void onRejectClicked(PrescriptionDTO e, View v) {
        if (approveListener != null) {
            approveListener.onApprove(e.getId(), false);
        }
    }

    private void onImageClicked(PrescriptionDTO e, PrescriptionViewHolder holder, int position, View v) {
        if (imageClickListener != null) {
            // Passes the bound image view and its position so the receiver can match the view's
            // transition name set in onBindViewHolder.
            imageClickListener.onImageClick(e.getImage(), holder.binding.imageLeft, position);
        }
    }

    private void onItemClicked(int position, PrescriptionDTO e, View v) {
        // Navigation is skipped silently when the context is not an Activity, because the nav host
        // view is looked up through the Activity.
        if (context instanceof Activity) {
            Bundle bundle = new Bundle();
            bundle.putInt("POSITION_KEY", position);
            bundle.putSerializable("PRESCRIPTION_KEY", e);
            Activity activity = (Activity) context;
            NavController navController = Navigation.findNavController(activity.findViewById(R.id.my_nav_host_fragment));
            navController.navigate(R.id.dest_prescription_details, bundle);
        }
    }

    /**
     * @param items List of items
     */
    private void setItems(List<PrescriptionDTO> items) {
        this.prescriptions = items;
        // A null list becomes empty so getItemCount and onBindViewHolder never see null.
        if (this.prescriptions == null) {
            this.prescriptions = new ArrayList<>();
        }
        notifyDataSetChanged();

    }

    /**
     * get Filter
     */
    @Override
    public Filter getFilter() {
        // Created lazily once and reused, so every caller shares the same filter instance.
        if (filter == null) {
            filter = new PrescriptionFilter();
        }
        return filter;
    }

    @Override
    public int getItemCount() {
        return prescriptions.size();
    }

    @Override
    public void onBindViewHolder(PrescriptionViewHolder holder, int position) {
        PrescriptionDTO e = prescriptions.get(position);
        holder.binding.setPrescription(e);
        holder.binding.executePendingBindings();
        boolean expired = bindExpiry(e, holder.binding);
        // Approval needs all three conditions: the adapter allows approving, the item's own flag
        // is true, and no approve or reject decision has been recorded yet.
        boolean canApprove = this.canApprove && CommonUtils.isTrue(e.getCanApprove()) && e.getIsApproved() == null;
        // An item that is near expiry or expired can still be approved but cannot be rejected.
        boolean canReject = canApprove && !expired;
        // Forwarding is offered only when the adapter is not read-only, the item is still
        // undecided, and it has forward targets.
        boolean canForward = !readOnly && e.getIsApproved() == null && CommonUtils.hasItems(e.getForwardList());
        holder.binding.setDraft(canApprove && expired);
        holder.binding.setChecked(canReject);
        holder.binding.setEditable(e.getIsApproved() == null);
        holder.binding.setSynced(canForward);
        // Builds a comma-separated list from the non-null degrees only; for two degrees named A
        // and B the result is "A, B".
        if (e.getDoctor() != null && CommonUtils.isNotEmpty(e.getDoctor().getDoctorDegreeList())) {
            StringBuilder sb = new StringBuilder();
            for (DoctorDegreeDTO doctorDegree : e.getDoctor().getDoctorDegreeList()) {
                if (doctorDegree.getDegree() != null) {
                    if (sb.length() > 0) sb.append(", ");
                    sb.append(doctorDegree.getDegree().getName());
                }
            }
            String degrees = sb.toString();
            holder.binding.setCode(degrees);
        } else {
            holder.binding.setCode(null);
        }
        List<PrescriptionDetailDTO> details = e.getDetailList();
        // Holders are recycled, so footer lines from the item previously bound here must be
        // removed before adding new ones.
        holder.binding.layoutFooter.removeAllViews();
        if (CommonUtils.isNotEmpty(details)) {
            for (PrescriptionDetailDTO item : details) {
                // Create a TextView for each item
                TextView textView = new TextView(context);

                // Set text and style
                textView.setText("\u2022 " + item.getProduct().getName());
                textView.setTextSize(12);
                textView.setTextColor(Color.parseColor("#5A6B85"));
                textView.setPadding(0, 4, 0, 4);

                // Add to layout
                holder.binding.layoutFooter.addView(textView);
            }
        }
        // Check if this is the last item
        boolean isLastItem = (totalCount - 1 == position);
        // Get the layout parameters of the content layout
        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) holder.binding.layoutContent.getLayoutParams();
        // Add margin if it is the last item
        if (isLastItem) {
            // The last row gets extra bottom space; every other row must reset it to 0 because
            // recycled holders keep their old margin.
            params.bottomMargin = context.getResources().getDimensionPixelSize(R.dimen.margin_bottom_above_floating_add_button);
        } else {
            params.bottomMargin = 0;
        }
        // Apply the updated layout parameters back to the layout
        holder.binding.layoutContent.setLayoutParams(params);
        // Gives each image a transition name that is unique for its position, which is why the
        // same position is passed to the image listener.
        ViewCompat.setTransitionName(holder.binding.imageLeft, "image_" + position);
        RequestBuilder<Drawable> request = Glide.with(context).load(e.getImage())
                .placeholder(R.drawable.baseline_image_24)
                .error(R.drawable.baseline_sync_problem_24);
        request.into(holder.binding.imageLeft);
        // These lambdas capture this item and position at bind time, and binding again replaces
        // them.
        holder.binding.buttonPrimary.setOnClickListener((v) -> onApproveClicked(e, v));
        holder.binding.buttonSecondary.setOnClickListener((v) -> onRejectClicked(e, v));
        holder.binding.imageLeft.setOnClickListener((v) -> onImageClicked(e, holder, position, v));
        holder.itemView.setOnClickListener((v) -> onItemClicked(position, e, v));
        // Counts from the loaded size: with 30 items loaded, binding position 20 asks for more.
        // Fewer than 10 items gives a negative index, so it never fires, and rebinding that row
        // fires it again. setLoadMoreListener must have been called before this row is bound.
        int vStartingIndex = this.allPrescriptions.size() - 10;
        if (position == vStartingIndex) {
            this.loadMoreListener.onToggled(true);
        }
    }

    @NonNull
    @Override
    public PrescriptionAdapter.PrescriptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PrescriptionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.prescription_list_item, parent, false);
        return new PrescriptionViewHolder(binding);
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    /**
     * @param items List of items
     */
    public void setPrescriptions(List<PrescriptionDTO> items) {
        // When items is not null, both the full list and the shown list refer to this same list
        // object, so any filter applied earlier is dropped.
        this.allPrescriptions = items;
        if (this.allPrescriptions == null) {
            this.allPrescriptions = new ArrayList<>();
        }
        setItems(items);
    }

    public void setApproveListener(ApproveListener approveListener) {
        this.approveListener = approveListener;
    }

    public void setLoadMoreListener(ToggleListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Holder class
     */
    public static class PrescriptionViewHolder extends RecyclerView.ViewHolder {

        PrescriptionBinding binding;

        public PrescriptionViewHolder(@NonNull PrescriptionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Filters prescriptions by capture date, user, doctor and institute
     */
    public class PrescriptionFilter extends Filter {

        /**
         * Case-insensitive substring match on the capture date text, user name and code, doctor
         * name and institute name; the first field that matches decides, and missing sub-objects
         * are skipped.
         */
        private boolean matchesFilter(PrescriptionDTO e, String v) {
            if (e == null) return false;
            if (CommonUtils.containsIgnoreCase(e.getCapturedAt(), v)) return true;
            if (e.getUser() != null) {
                if (CommonUtils.containsIgnoreCase(e.getUser().getName(), v)) return true;
                if (CommonUtils.containsIgnoreCase(e.getUser().getCode(), v)) return true;
            }
            if (e.getDoctor() != null) {
                if (CommonUtils.containsIgnoreCase(e.getDoctor().getName(), v)) return true;
            }
            if (e.getInstitute() != null) {
                if (CommonUtils.containsIgnoreCase(e.getInstitute().getName(), v)) return true;
            }
            return false;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Android runs performFiltering on a worker thread and publishResults on the UI
            // thread.
            FilterResults results = new FilterResults();
            List<PrescriptionDTO> results_ = new ArrayList<>();
            if (constraint == null || constraint.length() == 0) {
                // An empty constraint returns the full list itself, not a copy.
                results.values = allPrescriptions;
                results.count = allPrescriptions.size();
            } else {
                String v = constraint.toString();
                for (PrescriptionDTO e : allPrescriptions) {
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
            // A null result is replaced by an empty list so the shown list is never null.
            prescriptions = (List<PrescriptionDTO>) results.values;
            if (prescriptions == null) {
                prescriptions = new ArrayList<>();
            }
            setItems(prescriptions);
        }
    }

    public interface ImageClickListener {
        /**
         * image is the value from PrescriptionDTO.getImage, and layout is the row's image view.
         */
        void onImageClick(String image, View layout, int position);
    }

    public interface ApproveListener {
        /**
         * isApproved is true from the primary button and false from the secondary button.
         */
        void onApprove(Long id, boolean isApproved);
    }
}
