/*
 * Abstract data-binding base holding one bindable boolean, flag. Subclasses implement setFlag to
 * carry the value into the bound layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BooleanFlagBinding extends ViewDataBinding{

  @Bindable
  protected boolean flag;

  protected BooleanFlagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFlag(boolean flag);
}
