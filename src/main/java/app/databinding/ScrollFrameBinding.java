/*
 * Abstract binding for a FrameLayout inside a NestedScrollView, driven by two view models: a
 * SelectionViewModel as primaryItem and a DateViewModel as secondaryItem. A subclass implements
 * both setters to store each model and rebind the views that use it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.attendance.summary.DateViewModel;
import app.attendance.summary.SelectionViewModel;

public abstract class ScrollFrameBinding extends ViewDataBinding {
  public final FrameLayout frameLayout;
  public final NestedScrollView nestedScrollView;

  protected SelectionViewModel primaryItem;

  protected DateViewModel secondaryItem;

  protected ScrollFrameBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final FrameLayout frameLayout,
      final NestedScrollView nestedScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.nestedScrollView = nestedScrollView;
  }

  public abstract void setPrimaryItem(final SelectionViewModel primaryItem);

  public abstract void setSecondaryItem(final DateViewModel secondaryItem);

}
