/*
 * Abstract base for a list screen with two buttons, a RecyclerView and a SearchView. It holds
 * those views as public final fields, along with a ProductBrandViewModel that the concrete
 * subclass binds. The constructor passes the root and local field count to ViewDataBinding, then
 * stores the views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.productbrand.ProductBrandViewModel;

public abstract class ListSearchBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFirst;

  @NonNull
  public final Button btnSecond;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  /**
   * Starts null, and setViewModel is the declared way to set it.
   */
  protected ProductBrandViewModel mViewModel;

  protected ListSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFirst, Button btnSecond, RecyclerView recyclerView, SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
  }

  public abstract void setViewModel(@Nullable ProductBrandViewModel viewModel);
}
