/*
 * Renders one row per doctor visit plan: a styled doctor name with code, the doctor's degrees and
 * specialities, a brand header and one chip per planned brand. setData swaps in a new list and
 * redraws everything. Each bind resets the texts and clears the chip group, so recycled rows keep
 * nothing from earlier items. Degree and speciality text come from two helpers that join the
 * non-null entries through CommonUtils.join.
 */
package app.visitplan.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.DoctorDTO;
import com.dalveno.generic.dto.DoctorDegreeDTO;
import com.dalveno.generic.dto.DoctorSpecialityDTO;
import com.dalveno.generic.dto.DoctorVisitPlanBrandDTO;
import com.dalveno.generic.dto.DoctorVisitPlanDTO;
import com.dalveno.generic.dto.ProductBrandDTO;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.chip.Chip;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ChipGroupBinding;

public class DateWiseVisitPlanAdapter
    extends RecyclerView.Adapter<DateWiseVisitPlanAdapter.DateWiseViewHolder> {

  private Context context;
  /**
   * Never null once built: setData replaces a null argument with an empty list, so getItemCount
   * can always call size().
   */
  private List<DoctorVisitPlanDTO> visitPlans = new ArrayList<>();

  public DateWiseVisitPlanAdapter(Context context) {
    this.context = context;
  }

  @NonNull
  @Override
  public DateWiseVisitPlanAdapter.DateWiseViewHolder onCreateViewHolder(
      @NonNull ViewGroup parent, int viewType) {
    ChipGroupBinding binding =
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()),
            R.layout.call_plan_date_wise_list_child_item,
            parent,
            false);
    return new DateWiseViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(@NonNull DateWiseVisitPlanAdapter.DateWiseViewHolder holder, int position) {
    // Each row needs a non-null doctor, since its degree and speciality lists are read without a
    // check.
    DoctorVisitPlanDTO dto = visitPlans.get(position);

    // bind texts
    holder.binding.subtitleView.setText(dto.getDoctor().getName());
    // Replaces the plain name just set with the spanned name and code built by bindDoctorName.
    bindDoctorName(holder.binding.subtitleView, dto.getDoctor());
    DoctorDTO doctor = dto.getDoctor();
    // Title and count texts are cleared first and filled only when their lists are non-empty.
    holder.binding.titleView.setText("");
    holder.binding.countView.setText("");
    if (CommonUtils.isNotEmpty(doctor.getDoctorDegreeList())) {
      String degreeNames = degreeNames(doctor.getDoctorDegreeList());
      holder.binding.titleView.setText(degreeNames);
    }
    if (CommonUtils.isNotEmpty(doctor.getDoctorSpecialityList())) {
      String specialityNames = specialityNames(doctor.getDoctorSpecialityList());
      holder.binding.countView.setText("Specialized" + ": " + specialityNames);
    }

    // Brands
    boolean isHidden = CommonUtils.isEmpty(dto.getVisitPlanBrandList());
    // Header and chip group are shown or hidden together, following CommonUtils.isEmpty on the
    // brand list.
    holder.binding.amountView.setVisibility(isHidden ? View.GONE : View.VISIBLE);
    holder.binding.chipGroup.setVisibility(isHidden ? View.GONE : View.VISIBLE);
    int brandCount = 0;
    if (dto.getVisitPlanBrandList() != null) {
      brandCount = dto.getVisitPlanBrandList().size();
      // e.g. three planned brands give the header text "Brands (3)".
      String message = "Brands" + " (" + brandCount + ")";
      holder.binding.amountView.setText(message);
    }

    addBrandChips(dto.getVisitPlanBrandList(), holder);

    // Applies pending binding changes now, so the row is measured with its final content.
    holder.binding.executePendingBindings();
  }

  @Override
  public int getItemCount() {
    return visitPlans.size();
  }

  /**
   * Chips follow the list order, and entries with a null brand add none, so there can be fewer
   * chips than the header count.
   */
  private void addBrandChips(
      List<DoctorVisitPlanBrandDTO> list, DateWiseVisitPlanAdapter.DateWiseViewHolder holder) {
    // Recycled holders still carry the chips of the previous item
    holder.binding.chipGroup.removeAllViews();
    if (list == null) return;
    for (DoctorVisitPlanBrandDTO vb : list) {
      Chip chip = createBrandChip(vb.getBrand());
      if (chip != null) holder.binding.chipGroup.addView(chip);
    }
  }

  private Chip createBrandChip(ProductBrandDTO brand) {
    // The caller skips a null result.
    if (brand == null) return null;
    Chip chip = new Chip(context);
    chip.setText(brand.getName());
    styleChip(chip);
    return chip;
  }

  /**
   * Every chip gets the same look: list-background fill, chip-colored stroke and text, 12sp bold
   * text and a 10dp height. setEnsureMinTouchTargetSize keeps the tappable area at the minimum
   * touch size.
   */
  private void styleChip(Chip chip) {
    chip.setEnsureMinTouchTargetSize(true);
    chip.setChipBackgroundColor(
        ColorStateList.valueOf(context.getResources().getColor(R.color.colorListBackground)));
    chip.setChipStrokeColorResource(R.color.colorChipBackground);
    chip.setChipStrokeWidthResource(R.dimen.border);
    chip.setTextColor(context.getResources().getColor(R.color.colorChipBackground));
    chip.setTextSize(12f);
    chip.setChecked(false);
    chip.setHeight(UiHelper.dpToPx(context, 10.0));
    chip.setLayoutParams(
        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    // Keeps the chip's current typeface and only adds the bold style.
    Typeface tf = chip.getTypeface();
    chip.setTypeface(tf, Typeface.BOLD);
  }

  public void setData(List<DoctorVisitPlanDTO> visitList) {
    // The caller's list is kept by reference, not copied, so later changes to it show on the next
    // bind.
    this.visitPlans = visitList;
    if (visitList == null) this.visitPlans = new ArrayList<DoctorVisitPlanDTO>();
    notifyDataSetChanged();
  }

  public static class DateWiseViewHolder extends RecyclerView.ViewHolder {
    /**
     * Package-visible, so the adapter reaches the row's views directly.
     */
    ChipGroupBinding binding;

    public DateWiseViewHolder(@NonNull ChipGroupBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  /**
   * Collects, in order, the names of entries that have a non-null speciality; e.g. three entries,
   * one without a speciality, give two names. A null or empty list passes null to
   * CommonUtils.join.
   */
  private String specialityNames(List<DoctorSpecialityDTO> specList) {
    List<String> names;
    if (CommonUtils.isNotEmpty(specList)) {
      names = new ArrayList<>();
      for (DoctorSpecialityDTO dto : specList) {
        if (dto.getSpeciality() != null) {
          names.add(dto.getSpeciality().getName());
        }
      }
    } else {
      names = null;
    }
    return CommonUtils.join(names);
  }

  /**
   * Same collection over degrees; the bind only calls it with a non-empty list.
   */
  private String degreeNames(List<DoctorDegreeDTO> degreeList) {
    List<String> names;
    if (CommonUtils.isNotEmpty(degreeList)) {
      names = new ArrayList<>();
      for (DoctorDegreeDTO dto : degreeList) {
        if (dto.getDegree() != null) {
          names.add(dto.getDegree().getName());
        }
      }
    } else {
      names = null;
    }
    return CommonUtils.join(names);
  }

  /**
   * Builds "name (code)" as one spanned text: the name at normal size in the list subtitle color,
   * then a space and the code at 80 percent size in the value color. e.g. name "A" and code "17"
   * give "A (17)". A part that CommonUtils.hasText rejects is left out, so a code without a name
   * starts with a space.
   */
  private void bindDoctorName(android.widget.TextView tv, com.dalveno.generic.dto.DoctorDTO doctor) {
    if (tv == null || doctor == null) return;
    android.text.SpannableStringBuilder sb = new android.text.SpannableStringBuilder();
    String name = doctor.getName();
    if (CommonUtils.hasText(name)) {
      android.text.SpannableString spannable = new android.text.SpannableString(name);
      spannable.setSpan(new android.text.style.RelativeSizeSpan(1f), 0, name.length(), 0);
      spannable.setSpan(
          new android.text.style.ForegroundColorSpan(
              androidx.core.content.ContextCompat.getColor(context, com.dalveno.seliconPlus.everest.R.color.colorListSubTitleText)),
          0,
          name.length(),
          0);
      sb.append(spannable);
    }
    if (CommonUtils.hasText(doctor.getCode())) {
      sb.append(" ");
      String codeText = "(" + doctor.getCode() + ")";
      android.text.SpannableString spannable = new android.text.SpannableString(codeText);
      spannable.setSpan(new android.text.style.RelativeSizeSpan(0.8f), 0, codeText.length(), 0);
      spannable.setSpan(
          new android.text.style.ForegroundColorSpan(
              androidx.core.content.ContextCompat.getColor(context, com.dalveno.seliconPlus.everest.R.color.colorListValueText)),
          0,
          codeText.length(),
          0);
      sb.append(spannable);
    }
    tv.setText(sb);
  }
}
