/*
 * Abstract binding that holds two RecyclerViews, firstList and secondList, with no bound
 * variables, so callers attach adapters to each list directly.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TwoListBinding extends ViewDataBinding {
  public final RecyclerView firstList;
  public final RecyclerView secondList;

  protected TwoListBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final RecyclerView firstList,
      final RecyclerView secondList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstList = firstList;
    this.secondList = secondList;
  }
}
