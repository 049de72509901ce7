/*
 * Binds one ListState to a single label that shows its page number as text. setDay records the
 * object and marks bit 0x1. executeBindings copies and clears the flags, then writes the page to
 * dayText whenever a day was set or everything was invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.weekend.ListState;

public class CountLabelBinding extends WeekendRequestDayBinding {

  @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
    private static final SparseIntArray sViewsWithIds = null;

  /**
   * Bit 0x1 means a new day was set and 0x2 a full refresh; mask 0x3 below accepts either.
   */
  private long mDirtyFlags = -1L;

  public CountLabelBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private CountLabelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The two views come from binding slots 0 and 1 and are handed to the superclass, which owns
    // the rootLayout and dayText fields used below.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (TextView) bindings[1]
        );
    this.rootLayout.setTag(null);
    this.dayText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  public void setDay(@Nullable ListState day) {
    this.mDay = day;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(124);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ListState day = this.mDay;
    java.lang.String dayPageJavaLangString = null;

    // A null day still yields text: with day null the label gets "0", and with a page of 12 it
    // gets "12".
    if ((dirtyFlags & 0x3L) != 0) {


        // read String.valueOf(day != null ? day.page : 0)
        dayPageJavaLangString = String.valueOf(day != null ? day.getPage() : 0);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.dayText, dayPageJavaLangString);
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
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 124 is the ID setDay reports through notifyPropertyChanged; other IDs return false and
        // leave the binding unchanged.
        if (124 == variableId) {
            setDay((ListState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
