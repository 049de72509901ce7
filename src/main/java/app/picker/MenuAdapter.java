/*
 * Shows navigation items as rows with an icon and a title, and starts an item's Intent when its
 * row is clicked. A null list becomes an empty one.
 */
package app.picker;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model3.IntentNavItem;
import app.util.UiHelper;

import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuViewHolder> {
  private List<IntentNavItem> items;
  private Context context;

  public MenuAdapter(Context context, List<IntentNavItem> items) {
    super();
    this.context = context;
    this.items = items;
    if (items == null) {
      this.items = new ArrayList<>();
    }
  }

  public static class MenuViewHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView title;

    public MenuViewHolder(View view) {
      super(view);
      // Both views are looked up once per holder, by their ids in listitem_menu_details_activity.
      icon = view.findViewById(R.id.image_view);
      title = view.findViewById(R.id.text_view);
    }
  }

  @Override
  public void onBindViewHolder(MenuViewHolder holder, int position) {
    final IntentNavItem item = items.get(position);
    // Null entries are left unbound.
    if (item != null) {
      try {
        // A Resources.NotFoundException for the icon id is ignored, so the title and the click
        // handling are still bound.
        holder.icon.setImageDrawable(context.getResources().getDrawable(item.getIcon()));
      } catch (Resources.NotFoundException ex) {
      }
      holder.title.setText(UiHelper.toStringOrDummy(context, item.getTitle()));
      // Items without an intent get no click listener, and a recycled row drops the one from a
      // previous item.
      if (item.getIntent() != null) {
        holder.itemView.setOnClickListener(view -> startItemActivity(item, view));
      } else {
        holder.itemView.setOnClickListener(null);
      }
    }
  }

  private void startItemActivity(IntentNavItem item, View view) {
    // Starts the activity with the context passed to the constructor, not the clicked view's.
    context.startActivity(item.getIntent());
  }

  @Override
  public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View v =
        LayoutInflater.from(parent.getContext())
            .inflate(R.layout.listitem_menu_details_activity, parent, false);
    return new MenuViewHolder(v);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }
}
