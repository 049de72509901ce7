/*
 * Keeps a typed reference to one FrameLayout; the layout declares no variables, so there is
 * nothing to bind beyond the view itself.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding extends ViewDataBinding {
  public final FrameLayout container;

  protected FrameContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
