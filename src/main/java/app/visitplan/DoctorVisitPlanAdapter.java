/*
 * RecyclerView adapter that shows one row per VisitPlan, with a checkbox and a text label built
 * from that plan's doctor visit plans that are not marked deleted. What the label holds depends on
 * viewMode: modes 0 and 2 list doctor names with emoji markers, and mode 1 lists brand, gift and
 * sample summary lines. Checkbox presses add or remove the plan's date in selectedDates, which
 * callers read back through getSelectedDates, and selectAll fills or drops that set and then
 * rebinds. Row clicks navigate to the details destination, passing the row position, but only in
 * modes 0 and 2. The flag setters do not refresh the list, so set them before setItems or refresh
 * afterwards.
 */
package app.visitplan;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.DoctorDTO;
import com.dalveno.generic.dto.DoctorVisitPlanBrandDTO;
import com.dalveno.generic.dto.DoctorVisitPlanDTO;
import com.dalveno.generic.dto.DoctorVisitPlanProductDTO;
import com.dalveno.generic.dto.ProductDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.databinding.CheckBoxFormBinding;
import app.helper.VisitPlanText;
import app.model3.VisitPlan;

public class DoctorVisitPlanAdapter
    extends RecyclerView.Adapter<DoctorVisitPlanAdapter.DoctorVisitPlanViewHolder> {

  /**
   * Starts empty and is never null, because setItems swaps a null list for an empty one.
   */
  private List<VisitPlan> items = new ArrayList<>();
  private Context context;
  /**
   * Created lazily. It stays null until the first selection and becomes null again after
   * selectAll(false).
   */
  private Set<Calendar> selectedDates;
  private Boolean readOnly;
  private Boolean showBrands;
  private Boolean showGifts;
  private Boolean showSamples;
  /**
   * 0 by default. Modes 0 and 2 build doctor-name labels and allow row clicks; mode 1 builds
   * summary lines and ignores row clicks.
   */
  private int viewMode;

  public DoctorVisitPlanAdapter(Context context) {
    this.context = context;
    viewMode = 0;
  }

  private void openDetails(int position, View view) {
    // In mode 1 a row click does nothing.
    boolean ok = (viewMode == 0 || viewMode == 2);
    if (!ok) return;
    // The nav host view is looked up through the Activity, so with any other kind of context the
    // click is ignored.
    if (!(context instanceof Activity)) return;
    Bundle args = new Bundle();
    args.putInt("TYPE", 1);
    args.putInt("POSITION_KEY", position);
    Navigation.findNavController(((Activity) context).findViewById(R.id.my_nav_host_fragment))
        .navigate(R.id.dest_doctor_visit_plan_details, args);
  }

  /**
   * Checking a row adds its date only when the plan is active, while unchecking removes the date
   * whatever the active state. For example, checking an inactive plan leaves the set unchanged. A
   * null plan or a null date is ignored, but the set is still created first.
   */
  private void updateSelection(VisitPlan visitPlan, boolean isChecked) {
    if (selectedDates == null) selectedDates = new HashSet<>();
    if (visitPlan == null) return;
    if (visitPlan.getDate() == null) return;
    if (isChecked) {
      if (visitPlan.isActive()) {
        selectedDates.add(visitPlan.getDate());
      }
    } else {
      selectedDates.remove(visitPlan.getDate());
    }
  }

  /**
   * Returns the live set, not a copy, and may be null (see the field).
   */
  public Set<Calendar> getSelectedDates() {
    return selectedDates;
  }

  @Override
  public DoctorVisitPlanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    CheckBoxFormBinding binding =
        DataBindingUtil.inflate(inflater, R.layout.doctor_visit_plan_item, parent, false);
    return new DoctorVisitPlanViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(DoctorVisitPlanViewHolder holder, int position) {
    VisitPlan visitPlan = items.get(position);
    holder.binding.setItem(visitPlan);
    // A null readOnly binds as false.
    if (readOnly != null) holder.binding.setFlagB(readOnly);
    else holder.binding.setFlagB(false);
    Boolean approved = null;
    StringBuilder labelBuilder = new StringBuilder();
    boolean containsPlan = false;
    if (visitPlan != null) {
      List<DoctorVisitPlanDTO> visitPlans = visitPlan.getVisitPlans();
      boolean hasPlans = false;
      if (CommonUtils.isNotEmpty(visitPlans)) {
        for (DoctorVisitPlanDTO plan : visitPlans) {
          if (plan == null) continue;
          // Skips plans marked deleted. The plans that remain count toward containsPlan and
          // approval even when they have no doctor.
          if (!CommonUtils.isNotTrue(plan.getDeleted())) continue;
          hasPlans = true;
          // The last remaining plan with a non-null approval flag wins. For approvals true, null,
          // false in that order, approved ends as false.
          if (plan.getIsApproved() != null) approved = plan.getIsApproved();
          if (viewMode == 0 || viewMode == 2) {
            DoctorDTO doctor = plan.getDoctor();
            if (doctor == null) continue;
            // Doctors are separated by newlines within one label.
            if (labelBuilder.length() > 0) labelBuilder.append("\n");
            labelBuilder.append(UiHelper.textOrDummy(context, doctor.getName()));
            boolean hasChemist = false;
            // In modes 0 and 2 this flag is unboxed, so it must be set to a non-null value before
            // binding. When brands are shown, gift and sample markers are not considered at all.
            if (showBrands) {
              List<DoctorVisitPlanBrandDTO> brands = plan.getVisitPlanBrandList();
              if (CommonUtils.isNotEmpty(brands)) {
                for (DoctorVisitPlanBrandDTO b : brands) {
                  if (b != null && CommonUtils.isNotTrue(b.getDeleted())) {
                    hasChemist = true;
                    break;
                  }
                }
              }
              // A single marker is appended when at least one non-deleted brand exists, and it
              // uses the same emoji string as the sample marker.
              if (hasChemist) labelBuilder.append(context.getString(R.string.emoji_product));
            } else if (showGifts || showSamples) {
              List<DoctorVisitPlanProductDTO> products = plan.getVisitPlanProductList();
              if (CommonUtils.isNotEmpty(products)) {
                boolean hasGift = false;
                boolean hasSample = false;
                for (DoctorVisitPlanProductDTO product : products) {
                  if (product == null) continue;
                  if (!CommonUtils.isNotTrue(product.getDeleted())) continue;
                  ProductDTO productDTO = product.getProduct();
                  if (productDTO == null) continue;
                  // A product flagged as both gift and sample counts only as a gift because of the
                  // else.
                  if (CommonUtils.isTrue(productDTO.getGift())) hasGift = true;
                  else if (CommonUtils.isTrue(productDTO.getSample())) hasSample = true;
                }
                if (showSamples && hasSample) labelBuilder.append(context.getString(R.string.emoji_product));
                if (showGifts && hasGift) labelBuilder.append(context.getString(R.string.emoji_gift));
              }
            }
          } else if (viewMode == 1) {
            // Each plan adds one line per enabled category. Two plans with brands and gifts
            // enabled therefore give four lines.
            if (CommonUtils.isTrue(showBrands)) {
              if (labelBuilder.length() > 0) labelBuilder.append("\n");
              labelBuilder.append(String.format(context.getString(R.string.dcr_product_brand_tv), UiHelper.textOrDummy(context, VisitPlanText.brandNames(context, plan))));
            }
            if (CommonUtils.isTrue(showGifts)) {
              if (labelBuilder.length() > 0) labelBuilder.append("\n");
              labelBuilder.append(String.format(context.getString(R.string.gift_tv), UiHelper.textOrDummy(context, VisitPlanText.giftProductSummary(context, plan))));
            }
            if (CommonUtils.isTrue(showSamples)) {
              if (labelBuilder.length() > 0) labelBuilder.append("\n");
              labelBuilder.append(String.format(context.getString(R.string.sample_tv), UiHelper.textOrDummy(context, VisitPlanText.sampleProductSummary(context, plan))));
            }
          }
        }
      }
      if (hasPlans) containsPlan = true;
      // The isPressed check means that the programmatic setChecked below, and checkbox state
      // restored when the view is recycled, do not change the selection. Only a user press does.
      holder.binding.checkBox.setOnCheckedChangeListener(
          new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
              if (buttonView.isPressed()) {
                updateSelection(visitPlan, isChecked);
              }
            }
          });
      Calendar date = visitPlan.getDate();
      // The lookup relies on Calendar.equals, so a stored date matches only a Calendar with the
      // same time value and calendar settings.
      boolean isSelected =
          (selectedDates != null && date != null && selectedDates.contains(date));
      holder.binding.checkBox.setChecked(isSelected);
    }
    holder.binding.setLabel(labelBuilder.toString());
    // This binding flag reflects whether any non-deleted plan exists. It is separate from the
    // checkbox view's checked state.
    holder.binding.setChecked(containsPlan);
    holder.binding.setFlagA(approved);
    holder.binding.executePendingBindings();
    // The position is captured at bind time, so the row passes whatever index it had when it was
    // last bound.
    holder.itemView.setOnClickListener(
        v -> {
          openDetails(position, v);
        });
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  /**
   * When checked is true, the dates of all active, dated plans are added to any existing
   * selection. When it is false, or the list is empty, the whole set is dropped.
   */
  public void selectAll(boolean checked) {
    if (checked && CommonUtils.isNotEmpty(items)) {
      if (selectedDates == null) selectedDates = new HashSet<>();
      for (VisitPlan visitPlan : items) {
        updateSelection(visitPlan, checked);
      }
    } else {
      selectedDates = null;
    }
    notifyDataSetChanged();
  }

  /**
   * A null list becomes empty, so getItemCount returns 0.
   */
  public void setItems(List<VisitPlan> items) {
    this.items = items;
    if (items == null) this.items = new ArrayList<>();
    notifyDataSetChanged();
  }

  public void setShowBrands(Boolean showBrands) {
    this.showBrands = showBrands;
  }

  public void setReadOnly(Boolean readOnly) {
    this.readOnly = readOnly;
  }

  public void setShowGifts(Boolean showGifts) {
    this.showGifts = showGifts;
  }

  public void setShowSamples(Boolean showSamples) {
    this.showSamples = showSamples;
  }

  public void setViewMode(int viewMode) {
    this.viewMode = viewMode;
  }

  public static class DoctorVisitPlanViewHolder extends RecyclerView.ViewHolder {
    CheckBoxFormBinding binding;

    public DoctorVisitPlanViewHolder(CheckBoxFormBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
