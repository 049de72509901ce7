/*
 * Abstract binding for a layout that exposes one LinearLayout and declares no bindable variables.
 * Its constructor only passes the component, root and field count to ViewDataBinding and stores
 * the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PlainContainerBinding extends ViewDataBinding {

  @NonNull public final LinearLayout containerLayout;

  protected PlainContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
  }
}
