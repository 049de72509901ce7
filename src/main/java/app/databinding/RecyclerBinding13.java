package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import doctororder.DoctorOrderListViewModel;

/**
 * Binding base for a list screen: the recycler view found by id and the list view model variable.
 */
public abstract class RecyclerBinding13 extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  protected DoctorOrderListViewModel listItem;

  protected RecyclerBinding13(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setListItem(@Nullable DoctorOrderListViewModel listItem);
}
