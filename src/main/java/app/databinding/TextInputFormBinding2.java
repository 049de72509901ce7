/*
 * Holds a button, an included SpinnerFieldBinding, a TextInputLayout, an image and a fragment
 * container. It has no bound variable, so callers use these fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputFormBinding2 extends ViewDataBinding {

  @NonNull
  public final Button button;

  /**
   * A nested binding for the included spinner layout, not a view itself.
   */
  @NonNull
  public final SpinnerFieldBinding filterSpinnerLayout;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Stores the views passed by the concrete subclass, in parameter order.
   */
  protected TextInputFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, SpinnerFieldBinding filterSpinnerLayout, TextInputLayout inputLayout, ImageView imageView,
      FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.filterSpinnerLayout = filterSpinnerLayout;
    this.inputLayout = inputLayout;
    this.imageView = imageView;
    this.fragmentContainer = fragmentContainer;
  }
}
