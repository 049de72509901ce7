/*
 * Shows menu entries as title and icon tiles. Tapping a tile that has a destination finds the
 * NavController of the activity's my_nav_host_fragment and navigates there with the entry's
 * arguments. Entries with destination 0 are shown but not clickable.
 */
package com.dalveno.generic.ui.dashboard;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.seliconPlus.everest.R;

import app.model3.MenuEntry;

import java.util.ArrayList;
import java.util.List;

public class DashboardFeatureAdapter extends RecyclerView.Adapter<DashboardFeatureAdapter.FeatureViewHolder> {
    private Context context;
    private List<MenuEntry> features;

    /**
     * A null list is replaced with an empty one, so getItemCount returns 0 instead of failing.
     */
    DashboardFeatureAdapter(Context context, List<MenuEntry> features) {
        this.context = context;
        this.features = features;
        if (this.features == null) {
            this.features = new ArrayList<>();
        }
    }

    /**
     * context must be the Activity that contains my_nav_host_fragment; any other Context fails the
     * cast.
     */
    private void onFeatureClick(MenuEntry item, View v) {
        Activity activity = (Activity) context;
        NavController navController = Navigation.findNavController(activity.findViewById(R.id.my_nav_host_fragment));
        navController.navigate(item.getDestinationId(), item.getArguments());
    }

    @Override
    public void onBindViewHolder(FeatureViewHolder holder, int position) {
        // For a null entry nothing is rebound, so the holder keeps whatever an earlier item set.
        final MenuEntry item = features.get(position);
        if (item != null) {
            // A title of 0 means no string resource, so the view's text is cleared.
            if (item.getTitle() != 0) {
                holder.titleView.setText(item.getTitle());
            } else {
                holder.titleView.setText("");
            }
            holder.iconView.setImageResource(item.getIcon());
            // Items with no destination get no click listener; any listener left on a recycled
            // holder by an earlier item is removed.
            if (item.getDestinationId() != 0) {
                holder.itemView.setOnClickListener(v -> this.onFeatureClick(item, v));
            } else {
                holder.itemView.setOnClickListener(null);
            }
        }
    }

    @Override
    public FeatureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so RecyclerView attaches the view itself while the
        // parent's layout params still apply.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.dashboard_features_list_item, parent, false);
        return new FeatureViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return features.size();
    }

    /**
     * The position serves as the id, so ids follow list order rather than the entries themselves.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public static class FeatureViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ImageView iconView;

        public FeatureViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_grid_item_title);
            iconView = itemView.findViewById(R.id.iv_grid_item_image);
        }
    }
}
