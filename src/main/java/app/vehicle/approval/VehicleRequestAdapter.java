/*
 * Binds vehicle DTOs to data-bound rows and forwards each row's primary and secondary button taps
 * to the listener as approve and reject. The approval and active flags are fixed at construction
 * and applied to every row. setItems replaces the whole list and rebinds every row.
 */
package app.vehicle.approval;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.generic.dto.vehicle.UserVehicleDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.List;

import app.databinding.UserVehicleButtonsBinding;

public class VehicleRequestAdapter extends RecyclerView.Adapter<VehicleRequestAdapter.VehicleViewHolder> {

    private final Context context;
    /**
     * May be null; getItemCount then reports zero, so onBindViewHolder is never asked for a row.
     */
    private List<UserVehicleDTO> items;
    private final boolean canApprove;
    private final boolean activeStatus;
    private final VehicleActionListener listener;

    public interface VehicleActionListener {
        void onApprove(UserVehicleDTO vehicle);

        void onReject(UserVehicleDTO vehicle);
    }

    public VehicleRequestAdapter(Context context, List<UserVehicleDTO> items, boolean canApprove, boolean activeStatus,
                                 VehicleActionListener listener) {
        this.context = context;
        this.items = items;
        this.canApprove = canApprove;
        this.activeStatus = activeStatus;
        this.listener = listener;
    }

    /**
     * Passes on the DTO captured when the row was bound.
     */
    private void onApproveClicked(UserVehicleDTO userVehicle, View view) {
        listener.onApprove(userVehicle);
    }

    private void onRejectClicked(UserVehicleDTO userVehicle, View view) {
        listener.onReject(userVehicle);
    }


    @Override
    public void onBindViewHolder(VehicleViewHolder viewHolder, int position) {
        UserVehicleDTO userVehicle = items.get(position);
        viewHolder.binding.setUserVehicle(userVehicle);
        // The buttons show for an editable row that is not deletable: a user who can approve, on a
        // list that is not the active one. Both are fixed when the adapter is built.
        viewHolder.binding.setDeletable(activeStatus);
        viewHolder.binding.setEditable(canApprove);
        // The listeners are set again on each bind, so a recycled holder acts on the vehicle it
        // currently shows, not the one it was first bound to.
        viewHolder.binding.primaryButton.setOnClickListener(view -> this.onApproveClicked(userVehicle, view));
        viewHolder.binding.secondaryButton.setOnClickListener(view -> this.onRejectClicked(userVehicle, view));
        // Applies the bound variables at once, so a recycled row does not briefly show the
        // previous vehicle.
        viewHolder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public VehicleRequestAdapter.VehicleViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        UserVehicleButtonsBinding dataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.listitem_vehicle_request, viewGroup, false);
        return new VehicleViewHolder(dataBinding);
    }

    public void setItems(List<UserVehicleDTO> items) {
        // The list is stored as given, so later changes to it by the caller show up at the next
        // rebind.
        this.items = items;
        this.notifyDataSetChanged();
    }

    /**
     * Holds the row binding so onBindViewHolder can set variables and listeners without looking up
     * views.
     */
    public static class VehicleViewHolder extends RecyclerView.ViewHolder {
        final UserVehicleButtonsBinding binding;

        public VehicleViewHolder(UserVehicleButtonsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
