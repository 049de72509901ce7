/*
 * Abstract binding that wraps one included ImageLabelBinding as switchView, with a checked flag
 * that subclasses set through setChecked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToggleBinding extends ViewDataBinding {

  /**
   * Primitive, so false until set.
   */
  protected boolean mChecked;

  public final ImageLabelBinding switchView;

  protected ToggleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageLabelBinding switchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchView = switchView;
  }

  public abstract void setChecked(boolean checked);
}
