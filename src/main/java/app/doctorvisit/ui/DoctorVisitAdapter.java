/*
 * Shows doctor visits in a RecyclerView grouped by user. setVisits sorts the full list with
 * UserVisitComparator, and groupByUser flattens it into items, where each LabeledCount header
 * (view type 1) is followed by that user's visits (view type 0). VisitFilter searches allVisits by
 * date, user name, user code or doctor name and republishes through the same grouping. When
 * checkable, tapped checkboxes add or remove ids of visits with no approval status in selectedIds.
 * Tapping a visit row opens its details.
 */
package app.doctorvisit.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DoctorVisitItemBinding;
import app.databinding.SingleItemBinding;
import app.helper.UserPrefs;
import app.model3.LabeledCount;
import app.util.CommonUtils;
import app.util.DateUtils;

import com.dalveno.generic.dto.DoctorVisitDTO;
import com.dalveno.generic.dto.UserDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Doctor visit adapter */
public class DoctorVisitAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

  /**
   * Full sorted list that every filter pass starts from; it is non-null after setVisits.
   */
  private List<DoctorVisitDTO> allVisits;
  /**
   * Flattened rows: LabeledCount headers mixed with DoctorVisitDTO entries.
   */
  private List<Object> items;

  private Context context;
  private VisitFilter filter;
  /**
   * Read only at bind time, and setCheckable doesn't notify, so a change shows on the next rebind.
   */
  private boolean checkable;
  /**
   * Ids of checked visits. null means nothing is selected, and the set is created lazily.
   */
  private Set<Long> selectedIds;

  /**
   * Constructor
   *
   * @param context context
   */
  public DoctorVisitAdapter(Context context) {
    this.items = new ArrayList<>();
    this.allVisits = new ArrayList<>();
    this.context = context;
  }

  /**
   * Navigates only when the context is an Activity. position is the index in items, headers
   * included.
   */
  private void openVisitDetails(int position, DoctorVisitDTO visit, View group) {
    if (context instanceof Activity) {
      Bundle bundle = new Bundle();
      bundle.putInt("POSITION_KEY", position);
      bundle.putSerializable("DOCTOR_VISIT", visit);
      Navigation.findNavController(((Activity) context).findViewById(R.id.my_nav_host_fragment))
          .navigate(R.id.dest_doctor_visit_details, bundle);
    }
  }

  /**
   * Selection is keyed by id, so a visit without an id never changes it. Selecting a visit whose
   * isApproved is already set falls into the remove branch.
   */
  private void updateSelection(DoctorVisitDTO visitDTO, boolean selected) {
    if (selectedIds == null) {
      selectedIds = new HashSet<>();
    }
    if (visitDTO != null && visitDTO.getId() != null) {
      // only visits that are not yet approved or rejected can be selected
      if (selected && visitDTO.getIsApproved() == null) {
        selectedIds.add(visitDTO.getId());
      } else {
        selectedIds.remove(visitDTO.getId());
      }
    }
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public int getItemViewType(int position) {
    // onCreateViewHolder and onBindViewHolder rely on these same two values.
    if (items.get(position) instanceof LabeledCount) {
      return 1;
    } else {
      return 0;
    }
  }

  private void showVisits(List<DoctorVisitDTO> list) {
    this.items = this.groupByUser(list);
    notifyDataSetChanged();
  }

  /** Clear selection */
  public void clearSelection() {
    // Doesn't notify, so checkboxes on screen keep their state until they are rebound.
    selectedIds = null;
  }

  @Override
  public Filter getFilter() {
    if (filter == null) {
      filter = new VisitFilter();
    }
    return filter;
  }

  /**
   * Returns the live set itself, or null when nothing is selected.
   */
  public Set<Long> getSelectedIds() {
    return selectedIds;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    switch (holder.getItemViewType()) {
      case 0:
        {
          VisitViewHolder visitViewHolder = (VisitViewHolder) holder;
          final DoctorVisitDTO visit = (DoctorVisitDTO) items.get(position);
          visitViewHolder.binding.setDoctorVisit(visit);
          visitViewHolder.binding.setSelected(this.checkable);
          // A listener from an earlier bind may still be attached here; the isPressed check below
          // stops this programmatic setChecked from changing the selection.
          visitViewHolder.binding.selectCheckBox.setChecked(
              this.selectedIds != null && this.selectedIds.contains(visit.getId()));
          visitViewHolder.binding.executePendingBindings();
          visitViewHolder.binding.selectCheckBox.setOnCheckedChangeListener(
              new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                  // react only to user taps, not to setChecked during binding
                  if (buttonView.isPressed()) {
                    DoctorVisitAdapter.this.updateSelection(visit, isChecked);
                  }
                }
              });
          // position is captured at bind time. In this adapter, items change only together with
          // notifyDataSetChanged, which rebinds every row.
          visitViewHolder.itemView.setOnClickListener(
              group -> openVisitDetails(position, visit, group));
          break;
        }
      case 1:
        {
          GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
          final LabeledCount count = (LabeledCount) items.get(position);
          groupViewHolder.binding.setItem(count);
          groupViewHolder.binding.executePendingBindings();
          break;
        }
      default:
        {
        }
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == 1) {
      SingleItemBinding itemView =
          DataBindingUtil.inflate(
              LayoutInflater.from(parent.getContext()),
              R.layout.doctor_visit_list_group_by_user_item,
              parent,
              false);
      return new GroupViewHolder(itemView);
    } else {
      DoctorVisitItemBinding itemView =
          DataBindingUtil.inflate(
              LayoutInflater.from(parent.getContext()),
              R.layout.doctor_visit_list_item,
              parent,
              false);
      return new VisitViewHolder(itemView);
    }
  }

  /** Select all items */
  public void selectAll(boolean selectAll) {
    if (selectAll && CommonUtils.hasItems(this.items)) {
      if (selectedIds == null) {
        selectedIds = new HashSet<>();
      }
      for (Object object : this.items) {
        if (object instanceof DoctorVisitDTO) {
          updateSelection((DoctorVisitDTO) object, selectAll);
        }
      }
    } else {
      selectedIds = null;
    }
    notifyDataSetChanged();
  }

  /** Set all visits */
  public void setVisits(List<DoctorVisitDTO> list) {
    this.allVisits = list;
    if (this.allVisits == null) {
      this.allVisits = new ArrayList<>();
    }
    Collections.sort(this.allVisits, new UserVisitComparator());
    this.showVisits(this.allVisits);
  }

  public void setCheckable(boolean checkable) {
    this.checkable = checkable;
  }

  /** Group visits by user */
  private List<Object> groupByUser(List<DoctorVisitDTO> list) {
    List<Object> rst = new ArrayList<>();
    if (CommonUtils.hasItems(list)) {
      int index = 0;
      while (index < list.size()) {
        int subGroupCount = 1;
        DoctorVisitDTO currentEntity = list.get(index);
        String key = null;
        if (currentEntity != null && currentEntity.getUser() != null) {
          key = UserPrefs.formatUserNameAndCode(this.context, currentEntity.getUser());
        }
        for (int i = index + 1; i < list.size(); i++) {
          DoctorVisitDTO nextEntity = list.get(i);
          boolean sameUser =
              nextEntity != null
                  && nextEntity.getUser() != null
                  && CommonUtils.isEqualText(
                      key,
                      UserPrefs.formatUserNameAndCode(this.context, nextEntity.getUser()));
          if (sameUser) {
            subGroupCount++;
          } else {
            break;
          }
        }
        LabeledCount labeledCount = new LabeledCount();
        labeledCount.setLabel(key);
        labeledCount.setCount(subGroupCount);
        rst.add(labeledCount);
        for (int i = 0; i < subGroupCount; i++) {
          int itemIndex = index + i;
          DoctorVisitDTO itemDto = list.get(itemIndex);
          rst.add(itemDto);
        }
        index = index + subGroupCount;
      }
    }
    return rst;
  }

  /** Visit view holder */
  public static class VisitViewHolder extends RecyclerView.ViewHolder {

    DoctorVisitItemBinding binding;

    public VisitViewHolder(DoctorVisitItemBinding biding) {
      super(biding.getRoot());
      this.binding = biding;
    }
  }

  /** Group view holder */
  public static class GroupViewHolder extends RecyclerView.ViewHolder {

    SingleItemBinding binding;

    public GroupViewHolder(SingleItemBinding biding) {
      super(biding.getRoot());
      this.binding = biding;
    }
  }

  /** Doctor visit filter */
  public class VisitFilter extends Filter {
    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
      FilterResults results = new FilterResults();
      List<DoctorVisitDTO> filteredList = null;
      // An empty query returns allVisits itself, unfiltered.
      if (constraint == null || constraint.length() == 0) {
        filteredList = allVisits;
        results.values = filteredList;
        results.count = filteredList.size();
      } else {
        filteredList = new ArrayList<>();
        String key = constraint.toString();
        for (DoctorVisitDTO visit : allVisits) {
          boolean matches = this.matches(visit, key);
          if (matches) {
            filteredList.add(visit);
          }
        }
        results.values = filteredList;
        results.count = filteredList.size();
      }
      return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
      // Runs on the UI thread and regroups the results, rebuilding headers and counts for only the
      // matching visits.
      showVisits((List<DoctorVisitDTO>) results.values);
    }

    private boolean matches(DoctorVisitDTO visit, String key) {
      if (visit == null) {
        return false;
      }

      // Matches either the raw visitedAt text or its 12-hour formatted form, so a query can use
      // the stored or the displayed date.
      boolean dateMatches =
          CommonUtils.containsText(visit.getVisitedAt(), key)
              || CommonUtils.containsText(
                  DateUtils.formatDateTime12Parsed(visit.getVisitedAt()), key);
      if (dateMatches) {
        return true;
      }

      if (visit.getUser() != null) {
        // user name
        if (CommonUtils.containsText(visit.getUser().getName(), key)) {
          return true;
        }
        // user code
        if (CommonUtils.containsText(visit.getUser().getCode(), key)) {
          return true;
        }
      }
      // doctor name
      if (visit.getDoctor() != null && CommonUtils.containsText(visit.getDoctor().getName(), key)) {
        return true;
      }

      return false;
    }
  }

  /** User and date wise inverse sorting comparator */
  private static class UserVisitComparator implements Comparator<DoctorVisitDTO> {
    @Override
    public int compare(DoctorVisitDTO o1, DoctorVisitDTO o2) {
      if (o1 == null || o2 == null) {
        return o1 == o2 ? 0 : (o1 == null ? 1 : -1);
      }
      UserDTO u1 = o1.getUser();
      UserDTO u2 = o2.getUser();
      if (u1 == null || u2 == null) {
        return u1 == u2 ? 0 : (u1 == null ? 1 : -1);
      }
      String name1 = u1.getName();
      String name2 = u2.getName();
      if ((name1 == null) != (name2 == null)) {
        return name1 == null ? 1 : -1;
      }
      // Two null names count as equal, so the comparison falls through to the codes.
      int rst = name1 == null ? 0 : name1.compareTo(name2);
      if (rst == 0) {
        String code1 = u1.getCode();
        String code2 = u2.getCode();
        if (code1 == null || code2 == null) {
          return rst;
        }
        rst = code1.compareTo(code2);
        if (rst != 0) {
          return rst;
        }
        Calendar d1 = DateUtils.parseIsoDateTimeAlt(o1.getVisitedAt());
        Calendar d2 = DateUtils.parseIsoDateTimeAlt(o2.getVisitedAt());
        if (d1 == null || d2 == null) {
          return rst;
        }
        // Reversed arguments sort newer first; for example, a visit on the 3rd comes before one on
        // the 1st by the same user.
        return d2.compareTo(d1);
      }
      return rst;
    }
  }
}
