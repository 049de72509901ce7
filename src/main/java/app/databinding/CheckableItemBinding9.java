/*
 * Renders a checkable product row: a check box, a title with the product code, a value with the
 * product name, and two extra text views whose visibility and text follow the checked flag, the
 * enabled flag and two amounts. Each setter stores its value in an inherited field, sets its own
 * dirty bit, notifies observers with a property id and schedules a rebind. executeBindings then
 * takes and clears the bits under the lock and refreshes only the views whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.CheckBindingAdapter;
import adapters.TextBindingAdapters;
import app.binding.BindingAdapters;
import app.model.ProductDetail;
import app.util.DisplayTextUtil;

import com.dalveno.seliconPlus.everest.R;

public class CheckableItemBinding9 extends CheckBoxTextBinding3 {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final LinearLayout mboundView0;

  private final TextView mboundView4;

  private final TextView mboundView5;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public CheckableItemBinding9(DataBindingComponent bindingComponent, View root) {
    // sViewsWithIds is null, so all six views are found through their binding tags and mapped to
    // indexes 0 through 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private CheckableItemBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CheckBox) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    // Clearing each bound view's tag removes the marker that mapBindings used to find it.
    this.checkBox.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.titleText.setTag(null);
    this.valueText.setTag(null);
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
      this.mDirtyFlags = 32;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setChecked(boolean Checked) {
    this.checked = Checked;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  public void setPrimaryAmount(java.lang.Double PrimaryAmount) {
    this.primaryAmount = PrimaryAmount;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(163);
    super.requestRebind();
  }

  @Override
  public void setEnabled(boolean Enabled) {
    this.enabled = Enabled;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(234);
    super.requestRebind();
  }

  @Override
  public void setSecondaryAmount(java.lang.Double SecondaryAmount) {
    this.secondaryAmount = SecondaryAmount;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(247);
    super.requestRebind();
  }

  @Override
  public void setViewModel(ProductDetail ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(284);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing the flags inside the lock means a setter that runs during this pass sets
    // its bit for the next pass instead of losing it.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    boolean Checked = this.checked;
    boolean Enabled = this.enabled;
    java.lang.Double PrimaryAmount = this.primaryAmount;
    java.lang.Double SecondaryAmount = this.secondaryAmount;
    ProductDetail ViewModel = this.viewModel;
    java.lang.String secondaryAmountText = null;
    java.lang.String viewModelProductName = null;
    java.lang.String viewModelProductCode = null;
    boolean viewModelProductCodeEqualsNull = false;
    java.lang.String productCodeText = null;

    // bit 0x20 is set by invalidateAll and refreshes every binding
    if ((dirtyFlags & 0x28L) != 0) {
      secondaryAmountText = DisplayTextUtil.formatIntegralOrZero(getRoot().getContext(), SecondaryAmount);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      // A null view model leaves both strings null, so the title falls back to the placeholder and
      // the value view receives a null name.
      if (ViewModel != null) {
        // read viewModel.getProductName(): ProductDetail holds the name in unit, the code in productName
        viewModelProductName = ViewModel.getUnit();
        // read viewModel.getProductCode()
        viewModelProductCode = ViewModel.getProductName();
      }
      viewModelProductCodeEqualsNull = viewModelProductCode == null;
      if ((dirtyFlags & 0x30L) != 0) {
        if (viewModelProductCodeEqualsNull) {
          dirtyFlags |= 0x80L;
        } else {
          dirtyFlags |= 0x40L;
        }
      }
    }
    if ((dirtyFlags & 0x30L) != 0) {
      // a missing product code falls back to the placeholder string
      productCodeText = this.titleText.getResources().getString(R.string.common_code_tv,
          viewModelProductCodeEqualsNull
              ? this.titleText.getResources().getString(R.string.dummy_string)
              : viewModelProductCode);
    }
    // The checked flag drives both the check box and whether mboundView4 is shown, so toggling it
    // never reformats the primary amount.
    if ((dirtyFlags & 0x21L) != 0) {
      CheckBindingAdapter.setChecked(this.checkBox, Checked);
      BindingAdapters.setVisibilityByFlag(this.mboundView4, Checked);
    }
    if ((dirtyFlags & 0x24L) != 0) {
      BindingAdapters.bindAmountInWords(this.mboundView4, PrimaryAmount);
    }
    if ((dirtyFlags & 0x22L) != 0) {
      BindingAdapters.setVisibilityByFlag(this.mboundView5, Enabled);
    }
    // Bit 0x8 or 0x20 rebuilds the bracketed secondary amount; the enabled flag alone only changes
    // the visibility of the same view.
    if ((dirtyFlags & 0x28L) != 0) {
      BindingAdapters.bindTemplateString(this.mboundView5, this.mboundView5.getResources().getString(R.string.string_in_bracket), secondaryAmountText);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      TextBindingAdapters.setText(this.titleText, productCodeText);
      BindingAdapters.bindText(this.valueText, viewModelProductName);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (32 == variableId) {
      setChecked((Boolean) variable);
    }
    else if (163 == variableId) {
      setPrimaryAmount((java.lang.Double) variable);
    }
    else if (234 == variableId) {
      setEnabled((Boolean) variable);
    }
    else if (247 == variableId) {
      setSecondaryAmount((java.lang.Double) variable);
    }
    else if (284 == variableId) {
      setViewModel((ProductDetail) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
