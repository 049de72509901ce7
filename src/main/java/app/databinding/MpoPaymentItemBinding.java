/*
 * Concrete binding for one payment row. setPayment stores a PaymentDTO and sets bit 1, and
 * invalidateAll sets bit 2. When either bit is set, executeBindings reads the amount, invoice id,
 * invoice date and chemist name from the payment and writes them into four text views. Nothing
 * inside the payment is observed, so later changes to it show only after setPayment or
 * invalidateAll is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.mpoWisePayment.MpoWisePaymentCollectionDetailsDTO.ChemistDTO;
import com.dalveno.generic.dto.mpoWisePayment.MpoWisePaymentCollectionDetailsDTO.PaymentDTO;
import com.dalveno.seliconPlus.everest.R;

import app.binding.TextBindingAdapter;
import app.binding.TextViewBinder;
import app.util.DateUtils;

public class MpoPaymentItemBinding extends PaymentDetailBinding4 {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  @Nullable
  private static final SparseIntArray VIEW_IDS;

  static {
    INCLUDES = null;
    VIEW_IDS = new SparseIntArray();
    // The two icons have no expressions, so they are found by id into slots 5 and 6. There are no
    // included layouts.
    VIEW_IDS.put(R.id.ivDateIcon, 5);
    VIEW_IDS.put(R.id.ivChemistIcon, 6);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  public MpoPaymentItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
  }

  private MpoPaymentItemBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Local field count 0 means no observables are registered, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0, (ImageView) bindings[6], (ImageView) bindings[5],
        (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The four text views receive expressions, so their mapping tags are cleared just like the
    // root's.
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.amountText.setTag(null);
    this.dateText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public void setPayment(@Nullable final PaymentDTO payment1) {
    this.mPayment = payment1;
    synchronized (this) {
      dirtyFlags |= 1L;
    }
    // Uses the same property id, 284, that setVariable matches, so setVariable(284, ...) lands
    // here.
    notifyPropertyChanged(284);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This assigns rather than ORs, so it replaces a pending bit 1. Mask 3 still includes bit 2,
      // so the next pass re-reads the payment anyway.
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    final PaymentDTO payment = this.mPayment;
    Long paymentInvoiceId = null;
    ChemistDTO paymentChemist = null;
    String paymentInvoiceDate = null;
    // Defaults used when payment is null: amount 0.0, with a null invoice id, date and chemist
    // name handed on to the binders.
    double paymentAmount = 0.0;
    String paymentChemistName = null;
    String formattedInvoiceDate = null;
    if ((dirtyFlags & 3) != 0) {
      if (payment != null) {
        // read payment.invoiceId
        paymentInvoiceId = payment.getInvoiceId();

        // read payment.chemist
        paymentChemist = payment.getChemist();

        // read payment.invoiceDate
        paymentInvoiceDate = payment.getInvoiceDate();

        // read payment.amount
        paymentAmount = payment.getAmount();
      }

      // read DateUtils.formatDateFromString(payment.invoiceDate)
      formattedInvoiceDate = DateUtils.formatDateFromString(paymentInvoiceDate);

      // formatDateFromString is called even when the payment or its date is null, in which case it
      // receives null. The chemist name stays null when the chemist is absent.
      if (paymentChemist != null) {

        // read payment.chemist.name
        paymentChemistName = paymentChemist.getName();
      }
    }
    if ((dirtyFlags & 3) != 0) {
      // titleText shows the amount and subtitleText the invoice id, each through a string template
      // from resources. amountText shows the chemist name and dateText the formatted date.
      TextViewBinder.bindTemplateAmount(titleText, titleText.getResources().getString(R.string.common_taka_tv_without_space), paymentAmount);
      TextViewBinder.bindTemplateObject(subtitleText, subtitleText.getResources().getString(R.string.mpo_wise_collection_invoice_id), paymentInvoiceId);
      TextBindingAdapter.bindText(amountText, paymentChemistName);
      TextBindingAdapter.bindText(dateText, formattedInvoiceDate);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (284 == variableId) {
            setPayment((PaymentDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
