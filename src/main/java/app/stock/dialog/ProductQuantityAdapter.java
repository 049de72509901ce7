/*
 * Shows a searchable, checkable list of products for a quantity dialog. The constructor stores the
 * full product list and displays it. ProductFilter narrows that list by unit or product name and
 * hands the matches back through setProducts, which swaps displayedProducts and refreshes the
 * rows. A bound row is checked when selectedItems holds an entry with a valid quantity for the
 * same product id. Only user taps on a checkbox reach the SelectionListener, and the adapter only
 * reads selectedItems.
 */
package app.stock.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CheckableItemBinding6;
import app.model4.ProductItem;
import app.model.ProductDetail;
import app.util.CommonUtils;

import com.dalveno.seliconPlus.everest.R;

import java.util.ArrayList;
import java.util.List;

public class ProductQuantityAdapter extends RecyclerView.Adapter<ProductQuantityAdapter.ProductViewHolder>
    implements Filterable {
  private Context context;
  /**
   * allProducts is the source the filter searches, and displayedProducts is what rows are bound
   * from; when a list is passed in, both start as that same list reference.
   */
  private List<ProductDetail> allProducts;
  private List<ProductDetail> displayedProducts;
  /**
   * Only read here. The owner passes in its own pending list, so changes it makes appear on the
   * next rebind.
   */
  private List<ProductItem> selectedItems;
  private SelectionListener listener;
  private ProductFilter filter;

  public interface SelectionListener {
    void onItemChecked(ProductDetail product, Boolean isChecked);
  }

  public ProductQuantityAdapter(Context context, SelectionListener listener,
      List<ProductDetail> allProducts, List<ProductItem> selectedItems) {
    this.context = context;
    this.listener = listener;
    // setProducts runs before the null checks so displayedProducts gets its own empty list for a
    // null argument, while allProducts gets a separate one below.
    setProducts(allProducts);
    this.allProducts = allProducts;
    this.selectedItems = selectedItems;
    if (this.allProducts == null) {
      this.allProducts = new ArrayList<>();
    }
    if (this.selectedItems == null) {
      this.selectedItems = new ArrayList<>();
    }
  }

  private void setProducts(List<ProductDetail> data) {
    this.displayedProducts = data;
    if (this.displayedProducts == null) {
      this.displayedProducts = new ArrayList<>();
    }
    notifyDataSetChanged();
  }

  /**
   * Filters the data used by this class
   */
  public class ProductFilter extends Filter {
    private boolean matches(ProductDetail value, String filterString) {
      if (value == null) return false;
      if (CommonUtils.containsText(value.getUnit(), filterString)) return true;
      if (CommonUtils.containsText(value.getProductName(), filterString)) return true;
      return false;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
      FilterResults results = new FilterResults();
      // A null or empty query restores the full list, which is how clearing the search box undoes
      // an earlier filter.
      if (constraint == null || constraint.length() == 0) {
        // No filter implemented we return all the list
        results.values = allProducts;
        results.count = allProducts.size();
      } else {
        List<ProductDetail> filteredlist = new ArrayList<>();
        String filterString = constraint.toString();
        // Example: the query "kg" keeps each product whose unit or name passes
        // CommonUtils.containsText with "kg"; matches returns false for null entries, so they are
        // dropped.
        for (ProductDetail item : allProducts) {
          if (matches(item, filterString)) {
            filteredlist.add(item);
          }
        }
        results.values = filteredlist;
        results.count = filteredlist.size();
      }
      return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
      // The unchecked cast holds because performFiltering always stores a List<ProductDetail> in
      // results.values.
      setProducts((List<ProductDetail>) results.values);
    }
  }

  @NonNull
  @Override
  public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    CheckableItemBinding6 binding = (CheckableItemBinding6) DataBindingUtil.inflate(
        LayoutInflater.from(parent.getContext()),
        R.layout.product_quantity_dialog_list_item, parent, false);
    return new ProductViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {
    final ProductDetail product = displayedProducts.get(position);
    holder.binding.setCheckable(product);
    holder.binding.executePendingBindings();
    // A pending entry counts only when it is non-null, has a quantity CommonUtils.isValidQuantity
    // accepts, and has a product with the same id; the first such match ends the search.
    boolean isChecked = false;
    if (CommonUtils.isNotEmpty(this.selectedItems)) {
      for (ProductItem item : this.selectedItems) {
        if (item == null) continue;
        if (!CommonUtils.isValidQuantity(item.getQuantity())) continue;
        ProductDetail temp = item.getProduct();
        if (temp == null) continue;
        if (CommonUtils.isSameId(product.getProductId(), temp.getProductId())) {
          isChecked = true;
          break;
        }
      }
    }
    // A recycled holder still carries its previous listener when setChecked runs, and the
    // isPressed check below keeps that programmatic change from being reported as a tap.
    holder.binding.checkBox.setChecked(isChecked);
    holder.binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.isPressed()) {
          listener.onItemChecked(product, isChecked);
        }
      }
    });
  }

  @Override
  public int getItemCount() {
    return displayedProducts.size();
  }

  public static class ProductViewHolder extends RecyclerView.ViewHolder {
    CheckableItemBinding6 binding;

    public ProductViewHolder(@NonNull CheckableItemBinding6 binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
	}

  @Override
  public Filter getFilter() {
    // Created once on first request and reused, so repeated searches share one Filter.
    if (filter == null) {
      filter = new ProductFilter();
    }
    return filter;
  }
}
