/*
 * Shows sales-return products in a filterable RecyclerView, each row with a checkbox, a total and
 * an amount taken from a matching selected entry. Checking or tapping a row opens
 * SalesReturnQuantityDialog, and its result goes to ProductSelectListener with the selected flag
 * true; unchecking reports false with no values. The adapter never edits selectedItems itself: it
 * reads the list to draw rows and to prefill the dialog, so a row shows as selected only after the
 * listener's changes put a matching entry there. ProductFilter narrows allProducts by unit or name
 * into products, the list the rows are drawn from.
 */
package app.stock.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;

import com.dalveno.generic.ui.salesReturn.SalesReturnQuantityDialog;
import com.dalveno.seliconPlus.everest.R;

import app.databinding.CheckBoxItemBinding6;
import app.model.ProductDetail;
import app.model.ShipmentInfo;

import app.model4.ProductItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SalesReturnProductAdapter extends RecyclerView.Adapter<SalesReturnProductAdapter.ProductViewHolder>
        implements Filterable {
  /**
   * Unfiltered source for ProductFilter; at first it is the same list object as products.
   */
  private List<ProductDetail> allProducts;
  /**
   * Rows currently shown; each filter result replaces it, and it is never null.
   */
  private List<ProductDetail> products;
  private Map<Long, Double> prices;
  /**
   * Read to decide which rows look selected and passed to the quantity dialog; never null after
   * construction.
   */
  private List<ProductItem> selectedItems;

  private Context context;
  private ProductSelectListener listener;
  private ProductFilter productFilter;
  /**
   * Passed to the quantity dialog; changing it does not redraw any rows.
   */
  private boolean selectable;
  /**
   * Shipment rows passed to the quantity dialog; they stay null until setStockItems is called.
   */
  private List<ShipmentInfo> stockItems;

  public interface ProductSelectListener {
    void onProductChanged(ProductDetail product, Boolean selected, Double total, Double amount, Long shipmentId, String remark);
  }

  public static class ProductViewHolder extends RecyclerView.ViewHolder {
    CheckBoxItemBinding6 binding;

    public ProductViewHolder(CheckBoxItemBinding6 binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  /**
   * A null items list gives products and allProducts two separate empty lists; otherwise both
   * refer to the caller's list.
   */
  public SalesReturnProductAdapter(Context context, ProductSelectListener listener, List<ProductDetail> items,
                                   List<ProductItem> selectedItems) {
    prices = new HashMap<>();
    this.context = context;
    this.listener = listener;
    setProducts(items);
    this.allProducts = items;
    this.selectedItems = selectedItems;
    if (this.allProducts == null) this.allProducts = new ArrayList<>();
    if (this.selectedItems == null) this.selectedItems = new ArrayList<>();
  }

  /**
   * Returns the first qualifying entry whose product id matches, or null for a null product or no
   * match. The scan is linear and runs once for each bound row.
   */
  private ProductItem findSelectedItem(ProductDetail product) {
    if (product == null) return null;
    if (CommonUtils.isNotEmpty(selectedItems)) {
      for (ProductItem item : selectedItems) {
        if (item == null) continue;
        // Only entries flagged selected and not flagged deleted count; entries with a null or
        // false selected flag, or a deleted saved entry, show as unselected.
        if (CommonUtils.isTrue(item.getSelected()) && CommonUtils.isNotTrue(item.getDeleted())) {
          // valid selected item
          ProductDetail p = item.getProduct();
          if (p == null) continue;
          if (CommonUtils.isSameId(product.getProductId(), p.getProductId())) {
            return item;
          }
        }
      }
    }
    return null;
  }

  private void onCheckedChanged(ProductDetail item, CompoundButton buttonView, boolean isChecked) {
    // Ignores changes not made by a touch, such as the binding restoring the box on a recycled
    // row, so binding never opens a dialog or reports an uncheck.
    if (!buttonView.isPressed()) return;
    // Checking only opens the dialog; the listener hears about the product when the dialog returns
    // values.
    if (isChecked) {
      showEditDialog(item);
    } else {
      if (listener != null) listener.onProductChanged(item, isChecked, null, null, null, null);
    }
    // Rebinds every row so each box is redrawn from selectedItems. A box checked while its dialog
    // is still open goes back to unchecked, because no selected entry exists for it yet.
    notifyDataSetChanged();
  }

  private void onItemClick(ProductDetail item, View v) {
    showEditDialog(item);
  }

  /**
   * Reports the dialog's values as a selection; rows are redrawn only when a listener exists.
   */
  private void onPriceEntered(ProductDetail item, Double total, Double amount, Long shipmentId, String remark) {
    if (listener != null) {
      listener.onProductChanged(item, Boolean.TRUE, total, amount, shipmentId, remark);
      notifyDataSetChanged();
    }
  }

  /**
   * Prefills the dialog with the current selected entry, or null for a new pick, and gives it the
   * whole selection and stock lists.
   */
  private void showEditDialog(ProductDetail item) {
    ProductItem orderItem = findSelectedItem(item);
    SalesReturnQuantityDialog.show(context, item, orderItem, selectedItems, stockItems, selectable,
            (total, amount, shipmentId, remark) -> onPriceEntered(item, total, amount, shipmentId, remark));
  }

  private void setProducts(List<ProductDetail> products) {
    this.products = products;
    if (this.products == null) this.products = new ArrayList<>();
    notifyDataSetChanged();
  }

  @Override
  public Filter getFilter() {
    if (productFilter == null) productFilter = new ProductFilter();
    return productFilter;
  }

  /**
   * A product matches when its unit or name contains the query, checked through
   * CommonUtils.contains. Filtering always starts from allProducts, so narrowing twice does not
   * compound.
   */
  public class ProductFilter extends Filter {
    private boolean matches(ProductDetail detail, String query) {
      boolean matched = false;
      if (detail == null) return false;
      if (CommonUtils.contains(detail.getUnit(), query)) return true;
      if (CommonUtils.contains(detail.getProductName(), query)) return true;
      return matched;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
      FilterResults result = new FilterResults();
      // An empty or null query returns allProducts itself, which restores the full list.
      if (constraint == null || constraint.length() == 0) {
        result.values = allProducts;
        result.count = allProducts.size();
        return result;
      } else {
        List< ProductDetail > mList = new ArrayList<>();
        String str = constraint.toString();
        for (ProductDetail detail : allProducts) {
          if (matches(detail, str)) mList.add(detail);
        }

        result.values = mList;
        result.count = mList.size();
      }
      return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
      // publishResults runs on the main thread, so this is where the shown rows change; a null
      // result becomes an empty list in setProducts.
      setProducts((List< ProductDetail >) results.values);
    }
  }

  @Override
  public int getItemCount() {
    return products.size();
  }

  @Override
  public void onBindViewHolder(ProductViewHolder holder, int position) {
    ProductDetail item = products.get(position);
    holder.binding.setViewModel(item);

    // check if item is already selected
    ProductItem orderItem = findSelectedItem(item);
    // The total comes from the entry's quantity and the amount from its bonus; an unselected row
    // shows both as null.
    Double total = null, amount = null;
    boolean selected = false;
    if (orderItem != null) {
      total = orderItem.getQuantity();
      amount = orderItem.getBonus();
      selected = true;
    }

    holder.binding.setSelected(selected);
    holder.binding.setTotal(total);
    holder.binding.setAmount(amount);

    // do data binding
    holder.binding.executePendingBindings();
    // The listeners are attached after the pending bindings run. The listener a recycled row still
    // carries from an earlier item is covered by the isPressed check.
    holder.binding.checkBox.setOnCheckedChangeListener((v, d) -> onCheckedChanged(item, v, d));
    holder.itemView.setOnClickListener(v -> onItemClick(item, v));
  }

  @Override
  public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    return new ProductViewHolder(DataBindingUtil.inflate(inflater, R.layout.sales_return_product_dialog_item, parent, false));
  }

  /**
   * Takes effect the next time a quantity dialog opens; no rows are redrawn.
   */
  public void setStockItems(List<ShipmentInfo> stockItems) {
    this.stockItems = stockItems;
  }

  public void setSelectable(boolean selectable) {
    this.selectable = selectable;
  }
}
