/*
 * Holds the view references for a layout made of a check box and a text label, assigned once by
 * the constructor of a concrete binding subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxItemBinding5 extends ViewDataBinding {
  public final CheckBox checkBox;

  public final TextView label;

  protected CheckBoxItemBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.label = label;
  }
}
