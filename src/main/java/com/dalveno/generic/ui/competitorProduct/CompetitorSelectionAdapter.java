/*
 * Check-box list adapter for picking EntityRef entries, with text filtering by name. It keeps the
 * full list in sourceItems and the shown list in items. A row is drawn checked when selectedItems
 * holds an enabled entry with the same id. Check changes are not stored here; they are reported to
 * the listener, and the shown state follows selectedItems on the next bind.
 */
package com.dalveno.generic.ui.competitorProduct;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CheckBoxRowBinding;
import app.model3.EntityRef;
import app.util.CommonUtils;

import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

public class CompetitorSelectionAdapter
    extends RecyclerView.Adapter<CompetitorSelectionAdapter.CompetitorViewHolder>
    implements Filterable {

  private List<EntityRef> items;
  private List<EntityRef> selectedItems;
  private List<EntityRef> sourceItems;
  private Context context;
  private boolean checkable = false;
  private CompetitorSelectionFilter filter;
  private CompetitorSelectionListener selectionListener;

  /**
   * setItems handles a null source itself, so it can run before sourceItems and selectedItems are
   * null-checked. Nothing binds until the constructor returns.
   */
  CompetitorSelectionAdapter(
      Context context,
      CompetitorSelectionListener selectionListener,
      List<EntityRef> sourceItems,
      List<EntityRef> selectedItems) {
    this.context = context;
    this.selectionListener = selectionListener;
    setItems(sourceItems);
    this.sourceItems = sourceItems;
    this.selectedItems = selectedItems;
    if (sourceItems == null) {
      this.sourceItems = new ArrayList<>();
    }
    if (selectedItems == null) {
      this.selectedItems = new ArrayList<>();
    }
  }

  /**
   * isPressed separates a user tap from setChecked during binding. A recycled holder still has its
   * previous listener when setChecked runs, and without this check rebinding would report changes
   * nobody made.
   */
  private void onCheckChanged(EntityRef item, CompoundButton compoundButton, boolean isChecked) {
    if (compoundButton.isPressed() && selectionListener != null) {
      selectionListener.onSelectionChanged(item, isChecked);
    }
  }

  /**
   * The check box is not toggled here; the listener gets the opposite of its current state. The
   * full rebind then draws each row from selectedItems, so the row shows checked only if the
   * listener's change reaches that list.
   */
  private void onRowClick(EntityRef item, CompetitorViewHolder holder, View view) {
    if (selectionListener != null) {
      boolean currentCheckStatus = holder.binding.checkBox.isChecked();
      selectionListener.onSelectionChanged(item, !currentCheckStatus);
      notifyDataSetChanged();
    }
  }

  private void setItems(List<EntityRef> list) {
    this.items = list;
    if (items == null) {
      this.items = new ArrayList<>();
    }
    notifyDataSetChanged();
  }

  @Override
  public Filter getFilter() {
    if (filter == null) {
      filter = new CompetitorSelectionFilter();
    }
    return filter;
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public void onBindViewHolder(CompetitorViewHolder holder, int position) {
    final EntityRef item = items.get(position);
    holder.binding.setModel(item);
    holder.binding.setEnabled(checkable);
    holder.binding.executePendingBindings();
    // An entry counts only when it is non-null, its enabled flag is true and its id equals this
    // item's. For example, a selected {id 5, enabled true} checks the row with id 5, but {id 5,
    // enabled false} does not.
    boolean isInList = false;
    for (EntityRef item2 : selectedItems) {
      if (item2 == null) continue;
      if (CommonUtils.isTrue(item2.getEnabled())
          && CommonUtils.isEqualLong(item2.getId(), item.getId())) {
        isInList = true;
        break;
      }
    }
    // Set before the new listener is attached, so this call reaches only the old listener, which
    // the isPressed check ignores.
    holder.binding.checkBox.setChecked(isInList);
    holder.binding.checkBox.setOnCheckedChangeListener(
        (compoundButton, isChecked) -> onCheckChanged(item, compoundButton, isChecked));
    holder.itemView.setOnClickListener(view -> onRowClick(item, holder, view));
  }

  @NonNull
  @Override
  public CompetitorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    CheckBoxRowBinding binding =
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()),
            R.layout.common_dialog_list_item,
            parent,
            false);
    return new CompetitorViewHolder(binding);
  }

  public void setCheckable(boolean checkable) {
    this.checkable = checkable;
  }

  public static class CompetitorViewHolder extends RecyclerView.ViewHolder {

    CheckBoxRowBinding binding;

    public CompetitorViewHolder(CheckBoxRowBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  public interface CompetitorSelectionListener {

    void onSelectionChanged(EntityRef item, Boolean checked);
  }

  public class CompetitorSelectionFilter extends Filter {

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
      FilterResults results = new FilterResults();
      List<EntityRef> filteredList = new ArrayList<>();
      if (constraint == null || constraint.length() == 0) {
        results.values = sourceItems;
        results.count = sourceItems.size();
      } else {
        String filterPattern = constraint.toString();
        for (EntityRef item : sourceItems) {
          if (matches(item, filterPattern)) {
            filteredList.add(item);
          }
        }
        results.values = filteredList;
        results.count = filteredList.size();
      }
      return results;
    }

    /**
     * Null entries never match.
     */
    private boolean matches(EntityRef item, String filterPattern) {
      boolean ret = false;
      if (item == null) return ret;
      ret = CommonUtils.contains(item.getName(), filterPattern);
      return ret;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
      // Runs on the main thread and replaces the shown list, redrawing every row.
      setItems((List<EntityRef>) results.values);
    }
  }
}
