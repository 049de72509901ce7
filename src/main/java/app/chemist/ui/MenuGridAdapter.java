/*
 * Binds menu entries to a grid of icon-and-label cells and turns each tap into either a
 * navigation-graph move or an activity launch. An entry with a non-zero destination id navigates,
 * even if it also names an activity class. Otherwise, a non-null activity class is started with
 * the entry's bundle as extras. Otherwise, the cell has no click listener.
 */
package app.chemist.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.model3.MenuEntry;

import com.dalveno.seliconPlus.everest.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class MenuGridAdapter extends RecyclerView.Adapter<MenuGridAdapter.MenuViewHolder> {

    private final Context context;
    private List<MenuEntry> items;

    public MenuGridAdapter(Context context, List<MenuEntry> items) {
        this.context = context;
        // A null list is replaced by an empty one, so getItemCount and onBindViewHolder never
        // index a null list.
        this.items = items != null ? items : new ArrayList<>();
    }

    private void onNavItemClick(MenuEntry item, View view) {
        // Requires the context to be an Activity whose layout holds my_nav_host_fragment;
        // otherwise the cast fails.
        NavController navController = Navigation.findNavController(
                ((Activity) context).findViewById(R.id.my_nav_host_fragment));
        navController.navigate(item.getDestinationId(), item.getBundle());
    }

    private void onActivityItemClick(MenuEntry item, View view) {
        launchActivity(item.getActivityClass(), item.getBundle());
    }

    private void launchActivity(Class<?> cls, Bundle extras) {
        if (cls == null) return;
        Intent intent = new Intent(context, cls);
        if (extras != null) intent.putExtras(extras);
        context.startActivity(intent);
    }

    @Override
    public void onBindViewHolder(MenuViewHolder holder, int position) {
        final MenuEntry item = items.get(position);
        // Null entries clear the recycled view so no old icon, label or listener remains.
        if (item == null) {
            Picasso.get().cancelRequest(holder.icon);
            holder.icon.setImageDrawable(null);
            holder.label.setText(null);
            holder.itemView.setOnClickListener(null);
            return;
        }

        // bind icon
        if (item.isLocalIcon()) {
            holder.icon.setImageResource(item.getIcon());
        } else {
            Picasso.get().load(item.getIcon())
                    .placeholder(R.drawable.baseline_menu_black_24)
                    .error(R.drawable.baseline_menu_black_24)
                    .into(holder.icon);
        }

        // bind label
        holder.label.setText(item.getLabel());

        // set click listener based on item type
        if (item.getDestinationId() != 0) {
            // The click listener is reassigned (or cleared) on every bind, so a recycled cell
            // never keeps the previous entry's action.
            holder.itemView.setOnClickListener(view -> onNavItemClick(item, view));
        } else {
            if (item.getActivityClass() == null) {
                holder.itemView.setOnClickListener(null);
            } else {
                holder.itemView.setOnClickListener(view -> onActivityItemClick(item, view));
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listitem_chemist_menu_grid, parent, false);
        return new MenuViewHolder(itemView);
    }

    public void setItems(List<MenuEntry> items) {
        // Keeps the given list itself and redraws every cell, since no finer change information is
        // available.
        this.items = items != null ? items : new ArrayList<>();
        notifyDataSetChanged();
    }

    static class MenuViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView label;

        MenuViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_menu_icon);
            label = itemView.findViewById(R.id.tv_menu_label);
        }
    }
}
