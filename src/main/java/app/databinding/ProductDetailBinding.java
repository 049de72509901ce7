/*
 * Declares the view handles and variable slots for a product detail layout, for a data-binding
 * subclass to complete. The constructor receives every view already looked up and stores each in a
 * final field. The abstract setters are where a subclass accepts values such as price, quantity,
 * tax and total and decides how they reach those views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

public abstract class ProductDetailBinding extends ViewDataBinding {
  // views
  @NonNull
  public final Chip statusChip;
  @NonNull
  public final TextView discountView;
  @NonNull
  public final TextView nameView;
  @NonNull
  public final TextView codeView;
  @NonNull
  public final TextView quantityView;
  @NonNull
  public final View divider;
  @NonNull
  public final TextView taxView;
  @NonNull
  public final ImageView photoView;
  @NonNull
  public final TextView priceView;
  @NonNull
  public final TextView totalView;
  @NonNull
  public final LinearLayout contentLayout;
  // variables
  protected String productName;
  protected String productCode;
  protected Double price;
  protected Double discount;
  protected Double quantity;
  protected Double unitCost;
  protected Double tax;
  protected Double total;
  protected Double weight;
  protected boolean active;
  protected boolean selected;
  protected String note;

  /**
   * Parameters come in a different order from the field declarations and are assigned by name.
   * Reordering arguments at a call site would silently swap views of the same type, such as two
   * TextViews, without a compile error.
   */
  protected ProductDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Chip statusChip,
      View divider, ImageView photoView, LinearLayout contentLayout,
      TextView nameView, TextView codeView,
      TextView priceView, TextView discountView,
      TextView quantityView, TextView taxView,
      TextView totalView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusChip = statusChip;
    this.divider = divider;
    this.photoView = photoView;
    this.contentLayout = contentLayout;
    this.nameView = nameView;
    this.codeView = codeView;
    this.priceView = priceView;
    this.discountView = discountView;
    this.quantityView = quantityView;
    this.taxView = taxView;
    this.totalView = totalView;
  }

  public abstract void setDiscount(Double discount);

  public abstract void setProductName(String productName);

  public abstract void setPrice(Double price);

  public abstract void setProductCode(String productCode);

  public abstract void setQuantity(Double quantity);

  public abstract void setUnitCost(Double unitCost);

  public abstract void setActive(boolean active);

  public abstract void setTax(Double tax);

  public abstract void setNote(String note);

  public abstract void setTotal(Double total);

  public abstract void setWeight(Double weight);
}
