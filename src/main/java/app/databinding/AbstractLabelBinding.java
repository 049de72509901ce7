/*
 * Binding base for a text label, made of a linear layout and a text view. It has one nullable
 * String variable, and a concrete subclass implements its setter.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractLabelBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView textView;

  /**
   * Protected storage for the subclass's setLabel. It may be null.
   */
  protected String label;

  /**
   * Stores the layout and text view after the superclass records the root and slot count.
   */
  protected AbstractLabelBinding(@Nullable final Object bindingComponent,
      @NonNull final View root_, final int localFieldCount_,
      @NonNull final LinearLayout layout, @NonNull final TextView textView) {
    super(bindingComponent, root_, localFieldCount_);
    this.layout = layout;
    this.textView = textView;
  }

  public abstract void setLabel(@Nullable final String label);
}
