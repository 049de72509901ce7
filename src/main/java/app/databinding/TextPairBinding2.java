/*
 * Abstract base for a two-text binding, a title view and a value view, declaring one bindable
 * label string kept in labelText with an abstract setLabel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding2 extends ViewDataBinding {
  @NonNull public final TextView titleView;
  @NonNull public final TextView valueView;
  protected String labelText;

  /**
   * Both views are TextViews, so swapping the two arguments compiles but crosses title and value.
   */
  protected TextPairBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.valueView = valueView;
  }

  public abstract void setLabel(@Nullable String label);
}
