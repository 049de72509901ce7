/*
 * Groups three nested bindings for one filter row: a left and a right PairedSlotBindingBase and a
 * top ActionButtonBinding, all exposed as final fields so that callers can reach the included
 * layouts.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DualFilterBinding extends ViewDataBinding {
  @NonNull
  public final PairedSlotBindingBase leftFilter;

  @NonNull
  public final PairedSlotBindingBase rightFilter;

  @NonNull
  public final ActionButtonBinding topFilter;

  /**
   * No bindable state is declared here, so the constructor only stores the three child bindings
   * after the base class is set up.
   */
  protected DualFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PairedSlotBindingBase leftFilter, PairedSlotBindingBase rightFilter,
      ActionButtonBinding topFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftFilter = leftFilter;
    this.rightFilter = rightFilter;
    this.topFilter = topFilter;
  }
}
