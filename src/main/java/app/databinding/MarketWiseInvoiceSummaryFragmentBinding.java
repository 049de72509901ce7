/*
 * Binds a market-wise invoice summary and several display settings to a LinearLayout of text views
 * and buttons. Each setter stores its value in a base-class field, sets a dirty bit, notifies a
 * property ID and requests a rebind. executeBindings copies and clears the bits, then updates only
 * the views whose own bits, or the catch-all bit 5, are set. The summary's chemist count, invoice
 * count and amount are formatted into templates from string resources. The market name and period
 * text are bound as plain text, and two booleans switch the visibility of closeButton and
 * remainingView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.seliconPlus.everest.R;

public class MarketWiseInvoiceSummaryFragmentBinding extends InvoiceSummaryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 7 of the eight-slot array is the first Button handed to the base class. It is found by
    // ID rather than by tag, so it gets no setTag(null).
    sViewsWithIds.put(R.id.btnDetails, 7);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  public MarketWiseInvoiceSummaryFragmentBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private MarketWiseInvoiceSummaryFragmentBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    super(bindingComponent, root, 0,
        (android.widget.Button) bindings[7],
        (android.widget.Button) bindings[6],
        (android.widget.TextView) bindings[5],
        (android.widget.TextView) bindings[4],
        (android.widget.TextView) bindings[1],
        (android.widget.TextView) bindings[3],
        (android.widget.TextView) bindings[2]
    );
    this.closeButton.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.invoiceCountView.setTag(null);
    this.amountView.setTag(null);
    this.dueView.setTag(null);
    this.paidView.setTag(null);
    this.remainingView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 5 is included in every mask in executeBindings, so this refreshes all bound views.
      mDirtyFlags = 0b100000L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object,
      int fieldId) {
    return false;
  }

  @Override
  public void setMarketName(@Nullable java.lang.String marketName) {
    this.marketName = marketName;
    synchronized (this) {
      mDirtyFlags |= 0b10L;
    }
    notifyPropertyChanged(134);
    super.requestRebind();
  }

  @Override
  public void setPeriodText(@Nullable java.lang.String periodText) {
    this.periodText = periodText;
    synchronized (this) {
      mDirtyFlags |= 0b100L;
    }
    notifyPropertyChanged(147);
    super.requestRebind();
  }

  @Override
  public void setFilterActive(boolean filterActive) {
    // Stores the value into showTotals and sets bit 0, and executeBindings reads showTotals for
    // closeButton's visibility.
    this.showTotals = filterActive;
    synchronized (this) {
      mDirtyFlags |= 0b1L;
    }
    notifyPropertyChanged(221);
    super.requestRebind();
  }

  @Override
  public void setShowTotals(boolean showTotals) {
    // Stores the value into isFilterActive and sets bit 3, which drives remainingView's
    // visibility.
    this.isFilterActive = showTotals;
    synchronized (this) {
      mDirtyFlags |= 0b1000L;
    }
    notifyPropertyChanged(237);
    super.requestRebind();
  }

  @Override
  public void setInvoiceSummary(
      @Nullable com.dalveno.generic.dto.dms.MarketWiseInvoiceSummaryDto invoiceSummary) {
    this.invoiceSummary = invoiceSummary;
    synchronized (this) {
      mDirtyFlags |= 0b10000L;
    }
    notifyPropertyChanged(284);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The local showTotals is not declared until below, so this reads the field showTotals set by
    // setFilterActive.
    boolean filterActive = showTotals;
    java.lang.String marketName = this.marketName;
    java.lang.String periodText = this.periodText;
    boolean showTotals = this.isFilterActive;
    com.dalveno.generic.dto.dms.MarketWiseInvoiceSummaryDto invoiceSummary = this.invoiceSummary;
    int invoiceSummaryCount = 0;
    double invoiceSummaryAmount = 0.0;
    java.lang.Integer invoiceSummaryChemistCount = null;

    // With a null summary, the two counts and the amount keep their defaults of 0, 0.0 and null,
    // and the templates below are bound with those defaults.
    if ((dirtyFlags & 0b110000l) != 0 && invoiceSummary != null) {
      // read invoiceSummary
      invoiceSummaryCount = invoiceSummary.getCount();
      invoiceSummaryAmount = invoiceSummary.getAmount();
      invoiceSummaryChemistCount = invoiceSummary.getChemistCount();
    }
    if ((dirtyFlags & 0b100001l) != 0) {
      // closeButton gets its visibility from bit 0 and its text from periodText on bit 2.
      app.binding.TextViewBinder.setVisibilityByFlag(this.closeButton, filterActive);
    }
    if ((dirtyFlags & 0b100100l) != 0) {
      app.binding.TextViewBinder.bindText(this.closeButton, periodText);
    }
    if ((dirtyFlags & 0b110000l) != 0) {
      // The chemist count goes to invoiceCountView and the invoice count goes to amountView. The
      // amount is formatted with the currency template into paidView.
      app.binding.TextViewBinder.bindOptionalTemplate(this.invoiceCountView, this.invoiceCountView.getResources().getString(R.string.common_chemist_count_colon), invoiceSummaryChemistCount);
      app.binding.TextViewBinder.bindOptionalTemplate(this.amountView, this.amountView.getResources().getString(R.string.common_invoice_count_colon), invoiceSummaryCount);
      app.binding.TextViewBinder.bindAmountWithTemplate(this.paidView, invoiceSummaryAmount, this.paidView.getResources().getString(R.string.common_taka_tv_without_space));
    }
    if ((dirtyFlags & 0b100010l) != 0) {
      adapters.TextBindingAdapter.bindText(this.dueView, marketName);
    }
    if ((dirtyFlags & 0b101000l) != 0) {
      // At this point showTotals holds the value passed to setShowTotals, read through
      // isFilterActive.
      app.binding.TextViewBinder.setVisibilityByFlag(this.remainingView, showTotals);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): filterActive
      flag 1 (0x2L): marketName
      flag 2 (0x4L): periodText
      flag 3 (0x8L): isFilterActive
      flag 4 (0x10L): invoiceSummary
      flag 5 (0x20L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (134 == variableId) {
            setMarketName((java.lang.String) variable);
        }
        else if (147 == variableId) {
            setPeriodText((java.lang.String) variable);
        }
        else if (221 == variableId) {
            setFilterActive((Boolean) variable);
        }
        else if (237 == variableId) {
            setShowTotals((Boolean) variable);
        }
        else if (284 == variableId) {
            setInvoiceSummary((com.dalveno.generic.dto.dms.MarketWiseInvoiceSummaryDto) variable);
        }
        else {
            // Any ID other than these five returns false, and each handled ID matches the one its
            // setter notifies.
            variableSet = false;
        }
        return variableSet;
    }
}
