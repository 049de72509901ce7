/*
 * Holds two buttons and a FrameLayout container with no bound variable, so the fields serve only
 * as view references.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoButtonBinding extends ViewDataBinding {

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final FrameLayout container;

  /**
   * Stores the views passed by the concrete subclass, in parameter order.
   */
  protected TwoButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, Button secondButton, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.container = container;
  }
}
