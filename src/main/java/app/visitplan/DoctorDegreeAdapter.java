/*
 * Shows one row per PlanNode: the doctor's name and bracketed code in two colours, the doctor's
 * degree names joined by CommonUtils.join, and the node's amount as a whole-number count.
 * setSummaries stores the list and redraws every row. onCreateViewHolder inflates
 * promotional_plan_table_item into a CountBinding held by the view holder. onBindViewHolder then
 * fills that binding's labels and count variable.
 */
package app.visitplan;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;

import com.dalveno.generic.dto.DoctorDTO;
import com.dalveno.generic.dto.DoctorDegreeDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.CountBinding;

import app.model3.PlanNode;

/**
 * Doctor list adapter showing degrees
 */

public class DoctorDegreeAdapter
    extends RecyclerView.Adapter<DoctorDegreeAdapter.DoctorDegreeViewHolder> {

  private Context context;
  /**
   * Starts empty so getItemCount returns 0 before any data arrives; setSummaries keeps it non-null
   * afterwards.
   */
  private List<PlanNode> summaries = new ArrayList<>();

  public DoctorDegreeAdapter(Context context) {
    this.context = context;
  }

  /**
   * Collects the name of each entry whose getDegree is non-null, skipping the rest. When the list
   * has no items, the join receives null rather than an empty list.
   */
  private String joinDegrees(List<DoctorDegreeDTO> doctorDegreeList) {
    List<String> degreeNames = null;
    if (CommonUtils.hasItems(doctorDegreeList)) {
      degreeNames = new ArrayList<>();
      for (DoctorDegreeDTO degree : doctorDegreeList) {
        if (degree.getDegree() != null) {
          degreeNames.add(degree.getDegree().getName());
        }
      }
    }
    return CommonUtils.join(degreeNames);
  }

  /** binds doctor name */
  private void bindDoctorName(TextView textView, DoctorDTO doctor) {
    // Does nothing when either argument is null. Otherwise it builds the name in dark black, then
    // " (code)" in the list-value colour. For example, name "Ana" and code "D12" give "Ana (D12)".
    // With no name, the text starts with the space: " (D12)".
    if (textView != null && doctor != null) {
      SpannableStringBuilder styledString = new SpannableStringBuilder();

      String name = doctor.getName();
      if (CommonUtils.hasText(name)) {
        SpannableString nameSpan = new SpannableString(name);
        nameSpan.setSpan(
            new ForegroundColorSpan(
                ContextCompat.getColor(context,
                    R.color.colorTextDarkBlack)),
            0, name.length(), 0);
        styledString.append(nameSpan);
      }

      String code = doctor.getCode();
      if (CommonUtils.hasText(code)) {
        styledString.append(" ");
        String codeString = "(" + code + ")";
        SpannableString codeSpan = new SpannableString(codeString);
        codeSpan.setSpan(
            new ForegroundColorSpan(ContextCompat.getColor(context,
                R.color.colorListValueText)),
            0, codeString.length(), 0);
        styledString.append(codeSpan);
      }

      textView.setText(styledString);
    }
  }

  @Override
  public void onBindViewHolder(DoctorDegreeViewHolder holder,
      int position) {
    PlanNode item = summaries.get(position);
    DoctorDTO doctor = item.getDoctor();
    // With a null doctor both labels are left untouched, so a recycled row keeps the text it
    // showed before.
    if (doctor != null) {
      bindDoctorName(holder.binding.countLabelTwo, item.getDoctor());
      // The degree text is set only when degrees exist; otherwise it is cleared.
      if (CommonUtils.hasItems(doctor.getDoctorDegreeList())) {
        holder.binding.countLabelOne
            .setText(joinDegrees(doctor.getDoctorDegreeList()));
      } else {
        holder.binding.countLabelOne.setText("");
      }
    }
    // Expects a non-null amount. intValue truncates it, so 3.7 shows as 3.
    final int count = item.getAmount().intValue();
    holder.binding.setCount(count);
  }

  @Override
  public DoctorDegreeViewHolder onCreateViewHolder(ViewGroup parent,
      int viewType) {
    final CountBinding binding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.getContext()),
        R.layout.promotional_plan_table_item,
        parent, false);
    return new DoctorDegreeViewHolder(binding);
  }

  /** updates summaries */
  public void setSummaries(List<PlanNode> summaries) {
    // The given list is kept by reference, not copied; null becomes an empty list so getItemCount
    // and onBindViewHolder never see null.
    this.summaries = summaries;
    if (summaries == null) {
      this.summaries = new ArrayList<>();
    }
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return summaries.size();
  }

  /**
   * Holds the CountBinding so onBindViewHolder can reach the labels without looking up views
   * again.
   */
  public static class DoctorDegreeViewHolder extends RecyclerView.ViewHolder {

    CountBinding binding;

    public DoctorDegreeViewHolder(CountBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

  }
}
