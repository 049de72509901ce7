/*
 * Binds a checkable product row. Each of five setters stores its value and sets its own dirty bit:
 * flagA 0x1, flagB 0x2, valueA 0x4, valueB 0x8 and data 0x10. executeBindings tests masks that
 * also include the full-refresh bit 0x20, so only the views whose inputs changed are rewritten.
 * flagA drives the check box and the amount text's visibility, and valueA fills the amount text.
 * flagB and valueB drive the bracketed text, and the product data fills the label and value views.
 * All setters and executeBindings share mDirtyFlags under synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.TextViewBinder;
import app.util.UiHelper;
import app.model.ProductDetail;

import com.dalveno.seliconPlus.everest.R;

public class CheckableItemBinding8 extends CheckBoxFieldBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  // views
  private final LinearLayout container;
  private final TextView amountText;
  private final TextView bracketText;

  private long mDirtyFlags = -1L;
  public CheckableItemBinding8(DataBindingComponent bindingComponent, View root) {
    // Six view slots are mapped: 0 is the root container, 1 to 3 go to the superclass, and 4 and 5
    // are the amount and bracket texts kept in this class.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private CheckableItemBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (CheckBox) bindings[1]
      , (TextView) bindings[3]
      , (TextView) bindings[2]
      );
    this.checkBox.setTag(null);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.amountText = (TextView) bindings[4];
    this.amountText.setTag(null);
    this.bracketText = (TextView) bindings[5];
    this.bracketText.setTag(null);
    this.labelView.setTag(null);
    this.valueView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setFlagA(boolean flagA) {
    this.flagA = flagA;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  public void setValueA(Double valueA) {
    this.valueA = valueA;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(163);
    super.requestRebind();
  }

  @Override
  public void setFlagB(boolean flagB) {
    this.flagB = flagB;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(234);
    super.requestRebind();
  }

  @Override
  public void setValueB(Double valueB) {
    this.valueB = valueB;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(247);
    super.requestRebind();
  }

  @Override
  public void setData(ProductDetail data) {
    this.data = data;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(284);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean flagA = this.flagA;
    boolean flagB = this.flagB;
    Double valueA = this.valueA;
    Double valueB = this.valueB;
    ProductDetail data = this.data;
    // valueB is formatted only when its own bit or the full-refresh bit is set (mask 0x28);
    // otherwise the text stays null and the bracket view is not touched below.
    String valueBText = (dirtyFlags & 0x28L) != 0 ? UiHelper.formatAmount(getRoot().getContext(), valueB) : null;
    long dirtyFlagsData = dirtyFlags & 0x30L;
    String code;
    boolean codeNull;
    String name;
    if (dirtyFlagsData != 0) {
        if (data != null) {
            // The unit goes to the value view, and the product name becomes the code shown in the
            // label view.
            name = data.getUnit();
            code = data.getProductName();
        } else {
            code = null;
            name = null;
        }
        codeNull = code == null;
        if (dirtyFlagsData != 0) {
            dirtyFlags |= codeNull ? 0x80L : 0x40L;
        }
    } else {
        codeNull = false;
        code = null;
        name = null;
    }
    // Mask 0x30 means new data or a full refresh. For example, setData alone leaves 0x10, so the
    // label and value views are rewritten while the check box, amount and bracket views keep their
    // state.
    long dirtyFlagsCode = 0x30L & dirtyFlags;
    String codeText;
    if (dirtyFlagsCode != 0) {
        // a missing code is replaced by the placeholder string
        String shownCode = codeNull ? this.labelView.getResources().getString(R.string.dummy_string) : code;
        // The label text is the common_code_tv resource formatted with the code, or with the
        // placeholder when the code is missing.
        codeText = this.labelView.getResources().getString(R.string.common_code_tv, shownCode);
    } else {
        codeText = null;
    }
    // 0x21 is flagA's bit plus the full-refresh bit; both the check box state and the amount
    // text's visibility follow flagA.
    if ((0x21L & dirtyFlags) != 0) {
        CompoundButtonBindingAdapter.setChecked(this.checkBox, flagA);
        TextViewBinder.setVisibility(this.amountText, flagA);
    }
    if ((0x24L & dirtyFlags) != 0) {
        TextViewBinder.bindAmount(this.amountText, valueA);
    }
    if ((0x22L & dirtyFlags) != 0) {
        TextViewBinder.setVisibility(this.bracketText, flagB);
    }
    if ((dirtyFlags & 0x28L) != 0) {
        // The bracket text is the string_in_bracket template filled with the formatted valueB.
        TextViewBinder.bindTemplateString(this.bracketText,
            this.bracketText.getResources().getString(R.string.string_in_bracket), valueBText);
    }
    if (dirtyFlagsCode != 0) {
        TextViewBindingAdapter.setText(this.labelView, codeText);
        TextViewBinder.bindText(this.valueView, name);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // The flag ids are cast to Boolean and unboxed into the boolean setters, so they need a
    // non-null Boolean; an unknown id falls through and returns false.
    if (32 == variableId) {
      setFlagA((Boolean) variable);
    }
    else if (163 == variableId) {
      setValueA((Double) variable);
    }
    else if (234 == variableId) {
      setFlagB((Boolean) variable);
    }
    else if (247 == variableId) {
      setValueB((Double) variable);
    }
    else if (284 == variableId) {
      setData((ProductDetail) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
