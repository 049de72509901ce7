/*
 * RecyclerView adapter for the user's own claims. Each row binds its claim through data binding
 * and tints its date view by approval status. A tap navigates to the claim details destination
 * with the claim id. setItems replaces the whole list and redraws every row.
 */
package app.daclaim.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.generic.dto.daClaim.SelfDaClaimListDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.SelfDaClaimBinding;

import app.enums.ApprovalStatus;

public class SelfDaClaimListAdapter extends RecyclerView.Adapter<SelfDaClaimListAdapter.SelfDaClaimViewHolder> {
    private List<SelfDaClaimListDTO> items;
    /**
     * Used for colour lookup and, when it is an Activity, to find the navigation host for taps.
     */
    private Context context;

    public SelfDaClaimListAdapter(Context context) {
        super();
        items = new ArrayList<>();
        this.context = context;
    }

    /**
     * Navigates only when the context is an Activity; otherwise the tap does nothing. The claim id
     * is passed under the key "ID" for the details destination to read.
     */
    private void openDetails(SelfDaClaimListDTO item, View view) {
        if (context instanceof Activity) {
            Bundle bundle = new Bundle();
            bundle.putLong("ID", item.getId());
            Navigation.findNavController(((Activity) context).findViewById(R.id.my_nav_host_fragment)).navigate(R.id.dest_daily_claim_details, bundle);
        }
    }

    /**
     * The title is set for every status, and the status is matched against each ApprovalStatus
     * display name. A status that matches none returns before applyStatusColors, so the date view
     * keeps the colours it already had.
     */
    private void applyStatusStyle(SelfDaClaimViewHolder holder, String status) {
        holder.binding.setTitle(status);
        int textColor;
        int backgroundColor;
        if (status.equals(ApprovalStatus.APPROVED.getDisplayName())) {
            textColor = R.color.colorApproved;
            backgroundColor = R.color.colorApprovedBackGround;
        } else if (status.equals(ApprovalStatus.REJECTED.getDisplayName())) {
            textColor = R.color.colorTextRejected;
            backgroundColor = R.color.colorRejectedBackGround;
        } else if (status.equals(ApprovalStatus.PENDING.getDisplayName())) {
            textColor = R.color.colorTextPending;
            backgroundColor = R.color.colorPendingBackGround;
        } else if (status.equals(ApprovalStatus.FORWARDED.getDisplayName())) {
            textColor = R.color.colorForwarded;
            backgroundColor = R.color.daClaimForwardedBackground;
        } else {
            return;
        }

        applyStatusColors(holder, textColor, backgroundColor);
    }


    /**
     * The arguments are colour resource ids, resolved against context at bind time.
     */
    private void applyStatusColors(SelfDaClaimViewHolder holder, int textColorId, int backgroundColorId) {
        holder.binding.dateView.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, backgroundColorId)));
        holder.binding.dateView.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, textColorId)));
    }

    @Override
    public void onBindViewHolder(@NonNull SelfDaClaimViewHolder holder, int position) {
        SelfDaClaimListDTO item = items.get(position);
        holder.binding.setSelfDaClaim(item);
        // Applies the bound claim right away, so the row shows its data on this layout pass rather
        // than a frame later.
        holder.binding.executePendingBindings();
        applyStatusStyle(holder, item.getApprovalStatus());
        // The listener is replaced on each bind and captures this position's item, so a recycled
        // view opens the claim it now shows.
        holder.itemView.setOnClickListener(view -> openDetails(item, view));
    }

    @NonNull
    @Override
    public SelfDaClaimViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        SelfDaClaimBinding binding = DataBindingUtil.inflate(inflater, R.layout.self_da_claim_list_item, parent, false);
        return new SelfDaClaimViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Null becomes an empty list so getItemCount and onBindViewHolder need no null checks. The
     * list is held by reference.
     */
    public void setItems(List<SelfDaClaimListDTO> items) {
        this.items = items;
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    /**
     * ViewHolder for self DA Claim
     */
    public static class SelfDaClaimViewHolder extends RecyclerView.ViewHolder {
        SelfDaClaimBinding binding;

        public SelfDaClaimViewHolder(SelfDaClaimBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
