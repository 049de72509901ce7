/*
 * Binds a list row holding a guideline, an icon and two text views to three values: showSubtitle
 * sets the icon's visibility, subtitle goes into titleText and title into subtitleText. Setters
 * store the value, set a bit in mDirtyFlags and request a rebind; executeBindings snapshots and
 * clears the bits and writes only the views whose masks match. Nothing is observed, so views
 * change only through the setters or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.dalveno.seliconPlus.everest.R;

import app.binding.BindingAdapters;

public class ListItemBinding3 extends GuidedTitleBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The guideline has no binding expression and is found by id at slot 4.
    sViewsWithIds.put(R.id.gl, 4);
  }

  private final ConstraintLayout rootLayout;
  /**
   * Bits: 0x1 showSubtitle, 0x2 subtitle, 0x4 title, 0x8 full rebind.
   */
  private long mDirtyFlags = -1L;

  public ListItemBinding3(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes,
        sViewsWithIds));
  }

  private ListItemBinding3(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero observable fields, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0, (Guideline) bindings[4], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
    this.iconImage.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 is in every mask below, so it refreshes all three views.
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(58);
    super.requestRebind();
  }

  @Override
  public void setTitle(String title) {
    this.title = title;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(254);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean showSubtitle = this.showSubtitle;
    String subtitle = this.subtitle;
    String title = this.title;
    // No setter in this class sets 0x1, so here only a full rebind reaches the icon's visibility.
    if ((dirtyFlags & 0x9L) != 0) {
      BindingAdapters.setVisible(iconImage, showSubtitle);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // Example: setSubtitle("x") sets 0x2, and the next pass writes "x" into titleText only.
      BindingAdapters.setTextValue(this.titleText, subtitle);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      BindingAdapters.setText(this.subtitleText, title);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 58 and 254 match the notifyPropertyChanged ids in the setters; any other id returns
        // false.
        if (58 == variableId) {
            setSubtitle((String) variable);
        }
        else if (254 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
