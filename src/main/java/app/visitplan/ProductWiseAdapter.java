/*
 * Shows one row per product PlanNode with a styled product name, a doctor count and a total
 * quantity taken from the node's related items. It also shows a nested list of those items drawn
 * by DoctorDegreeAdapter. Each bind sets the node as the binding's summary variable and builds a
 * fresh child adapter. setSummaries replaces the list and redraws every row.
 */
package app.visitplan;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.ProductDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.InvoiceSummaryBinding2;

import app.model3.PlanNode;

/**
 * Product adapter for visit plan summary
 */

public class ProductWiseAdapter
    extends RecyclerView.Adapter<ProductWiseAdapter.ProductWiseViewHolder> {

  private Context context;

  /**
   * Starts empty so getItemCount is 0 before setSummaries.
   */
  private List<PlanNode> summaries = new ArrayList<>();

  public ProductWiseAdapter(Context context) {
    this.context = context;
  }

  /**
   * Adds the non-null amounts of the children, and a null list gives 0.0. Amounts 4.0, null and
   * 6.0 sum to 10.0.
   */
  private Double sumQuantity(List<PlanNode> children) {
    Double totalQuantity = 0.0;
    if (children != null) {
      for (PlanNode summary : children) {
        if (summary.getAmount() != null) {
          totalQuantity += summary.getAmount();
        }
      }
    }
    return totalQuantity;
  }

  /** binds product name */
  private void bindProductName(TextView textView, ProductDTO product) {
    // Builds the name at full size and " (code)" at 70% size, both in the blue title colour.
    // "Aspirin" with code "A1" gives "Aspirin (A1)", with the bracket part smaller.
    if (textView != null && product != null) {
      SpannableStringBuilder styledString = new SpannableStringBuilder();

      String name = product.getName();
      if (CommonUtils.hasText(name)) {
        SpannableString nameSpan = new SpannableString(name);
        nameSpan.setSpan(new RelativeSizeSpan(1f), 0, name.length(), 0);
        nameSpan.setSpan(
            new ForegroundColorSpan(
                ContextCompat.getColor(context,
                    R.color.colorBlueListTitleText)),
            0, name.length(), 0);
        styledString.append(nameSpan);
      }

      String code = product.getCode();
      if (CommonUtils.hasText(code)) {
        styledString.append(" ");
        String codeString = "(" + code + ")";
        SpannableString codeSpan = new SpannableString(codeString);
        codeSpan.setSpan(new RelativeSizeSpan(0.7f), 0, codeString.length(),
            0);
        codeSpan.setSpan(
            new ForegroundColorSpan(
                ContextCompat.getColor(context,
                    R.color.colorBlueListTitleText)),
            0, codeString.length(), 0);
        styledString.append(codeSpan);
      }
      textView.setText(styledString);
    }
  }

  @Override
  public void onBindViewHolder(ProductWiseViewHolder holder,
      int position) {
    PlanNode item = summaries.get(position);
    holder.binding.setSummary(item);
    // Without a product the name view is left as a recycled row had it.
    if (item.getProduct() != null) {
      bindProductName(holder.binding.totalText, item.getProduct());
    }
    Double totalQuantity = sumQuantity(item.getRelatedItems());
    // When the total is 0.0 neither text is set, so a recycled row keeps its old values. Otherwise
    // the doctor count is the number of related items, whatever their amounts, and the total is
    // truncated, so 10.5 shows as 10.
    if (totalQuantity != 0.0) {
      holder.binding.countText.setText(UiHelper.formatResource(context,
          R.string.total_doctors_tv, item.getRelatedItems().size()));
      holder.binding.dateText.setText(UiHelper
          .formatResource(context, R.string.total_quantity_tv,
              totalQuantity.intValue()));
    }
    // The nested list area is hidden when there are no related items.
    holder.binding.rootLayout.setVisibility(
        CommonUtils.hasItems(item.getRelatedItems()) ? View.VISIBLE : View.GONE);

    // A new child adapter and layout manager are created on every bind. The child keeps the
    // related-items list by reference.
    final DoctorDegreeAdapter childAdapter = new DoctorDegreeAdapter(
        context);
    childAdapter.setSummaries(item.getRelatedItems());
    holder.binding.itemList.setLayoutManager(
        new LinearLayoutManager(holder.itemView.getContext()));
    holder.binding.itemList.setAdapter(childAdapter);
  }

  @Override
  public ProductWiseViewHolder onCreateViewHolder(ViewGroup parent,
      int viewType) {
    final InvoiceSummaryBinding2 binding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.getContext()),
        R.layout.promotional_plan_product_wise_list_item,
        parent, false);
    return new ProductWiseViewHolder(binding);
  }

  /** sets summaries */
  public void setSummaries(List<PlanNode> summaries) {
    // Null becomes an empty list; a non-null list is kept by reference.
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

  public static class ProductWiseViewHolder extends RecyclerView.ViewHolder {

    InvoiceSummaryBinding2 binding;

    public ProductWiseViewHolder(InvoiceSummaryBinding2 binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

  }
}
