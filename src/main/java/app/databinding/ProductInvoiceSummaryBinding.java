/*
 * Fills six text views with one product's invoice summary: chemist count, product code, invoice
 * count, rounded quantity, product name and amount. setSummary stores the DTO, sets dirty bit 0x1,
 * notifies variable id 284 and schedules a rebind; executeBindings reads every value in one pass
 * and then writes all six views, most through string-resource templates in TextViewBinder. A null
 * summary, or one without a product, leaves the numbers at zero and the code and name null, and
 * the views are still written with those values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.binding.TextViewBinder;
import app.util.CommonUtils;
import com.dalveno.generic.dto.microservice.ProductWiseInvoiceSummaryDto;
import com.dalveno.seliconPlus.everest.R;

public class ProductInvoiceSummaryBinding extends ProductSummaryBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  @Nullable private static final SparseIntArray viewIdMap;
  static {
    // With no id map, every view is located through its binding tag alone.
    viewIdMap = null;
  }
  @NonNull private final LinearLayout rootLayout;
  private long dirtyFlags = -1L;

  public ProductInvoiceSummaryBinding(@NonNull DataBindingComponent root, @NonNull View view) {
    // Seven slots: index 0 is the root layout and indices 1 to 6 are the six text views.
    this(root, view, ViewDataBinding.mapBindings(root, view, 7, includedLayouts, viewIdMap));
  }

  private ProductInvoiceSummaryBinding(@NonNull DataBindingComponent root, @NonNull View view, @NonNull Object[] bindings) {
    // The indices are passed in the superclass parameter order rather than in sequence; changing
    // that order would send values to the wrong labels.
    super(root, view, 0, (TextView) bindings[6],
      (TextView) bindings[2], (TextView) bindings[5],
      (TextView) bindings[3], (TextView) bindings[1],
      (TextView) bindings[4]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Clears the tags that located each label during mapping.
    this.labelOne.setTag(null);
    this.labelTwo.setTag(null);
    this.labelThree.setTag(null);
    this.labelFour.setTag(null);
    this.labelFive.setTag(null);
    this.labelSix.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setSummary(@Nullable ProductWiseInvoiceSummaryDto summary) {
    this.summaryDto = summary;
    synchronized (this) {
      // Example: 0x2 from construction becomes 0x3 here, and executeBindings resets it to 0 after
      // binding.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(284);
    super.requestRebind();
  }

  @Override
    protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ProductWiseInvoiceSummaryDto summary = this.summaryDto;
    int labelOneInt = 0;
    double summaryQuantity = 0;
    java.lang.String productCode = null;
    int labelThreeInt = 0;
    java.lang.String productName = null;
    double summaryAmount = 0;

    // Either dirty bit recomputes everything, since the summary is the only variable and no
    // per-field bits exist.
    if ((dirtyFlags & 0x3L) != 0) {
      com.dalveno.generic.dto.microservice.ProductWiseInvoiceSummaryDto.Product summaryProduct = null;


      // When summary is null the scalars stay zero, and the quantity of 0 is still passed through
      // CommonUtils.roundQuantity with true.
      if (summary != null) {
        // read summary.amount
        summaryAmount = summary.getAmount();
        // read summary.product
        summaryProduct = summary.getProduct();
        // read summary.count
        labelThreeInt = summary.getCount();
        // read summary.quantity
        summaryQuantity = summary.getQuantity();
        // read summary.chemistCount
        labelOneInt = summary.getChemistCount();
      }


      // read CommonUtils.roundQuantity(summary.quantity,true)
      summaryQuantity = CommonUtils.roundQuantity(summaryQuantity,true);


      // The product is read only from a non-null summary, so a missing product leaves both code
      // and name null.
      if (summaryProduct != null) {
        // read summary.product.code
        productCode = summaryProduct.getCode();
        // read summary.product.name
        productName = summaryProduct.getName();
      }
    }
    // All six views are written together, and the template strings are read from resources at each
    // bind.
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBinder.bindOptionalTemplate(this.labelOne, this.labelOne.getResources().getString(R.string.common_chemist_count_colon), labelOneInt);
      TextViewBinder.bindTemplateString(this.labelTwo, this.labelTwo.getResources().getString(R.string.common_code_tv), productCode);
      TextViewBinder.bindOptionalTemplate(this.labelThree, this.labelThree.getResources().getString(R.string.common_invoice_count_colon), labelThreeInt);
      TextViewBinder.bindTemplateAmount(this.labelFour, this.labelFour.getResources().getString(R.string.invoice_summary_product_quantity_tv), summaryQuantity);
      TextBindingAdapter.bindText(this.labelFive, productName);
      // Here the amount precedes the template, the reverse of the argument order in the other
      // template calls.
      TextViewBinder.bindAmountWithTemplate(this.labelSix, summaryAmount, this.labelSix.getResources().getString(R.string.common_taka_tv_without_space));
    }
  }

  @Override
    public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
    public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false; a value that is not a ProductWiseInvoiceSummaryDto throws
        // ClassCastException.
        if (284 == variableId) {
            setSummary((ProductWiseInvoiceSummaryDto) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
