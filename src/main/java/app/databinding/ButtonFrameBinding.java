/*
 * Abstract base for a binding that exposes a cancel button, a confirm button and a frame
 * container, and declares one bindable boolean kept in selectedFlag, whose setter a concrete
 * subclass must implement.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonFrameBinding extends ViewDataBinding {
  @NonNull public final Button cancelButton;
  @NonNull public final Button confirmButton;
  @NonNull public final FrameLayout container;
  protected boolean selectedFlag;

  /**
   * The three views are fixed at construction; the first three arguments pass straight to
   * ViewDataBinding.
   */
  protected ButtonFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, Button confirmButton, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.container = container;
  }

  public abstract void setSelected(boolean selected);
}
