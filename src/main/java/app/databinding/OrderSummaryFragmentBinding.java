/*
 * Binds order summary values to five text views inside a LinearLayout container. setName, setCode,
 * setAmount and setQuantity each store into a base-class field, set one dirty bit, notify a
 * property ID and request a rebind. executeBindings then formats and pushes only the values whose
 * own bits, or the catch-all bit 5, are set. UiHelper.formatWithOrDummy first formats the amount
 * with a currency template, and the result is then wrapped in a second template. The other values
 * fill their own resource templates or are bound as plain text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.seliconPlus.everest.R;

public class OrderSummaryFragmentBinding extends SummaryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No view is found by ID alone, so all six are located by their layout tags.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.TextView tvFrom;

  public OrderSummaryFragmentBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has six slots: slot 0 is the container and slots 1 to 5 are the text views.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private OrderSummaryFragmentBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    super(bindingComponent, root, 0,
        (android.widget.LinearLayout) bindings[0],
        (android.widget.TextView) bindings[5],
        (android.widget.TextView) bindings[3],
        (android.widget.TextView) bindings[1],
        (android.widget.TextView) bindings[4]
    );
    this.container.setTag(null);
    this.tvFrom = (android.widget.TextView) bindings[2];
    this.tvFrom.setTag(null);
    this.nameView.setTag(null);
    this.codeView.setTag(null);
    this.quantityView.setTag(null);
    this.amountView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 5 is included in every mask below, so all six views refresh. tvFrom's mask is unit or
      // this bit.
      mDirtyFlags = 0x20L;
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
  public void setName(@Nullable java.lang.String name) {
    // Stores the value into the field code and sets bit 3, so it reaches codeView through the code
    // template.
    this.code = name;
    synchronized (this) {
      mDirtyFlags |= 0b1000L;
    }
    notifyPropertyChanged(125);
    super.requestRebind();
  }

  @Override
  public void setCode(@Nullable java.lang.String code) {
    // Stores the value into the field name and sets bit 4, so it reaches quantityView as plain
    // text.
    this.name = code;
    synchronized (this) {
      mDirtyFlags |= 0b10000L;
    }
    notifyPropertyChanged(126);
    super.requestRebind();
  }

  @Override
  public void setAmount(double amount) {
    this.amount = amount;
    synchronized (this) {
      mDirtyFlags |= 0b1L;
    }
    notifyPropertyChanged(149);
    super.requestRebind();
  }

  @Override
  public void setQuantity(@Nullable java.lang.Integer quantity) {
    this.quantity = quantity;
    synchronized (this) {
      mDirtyFlags |= 0b10L;
    }
    notifyPropertyChanged(150);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    double amount = this.amount;
    java.lang.Integer quantity = this.quantity;
    java.lang.String unit = this.unit;
    java.lang.String code = this.code;
    java.lang.String name = this.name;
    java.lang.String amountWithOrDummyTakaTv = null;

    if ((dirtyFlags & 0b100001l) != 0) {

      // read app.util.UiHelper.formatWithOrDummy(context, nameView.resources.getString(R.string.common_taka_tv), amount)
      amountWithOrDummyTakaTv = app.util.UiHelper.formatWithOrDummy(getRoot().getContext(), nameView.getResources().getString(R.string.common_taka_tv), amount);
    }
    if ((dirtyFlags & 0b100100l) != 0) {
      // unit is passed as an object into the from template for tvFrom.
      app.binding.TextViewBinder.bindOptionalTemplateObject(this.tvFrom, this.tvFrom.getResources().getString(R.string.order_summary_from_tv), unit);
    }
    if ((dirtyFlags & 0b100001l) != 0) {
      app.binding.TextViewBinder.bindOptionalTemplate(this.nameView, this.nameView.getResources().getString(R.string.order_summary_order_total_amount), amountWithOrDummyTakaTv);
    }
    if ((dirtyFlags & 0b101000l) != 0) {
      app.binding.TextViewBinder.bindOptionalTemplate(this.codeView, this.codeView.getResources().getString(R.string.order_summary_code_colon), code);
    }
    if ((dirtyFlags & 0b110000l) != 0) {
      adapters.TextBindingAdapter.bindText(this.quantityView, name);
    }
    if ((dirtyFlags & 0b100010l) != 0) {
      // quantity may be null and fills the order count template in amountView.
      app.binding.TextViewBinder.bindOptionalTemplate(this.amountView, this.amountView.getResources().getString(R.string.order_summary_order_count), quantity);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): amount
      flag 1 (0x2L): quantity
      flag 2 (0x4L): unit
      flag 3 (0x8L): code
      flag 4 (0x10L): name
      flag 5 (0x20L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (125 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (126 == variableId) {
            setCode((java.lang.String) variable);
        }
        else if (149 == variableId) {
            // The Double is unboxed to call setAmount(double).
            setAmount((Double) variable);
        }
        else if (150 == variableId) {
            setQuantity((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
