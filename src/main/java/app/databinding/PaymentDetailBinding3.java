/*
 * Binds a payment, a title string and an enabled flag to a row of payment detail labels. Setters
 * mark bits 0x1 (enabled), 0x2 (title) and 0x4 (payment), and invalidateAll marks 0x8.
 * executeBindings reads the payment's fields once, formats the collection date, and writes each
 * label only when a bit it depends on is set. The enabled flag decides whether the payment's
 * return-adjustment flag is read at all, and the result sets the visibility of approvedIcon.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.dms.PaymentDto;
import com.dalveno.seliconPlus.everest.R;

import app.binding.TextViewBinder;
import app.util.CommonUtils;
import app.util.DateUtils;

public class PaymentDetailBinding3 extends PaymentBinding {

  @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
    private static final SparseIntArray sViewsWithIds = null;

  @NonNull
    private final LinearLayout root;
  @NonNull
    private final TextView collectedByNameText;
  @NonNull
    private final TextView collectedByLabel;
  @NonNull
    private final TextView collectionDateText;
  @NonNull
    private final TextView depotText;
  @NonNull
    private final TextView approvedIcon;
  @NonNull
    private final TextView chemistText;
  @NonNull
    private final TextView amountText;

  /**
   * Bits 0x10 and 0x20 are never set by setters; executeBindings adds them to its local copy to
   * record whether enabled was false or true.
   */
  private long mDirtyFlags = -1L;

  public PaymentDetailBinding3(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private PaymentDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    this.collectedByNameText = (TextView) bindings[1];
    this.collectedByNameText.setTag(null);
    this.collectedByLabel = (TextView) bindings[2];
    this.collectedByLabel.setTag(null);
    this.collectionDateText = (TextView) bindings[3];
    this.collectionDateText.setTag(null);
    this.depotText = (TextView) bindings[4];
    this.depotText.setTag(null);
    this.approvedIcon = (TextView) bindings[5];
    this.approvedIcon.setTag(null);
    this.chemistText = (TextView) bindings[6];
    this.chemistText.setTag(null);
    this.amountText = (TextView) bindings[7];
    this.amountText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  public void setTitle(@Nullable String title) {
    this.mTitle = title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  public void setEnabled(boolean enabled) {
    this.mEnabled = enabled;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(228);
    super.requestRebind();
  }

  @Override
  public void setPayment(@Nullable PaymentDto payment) {
    this.mPayment = payment;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(284);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The locals give this pass one snapshot of the three variables.
    boolean enabled = this.mEnabled;
    java.lang.String title = this.mTitle;
    PaymentDto payment = this.mPayment;

    // the return adjustment flag is only read when enabled (0x20)
    if ((dirtyFlags & 0xdL) != 0) {
        // Reached when enabled, payment or a full refresh is dirty (mask 0xd); a title change
        // alone adds neither branch bit, so the return-adjustment read below is skipped.
        if (enabled) {
            dirtyFlags |= 0x20L;
        } else {
            dirtyFlags |= 0x10L;
        }
    }
    java.lang.String paymentDepotName = null;
    java.lang.String paymentChemistName;
    java.lang.Double paymentAmount;
    java.lang.String paymentCollectionDate;
    java.lang.Boolean paymentApproved;

    // Mask 0xc is payment or full refresh; with only enabled or title dirty these locals stay null
    // and the payment labels are not rewritten.
    if ((dirtyFlags & 0xcL) != 0) {
      PaymentDto.ChemistDto paymentChemist;
      java.lang.String paymentPaidAt;
      PaymentDto.DepotDto paymentDepot;

      if (payment != null) {
        // read payment.chemist
        paymentChemist = payment.getChemist();
        // read payment.amount
        paymentAmount = payment.getAmount();
        // read payment.paidAt
        paymentPaidAt = payment.getPaidAt();
        // read payment.approved
        paymentApproved = payment.getApproved();
        // read payment.depot
        paymentDepot = payment.getDepot();
      } else {
        // A null payment gives null for every field, so the labels below receive nulls and
        // formatDateTime12 is called with null.
        paymentChemist = null;
        paymentAmount = null;
        paymentPaidAt = null;
        paymentApproved = null;
        paymentDepot = null;
      }

      // read payment.chemist != null ? payment.chemist.name : null
      paymentChemistName = paymentChemist != null ? paymentChemist.getName() : null;
      // read DateUtils.formatDateTime12(payment.paidAt)
      paymentCollectionDate = DateUtils.formatDateTime12(paymentPaidAt);
      // read payment.depot.name
      if (paymentDepot != null) {
        // The depot name stays null when the depot is missing and is passed to the depot template
        // as is.
        paymentDepotName = paymentDepot.getName();
      }
    } else {
      paymentAmount = null;
      paymentCollectionDate = null;
      paymentApproved = null;
      paymentChemistName = null;
    }

    // read CommonUtils.isTrue(payment.returnAdjustment)
    boolean paymentReturnAdjustment = (dirtyFlags & 0x20L) != 0
        ? CommonUtils.isTrue(Boolean.valueOf(payment != null ? payment.isReturnAdjustment() : false))
        : false;
    // Worked through: enabled true and payment.isReturnAdjustment() true set 0x20, so the flag
    // reads true and showReturnAdjustment becomes true. With enabled false only 0x10 is set, and
    // both the flag and the result stay false; a null payment also yields false.
    boolean showReturnAdjustment = false;
    if ((dirtyFlags & 0xdL) != 0 && enabled) {
      showReturnAdjustment = paymentReturnAdjustment;
    }

    if ((dirtyFlags & 0xcL) != 0) {
      // The chemist name goes to collectedByNameText.
      TextViewBinder.bindText(this.collectedByNameText, paymentChemistName);

      // The string resource serves as a template that is filled with the formatted date.
      TextViewBinder.bindTemplateString(this.collectionDateText, this.collectionDateText.getResources().getString(R.string.collection_date_tv), paymentCollectionDate);


      TextViewBinder.bindTemplateString(this.depotText, this.depotText.getResources().getString(R.string.common_depot_tv), paymentDepotName);
      // chemistText shows the approval state, possibly null, and amountText shows the formatted
      // amount.
      TextViewBinder.bindApprovalState(this.chemistText,  paymentApproved);
      TextViewBinder.bindFormattedNumber(this.amountText, paymentAmount);
    }
    // Mask 0xa is title or full refresh, so collectedByLabel is the only view that depends on the
    // title.
    if ((dirtyFlags & 0xaL) != 0) {
      TextViewBinder.bindTemplateString(this.collectedByLabel, this.collectedByLabel.getResources().getString(R.string.collected_by_tv), title);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // approvedIcon's visibility follows the return-adjustment result, not the approved value.
      TextViewBinder.setVisibilityByFlag(this.approvedIcon, showReturnAdjustment);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any pending bits with the full-refresh bit, which every mask in
        // executeBindings includes.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 39, 228 and 284 are the IDs the three setters report; the enabled value arrives boxed
        // and is unboxed when passed to setEnabled.
        if (39 == variableId) {
            setTitle((String) variable);
        }
        else if (228 == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (284 == variableId) {
            setPayment((PaymentDto) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
