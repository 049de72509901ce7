/*
 * Shows a stock entry as a product display name and its quantity. setStock stores the StockDTO,
 * sets dirty bit 0x1, notifies variable id 284 and schedules a rebind; executeBindings pulls the
 * product and quantity, builds the name with ProductHelper.getProductDisplayName using the root
 * view's context, and writes the name and the quantity, the latter through
 * TextViewBinder.bindAmountInWords. With a null stock the product and quantity stay null and both
 * are still passed on.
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

import app.binding.TextViewBinder;
import app.helper.ProductHelper;
import com.dalveno.generic.dto.StockDTO;

public class StockItemBinding2 extends StockItemBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  @Nullable private static final SparseIntArray viewIdMap;
  static {
    // With no id map, the three views are found only through their binding tags.
    viewIdMap = null;
  }
  @NonNull private final LinearLayout rootLayout;
  /**
   * Private here because only this class writes it; the quantity view comes from the superclass.
   */
  @NonNull private final TextView nameView;
  private long dirtyFlags = -1L;

  public StockItemBinding2(@NonNull DataBindingComponent root, @NonNull View view) {
    this(root, view, ViewDataBinding.mapBindings(root, view, 3, includedLayouts, viewIdMap));
  }

  private StockItemBinding2(@NonNull DataBindingComponent root, @NonNull View view, @NonNull Object[] bindings) {
    // Index 2 is the superclass's text view, index 1 the private name view and index 0 the root
    // layout.
    super(root, view, 0, (TextView) bindings[2]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nameView = (TextView) bindings[1];
    this.nameView.setTag(null);
    this.textView.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setStock(@Nullable StockDTO stock) {
    this.stock = stock;
    synchronized (this) {
      // Example: 0x2 from construction becomes 0x3, so the next pass binds both views and resets
      // the flags to 0.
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
    StockDTO stock = this.stock;
    java.lang.String stockProductName = null;
    // Boxed, so a missing quantity reaches the binder as null rather than as zero.
    java.lang.Double stockQuantity = null;
    com.dalveno.generic.dto.ProductDTO stockProduct = null;

    if ((dirtyFlags & 0x3L) != 0) {



      if (stock != null) {
        // read stock.product
        stockProduct = stock.getProduct();
        // read stock.quantity
        stockQuantity = stock.getQuantity();
      }


      if((dirtyFlags & 0x3L) != 0) {
        // The display name needs a Context, which comes from the root view at bind time.
        stockProductName = ProductHelper.getProductDisplayName(getRoot().getContext(), stockProduct);
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBinder.bindText(this.nameView, stockProductName);
      TextViewBinder.bindAmountInWords(this.textView, stockQuantity);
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
        // Any other id returns false; a value that is not a StockDTO throws ClassCastException.
        if (284 == variableId) {
            setStock((StockDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
