/*
 * Abstract binding for a layout with a ConstraintLayout root and two variables, amount and label,
 * whose setters concrete subclasses implement to fill the protected fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LabelAmountBinding extends ViewDataBinding {
  public final ConstraintLayout root;

  protected Double amount;

  protected String label;

  protected LabelAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  public abstract void setAmount(Double amount);

  public abstract void setLabel(String label);
}
