/*
 * Holds the views of an invoice-and-due card: the card, two guidelines and seven text views for
 * the invoice number, dates, total, paid, remaining and due amounts. A concrete subclass binds an
 * InvoiceAndDueByUserDto to them through setInvoice.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.dms.InvoiceAndDueByUserDto;

public abstract class InvoiceDueBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardView;

  /**
   * The start and end guidelines are layout anchors with no bound data.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView dueDateText;

  @NonNull
  public final TextView dueText;

  @NonNull
  public final TextView invoiceDateText;

  @NonNull
  public final TextView invoiceNumberText;

  @NonNull
  public final TextView paidText;

  @NonNull
  public final TextView remainingText;

  @NonNull
  public final TextView totalText;

  /**
   * Set only through setInvoice; it stays null until then.
   */
  protected InvoiceAndDueByUserDto invoice;

  /**
   * Stores each view passed in by the concrete subclass, in the order given.
   */
  protected InvoiceDueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, Guideline endGuideline, Guideline startGuideline, TextView dueDateText,
      TextView dueText, TextView invoiceDateText, TextView invoiceNumberText, TextView paidText,
      TextView remainingText, TextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
    this.dueDateText = dueDateText;
    this.dueText = dueText;
    this.invoiceDateText = invoiceDateText;
    this.invoiceNumberText = invoiceNumberText;
    this.paidText = paidText;
    this.remainingText = remainingText;
    this.totalText = totalText;
  }

  public abstract void setInvoice(@Nullable InvoiceAndDueByUserDto invoice);
}
