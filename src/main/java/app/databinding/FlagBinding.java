/*
 * Holds an included ImageLabelBinding and a boolean flag field for a layout; this type has no
 * setter for the flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FlagBinding extends ViewDataBinding {

  @NonNull
  public final ImageLabelBinding include;

  protected boolean flag;

  protected FlagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageLabelBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
  }
}
