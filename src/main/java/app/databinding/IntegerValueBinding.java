/*
 * Abstract binding carrying one nullable Integer bindable value. setIntValue is the
 * subclass-implemented setter, so the layout must cope with a null value.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class IntegerValueBinding extends ViewDataBinding {

  @Bindable
  protected Integer value;

  protected IntegerValueBinding(final Object _bindingComponent, final View _root, final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIntValue(@Nullable Integer value);
}
