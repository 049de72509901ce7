/*
 * Adapts a filterable product list for a RecyclerView, where each row shows a checkbox, the chosen
 * quantity and the available stock. Rows read the selection from the shared selectedItems list and
 * the stock from availableQuantities, which updateStock fills. User choices leave through
 * QuantityChangeListener and are never written here. After each choice, notifyDataSetChanged
 * rebinds the rows so they reflect the listener's edits. ProductFilter always searches sourceItems
 * and replaces items with its result.
 */
package com.dalveno.generic.ui.alphaOrder;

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

import app.util.CommonUtils;

import com.dalveno.generic.dto.dms.DepotStockListByMarketDto;
import com.dalveno.seliconPlus.everest.R;

import app.model.ProductDetail;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.databinding.CheckBoxFieldBinding;

import app.model4.ProductItem;

public class ProductStockAdapter
    extends RecyclerView.Adapter<ProductStockAdapter.ProductViewHolder>
    implements Filterable {

  private Context context;
  /**
   * The rows currently shown, possibly a filtered subset; sourceItems keeps the unfiltered list.
   */
  private List<ProductDetail> items;
  private QuantityChangeListener quantityListener;
  private ProductFilter filter;
  private List<ProductDetail> sourceItems;
  /**
   * Available stock keyed by product id.
   */
  private Map<Long, Double> availableQuantities = new HashMap<>();
  /**
   * Stays false until the first updateStock and is bound to every row as flagB; clearStock does
   * not reset it.
   */
  private boolean dataLoaded;
  private List<ProductItem> selectedItems;

  public ProductStockAdapter(
      Context context,
      QuantityChangeListener listener,
      List<ProductDetail> items,
      List<ProductItem> selectedItems) {
    this.context = context;
    this.quantityListener = listener;
    setItems(items);
    this.sourceItems = items;
    this.selectedItems = selectedItems;
    if (this.sourceItems == null) {
      this.sourceItems = new ArrayList<>();
    }
    if (this.selectedItems == null) {
      this.selectedItems = new ArrayList<>();
    }
  }

  /**
   * Blank or null input gives 0, and text that fails to parse gives 0 after the stack trace is
   * printed. For example, "12" gives 12 and " 12" gives 0, because only the emptiness check trims
   * the text.
   */
  private int parseQuantity(String input) {
    int quantity = 0;
    if (input != null && input.trim().length() > 0) {
      try {
        quantity = Integer.parseInt(input);
      } catch (NumberFormatException e) {
        e.printStackTrace();
        quantity = 0;
      }
    }
    return quantity;
  }

  private void onItemChecked(ProductDetail productDetail, CompoundButton button, boolean flag) {

    // Ignores checked changes not made by touch, such as a rebind setting flagA on a recycled row
    // whose old listener is still attached.
    if (!button.isPressed()) {
      return;
    }

    // Checking only opens the quantity dialog, so the rebind below shows the box unchecked until
    // OK records a quantity. Unchecking reports a null quantity, which the listener treats as 0.
    if (flag) {
      showQuantityDialog(productDetail);
    } else {
      if (quantityListener != null) {
        quantityListener.onQuantityChanged(productDetail, flag, null);
      }
    }

    notifyDataSetChanged();
  }

  private void onItemClicked(ProductDetail mProductDetail, View v) {
    showQuantityDialog(mProductDetail);
  }

  private void onQuantityConfirmed(
      EditText etQuantity, ProductDetail mProductDetail, DialogInterface dialog, int which) {
    // Validate and apply quantity
    if (quantityListener != null) {
      int quantity = parseQuantity(etQuantity.getText().toString());
      // A zero result from empty or invalid text changes nothing, and the dialog closes.
      if (quantity != 0) {
        quantityListener.onQuantityChanged(mProductDetail, true, (double) quantity);
        notifyDataSetChanged();
      }
    }
  }

  private void showQuantityDialog(ProductDetail mProductDetail) {
    AlertDialog.Builder builder = new AlertDialog.Builder(context);
    builder.setTitle(R.string.common_quantity);

    // Create quantity input
    LinearLayout container = new LinearLayout(context);
    container.setOrientation(LinearLayout.VERTICAL);
    // Padding values are raw pixels.
    container.setPadding(20, 0, 20, 0);

    EditText etQuantity = new EditText(context);
    etQuantity.setInputType(InputType.TYPE_CLASS_NUMBER);
    container.addView(etQuantity);
    builder.setView(container);

    builder.setPositiveButton(
        R.string.action_dialog_ok,
        (dialog, which) -> onQuantityConfirmed(etQuantity, mProductDetail, dialog, which));
    builder.setNegativeButton(R.string.action_dialog_cancel, null);

    Dialog dialog = builder.create();
    Window window = dialog.getWindow();
    // Clearing these flags and forcing the soft input visible lets the number field open with the
    // keyboard up.
    if (window != null) {
      etQuantity.requestFocus();
      // Let the dialog take focus so the keyboard can be shown
      dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
      dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
      dialog
          .getWindow()
          .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
    dialog.show();
  }

  private void setItems(List<ProductDetail> items) {
    this.items = items;
    if (this.items == null) {
      this.items = new ArrayList<ProductDetail>();
    }
    notifyDataSetChanged();
  }

  @Override
  public Filter getFilter() {
    if (filter == null) {
      filter = new ProductFilter();
    }
    return filter;
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  /**
   * Merges into the map: entries lacking a product, an id or a quantity are skipped, and repeated
   * ids overwrite. A null or empty list still marks data as loaded and refreshes.
   */
  public void updateStock(List<DepotStockListByMarketDto> items) {
    if (CommonUtils.isNotEmpty(items)) {
      for (DepotStockListByMarketDto item : items) {
        if (item != null) {
          DepotStockListByMarketDto.ProductDto product = item.getProduct();
          Double quantity = item.getAvailableQuantity();
          if (product != null && product.getId() != null && quantity != null) {
            availableQuantities.put(product.getId(), quantity);
          }
        }
      }
    }
    dataLoaded = true;
    notifyDataSetChanged();
  }

  @Override
  public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {

    ProductDetail productDetail = items.get(position);
    holder.binding.setData(productDetail);
    holder.binding.setFlagB(dataLoaded);
    // selection
    Double selectedQuantity = null;
    boolean selectionFlag = false;
    // Uses the first entry that has a non-blank code and the same product id; other entries never
    // mark the row selected.
    if (CommonUtils.isNotEmpty(selectedItems)) {
      for (ProductItem item : selectedItems) {
        if (item != null && CommonUtils.isNotBlank(item.getCode())) {
          ProductDetail pd = item.getProductDetail();
          if (pd != null && productDetail != null) {
            if (CommonUtils.isEqual(productDetail.getProductId(), pd.getProductId())) {
              selectedQuantity = item.getQuantity();
              selectionFlag = true;
              break;
            }
          }
        }
      }
    }
    Double availableQuantity = null;
    if (productDetail != null) {
      // Null when no stock is known for this product.
      availableQuantity = availableQuantities.get(productDetail.getProductId());
    }
    holder.binding.setFlagA(selectionFlag);
    holder.binding.setValueA(selectedQuantity);
    holder.binding.setValueB(availableQuantity);
    holder.binding.executePendingBindings();
    // Rebound on every bind so the lambdas capture this row's product rather than a recycled one.
    holder.binding.checkBox.setOnCheckedChangeListener(
        (buttonView, isChecked) -> onItemChecked(productDetail, buttonView, isChecked));
    holder.itemView.setOnClickListener(v -> onItemClicked(productDetail, v));
  }

  @NonNull
  @Override
  public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

    final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    CheckBoxFieldBinding binding =
        DataBindingUtil.inflate(
            layoutInflater, R.layout.alpha_order_product_dialog_list_item, parent, false);
    return new ProductViewHolder(binding);
  }

  public void clearStock() {
    // Replaced with a new map, so rows show no stock until the next updateStock.
    availableQuantities = new HashMap<>();
    notifyDataSetChanged();
  }

  public static class ProductViewHolder extends RecyclerView.ViewHolder {
    CheckBoxFieldBinding binding;

    public ProductViewHolder(CheckBoxFieldBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  public interface QuantityChangeListener {
    void onQuantityChanged(ProductDetail product, Boolean selectionFlag, Double quantity);
  }

  public class ProductFilter extends Filter {

    /**
     * Matches when CommonUtils.containsText finds the query in either the unit or the product
     * name.
     */
    private boolean matches(ProductDetail record, String query) {
      if (record == null) {
        return false;
      }
      if (CommonUtils.containsText(record.getUnit(), query)) {
        return true;
      }
      if (CommonUtils.containsText(record.getProductName(), query)) {
        return true;
      }
      return false;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
      FilterResults results = new FilterResults();
      int count;
      // An empty query restores the whole source list.
      if (constraint == null || constraint.length() == 0) {
        results.values = sourceItems;
        count = sourceItems.size();
      } else {
        List<ProductDetail> filteredItems = new ArrayList<>();
        String query = constraint.toString();
        for (ProductDetail item : sourceItems) {
          if (matches(item, query)) {
            filteredItems.add(item);
          }
        }
        results.values = filteredItems;
        count = filteredItems.size();
      }
      results.count = count;
      return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
      // The result list becomes items, and setItems refreshes every row.
      setItems((List) results.values);
    }
  }
}
