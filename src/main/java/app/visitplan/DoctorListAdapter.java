/*
 * Shows one row per PlanNode with the doctor's name and bracketed code, both in white, and the
 * node's amount as a whole-number count. It uses the same promotional_plan_table_item layout and
 * CountBinding as the degree adapter, but always hides the first label. setSummaries replaces the
 * list and redraws every row.
 */
package app.visitplan;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;

import com.dalveno.generic.dto.DoctorDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.CountBinding;

import app.model3.PlanNode;

/**
 * Doctor list adapter
 */

public class DoctorListAdapter
    extends RecyclerView.Adapter<DoctorListAdapter.DoctorListViewHolder> {

  private Context context;
  /**
   * Starts empty so getItemCount returns 0 until setSummaries is called.
   */
  private List<PlanNode> summaries = new ArrayList<>();

  public DoctorListAdapter(Context context) {
    this.context = context;
  }

  /** binds doctor name */
  private void bindDoctorName(TextView textView, DoctorDTO doctor) {
    // Skips work when the view or doctor is null. A name "Ana" with code "D12" becomes "Ana
    // (D12)", and a missing name leaves a leading space before the bracket.
    if (textView != null && doctor != null) {
      SpannableStringBuilder styledString = new SpannableStringBuilder();

      String name = doctor.getName();
      if (CommonUtils.hasText(name)) {
        SpannableString nameSpan = new SpannableString(name);
        nameSpan.setSpan(
            new ForegroundColorSpan(
                ContextCompat.getColor(context,
                    R.color.colorTextWhite)),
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
                R.color.colorTextWhite)),
            0, codeString.length(), 0);
        styledString.append(codeSpan);
      }

      textView.setText(styledString);
    }
  }

  @Override
  public void onBindViewHolder(DoctorListViewHolder holder,
      int position) {
    PlanNode item = summaries.get(position);
    // With no doctor, the name and the third label's colour are left as a recycled row had them.
    if (item.getDoctor() != null) {
      bindDoctorName(holder.binding.countLabelTwo, item.getDoctor());
      holder.binding.countLabelThree.setTextColor(
          ContextCompat.getColor(context, R.color.colorTextWhite));
    }
    // Hidden on every bind, so this list never shows the degree label that the shared layout
    // provides.
    holder.binding.countLabelOne.setVisibility(View.GONE);
    // Expects a non-null amount. It is truncated, so 2.9 is shown as 2.
    holder.binding.setCount(item.getAmount().intValue());
  }

  @Override
  public DoctorListViewHolder onCreateViewHolder(ViewGroup parent,
      int viewType) {
    final CountBinding binding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.getContext()),
        R.layout.promotional_plan_table_item,
        parent, false);
    return new DoctorListViewHolder(binding);
  }

  /** updates summaries */
  public void setSummaries(List<PlanNode> summaries) {
    // Null is replaced by an empty list. A non-null list is kept by reference, so later changes to
    // it need another notify call to appear.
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

  public static class DoctorListViewHolder extends RecyclerView.ViewHolder {

    CountBinding binding;

    public DoctorListViewHolder(CountBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

  }
}
