/*
 * Holds a single RecyclerView and the NoticeListViewModel variable that a concrete subclass binds
 * through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import noticeboard.NoticeListViewModel;

public abstract class RecyclerBinding5 extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until setViewModel is called on the concrete subclass.
   */
  protected NoticeListViewModel viewModel;

  protected RecyclerBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable NoticeListViewModel viewModel);
}
