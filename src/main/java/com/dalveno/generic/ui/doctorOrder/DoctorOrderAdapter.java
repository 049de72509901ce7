package com.dalveno.generic.ui.doctorOrder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DoctorOrderBinding;

import com.dalveno.generic.dto.DoctorOrderDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds doctor orders to list rows and opens the details screen with the row's index and order.
 */
public class DoctorOrderAdapter extends RecyclerView.Adapter<DoctorOrderAdapter.DoctorOrderViewHolder> {

    private List<DoctorOrderDTO> orders = new ArrayList<>();
    private List<DoctorOrderDTO> filteredOrders = new ArrayList<>();
    private Context context;

    DoctorOrderAdapter(Context context) {
        this.context = context;
    }

    /**
     * Navigation needs an activity context to find the nav host. The position sent is the one
     * captured at bind time, and the details screen writes the refreshed order back at this index.
     */
    private void onItemClick(int position, DoctorOrderDTO order, View view) {
        if (context instanceof Activity) {
            Bundle args = new Bundle();
            args.putInt("POSITION_KEY", position);
            args.putSerializable("DOCTOR ORDER", order);
            NavController navController = Navigation.findNavController(((Activity) context).findViewById(R.id.my_nav_host_fragment));
            navController.navigate(R.id.dest_doctor_order_details, args);
        }
    }

    // Only the last item gets extra room below it for the floating add button
    private void updateItemMargin(int position, DoctorOrderViewHolder v) {
        boolean isLastItem = (orders.size() - 1) == position;
        RecyclerView.LayoutParams marginLayoutParams = (RecyclerView.LayoutParams) v.binding.rootLayout.getLayoutParams();
        if(isLastItem) {
            // The dimension is read already in pixels.
            int marginBottom = context.getResources().getDimensionPixelSize(R.dimen.margin_bottom_above_floating_add_button);
            marginLayoutParams.bottomMargin = marginBottom;
        } else {
            marginLayoutParams.bottomMargin = 0;
        }
        v.binding.rootLayout.setLayoutParams(marginLayoutParams);
    }
    /**
     * A null list is replaced by an empty one so the item count and binding never see null.
     */
    private void setOrders(List<DoctorOrderDTO> orders) {
        this.orders = orders;
        if (this.orders == null) {
            this.orders = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(DoctorOrderViewHolder holder, int position) {
        updateItemMargin(position, holder);
        DoctorOrderDTO mOrder = orders.get(position);
        holder.binding.setDoctorOrder(mOrder);
        // Makes the binding take effect at once so recycled rows do not briefly show the previous
        // order.
        holder.binding.executePendingBindings();
        holder.itemView.setOnClickListener(v -> onItemClick(position, mOrder, v));
    }

    @Override
    public DoctorOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        DoctorOrderBinding binding = DataBindingUtil.inflate(inflater, R.layout.doctor_order_list_item, parent, false);
        return new DoctorOrderViewHolder(binding);
    }


    /**
     * Both fields hold the same list reference; the count and rows are read from orders only.
     */
    public void setFilteredOrders(List<DoctorOrderDTO> orders) {
        this.filteredOrders = orders;
        if (this.filteredOrders == null) {
            this.filteredOrders = new ArrayList<>();
        }
        setOrders(orders);
    }

    public static class DoctorOrderViewHolder extends RecyclerView.ViewHolder {
        DoctorOrderBinding binding;

        public DoctorOrderViewHolder(DoctorOrderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    @Override
    public int getItemCount() {
        return orders.size();
    }
}
