/*
 * Declares the views and variables for a market-wise invoice summary: a details and a close
 * button, text views for invoice count, amount, due, paid and remaining, and variables for the
 * market name, period text, two booleans and the summary object. Concrete subclasses implement the
 * five setters. The constructor hands the root, binding component and observable count to
 * ViewDataBinding and keeps each view in a final public field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.dms.MarketWiseInvoiceSummaryDto;

public abstract class InvoiceSummaryBinding
    extends ViewDataBinding {
  /**
   * Bind variables
   */
  protected String marketName;

  /**
   * Bind variables
   */
  protected String periodText;

  /**
   * Bind variables
   */
  protected boolean isFilterActive;

  /**
   * Bind variables
   */
  protected boolean showTotals;

  /**
   * Bind variables
   */
  protected MarketWiseInvoiceSummaryDto invoiceSummary;

  /**
   * Bind views
   */
  public final Button detailsButton;

  /**
   * Bind views
   */
  public final Button closeButton;

  /**
   * Bind views
   */
  public final TextView invoiceCountView;

  /**
   * Bind views
   */
  public final TextView amountView;

  /**
   * Bind views
   */
  public final TextView dueView;

  /**
   * Bind views
   */
  public final TextView paidView;

  /**
   * Bind views
   */
  public final TextView remainingView;

  /**
   * constructor
   */
  protected InvoiceSummaryBinding(Object bindingComponent, View root, int localFieldCount,
      Button detailsButton, Button closeButton, TextView invoiceCountView, TextView amountView,
      TextView dueView, TextView paidView, TextView remainingView) {
    super(bindingComponent, root, localFieldCount);
    this.detailsButton = detailsButton;
    this.closeButton = closeButton;
    this.invoiceCountView = invoiceCountView;
    this.amountView = amountView;
    this.dueView = dueView;
    this.paidView = paidView;
    this.remainingView = remainingView;
  }

  public abstract void setMarketName(String marketName);

  public abstract void setPeriodText(String periodText);

  public abstract void setFilterActive(boolean filterActive);

  public abstract void setShowTotals(boolean showTotals);

  public abstract void setInvoiceSummary(MarketWiseInvoiceSummaryDto invoiceSummary);
}
