/*
 * Lists ProductDetail rows with a checkbox, the quantity already chosen and the known stock, and
 * opens a numeric quantity dialog when a row is tapped or checked. Checked state and quantity come
 * from the selectedItems list passed in, matched by product id. Stock comes from the quantities
 * map, filled by setStocks or setSampleStocks. The adapter never edits selectedItems itself: each
 * choice goes to the OnQuantityChangedListener and then the rows are redrawn, so they show the new
 * state only if the listener has updated that same list. When validateQuantities is set, the
 * dialog marks its field with an error while the typed amount exceeds the known stock or no stock
 * is known.
 */
package app.stock.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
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

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CheckableFormBinding;
import app.model.ProductDetail;
import app.model4.ProductItem;
import app.util.CommonUtils;
import app.util.UiHelper;

import com.dalveno.generic.dto.BaseEntityDTO;
import com.dalveno.generic.dto.SampleStockDTO;
import com.dalveno.generic.dto.StockDTO;
import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductSelectionAdapter extends RecyclerView.Adapter<ProductSelectionAdapter.ViewHolder> implements Filterable {

    private Context context;
    /**
     * allProducts is the unfiltered source searched by ProductFilter, and products is the list
     * currently shown.
     */
    private List<ProductDetail> allProducts;
    private List<ProductDetail> products;
    private List<ProductItem> selectedItems;
    private ProductFilter filter;
    /**
     * Available stock per product id. setStocks and setSampleStocks add to it, and only
     * clearQuantities empties it.
     */
    private Map<Long, Double> quantities = new HashMap<>();
    private OnQuantityChangedListener listener;
    private boolean validateQuantities;

    /**
     * setProducts runs first and makes products non-null. allProducts and selectedItems then fall
     * back to empty lists when null.
     */
    public ProductSelectionAdapter(Context context, OnQuantityChangedListener listener, List<ProductDetail> products, List<ProductItem> selectedItems, boolean validateQuantities) {
        this.context = context;
        this.listener = listener;
        this.validateQuantities = validateQuantities;
        setProducts(products);
        this.allProducts = products;
        this.selectedItems = selectedItems;
        if (this.allProducts == null) {
            this.allProducts = new ArrayList<>();
        }
        if (this.selectedItems == null) {
            this.selectedItems = new ArrayList<>();
        }
    }

    /**
     * Replaces the filter source and shows it unfiltered; any active filter query is not applied
     * again.
     */
    public void setAllProducts(List<ProductDetail> products) {
        this.allProducts = products;
        if (this.allProducts == null) {
            this.allProducts = new ArrayList<>();
        }
        setProducts(products);
    }


    private void setProducts(List<ProductDetail> products) {
        this.products = products;
        if (this.products == null) {
            this.products = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CheckableFormBinding formBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.dcr_product_dialog_list_item, parent, false);
        return new ViewHolder(formBinding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ProductDetail product = products.get(position);
        holder.binding.setItem(product);
        boolean isChecked = false;
        Double quantity = null;
        // Takes the first entry with this product's id, skipping null entries and those for which
        // CommonUtils.isNotTrue(getRemoved()) is false. That entry checks the box and supplies the
        // quantity bound as the minimum amount.
        if (CommonUtils.isNotEmpty(selectedItems)) {
            for (ProductItem value : selectedItems) {
                if (value == null) {
                    continue;
                }
                if (!CommonUtils.isNotTrue(value.getRemoved())) {
                    continue;
                }
                ProductDetail selected = value.getProduct();
                if (selected != null && product != null) {
                    if (CommonUtils.isEqual(product.getProductId(), selected.getProductId())) {
                        isChecked = true;
                        quantity = value.getQuantity();
                        break;
                    }
                }
            }
        }
        // Stock is looked up by the same product id; with no entry, the maximum amount stays null.
        Double stock = null;
        if (product != null) {
            stock = quantities.get(product.getProductId());
        }
        holder.binding.setChecked(isChecked);
        holder.binding.setMinAmount(quantity);
        holder.binding.setMaxAmount(stock);
        holder.binding.executePendingBindings();
        // The binding's setChecked can fire a listener attached during an earlier bind.
        // onCheckChanged ignores such calls because the checkbox is not pressed.
        holder.binding.mCheckBox.setOnCheckedChangeListener((checkBox, isCheckedChanged) -> {
            onCheckChanged(product, checkBox, isCheckedChanged);
        });
        holder.itemView.setOnClickListener((v) -> onItemClicked(product, v));
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new ProductFilter();
        }
        return filter;
    }

    /**
     * Swaps in a new empty map and redraws, so every row loses its stock value.
     */
    public void clearQuantities() {
        this.quantities = new HashMap<>();
        notifyDataSetChanged();
    }

    /**
     * Adds or overwrites entries without clearing first, so stock from an earlier call stays for
     * products missing from this one; call clearQuantities to replace the whole set. Items without
     * a product, a product id or a quantity are skipped.
     */
    public void setStocks(List<StockDTO> stocks) {
        if (CommonUtils.isNotEmpty(stocks)) {
            for (StockDTO item : stocks) {
                if (item == null) continue;
                BaseEntityDTO product = item.getProduct();
                Double stock = item.getQuantity();
                if (product != null && product.getId() != null && stock != null) {
                    quantities.put(product.getId(), stock);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Uses the same merge as setStocks and writes into the same map, so the later call wins for a
     * product id that appears in both.
     */
    public void setSampleStocks(List<SampleStockDTO> stocks) {
        if (CommonUtils.isNotEmpty(stocks)) {
            for (SampleStockDTO item : stocks) {
                if (item == null) continue;
                BaseEntityDTO product = item.getProduct();
                Double stock = item.getQuantity();
                if (product != null && product.getId() != null && stock != null) {
                    quantities.put(product.getId(), stock);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns 0 for null, blank or unparseable text. "12" gives 12 and "" gives 0. " 12" with a
     * space, "1.5" or a value beyond the int range makes parseInt throw NumberFormatException and
     * gives 0.
     */
    private int parseQuantity(String str) {
        int quantity = 0;
        if (str != null) {
            if (str.trim().length() > 0) {
                try {
                    quantity = Integer.parseInt(str);
                } catch (NumberFormatException ex) {
                    ex.printStackTrace();
                }
            }
        }
        return quantity;
    }

    /**
     * A product with no stock entry never has enough, even for 0. With a balance of 5.0, an amount
     * of 5 passes and 6 fails.
     */
    private boolean hasEnoughStock(Long productId, int requiredQuantity) {
        Double balance = quantities.get(productId);
        return balance != null ? balance >= requiredQuantity : false;
    }

    private void showValidationError(EditText input, Double stock) {
        input.setError(UiHelper.formatResource(context, R.string.doctor_visit_sample_input_validation, stock));
    }

    /**
     * With validation off every amount passes. Otherwise a failing amount puts an error on the
     * field showing the known stock, which is null when none is known.
     */
    private boolean validateQuantity(EditText input, ProductDetail product, int quantity) {
        if (!validateQuantities) {
            return true;
        } else {
            if (hasEnoughStock(product.getProductId(), quantity)) {
                return true;
            } else {
                showValidationError(input, quantities.get(product.getProductId()));
                return false;
            }
        }
    }

    private void onCheckChanged(ProductDetail product, CompoundButton checkBox, boolean checked) {
        // isPressed limits this to user taps, so a setChecked call during binding neither opens a
        // dialog nor reports an uncheck.
        if (checkBox.isPressed()) {
            if (checked) {
                // Checking reports nothing by itself; the product is reported only once a quantity
                // is confirmed in the dialog, and cancelling leaves it unreported.
                showQuantityDialog(product);
            } else {
                if (listener != null) {
                    listener.onQuantityChanged(product, checked, null);
                }
            }
            // Redraws all rows, so each checkbox is bound again from selectedItems.
            notifyDataSetChanged();
        }
    }

    private void onItemClicked(ProductDetail product, View view) {
        showQuantityDialog(product);
    }

    private void onQuantityEntered(ProductDetail product, EditText input, DialogInterface dialog, int which) {
        if (listener != null) {
            // The text is parsed to a whole number and sent as a double: "3" becomes 3.0 and empty
            // text sends 0.0. With no listener, nothing is reported and the rows are not redrawn.
            listener.onQuantityChanged(product, true, (double) parseQuantity(input.getText().toString()));
            notifyDataSetChanged();
        }
    }

    private void showQuantityDialog(ProductDetail product) {
        final AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setTitle(R.string.common_quantity);
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        // The padding is 20 raw pixels on the left and right.
        container.setPadding(20, 0, 20, 0);
        final EditText input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        container.addView(input);
        input.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                int quantity = parseQuantity(s.toString());
                // Validation runs after each edit, so the error follows the text as the user
                // types.
                validateQuantity(input, product, quantity);
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }
        });
        dialog.setView(container);
        dialog.setPositiveButton(R.string.action_dialog_ok, (dialogIn, which) -> {
            onQuantityEntered(product, input, dialogIn, which);
        });
        dialog.setNegativeButton(R.string.action_dialog_cancel, null);
        AlertDialog alertDialog = dialog.create();
        Window window = alertDialog.getWindow();

        if (window != null) {
            // Focusing the field, clearing the not-focusable and alt-focusable-IM flags and
            // forcing visible soft input let the keyboard open together with the dialog.
            input.requestFocus();
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        }
        alertDialog.show();
    }

    public interface OnQuantityChangedListener {
        void onQuantityChanged(ProductDetail product, Boolean isChecked, Double quantity);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        CheckableFormBinding binding;

        public ViewHolder(CheckableFormBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class ProductFilter extends Filter {

        /**
         * A non-null product matches when CommonUtils.containsText finds the query in its unit or
         * its name.
         */
        private boolean matchesQuery(ProductDetail product, String query) {
            if (product == null) return false;
            if (CommonUtils.containsText(product.getUnit(), query)) {
                return true;
            }
            if (CommonUtils.containsText(product.getProductName(), query)) {
                return true;
            }
            return false;
        }

        @Override
        protected FilterResults performFiltering(CharSequence chars) {
            FilterResults results = new FilterResults();
            // An empty query publishes allProducts itself; a non-empty one builds a new list and
            // leaves allProducts untouched.
            if (chars == null || chars.length() == 0) {
                results.values = allProducts;
                results.count = allProducts.size();
            } else {
                List<ProductDetail> queryItems = new ArrayList<>();
                String query = chars.toString();
                for (ProductDetail product : allProducts) {
                    boolean matches = matchesQuery(product, query);
                    if (matches) {
                        queryItems.add(product);
                    }
                }
                results.values = queryItems;
                results.count = queryItems.size();
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence chars, FilterResults results) {
            List<ProductDetail> selectedList = (List<ProductDetail>) results.values;
            setProducts(selectedList);
        }
    }

}
