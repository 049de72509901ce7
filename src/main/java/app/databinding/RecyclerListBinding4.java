/*
 * Abstract binding for a list screen: a RecyclerView paired with an empty-state TextView, plus a
 * SiteListViewModel variable whose setter the concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.site.SiteListViewModel;

public abstract class RecyclerListBinding4 extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyView;

  /**
   * Protected field of the view-model type that starts null. The concrete subclass's setItem
   * decides what is stored here.
   */
  protected SiteListViewModel mSelectedItem;

  protected RecyclerListBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
  }

  public abstract void setItem(@Nullable SiteListViewModel item);
}
