/*
 * Abstract binding exposing one non-null recycler view, which subclasses pass through the
 * protected constructor with the base binding arguments.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding4 extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  protected ListBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
