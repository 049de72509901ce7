/*
 * Shows menu entries as list rows with an icon and a label; MenuFragment uses it. Clicking a row
 * navigates to the entry's destination when its navigation id is non-zero. Otherwise the click
 * starts the entry's activity class with the entry's bundle as extras, and a row with neither gets
 * no click action. Icons are local resources or are loaded by Picasso, with the default menu
 * drawable as placeholder and error image.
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

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.seliconPlus.everest.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import app.model3.MenuEntry;

public class MoreMenuAdapter extends RecyclerView.Adapter<MoreMenuAdapter.MoreMenuViewHolder> {

    private Context context;
    private List<MenuEntry> items;

    public MoreMenuAdapter(Context context, List<MenuEntry> items) {
        this.context = context;
        // A null list is replaced by an empty one, so the adapter shows zero rows instead of
        // failing.
        this.items = items;
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
    }

    /**
     * The icon and label views are looked up once per holder and reused each time the holder is
     * bound.
     */
    public class MoreMenuViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView label;

        public MoreMenuViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.image_view);
            label = view.findViewById(R.id.text_view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MoreMenuViewHolder holder, int position) {
        MenuEntry item = items.get(position);
        if (item != null) {
            // A local icon is set as a resource directly; otherwise Picasso loads the same icon
            // value asynchronously into the row.
            if (item.isLocalIcon()) {
                holder.icon.setImageResource(item.getIcon());
            } else {
                Picasso.get().load(item.getIcon())
                        .placeholder(R.drawable.baseline_menu_black_24)
                        .error(R.drawable.baseline_menu_black_24)
                        .into(holder.icon);
            }
            holder.label.setText(item.getLabel());

            // A non-zero navigation id takes precedence over any activity class the entry also
            // carries.
            if(item.getNavigationId() != 0) {
                //navigate
                holder.itemView.setOnClickListener(v -> navigateToDestination(item, v));
            } else {
                //open activity
                if(item.getActivityClass() == null) {
                    // a recycled holder must not keep another item's click action
                    holder.itemView.setOnClickListener(null);
                    return;
                }
                holder.itemView.setOnClickListener(v -> openActivityItem(item, v));
            }

        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public MoreMenuViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listitem_more_menu, viewGroup, false);
        return new MoreMenuViewHolder(view);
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
     * Extras are added only when the bundle is present, and the activity is started from the
     * context given to the constructor.
     */
    private void startMenuActivity(Class<?> activityClass, Bundle bundle) {
        if(activityClass == null) return;
        Intent intent = new Intent(context, activityClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

}
