/*
 * Abstract binding around one Spinner with a bindable selected value. Both public fields hold that
 * one spinner, so either reference reaches the same view.
 */
package app.databinding;

import android.view.View;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SpinnerFieldBinding extends ViewDataBinding {
  @NonNull
  public final Spinner spinner;
  // the same spinner under the name the chemist filters use
  @NonNull
  public final Spinner chemistSpinner;

  @Bindable
  protected String selectedValue;

  protected SpinnerFieldBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final Spinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinner = spinner;
    this.chemistSpinner = spinner;
  }

  /**
   * Accepts null, so implementations must be able to bind an empty selection.
   */
  public abstract void setSelectedValue(@Nullable String selectedValue);
}
