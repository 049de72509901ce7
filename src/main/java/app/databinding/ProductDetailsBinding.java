/*
 * Abstract binding for a layout with a single LinearLayout root and one ProductDetails variable.
 * The constructor stores the view, and setDetails is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import stock.ProductDetails;

public abstract class ProductDetailsBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  protected ProductDetails details;

  protected ProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  public abstract void setDetails(ProductDetails details);
}
