/*
 * Holds a toolbar of type CardSummaryBindingBase and a RecyclerView for a layout bound to an
 * InvoiceListViewModel kept in productModel, with setProductModel left to the concrete subclass.
 * The constructor passes the root and observable count to ViewDataBinding and stores both members.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import invoice.filter.InvoiceListViewModel;

public abstract class ProductListBinding2
    extends ViewDataBinding {
  /**
   * Bind views
   */
  public final CardSummaryBindingBase toolbar;

  /**
   * Bind views
   */
  public final RecyclerView recyclerView;

  /**
   * Bind variables
   */
  protected InvoiceListViewModel productModel;

  /**
   * constructor
   */
  protected ProductListBinding2(Object bindingComponent, View root,
      int localFieldCount, CardSummaryBindingBase toolbar, RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
  }

  public abstract void setProductModel(InvoiceListViewModel productModel);
}
