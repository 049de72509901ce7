/*
 * Abstract binding for a layout with two buttons, three linear layouts and four text views. It
 * carries two bindable variables: an order preview view model and a double amount. The constructor
 * only stores the views, and concrete subclasses implement setSelection and setAmount.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.alphaorder.AlphaOrderPreviewViewModel;

public abstract class ValueSelectionBinding extends ViewDataBinding {

  @NonNull public final Button firstButton;
  @NonNull public final Button secondButton;
  @NonNull public final LinearLayout firstLayout;
  @NonNull public final LinearLayout secondLayout;
  @NonNull public final LinearLayout thirdLayout;
  @NonNull public final TextView firstText;
  @NonNull public final TextView secondText;
  @NonNull public final TextView thirdText;
  @NonNull public final TextView fourthText;
  @Bindable protected AlphaOrderPreviewViewModel selection;
  /**
   * A primitive, so unlike the model it cannot be null; it holds 0.0 until setAmount stores a
   * value.
   */
  @Bindable protected double amount;

  protected ValueSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, Button secondButton, LinearLayout firstLayout, LinearLayout secondLayout,
      LinearLayout thirdLayout, TextView firstText, TextView secondText, TextView thirdText,
      TextView fourthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  /**
   * Implementations receive the model, which may be null.
   */
  public abstract void setSelection(@Nullable AlphaOrderPreviewViewModel selection);

  public abstract void setAmount(double amount);
}
