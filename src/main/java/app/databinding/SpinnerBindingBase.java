/*
 * Base binding that exposes a single Spinner view and keeps a selected-value string, which
 * subclasses store through the abstract setSelectedValue.
 */
package app.databinding;

import android.view.View;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

public abstract class SpinnerBindingBase extends ViewDataBinding {

    protected String selectedValue;

    public final Spinner spinner;

    protected SpinnerBindingBase(Object bindingComponent, View root, int localFieldCount
        , Spinner spinner
    ) {
        super(bindingComponent, root, localFieldCount);
        this.spinner = spinner;
    }

  /**
   * Var: selectedValue
   */
  public abstract void setSelectedValue(String String);
}
