package app.databinding;

import android.view.View;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding holding one spinner view; it declares no variables.
 */
public abstract class SpinnerBinding
    extends ViewDataBinding {
  /**
   * Bind views
   */
  public final Spinner spinner;
  // the same spinner under the name the status filters use
  public final Spinner statusSpinner;

  /**
   * constructor
   */
  protected SpinnerBinding(Object bindingComponent, View root,
      int localFieldCount, Spinner spinner) {
    // localFieldCount is the number of observable fields the subclass tracks.
    super(bindingComponent, root, localFieldCount);
    this.spinner = spinner;
    this.statusSpinner = spinner;
  }
}
