/*
 * RecyclerView adapter that shows one PlanNode per row, each a doctor with a nested list of child
 * nodes. The row title combines the doctor's name with a smaller, parenthesised code, and a second
 * line gives the doctor's degrees. Product-count and quantity texts are derived from the
 * children's amounts. Each bind creates a fresh PromotionalPlanAdapter for the children and
 * attaches it to the row's inner list.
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

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.DoctorDTO;
import com.dalveno.generic.dto.DoctorDegreeDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.SummaryListBinding5;
import app.model3.PlanNode;

public class PromotionalPlanDoctorAdapter extends RecyclerView.Adapter<PromotionalPlanDoctorAdapter.PromotionalPlanDoctorViewHolder> {
    private List<PlanNode> items = new ArrayList<>();
    private Context context;

    public PromotionalPlanDoctorAdapter(Context context) {
        this.context = context;
    }

    /**
     * Joins the names of degrees that have one, using CommonUtils.join. An empty input passes null
     * to join.
     */
    private String joinDegreeNames(List<DoctorDegreeDTO> doctorDegreeDTOS) {
        List<String> degreeList = null;
        if (CommonUtils.isNotEmpty(doctorDegreeDTOS)) {
            degreeList = new ArrayList<>();
            for (DoctorDegreeDTO dto : doctorDegreeDTOS) {
                if (dto.getDegree() != null) degreeList.add(dto.getDegree().getName());
            }
        }
        return CommonUtils.join(degreeList);
    }

    /**
     * Sums only the non-null amounts and returns 0 for a null list. For amounts 2.5, null and 3,
     * the result is 5.5.
     */
    private Double totalAmount(List<PlanNode> nodes) {
        Double amount = 0D;
        if (nodes != null) {
            for (PlanNode node : nodes) {
                if (node.getAmount() != null) amount += node.getAmount();
            }
        }
        return amount;
    }

    /**
     * For a name "A" and a code "X1" this shows "A (X1)", with the code at 70% size and both parts
     * in the list-title colour. Missing text skips its part, and a null view or doctor leaves the
     * view untouched.
     */
    private void setDoctorTitle(TextView textView, DoctorDTO doctorDTO) {
        if (textView != null && doctorDTO != null) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            String doctorName = doctorDTO.getName();
            if (CommonUtils.hasText(doctorName)) {
                SpannableString name = new SpannableString(doctorName);
                // A relative size of 1 keeps the name at normal size, which sets it apart from the
                // smaller code.
                name.setSpan(new RelativeSizeSpan(1f), 0, doctorName.length(), 0);
                name.setSpan(new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(context, R.color.colorBlueListTitleText)), 0, doctorName.length(), 0);
                builder.append(name);
            }
            String doctorCode = doctorDTO.getCode();
            if (CommonUtils.hasText(doctorCode)) {
                builder.append(" ");
                String codeStr = "(" + doctorCode + ")";
                SpannableString code = new SpannableString(codeStr);
                code.setSpan(new RelativeSizeSpan(0.7f), 0, codeStr.length(), 0);
                code.setSpan(new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(context, R.color.colorBlueListTitleText)), 0, codeStr.length(), 0);
                builder.append(code);
            }
            textView.setText(builder);
        }
    }

    @Override
    public PromotionalPlanDoctorViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        SummaryListBinding5 binding = DataBindingUtil.inflate(inflater, R.layout.promotional_plan_doctor_wise_list_item, viewGroup, false);
        return new PromotionalPlanDoctorViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(PromotionalPlanDoctorViewHolder holder, int position) {
        final PlanNode item = items.get(position);
        // The whole node is handed to the layout binding, and the explicit sets below fill the
        // remaining views.
        holder.binding.setSummary(item);
        //Doctor Details
        if (item.getDoctor() != null) {
            setDoctorTitle(holder.binding.countView ,item.getDoctor());
            String titleText = joinDegreeNames(item.getDoctor().getDoctorDegreeList());
            holder.binding.titleView.setText(titleText);
        }
        Double totalQuantity = totalAmount(item.getChildren());
        // The texts are set only when the total is non-zero, and cleared otherwise.
        if (totalQuantity != 0.0) {
            // The product count is the number of children, including children whose amount is
            // null. The quantity is truncated by intValue, so 5.9 is shown as 5.
            String totalProductFormat = UiHelper.formatResource(context, R.string.total_products_tv,item.getChildren().size());
            String totalQuantityFormat = UiHelper.formatResource(context, R.string.total_quantity_tv,totalQuantity.intValue());
            holder.binding.totalView.setText(totalProductFormat);
            holder.binding.subtotalView.setText(totalQuantityFormat);
        } else {
            holder.binding.totalView.setText(null);
            holder.binding.subtotalView.setText(null);
        }
        // The nested block is hidden when the node has no children.
        holder.binding.rootLayout.setVisibility(CommonUtils.isNotEmpty(item.getChildren()) ? View.VISIBLE : View.GONE);
        // A new inner adapter and layout manager are created on every bind, so no state carries
        // over between recycled rows.
        PromotionalPlanAdapter promotionalPlanAdapter  = new PromotionalPlanAdapter(context);
        promotionalPlanAdapter.setItems(item.getChildren());
        holder.binding.listView.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
        holder.binding.listView.setAdapter(promotionalPlanAdapter);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * A null list becomes empty, so getItemCount returns 0.
     */
    public void setItems(List<PlanNode> items) {
        this.items = items;
       if (items == null) this.items = new ArrayList<>();
       notifyDataSetChanged();
    }

    public static class PromotionalPlanDoctorViewHolder extends RecyclerView.ViewHolder {
        SummaryListBinding5 binding;

        public PromotionalPlanDoctorViewHolder(SummaryListBinding5 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
