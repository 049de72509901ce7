/*
 * Renders one card per doctor summary: a styled name and code, a total-calls count, degrees and
 * specialities, and a nested list of that doctor's visits drawn by DoctorWiseBrandAdapter. Each
 * bind clears or overwrites every text, so a recycled card shows nothing of its previous doctor.
 * It also builds a fresh child adapter for the nested list. A summary with no doctor or no visits
 * still binds, with blank texts and, where there are no visits, the nested list hidden.
 */
package app.visitplan.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.DoctorDTO;
import com.dalveno.generic.dto.DoctorDegreeDTO;
import com.dalveno.generic.dto.DoctorSpecialityDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.RecyclerListBinding;

import app.model3.DoctorVisitSummary;

public class DoctorWiseVisitAdapter
    extends RecyclerView.Adapter<DoctorWiseVisitAdapter.DoctorWiseViewHolder> {

  private Context context;
  /**
   * Swapped by setData; a null argument becomes an empty list, so size() never fails.
   */
  private List<DoctorVisitSummary> doctorVisits = new ArrayList<>();

  public DoctorWiseVisitAdapter(Context context) {
    this.context = context;
  }

  @NonNull
  @Override
  public DoctorWiseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    RecyclerListBinding binding =
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()),
            R.layout.call_plan_doctor_wise_list_item,
            parent,
            false);
    return new DoctorWiseViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(@NonNull DoctorWiseViewHolder holder, int position) {
    DoctorVisitSummary summary = doctorVisits.get(position);
    // Sets the layout variable; executePendingBindings at the end applies it before drawing.
    holder.binding.setItems(summary);
    // Name & Code
    if (summary.getDoctor() != null) {
      // The name is written only when a doctor is present; a row without one is cleared.
      bindDoctorName(holder.binding.subtitleText, summary.getDoctor());
    } else {
      holder.binding.subtitleText.setText("");
    }

    // Total Calls
    if (summary.getVisits() != null)
      holder.binding.countText.setText(
          UiHelper.formatResource(context, R.string.total_calls_tv, summary.getVisits().size()));
    else holder.binding.countText.setText("");

    // Degree and speciality
    DoctorDTO doctor = summary.getDoctor();
    // Cleared first, so a doctor without degrees or specialities does not show the previous card's
    // text.
    holder.binding.titleText.setText("");
    holder.binding.footerText.setText("");
    if (doctor != null) {
      if (CommonUtils.isNotEmpty(doctor.getDoctorDegreeList())) {
        String degreeNames = degreeNames(doctor.getDoctorDegreeList());
        holder.binding.titleText.setText(degreeNames);
      }
      if (CommonUtils.isNotEmpty(doctor.getDoctorSpecialityList())) {
        String specialityNames = specialityNames(doctor.getDoctorSpecialityList());
        holder.binding.footerText.setText("Specialized" + ": " + specialityNames);
      }
    }

    // Hidden unless CommonUtils.isNotEmpty holds for the visits; the child adapter is still bound
    // below.
    holder.binding.list.setVisibility(CommonUtils.isNotEmpty(summary.getVisits()) ? View.VISIBLE : View.GONE);

    // Child list
    DoctorWiseBrandAdapter childAdapter = new DoctorWiseBrandAdapter(context);
    // A new child adapter and layout manager are made on each bind, replacing whatever the
    // recycled card held.
    childAdapter.setData(summary.getVisits());
    holder.binding.list.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
    holder.binding.list.setAdapter(childAdapter);

    holder.binding.executePendingBindings();
  }

  @Override
  public int getItemCount() {
    return doctorVisits.size();
  }

  /**
   * Keeps the caller's list by reference and redraws every row.
   */
  public void setData(List<DoctorVisitSummary> list) {
    this.doctorVisits = list;
    if (list == null) doctorVisits = new ArrayList<>();
    notifyDataSetChanged();
  }

  public static class DoctorWiseViewHolder extends RecyclerView.ViewHolder {
    RecyclerListBinding binding;

    public DoctorWiseViewHolder(@NonNull RecyclerListBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  /**
   * Collects, in order, the names of entries that have a non-null speciality; null or empty input
   * passes null to CommonUtils.join. The bind only calls it with a non-empty list.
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
   * Same collection over degrees, skipping entries without a degree.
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
   * Builds "name (code)" as one spanned text: the name at normal size in the blue title color,
   * then a space and the code at 70 percent size in the value color; e.g. name "A" and code "17"
   * give "A (17)". A part that CommonUtils.hasText rejects is left out.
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
              androidx.core.content.ContextCompat.getColor(context, com.dalveno.seliconPlus.everest.R.color.colorBlueListTitleText)),
          0,
          name.length(),
          0);
      sb.append(spannable);
    }
    if (CommonUtils.hasText(doctor.getCode())) {
      sb.append(" ");
      String codeText = "(" + doctor.getCode() + ")";
      android.text.SpannableString spannable = new android.text.SpannableString(codeText);
      spannable.setSpan(new android.text.style.RelativeSizeSpan(0.7f), 0, codeText.length(), 0);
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
