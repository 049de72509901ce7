/*
 * Abstract binding base with two nested bindings and no variable.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoPanelBinding2 extends ViewDataBinding {
  @NonNull
  public final PairedSlotBindingBase leftPanel;

  @NonNull
  public final ActionButtonBinding rightPanel;

  /**
   * rightPanel is typed as ActionButtonBinding, the base that CancelDoneBinding extends, so it can
   * hold such a binding.
   */
  protected TwoPanelBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      PairedSlotBindingBase leftPanel, ActionButtonBinding rightPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
  }
}
