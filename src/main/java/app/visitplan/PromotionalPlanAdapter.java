/*
 * RecyclerView adapter for plan rows. Each row shows a product name with its code, a doctor's
 * joined degree names, and an amount as a count. setItems replaces the whole list and refreshes
 * every row. Each holder keeps its CountBinding, so binding writes straight to the row's views.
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

import app.databinding.CountBinding;
import app.model3.PlanNode;
import app.util.CommonUtils;

import com.dalveno.generic.dto.DoctorDTO;
import com.dalveno.generic.dto.DoctorDegreeDTO;
import com.dalveno.generic.dto.ProductDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

public class PromotionalPlanAdapter extends RecyclerView.Adapter<PromotionalPlanAdapter.ItemViewHolder> {

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        CountBinding binding;

        public ItemViewHolder(CountBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private List<PlanNode> items = new ArrayList<>();
    private Context context;

    public PromotionalPlanAdapter(Context context) {
        super();
        this.context = context;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // The product and doctor labels are set only when that data exists.
        PlanNode item = items.get(position);
        if (item.getProduct() != null) {
            bindProductName(holder.binding.countLabelTwo, item.getProduct());
        }
        DoctorDTO doctor = item.getDoctor();
        if (doctor != null) {
            List<DoctorDegreeDTO> degrees = doctor.getDoctorDegreeList();
            if (CommonUtils.isNotEmpty(degrees)) {
                holder.binding.countLabelOne.setText(joinDegreeNames(degrees));
            }
        }
        // The amount is converted to int for the binding's count.
        int quantity = item.getAmount().intValue();
        holder.binding.setCount(quantity);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CountBinding binding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.promotional_plan_table_item,
                        parent,
                        false
                );
        return new ItemViewHolder(binding);
    }

    /**
     * A null list becomes an empty one, so getItemCount always has a list to measure. A non-null
     * list is kept as given.
     */
    public void setItems(List<PlanNode> items) {
        this.items = items;
        if (items == null) {
            this.items = new ArrayList<>();
        }
        // Rebinds every row, because no finer change information is tracked.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Collects the names of degree entries whose degree is set, skipping the rest. The names list
     * stays null only for empty input, which onBindViewHolder already rules out before calling.
     */
    private String joinDegreeNames(List<DoctorDegreeDTO> degrees) {
        List<String> names = null;
        if (CommonUtils.isNotEmpty(degrees)) {
            names = new ArrayList<>();
            for (DoctorDegreeDTO d : degrees) {
                if (d.getDegree() != null) {
                    names.add(d.getDegree().getName());
                }
            }
        }
        return CommonUtils.join(names);
    }

    /**
     * Builds styled text: the name in colorTextDarkBlack, then a space and the code in parentheses
     * in colorListValueText. Example: name "Aspirin" and code "A10" give "Aspirin (A10)". With no
     * name, the text starts with a space, " (A10)". With neither, the view gets empty text.
     */
    private void bindProductName(TextView view, ProductDTO product) {
        if (view == null || product == null) {
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String name = product.getName();
        if (CommonUtils.hasText(name)) {
            SpannableString text = new SpannableString(name);
            int color = ContextCompat.getColor(context, R.color.colorTextDarkBlack);
            text.setSpan(
                    new ForegroundColorSpan(color),
                    0,
                    name.length(),
                    0
            );
            builder.append(text);
        }
        if (CommonUtils.hasText(product.getCode())) {
            builder.append(" ");
            String code = "(" + product.getCode() + ")";
            SpannableString codeSp = new SpannableString(code);
            int color = ContextCompat.getColor(context, R.color.colorListValueText);
            codeSp.setSpan(
                    new ForegroundColorSpan(color),
                    0,
                    code.length(),
                    0
            );
            builder.append(codeSp);
        }
        view.setText(builder);
    }
}
