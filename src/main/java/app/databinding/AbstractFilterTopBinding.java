/*
 * Binding base with no variables. It only holds two nested bindings, a PairedSlotBindingBase and
 * an ActionButtonBinding, for a filter header.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractFilterTopBinding extends ViewDataBinding {
  @NonNull
  public final PairedSlotBindingBase filterTop;

  @NonNull
  public final ActionButtonBinding filterSpinner;

  /**
   * Passes the component, root and slot count upward and keeps both nested bindings as given.
   */
  protected AbstractFilterTopBinding(@Nullable final Object bindingComponent,
      @NonNull final View root_, final int localFieldCount_,
      @NonNull final PairedSlotBindingBase filterTop, @NonNull final ActionButtonBinding filterSpinner) {
    super(bindingComponent, root_, localFieldCount_);
    this.filterTop = filterTop;
    this.filterSpinner = filterSpinner;
  }
}
