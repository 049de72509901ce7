/*
 * Binds a form layout to a ProductItem and an enabled flag. The item's amount and unit go to two
 * views, and either its ticket payment amount or its product width goes to a third. Net and gross
 * totals computed from both inputs go to two more views. Each setter stores its value, sets a
 * dirty bit, notifies the property ID that setVariable matches and requests a rebind.
 * executeBindings snapshots the bits, reads only what the set bits need, and uses two temporary
 * bits, 3 and 4, to choose between the ticket amount and the width.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EditTextBinding extends SearchFormBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;


  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public EditTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has six slots: slot 0 is the root and slots 1 to 5 are the views passed to the
    // base constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private EditTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
    super(bindingComponent, root, 0,
        (android.widget.EditText) bindings[3],
        (android.widget.TextView) bindings[1],
        (android.widget.TextView) bindings[5],
        (android.widget.TextView) bindings[4],
        (android.widget.TextView) bindings[2]
    );
    this.searchInput.setTag(null);
    this.clearButton.setTag(null);
    this.rootLayout =   (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.cancelButton.setTag(null);
    this.resultCount.setTag(null);
    this.hintText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets only the catch-all bit. Every mask in executeBindings includes bit 2, so the next
      // pass refreshes all five views.
      mDirtyFlags = 0x4L;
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
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
    synchronized (this) {
      // Bit 0 drives only the net and gross totals, which depend on enabled.
      mDirtyFlags |= 0b1L;
    }
    notifyPropertyChanged(177);
    super.requestRebind();
  }

  @Override
  public void setSearchFilter(@Nullable app.model4.ProductItem searchFilter) {
    this.searchFilter = searchFilter;
    synchronized (this) {
      mDirtyFlags |= 0b10L;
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
    boolean enabled = this.enabled;
    app.model4.ProductItem searchFilter = this.searchFilter;
    java.lang.String searchFilterProductDetailUnit = null;
    double grossTotalAmount = 0.0;
    app.model.TicketPayment searchFilterTicket = null;
    double netTotalAmount = 0.0;
    boolean searchFilterTicketItNull = false;
    java.lang.Double amountInWords = null;
    app.model.ProductDetail searchFilterProductDetail = null;

    // The mask 0b111 matches enabled, searchFilter or the catch-all bit. The totals depend on both
    // inputs, so any of these bits triggers this block.
    if ((dirtyFlags & 0b111l) != 0) {

      if ((dirtyFlags & 0b110l) != 0) {
        // With a null item all three reads stay null, so ticketPayment counts as null below.
        if (searchFilter != null) {
          // read searchFilter.ticketPayment
          searchFilterTicket = searchFilter.getTicketPayment();
          // read searchFilter.amount
          amountInWords = searchFilter.getAmount();
          // read searchFilter.productDetail
          searchFilterProductDetail = searchFilter.getProductDetail();
        }
        // read searchFilter.ticketPayment == null
        searchFilterTicketItNull = (searchFilterTicket) == (null);

        // Bits 3 and 4 record which branch supplies the quantity value. For example, a null
        // ticketPayment sets 0x10, so only the width is read below.
        if((dirtyFlags & 0b110l) != 0) {
          if(searchFilterTicketItNull) {
                  dirtyFlags |= 0b10000l;
          }
          else {
                  dirtyFlags |= 0b1000l;
          }
        }

        // read searchFilter.productDetail.unit
        searchFilterProductDetailUnit = (searchFilterProductDetail) == null ? null : searchFilterProductDetail.getUnit();
      }

      // Both totals are recomputed whenever enabled or searchFilter changes, and a null
      // searchFilter is passed through as is.
      netTotalAmount = app.helper.OrderAmountCalculator.calculateNetAmount(searchFilter, enabled);
      grossTotalAmount = app.helper.OrderAmountCalculator.calculateGrossAmount(searchFilter, enabled);
    }
    // read searchFilter.ticketPayment.amount
    java.lang.Double searchFilterAmount = (dirtyFlags & 0b1000l) != 0 && searchFilterTicket != null ? searchFilterTicket.getAmount() : null;
    // read searchFilter.productDetail.width
    java.lang.Double searchFilterProductDetailWidth = (dirtyFlags & 0b10000l) != 0 && searchFilterProductDetail != null ? searchFilterProductDetail.getWidth() : null;
    // Stays null unless searchFilter or the catch-all bit is dirty. For example, with a ticket
    // present whose amount is 12.5, bit 3 is set and hintText receives 12.5.
    java.lang.Double searchFilterTicketInAmountQuantity = null;
    if ((dirtyFlags & 0b110l) != 0) {
      searchFilterTicketInAmountQuantity = searchFilterTicketItNull ? searchFilterProductDetailWidth : searchFilterAmount;
    }
    if ((dirtyFlags & 0b110l) != 0) {
      // The item's amount goes to searchInput, the unit goes to clearButton, and the chosen
      // quantity goes to hintText.
      app.binding.TextViewBinder.bindAmountInWords(this.searchInput, amountInWords);
      app.binding.TextViewBinder.bindText(this.clearButton, searchFilterProductDetailUnit);
      app.binding.TextViewBinder.bindAmountLabel(this.hintText, searchFilterTicketInAmountQuantity);
    }
    if ((dirtyFlags & 0b111l) != 0) {
      // netTotalAmount and grossTotalAmount start at 0.0, but they are always assigned before this
      // point because this mask equals the outer one.
      app.binding.TextViewBinder.bindAmountLabel(this.cancelButton, netTotalAmount);
      app.binding.TextViewBinder.bindAmountLabel(this.resultCount, grossTotalAmount);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): enabled
      flag 1 (0x2L): searchFilter
      flag 2 (0x4L): null
      flag 3 (0x8L): searchFilter.ticketPayment == null ? searchFilter.productDetail.width : searchFilter.ticketPayment.amount
      flag 4 (0x10L): searchFilter.ticketPayment == null ? searchFilter.productDetail.width : searchFilter.ticketPayment.amount
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (177 == variableId) {
      setEnabled((Boolean) variable);
    }
    else if (284 == variableId) {
      setSearchFilter((app.model4.ProductItem) variable);
    }
    else {
      // Any ID other than these two returns false, telling the caller the variable is not part of
      // this layout.
      variableSet = false;
    }
    return variableSet;
  }
}
