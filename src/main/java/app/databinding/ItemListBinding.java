/*
 * Abstract binding that pairs a RecyclerView with an included IntegerValueBinding header. Its
 * bindable item is an InvoiceListViewModel, set through setListItem, which accepts null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.invoice.InvoiceListViewModel;

public abstract class ItemListBinding extends ViewDataBinding {
  /**
   * Nested binding for the included header layout. Its number is driven through its own
   * setIntValue.
   */
  @NonNull
  public final IntegerValueBinding header;

  @NonNull
  public final RecyclerView list;

  @Bindable
  protected InvoiceListViewModel item;

  protected ItemListBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final IntegerValueBinding header, final RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.list = list;
  }

  public abstract void setListItem(@Nullable InvoiceListViewModel listItem);
}
