/*
 * Holds the views of a layout with an included button bar, a button and a linear layout, plus the
 * SelectedPaymentViewModel variable that a concrete subclass binds to them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import payment.SelectedPaymentViewModel;

public abstract class ButtonListBinding extends ViewDataBinding {

  @NonNull
  public final ButtonBarBinding header;

  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout layout;

  /**
   * Set only through setViewModel, which each concrete subclass implements; it stays null until
   * then.
   */
  protected SelectedPaymentViewModel viewModel;

  protected ButtonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonBarBinding header, Button button, LinearLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.button = button;
    this.layout = layout;
  }

  public abstract void setViewModel(@Nullable SelectedPaymentViewModel viewModel);
}
