/*
 * Abstract binding for a layout whose only exposed view is a LinearLayout root. It declares no
 * variables, so a subclass only passes that view and the local field count up to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class RootContainerBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  protected RootContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
