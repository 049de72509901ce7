/*
 * Binds product-wise invoice summaries into a RecyclerView, one data-bound row per product;
 * setProducts swaps in a whole new list and redraws every row.
 */
package app.invoicesummary;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.generic.dto.microservice.ProductWiseInvoiceSummaryDto;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ProductSummaryBinding;

public class ProductWiseInvoiceSummaryAdapter extends RecyclerView.Adapter<ProductWiseInvoiceSummaryAdapter.ProductViewHolder> {
    /**
     * Starts empty and is never left null, so getItemCount works before any data arrives.
     */
    private List<ProductWiseInvoiceSummaryDto> products = new ArrayList<>();

    public ProductWiseInvoiceSummaryAdapter() {}

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated against the parent but not attached; RecyclerView attaches the row itself.
        ProductSummaryBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.product_wise_invoice_summary_list_item, parent, false);
        return new ProductViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        ProductWiseInvoiceSummaryDto product = products.get(position);

        holder.binding.setSummary(product);
        // Called right after setSummary so the row shows the new product at once instead of on a
        // later binding pass.
        holder.binding.executePendingBindings();

    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public void setProducts(List<ProductWiseInvoiceSummaryDto> products) {
        // The given list is kept as is, not copied; null becomes an empty list.
        this.products = products;
        if(products == null) {
            this.products = new ArrayList<>();
        }
        // Rebinds every row, since no finer change information is tracked.
        notifyDataSetChanged();

    }

    public static class ProductViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept so onBindViewHolder can set data without looking up views again.
         */
        ProductSummaryBinding binding;

        public ProductViewHolder(ProductSummaryBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }
}
