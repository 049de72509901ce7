/*
 * Abstract binding for a row of three text views (label, quantity and total) and an
 * OrderSummaryByProductDTO variable; a concrete subclass supplies the views through the
 * constructor and implements setProduct to store the DTO in the protected product field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.OrderSummaryByProductDTO;

public abstract class OrderSummaryByProductBinding extends ViewDataBinding {
  public final TextView labelText;

  public final TextView quantityText;

  public final TextView totalText;

  protected OrderSummaryByProductDTO product;

  protected OrderSummaryByProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText, TextView quantityText, TextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.quantityText = quantityText;
    this.totalText = totalText;
  }

  public abstract void setProduct(OrderSummaryByProductDTO product);
}
