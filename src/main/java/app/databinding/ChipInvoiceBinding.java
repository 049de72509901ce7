/*
 * Abstract binding for a layout with two chips, an amount field and a nested spinner binding,
 * holding an invoice row and an amount that subclasses bind through the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.dms.InvoiceListDto;
import com.google.android.material.chip.Chip;

public abstract class ChipInvoiceBinding extends ViewDataBinding {

  protected InvoiceListDto mInvoice;

  protected Double mAmount;

  public final Chip firstChip;

  public final Chip secondChip;

  public final EditText amountEdit;

  public final SpinnerBindingBase filterLayout;

  /**
   * The local field count goes straight to ViewDataBinding, which sizes its observer slots from
   * it; each view argument is stored unchanged in its public field.
   */
  protected ChipInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip firstChip, Chip secondChip, EditText amountEdit, SpinnerBindingBase filterLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstChip = firstChip;
    this.secondChip = secondChip;
    this.amountEdit = amountEdit;
    this.filterLayout = filterLayout;
  }

  public abstract void setAmount(Double amount);

  public abstract void setInvoice(InvoiceListDto invoice);
}
