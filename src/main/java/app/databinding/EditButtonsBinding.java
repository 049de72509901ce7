/*
 * Binds an input-dialog layout to two variables. isEnabled sets the visibility of both buttons and
 * whether the text field can take focus. The ProductItem listener supplies the quantity, which
 * bindAmountInWords writes into the text field, and the product unit shown in the title. Each
 * setter ORs its own dirty bit and requests a rebind; executeBindings reads and clears the bits
 * under the lock and reruns only the matching block, so changing one variable leaves the other's
 * views untouched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;
import app.model.ProductDetail;
import app.model4.ProductItem;

public class EditButtonsBinding extends InputDialogBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * With no id map, mapBindings finds all five views by their tags alone.
   */
  private static final SparseIntArray viewIds = null;

  // views
  private final LinearLayout rootLayout;

  // variables
  // 0x1: isEnabled, 0x2: listener, 0x4: full rebind
  private long dirtyFlags = -1L;

  public EditButtonsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
  }

  private EditButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 to 4 become the super-class views; slot 0, the root layout, is kept here.
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[2]
        , (AppCompatButton) bindings[4]
        , (EditText) bindings[3]
        , (TextView) bindings[1]
    );
    // initialize views
    this.positiveButton.setTag(null);
    this.negativeButton.setTag(null);
    this.inputText.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    // set root
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setIsEnabled(boolean isEnabled) {
    this.isEnabled = isEnabled;
    synchronized (this) {
      dirtyFlags |= 0x1;
    }
    notifyPropertyChanged(73);
    super.requestRebind();
  }

  @Override
  public void setListener(ProductItem listener) {
    this.listener = listener;
    synchronized (this) {
      dirtyFlags |= 0x2;
    }
    notifyPropertyChanged(284);
    super.requestRebind();
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // read and clear the pending flags
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0x0;
    }
    // These stay null when the listener or its product is missing, so the binders receive null
    // rather than stale values.
    Double amount = null;
    String unit = null;
    ProductDetail product = null;
    // read from variables
    boolean isEnabled = this.isEnabled;
    ProductItem listener = this.listener;
    // prepare values
    if ((dirtyFlags & 0x6) != 0) {
      // Only reached when mask 0x6 matches, that is the listener bit 0x2 or full rebind 0x4.
      if (listener != null) {
        product = listener.getProduct();
        amount = listener.getQuantity();
      }
      if (product != null) {
        unit = product.getUnit();
      }
    }
    // execute bindings
    if ((dirtyFlags & 0x5) != 0) {
      // Mask 0x5 covers isEnabled (0x1) and full rebind (0x4); setIsEnabled alone leaves flags
      // 0x1, so this block runs and the 0x6 block below is skipped.
      TextViewBinder.setVisibilityByFlag(positiveButton, isEnabled);
      TextViewBinder.setVisibilityByFlag(negativeButton, isEnabled);
      // Focusability follows the same flag as the button visibility.
      this.inputText.setFocusable(isEnabled);
    }

    if ((dirtyFlags & 0x6) != 0) {
      TextViewBinder.bindAmountInWords(inputText, amount);
      // The title shows the product's unit, read from the listener's product.
      TextViewBinder.setText(titleText, unit);
    }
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
      // The full-rebind bit 0x4 satisfies both masks, 0x5 and 0x6, so every view is reset.
      dirtyFlags = 0x4;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (73 == variableId) {
      setIsEnabled((Boolean) variable);
    }
    else if (284 == variableId) {
      setListener((ProductItem) variable);
    }
    else {
      // Unknown variable ids return false.
      variableSet = false;
    }
    return variableSet;
  }
}
