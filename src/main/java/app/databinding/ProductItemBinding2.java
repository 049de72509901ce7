/*
 * Binds a product row layout to a group of name, amount, flag and note variables, each with its
 * own bit in dirtyFlags. A setter stores its value, sets its bit under the object's lock, notifies
 * its property id and requests a rebind. executeBindings then copies and clears the mask and
 * updates only the views whose mask overlaps it. Bit 0x2000 is the full-invalidation bit and
 * appears in every mask, so invalidateAll and the starting value -1 refresh every view.
 * setVariable turns numeric property ids into setter calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.chip.Chip;

import adapters.TextBindingAdapter;
import app.binding.TextViewBinder;
import app.util.UiHelper;

public class ProductItemBinding2 extends ProductDetailBinding {
  private static final ViewDataBinding.IncludedLayouts includeBinding = null;

  /**
   * Maps view ids to binding-array slots 14 to 17, so mapBindings places those views at fixed
   * indices. The slot count of 18 given to mapBindings must exceed every index used.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.chip_bonus, 14);
    viewIdMap.put(R.id.tv_unit_price_title, 15);
    viewIdMap.put(R.id.tv_title_sub_total, 16);
    viewIdMap.put(R.id.ll_quantity, 17);
  }
  private final TextView unitPriceText;

  private final TextView taxText;

  private final TextView discountText;

  private final TextView nameText;

  private final View dividerView;

  private final TextView totalText;

  private final LinearLayout rootLayout;

  /**
   * -1 sets every bit, including 0x2000, so the first pass binds all views.
   */
  private long dirtyFlags = -1L;

  public ProductItemBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includeBinding, viewIdMap));
  }

  private ProductItemBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // These array indices decide which view fills each superclass field. If the layout's tags or
    // viewIdMap change without updating the indices, the wrong views get bound.
    super(bindingComponent, root, 0
        , (Chip) bindings[14]
        , (View) bindings[13]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[17]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[16]
        , (TextView) bindings[4]
        , (TextView) bindings[15]
        );
    // The views at indices 14 to 17, which come from viewIdMap, are not cleared here.
    this.divider.setTag(null);
    this.photoView.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.unitPriceText = (TextView) bindings[10];
    this.unitPriceText.setTag(null);
    this.taxText = (TextView) bindings[11];
    this.taxText.setTag(null);
    this.discountText = (TextView) bindings[12];
    this.discountText.setTag(null);
    this.nameText = (TextView) bindings[6];
    this.nameText.setTag(null);
    this.dividerView = (View) bindings[8];
    this.dividerView.setTag(null);
    this.totalText = (TextView) bindings[9];
    this.totalText.setTag(null);
    this.nameView.setTag(null);
    this.codeView.setTag(null);
    this.priceView.setTag(null);
    this.discountView.setTag(null);
    this.taxView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Uses 0x2000 alone, not -1. That is the bit every executeBindings mask includes, so it
        // forces a full refresh while leaving the per-variable bits clear.
        dirtyFlags = 8192L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setPrice(Double price) {
    this.weight = price;
    synchronized(this) {
      dirtyFlags |= 0x1000L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  public void setProductName(String productName) {
    this.productCode = productName;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  public void setDiscount(Double discount) {
    this.tax = discount;
    synchronized(this) {
      dirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }

  @Override
  public void setProductCode(String productCode) {
    this.productName = productCode;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(142);
    super.requestRebind();
  }

  @Override
  public void setQuantity(Double quantity) {
    this.unitCost = quantity;
    synchronized(this) {
      dirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(157);
    super.requestRebind();
  }

  @Override
  public void setUnitCost(Double unitCost) {
    this.quantity = unitCost;
    synchronized(this) {
      dirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(163);
    super.requestRebind();
  }

  @Override
  public void setActive(boolean active) {
    this.active = active;
    synchronized(this) {
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(212);
    super.requestRebind();
  }

  @Override
  public void setTax(Double tax) {
    this.discount = tax;
    synchronized(this) {
      dirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(250);
    super.requestRebind();
  }

  @Override
  public void setNote(String note) {
    this.note = note;
    synchronized(this) {
      dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(270);
    super.requestRebind();
  }

  @Override
  public void setTotal(Double total) {
    this.price = total;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(271);
    super.requestRebind();
  }

  @Override
  public void setWeight(Double weight) {
    this.total = weight;
    synchronized(this) {
      dirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(280);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Every field is read into a local once, after the mask has been taken, so one pass uses a
    // consistent snapshot. A setter that runs meanwhile leaves its bit for the next pass.
    final java.lang.String productNameVariable = this.productName;
    final java.lang.String productCodeVariable = this.productCode;
    final java.lang.Double priceVariable = this.price;
    final boolean selectedVariable = this.selected;
    final boolean activeVariable = this.active;
    final java.lang.String noteVariable = this.note;
    final java.lang.Double unitCostVariable = this.unitCost;
    final java.lang.Double taxVariable = this.tax;
    final java.lang.Double totalVariable = this.total;
    final java.lang.Double discountVariable = this.discount;
    final java.lang.Double quantityVariable = this.quantity;
    final java.lang.Double weightVariable = this.weight;
    java.lang.String productCodeBracketText = null;
    java.lang.String priceTakaText = null;
    java.lang.String discountTakaText = null;
    // Example: if only the setter that sets bit 0x4 ran, the mask is 0x4. Then 0x2004 matches, and
    // nameView gets the productCode field wrapped by the common_bracket_value template. Every
    // other block is skipped because its mask shares no bit with 0x4.
    if ((dirtyFlags & 0x2004L) != 0) {
      productCodeBracketText = UiHelper.formatWithText(getRoot().getContext(), nameView.getResources().getString(R.string.common_bracket_value), productCodeVariable);
    }
    if ((dirtyFlags & 0x2008L) != 0) {
      // safeUnbox turns a null Double into 0.0, so the formatter always receives a number.
      priceTakaText = UiHelper.formatWithOrDummy(getRoot().getContext(), taxView.getResources().getString(R.string.common_taka_tv), ViewDataBinding.safeUnbox(priceVariable));
    }
    if ((dirtyFlags & 0x2400L) != 0) {
      discountTakaText = UiHelper.formatWithOrDummy(getRoot().getContext(), discountView.getResources().getString(R.string.common_taka_tv), ViewDataBinding.safeUnbox(discountVariable));
    }
    // Each visibility call ties one view to a boolean field: divider follows active, while
    // photoView and dividerView follow selected.
    if ((dirtyFlags & 0x2020L) != 0) {
      TextViewBinder.setVisibilityByFlag(this.divider, activeVariable);
    }
    if ((dirtyFlags & 0x2010L) != 0) {
      TextViewBinder.setVisibilityByFlag(this.photoView, selectedVariable);
      TextViewBinder.setVisibilityByFlag(this.dividerView, selectedVariable);
    }
    if ((dirtyFlags & 0x2080L) != 0) {
      TextViewBinder.bindAmountLabel(this.unitPriceText, unitCostVariable);
    }
    if ((dirtyFlags & 0x2100L) != 0) {
      TextViewBinder.bindAmountLabel(this.taxText, taxVariable);
    }
    if ((dirtyFlags & 0x2200L) != 0) {
      TextViewBinder.bindAmountLabel(this.discountText, totalVariable);
    }
    if ((dirtyFlags & 0x2040L) != 0) {
      TextBindingAdapter.setText(this.nameText, noteVariable);
    }
    // Mask 0x3000 pairs the full-invalidation bit 0x2000 with 0x1000, the bit tied to the weight
    // field shown in totalText.
    if ((dirtyFlags & 0x3000L) != 0) {
      TextViewBinder.bindDoubleText(this.totalText, weightVariable);
    }
    // The text was built in an earlier block under the same mask. A pass that skips building it
    // therefore also skips this setText and never writes the null initial value.
    if ((dirtyFlags & 0x2004L) != 0) {
      nameView.setText(productCodeBracketText);
    }
    if ((dirtyFlags & 0x2002L) != 0) {
      TextViewBinder.bindText(this.codeView, productNameVariable);
    }
    if ((dirtyFlags & 0x2800L) != 0) {
      TextViewBinder.bindDoubleText(this.priceView, quantityVariable);
    }
    if ((dirtyFlags & 0x2400L) != 0) {
      discountView.setText(discountTakaText);
    }
    if ((dirtyFlags & 0x2008L) != 0) {
      taxView.setText(priceTakaText);
    }
  }

    /**
     * Each id needs a matching boxed type: a String for 38, 142 and 270, a Double (which may be
     * null) for the amount ids, and a non-null Boolean for 212, since setActive takes a primitive.
     * Unknown ids return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (22 == variableId) {
            setPrice((Double) variable);
        }
        else if (38 == variableId) {
            setProductName((String) variable);
        }
        else if (62 == variableId) {
            setDiscount((Double) variable);
        }
        else if (142 == variableId) {
            setProductCode((String) variable);
        }
        else if (157 == variableId) {
            setQuantity((Double) variable);
        }
        else if (163 == variableId) {
            setUnitCost((Double) variable);
        }
        else if (212 == variableId) {
            setActive((Boolean) variable);
        }
        else if (250 == variableId) {
            setTax((Double) variable);
        }
        else if (270 == variableId) {
            setNote((String) variable);
        }
        else if (271 == variableId) {
            setTotal((Double) variable);
        }
        else if (280 == variableId) {
            setWeight((Double) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
