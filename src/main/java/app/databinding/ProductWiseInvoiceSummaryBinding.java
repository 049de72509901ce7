/*
 * Abstract binding for a product-wise invoice summary screen. It holds the screen's views as
 * public final fields and three bound variables as protected fields: a title, an
 * InvoiceSummaryViewModel and a visibility flag. Each variable has an abstract setter. Static
 * inflate methods build the binding from the fixed layout, and the three-argument form delegates
 * to the four-argument one with DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.invoicesummary.InvoiceSummaryViewModel;

public abstract class ProductWiseInvoiceSummaryBinding extends ViewDataBinding {
  public final Guideline guideline;

  public final CircularProgressIndicator progressIndicator;

  public final NestedScrollView scrollView;

  public final RecyclerView recyclerView;

  public final CircularProgressIndicator loadingIndicator;

  public final SearchView searchView;

  public final TextView productNameText;

  public final TextView priceText;

  public final TextView quantityText;

  public final TextView taxText;

  public final TextView discountText;

  public final TextView amountText;

  protected String title;

  protected InvoiceSummaryViewModel viewModel;

  /**
   * As a primitive boolean, this stays false until setVisible is called.
   */
  protected boolean visible;

  protected ProductWiseInvoiceSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, CircularProgressIndicator progressIndicator,
      NestedScrollView scrollView, RecyclerView recyclerView,
      CircularProgressIndicator loadingIndicator, SearchView searchView, TextView productNameText,
      TextView priceText, TextView quantityText, TextView taxText, TextView discountText,
      TextView amountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.progressIndicator = progressIndicator;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.loadingIndicator = loadingIndicator;
    this.searchView = searchView;
    this.productNameText = productNameText;
    this.priceText = priceText;
    this.quantityText = quantityText;
    this.taxText = taxText;
    this.discountText = discountText;
    this.amountText = amountText;
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  public static ProductWiseInvoiceSummaryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    // inflateInternal inflates the fixed fragment layout, attaching it to root only when
    // attachToRoot is true, and returns the binding for that layout. The type argument sets the
    // return type, so the layout must be one bound to this class.
    return ViewDataBinding.<ProductWiseInvoiceSummaryBinding>inflateInternal(inflater, com.dalveno.seliconPlus.everest.R.layout.product_wise_invoice_summary_fragment, root, attachToRoot, bindingComponent);
  }

  public static ProductWiseInvoiceSummaryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever was registered through
    // DataBindingUtil.setDefaultComponent, which is null when nothing was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * These setters are abstract, so storing the value and scheduling a rebind are left to the
   * subclass.
   */
  public abstract void setTitle(String title);

  public abstract void setViewModel(InvoiceSummaryViewModel viewModel);

  public abstract void setVisible(boolean visible);
}
