/*
 * Abstract binding with no views or variables beyond the root, for a layout that only needs the
 * base ViewDataBinding behaviour.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBinding extends ViewDataBinding {
  protected PlainBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
