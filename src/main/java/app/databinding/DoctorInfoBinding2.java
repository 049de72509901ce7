/*
 * Abstract base for a binding that shows a title and an amount: it holds the two TextViews from
 * the inflated layout and the current title and amount, and subclasses implement setTitle and
 * setAmount.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DoctorInfoBinding2 extends ViewDataBinding {
  public final TextView amountText;
  public final TextView titleText;
  protected String mTitle;
  protected Double mAmount;

  protected DoctorInfoBinding2(
    Object _bindingComponent,
    View root,
    int localFieldCount,
    TextView amountText,
    TextView titleText) {
    super(_bindingComponent, root, localFieldCount);
    this.amountText = amountText;
    this.titleText = titleText;
  }

  public abstract void setTitle(String title);
  public abstract void setAmount(Double amount);
}
