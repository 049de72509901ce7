/*
 * Lists products in a RecyclerView, each with a checkbox, the amount already chosen and an
 * available stock balance, and collects quantities from a numeric dialog. Ticking a box or tapping
 * a row opens the dialog. OK, or an untick, goes to the OrderQuantityListener, after which every
 * row is rebound and takes its tick and amount from selectedItems. Balances come from updateStocks
 * or updateSampleStocks, which both write into one shared map. OrderProductFilter narrows the rows
 * by unit or name over allProducts, and setAllProducts swaps the full list.
 */
package app.stock.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CheckBoxItemBinding3;
import app.model4.ProductItem;
import app.model.ProductDetail;
import app.util.CommonUtils;

import com.dalveno.generic.dto.BaseEntityDTO;
import com.dalveno.generic.dto.SampleStockDTO;
import com.dalveno.generic.dto.StockDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter class for displaying Product Information
 */
public class OrderProductAdapter
        extends RecyclerView.Adapter<OrderProductAdapter.OrderProductViewHolder>
        implements Filterable {

    /**
     * Context for the quantity dialog and its views, held for the adapter's whole life.
     */
    private Context context;
    /**
     * Rows currently shown. This is a filter result or the very list object held in allProducts.
     */
    private List<ProductDetail> visibleProducts;
    private List<ProductDetail> allProducts; // for filtering the lists
    /**
     * Only read by this adapter, on each bind, to decide ticks and amounts. A product appears
     * selected only after an entry for it shows up here.
     */
    private List<ProductItem> selectedItems;
    private OrderProductFilter productFilter;
    private OrderQuantityListener quantityListener;
    /**
     * Product id to available balance, shared by the sample stock and the regular stock updates.
     */
    private Map<Long, Double> availableQuantities = new HashMap<>();

    /**
     * Constructor with Context, ProductDetail
     *
     * @param context:     Context used to build the quantity dialog
     * @param allProducts: List of ProductDetail to Display
     */
    public OrderProductAdapter(
            Context context,
            OrderQuantityListener quantityListener,
            List<ProductDetail> allProducts,
            List<ProductItem> selectedItems) {
        // A null product list turns into two distinct empty lists. Otherwise the visible and full
        // lists are one object until a filter publishes a new list.
        this.context = context;
        this.quantityListener = quantityListener;
        setVisibleProducts(allProducts);
        this.allProducts = allProducts;
        this.selectedItems = selectedItems;
        if (allProducts == null) this.allProducts = new ArrayList<>();
        if (this.selectedItems == null) this.selectedItems = new ArrayList<>();
    }

    /**
     * Parses the dialog text as an int and uses 0 for null, blank or unparsable text. For example,
     * "7" gives 7, and a value beyond int range such as "3000000000" throws and gives 0.
     */
    private int parseQuantity(String str) {
        int quantity = 0;
        if (str != null && str.trim().length() > 0) {
            try {
                quantity = Integer.parseInt(str);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return quantity;
    }

    private void onCheckedChanged(
            ProductDetail product, CompoundButton buttonView, boolean isChecked) {
        // isPressed holds only during a user touch, so checkbox changes made while binding, even
        // through a recycled row's stale listener, are ignored here.
        if (buttonView.isPressed()) {
            if (isChecked) {
                showQuantityDialog(product);
            } else {
                if (quantityListener != null)
                    quantityListener.onQuantityChanged(product, isChecked, null);
            }
            // Every row is rebound from selectedItems, so a box's visible tick depends on that
            // list rather than on the click itself.
            notifyDataSetChanged();
        }
    }

    /**
     * A row tap opens the same quantity dialog, so a selected product can be given a new amount
     * without unticking it.
     */
    private void onItemClick(ProductDetail product, View view) {
        showQuantityDialog(product);
    }

    /**
     * Reports the product as added in every case. Empty input arrives as 0.0, never as null.
     */
    private void onQuantityEntered(
            ProductDetail product, EditText editText, DialogInterface dialog, int which) {
        if (quantityListener != null) {
            quantityListener.onQuantityChanged(
                    product, true, Double.valueOf(parseQuantity(editText.getText().toString())));
            notifyDataSetChanged();
        }
    }

    private void showQuantityDialog(ProductDetail product) {
        AlertDialog.Builder alertDialog =
                new AlertDialog.Builder(context);
        alertDialog.setTitle(R.string.common_quantity);

        // The wrapper layout adds 20 px side padding around the single number field.
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setPadding(20, 0, 20, 0);
        final EditText editText = new EditText(context);
        // Digit-only input keeps most entries valid for parseQuantity.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        linearLayout.addView(editText);
        alertDialog.setView(linearLayout);
        alertDialog.setPositiveButton(
                R.string.action_dialog_ok,
                (dialog, which) -> onQuantityEntered(product, editText, dialog, which));
        // Cancel has no listener, so it only closes the dialog and the listener hears nothing.
        alertDialog.setNegativeButton(
                R.string.action_dialog_cancel, null);

        Dialog dialog = alertDialog.create();
        Window window = dialog.getWindow();
        // With both flags cleared the field can take focus and receive the soft keyboard, which
        // ALWAYS_VISIBLE raises when the dialog appears.
        if (window != null) {
            editText.requestFocus();
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        dialog.show();
    }

    /**
     * Central place for swapping rows. It guarantees a non-null list for getItemCount and
     * onBindViewHolder.
     */
    private void setVisibleProducts(List<ProductDetail> visibleProducts) {
        this.visibleProducts = visibleProducts;
        if (this.visibleProducts == null) this.visibleProducts = new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * Built once on first request and then reused for every query.
     */
    @Override
    public Filter getFilter() {
        if (productFilter == null) {
            productFilter = new OrderProductFilter();
        }
        return productFilter;
    }

    @Override
    public int getItemCount() {
        return visibleProducts.size();
    }

    /**
     * Update the Available Sample Stock of Products
     */
    public void updateSampleStocks(List<SampleStockDTO> records) {
        // Adds or overwrites the balance per product id without clearing older entries. Null
        // records and records missing a product, an id or a quantity are skipped. An empty or null
        // list only redraws the rows.
        if (CommonUtils.isNotEmpty(records)) {
            for (SampleStockDTO record : records) {
                if (record == null) continue;
                BaseEntityDTO product = record.getProduct();
                Double balance = record.getQuantity();
                if (product == null || product.getId() == null || balance == null) continue;
                availableQuantities.put(product.getId(), balance);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Update the Available Stock of Products
     */
    public void updateStocks(List<StockDTO> records) {
        // Writes into the same map as updateSampleStocks, so when both run the later call wins for
        // any shared id. For example, stock 10 and then sample stock 4 for id 7 leaves 4.
        if (CommonUtils.isNotEmpty(records)) {
            for (StockDTO record : records) {
                if (record == null) continue;
                BaseEntityDTO product = record.getProduct();
                Double balance = record.getQuantity();
                if (product == null || product.getId() == null || balance == null) continue;
                availableQuantities.put(product.getId(), balance);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Rebuilds each row's tick, amount and balance from the current lists and map on every bind,
     * so no value carries over between recycled holders.
     */
    @Override
    public void onBindViewHolder(@NonNull OrderProductViewHolder holder, int position) {
        ProductDetail product = visibleProducts.get(position);
        holder.binding.setItem(product);
        boolean isChecked = false;
        Double amount = null;
        // Takes the first item whose amount passes isValidAmount and whose product id equals this
        // row's. The row is then ticked and shows that item's balance. Items with null products
        // are skipped.
        if (CommonUtils.isNotEmpty(selectedItems)) {
            for (ProductItem item : selectedItems) {
                if (item == null || !CommonUtils.isValidAmount(item.getAmount())) continue;
                ProductDetail itemProductDetail = item.getProduct();
                if (itemProductDetail == null || product == null) continue;
                if (CommonUtils.isEqual(
                        product.getProductId(), itemProductDetail.getProductId())) {
                    isChecked = true;
                    amount = item.getBalance();
                    break;
                }
            }
        }

        Double availableQuantity = null;
        if (product != null) {
            // Stays null when no balance has been loaded for this id, or after
            // clearAvailableQuantities.
            availableQuantity = availableQuantities.get(product.getProductId());
        }

        holder.binding.setChecked(isChecked);
        holder.binding.setAmount(amount);
        holder.binding.setBalance(availableQuantity);
        // Applies the new values at once rather than on the next frame, so a recycled row does not
        // flash the previous product.
        holder.binding.executePendingBindings();
        // Reattached on each bind so the lambdas refer to this row's product, replacing the
        // holder's earlier listeners.
        holder.binding.checkBox.setOnCheckedChangeListener(
                (buttonView, isChecked1) -> onCheckedChanged(product, buttonView, isChecked1));
        holder.itemView.setOnClickListener(view -> onItemClick(product, view));
    }

    @Override
    public OrderProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        CheckBoxItemBinding3 binding =
                DataBindingUtil.inflate(
                        inflater,
                        R.layout.order_product_dialog_list_item,
                        parent,
                        false);
        return new OrderProductViewHolder(binding);
    }

    /**
     * Clear Available Quantities
     */
    public void clearAvailableQuantities() {
        // Replacing the map drops every balance at once. Rows keep showing until the following
        // redraw, which is triggered right after.
        this.availableQuantities = new HashMap<>();
        notifyDataSetChanged();
    }

    /**
     * Points both the full list and the visible rows at the new list, which drops any active
     * filter result. A null argument gives allProducts one empty list and the visible rows a
     * separate empty one.
     */
    public void setAllProducts(List<ProductDetail> allProducts) {
        this.allProducts = allProducts;
        if (allProducts == null) this.allProducts = new ArrayList<>();
        setVisibleProducts(allProducts);
    }

    // filters the product according to the search query
    public class OrderProductFilter extends Filter {

        /**
         * Executed on Filter's background thread. It reads allProducts and returns a fresh list
         * for a non-empty query, or allProducts itself for a null or empty one.
         */
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            if (constraint != null && constraint.length() != 0) {
                List<ProductDetail> filteredProducts = new ArrayList<>();
                String constraintStr = constraint.toString();
                for (ProductDetail product : allProducts) {

                    if (matchesQuery(product, constraintStr)) {
                        filteredProducts.add(product);
                    }
                }
                results.values = filteredProducts;
                results.count = filteredProducts.size();
            } else {
                results.values = allProducts;
                results.count = allProducts.size();
            }

            return results;
        }

        /**
         * Checks the unit first, then the product name, through CommonUtils.contains. A null
         * product is never a match.
         */
        private boolean matchesQuery(ProductDetail product, String query) {
            if (product == null) return false;
            if (CommonUtils.contains(product.getUnit(), query)) return true;
            if (CommonUtils.contains(product.getProductName(), query)) return true;
            return false;
        }

        /**
         * Delivered on the UI thread. performFiltering only ever stores a List of ProductDetail in
         * values, so the cast succeeds.
         */
        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            setVisibleProducts((List<ProductDetail>) results.values);
        }
    }

    /**
     * Data Holder class for ViewHolder Pattern
     *
     * @see androidx.recyclerview.widget.RecyclerView.ViewHolder
     */
    public static class OrderProductViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the item binding so binding variables and the checkBox can be set directly on
         * bind.
         */
        CheckBoxItemBinding3 binding;

        public OrderProductViewHolder(CheckBoxItemBinding3 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Defines the Acceptable Listeners for Quantity Change
     */
    public interface OrderQuantityListener {
        /**
         * Receives isAdded false and a null quantity on untick, and isAdded true with the parsed
         * dialog amount on OK.
         */
        void onQuantityChanged(ProductDetail productDetail, Boolean isAdded, Double quantity);
    }
}
