/*
 * Shows one table row per PlanNode: the product's name and code in white, and the node's amount as
 * a whole count. setItems swaps in a new list and refreshes every row.
 */
package app.visitplan;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CountBinding;
import app.model3.PlanNode;
import app.util.CommonUtils;

import com.dalveno.generic.dto.ProductDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

public class ProductTableAdapter extends RecyclerView.Adapter<ProductTableAdapter.ProductViewHolder> {
    private List<PlanNode> items;
    private Context context;

    public ProductTableAdapter(Context context) {
        items = new ArrayList<>();
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        PlanNode item = items.get(position);
        // A node without a product leaves the name label's text unchanged.
        if (item.getProduct() != null) {
            bindProductName(holder.binding.countLabelTwo, item.getProduct());
        }
        // The amount is truncated to an int, so 2.0 shows as 2; the amount must not be null here.
        holder.binding.setCount(item.getAmount().intValue());
        holder.binding.countLabelThree.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.colorTextWhite));
    }


    /**
     * Builds text such as "Tablet (T1)" from the name and the code. With only a code the text
     * starts with a space, " (T1)"; with neither, the label is set to empty. Each part gets a
     * white color span over its full length.
     */
    private void bindProductName(TextView view, ProductDTO product) {
        if (view != null && product != null) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            String name = product.getName();
            if (CommonUtils.hasText(name)) {
                SpannableString productName = new SpannableString(name);
                productName.setSpan(new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(context, R.color.colorTextWhite)),
                        0, name.length(), 0);
                builder.append(productName);
            }
            if (CommonUtils.hasText(product.getCode())) {
                builder.append(" ");
                String code = "(" + product.getCode() + ")";
                SpannableString productCode = new SpannableString(code);
                productCode.setSpan(new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(context, R.color.colorTextWhite)),
                        0, code.length(), 0);
                builder.append(productCode);
            }
            view.setText(builder);
        }
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        CountBinding itemBinding = DataBindingUtil.inflate(LayoutInflater
                        .from(viewGroup.getContext()),
                R.layout.promotional_plan_table_item, viewGroup, false);
        return new ProductViewHolder(itemBinding);
    }


    /**
     * A null list becomes an empty one; the given list is kept by reference, not copied.
     */
    public void setItems(List<PlanNode> items) {
        this.items = items;
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        notifyDataSetChanged();
    }


    /**
     * Holds the row's binding so onBindViewHolder can reach its labels directly.
     */
    public static class ProductViewHolder extends RecyclerView.ViewHolder {
        CountBinding binding;

        public ProductViewHolder(CountBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
