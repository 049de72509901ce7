/*
 * Pairs an included IntegerValueBinding header with a RecyclerView, backed by a
 * CompetitorProductViewModel layout variable.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.summary.CompetitorProductViewModel;

public abstract class RecyclerListBinding3 extends ViewDataBinding {
  public final IntegerValueBinding listHeader;

  public final RecyclerView recycler;

  /**
   * Set through setItems, not through a setter named after this field; it stays null until then.
   */
  protected CompetitorProductViewModel mItemsState;

  protected RecyclerListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      IntegerValueBinding listHeader, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listHeader = listHeader;
    this.recycler = recycler;
  }

  public abstract void setItems(CompetitorProductViewModel items);
}
