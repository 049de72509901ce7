/*
 * Shows an entity's name in a row with a remove icon. setItem stores an EntityRef, sets dirty bit
 * 0x1, notifies variable id 50 and schedules a rebind; executeBindings then sets the name text, or
 * null when there is no item. The icon, found by id, is handed to the superclass and never written
 * here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model3.EntityRef;
import com.dalveno.seliconPlus.everest.R;

public class RemoveCompetitorBinding extends ItemImageBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  @Nullable private static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    // The remove icon is located by id into index 2; the root at index 0 and the name view at
    // index 1 come from binding tags.
    viewIdMap.put(R.id.iv_remove_competitor, 2);
  }
  @NonNull private final LinearLayout rootLayout;
  /**
   * Private to this class, unlike the icon held by the superclass, since only this class writes
   * it.
   */
  @NonNull private final TextView nameView;
  private long dirtyFlags = -1L;

  public RemoveCompetitorBinding(@NonNull DataBindingComponent root, @NonNull View view) {
    this(root, view, ViewDataBinding.mapBindings(root, view, 3, includedLayouts, viewIdMap));
  }

  private RemoveCompetitorBinding(@NonNull DataBindingComponent root, @NonNull View view, @NonNull Object[] bindings) {
    super(root, view, 0, (ImageView) bindings[2]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nameView = (TextView) bindings[1];
    this.nameView.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setItem(@Nullable EntityRef item) {
    this.item = item;
    synchronized (this) {
      // Example: 0x2 from construction becomes 0x3, so the next executeBindings writes the name
      // and resets the flags to 0.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }

  @Override
    protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags in one locked step keeps a concurrent setItem's bit for the
    // following pass.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    EntityRef item = this.item;
    java.lang.String itemName = null;

    if ((dirtyFlags & 0x3L) != 0) {



      if (item != null) {
        // read item.name
        itemName = item.getName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // A null name is passed to TextView.setText as is, which leaves the view empty.
      this.nameView.setText(itemName);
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
        // Any other id returns false; a value that is not an EntityRef throws ClassCastException.
        if (50 == variableId) {
            setItem((EntityRef) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
