/*
 * Abstract binding for an icon with a label, holding a shipment record type, a product tag status
 * and a count that subclasses set through the three abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.ProductTag;
import app.model.ShipmentRecord;

public abstract class ImageCountBinding extends ViewDataBinding {

  protected ShipmentRecord mType;

  protected ProductTag mStatus;

  /**
   * Boxed Integer, so the count can be null until set.
   */
  protected Integer mCount;

  public final ImageView icon;

  public final TextView label;

  protected ImageCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
  }

  public abstract void setCount(Integer count);

  public abstract void setStatus(ProductTag status);

  public abstract void setType(ShipmentRecord type);
}
