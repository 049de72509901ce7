/*
 * Shows a searchable list of doctor rows, each built from a ReportHolder whose header is the
 * doctor's ContactDetail and whose items are the doctor's chambers. setItems stores the full list
 * in allItems and shows it in items, and DoctorFilter later replaces items with matching rows
 * taken from allItems. Permission flags and the hide-category setting are read once in the
 * constructor, and each bind uses them with the current mode to choose which buttons and sections
 * the row binding shows. Clicks on a row, its buttons or its chambers move through the
 * NavController found in the hosting Activity, and the destination and TYPE argument depend on
 * mode.
 */
package com.dalveno.generic.ui.doctor;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.seliconPlus.everest.R;
import com.squareup.picasso.Picasso;

import app.model.Chamber;
import app.model.ContactDetail;
import app.model.ReportFilter;

import app.model2.ReportHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.databinding.ListItemBinding2;
import app.databinding.AbstractFormBinding;

import app.helper.AppPrefs;
import app.helper.SettingsUtils;
import app.helper.DoctorMenu;
import app.helper.PermissionUtils;

import app.enums.Permission;
import app.enums.SettingKey;

public class DoctorListAdapter extends RecyclerView.Adapter<DoctorListAdapter.DoctorViewHolder>
    implements Filterable {
  /**
   * Row clicks check that this is an Activity, but the open helpers cast it without checking, so
   * navigation requires an Activity context.
   */
  private Context context;
  /**
   * Row click behavior: 1 reports the doctor to selectionListener, 5, 6 and 7 open the doctor
   * manage, prescription manage and visit create screens, and any other value, including the
   * default 0, opens doctor details.
   */
  private int mode = 0;
  /**
   * The rows currently shown; allItems keeps the unfiltered list that the filter searches.
   */
  private List<ReportHolder> items = new ArrayList<>();
  private DoctorFilter filter;
  private List<ReportHolder> allItems = new ArrayList<>();
  private DoctorListDialogFragment.OnDoctorSelectedListener selectionListener;

  /**
   * One map shared by every bind; groupCategories clears and refills it for the row being bound,
   * so it only ever holds the last bound row's groups.
   */
  private Map<String, List<String>> categoryNames = new HashMap<>();
  private boolean hideCategory;
  /**
   * These flags are read once in the constructor, so permission changes after creation show up
   * only in a new adapter.
   */
  private boolean canCreateVisit;
  private boolean canCreatePrescription;
  private boolean canViewChamber;
  private boolean canManageChamber;

  public DoctorListAdapter(Context context) {
    this.context = context;
    loadHideCategoryFlag(context);
    loadPermissions(context);
  }

  /**
   * Only the last row gets the extra bottom margin, which keeps it clear of the floating add
   * button. Every other row is reset to 0 because holders are recycled, and a row that was once
   * last would otherwise keep the margin.
   */
  private void updateLayoutMargin(final int position, final DoctorViewHolder holder) {
    boolean isLastPosition = (items.size() - 1 == position);
    RecyclerView.LayoutParams layoutParams =
        (RecyclerView.LayoutParams) holder.binding.cardView.getLayoutParams();
    if (isLastPosition) {
      layoutParams.bottomMargin =
          context.getResources().getDimensionPixelSize(R.dimen.margin_bottom_above_floating_add_button);
    } else {
      layoutParams.bottomMargin = 0;
    }
    holder.binding.cardView.setLayoutParams(layoutParams);
  }

  /**
   * A null list becomes an empty one so getItemCount and onBindViewHolder never see null; the
   * whole list is redrawn.
   */
  private void showItems(List<ReportHolder> items) {
    this.items = items;
    if (this.items == null) {
      this.items = new ArrayList<>();
    }
    notifyDataSetChanged();
  }

  /**
   * Groups each entry's code under its remarks value. For example, (A, x), (A, y), (B, z) gives
   * {A: [x, y], B: [z]}. Duplicate codes are kept, and a null remarks becomes a group keyed by
   * null. Because the map is a HashMap, the footer lines come out in no fixed order.
   */
  private Map<String, List<String>> groupCategories(final List<ReportFilter> items) {
    categoryNames.clear();
    if (items != null) {
      for (ReportFilter entity : items) {
        List<String> categories = categoryNames.get(entity.getRemarks());
        if (categories == null) {
          categories = new ArrayList<>();
        }
        categories.add(entity.getCode());
        categoryNames.put(entity.getRemarks(), categories);
      }
    }
    return categoryNames;
  }

  private void loadHideCategoryFlag(final Context context) {
    hideCategory = SettingsUtils.getBooleanSetting(context, SettingKey.HIDE_CATEGORY_FROM_DOCTOR);
  }

  /**
   * Chamber management is allowed by either the create-chamber or the edit-doctor permission, and
   * prescriptions are allowed by either of two prescription permissions.
   */
  private void loadPermissions(final Context context) {
    boolean canCreateChamber = PermissionUtils.hasPermission(context, Permission.CREATE_CHAMBER);
    boolean canEditDoctor = PermissionUtils.hasPermission(context, Permission.EDIT_DOCTOR);
    canCreateVisit = PermissionUtils.hasPermission(context, Permission.CREATE_DOCTOR_VISIT);
    canCreatePrescription =
        PermissionUtils.hasAnyPermission(context, Permission.CREATE_PRESCRIPTION,
            Permission.SUBMIT_MULTIPLE_RX);
    canViewChamber = PermissionUtils.hasPermission(context, Permission.VIEW_CHAMBER);
    canManageChamber = canCreateChamber || canEditDoctor;
  }

  /**
   * Does nothing when the doctor is null; openUpdateLocation also needs a chamber with an id.
   */
  private void onUpdateLocationClick(
      final ContactDetail doctor, final Chamber chamber, final View view) {
    if (doctor != null) {
      openUpdateLocation(chamber, doctor.getOwnerId());
    }
  }

  private void onMapClick(final Chamber chamber, final View view) {
    openMap(chamber);
  }

  private void onChamberManageClick(final ContactDetail doctor, final View view) {
    if (doctor != null) {
      openChamberManage(doctor.getOwnerId());
    }
  }

  private void onVisitCreateClick(final ContactDetail doctor, final View view) {
    if (doctor != null) {
      openVisitCreate(doctor.getOwnerId());
    }
  }

  private void onPrescriptionClick(final ContactDetail doctor, final View view) {
    if (doctor != null) {
      openPrescriptionManage(doctor.getOwnerId());
    }
  }

  /**
   * Nothing happens unless the context is an Activity. DOCTOR_ID is added only when the doctor and
   * its id are non-null, so a destination may receive a bundle without it. In selection mode the
   * doctor, possibly null, is passed to the listener and no navigation occurs.
   */
  private void onItemClick(final ContactDetail doctor, final View v) {
    if (context instanceof Activity) {
      Bundle bundle = new Bundle();
      if (doctor != null && doctor.getOwnerId() != null) {
        bundle.putLong("DOCTOR_ID", doctor.getOwnerId());
      }
      if (mode == 1) { // selection
        if (selectionListener != null) {
          selectionListener.onSelected(doctor);
        }
      } else if (mode == 5) { // doctor manage
        bundle.putInt("TYPE", 2);
        // Stored doctor-add information is cleared before the manage screen opens with TYPE 2.
        AppPrefs.setDoctorAddInformation(context, null);
        NavController navController =
            Navigation.findNavController(((Activity) context).findViewById(R.id.my_nav_host_fragment));
        navController.navigate(R.id.dest_doctor_manage, bundle);
      } else if (mode == 6) { // prescription manage
        bundle.putInt("TYPE", 5);
        NavController navController =
            Navigation.findNavController(((Activity) context).findViewById(R.id.my_nav_host_fragment));
        navController.navigate(R.id.dest_prescription_manage, bundle);
      } else if (mode == 7) { // doctor visit create
        bundle.putInt("TYPE", 4);
        NavController navController =
            Navigation.findNavController(((Activity) context).findViewById(R.id.my_nav_host_fragment));
        navController.navigate(R.id.dest_doctor_visit_create, bundle);
      } else {
        NavController navController =
            Navigation.findNavController(((Activity) context).findViewById(R.id.my_nav_host_fragment));
        navController.navigate(R.id.dest_doctor_details, bundle);
      }
    }
  }

  /**
   * doctorId must be non-null, because Bundle.putLong takes a primitive and unboxing a null Long
   * throws. Callers check only that the doctor is non-null.
   */
  private void openChamberManage(
      final Long doctorId) {
    Bundle bundle = new Bundle();
    bundle.putInt("TYPE", 0);
    bundle.putLong("DOCTOR_ID", doctorId);
    NavController navController =
        Navigation.findNavController(((Activity) context).findViewById(R.id.my_nav_host_fragment));
    navController.navigate(R.id.dest_chamber_manage, bundle);
  }

  private void openVisitCreate(
      final Long doctorId) {
    Bundle bundle = new Bundle();
    bundle.putInt("TYPE", 1);
    bundle.putLong("DOCTOR_ID", doctorId);
    NavController navController =
        Navigation.findNavController(((Activity) context).findViewById(R.id.my_nav_host_fragment));
    navController.navigate(R.id.dest_doctor_visit_create, bundle);
  }

  /**
   * Navigates only when both coordinates are set. Otherwise the tap is ignored.
   */
  private void openMap(final Chamber chamber) {
    if (chamber.getLatitude() != null && chamber.getLongitude() != null) {
      // open map
      Bundle bundle = new Bundle();
      bundle.putDouble("LATITUDE", chamber.getLatitude());
      bundle.putDouble("LONGITUDE", chamber.getLongitude());
      NavController navController =
          Navigation.findNavController(((Activity) context).findViewById(R.id.my_nav_host_fragment));
      navController.navigate(R.id.dest_map, bundle);
    }
  }

  private void openPrescriptionManage(
      final Long doctorId) {
    Bundle bundle = new Bundle();
    bundle.putInt("TYPE", 1);
    bundle.putLong("DOCTOR_ID", doctorId);
    NavController navController =
        Navigation.findNavController(((Activity) context).findViewById(R.id.my_nav_host_fragment));
    navController.navigate(R.id.dest_prescription_manage, bundle);
  }

  /**
   * Needs a chamber id. As in openChamberManage, doctorId is unboxed into the bundle, so it must
   * be non-null.
   */
  private void openUpdateLocation(final Chamber chamber, final Long doctorId) {
    if (chamber != null && chamber.getId() != null) {
      Bundle bundle = new Bundle();
      bundle.putLong("ID", chamber.getId());
      bundle.putLong("DOCTOR_ID", doctorId);
      bundle.putInt("TYPE", 5);
      NavController navController =
          Navigation.findNavController(((Activity) context).findViewById(R.id.my_nav_host_fragment));
      navController.navigate(R.id.dest_update_location_and_image, bundle);
    }
  }

  /**
   * allItems keeps the caller's list reference, and the same list is shown directly, so until a
   * filter runs, items and allItems are one list. A null argument becomes an empty list in both.
   */
  public void setItems(final List<ReportHolder> items) {
    this.allItems = items;
    if (this.allItems == null) {
      this.allItems = new ArrayList<>();
    }
    showItems(items);
  }

  public void setSelectionListener(
      final DoctorListDialogFragment.OnDoctorSelectedListener selectionListener) {
    this.selectionListener = selectionListener;
  }

  public void setMode(final int mode) {
    this.mode = mode;
  }

  @Override
  public Filter getFilter() {
    if (filter == null) {
      filter = new DoctorFilter();
    }
    return filter;
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public void onBindViewHolder(final DoctorViewHolder holder, final int position) {
    updateLayoutMargin(position, holder);
    ReportHolder item = items.get(position);
    ContactDetail doctor = null;
    List<Chamber> chambers = null;
    if (item != null) {
      doctor = item.getHeader();
      chambers = item.getItems();
    }
    // Mode 7 counts as selection here, which hides the action buttons and chamber controls, even
    // though a row click in mode 7 opens visit creation.
    boolean isDoctorSelect = (mode == 1) || (mode == 7); // select mode
    boolean isDoctorManage = (mode == 5); // doctor manage
    // Only a doctor whose registered value is null counts as not found. A null doctor still counts
    // as found.
    boolean isCodeFound = !(doctor != null && doctor.getRegistered() == null);
    // The action buttons need at least one of the visit or prescription permissions, a found
    // doctor, and a non-selection mode.
    boolean showButton = (canCreateVisit || canCreatePrescription)
        && isCodeFound && !isDoctorSelect;
    holder.binding.setLoading(showButton);

    boolean editable = false;
    // editable means chamber view permission and a non-empty chamber list. expanded below
    // additionally uses CommonUtils.hasChambers and the manage permission.
    if (!isDoctorSelect && canViewChamber && item != null && CommonUtils.isNotEmpty(item.getItems())) {
      editable = true;
    }

    boolean expanded = false;
    if (!isDoctorSelect && canManageChamber && item != null && CommonUtils.hasChambers(item.getItems())) {
      expanded = true;
    }
    holder.binding.setItem(doctor);
    if (doctor != null) {
      holder.binding.subtitleView.setText(
          UiHelper.buildBoldLabel(context, R.color.colorTextBlack, R.color.colorTextBlack,
              context.getResources().getString(R.string.degree), doctor.getNickname()));
      holder.binding.titleView.setText(
          UiHelper.buildBoldLabel(context, R.color.colorTextBlack, R.color.colorTextBlack,
              context.getResources().getString(R.string.category), doctor.getPosition()));
      holder.binding.detailView.setText(
          UiHelper.buildBoldLabel(context, R.color.colorTextBlack, R.color.colorTextBlack,
              context.getResources().getString(R.string.institute), doctor.getNationality()));
    }
    if (item != null) {
      // The footer is cleared first, or lines from earlier binds of this recycled holder would
      // pile up.
      holder.binding.footerLayout.removeAllViews();
      Map<String, List<String>> groupedCategories = groupCategories(item.getRecords());
      for (String groupName : groupedCategories.keySet()) {
        // categoryNames is the same map groupCategories just returned, so this reads the current
        // row's codes.
        String codes = CommonUtils.joinWithComma(categoryNames.get(groupName));
        TextView textView = new TextView(context);
        textView.setText(
            UiHelper.buildBoldLabel(context, R.color.colorTextBlack, R.color.colorTextBlack, groupName,
                codes));
        holder.binding.footerLayout.addView(textView);
      }
    }
    holder.binding.setSelectedOption(item);
    holder.binding.setSelected(hideCategory);
    // Outside selection mode, the row is read-only whenever either chamber control applies. The
    // expanded section is hidden in doctor-manage mode.
    holder.binding.setReadOnly(!isDoctorSelect && (expanded || editable));
    holder.binding.setExpanded(expanded && !isDoctorManage);
    holder.binding.setEditable(editable);
    holder.binding.setEnabled(canCreateVisit);
    holder.binding.setVisible(canCreatePrescription);

    // create chamber list
    holder.binding.contentLayout.removeAllViews();
    if (CommonUtils.isNotEmpty(chambers)) {
      for (Chamber chamber : chambers) {
        if (chamber != null) {
          ListItemBinding2 itemBinding =
              DataBindingUtil.inflate(
                  LayoutInflater.from(context), R.layout.doctor_list_chamber_item, null, false);
          itemBinding.setItem(chamber);
          // A final copy is needed because doctor is reassigned above, so the lambdas cannot
          // capture it directly.
          final ContactDetail doctorTmp = doctor;
          itemBinding.codeView.setOnClickListener(
              v -> onUpdateLocationClick(doctorTmp, chamber, v));
          itemBinding.iconView.setOnClickListener(
              v -> onMapClick(chamber, v));
          itemBinding.nameView.setText(UiHelper.textOrDummy(context, chamber.getName()));
          itemBinding.statusView.setText(UiHelper.textOrDummy(context, chamber.getAddress()));
          holder.binding.contentLayout.addView(itemBinding.getRoot());
        }
      }
    }

    // doctor badge and photo
    boolean hasOrder = DoctorMenu.hasFlaggedOrder(item);
    String photo = doctor != null ? doctor.getMiddleName() : null;
    holder.binding.iconView.setVisibility(hasOrder ? View.VISIBLE : View.GONE);
    Picasso.get()
        .load(CommonUtils.buildImageUrl(photo))
        .placeholder(hasOrder ? R.drawable.ic_top_doctor : R.drawable.ic_feature_doctor)
        .error(R.drawable.ic_feature_doctor)
        .into(holder.binding.actionIconView);

    // create listener
    final ContactDetail doctorTmp = doctor;
    holder.binding.includeLayout.container.setOnClickListener(
        v -> onChamberManageClick(doctorTmp, v));
    holder.binding.primaryButton.setOnClickListener(
        v -> onVisitCreateClick(doctorTmp, v));
    holder.binding.secondaryButton.setOnClickListener(
        v -> onPrescriptionClick(doctorTmp, v));
    // Applies the binding variables set above right away, so a recycled row does not show the
    // previous doctor's values for a frame.
    holder.binding.executePendingBindings();
    holder.itemView.setOnClickListener(v -> onItemClick(doctorTmp, v));
  }

  @Override
  public DoctorViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
    final AbstractFormBinding binding =
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()),
            R.layout.doctor_list_item,
            parent,
            false);
    return new DoctorViewHolder(binding);
  }

  /**
   * Keeps rows whose doctor name, nickname, position or nationality, or any chamber's code, name
   * or address, satisfies CommonUtils.matchesText. It returns on the first hit, and a null row
   * never matches.
   */
  public class DoctorFilter extends Filter {

    private boolean matchesFilter(ReportHolder item, final String filterKey) {
      if (item == null) {
        return false;
      }
      ContactDetail contact = item.getHeader();
      if (contact != null) {
        if (CommonUtils.matchesText(contact.getLastName(), filterKey)) {
          return true;
        }

        if (CommonUtils.matchesText(contact.getFirstName(), filterKey)) {
          return true;
        }

        if (CommonUtils.matchesText(contact.getNickname(), filterKey)) {
          return true;
        }

        if (CommonUtils.matchesText(contact.getPosition(), filterKey)) {
          return true;
        }

        if (CommonUtils.matchesText(contact.getNationality(), filterKey)) {
          return true;
        }
      }
      List<Chamber> chambers = item.getItems();
      if (CommonUtils.isNotEmpty(chambers)) {
        for (Chamber chamber : chambers) {
          if (chamber != null) {
            if (CommonUtils.matchesText(chamber.getCode(), filterKey)) {
              return true;
            }

            if (CommonUtils.matchesText(chamber.getName(), filterKey)) {
              return true;
            }

            if (CommonUtils.matchesText(chamber.getAddress(), filterKey)) {
              return true;
            }
          }
        }
      }
      return false;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
      final FilterResults results = new FilterResults();
      List<ReportHolder> list = new ArrayList<>();
      int count = 0;
      if (constraint != null && constraint.length() != 0) {
        String filterKey = constraint.toString();
        boolean filterMatch = false;
        for (ReportHolder item : allItems) {
          filterMatch = matchesFilter(item, filterKey);
          if (filterMatch) {
            list.add(item);
          }
        }
        results.values = list;
        count = list.size();
      } else {
        results.values = allItems;
        count = allItems.size();
      }

      results.count = count;
      return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
      @SuppressWarnings("unchecked")
      List<ReportHolder> list = (List<ReportHolder>) results.values;
      showItems(list);
    }
  }

  /**
   * Holds the row binding that onBindViewHolder fills and refills as the holder is recycled.
   */
  public static class DoctorViewHolder extends RecyclerView.ViewHolder {
    AbstractFormBinding binding;

    public DoctorViewHolder(final AbstractFormBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
