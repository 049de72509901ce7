/*
 * Binds a price item's code into a checkbox row: the raw code goes to subtitleText and, wrapped in
 * a string-resource template through UiHelper.formatWithText, to titleText. setCounterItem stores
 * the item, sets dirty bit 0x1 and schedules a rebind, and executeBindings later takes and clears
 * the dirty bits under the object lock before writing both texts. The constructor's invalidateAll
 * forces a first full bind even with no item, and the texts then receive values built from a null
 * code.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.binding.TextViewBinder;
import app.model.ProductPrice;
import app.util.UiHelper;
import com.dalveno.seliconPlus.everest.R;

public class CheckboxCodeBinding extends CheckBoxTextBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  @Nullable private static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    // The checkbox is found by its view id and placed at index 3 of the bindings array; the other
    // views come from their binding tags.
    viewIdMap.put(com.dalveno.seliconPlus.everest.R.id.checkbox, 3);
  }
  @NonNull private final LinearLayout rootLayout;
  /**
   * Bit 0x1 marks a new item and bit 0x2 a full invalidation; the starting value of -1 reports
   * pending work until the constructor's invalidateAll sets it to 0x2.
   */
  private long dirtyFlags = -1L;
  public CheckboxCodeBinding(@NonNull DataBindingComponent root, @NonNull View view) {
    // Maps the layout into a four-slot array: index 0 is the root layout, 1 and 2 are the text
    // views and 3 is the checkbox.
    this(root, view, ViewDataBinding.mapBindings(root, view, 4, includedLayouts, viewIdMap));
  }
  private CheckboxCodeBinding(@NonNull DataBindingComponent root, @NonNull View view, @NonNull Object[] bindings) {
    super(root, view, 0, (CheckBox) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tags that were used to locate these views during mapping.
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setCounterItem(@Nullable ProductPrice counterItem) {
    this.itemModel = counterItem;
    synchronized (this) {
      // Example: flags are 0x2 after construction, this makes them 0x3, and the next
      // executeBindings resets them to 0.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(284);
    super.requestRebind();
  }

  @Override
    protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and resetting the flags in one locked step means a setter running meanwhile sets
    // bits for the next pass instead of losing them.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ProductPrice counterItem = this.itemModel;
    java.lang.String stringValueCounterItemCode = null;
    java.lang.String stringValueTitleTextAndCounterItemCode = null;

    // Either bit means both texts are recomputed; with a null item the code stays null and the
    // template is still formatted with it.
    if ((dirtyFlags & 0x3L) != 0) {



      if (counterItem != null) {
        // read counterItem.code
        stringValueCounterItemCode = counterItem.getCode();
      }


      if((dirtyFlags & 0x3L) != 0) {
        stringValueTitleTextAndCounterItemCode = UiHelper.formatWithText(getRoot().getContext(), titleText.getResources().getString(R.string.common_code_tv), stringValueCounterItemCode);
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextBindingAdapter.bindText(this.titleText, stringValueTitleTextAndCounterItemCode);
      TextViewBinder.bindText(this.subtitleText, stringValueCounterItemCode);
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
    // Returns false for any other id so the caller knows this binding has no such variable; a
    // value of the wrong type throws ClassCastException.
    if (284 == variableId) {
      setCounterItem((ProductPrice) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
