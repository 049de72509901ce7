/*
 * Abstract binding for a primary and a secondary text view, holding a subtitle string and a boxed
 * amount that subclasses set through setAmount and setSubtitle.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding2 extends ViewDataBinding {

  protected String mSubtitle;

  /**
   * Boxed Double, so the amount can be null.
   */
  protected Double mAmount;

  public final TextView primaryText;

  public final TextView secondaryText;

  protected TwoTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView primaryText, TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  public abstract void setAmount(Double amount);

  public abstract void setSubtitle(String subtitle);
}
