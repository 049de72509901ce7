/*
 * Shows EntityRef rows, each with a check box, and reports check changes to a listener without
 * changing the selection itself. It keeps a full list and a visible list. The filter builds the
 * visible list from the full list by name match. Each bind marks a row checked by looking up its
 * id in the selected list it was given. The caller owns that selected list, and a row click
 * rebinds every row so changes the listener made to that list show up.
 */
package app.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CheckBoxRowBinding;
import app.model3.EntityRef;
import app.util.CommonUtils;

import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

public class CheckableListAdapter extends RecyclerView.Adapter<CheckableListAdapter.ItemViewHolder>
    implements Filterable {

  private Context context;
  private OnItemCheckedListener listener;
  /**
   * The unfiltered source the filter scans; visibleItems is what the RecyclerView shows, and it is
   * either this same list or a filtered copy.
   */
  private List<EntityRef> allItems;
  private List<EntityRef> visibleItems;
  /**
   * Read on every bind but never changed by the adapter.
   */
  private List<EntityRef> selectedItems;
  private ItemFilter filter;
  private boolean showDescription = false;
  private boolean checkable;

  CheckableListAdapter(
      Context context,
      OnItemCheckedListener listener,
      List<EntityRef> allItems,
      List<EntityRef> selectedItems) {
    super();
    this.context = context;
    this.listener = listener;
    // Sets visibleItems first, turning null into an empty list, so getItemCount works from
    // construction on; allItems and selectedItems get the same null-to-empty rule below.
    updateItems(allItems);
    this.allItems = allItems;
    this.selectedItems = selectedItems;

    if (this.allItems == null) {
      this.allItems = new ArrayList<>();
    }

    if (this.selectedItems == null) {
      this.selectedItems = new ArrayList<>();
    }
  }

  public static class ItemViewHolder extends RecyclerView.ViewHolder {
    CheckBoxRowBinding binding;

    public ItemViewHolder(CheckBoxRowBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  @Override
  public void onBindViewHolder(ItemViewHolder holder, int position) {
    // position indexes the visible, possibly filtered, list, not allItems.
    final EntityRef item = this.visibleItems.get(position);
    holder.binding.setModel(item);
    // The binding's enabled variable takes the showDescription flag, and its checked variable
    // takes the checkable flag.
    holder.binding.setEnabled(showDescription);
    holder.binding.setChecked(checkable);
    // Runs the pending bindings at once rather than on the next frame.
    holder.binding.executePendingBindings();

    boolean isSelected = false;
    // A row shows checked only if a selected entry with the same id is not marked as removed.
    for (EntityRef selectedItem : this.selectedItems) {
      if (selectedItem != null
          && !CommonUtils.isTrue(selectedItem.getEnabled())
          && CommonUtils.isSameId(selectedItem.getId(), item.getId())) {
        isSelected = true;
        break;
      }
    }

    // When a holder is recycled, this runs while it still carries the listener from its previous
    // bind; onItemCheckChanged ignores that call because the box is not pressed.
    holder.binding.checkBox.setChecked(isSelected);
    holder.binding.checkBox.setOnCheckedChangeListener(
        (buttonView, isChecked) -> onItemCheckChanged(item, buttonView, isChecked));

    // Tapping anywhere on the row reports the opposite of the box's current state.
    holder.itemView.setOnClickListener(view -> onItemClick(item, holder, view));
  }

  @Override
  public CheckableListAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    CheckBoxRowBinding binding =
        (CheckBoxRowBinding)
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.common_dialog_list_item,
                parent,
                false);
    return new ItemViewHolder(binding);
  }

  public void setCheckable(boolean checkable) {
    this.checkable = checkable;
  }

  public void setShowDescription(boolean showDescription) {
    this.showDescription = showDescription;
  }

  private void onItemCheckChanged(
      EntityRef item, CompoundButton buttonView, boolean isChecked) {
    // Only presses by the user are forwarded, so setChecked calls made during binding report
    // nothing.
    if (buttonView.isPressed()) {
      if (listener != null) {
        listener.onItemChecked(item, isChecked);
      }
    }
  }

  private void onItemClick(EntityRef item, ItemViewHolder holder, View v) {
    if (listener != null) {
      // Reports the toggled value, then rebinds every row so each box reflects what the listener
      // did to the selected list; with no listener the click does nothing.
      listener.onItemChecked(item, !holder.binding.checkBox.isChecked());
      notifyDataSetChanged();
    }
  }

  @Override
  public Filter getFilter() {
    // Created once on first use and reused for every later query.
    if (filter == null) {
      filter = new ItemFilter();
    }

    return filter;
  }

  @Override
  public int getItemCount() {
    return this.visibleItems.size();
  }

  private void updateItems(List<EntityRef> items) {
    // Keeps the reference, not a copy: after setItems or an empty query this is the same list as
    // allItems.
    this.visibleItems = items;
    if (this.visibleItems == null) {
      this.visibleItems = new ArrayList<>();
    }
    notifyDataSetChanged();
  }

  public void setItems(List<EntityRef> items) {
    if (items == null) {
      items = new ArrayList<>();
    }
    // Replacing the source also resets the visible list, which drops any active filter result.
    this.allItems = items;
    this.updateItems(items);
  }

  /** Listener for item tap/click */
  public interface OnItemCheckedListener {
    void onItemChecked(EntityRef item, Boolean isChecked);
  }

  public class ItemFilter extends Filter {

    /**
     * Null entries never match; the name is tested with CommonUtils.containsIgnoreCase against the
     * raw query.
     */
    private boolean matches(EntityRef item, String filter) {
      if (item == null) {
        return false;
      }
      return CommonUtils.containsIgnoreCase(item.getName(), filter);
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {

      FilterResults results = new FilterResults();

      // if constraint is null or empty then return full list
      if (constraint == null || constraint.length() == 0) {
        results.values = allItems;
        results.count = allItems.size();
      } else {
        List<EntityRef> nSearchPlateList = new ArrayList<>();
        String filter = constraint.toString();
        // Always scans allItems, so each query starts from the full list rather than from the
        // previous result.
        for (EntityRef item : allItems) {
          if (matches(item, filter)) {
            nSearchPlateList.add(item);
          }
        }

        results.values = nSearchPlateList;
        results.count = nSearchPlateList.size();
      }
      return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
      // The cast relies on performFiltering having stored a List<EntityRef> in both of its
      // branches.
      updateItems((List<EntityRef>) results.values);
    }
  }
}
