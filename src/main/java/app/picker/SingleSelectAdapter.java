package app.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RadioOptionBinding;
import app.model3.EntityRef;
import app.util.CommonUtils;

import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows items with radio buttons, filters by name; a tap chooses that item alone.
 */
public class SingleSelectAdapter extends RecyclerView.Adapter<SingleSelectAdapter.ItemViewHolder>
    implements Filterable {

  private Context context;
  private OnItemChosenListener listener;
  private List<EntityRef> allItems;
  private List<EntityRef> visibleItems;
  private List<EntityRef> selectedItems;
  private ItemFilter filter;
  private boolean showSubtitle = false;

  SingleSelectAdapter(
      Context context,
      OnItemChosenListener listener,
      List<EntityRef> allItems,
      List<EntityRef> selectedItems) {
    this.context = context;
    this.listener = listener;
    this.allItems = allItems == null ? new ArrayList<>() : allItems;
    this.visibleItems = this.allItems;
    this.selectedItems = selectedItems == null ? new ArrayList<>() : selectedItems;
  }

  public static class ItemViewHolder extends RecyclerView.ViewHolder {
    RadioOptionBinding binding;

    public ItemViewHolder(RadioOptionBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  @Override
  public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RadioOptionBinding binding =
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()),
            R.layout.common_single_select_dialog_list_item,
            parent,
            false);
    return new ItemViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(ItemViewHolder holder, int position) {
    final EntityRef item = this.visibleItems.get(position);
    boolean isSelected = isSelected(item);
    holder.binding.setOption(item);
    holder.binding.setChecked(isSelected);
    holder.binding.executePendingBindings();
    holder.binding.mSubtitleView.setVisibility(showSubtitle ? View.VISIBLE : View.GONE);
    holder.binding.mRadioButton.setChecked(isSelected);
    holder.binding.mRadioButton.setOnClickListener(view -> onItemClick(item));
    holder.itemView.setOnClickListener(view -> onItemClick(item));
  }

  /**
   * An item is selected when a selected entry has the same id.
   */
  boolean isSelected(EntityRef item) {
    for (EntityRef selectedItem : selectedItems) {
      if (selectedItem != null && item != null
          && CommonUtils.isSameId(selectedItem.getId(), item.getId())) {
        return true;
      }
    }
    return false;
  }

  void onItemClick(EntityRef item) {
    selectedItems.clear();
    selectedItems.add(item);
    if (listener != null) {
      listener.onItemChosen(item);
    }
    notifyDataSetChanged();
  }

  public void setShowSubtitle(boolean showSubtitle) {
    this.showSubtitle = showSubtitle;
  }

  @Override
  public int getItemCount() {
    return this.visibleItems.size();
  }

  @Override
  public Filter getFilter() {
    if (filter == null) {
      filter = new ItemFilter();
    }
    return filter;
  }

  /** Listener for the chosen item */
  public interface OnItemChosenListener {
    void onItemChosen(EntityRef item);
  }

  public class ItemFilter extends Filter {

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
      FilterResults results = new FilterResults();
      if (constraint == null || constraint.length() == 0) {
        results.values = allItems;
        results.count = allItems.size();
      } else {
        List<EntityRef> matches = new ArrayList<>();
        String filter = constraint.toString();
        for (EntityRef item : allItems) {
          if (item != null && CommonUtils.containsIgnoreCase(item.getName(), filter)) {
            matches.add(item);
          }
        }
        results.values = matches;
        results.count = matches.size();
      }
      return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
      visibleItems = results.values == null ? new ArrayList<>() : (List<EntityRef>) results.values;
      notifyDataSetChanged();
    }
  }
}
