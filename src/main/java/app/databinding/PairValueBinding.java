/*
 * Abstract base for a two-text binding, a label view and a value view, declaring a nullable Double
 * value and a label string as bindable values with abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PairValueBinding extends ViewDataBinding {
  @NonNull public final TextView labelView;
  @NonNull public final TextView valueView;
  /**
   * Boxed, so null is a possible value distinct from zero.
   */
  protected Double valueNumber;

  protected String labelText;

  protected PairValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelView, TextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelView = labelView;
    this.valueView = valueView;
  }

  public abstract void setValue(@Nullable Double value);

  public abstract void setLabel(@Nullable String label);
}
