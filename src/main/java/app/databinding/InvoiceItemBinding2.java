/*
 * Abstract binding for a row with a title, an icon, a container and five value labels, rendering
 * one Chamber set through setItem. The constructor takes titleText, iconImage and container first,
 * then valueOne to valueFive, and a subclass must pass the views in that order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.Chamber;

public abstract class InvoiceItemBinding2 extends ViewDataBinding {
  public final LinearLayout container;
  public final TextView valueOne;
  public final TextView valueTwo;
  public final TextView titleText;
  public final TextView valueThree;
  public final ImageView iconImage;
  public final TextView valueFour;
  public final TextView valueFive;

  /**
   * The Chamber last passed to setItem, read by the subclass when it binds the row.
   */
  protected Chamber item;

  protected InvoiceItemBinding2(final Object _bindingComponent,
      final View _root, final int _localFieldCount, final TextView titleText,
      final ImageView iconImage, final LinearLayout container,
      final TextView valueOne, final TextView valueTwo,
      final TextView valueThree, final TextView valueFour,
      final TextView valueFive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.titleText = titleText;
    this.valueThree = valueThree;
    this.iconImage = iconImage;
    this.valueFour = valueFour;
    this.valueFive = valueFive;
  }

  public abstract void setItem(final Chamber item);

}
