/*
 * Abstract base for a binding whose only exposed view is a RecyclerView; it declares no bindable
 * values.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding6 extends ViewDataBinding {
  @NonNull public final RecyclerView recyclerView;

  protected RecyclerBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
