/*
 * Declares view references for a layout holding a floating action button and a RecyclerView. It
 * also declares a protected ItemState that concrete subclasses store when setItem is called.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import weekend.ItemState;

public abstract class FabRecyclerBinding extends ViewDataBinding {
  public final FloatingActionButton fab;

  public final RecyclerView recyclerView;

  protected ItemState mItem;

  protected FabRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.recyclerView = recyclerView;
  }

  public abstract void setItem(ItemState item);
}
