/*
 * Concrete binding for a constraint layout with two text views. mapBindings finds the three views
 * by index. The title and subtitle setters set dirty bits and request a rebind. executeBindings
 * then pushes only the changed strings through TextViewBinder. No observable fields are
 * registered, because the slot count is 0.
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

public class ConstraintTextBinding extends TitleSubtitleBinding {

  /**
   * INCLUDES and VIEW_IDS stay null because this layout has no included layouts and no views that
   * are found only by id.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  @Nullable
  private static final SparseIntArray VIEW_IDS;

  @NonNull
  private final ConstraintLayout constraintLayout;

  @NonNull
  private final TextView textView;

  /**
   * Bit 0x1 is set by setSubtitle, 0x2 by setTitle, and 0x4 by a full invalidation. The starting
   * value -1 is replaced by the constructor's call to invalidateAll.
   */
  private long dirtyFlags = -1L;
  static  {
    INCLUDES = null;
    VIEW_IDS = null;
  }

  public ConstraintTextBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
  }

  private ConstraintTextBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root,
      final Object[] bindings) {
    // bindings[1] becomes the inherited label view, bindings[0] is the root ConstraintLayout, and
    // bindings[2] is textView.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.constraintLayout = (ConstraintLayout) bindings[0];
    this.constraintLayout.setTag(null);
    this.textView = (TextView) bindings[2];
    this.textView.setTag(null);
    this.label.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  /**
   * The value goes into the subtitle field, and executeBindings reads it back as its local title.
   * For example, setTitle("Hi") stores "Hi" and sets 0x2. Because 0x2 & 0x6 is non-zero, "Hi" is
   * then passed to setTitleText on textView.
   */
  @Override
  public void setTitle(@Nullable final String title) {
    this.subtitle = title;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(58);

    super.requestRebind();
  }

  /**
   * This mirrors setTitle. The value lands in the title field with bit 0x1, and mask 0x5 sends it
   * to the label view through setText.
   */
  @Override
  public void setSubtitle(@Nullable final String subtitle) {
    this.title = subtitle;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(257);

    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, so a setter that runs during this pass
    // leaves its bit set for the next rebind instead of losing it.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String subtitle = title;
    String title = this.subtitle;
    // 0x6 covers the title bit or a full invalidation, and 0x5 covers the subtitle bit or a full
    // invalidation. So after invalidateAll, both views are refreshed.
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBinder.setTitleText(this.textView, title);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBinder.setText(this.label, subtitle);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  /**
   * Assigns 0x4 rather than OR-ing it in. Any pending bits are discarded, which is harmless
   * because 0x4 is in both masks.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  /**
   * Dispatches variable ids 58 and 257 to the two setters and returns false for any other id. A
   * non-String value makes the cast throw ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (58 == variableId) {
      setTitle((String) variable);
    }
    else if (257 == variableId) {
      setSubtitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
