/*
 * Binds an integer count into countLabelThree in a row whose two other text views, found by id,
 * this class never writes. setCount stores the value, sets dirty bit 0x1, notifies variable id 42
 * and schedules a rebind; executeBindings then takes and clears the flags under the lock and
 * writes the number through TextViewBinder.bindIntegerText. The constructor's invalidateAll forces
 * a first bind of whatever count the field holds.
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
import com.dalveno.seliconPlus.everest.R;

public class NameDegreeBinding extends CountBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  @Nullable private static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.tv_name_and_code, 2);
    // Views with these two ids land at indices 2 and 3 of the bindings array; index 0 is the root
    // and index 1 comes from its binding tag.
    viewIdMap.put(R.id.tv_doctor_degree, 3);
  }
  @NonNull private final LinearLayout rootLayout;
  private long dirtyFlags = -1L;

  public NameDegreeBinding(@NonNull DataBindingComponent root, @NonNull View view) {
    this(root, view, ViewDataBinding.mapBindings(root, view, 4, includedLayouts, viewIdMap));
  }

  private NameDegreeBinding(@NonNull DataBindingComponent root, @NonNull View view, @NonNull Object[] bindings) {
    super(root, view, 0, (TextView) bindings[3],
      (TextView) bindings[2], (TextView) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Besides the root, only countLabelThree has its mapping tag cleared, as it is the only child
    // this class writes.
    this.countLabelThree.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setCount(int count) {
    this.count = count;
    synchronized (this) {
      // Example: the 0x2 left by the constructor becomes 0x3 here, and either bit passes the 0x3
      // test in executeBindings.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  @Override
    protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags together under the lock keeps a concurrent setCount from being
    // lost between the two steps.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int count = this.count;

    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBinder.bindIntegerText(this.countLabelThree, count);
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
        // The argument is unboxed on the way into setCount, so null for id 42 throws
        // NullPointerException and a non-Integer throws ClassCastException.
        if (42 == variableId) {
            setCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
