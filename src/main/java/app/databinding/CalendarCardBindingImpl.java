/*
 * Binds a title string, an enabled flag and a Calendar date onto a card layout of five mapped
 * views, and tracks which inputs changed in a bit mask. Each setter stores its value, sets its own
 * bit, notifies its property id and asks for a rebind. executeBindings then takes and clears the
 * mask under a lock and updates only the views whose bits are set. invalidateAll sets a separate
 * bit that every update branch tests, so all views are bound on the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;

import java.util.Calendar;

public class CalendarCardBindingImpl extends DateLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final CardView cardView;

  private final TextView titleText;

  private final ImageView iconView;

  /**
   * Bits: 0x1 title, 0x2 enabled, 0x4 date, 0x10 full refresh. The constructor's invalidateAll
   * replaces the all-ones start value with 0x10.
   */
  private long dirtyFlags = -1L;

  public CalendarCardBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    // mapBindings walks the root and fills an array of 5 views by their tag indices; this layout
    // has no includes and no id-only views.
    this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
  }

  private CalendarCardBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] objects) {
    // Zero local observable fields, so nothing is ever registered and onFieldChange has nothing to
    // handle; objects[2] and objects[3] become the base class's container and label.
    super(component, root, 0
        , (LinearLayout) objects[2]
        , (TextView) objects[3]
        );
    // Clears the tags that mapBindings used to locate each view.
    this.container.setTag(null);
    this.cardView = (CardView) objects[0];
    this.cardView.setTag(null);
    this.titleText = (TextView) objects[1];
    this.titleText.setTag(null);
    this.iconView = (ImageView) objects[4];
    this.iconView.setTag(null);
    this.label.setTag(null);
    setRootTag(root);
    // Runs last so the first bind is scheduled only after every view field is assigned.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setDate(Calendar date) {
    this.date = date;
    // The lock keeps a flag update from racing with executeBindings reading and resetting the
    // mask.
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    super.notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    super.notifyPropertyChanged(73);
    super.requestRebind();
  }

  @Override
  public void setTitle(String title) {
    this.title = title;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    super.notifyPropertyChanged(257);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // The mask is copied and reset together, so a setter called during binding sets a fresh bit
      // for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String title = this.title;
    boolean enabled = this.enabled;
    Calendar date = this.date;

    // 0x11 matches the title bit or the full-refresh bit; after only setEnabled the mask is 0x2,
    // so this branch is skipped and the title view is left as it was.
    if ((dirtyFlags & 0x11L) != 0) {
      TextViewBinder.bindText(this.titleText, title);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      // The enabled flag drives two views: whether the container takes clicks, and the icon's
      // visibility through TextViewBinder.
      this.container.setClickable(enabled);
      TextViewBinder.setVisibilityByFlag(this.iconView, enabled);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      TextViewBinder.bindDateValue(this.label, date);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x10L;
    }
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Ids 26, 73 and 257 are the same ones the setters notify; any other id returns false so the
    // caller knows the variable does not belong to this layout.
    if (26 == variableId) {
      setDate((Calendar) variable);
    }
    else if (73 == variableId) {
      setEnabled((Boolean) variable);
    }
    else if (257 == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
