/*
 * Holds one RecyclerView and a ListItems layout variable; the subclass implementing setState
 * decides how the items reach the list, and mState stays null until then.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.survey2.ListItems;

public abstract class ListBinding extends ViewDataBinding {
  public final RecyclerView recycler;

  protected ListItems mState;

  protected ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  public abstract void setState(ListItems state);
}
