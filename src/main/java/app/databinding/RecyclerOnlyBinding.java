/*
 * Holds a layout whose only view is a RecyclerView and declares setData for a RecyclerViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.training.ui.RecyclerViewModel;

public abstract class RecyclerOnlyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  /**
   * Set through setData, whose body the implementing subclass supplies; it may be null.
   */
  protected RecyclerViewModel adapterData;

  protected RecyclerOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  public abstract void setData(@Nullable RecyclerViewModel adapterData);
}
