/*
 * Holds a CalendarRangeBinding3 header and an ActionButtonBinding footer for a layout bound to an
 * InvoiceFilterViewModel kept in targetModel. The concrete subclass implements setTargetModel, and
 * the constructor stores both members after passing the root to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.invoicefilter.InvoiceFilterViewModel;

public abstract class TargetBinding
    extends ViewDataBinding {
  /**
   * Bind views
   */
  public final CalendarRangeBinding3 header;

  /**
   * Bind views
   */
  public final ActionButtonBinding footer;

  /**
   * Bind variables
   */
  protected InvoiceFilterViewModel targetModel;

  /**
   * constructor
   */
  protected TargetBinding(Object bindingComponent, View root,
      int localFieldCount, CalendarRangeBinding3 header, ActionButtonBinding footer) {
    super(bindingComponent, root, localFieldCount);
    this.header = header;
    this.footer = footer;
  }

  public abstract void setTargetModel(InvoiceFilterViewModel targetModel);
}
