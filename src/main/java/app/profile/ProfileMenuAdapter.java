/*
 * Shows a list of profile menu entries, each with an icon, a title and an optional subtitle, and
 * navigates to the entry's destination when a row is tapped. Rows are inflated in
 * onCreateViewHolder and filled in onBindViewHolder. Clicks go through onItemClicked to the
 * navigation controller of the activity's host fragment.
 */
package app.profile;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.seliconPlus.everest.R;

import java.util.List;

import app.model3.MenuEntry;

public class ProfileMenuAdapter extends RecyclerView.Adapter<ProfileMenuAdapter.ViewHolder> {
    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    private List<MenuEntry> items;

    private Context context;

    public ProfileMenuAdapter(Context context, List<MenuEntry> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MenuEntry item = items.get(position);
        if (item != null) {
            holder.icon.setImageResource(item.getIconRes());
            holder.title.setText(item.getTitleRes());

            holder.subtitle.setVisibility(View.VISIBLE);
            // The subtitle is picked by comparing the title resource id: only these two titles get
            // one, and every other entry shows none.
            if (item.getTitleRes() == R.string.menu_change_password) {
                holder.subtitle.setText(R.string.profile_menu_change_password_subtitle);
            } else if (item.getTitleRes() == R.string.profile_menu_add_vehicle_title) {
                holder.subtitle.setText(R.string.profile_menu_add_vehicle_subtitle);
            }else {
                // Subtitle is made visible above for every bind, so a recycled row only hides it here.
                holder.subtitle.setVisibility(View.GONE);
            }

            holder.itemView.setOnClickListener(v -> onItemClicked(item, v));
        }
    }

    @Override
    public ProfileMenuAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_profile_action_menu, parent, false);
        return new ProfileMenuAdapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    private void onItemClicked(MenuEntry item, View v) {
        // A destination id of 0 means the entry has no target, so the tap does nothing.
        if(item.getDestinationId() != 0){
            // Requires the adapter's context to be an Activity whose layout holds
            // my_nav_host_fragment; otherwise the cast or the controller lookup fails.
            View nav_host_fragment_my = ((Activity) this.context).findViewById(R.id.my_nav_host_fragment);
            Navigation.findNavController(nav_host_fragment_my).navigate(item.getDestinationId(), item.getArguments());
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public TextView title;

        public TextView subtitle;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.ivIcon);
            title = itemView.findViewById(R.id.tvTitle);
            subtitle = itemView.findViewById(R.id.tvSubtitle);

        }
    }
}
