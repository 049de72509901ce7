/*
 * Abstract base for a label and value row binding that exposes a container layout and two text
 * views, with one bindable string, the label, kept in labelText for a subclass's setLabel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LabelPairBinding extends ViewDataBinding {
  @NonNull public final LinearLayout container;
  @NonNull public final TextView labelView;
  @NonNull public final TextView valueView;
  protected String labelText;

  /**
   * labelView and valueView share a type, so swapping them at the call site compiles but crosses
   * the two texts.
   */
  protected LabelPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView labelView, TextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.labelView = labelView;
    this.valueView = valueView;
  }

  public abstract void setLabel(@Nullable String label);
}
