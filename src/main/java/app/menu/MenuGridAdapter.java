/*
 * Shows menu entries as clickable grid cells, each with an icon and a label. An entry with a
 * non-zero navigation id navigates to that destination. Otherwise it starts its activity class,
 * and an entry with neither gets no click action. Icons come from a local resource or are loaded
 * by Picasso.
 */
package app.menu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.seliconPlus.everest.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import app.model3.MenuEntry;

/**
 * Grid layout menu adapter
 */
public class MenuGridAdapter extends RecyclerView.Adapter<MenuGridAdapter.MenuGridViewHolder> {

    private final Context context;
    private List<MenuEntry> items;

    public MenuGridAdapter(Context context, List<MenuEntry> items) {
        this.context = context;
        // A null list becomes empty, so getItemCount returns zero instead of failing.
        this.items = items == null ? new ArrayList<>() : items;
    }

    static class MenuGridViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView label;

        MenuGridViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_menu_icon);
            label = itemView.findViewById(R.id.tv_menu_label);
        }
    }

    @Override
    public MenuGridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_menu_grid, parent, false);
        return new MenuGridViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MenuGridViewHolder holder, int position) {
        MenuEntry item = items.get(position);
        if (item == null) return;
        // A local icon is set directly as a resource. Otherwise Picasso loads the icon value and
        // shows the default menu drawable while loading and when loading fails.
        if (item.isLocalIcon()) {
            holder.icon.setImageResource(item.getIcon());
        } else {
            Picasso.get().load(item.getIcon())
                    .placeholder(R.drawable.baseline_menu_black_24)
                    .error(R.drawable.baseline_menu_black_24)
                    .into(holder.icon);
        }
        holder.label.setText(item.getLabel());

        // A non-zero navigation id takes precedence over any activity class; zero means the entry
        // has no destination.
        if (item.getNavigationId() != 0) {
            //navigate
            holder.itemView.setOnClickListener(v -> navigateToDestination(item, v));
        } else {
            //open activity
            if (item.getActivityClass() == null) {
                // Clearing the listener stops a recycled cell from keeping the click action of the
                // entry it showed before.
                holder.itemView.setOnClickListener(null);
            } else {
                holder.itemView.setOnClickListener(v -> openActivityItem(item, v));
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Finds the NavController through the nav host view of the activity held as context, then
     * navigates with the entry's bundle as the destination arguments.
     */
    private void navigateToDestination(MenuEntry item, View view) {
        Navigation.findNavController(
                        ((Activity) context).findViewById(R.id.my_nav_host_fragment))
                .navigate(item.getNavigationId(), item.getBundle());
    }

    private void openActivityItem(MenuEntry menuItem, View view) {
        startMenuActivity(menuItem.getActivityClass(), menuItem.getBundle());
    }

    /**
     * The bundle is copied into the intent as extras only when present, and the activity is
     * started from the context given to the constructor.
     */
    private void startMenuActivity(Class<?> activityClass, Bundle bundle) {
        if (activityClass == null) return;
        Intent intent = new Intent(context, activityClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }
}
