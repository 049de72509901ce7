/*
 * Binds one invoice item to five text views inside a LinearLayout: the product name, the unit
 * price, the quantity, and the price, which is shown in two views. invalidateAll sets bit 0x2.
 * When bit 0x1 or 0x2 is set, executeBindings reads the inherited invoiceItem and its product
 * once, then pushes every value through the binding adapters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;

import com.dalveno.generic.dto.dms.InvoiceItemDto;

public class InvoiceItemBinding6 extends InvoiceItemBinding5 {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final LinearLayout mboundView0;

  private final TextView mboundView1;

  private final TextView mboundView2;

  private final TextView mboundView3;

  private final TextView mboundView4;

  private final TextView mboundView5;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public InvoiceItemBinding6(DataBindingComponent bindingComponent, View root) {
    // sViewsWithIds is null, so the six views come from their binding tags at indexes 0 to 5, with
    // index 0 as the root layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private InvoiceItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and zeroed under the lock, so a change made during this pass schedules
    // another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    java.lang.Double invoiceItemUnitPrice = null;
    java.lang.Double invoiceItemQuantity = null;
    java.lang.String productDtoName = null;
    com.dalveno.generic.dto.dms.InvoiceItemDto invoiceItem = this.invoiceItem;
    java.lang.Double invoiceItemPrice = null;
    com.dalveno.generic.dto.dms.InvoiceItemDto.ProductDto productDto = null;

    // A null invoiceItem leaves every value null, and a null product leaves the name null. The
    // adapters then receive null; the block is not skipped.
    if ((dirtyFlags & 0x3L) != 0) {
      if(invoiceItem != null) {
        // read invoiceItem.getUnitPrice()
        invoiceItemUnitPrice = invoiceItem.getUnitPrice();
        // read invoiceItem.getQuantity()
        invoiceItemQuantity = invoiceItem.getQuantity();
        // read invoiceItem.getPrice()
        invoiceItemPrice = invoiceItem.getPrice();
        // read invoiceItem.productDto
        productDto = invoiceItem.getProductDto();
      }


      if(productDto != null) {
        // read productDto.getName()
        productDtoName = productDto.getName();
      }
    }
    // For an item with unit price 12.5, quantity 4 and price 50.0, mboundView2 gets 12.5 through
    // bindAmountLabel and mboundView3 gets 4.0 through bindAmountInWords. mboundView4 and
    // mboundView5 both get 50.0.
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.bindText(this.mboundView1, productDtoName);
      BindingAdapters.bindAmountLabel(this.mboundView2, invoiceItemUnitPrice);
      BindingAdapters.bindAmountInWords(this.mboundView3, invoiceItemQuantity);
      BindingAdapters.bindAmountLabel(this.mboundView4, invoiceItemPrice);
      BindingAdapters.bindAmountLabel(this.mboundView5, invoiceItemPrice);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
