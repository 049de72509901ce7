/*
 * Binds two Calendar values to the two date labels of a small range layout. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the lock and rewrites only the labels whose bits are set, or both labels after
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;

import java.util.Calendar;

public class CalendarRangeBinding2 extends CalendarRangeBinding {

  @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
    private static final SparseIntArray sViewsWithIds = null;

  @NonNull
    private final LinearLayout container;
  @NonNull
    private final TextView fromDateText;
  @NonNull
    private final TextView toDateText;

  /**
   * Bit 0x1 marks endDate changed, 0x2 startDate and 0x4 a full refresh; the -1 start value is
   * replaced by 0x4 in the constructor's invalidateAll call.
   */
  private long mDirtyFlags = -1L;

  public CalendarRangeBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CalendarRangeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.fromDateText = (TextView) bindings[1];
    this.fromDateText.setTag(null);
    this.toDateText = (TextView) bindings[2];
    this.toDateText.setTag(null);
    setRootTag(root);
    // Queues the first binding pass, so both labels show whatever dates are set before that pass
    // runs.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  public void setEndDate(@Nullable Calendar endDate) {
    this.mEndDate = endDate;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(75);
    super.requestRebind();
  }

  @Override
  public void setStartDate(@Nullable Calendar startDate) {
    this.mStartDate = startDate;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(245);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags inside one synchronized block means a setter racing with
      // this method either lands in this pass or leaves its bit for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.util.Calendar endDate = this.mEndDate;
    java.util.Calendar startDate = this.mStartDate;
    // Mask 0x6 is startDate or full refresh. Calling setStartDate alone sets 0x2, so 0x2 & 0x6 is
    // nonzero here while 0x2 & 0x5 below is zero, and the end label is left untouched.
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBinder.bindDate(this.fromDateText, startDate);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBinder.bindDate(this.toDateText, endDate);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 75 and 245 are the IDs the setters pass to notifyPropertyChanged; any other ID returns
    // false, so the caller knows the variable does not belong to this layout.
    if (75 == variableId) {
      setEndDate((Calendar) variable);
    }
    else if (245 == variableId) {
      setStartDate((Calendar) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
