/*
 * Shows the dashboard dialog's menu entries as a list of icon-and-title rows and turns a tap into
 * navigation. onBindViewHolder attaches a click listener only to entries with a nonzero
 * destination. A tap dismisses the owning dialog, then navigate either opens the system
 * all-files-access settings screen or asks the navigation controller in the activity to move to
 * the entry's destination with its argument bundle.
 */
package dashboard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

import app.model3.MenuEntry;

public class DashboardDialogAdapter extends RecyclerView.Adapter<DashboardDialogAdapter.DialogItemViewHolder> {

    /**
     * Must be an Activity that hosts the view my_nav_host_fragment, because navigate casts it and
     * looks that view up; any other Context throws ClassCastException there.
     */
    private Context context;
    private Activity activity;
    private List<MenuEntry> items;
    private DashboardDialogFragment dialog;

    /**
     * A null list is replaced with an empty one, so getItemCount returns 0 instead of throwing; a
     * non-null list is kept by reference, not copied.
     */
    DashboardDialogAdapter(Context context, List<MenuEntry> items, Activity activity, DashboardDialogFragment dialog) {
        this.context = context;
        this.items = items;
        this.activity = activity;
        this.dialog = dialog;
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
    }

    /**
     * The dialog is dismissed before navigating, so the sheet is gone even when navigate opens the
     * settings screen instead of a destination.
     */
    private void onItemClick(MenuEntry item, View view) {
        dialog.dismiss();
        navigate(item.getDestinationId(), item.getArguments());
    }

    private void navigate(int destinationId, Bundle bundle) {
        // On Android 11+ the prescription screen needs all-files access, so ask for it first.
        if ((destinationId == R.id.dest_prescription_option))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.addCategory("android.intent.category.DEFAULT");
                intent.setData(Uri.parse(String.format("package:%s", context.getApplicationContext().getPackageName())));
                // No navigation happens on this branch. The result comes back to the activity's
                // onActivityResult with request code 1286, and the entry has to be tapped again
                // once access is granted before its destination opens.
                activity.startActivityForResult(intent, 1286);
            } else {
                Navigation.findNavController(((Activity) context).findViewById(R.id.my_nav_host_fragment)).navigate(destinationId, bundle);
            }
        else {
            Navigation.findNavController(((Activity) context).findViewById(R.id.my_nav_host_fragment)).navigate(destinationId, bundle);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull DialogItemViewHolder holder, int position) {
        MenuEntry item = this.items.get(position);
        // A null entry is skipped, so the holder keeps whatever title, icon and listener it was
        // last bound with.
        if (item != null) {
            // A zero title id is not resolved, since setText with resource id 0 would fail; the
            // text is cleared instead.
            if (item.getTitleResId() != 0) holder.titleView.setText(item.getTitleResId());
            else holder.titleView.setText("");
            holder.iconView.setImageResource(item.getIconResId());
            // Items without a destination get no click listener, and a recycled holder's listener
            // is removed, so tapping them does nothing.
            if (item.getDestinationId() != 0) {
                holder.itemView.setOnClickListener(view -> onItemClick(item, view));
            } else {
                holder.itemView.setOnClickListener(null);
            }
        }
    }

    @NonNull
    @Override
    public DialogItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_dashboard_dialog_list_item, parent, false);
        return new DialogItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public class DialogItemViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public ImageView iconView;

        public DialogItemViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.text_view);
            iconView = itemView.findViewById(R.id.image_view);
        }
    }
}
