/*
 * Holds two included layout bindings side by side, a PairedSlotBindingBase and an
 * ActionButtonBinding, with no variables or setters of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IncludedPairBinding extends ViewDataBinding {
  @NonNull
  public final PairedSlotBindingBase leftPanel;

  @NonNull
  public final ActionButtonBinding rightPanel;

  protected IncludedPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PairedSlotBindingBase leftPanel, ActionButtonBinding rightPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
  }
}
