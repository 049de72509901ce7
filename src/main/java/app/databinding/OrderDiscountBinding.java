/*
 * Binds a ConstraintLayout that has two TextViews to an amount and a title. setAmount and
 * setTitle, or setVariable with ids 62 and 142, store the value, set a dirty bit and request a
 * rebind. executeBindings unboxes the amount and formats it with a string resource into titleText,
 * and hands the title to TextViewBinder for amountText. Nothing is observed, so only setter calls
 * or invalidateAll cause updates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;
import app.util.UiHelper;

import com.dalveno.seliconPlus.everest.R;

public class OrderDiscountBinding extends OrderDiscountBinding3 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The layout has no includes and no id-only views, so every mapped view is tagged.
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Bits: 0x1 amount, 0x2 title, 0x4 full rebind. The initial -1 keeps work pending until the
   * constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public OrderDiscountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private OrderDiscountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are no observation slots (count 0). Slot 2 and slot 1 are passed in that order to the
    // base class, which stores them as titleText and amountText.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    // Tags are cleared on the root and on both text views once they are held in fields.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    this.amountText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces all bits with 0x4, which both masks 0x5 and 0x6 contain, so both texts are
      // rebound.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observation slots registered, no field change can mark this binding dirty.
    return false;
  }

  /**
   * Stores the boxed value as given, null included, and notifies id 62; formatting is left to
   * executeBindings.
   */
  @Override
  public void setAmount(@Nullable Double Amount) {
    this.amount = Amount;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }

  /**
   * Stores the title, sets 0x2 and notifies id 142 before requesting a rebind.
   */
  @Override
  public void setTitle(@Nullable String Title) {
    this.title = Title;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(142);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Double Amount = this.amount;
    String Title = this.title;
    double amountJavaLangObjectNull = 0.0;
    java.lang.String stringFormatAmountTextViewAndroidStringOrderDiscountedTakaDotTvAmountJavaLangObjectNull = null;

    if ((dirtyFlags & 0x5L) != 0) {
        // read amount
        amountJavaLangObjectNull = ViewDataBinding.safeUnbox(Amount);
        // safeUnbox turns a null Double into 0.0, so with amount null the formatter receives 0.0
        // and does not throw.
        stringFormatAmountTextViewAndroidStringOrderDiscountedTakaDotTvAmountJavaLangObjectNull = UiHelper.formatWithOrDummy(getRoot().getContext(), titleText.getResources().getString(R.string.order_discounted_taka_dot_tv), amountJavaLangObjectNull);
    }
    // 0x5 means the amount changed or a full rebind happened; a title-only change (0x2) leaves
    // titleText as it is.
    if ((dirtyFlags & 0x5L) != 0) {
        this.titleText.setText(stringFormatAmountTextViewAndroidStringOrderDiscountedTakaDotTvAmountJavaLangObjectNull);
    }
    // 0x6 covers a title change or a full rebind; an amount-only change (0x1) skips this call.
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBinder.bindText(this.amountText, Title);
    }
  }

    /**
     * Id 62 is cast to Double and id 142 to String, and a value of the wrong type throws
     * ClassCastException. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (62 == variableId) {
            setAmount((Double) variable);
        }
        else if (142 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
