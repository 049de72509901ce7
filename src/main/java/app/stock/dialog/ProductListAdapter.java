/*
 * Shows a RecyclerView of ProductDetail rows bound through PickerItemBinding, each with a circular
 * product image, plus a text filter and navigation to a product detail screen on tap. setData
 * stores the full list in allItems and shows it. ProductFilter searches allItems by unit and
 * product name and publishes the matches through setItems, which only swaps the displayed list and
 * refreshes. The last visible row gets an extra bottom margin.
 */
package app.stock.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PickerItemBinding;
import app.helper.ProductHelper;
import app.model.ProductDetail;
import app.util.CircleTransform;
import app.util.CommonUtils;

import com.dalveno.seliconPlus.everest.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ViewHolder> implements Filterable {

    private Context context;

    /**
     * items is what is displayed, and allItems is the unfiltered source the filter always
     * searches. Both start empty, so the count before setData is 0.
     */
    private List<ProductDetail> items = new ArrayList<>();
    private List<ProductDetail> allItems = new ArrayList<>();
    private ProductFilter filter;

    public ProductListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Both fields get the same list reference, so clearing the filter later shows exactly this
     * list again.
     */
    public void setData(List<ProductDetail> products) {
        this.allItems = products;
        if (this.allItems == null) {
            this.allItems = new ArrayList<>();
        }
        setItems(products);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PickerItemBinding formBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.product_list_item, parent, false);
        return new ViewHolder(formBinding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The margin is set on every bind, because a holder that was last before may now show a
        // middle row.
        updateBottomMargin(position, holder);
        final ProductDetail product = items.get(position);
        holder.binding.setItem(product);
        holder.binding.executePendingBindings();
        // The image URL comes from the first product tag. ic_product shows while loading, and a
        // sync-problem icon shows on failure.
        Picasso.get()
                .load(CommonUtils.buildUrl(ProductHelper.getFirstProductTag(product)))
                .placeholder(R.drawable.ic_product)
                .error(R.drawable.baseline_sync_problem_24)
                .transform(new CircleTransform())
                .into(holder.binding.iconImage);
        // The listener is replaced on each bind so it captures this row's product, not one from an
        // earlier bind.
        holder.itemView.setOnClickListener((v) -> onItemClicked(product, v));

    }

    private void onItemClicked(ProductDetail item, View view) {
        // Navigation needs the activity's nav host view, so taps do nothing when the adapter was
        // built with a context that is not an Activity.
        if (context instanceof Activity) {
            Bundle bundle = new Bundle();
            // The product id, under PRODUCT_ID, is the only data handed to the details
            // destination.
            bundle.putSerializable("PRODUCT_ID", item.getProductId());
            NavController navController = Navigation.findNavController(((Activity) context).findViewById(R.id.my_nav_host_fragment));
            navController.navigate(R.id.dest_product_details, bundle);
        }
    }

    private void updateBottomMargin(int position, ViewHolder holder) {
        // With 5 items only position 4 gets the margin. Since setItems redraws every row, the new
        // last row picks up the margin after each filter.
        boolean isLastItem = ((items.size() - 1) == position);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.binding.container.getLayoutParams();
        if (isLastItem) {
            // getDimensionPixelSize already returns pixels, so no further conversion is needed.
            params.bottomMargin = context.getResources().getDimensionPixelSize(R.dimen.margin_bottom_above_floating_add_button);
        } else {
            params.bottomMargin = 0;
        }
        holder.binding.container.setLayoutParams(params);
    }

    private void setItems(List<ProductDetail> products) {
        this.items = products;
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new ProductFilter();
        }
        return filter;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        PickerItemBinding binding;

        public ViewHolder(PickerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class ProductFilter extends Filter {

        /**
         * A row matches when CommonUtils.containsText finds the query in its unit or its product
         * name; null rows never match.
         */
        private boolean matchesQuery(ProductDetail item, String query) {
            if (item == null) return false;
            if (CommonUtils.containsText(item.getUnit(), query)) {
                return true;
            }
            if (CommonUtils.containsText(item.getProductName(), query)) {
                return true;
            }
            return false;
        }

        @Override
        protected FilterResults performFiltering(CharSequence chars) {
            FilterResults results = new FilterResults();
            // An empty query publishes allItems itself, which restores the full list.
            if (chars == null || chars.length() == 0) {
                results.values = allItems;
                results.count = allItems.size();
            } else {
                List<ProductDetail> queryItems = new ArrayList<>();
                String query = chars.toString();
                for (ProductDetail item : allItems) {
                    boolean matches = matchesQuery(item, query);
                    if (matches) {
                        queryItems.add(item);
                    }
                }
                results.values = queryItems;
                results.count = queryItems.size();
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence chars, FilterResults results) {
            // setItems turns a null result into an empty list and notifies the whole adapter.
            List<ProductDetail> queryItems = (List<ProductDetail>) results.values;
            setItems(queryItems);
        }
    }
}
